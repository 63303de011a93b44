/*
 * Base holder that shows a walkthrough coach-mark step anchored on its own item view when the
 * item's component id matches a step in the holder's CoachMarkDto.
 */
package com.quanerex.android.da_management.features.pix.home.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStyle
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

internal abstract class CoachMarkViewHolder(
    itemView: View,
    val coachMarkFinder: CoachmarkStepListener,
    val coachMarkDto: CoachMarkDto? = null
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Returns silently if the item has no component id, the holder has no coach-mark data or
     * steps, or no step matches; otherwise it sends the step's position and the built step to
     * coachMarkFinder.
     */
    fun showCoachMark(item: ComponentIdProvider) {
        val componentId = item.componentId ?: return
        val coachMarks = coachMarkDto ?: return
        val coachMarkSteps = coachMarks.steps ?: return
        val coachMarksStep = coachMarkSteps.find {
            it.componentId == componentId
        } ?: return
        // With steps whose ids are a, b and c and an item id of b, index is 1, and the first step
        // with that id wins.
        val index = coachMarkSteps.indexOf(coachMarksStep)

        // Missing texts become empty strings instead of stopping the step.
        val title = coachMarksStep.title.orEmpty()
        val description = coachMarksStep.description.orEmpty()
        val button = coachMarksStep.nextText.orEmpty()
        // Matches the lowercase enum name exactly, so a value with capitals, an unknown name or
        // null falls back to RECTANGLE.
        val style = coachMarksStep.style.let { coachMarkStyle ->
            AndesWalkthroughCoachmarkStyle.values().find { it.name.lowercase() == coachMarkStyle }
        } ?: AndesWalkthroughCoachmarkStyle.RECTANGLE
        val andesCoachMark = AndesWalkthroughCoachmarkStep(
            title,
            description,
            button,
            itemView,
            style
        )

        coachMarkFinder.showCoachmarkStep(index, andesCoachMark)
    }
}
