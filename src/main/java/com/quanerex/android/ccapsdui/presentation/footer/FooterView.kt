/*
 * Builds a full-width footer that turns a footer model's optional primary and secondary entries
 * into AndesButton views stacked in this ConstraintLayout. Padding is applied once at
 * construction. loadComponent then creates each button with the same tracking callback and adds
 * it. When both buttons exist, it chains them packed through a ConstraintSet. The primary button's
 * bottom margin depends on whether a secondary button exists.
 */
package com.quanerex.android.ccapsdui.presentation.footer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.ccapcommons.extensions.connectViews
import com.quanerex.android.ccapcommons.extensions.setMarginsOptional
import com.quanerex.android.ccapcommons.extensions.setPaddingRes
import com.quanerex.android.ccapsdui.CcapSduiSpacings
import com.quanerex.android.ccapsdui.model.footer.Footer

class FooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Stays null until loadComponent runs, or when the model has no entry for this button.
     */
    var primaryButton: AndesButton? = null
        private set
    var secondaryButton: AndesButton? = null
        private set

    init {
        id = View.generateViewId()
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        val dimen = CcapSduiSpacings.ccap_sdui_spacing_20
        setPaddingRes(left = dimen, right = dimen, bottom = CcapSduiSpacings.ccap_sdui_spacing_16)
    }

    /**
     * Returns null when the model has no primary button; otherwise returns the result of setting
     * its bottom margin.
     */
    fun loadComponent(footer: Footer, onTrackAction: (Result<Map<String, Any>>) -> Unit): Unit? {
        primaryButton = footer.primary?.toAndesButton(context, onTrackAction)
        secondaryButton = footer.secondary?.toAndesButton(context, onTrackAction)
        primaryButton?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
        secondaryButton?.let {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            primaryButton?.let { primary ->
                ConstraintSet().run {
                    // Cloning after both addView calls lets the set include both buttons before
                    // they are connected and applied back.
                    clone(this@FooterView)
                    connectViews(ConstraintSet.CHAIN_PACKED, primary, it)
                    applyTo(this@FooterView)
                }
            }
        }
        // With a secondary button, the primary gets the spacing_8 bottom gap above it. When the
        // primary is alone, it gets spacing_0.
        return primaryButton?.setMarginsOptional(
            bottom = if (secondaryButton == null) {
                CcapSduiSpacings.ccap_sdui_spacing_0
            } else {
                CcapSduiSpacings.ccap_sdui_spacing_8
            }
        )
    }
}
