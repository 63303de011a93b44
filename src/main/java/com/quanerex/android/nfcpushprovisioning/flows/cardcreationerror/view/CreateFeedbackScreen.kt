/*
 * Builds the error feedback screen from a DTO inside the activity's lifecycle coroutine scope and
 * puts it in the given container. Header texts become the screen text, and header buttons become a
 * vertical button group with a click listener. When the header has an icon, the pieces go to an
 * on-demand resource request instead of being added directly.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.view

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.dto.CardCreationErrorDTO
import com.quanerex.android.nfcpushprovisioning.flows.extensions.bindButton
import com.quanerex.android.nfcpushprovisioning.flows.odr.OdrResourceListener
import kotlinx.coroutines.launch

internal fun CardCreationErrorActivity.createFeedbackScreen(model: CardCreationErrorDTO,activity: CardCreationErrorActivity,container: ConstraintLayout){

    lifecycleScope.launch {
        with(model) {
            // A null header leaves the container unchanged, and no screen is built.
            this.header.takeIf { header -> header != null }?.let { header ->
                val image = header.icon

                // A null title or description becomes an empty string, so the text is always
                // created.
                val screenText = AndesFeedbackScreenText(
                    header.title.orEmpty(),
                    AndesFeedbackScreenTextDescription(header.description.orEmpty())
                )

                // Each ButtonModel is bound onto a new AndesButton. With null buttons, actions
                // stays null and the screen has no action group; two buttons, for example, give
                // one vertical group of two buttons.
                val actions = header.buttons?.map { button ->
                    AndesButton(activity).apply {
                        this.bindButton(button)
                    }
                }?.let { andesButtons ->
                    AndesFeedbackScreenActions(
                        AndesButtonGroup(
                            context = activity,
                            buttons = andesButtons,
                            distribution = AndesButtonGroupDistribution.VERTICAL
                        ), CardCreationErrorClickListener(
                            activity
                        )
                    )
                }

                if (image != null) {
                    // The header icon is loaded from on-demand resources before the screen is built
                    val odrHandler = com.quanerex.android.amountscreen.presentation.compose.section.header.a(
                        container, activity, model, screenText, actions, 4
                    )
                    val resourceSpec = com.quanerex.android.on.demand.resources.core.b.c().apply {
                        this.a(OdrResourceListener(odrHandler))
                        this.g(image)
                    }
                    resourceSpec.b()
                } else {
                    // With no icon, the screen is built without an image and added at once.
                    container.addView(
                        activity.buildFeedbackScreen(
                            model,
                            screenText,
                            actions = actions
                        )
                    )
                }
            }
        }
    }
}
