/*
 * Card row that inflates its layout into itself, passes the item and its tap handlers to the
 * content view, and then styles the card from the decorators. Each bindItem call does both steps,
 * so rebinding with different decorators also updates the elevation.
 */
package com.quanerex.android.pendings.pendingsview.view.row

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.pendingscontainer.response.PendingsItemResponse
import com.quanerex.android.pendings.pendingsview.databinding.PendingsCardBinding
import com.quanerex.android.pendings.pendingsview.Layouts
import com.quanerex.android.wallet.home.api.model.CardStyle
import com.quanerex.android.wallet.home.api.model.Decorators
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler

/**
 * Card view that shows a single pendings item.
 */
class PendingsRowView2 @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Module-internal access to the inflated card and content views.
     */
    internal val binding: PendingsCardBinding

    init {
        LayoutInflater.from(context).inflate(Layouts.pendings_pendingsview_item_view, this)
        // Binding must follow inflate, because bind looks up the child views that inflate has just
        // attached to this layout.
        binding = PendingsCardBinding.bind(this)
        // Fills the parent in both directions; a parent may replace these params when it adds the
        // view.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    private fun setupCardElevation(decorators: Decorators?) {
        // FLAT and OUTLINED cards get no shadow; any other style, a null style or null decorators
        // give 4f.
        binding.pendingCard.cardElevation = when (decorators?.style) {
            CardStyle.FLAT, CardStyle.OUTLINED -> 0f
            else -> 4f
        }
    }

    /**
     * All card styling goes through here; for now it only sets the elevation.
     */
    private fun setupCardStyle(decorators: Decorators?) {
        setupCardElevation(decorators)
    }

    fun bindItem(
            pendingsItem: PendingsItemResponse?,
            onTapHandler: DeepLinkHandler,
            abTestSellerId: String?,
            dismissListener: RowTapListener, decorators: Decorators?
    ) {

        binding.pendingContent.bind(pendingsItem, onTapHandler, abTestSellerId, dismissListener, decorators)
        // Styling runs after content binding on every call, so the elevation always matches the
        // latest decorators.
        setupCardStyle(decorators)
    }

}
