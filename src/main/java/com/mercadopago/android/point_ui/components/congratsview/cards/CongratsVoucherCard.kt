/*
 * A card that inflates the voucher layout, sets its own size, elevation and corner radius, and
 * then binds up to two small action buttons and one large action button. Setting actions fills or
 * hides the left and right buttons from the first two list entries. Setting largeAction shows the
 * large button and its divider. A listener given to setupCongratsVoucherListener is kept, so later
 * changes to actions re-attach the click handlers. Set actions before largeAction, because the
 * divider is only chosen when largeAction is assigned.
 */
package com.mercadopago.android.point_ui.components.congratsview.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.LayoutRes
import com.mercadopago.android.point_ui.components.PointUiResourceIds

class CongratsVoucherCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    // The layout must be inflated before the child views below are looked up.
    init {
        LayoutInflater.from(context).inflate(LayoutRes.pointui_components_congrats_price_card, this)

        // Sets LinearLayout params that fill both directions before the card is added to any
        // parent.
        layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        elevation = resources.getDimension(DimenRes.ui_1m)
        radius = resources.getDimension(DimenRes.ui_075m)
        if (id == View.NO_ID) id = View.generateViewId()
    }

    /**
     * Each lookup runs during construction, and a missing id in the layout makes the non-null
     * assignment throw there.
     */
    internal val secondaryButtonCongratsVoucherLeft: Button =
        findViewById(PointUiResourceIds.secondaryButtonCongratsVoucherLeft)
    internal val secondaryButtonCongratsVoucherRight: Button =
        findViewById(PointUiResourceIds.secondaryButtonCongratsVoucherRight)
    internal val largeButtonCongratsVoucher: AndesButton =
        findViewById(PointUiResourceIds.largeButtonCongratsVoucher)
    internal val containerLargeButton: ConstraintLayout =
        findViewById(PointUiResourceIds.containerlargeButton)
    internal val largeActionDivider: FrameLayout =
        findViewById(PointUiResourceIds.large_button_divider_congrats_voucher)

    /**
     * Holds the last listener passed to setupCongratsVoucherListener; while it is null, changing
     * actions attaches no click handlers.
     */
    private var voucherListener: CongratsCard? = null

    var actions: List<CongratsVoucherAction> = mutableListOf()
        set(value) {
            field = value
            // getOrNull avoids an index error: an empty list hides both buttons, a list of one
            // shows only the left button, and entries past the second are ignored.
            val firstAction = field.getOrNull(0)

            with(secondaryButtonCongratsVoucherLeft) {
                firstAction?.let {
                    visibility = View.VISIBLE
                    text = it.title
                    // Only the top drawable comes from the resource id, and 0 for the other sides
                    // means no drawable there.
                    setCompoundDrawablesWithIntrinsicBounds(0, it.imageId, 0, 0)
                } ?: run { visibility = View.GONE }
            }

            val secondAction = field.getOrNull(1)
            with(secondaryButtonCongratsVoucherRight) {
                secondAction?.let {
                    visibility = View.VISIBLE
                    text = it.title
                    setCompoundDrawablesWithIntrinsicBounds(0, it.imageId, 0, 0)
                } ?: run { secondaryButtonCongratsVoucherRight.visibility = View.GONE }
            }

            // Re-attaches the handlers with the stored listener after the buttons have been
            // rebound.
            voucherListener?.let(this::setupCongratsVoucherListener)
        }

    var largeAction: CongratsVoucherLargeAction? = null
        set(value) {
            field = value
            // A null value only stores null, and the large button, its container and the divider
            // keep whatever state they already had.
            value?.let {
                largeButtonCongratsVoucher.text = value.title
                largeButtonCongratsVoucher.setIconDrawable(value.image, value.orientation)
                containerLargeButton.visibility = View.VISIBLE
                // The divider shows only when small buttons also exist: with two actions it is
                // visible, and with an empty list it is gone.
                setDivideVisibility(actions.isEmpty())
            }
        }

    private fun setDivideVisibility(hide: Boolean) {
        largeActionDivider.visibility = if (hide) View.GONE else View.VISIBLE
    }

    fun setupCongratsVoucherListener(listener: CongratsCard) {
        voucherListener = listener
        // Index 0 for the left button and 1 for the right button match each button's position in
        // actions.
        secondaryButtonCongratsVoucherLeft.setOnClickListener(CongratsCardClickListener(listener, this, 0))
        secondaryButtonCongratsVoucherRight.setOnClickListener(CongratsCardClickListener(listener, this, 1))
    }
}
