package com.quanerex.android.smarttokenization.presentation.ui

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalleza.android.carddrawer.model.CardBrand2
import com.dalleza.android.carddrawer.model.CardDrawerView
import com.dalleza.android.carddrawer.model.CardDrawerViewLowres
import com.dalleza.android.carddrawer.model.CardDrawerViewMediumres
import com.quanerex.android.smarttokenization.R
import com.quanerex.android.smarttokenization.core.model.SizeMode
import com.quanerex.android.smarttokenization.core.model.securitycode.SecurityCodeLocation
import com.quanerex.android.smarttokenization.databinding.CardBinding

/**
 * JvmOverloads provides the (Context, AttributeSet) constructor used when the view is inflated
 * from XML.
 */
class CardComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = CardBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.smart_tokenization_card, this),
    )
    /**
     * Placeholder until showCard swaps in the drawer for the chosen size.
     */
    private var cardView: CardDrawerView = CardDrawerView(context)

    // Picks the card size from the configured mode, falling back to no card on short screens.
    private fun getSizeMode() =
        when (context.getString(R.string.smart_tokenization_size_mode)) {
            // Compared against lowercase enum names such as "small"; any other configured value
            // takes the medium branch.
            SizeMode.SMALL.name.lowercase() ->
                if (context.resources.configuration.screenHeightDp >= SMALL_CARD_SCREEN_SIZE)
                    SizeMode.SMALL else SizeMode.NO_CARD

            SizeMode.LARGE.name.lowercase() ->
                if (context.resources.configuration.screenHeightDp >= LARGE_CARD_SCREEN_SIZE)
                    SizeMode.LARGE else SizeMode.NO_CARD

            else -> if (context.resources.configuration.screenHeightDp >= MEDIUM_CARD_SCREEN_SIZE)
                SizeMode.MEDIUM else SizeMode.NO_CARD
        }

    private fun setSizeMode(sizeMode: SizeMode) {
        // LARGE and NO_CARD both get the full drawer; for NO_CARD it is never added to the layout.
        cardView = when (sizeMode) {
            SizeMode.SMALL -> CardDrawerViewLowres(context)
            SizeMode.MEDIUM -> CardDrawerViewMediumres(context)
            else -> CardDrawerView(context)
        }
    }

    fun showCard(cardUI: CardBrand2, accessibility: String) {
        val sizeMode = getSizeMode()
        setSizeMode(sizeMode)

        // When no card fits, the layout is left untouched, so a previously added card stays in it.
        if (sizeMode != SizeMode.NO_CARD) {
            val numSecurityCodeLocation = SecurityCodeLocation.fromDescription(cardUI.securityCodeLocation)
            with(cardView) {
                layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                setInternalPadding(0)
                importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
                // An empty accessibility text falls back to a front or back description, chosen by
                // where the security code is printed.
                contentDescription = accessibility.ifEmpty {
                    if (numSecurityCodeLocation == SecurityCodeLocation.FRONT) {
                        context.getString(R.string.smart_tokenization_cvv_screen_accessibility_front_card)
                    } else {
                        context.getString(R.string.smart_tokenization_cvv_screen_accessibility_back_card)
                    }
                }
            }
            with(binding.layout) {
                // Clears the previous drawer so repeated showCard calls leave only one card in the
                // layout.
                removeAllViews()
                addView(cardView)
            }
        }
        cardView.show(cardUI)
        android.os.Handler(Looper.getMainLooper()).postDelayed(
            com.quanerex.android.security.security_ui.presentation.reauth.ReauthActionRunnable(this, 2),
            1000 * 2L,
        )
    }

    fun setSecurityCode(securityCode: String) {
        cardView.card.setSecCode(securityCode)
    }

    companion object {
        /**
         * Small and medium share the 585dp minimum; large needs 620dp, so a 600dp-high screen gets
         * no card in large mode.
         */
        private const val MEDIUM_CARD_SCREEN_SIZE = 585
        private const val SMALL_CARD_SCREEN_SIZE = 585
        private const val LARGE_CARD_SCREEN_SIZE = 620
    }
}
