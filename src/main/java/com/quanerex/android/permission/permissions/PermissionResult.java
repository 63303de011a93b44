/*
 * Pairs a permission name with whether it was granted. Both fields are public and mutable. The
 * no-argument constructor leaves the name null and granted false.
 */
package com.quanerex.android.permission.permissions;

public class PermissionResult {
    public String permission;
    public boolean granted;

    public PermissionResult() {
    }

    public PermissionResult(String permission, boolean granted) {
        this.permission = permission;
        this.granted = granted;
    }

    @Override
    public String toString() {
        return "PermissionResult{" +
                "permission='" + permission + '\'' +
                ", granted=" + granted +
                '}';
    }
}
