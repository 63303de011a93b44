/*
 * One method receives a boolean telling the view whether location is enabled.
 */
package com.quanerex.android.instore.core.permissions.location;

public interface LocationPermissionView {
    void setLocationEnabled(boolean enabled);
}
