package com.quanerex.android.credits.ui_components.flox.performers.showCoachmarks

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmark
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.andesui.coachmark.view.CoachmarkView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 * Event performer to show a walkthrough coachmarks for the steps specified in the event data.
 *
 * The first step in the list appears first
 * at the location of only the brick that has matching brick id.
 *
 */
@FloxPerformerEvent(eventType = "credits_show_coachmarks")
class ShowCoachmarksEventPerformer : EventPerformer {

    /**
     * Executes the coachmark showing logic based on the event data.
     *
     * This method:
     * 1. Extracts and validates event data of type
     * [com.quanerex.android.credits.ui_components.flox.performers.showCoachmarks.ShowCoachmarksEventData]
     *    from the flox event.
     * 2. Finds the root content view.
     * 3. Locates the NestedScrollView by finding the brick with tag matching [ShowCoachmarksEventData.scrollBrickId]
     * within the root view.
     * 4. If that brick is not a NestedScrollView itself, takes the first of its direct children
     * that is an instance of NestedScrollView.
     * 5. Converts each coachmark step to an [AndesWalkthroughCoachmarkStep].
     * 6. Displays the coachmarks using their built-in logic.
     *
     * @param flox The flox instance providing the activity context
     * @param event The flox event containing the coachmark configuration
     * @param callback Optional callback to notify completion
     *
     * @throws IllegalStateException If event data is missing
     * @throws IllegalArgumentException If required fields from attributes are missing or any [com.quanerex.android.credits.ui_components.flox.performers.showCoachmarks.ShowCoachmarkModel]
     * is not configured properly
     */
    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        callback: PerformerCallback?,
    ) {
        val floxEvent = event.data
        // A null payload throws IllegalStateException. A payload of another type fails on the cast
        // instead.
        val eventData = checkNotNull(floxEvent) {
            "Event data is mandatory to execute coachmarks"
        } as ShowCoachmarksEventData

        require(eventData.scrollBrickId.isNotEmpty()) {
            "scroll_brick_id is required"
        }

        require(eventData.coachmarkSteps.isNotEmpty()) {
            "coachmark_steps cannot be empty"
        }

        // If there is no activity, contentView and the brick are null, so the cast below fails.
        val contentView = flox.safeActivity
            ?.findViewById<View>(android.R.id.content)
        // A brick that is neither a NestedScrollView nor a ViewGroup fails the cast. Only direct
        // children are searched, never deeper.
        val containingLayoutView = contentView
            ?.findViewWithTag<View>(eventData.scrollBrickId)
        // A missing brick fails on the ViewGroup cast
        val nestedScrollView = (containingLayoutView as? NestedScrollView)
            ?: (containingLayoutView as ViewGroup).children
                .firstOrNull { it is NestedScrollView } as NestedScrollView?

        require(nestedScrollView != null) {
            "scroll_brick_id is required"
        }

        // Every step is validated and converted before anything is shown. One bad brickId or style
        // aborts the whole walkthrough.
        val coachmarkSteps = mutableListOf<AndesWalkthroughCoachmarkStep>().apply {
            eventData.coachmarkSteps.forEachIndexed { index, executedStep ->
                require(executedStep.brickId.isNotEmpty()) {
                    "brick_id is required for coachmark step at index $index"
                }

                // Step targets are looked up only inside the scroll view, not the whole screen.
                val walkthroughStep = AndesWalkthroughCoachmarkStep(
                    executedStep.title,
                    executedStep.description,
                    executedStep.nextText,
                    nestedScrollView.findViewWithTag<View>(executedStep.brickId),
                    executedStep.toAndesWalkthroughCoachmarkStyle(),
                )

                add(walkthroughStep)
            }
        }

        CoachmarkView.Builder(
            flox.activity,
            AndesWalkthroughCoachmark(
                coachmarkSteps,
                nestedScrollView,
            ) {
                // Runs when the walkthrough closes.
                eventData.closeTrackingEvent?.let { flox.performEvent(it) }
            },
        ).build()

        // Called right after build(), without waiting for the close lambda.
        callback?.onComplete()
    }
}
