/*
 * Fills the card creation screen with the model's body text and a reversing card animation, then
 * starts the view model's timeout three seconds later.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreation.view

import androidx.lifecycle.lifecycleScope
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.everest_canvas.api.models.custom.CanvasRepeatMode
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.model.dto.CardCreationDTO
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun CardCreationActivity.drawScreen(model: CardCreationDTO) {
    // Because this runs in lifecycleScope, the pending delay and timeout start are cancelled if
    // the activity is destroyed first.
    lifecycleScope.launch {
        // If content is null, the title shows empty text.
        titleTextView.text = model.content?.body
        animationView.load(
            CanvasResource.Odr("push_provisioning_token_debit_card"),
            null,
            CanvasAnimationOptions()
                .withRepeatMode(CanvasRepeatMode.REVERSE)
                .withAnimationCount(3)
        )
        // Let the animation play before the timeout starts
        delay(3_000)
        viewModel.startTimeout(cardCreationDto?.content?.timeOutPage, wallet)
    }
}
