package com.quanerex.android.tfs_commons.mvp;

import androidx.annotation.Nullable;

import com.quanerex.android.business_config_ui.presentation.screen.landing.LandingView;

/**
 * Defines the contract to interact with a view from presenter layer.
 */
public interface ViewContract {

    /**
     * This method defines the reference to the view.
     *
     * @param view that this presenter will interact with.
     */
    void setView(@Nullable LandingView view);
}
