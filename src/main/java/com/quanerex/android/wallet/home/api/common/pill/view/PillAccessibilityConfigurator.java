package com.quanerex.android.wallet.home.api.common.pill.view;

import com.quanerex.android.wallet.home.api.common.model.Chevron;

/**
 * Interface that is in charge of setting up the accessibility of a pill
 *
 */
public interface PillAccessibilityConfigurator {

    /**
     * This method sets up the accessibility for the pill.
     * @param pillTitle the pill title
     * @param pillSubtitle the pill subtitle
     * @param chevron an optional link
     */
    void setupAccessibility(final String pillTitle, final String pillSubtitle, Chevron chevron);
}
