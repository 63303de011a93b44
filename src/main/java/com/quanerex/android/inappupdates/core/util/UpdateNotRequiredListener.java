package com.quanerex.android.inappupdates.core.util;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface UpdateNotRequiredListener {
    /**
     * Called when an update is not required.
     *
     * @param reason The reason why the update is not required.
     */
    void onUpdateNotRequired(UpdateNotRequiredReason reason);
}
