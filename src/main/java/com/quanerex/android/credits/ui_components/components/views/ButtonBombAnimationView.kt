/*
 * Shows a button whose text, hierarchy, size and enabled state are pushed to buttonView by
 * property setters. Status updates drive a full-screen BombAnimationView overlay. updateBomb
 * parses the model's status into a BombAnimationState and attaches the overlay to the activity's
 * content on the first non-IDLE state. It then starts the loading animation on START, or runs the
 * result animation on FINISH and posts the caller's event after a fixed delay, or resets on RESET.
 * The progress label, duration and hasStatusBar are read only when START arrives, so they must be
 * set before that.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.credits.ui_components.components.databinding.CreditsUiComponentsButtonBombAnimationBinding
import com.quanerex.android.credits.ui_components.components.models.ButtonBombStateModel
import com.quanerex.android.credits.ui_components.components.states.BombAnimationResult
import com.quanerex.android.credits.ui_components.components.states.BombAnimationState
import kotlin.jvm.JvmOverloads

class ButtonBombAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Default for buttonProgressDuration, passed unchanged to startLoadingAnimation unless
         * overridden.
         */
        const val DEFAULT_PROGRESS_DURATION = 15000
        /**
         * Delay passed to Handler.postDelayed, so the FINISH callback fires 2000 ms after the
         * result animation is started.
         */
        const val BOMB_ANIMATION_DELAY_MILLISECOND: Long = 2000
    }

    internal var binding: CreditsUiComponentsButtonBombAnimationBinding
    internal var buttonView: AndesButton? = null
    internal var bombAnimation: BombAnimationView? = null
    var hasStatusBar: Boolean = false
    /**
     * An empty string hides the button with GONE, and any other value shows it. The visibility,
     * text, hierarchy, size and enabled setters only store the value while buttonView is null.
     */
    var buttonText: String = ""
        set(value) {
            field = value
            buttonView?.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
            buttonView?.text = value
        }
    var buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD
        set(value) {
            field = value
            buttonView?.hierarchy = value
        }
    var buttonSize: AndesButtonSize = AndesButtonSize.LARGE
        set(value) {
            field = value
            buttonView?.size = value
        }
    var buttonEnabled: Boolean = true
        set(value) {
            field = value
            buttonView?.isEnabled = value
        }
    var buttonProgressLabel: String = ""
    var buttonProgressDuration: Int = DEFAULT_PROGRESS_DURATION

    init {
        binding = CreditsUiComponentsButtonBombAnimationBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        initViews()
    }

    private fun initViews(): Boolean =
        try {
            buttonView = binding.buttonBombAnimation
            true
        } catch (err: ExceptionInInitializerError) {
            false
        }
    /**
     * Keeps the overlay reference so later updates reuse it, and adds it at full size over the
     * activity's content. updateBomb calls this only while bombAnimation is null, so each view
     * attaches one overlay.
     */
    internal fun initBombView(activity: Activity, bombAnimation: BombAnimationView) {
        this.bombAnimation = bombAnimation
        activity.addContentView(bombAnimation, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
    }

    fun setButtonEvent(event: () -> Unit) {
        // Each call replaces the previous click listener.
        buttonView?.setOnClickListener { event.invoke() }
    }

    /**
     * A null buttonState does nothing. valueOf throws IllegalArgumentException when the uppercased
     * status matches no constant: "start" becomes START, but "started" throws.
     */
    fun updateBomb(
        buttonState: ButtonBombStateModel?,
        activity: Activity,
        currentContext: Context,
        event: (() -> Unit)?
    ) {
        buttonState?.let {
            // The overlay is created on first use for any non-IDLE state, so FINISH or RESET with
            // no prior START still get one. IDLE never creates it.
            if (BombAnimationState.valueOf(buttonState.status.uppercase()) != BombAnimationState.IDLE && bombAnimation == null) {
                initBombView(activity, BombAnimationView(currentContext))
            }

            when (BombAnimationState.valueOf(buttonState.status.uppercase())) {
                BombAnimationState.START -> {
                    // This return exits updateBomb itself, not only the when branch.
                    val button = buttonView ?: return
                    val animation = bombAnimation ?: return
                    animation.startLoadingAnimation(
                        button,
                        buttonProgressLabel,
                        buttonProgressDuration,
                        activity,
                        hasStatusBar,
                        true,
                        it.backgroundColor
                    )
                }

                BombAnimationState.FINISH -> {
                    // A null result is turned into an empty string before the drawable animation
                    // is chosen.
                    bombAnimation?.startResultAnimation(BombAnimationResult.getDrawAnimationByResult(it.result.orEmpty()))

                    // The event runs on the main thread after the fixed delay, without waiting for
                    // any signal from the animation. A null event means nothing runs.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { event?.invoke() },
                        BOMB_ANIMATION_DELAY_MILLISECOND
                    )
                }

                // IDLE and any other constants fall to the else branch and do nothing.
                BombAnimationState.RESET -> bombAnimation?.resetAnimation()

                else -> Unit
            }
        }
    }
}
