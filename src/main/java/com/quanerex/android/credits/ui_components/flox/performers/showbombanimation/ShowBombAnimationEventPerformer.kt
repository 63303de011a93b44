/*
 * Handles the credits_show_bomb_animation Flox event by building a BombAnimationView, adding it to
 * the view tagged with the brick ID and starting its animation half a second later. The payload's
 * follow-up event is wired into the view's floxView lambda, or performed at once when no tagged
 * ViewGroup is found. The callback completes right after the view is added, not after the
 * animation.
 */
package com.quanerex.android.credits.ui_components.flox.performers.showbombanimation

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.compose.runtime.internal.StabilityInferred

import com.quanerex.android.credits.ui_components.components.views.BombAnimationView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_show_bomb_animation")
@StabilityInferred(parameters = 1)
class ShowBombAnimationEventPerformer : EventPerformer {
    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        performerCallback: PerformerCallback?
    ) {
        (event.data as ShowBombAnimationEventData?)?.let {
            // Without a live safeActivity or content view nothing runs and onComplete is never
            // called.
            flox.safeActivity?.findViewById<ViewGroup>(android.R.id.content)?.also { rootView ->
                val animationView = BombAnimationView(flox.currentContext).apply {
                    val activity = (flox.safeActivity ?: flox.activity)!!
                    // A null status is played as "success".
                    val result = it.status ?: "success"
                    floxView = { flox.performEvent(it.event) }

                    // A full-width strip 200 pixels high, centred in a full-size RelativeLayout,
                    // gives playAnimation its anchor.
                    val anchorView = View(this.context).apply {
                        layoutParams =
                            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 200).apply {
                                addRule(RelativeLayout.CENTER_IN_PARENT)
                            }
                    }.also {
                        addView(RelativeLayout(this.context).apply {
                            layoutParams = RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT
                            )
                            addView(it)
                        })
                    }

                    // This is posted while the view is being built, so it fires after 500 ms even
                    // if no tagged host is found below.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { playAnimation(anchorView, activity, result) },
                        500
                    )
                }

                rootView.findViewWithTag<ViewGroup>(it.brickId)?.apply {
                    addView(animationView)
                } ?: flox.performEvent(it.event)

                performerCallback?.onComplete()
            }
        }
    }
}
