/*
 * Carries out a button click. It first opens the chosen link through the owning CardView's
 * deep-link handling. For pulsing buttons it then updates the status flags kept by
 * CardButtonSection. Finally it records in a private SharedPreferences file that a badged button
 * was clicked, keyed by badge, site and user.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button.clicklistener

import android.content.Context
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.cardsminicard.cardwidget.card.CardView
import com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button.CardButtonSection
import com.quanerex.android.cardsminicard.cardwidget.models.StandardButtonModel
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout
import java.util.Locale

class CardButtonClickHandler(
    private val baseButton: CardButtonSection,
    private val button: StandardButtonModel,
    private val buttonContainer: ActionableConstraintLayout
) : ButtonClickListener {
    /**
     * The cast throws ClassCastException if the section listener is not a CardView, and it runs
     * before any flag is changed.
     */
    override fun handleClick(onClickAction: String) {
        (baseButton.sectionListener as CardView).handleDeepLink(
            card = buttonContainer,
            link = onClickAction,
            componentId = button.componentId,
            eventData = button.eventData
        )

        // A null pulse counts as false. Debit is checked first, so if both status flags are set,
        // only the debit flag is cleared and only the debit pulse is hidden. The status flag is
        // cleared here, so a listener that reads it must do so before calling this, as
        // BaseButtonClickListener does.
        if (button.pulse == true) {
            if (baseButton.readStatusFlag("minicard_button_status_debit")) {
                baseButton.saveStatusFlag("minicard_button_hide_pulse_debit", true)
                baseButton.saveStatusFlag("minicard_button_status_debit", false)
            } else if (baseButton.readStatusFlag("minicard_button_status_credit")) {
                baseButton.saveStatusFlag("minicard_button_hide_pulse_credit", true)
                baseButton.saveStatusFlag("minicard_button_status_credit", false)
            }
        }

        // Stores the badge flag per site and user
        button.badge?.id?.let {
            // Example key: badge id promo, site MLA and user 42 give cards_banking_promo_mla_42.
            // The site is lowercased with the default locale, and apply writes the value
            // asynchronously.
            baseButton.sectionsContainer.context.getSharedPreferences(
                "Cards_SharedPreferences", Context.MODE_PRIVATE
            ).edit().putBoolean(
                "cards_banking_${it}_${
                    AuthenticationInstance.siteId.orEmpty().lowercase(Locale.getDefault())
                }_${AuthenticationInstance.userId}",
                true
            ).apply()
        }
    }
}
