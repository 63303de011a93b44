package com.quanerex.android.advertising.adn.presentation.base.viewconfiguration

import com.quanerex.android.dami_ui_components.utils.dpToPx
import com.quanerex.android.advertising.adn.ResourceIds
import com.quanerex.android.advertising.adn.presentation.base.SingleAdnComponentView

class PaddingViewConfiguration(
    private val start: Int,
    private val top: Int,
    private val end: Int,
    private val bottom: Int
) : ViewConfigurationListener {

    private val appliedTagKey = ResourceIds.advertising_adn_lib_component_padding_applied

    /**
     * As this listener can be called more than one time, to prevent a increase of the padding, we tag
     * the view after the first time and not apply the padding again if it is not the first time.
     */
    override fun onPaddingApplied(target: SingleAdnComponentView) {
        // Comparing with true treats a missing or non-Boolean tag as not applied.
        val alreadyApplied = target.getTag(appliedTagKey) == true
        if (alreadyApplied) return
        target.context.run {
            target.setContentPadding(
                dpToPx(start, this),
                dpToPx(top, this),
                dpToPx(end, this),
                dpToPx(bottom, this)
            )
            // The tag is set only after padding is applied, so if that call throws, the next call
            // tries again.
            target.setTag(appliedTagKey, true)
        }
    }
}
