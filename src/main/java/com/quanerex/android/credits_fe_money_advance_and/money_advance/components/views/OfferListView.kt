/*
 * Stacks offer cards vertically under a title and wires taps on each card and on its radio button.
 * setOffers clears both the container and the offers list, then adds cards in order with spacing,
 * resets each card to unselected and registers click listeners.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.credits.ui_components.components.views.TextView
import com.quanerex.android.credits_fe_money_advance_and.money_advance.databinding.RadioListBinding
import kotlin.jvm.JvmOverloads
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

class OfferListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Stays uninflated until cardContent or mTextTitle is first used, usually the first setOffers
     * call.
     */
    private val binding: RadioListBinding by lazy {
        RadioListBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    init {
        orientation = VERTICAL
    }

    private val cardContent: LinearLayout by lazy {
        binding.radioListContent
    }
    private val textTitle: TextView by lazy {
        binding.textTitle
    }

    val mTextTitle: TextView
        get() = textTitle

    /**
     * Holds the cards in the order they were added and is emptied by each setOffers call.
     */
    val offers = ArrayList<OfferCardView>()

    fun setOffers(offerCards: List<OfferCardView>) {
        cardContent.removeAllViews()
        offers.clear()
        offerCards.forEach {
            offers += it
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // Leaves 20dp of space below each card.
            params.setMargins(0, 0, 0, dpToPx(20))
            it.layoutParams = params
            it.mRadioButton.status = AndesRadioButtonStatus.UNSELECTED
            // Resets the border too, and since the state is false the card's event is not run.
            it.setSelectedState(false)
            cardContent.addView(it)
            // Separate listeners for the card body and the radio button, told apart by the status
            // constant passed in.
            it.setOnClickListener(OfferClickListener(this, it, OfferClickListener.enabledStatus))
            it.mRadioButton.setOnClickListener(
                OfferClickListener(
                    this,
                    it,
                    OfferClickListener.radioStatus
                )
            )
        }
    }

    companion object {
        const val defaultState = 0
    }
}
