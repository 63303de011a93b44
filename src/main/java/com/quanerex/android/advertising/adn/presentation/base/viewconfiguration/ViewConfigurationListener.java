package com.quanerex.android.advertising.adn.presentation.base.viewconfiguration;

import com.quanerex.android.advertising.adn.presentation.base.SingleAdnComponentView;

/**
 * Receives a callback after padding has been applied to a single component view.
 */
public interface ViewConfigurationListener {
    /**
     * @param view the view the configuration refers to
     */
    void onPaddingApplied(SingleAdnComponentView view);
}
