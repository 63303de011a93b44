package com.quanerex.android.notifications.services;

/**
 * Check for Work Manager feature flag
 */

public class WorkManagerFeatureFlag {

    //--------------------------------------------------------------------------------------------
    //region Public methods
    //--------------------------------------------------------------------------------------------

    /**
     * Check for Work Manager, return false always now
     *
     * @return false
     */
    public boolean isActive() {
        // Constant false. No flag is read, so code gated on this stays off.
        return false;
    }
    //endregion
}
