package base.pay.core.util;

/**
 * Stand-in for the billing library's switches: charging is on and there is no free trial, as an
 * unpaid install sees them. Only a test's own call changes them.
 */
public class PayConfig {
    private static boolean chargeEnabled = true;
    private static boolean freeTrialEnabled = false;

    public static boolean isChargeEnabled() {
        return chargeEnabled;
    }

    public static boolean isFreeTrialEnabled() {
        return freeTrialEnabled;
    }

    public static void setChargeEnabled(boolean enabled) {
        chargeEnabled = enabled;
    }

    public static void setFreeTrialEnabled(boolean enabled) {
        freeTrialEnabled = enabled;
    }
}
