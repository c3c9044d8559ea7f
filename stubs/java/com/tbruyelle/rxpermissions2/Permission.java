/*
 * Stand-in for RxPermissions 0.10 (com.github.tbruyelle:rxpermissions), Permission: the members
 * this app's callers use only, written from those callers.
 */
package com.tbruyelle.rxpermissions2;

/**
 * The answer for one permission.
 */
public class Permission {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
