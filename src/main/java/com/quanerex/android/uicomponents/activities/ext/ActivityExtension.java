package com.quanerex.android.uicomponents.activities.ext;

/**
 * Told when the on-demand resources a row needs have been retrieved.
 */
public interface ActivityExtension {
    void onSuccessRetrievingODR();
}
