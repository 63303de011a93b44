/*
 * Padding listener that does nothing, leaving the component's padding unchanged.
 */
package com.quanerex.android.advertising.adn.presentation.base.viewconfiguration

import com.quanerex.android.advertising.adn.presentation.base.SingleAdnComponentView

object NoOpViewConfiguration : ViewConfigurationListener {
    override fun onPaddingApplied(target: SingleAdnComponentView) {}
}
