/*
 * Produces values on demand for the Pix home activity, picking the branch by the mode fixed at
 * construction. Mode 0 yields a flow id string, 1 a coachmark builder, 2 the section adapter, and
 * any other mode registers coachmark steps. Mode 2 passes a mode 3 instance of this class and a
 * mode 1 PixHomeEventHandler into the adapter as callbacks.
 */
package com.quanerex.android.da_management.features.pix.home

import android.net.Uri
import com.quanerex.android.andesui.coachmark.model.AndesScrollessWalkthroughCoachmark
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.CoachmarkScrollessView
import com.quanerex.android.cross_app_links.core.infrastructure.provider.installreferrer.DependencyProvider
import com.quanerex.android.da_management.features.pix.home.adapters.PixHomeSectionAdapter

class PixHomeDeferredProvider(private val activity: PixHomeActivity, private val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> {
            // A null URI and a missing flow_id parameter both give "unknown".
            val uri: Uri? = activity.intent.data
            (uri?.getQueryParameter("flow_id") ?: "unknown")
        }
        1 -> {
            with(activity) {
                CoachmarkScrollessView.Builder(activity, AndesScrollessWalkthroughCoachmark(pendingItems, binding.pixContainer, DependencyProvider(29))).apply {
                    this.c = PixHomeActivity.CoachmarkTrackingListener(activity)
                }
            }
        }
        2 -> {
            with(activity) {
                PixHomeSectionAdapter(supportFragmentManager, PixHomeActivity.CoachMarkStepListener(activity), PixHomeEventHandler(activity, 1), PixHomeDeferredProvider(activity, 3))
            }
        }
        // Collects the registered coachmark steps and hands them to the view model
        else -> with(activity) {
            pendingItems.addAll(steps.values.toMutableList());

            getViewModel().configCoachmark(pendingItems, pixHomeDto?.coachMarks)
        }
    }
}
