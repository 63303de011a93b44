/*
 * Builds a Compose semantics block for a promo action: mode 0 hands the whole receiver to
 * PromoActionCard.applyCardSemantics, and any other mode labels the action's button.
 */
package com.quanerex.android.mp.banking.sdui.promoaction

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.quanerex.android.mp.banking.sdui.promoaction.model.PromoAction

class PromoActionButtonSemantics(val action: PromoAction, val mode: Int) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Any mode other than 0 requires action.button to be non-null, or the !! below throws.
        when (mode) {
            0 -> PromoActionCard.applyCardSemantics(action, receiver)
            else -> {
                // Prefer the button's accessibility text, then its label, then nothing
                val button = action.button!!
                receiver.contentDescription = button.accessibilityText ?: button.text ?: ""
                // Marks the node as a button for accessibility services.
                receiver.role = Role.Button
            }
        }
    }
}
