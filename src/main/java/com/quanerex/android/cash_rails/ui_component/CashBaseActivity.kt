/*
 * Base activity that adds a BACK action item to the action bar once behaviours are created, and
 * lets subclasses put a full-screen loading view over the window's content root or take it away.
 * Both loading methods share the single loadingView field. showLoadingScreen removes the current
 * view before adding a freshly inflated one, and removeLoadingScreen removes whichever view is
 * current.
 */
package com.quanerex.android.cash_rails.ui_component

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

/**
 * Holds the base behaviors for the ActionBar implementation.
 */
open class CashBaseActivity : AbstractActivity() {

    /**
     * Most recently inflated loading view; null until showLoadingScreen has run with a content
     * root present.
     */
    private var loadingView: View? = null
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK")),
            behaviourCollection
        )
    }

    private fun getContentRoot() = findViewById<ViewGroup>(android.R.id.content)

    internal fun removeLoadingScreen(): Unit? {
        val contentRoot = getContentRoot()
        // Returns null when there is no content root, otherwise Unit after the removal; the field
        // is not cleared, so a later show call removes the same view again.
        return contentRoot?.removeView(loadingView)
    }

    internal fun showLoadingScreen() {

        val contentRoot = getContentRoot() ?: return

        // Removing the previous view first keeps repeated show calls from stacking several loading
        // overlays.
        contentRoot.removeView(loadingView)

        // The content root is passed only as the layout-params parent (attachToRoot false), so the
        // view is attached explicitly by addView below.
        loadingView = layoutInflater.inflate(
            LayoutIds.cash_rails_ui_component_loading_screen,
            getContentRoot(),
            false
        )
        contentRoot.addView(loadingView)

    }
}
