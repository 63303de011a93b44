/*
 * Shows one selectable offer card: an inflated layout with a pill, icon, title, subtitle, a
 * details row, a modify link and a radio button, wrapped in a bordered card. Callers fill the
 * inner views through the read-only accessors and pass detail views to layoutOffers.
 * setSelectedState keeps the radio status and the card border in step and runs the callback stored
 * by setEvent, but only when the card becomes selected. The border is redrawn as a new drawable on
 * every state change, starting from the unselected look in init.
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
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.credits.ui_components.components.views.ImageContainerView
import com.quanerex.android.credits.ui_components.components.views.TextLinkView
import com.quanerex.android.credits.ui_components.components.views.TextView
import com.quanerex.android.credits_fe_money_advance_and.money_advance.databinding.OfferCardBinding
import kotlin.jvm.JvmOverloads
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

class OfferCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Called only on selection by setSelectedState; while null, selecting a card notifies nobody.
     */
    internal var remoteEvent: (() -> Unit)? = null

    /**
     * Inflates into this view as parent on first access; the init block reads cardOfferContainer,
     * so inflation happens during construction.
     */
    private val binding: OfferCardBinding by lazy {
        OfferCardBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    private val contentPill: LinearLayoutCompat by lazy {
        binding.contentPill
    }

    private val textPill: TextView by lazy {
        binding.textPill
    }

    private val cardOfferContainer: CardView by lazy {
        binding.cardOfferContainer
    }

    private val contentInnerIcon: ImageContainerView by lazy {
        binding.contentInnerIcon
    }

    private val textOfferTitle: TextView by lazy {
        binding.textOfferTitle
    }

    private val textOfferSubtitle: TextView by lazy {
        binding.textOfferSubtitle
    }

    private val layoutOfferDetails: LinearLayout by lazy {
        binding.offerDetailsLayout
    }

    private val textModifyButton: TextLinkView by lazy {
        binding.textModifyButton
    }

    private val radioSelectOffer: AndesRadioButton by lazy {
        binding.radioSelectOffer
    }

    init {
        cardOfferContainer.setPreventCornerOverlap(true)
        cardOfferContainer.radius =
            context.resources.getDimension(R.dimen.andes_card_corner_radius)
        // Gives a new card the unselected outline (gray, 1dp) before any caller sets a state.
        updateCardBorder(isSelected = false)
    }

    /**
     * These accessors hand the inner views to callers, all backed by the same single binding.
     */
    val mLayoutOfferDetails: LinearLayout
        get() = layoutOfferDetails

    val mImageContainerView: ImageContainerView
        get() = contentInnerIcon

    val mTextOfferSubtitle: TextView
        get() = textOfferSubtitle

    val mTextPill: TextView
        get() = textPill

    val mContentPill: View
        get() = contentPill

    val mTextOfferTitle: TextView
        get() = textOfferTitle

    val mTextLink: TextLinkView
        get() = textModifyButton

    val mRadioButton: AndesRadioButton
        get() = radioSelectOffer

    /**
     * Replaces any previous detail views, giving each an equal share of a weight sum of 100.
     */
    internal fun layoutOffers(detailViews: List<View>) {
        layoutOfferDetails.removeAllViews()
        layoutOfferDetails.weightSum = 100f
        // For example, 4 views get 25 each; an empty list yields an infinite weight, but the loop
        // then adds nothing.
        val weight = layoutOfferDetails.weightSum / detailViews.size.toFloat()
        detailViews.forEach { view ->
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                weight
            )
            view.layoutParams = params
            layoutOfferDetails.addView(view)
        }

        // Remove margins and padding from the Andes radio button in the hierarchy
        rootView?.allViews?.forEach {
            // rootView spans the whole attached hierarchy, so every view with this id there is
            // reset, not only the one inside this card.
            if (it.id == R.id.rightRadioButton) {
                val margins = it.layoutParams as? ViewGroup.MarginLayoutParams
                margins?.setMargins(0, 0, 0, 0)
                // Assigning the params back makes the view lay out again with the zeroed margins.
                it.layoutParams = margins
                it.setPadding(0, 0, 0, 0)
            }
        }
    }

    internal fun updateCardBorder(isSelected: Boolean) {
        val strokeColor = if (isSelected) {
            ColorTokenResolver.getThemeAttributeData(
                context, R.attr.andesColorFillAccent
            )
        } else {
            ColorTokenResolver.getThemeAttributeData(
                context, R.attr.andesColorGraySolid250
            )
        }
        // Widths are in dp and are converted with dpToPx when the stroke is set below.
        val strokeWidth = if (isSelected) 2 else 1
        val backgroundFill = ColorTokenResolver.getThemeAttributeData(
            context, R.attr.andesColorWhite
        )

        // Every call builds a fresh drawable that replaces the previous background; its corner
        // radius matches the card radius set in init.
        val drawable = GradientDrawable()
        drawable.cornerRadius = context.resources.getDimension(R.dimen.andes_card_corner_radius)
        drawable.setColor(backgroundFill)
        drawable.setStroke(dpToPx(strokeWidth), strokeColor)

        cardOfferContainer.background = drawable
    }

    fun setEvent(event: () -> Unit) {
        remoteEvent = event
    }

    /**
     * Status and border are updated before the callback, so the callback sees the card already
     * selected; passing false never runs it.
     */
    fun setSelectedState(isSelected: Boolean) {
        radioSelectOffer.status = if (isSelected) {
            AndesRadioButtonStatus.SELECTED
        } else {
            AndesRadioButtonStatus.UNSELECTED
        }
        updateCardBorder(isSelected)
        when {
            isSelected -> {
                remoteEvent?.invoke()
            }
        }
    }

    companion object {
        const val defaultState = 0
    }
}
