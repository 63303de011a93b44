/*
 * Shows a scrollless walkthrough coachmark over the recent contacts screen, driven by list child
 * callbacks on the activity's RecyclerView. H ignores its view, and O builds the walkthrough steps
 * from the activity's pending coachMarks. The steps point at the floating button, the search field
 * and the reported list row. Clearing coachMarks afterwards is the only state this class changes.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts

import android.view.View
import androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener
import com.quanerex.android.andesui.coachmark.model.AndesScrollessWalkthroughCoachmark
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.CoachmarkScrollessView

class ChildAttachListener(
    private val activity: RecentContactsActivity
) : OnChildAttachStateChangeListener {

    override fun H(view: View) = Unit

    override fun O(view: View) {
        // O acts only when the reported view sits at adapter position 0 and coachMarks is
        // non-null.
        val index = activity.binding.list.getChildAdapterPosition(view)
        activity.coachMarks?.let {
            if (index == 0) {
                val list = arrayListOf<AndesWalkthroughCoachmarkStep>()
                activity.coachMarks?.onEach {
                    // Entries whose componentId is not one of these three strings add no step. The
                    // list-item step anchors to the reported row view itself.
                    when (it.componentId) {
                        "recent_contacts_floating_button" -> list.add(
                            RecentContactsActivity.createWalkthroughStep(it, activity.binding.recentContactsFab)
                        )
                        "recent_contacts_list_item" -> list.add(
                            RecentContactsActivity.createWalkthroughStep(it, view)
                        )
                        "recent_contacts_search" -> list.add(
                            RecentContactsActivity.createWalkthroughStep(
                                it,
                                activity.binding.recentContactsSearch
                            )
                        )
                    }
                }
                val coachmark = AndesScrollessWalkthroughCoachmark(
                    list,
                    activity.binding.root
                ) { _ -> }
                CoachmarkScrollessView.Builder(activity, coachmark).a()
                // Setting coachMarks to null makes later O calls skip the let block, so the
                // walkthrough is built once per non-null coachMarks value.
                activity.coachMarks = null
            }
        }
    }
}
