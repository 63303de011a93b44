/*
 * A selectable offer card that inflates its binding into itself and exposes its child views
 * through read-only properties so callers can fill them. setSelectedState sets the radio button
 * status, redraws the card border through updateCardStyle, and runs the callback stored by
 * setEvent only when the card is selected. addViews replaces the detail row with children of equal
 * weight. The init block draws the unselected style, so a new card starts with the thin gray
 * border.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.allViews
import com.quanerex.android.credits_fe_money_advance_and.money_advance.databinding.MiaPartialCardBinding
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.credits.ui_components.components.utils.ConvertExtension
import com.quanerex.android.credits.ui_components.components.views.ImageContainerView
import com.quanerex.android.credits.ui_components.components.views.TextLinkView
import com.quanerex.android.credits.ui_components.components.views.TextView

class MiaPartialCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_INDEX
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only setSelectedState(true) invokes this. While it is null, selecting the card runs no
     * callback.
     */
    internal var remoteEvent: (() -> Unit)? = null

    /**
     * Inflation attaches the layout to this view. The first access happens in init through
     * cardOfferContainer, so the layout is inflated during construction.
     */
    private val binding: MiaPartialCardBinding by lazy {
        MiaPartialCardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private val contentPill: LinearLayoutCompat by lazy { binding.contentPill }
    private val textPill: TextView by lazy { binding.textPill }
    private val cardOfferContainer: CardView by lazy { binding.cardOfferContainer }
    private val contentInnerIcon: ImageContainerView by lazy { binding.contentInnerIcon }
    private val textOfferTitle: TextView by lazy { binding.textOfferTitle }
    private val textOfferSubtitle: TextView by lazy { binding.textOfferSubtitle }
    private val textModifyButton: TextLinkView by lazy { binding.textModifyButton }
    private val radioSelectOffer: AndesRadioButton by lazy { binding.radioSelectOffer }
    private val layoutOfferDetails: LinearLayout by lazy { binding.layoutOfferDetails }

    init {
        cardOfferContainer.apply {
            preventCornerOverlap = true
            radius = context.resources.getDimension(R.dimen.andes_card_corner_radius)
        }
        // Gives the card its unselected border before any caller sets a state.
        updateCardStyle(false)
    }

    val mLayoutOfferDetails: LinearLayout
        get() = layoutOfferDetails

    val mRadioButton: AndesRadioButton
        get() = radioSelectOffer

    val mTextLink: TextLinkView
        get() = textModifyButton

    val mTextPill: TextView
        get() = textPill

    val mImageContainerView: ImageContainerView
        get() = contentInnerIcon

    val mContentPill: View
        get() = contentPill

    val mTextOfferTitle: TextView
        get() = textOfferTitle

    val mTextOfferSubtitle: TextView
        get() = textOfferSubtitle

    /**
     * Builds a new GradientDrawable on each call and replaces the card background with it. The
     * fill is white and the corners match the card radius. The stroke is accent-colored with width
     * 2 when selected, and gray with width 1 otherwise. The width goes through
     * ConvertExtension.getDp.
     */
    fun updateCardStyle(isSelected: Boolean) {
        val activeColor = AndesColorUtils.getColorFromAttr(context, R.attr.andesColorFillAccent)
        val inactiveColor = AndesColorUtils.getColorFromAttr(context, R.attr.andesColorGraySolid250)
        val neutralColor = AndesColorUtils.getColorFromAttr(context, R.attr.andesColorWhite)

        val strokeColor = if (isSelected) activeColor else inactiveColor
        val strokeWidthDp = if (isSelected) 2 else 1

        val shapeDrawable = GradientDrawable().apply {
            cornerRadius = context.resources.getDimension(R.dimen.andes_card_corner_radius)
            setColor(neutralColor)
            setStroke(ConvertExtension.getDp(strokeWidthDp), strokeColor)
        }

        cardOfferContainer.background = shapeDrawable
    }

    fun addViews(views: List<View>) {
        layoutOfferDetails.apply {
            // Clearing first means each call replaces the earlier detail views instead of
            // appending to them.
            removeAllViews()
            weightSum = 100f
        }

        // Splits the fixed sum of 100 evenly: three views get about 33.33 each, four get 25. An
        // empty list divides by zero in floating point, but the loop then adds nothing.
        val calculatedWeight = layoutOfferDetails.weightSum / views.size
        for (view in views) {
            view.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                calculatedWeight
            )
            layoutOfferDetails.addView(view)
        }

        // Strip the margins and padding of every radio button in the view tree
        val rootLayout = rootView
        // Searches the whole rootView tree, not only this card, so matching radio buttons outside
        // the card are stripped too.
        rootLayout?.allViews?.filter { view ->
            view.id == R.id.rightRadioButton
        }?.forEach { view ->
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
            params?.setMargins(0, 0, 0, 0)
            // Reassigning the params makes the view lay out again with the zeroed margins.
            view.layoutParams = params
            view.setPadding(0, 0, 0, 0)
        }
    }

    fun setEvent(event: () -> Unit) {
        remoteEvent = event
    }

    fun setSelectedState(isSelected: Boolean) {
        radioSelectOffer.setStatus(
            if (isSelected) AndesRadioButtonStatus.SELECTED else AndesRadioButtonStatus.UNSELECTED
        )
        // The border is updated before the callback runs, so the callback sees a card that is
        // already drawn as selected.
        updateCardStyle(isSelected)
        if (isSelected) remoteEvent?.invoke()
    }

    companion object {
        /**
         * Passed as defStyleAttr when the caller gives no style attribute.
         */
        const val DEFAULT_INDEX = 0
    }
}
