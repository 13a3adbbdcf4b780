/*
 * Emits a granted result at once when ContextCompat already reports every permission held;
 * otherwise each subscription adds a new RequestFragment, which asks Android, emits one combined
 * result and then removes itself. The library instead keeps a single headless fragment attached,
 * finds it by TAG, and reuses it for every request.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Stand-in for the permission library's requester: requestEachCombined(perms) asks Android for
 * them through a headless fragment when subscribed and emits one combined Permission.
 */
public class RxPermissions {
    public static final String TAG = "RxPermissions";
    public static final int REQUEST_CODE = 0x5e1;

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.create(emitter -> {
            boolean granted = true;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                deliver(emitter, new Permission(true, false));
                return;
            }
            fragmentManager.beginTransaction().add(new RequestFragment(permissions, emitter), TAG).commitNow();
        });
    }

    static void deliver(ObservableEmitter<Permission> emitter, Permission result) {
        emitter.onNext(result);
        emitter.onComplete();
    }

    /** Asks once when attached, answers the subscriber, then removes itself. */
    public static class RequestFragment extends Fragment {
        private final String[] permissions;
        private final ObservableEmitter<Permission> emitter;

        public RequestFragment() {
            this(new String[0], null);
        }

        RequestFragment(String[] permissions, ObservableEmitter<Permission> emitter) {
            this.permissions = permissions;
            this.emitter = emitter;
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
            if (emitter != null) {
                deliver(emitter, new Permission(granted, rationale));
            }
        }
    }
}
