/*
 * Reports walkthrough coachmark navigation to analytics. Showing a step sends a next or finish
 * event, and hiding a step sends a close event. Each event merges the step's event data, passed
 * through l3.c, with the presenter tracker's common data. It then records a matching click action
 * through that same tracker.
 */
package com.quanerex.android.wallet.home.ui.home

import com.google.android.gms.internal.mlkit_vision_common.l3
import com.quanerex.android.andesui.coachmark.CoachmarkStepListener
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.wallet.home.sections.utils.MapUtils
import com.quanerex.android.wallet.home.tracking.TrackingContext

import java.util.HashMap

class WalkthroughCoachmarkListener(val fragment: BaseFragment) : CoachmarkStepListener {
    override fun onStepShown(index: Int) {
        // Nothing is sent while the fragment has no presenter or the index has no matching step.
        val presenter = fragment.presenter ?: return
        val walkThroughResponse = presenter.walkThroughResponse
        val step = walkThroughResponse?.steps?.getOrNull(index) ?: return
        val eventData = step.eventData
        // This is the last valid index: with 3 steps it is 2, so index 2 sends finish and indices
        // 0 and 1 send next. The fallback 0 is never used here, because a step was already found.
        val totalSteps = walkThroughResponse?.steps?.size?.minus(1) ?: 0
        // With a null tracker the analytics event is still sent, with null passed as the common
        // data, but the action track is skipped.
        val tracking = presenter.tracker

        // The last step finishes the walkthrough, any other one moves on to the next step
        if (index == totalSteps) {
            MeliDataTracker.trackEvent("/wallet_home/walkthrough/finish")
                .withData(
                    MapUtils.mergeMaps(
                        l3.c(eventData),
                        tracking?.commonData
                    )
                )
                .send()
            tracking?.track(TrackingContext().apply {
                addTrack("WALLET_HOME", "CLOSE_WALKTHROUGH", "CLICK")
            })
        } else {
            MeliDataTracker.trackEvent("/wallet_home/walkthrough/next")
                .withData(
                    MapUtils.mergeMaps(
                        l3.c(eventData),
                        tracking?.commonData
                    )
                )
                .send()

            tracking?.track(TrackingContext().apply {
                addTrack("WALLET_HOME", "CONTINUE_WALKTHROUGH", "CLICK")
            })
        }
    }

    override fun onStepHidden(index: Int) {
        val presenter = fragment.presenter ?: return
        val stepCount = presenter.walkThroughResponse?.steps?.size ?: 0
        // A hide outside the step list, or with a response that HomePresenter.isResponseValid
        // rejects, sends nothing.
        if (!HomePresenter.isResponseValid(presenter.walkThroughResponse) || index >= stepCount) return

        // A step without event data falls back to an empty map before the merge.
        val eventData = presenter.walkThroughResponse?.steps?.get(index)?.eventData ?: HashMap()
        val tracking = presenter.tracker
        MeliDataTracker.trackEvent("/wallet_home/walkthrough/close")
            .withData(
                MapUtils.mergeMaps(
                    l3.c(eventData),
                    tracking?.commonData
                )
            )
            .send()

        tracking?.track(TrackingContext().apply {
            addTrack("WALLET_HOME", "DISMISS_WALKTHROUGH", "CLICK")
        })

        tracking?.track(TrackingContext().apply {
            addTrack("WALLET_HOME", "DISMISS_WALKTHROUGH", "CLICK")
        })
    }
}
