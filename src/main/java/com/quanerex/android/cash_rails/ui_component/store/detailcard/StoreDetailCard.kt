/*
 * Builds a store card by inflating its layout as the only child of this ConstraintLayout.
 * bindAttrs fills the card from a StoreDetailCardAttrs: store icon, verified mark, the nested
 * store-detail view, the action label and click handling. The enabled state of the action button
 * follows the detail type. The card must be bound before its button does anything, since the click
 * listener is set only in bindAttrs.
 */
package com.quanerex.android.cash_rails.ui_component.store.detailcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.StoreDetailCardBinding
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreDetailAttrs
import com.quanerex.android.cash_rails.ui_component.store.detail.model.StoreVerifiedAttrs
import com.quanerex.android.cash_rails.ui_component.store.detailcard.model.StoreDetailCardAttrs

internal class StoreDetailCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {}

    private val binding: StoreDetailCardBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(
                LayoutIds.cash_rails_ui_component_store_detail_card,
                this,
                false
            )
            .also(::addView)
        binding = StoreDetailCardBinding.bind(view)
    }

    /**
     * Calling this again replaces the previous click listener and rewrites every field, so one
     * card can be rebound to new data.
     */
    fun bindAttrs(attrs: StoreDetailCardAttrs, onItemClickListener: (Any?) -> Unit) {
        with(binding) {

            imgStoreIcon.loadCanvasIcon(attrs.storeIcon)

            setupVerifiedStoreIcon(attrs.storeDetail.verified)

            storeDetail.bindStoreDetail(attrs.storeDetail, false)

            // Only the Disabled type turns the button off; every other TypeDetail enables it.
            setButtonActionStateMode(attrs.storeDetail.typeDetail)

            actionButton.text = attrs.actionLabel

            actionButton.setOnClickListener {
                // The listener receives the whole attrs object, not the clicked view, so callers
                // can cast it back to StoreDetailCardAttrs.
                onItemClickListener(attrs)
            }
        }
    }

    // The action button is disabled for the disabled detail type
    private fun setButtonActionStateMode(type: StoreDetailAttrs.TypeDetail) {
        val isClickable = (type != StoreDetailAttrs.TypeDetail.Disabled)
        binding.actionButton.isEnabled = isClickable
        // Clickable and focusable follow the enabled flag, so a disabled button neither takes taps
        // nor keyboard focus.
        binding.actionButton.isClickable = isClickable
        binding.actionButton.isFocusable = isClickable
    }

    private fun setupVerifiedStoreIcon(storeVerified: StoreVerifiedAttrs) {
        binding.verifiedStoreIcon.run {
            if (storeVerified.isCheck) {
                loadCanvasIcon(storeVerified.icon)
                visibility = VISIBLE
                contentDescription = storeVerified.accessibilityText
            } else {
                // GONE frees the icon's space; the icon and content description are left as they
                // were, since the view is not shown.
                visibility = GONE
            }
        }
    }
}
