/*
 * Declares a serializable permission helper that checks one permission by name, asks for several
 * with two strings, requests permissions with or without an int code and a string, and updates a
 * global geolocation setting.
 */
package com.quanerex.android.permission;

import java.io.Serializable;

@Deprecated(since = "19", forRemoval = true)
public interface PermissionComponent extends Serializable {
    boolean askPermissions(final String[] p0, final String p1, final String p2);
    
    boolean doGetPermission(final String p0);
    
    void doRequestPermissions(final String... p0);
    
    void doRequestPermissions(final String[] p0, final int p1);
    
    void doRequestPermissions(final String[] p0, final int p1, final String p2);
    
    boolean updateGlobalGeoLocationPermission(final boolean p0);
}
