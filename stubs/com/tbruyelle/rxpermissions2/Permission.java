package com.tbruyelle.rxpermissions2;

/**
 * Stand-in for the permission library's result: granted, every permission was granted;
 * shouldShowRequestPermissionRationale, one that was refused may still be asked for again (the
 * system would show a rationale).
 */
public class Permission {
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
