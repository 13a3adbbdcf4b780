package b.o.a;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the permission library's requester: r(perms) names the permissions, w(callback)
 * asks Android for them through a headless fragment and hands the callback one a_2 result.
 */
public class b_2 {
    public static final int REQUEST_CODE = 0x5e1;

    public interface Callback {
        void a(a_2 result) throws Throwable;
    }

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private String[] permissions = new String[0];

    public b_2(FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public b_2(Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public b_2 r(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void w(Callback callback) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            deliver(callback, new a_2(true, false));
            return;
        }
        fragmentManager.beginTransaction().add(new RequestFragment(permissions, callback), "b_2").commitNow();
    }

    static void deliver(Callback callback, a_2 result) {
        try {
            callback.a(result);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** Asks once when attached, answers the callback, then removes itself. */
    public static class RequestFragment extends Fragment {
        private final String[] permissions;
        private final Callback callback;

        public RequestFragment() {
            this(new String[0], null);
        }

        RequestFragment(String[] permissions, Callback callback) {
            this.permissions = permissions;
            this.callback = callback;
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            boolean rationale = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    rationale |= shouldShowRequestPermissionRationale(perms[i]);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                deliver(callback, new a_2(granted, rationale));
            }
        }
    }
}
