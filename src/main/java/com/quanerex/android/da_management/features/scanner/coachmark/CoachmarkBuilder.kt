/*
 * Turns a coachmark model into a walkthrough coachmark builder by matching each step's view id to
 * a view in the activity. Steps with an unknown id, or whose view is missing from the current
 * layout, are skipped; the rest keep their model order. The activity is held weakly, so once it is
 * collected no new builder is made.
 */
package com.quanerex.android.da_management.features.scanner.coachmark

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.coachmark.model.AndesScrollessWalkthroughCoachmark
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStyle
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.CoachmarkScrollessView
import com.quanerex.android.da_management.DaManagementIds
import com.quanerex.android.da_management.homediagonal.ViewIds
import com.quanerex.android.da_management.homediagonal.components.coachmark.model.CoachMarkViewId
import com.quanerex.android.da_management.homediagonal.domain.model.CoachmarkUi
import java.lang.ref.WeakReference

class CoachmarkBuilder(activity: Activity) {

    /**
     * A weak reference keeps this object from holding the activity alive. buildCoachmark skips all
     * building if the activity is gone.
     */
    private val activityRef = WeakReference(activity)
    /**
     * Holds the last built builder and is never cleared. A call that finds no activity or no
     * anchored steps returns the earlier builder, or null if none was ever built.
     */
    var builder: CoachmarkScrollessView.Builder? = null

    @Suppress("LongMethod")
    fun buildCoachmark(coachmark: CoachmarkUi, anchorView: ConstraintLayout): CoachmarkScrollessView.Builder? {
        activityRef.get()?.let { activity ->
            val coachmarkSteps = mutableListOf<AndesWalkthroughCoachmarkStep>()
            // Steps are checked one by one and added in turn, so the walkthrough shows them in the
            // same order as the model.
            coachmark.steps
                .map { step ->
                    val viewToAnchor: View? = when (step.viewId) {
                        CoachMarkViewId.SCANNER.viewId -> activity.findViewById(DaManagementIds.view_scanner_coachmark)
                        CoachMarkViewId.MESSAGE.viewId -> activity.findViewById(ViewIds.pix_home_transfer_message)
                        CoachMarkViewId.INPUT_AND_CONTACT_LIST.viewId -> activity.findViewById(ViewIds.coachmark_group)
                        CoachMarkViewId.KEY_MANAGER.viewId -> activity.findViewById(ViewIds.receive_view_container)
                        CoachMarkViewId.CONTACT_LIST.viewId -> activity.findViewById(ViewIds.smart_suggestions_view)
                        CoachMarkViewId.TRANSFERS_INPUT.viewId -> activity.findViewById(ViewIds.pht_linkable_input_text_container)
                        CoachMarkViewId.SESSION.viewId -> activity.findViewById(ViewIds.pht_session_container)
                        else -> null
                    }
                    // A missing title, description or next text becomes an empty string. Every
                    // step uses the rectangle highlight style.
                    viewToAnchor?.let {
                        coachmarkSteps.add(
                            AndesWalkthroughCoachmarkStep(
                                title = step.title.orEmpty(),
                                body = step.description.orEmpty(),
                                actionText = step.nextText.orEmpty(),
                                viewToAnchor = it,
                                style = AndesWalkthroughCoachmarkStyle.RECTANGLE
                            )
                        )
                    }
                }

            // With no anchored steps, no builder is created and the field keeps its earlier value.
            if (coachmarkSteps.isNotEmpty()) {
                builder = CoachmarkScrollessView.Builder(
                    context = activity,
                    coachmark = AndesScrollessWalkthroughCoachmark(
                        steps = coachmarkSteps,
                        anchorView = anchorView,
                        onDismiss = CoachmarkDismissAction(activity, 0)
                    )
                )
            }
        }
        return builder
    }
}
