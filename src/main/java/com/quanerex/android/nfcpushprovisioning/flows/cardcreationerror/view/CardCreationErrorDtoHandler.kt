/*
 * Builds the card-creation error screen from a DTO given to the activity. A non-null DTO has its
 * feedback screen built on the binding root and its init actions run. A null DTO instead goes to
 * the activity's error display.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.view

import androidx.lifecycle.lifecycleScope
import com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.dto.CardCreationErrorDTO
import com.quanerex.android.nfcpushprovisioning.flows.databinding.CardCreationErrorBinding
import kotlinx.coroutines.launch

class CardCreationErrorDtoHandler(private val activity: CardCreationErrorActivity) :
    (CardCreationErrorDTO?) -> Unit {

    override fun invoke(cardCreationErrorDTO: CardCreationErrorDTO?) {
        cardCreationErrorDTO?.let { dto ->
            val root = (activity.getBinding() as CardCreationErrorBinding).root
            // launch returns without waiting for createFeedbackScreen to finish, so the init
            // actions below are issued before the screen is surely built.
            activity.lifecycleScope.launch {
                createFeedbackScreen(dto, activity, root)
            }
            activity.executeCommands(dto.initActions)
        } ?: kotlin.run {
            activity.showError(
                IllegalStateException("Could not get model"),
                CardCreationErrorAction(activity, 1)
            )
        }
    }
}
