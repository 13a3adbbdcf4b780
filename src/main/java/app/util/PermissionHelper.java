/*
 * Gates features on runtime permissions and on GPS being switched on, using DialogHelper dialogs
 * to explain and RxPermissions to request. Below API 23, the requestPermissions and
 * ensurePermissions paths report granted at once without asking. The requestPermissions pair runs
 * a chain: an explanation dialog, then the system request for all permissions combined, then
 * either a callback or a second dialog leading to AppHelper.openAppSettings. That second dialog
 * appears when the system prompt can no longer be shown. A successful request also posts a
 * RefreshPositionEvent on the default EventBus.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norderia.jiejzing206.MyApplication;
import com.norderia.jiejzing206.entity.RefreshPositionEvent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;

import lib.widget.dialog.DialogHelper;

public class PermissionHelper {
    /**
     * Display name a caller can pass as permissionName; it is inserted into the explanation dialog
     * text.
     */
    public static String locationPermissionName = "定位权限";


    public static boolean hasPermission(Context context, String permission) {
        // Checks against the application context, so the result does not depend on which activity
        // or fragment context is passed.
        return ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) ==
                PackageManager.PERMISSION_GRANTED;

    }

    public static boolean hasAllPermissions(Context context, String[] permissions) {
        // An empty array returns true. The first missing permission returns false without checking
        // the rest.
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkGpsEnabled(final Activity activity, FragmentManager fm) {
        // Below API 23, GPS is not checked and true is returned. When GPS is off, a dialog is
        // shown and false is returned at once; the caller gets no later callback if the user then
        // turns GPS on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !LocationUtils.isGpsEnabled(activity)) {
            DialogHelper.Builder builder = new DialogHelper.Builder();
            builder.setTitle("提示");
            builder.configDialog(param -> param.canceledOnTouchOutside = true);
            builder.setDimAmount(0.8f);
            builder.setMessage("您的GPS未打开，某些功能不能使用，请打开GPS");
            builder.setNegative("暂不", null);
            builder.setPositive("打开", v -> {
                // Opens the system location settings with request code 9007, the same code
                // AppHelper.openAppSettings uses.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivityForResult(intent, 9007);
                return true;
            });

            builder.show(fm);
            return false;
        }
        return true;
    }

    public static void runIfLocationReady(OnReady onReady) {
        // Runs onReady synchronously only when GPS is on and every PermissionConst.LOCATION
        // permission is held. Otherwise nothing happens and nothing is reported.
        if (LocationUtils.isGpsEnabled(MyApplication.getInstance()) && hasAllPermissions(MyApplication.getInstance(), PermissionConst.LOCATION)) {
            onReady.onReady();
        }
    }

    public static void requestPermissions(final Fragment fragment, String permissionName, final String[] perms, final PermissionCallback permissionCallback) {
        Context context = fragment.getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If everything is already granted, onGranted runs synchronously and no dialog is
            // shown. The negative button is given no listener, so declining the dialog calls
            // neither callback.
            if (hasAllPermissions(context, perms)) {
                permissionCallback.onGranted();
            } else {
                DialogHelper.Builder dialogFragment = new DialogHelper.Builder();
                dialogFragment.setTitle("权限请求");
                dialogFragment.configDialog(params -> params.canceledOnTouchOutside = true);
                dialogFragment.setDimAmount(0.8f);
                dialogFragment.setMessage("当前功能需要用到" + permissionName + "，请打开该权限，否则无法正常使用。");
                dialogFragment.setNegative("取消", null);
                dialogFragment.setPositive("授权", v -> {
                    RxPermissions requester = new RxPermissions(fragment);
                    // requestEachCombined emits one Permission for the whole array. It is granted
                    // only if every permission was granted, and
                    // shouldShowRequestPermissionRationale is set if at least one denied
                    // permission can still be asked for again.
                    requester.requestEachCombined(perms)
                            .subscribe(result -> {
                                if (result.granted) {
                                    permissionCallback.onGranted();
                                    // Posted after onGranted for any granted set, not only for
                                    // location permissions.
                                    EventBus.getDefault().post(new RefreshPositionEvent());
                                } else {
                                    if (result.shouldShowRequestPermissionRationale) {
                                        permissionCallback.onDenied();
                                    } else {
                                        // With no rationale left, the system will not show its
                                        // prompt again. The user is instead offered the app
                                        // details screen, and onDenied is not called on this path.
                                        DialogHelper.Builder dialog = new DialogHelper.Builder();
                                        dialog.setTitle("权限");
                                        dialog.configDialog(params -> params.canceledOnTouchOutside = true);
                                        dialog.setDimAmount(0.8f);
                                        dialog.setMessage("需要手动打开定位权限，否则无法正常使用。");
                                        dialog.setNegative("取消", null);
                                        dialog.setPositive("去打开", v1 -> {
                                            AppHelper.openAppSettings(fragment);
                                            return true;
                                        });

                                        dialog.show(fragment.getChildFragmentManager());
                                    }


                                }
                            });

                    return true;
                });
                dialogFragment.show(fragment.getChildFragmentManager());

            }
        } else {
            permissionCallback.onGranted();
        }

    }

    public static void requestPermissions(final FragmentActivity activity, String permissionName, final String[] perms, final PermissionCallback permissionCallback) {
        // Same flow as the Fragment overload, with RxPermissions and the dialogs bound to the
        // activity and its support fragment manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasAllPermissions(activity, perms)) {
                permissionCallback.onGranted();
            } else {
                DialogHelper.Builder dialogFragment = new DialogHelper.Builder();
                dialogFragment.setTitle("权限请求");
                dialogFragment.configDialog(params -> params.canceledOnTouchOutside = true);
                dialogFragment.setDimAmount(0.8f);
                dialogFragment.setMessage("当前功能需要用到" + permissionName + "，请打开该权限，否则无法正常使用。");
                dialogFragment.setNegative("取消", null);
                dialogFragment.setPositive("授权", v -> {
                    RxPermissions requester = new RxPermissions(activity);
                    requester.requestEachCombined(perms)
                            .subscribe(result -> {
                                if (result.granted) {
                                    permissionCallback.onGranted();
                                    EventBus.getDefault().post(new RefreshPositionEvent());
                                } else {
                                    if (result.shouldShowRequestPermissionRationale) {
                                        permissionCallback.onDenied();
                                    } else {
                                        DialogHelper.Builder dialog = new DialogHelper.Builder();
                                        dialog.setTitle("权限");
                                        dialog.configDialog(params -> params.canceledOnTouchOutside = true);
                                        dialog.setDimAmount(0.8f);
                                        dialog.setMessage("需要手动打开定位权限，否则无法正常使用。");
                                        dialog.setNegative("取消", null);
                                        dialog.setPositive("去打开", v1 -> {
                                            AppHelper.openAppSettings(activity);
                                            return true;
                                        });

                                        dialog.show(activity.getSupportFragmentManager());
                                    }


                                }
                            });

                    return true;
                });
                dialogFragment.show(activity.getSupportFragmentManager());

            }
        } else {
            permissionCallback.onGranted();
        }

    }

    public static void ensurePermissions(final Fragment fragment, String permissionName, final String[] perms, final PermissionCallback permissionCallback) {
        // Checks without asking. onGranted runs only when everything is already granted, or below
        // API 23; otherwise neither callback is invoked.
        Context context = fragment.getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasAllPermissions(context, perms)) {
                permissionCallback.onGranted();
            }
        } else {
            permissionCallback.onGranted();
        }
    }

    /**
     * Callback for runIfLocationReady, invoked only in the ready case.
     */
    public interface OnReady {
        void onReady();
    }

    /**
     * onGranted follows success or the case where no request is needed. onDenied follows only a
     * denial that can still be asked for again.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
