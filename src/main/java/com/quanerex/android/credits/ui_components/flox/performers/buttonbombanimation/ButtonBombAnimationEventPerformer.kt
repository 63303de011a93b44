/*
 * Drives a bomb button's overlay animation from a Flox event. performEvent casts the event data
 * and finds the view tagged with brickId under the activity's content root. If that view is a
 * BombButtonView, performEvent hands it to setupBombAnimation along with a deferred action that
 * performs the nested event. setupBombAnimation attaches one full-screen BombAnimationView to the
 * activity when needed and stores it on the button, so later events reuse it. START, RESET or
 * FINISH then picks what the overlay does, and the callback completes right after this setup,
 * before any deferred event fires.
 */
package com.quanerex.android.credits.ui_components.flox.performers.buttonbombanimation

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.credits.ui_components.components.models.ButtonBombStateModel
import com.quanerex.android.credits.ui_components.components.states.BombAnimationResult
import com.quanerex.android.credits.ui_components.components.states.BombAnimationState
import com.quanerex.android.credits.ui_components.components.views.BombAnimationView
import com.quanerex.android.credits.ui_components.components.views.BombButtonView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import java.util.Locale

@FloxPerformerEvent(eventType = "credits_update_bomb_animation_state")
class ButtonBombAnimationEventPerformer : EventPerformer {
    override fun performEvent(
        flox: Flox,
        event: FloxEvent<*>,
        callback: PerformerCallback?
    ) {
        // The cast throws if the data has another type, and a null payload skips everything,
        // including the callback.
        val data = event.data as ButtonBombAnimationEventData?
        data?.also { floxData ->

            val view = flox.activity.findViewById<ViewGroup>(android.R.id.content)

            // Lookup is by tag, so brickId must equal the tag set on the button; no match, or a
            // view that is not a BombButtonView, does nothing but still completes the callback.
            view?.findViewWithTag<View>(floxData.brickId)?.also { v ->
                (v as? BombButtonView)?.also {
                    setupBombAnimation(
                        flox.activity,
                        flox.currentContext,
                        floxData,
                        it
                    ) {
                        // Runs once the result animation has been shown
                        floxData.event?.let { floxEvent -> flox.performEvent(floxEvent) }
                    }
                }
            }

            callback?.onComplete()
        }
    }

    private fun setupBombAnimation(
        activity: AppCompatActivity,
        context: Context,
        eventData: ButtonBombAnimationEventData,
        bombButtonView: BombButtonView,
        floxDeferredAction: () -> Unit
    ) {
        val newAnimationState = ButtonBombStateModel(
            eventData.state,
            eventData.result,
            eventData.backgroundColor
        )

        // Upper-casing with Locale.ROOT maps "finish" to FINISH whatever the device locale; a
        // status naming no constant makes valueOf throw.
        val isIdle = BombAnimationState.valueOf(
            newAnimationState.status.uppercase(
                Locale.ROOT
            )
        ) == BombAnimationState.IDLE

        // The overlay is created at most once per button and never for IDLE; it is laid over the
        // activity's content at full size and stays attached, since nothing here removes it.
        if (bombButtonView.bombAnimation == null && !isIdle) {
            bombButtonView.bombAnimation = BombAnimationView(context)
            activity.addContentView(
                bombButtonView.bombAnimation,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }

        when (BombAnimationState.valueOf(newAnimationState.status.uppercase(Locale.ROOT))) {
            // START needs the button's buttonView; when that is null, no loading animation starts.
            BombAnimationState.START -> bombButtonView.buttonView?.also {
                bombButtonView.bombAnimation?.startLoadingAnimation(
                    it,
                    bombButtonView.buttonProgressLabel,
                    bombButtonView.buttonLoadingIcon,
                    activity,
                    bombButtonView.hasStatusBar,
                    true,
                    newAnimationState.backgroundColor
                )
            }
            BombAnimationState.RESET -> bombButtonView.bombAnimation?.resetAnimation()
            BombAnimationState.FINISH -> {
                // A missing result is passed as an empty string to getDrawAnimationByResult.
                bombButtonView.bombAnimation?.startResultAnimation(
                    BombAnimationResult.getDrawAnimationByResult(newAnimationState.result ?: "")
                )
                // The nested event runs on the main thread 2000 ms later, giving the result
                // animation time to play first.
                Handler(Looper.getMainLooper()).postDelayed(
                    { floxDeferredAction() },
                    DELAY_TO_EXECUTE_FLOX_DEFERRED_ACTION
                )
            }
            else -> {
                // noop
            }
        }
    }

    companion object {
        /**
         * Milliseconds between starting the result animation and performing the nested event.
         */
        private const val DELAY_TO_EXECUTE_FLOX_DEFERRED_ACTION = 2000L
    }
}
