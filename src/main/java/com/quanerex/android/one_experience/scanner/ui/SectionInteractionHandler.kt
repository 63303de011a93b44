/*
 * Routes a section interaction to the view model's executeAction according to its SectionType.
 * Only INPUT sections add extra parameters and a slide-up animation.
 */
package com.quanerex.android.one_experience.scanner.ui

import com.quanerex.android.one_experience.commons.ui.entity.RedirectAnimation
import com.quanerex.android.one_experience.scanner.ui.entity.InputSectionInteraction
import com.quanerex.android.one_experience.scanner.ui.entity.SectionInteraction
import com.quanerex.android.one_experience.scanner.ui.entity.SectionType

class SectionInteractionHandler(private val receiver: ScannerViewModel) : Function1<SectionInteraction, Unit> {
    override fun invoke(interaction: SectionInteraction) {
        when (interaction.type) {
            SectionType.INPUT -> {
                // When an INPUT interaction with text "abc" arrives, the parameters become
                // pasted_text = "abc". If the interaction is not an InputSectionInteraction or its
                // text is null, the parameter map is null, and the slide-up animation is still
                // used.
                val text = (interaction as? InputSectionInteraction)?.text
                receiver.executeAction(
                    interaction.action,
                    text?.let { mapOf("pasted_text" to it) },
                    RedirectAnimation.SLIDE_UP
                )
            }
            SectionType.ACTION -> {
                receiver.executeAction(interaction.action)
            }
            SectionType.CAROUSEL_ITEM -> {
                receiver.executeAction(interaction.action)
            }
        }
    }
}
