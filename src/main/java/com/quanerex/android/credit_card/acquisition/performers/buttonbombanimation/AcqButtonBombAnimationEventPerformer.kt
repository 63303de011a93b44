/*
 * Handles the credits_update_bomb_animation_state event by driving a bomb animation on a tagged
 * button. The performer finds the AcqBombButton whose tag matches the payload's brickId inside the
 * content view. The first time a non-IDLE state reaches a button with no animation, it attaches an
 * AcqBombAnimationView over the activity. It then starts the loading or result animation. After
 * FINISH it performs the payload's follow-up event two seconds later on the main thread.
 */
package com.quanerex.android.credit_card.acquisition.performers.buttonbombanimation

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.credit_card.acquisition.TransparentActivity
import com.quanerex.android.credit_card.acquisition.dto.AcqButtonBombStateModel
import com.quanerex.android.credit_card.acquisition.utils.getContentView
import com.quanerex.android.credit_card.acquisition.views.AcqBombAnimationView
import com.quanerex.android.credit_card.acquisition.views.AcqBombButton
import com.quanerex.android.credits.ui_components.components.states.BombAnimationResult
import com.quanerex.android.credits.ui_components.components.states.BombAnimationState
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_update_bomb_animation_state")
class AcqButtonBombAnimationEventPerformer : EventPerformer {

    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        callback: PerformerCallback?
    ) {
        // The cast allows null data; when data is null, nothing runs and the callback is never
        // completed.
        val data = event.data as AcqButtonBombAnimationEventData?

        data?.let {
            val activity = flox.safeActivity

            val rootView = flox.getContentView()

            // If no view carries this tag, or the match is not an AcqBombButton, no animation runs
            // but the callback still completes.
            val brickView = rootView?.findViewWithTag<View>(data.brickId)
            if (brickView is AcqBombButton) {
                val buttonBombModel = AcqButtonBombStateModel(data.state, data.result)
                // This path forces the activity and its content host to be non-null and casts the
                // activity to TransparentActivity.
                val context = activity!!.applicationContext

                // The state is uppercased before the enum lookup, so "start" maps to START; an
                // unknown name makes valueOf throw IllegalArgumentException.
                val state = BombAnimationState.valueOf(buttonBombModel.status.uppercase())

                // Lazily adds the animation view on top of the activity content
                if (state != BombAnimationState.IDLE && brickView.bombAnimation == null) {
                    val bombAnimation = AcqBombAnimationView(context)
                    brickView.bombAnimation = bombAnimation
                    (activity as TransparentActivity).contentHost!!
                        .addContentView(
                            bombAnimation,
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                }

                // Runs the animation that matches the received state
                when (BombAnimationState.valueOf(buttonBombModel.status.uppercase())) {
                    // START runs the loading animation from the button view with its progress
                    // label and progress view; it is skipped when the button has no view.
                    BombAnimationState.START -> {
                        brickView.buttonView?.let {
                            brickView.bombAnimation?.startLoadingAnimation(
                                it, brickView.buttonProgressLabel,
                                brickView.buttonProgress, activity, brickView.hasStatusBar, true
                            )
                        }
                    }

                    // FINISH plays the result animation chosen from the result string, with an
                    // absent result passed as an empty string.
                    BombAnimationState.FINISH -> {
                        brickView.bombAnimation?.startResultAnimation(
                            BombAnimationResult.getDrawAnimationByResult(
                                buttonBombModel.result ?: ""
                            )
                        )
                        // The posted task runs after this method has returned and after
                        // onComplete; when there is no follow-up event, the task does nothing.
                        Handler(Looper.getMainLooper()).postDelayed({
                            data.event?.let { flox.performEvent(it) }
                        }, 2000)
                    }

                    else -> {
                    }
                }
            }
            // Reached whenever data is non-null and no exception is thrown, whatever the lookup or
            // state.
            callback?.onComplete()
        }
    }
}
