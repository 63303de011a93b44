/*
 * Handles a standard button click by choosing the URL to open and passing it to the injected
 * ButtonClickListener.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button.clicklistener

import android.view.View
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button.CardButtonSection
import com.quanerex.android.cardsminicard.cardwidget.models.StandardButtonModel

/**
 * Standard click handler for buttons.
 */
class BaseButtonClickListener(
    private val baseButton: CardButtonSection,
    private val button: StandardButtonModel,
    private val clickHandler: ButtonClickListener
) : View.OnClickListener {

    override fun onClick(v: View?) {
        var onClickAction: String = button.link

        // Check for credit card
        if (baseButton.readStatusFlag("minicard_button_status_credit")) {
            // The modal link replaces the button link only when the credit status flag is set and
            // modalLink is non-null; otherwise the plain link is used.
            button.modalLink?.let {
                onClickAction = it
            }
        }

        clickHandler.handleClick(onClickAction)
    }
}
