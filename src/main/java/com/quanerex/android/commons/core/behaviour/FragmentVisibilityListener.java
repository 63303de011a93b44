package com.quanerex.android.commons.core.behaviour;

import androidx.fragment.app.Fragment;

/**
 * Notified when a fragment is shown or hidden.
 */
public interface FragmentVisibilityListener {

    /**
     * The fragment is passed in, so one listener can serve several fragments.
     */
    void onShow(final Fragment fragment);

    void onHide(final Fragment fragment);
}
