/*
 * Shows a full-size overlay that hides a pressed button and draws a progress bar, text and icons
 * at that button's screen position. startLoadingAnimation stores the button in buttonView,
 * positions the loading area over it, optionally resizes and recolours the bar from the button's
 * own background, then fills the bar linearly. startResultAnimation restarts a short fill from the
 * current progress if loading is still running. It then cross-fades the bar from blue to the
 * result colour while a value animator drives LoadingProgressUpdateListener. Both animations hand
 * this view to their listener classes, and animationState records that loading has started.
 */
package com.quanerex.android.credit_card.acquisition.views

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.credit_card.acquisition.databinding.BombAnimationBinding
import com.quanerex.android.credits.ui_components.components.R as ComponentsR
import com.quanerex.android.credits.ui_components.components.states.BombAnimationResult
import com.quanerex.android.credits.ui_components.components.states.BombAnimationState
import com.quanerex.android.credits.ui_components.components.utils.setHtmlText

/**
 * Loading animation shown over a pressed button, finished by a result animation.
 */
class AcqBombAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates with attachToParent set to true, so the layout's views become children of this
     * RelativeLayout the first time binding is read.
     */
    private val binding by lazy {
        BombAnimationBinding.inflate(
            LayoutInflater.from(context),
            this@AcqBombAnimationView,
            true
        )
    }

    val animationRootFrame: FrameLayout by lazy {
        binding.bombAnimationRootview
    }

    val loadingContainer: RelativeLayout by lazy {
        binding.buttonLoadingContainer
    }

    val loadingProgressBar: ProgressBar by lazy {
        binding.buttonLoadingProgress
    }

    val loadingText: TextView by lazy {
        binding.buttonLoadingText
    }

    val loadingCircular: ImageView by lazy {
        binding.buttonLoadingCircular
    }

    val loadingIcon: ImageView by lazy {
        binding.buttonLoadingIcon
    }

    val revealArea: View by lazy {
        binding.bombAnimationRevealArea
    }

    private var buttonHeight = 0
    /**
     * Fallback used when startLoadingAnimation gets a null duration; it also becomes the bar's
     * max, so one progress unit equals one millisecond.
     */
    private var progressDuration: Int = 20000 // milliseconds
    private var result: BombAnimationResult? = null
    /**
     * Set to LOADING_IN_PROGRESS by animateLoadingProgress; startResultAnimation reads it to
     * decide whether to run the short fill.
     */
    var animationState: BombAnimationState = BombAnimationState.IDLE
    var buttonView: View? = null

    init {
        // Reading binding.root forces the lazy inflation during construction, so the child views
        // exist before any caller touches them; the returned binding is discarded.
        BombAnimationBinding.bind(binding.root)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * max serves both as the bar's maximum and as the duration in ms. For example, max 500 from
     * start 300 animates 300 to 500 over the full 500 ms, not over the 200 remaining.
     */
    private fun animateLoadingProgress(max: Int, start: Int) {
        animationState = BombAnimationState.LOADING_IN_PROGRESS
        loadingProgressBar.max = max
        loadingProgressBar.progress = start
        with(ObjectAnimator.ofInt(loadingProgressBar, "progress", start, max)) {
            interpolator = LinearInterpolator()
            duration = max.toLong()
            addListener(LoadingReadyListener(this@AcqBombAnimationView))
            this.start()
        }
    }

    /**
     * Does nothing unless buttonView is set. The container's y is the button's on-screen top,
     * minus the visible frame's top when hasStatusBar is true. Its margins are the button's left
     * edge and the gap to the screen's right edge; for example, screen 1080 with a button at x 48
     * and width 984 gives margins 48 and 48.
     */
    fun setLoadingAreaPosition(activity: Activity, hasStatusBar: Boolean) {
        buttonView?.apply {
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val location = IntArray(2)
            val buttonWidth = width
            buttonHeight = height
            getLocationOnScreen(location)
            val frame = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(frame)
            val buttonY = location[1].toFloat()
            loadingContainer.y = if (hasStatusBar) buttonY - frame.top else buttonY
            (loadingContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = location[0]
                rightMargin =
                    screenWidth -
                        (leftMargin + buttonWidth)
            }
            // Inside apply, this hides the button itself, so only the overlay copy is visible.
            visibility = INVISIBLE
            loadingContainer.visibility = VISIBLE
            loadingProgressBar.visibility = VISIBLE
        }
    }

    /**
     * Recolours the bar from the button's state-list background: the clip fill in layer 1 takes
     * the normal child's colour, and the track in layer 0 takes the disabled child's colour
     * flattened onto white. Child indices are the positions of each attribute in the background's
     * current state array. The casts require a GradientDrawable in layer 0, a ClipDrawable
     * wrapping a GradientDrawable in layer 1, and ShapeDrawable children; otherwise they throw.
     */
    internal fun setupProgressBar() {
        buttonView?.apply {
            val enabledButtonState =
                background.state.indexOf(
                    android.R.attr.state_enabled
                )
            val enabledWindowState =
                background.state.indexOf(
                    android.R.attr.state_window_focused
                )
            val enabledPressedState =
                background.state.indexOf(
                    android.R.attr.state_pressed
                )
            ((background.constantState as? DrawableContainer.DrawableContainerState)?.children)?.also { children ->
                ((loadingProgressBar.progressDrawable as LayerDrawable).let {
                    it.getDrawable(0)
                        as GradientDrawable to it.getDrawable(1) as ClipDrawable
                }).let {
                    val disabledChild = children[enabledButtonState]
                    val normalChild = children[
                            if (enabledWindowState != -1) {
                                enabledWindowState
                            } else if (enabledPressedState > 0) {
                                enabledPressedState
                            } else {
                                0
                            }
                    ]

                    (it.second.drawable as GradientDrawable).setColor(
                        createButtonColorStateList(
                            (normalChild as ShapeDrawable).paint.color
                        )
                    )

                    // Composites the disabled color over opaque white
                    val disabledColor = (disabledChild as ShapeDrawable).paint.color
                    // Because white is opaque, blendedAlpha is always 1 and the result is opaque.
                    // Example: 0x80FF0000 gives colorAlpha about 0.502 and a white share of about
                    // 127, so red 255, green 127, blue 127, producing 0xFFFF7F7F.
                    val colorAlpha = (disabledColor shr 24 and 0xff) / 255.0
                    val whiteAlpha = (1 - colorAlpha) * (255 / 255.0)
                    val blendedAlpha = colorAlpha + whiteAlpha
                    val colorWeight = colorAlpha / blendedAlpha
                    val whiteComponent = 255f * (whiteAlpha / blendedAlpha)
                    val blendedColor =
                        ((blendedAlpha * 255.0).toInt() and 0xff shl 24) or
                            (((disabledColor shr 16 and 0xff).toFloat() * colorWeight + whiteComponent).toInt() and 0xff shl 16) or
                            (((disabledColor shr 8 and 0xff).toFloat() * colorWeight + whiteComponent).toInt() and 0xff shl 8) or
                            (((disabledColor and 0xff).toFloat() * colorWeight + whiteComponent).toInt() and 0xff)

                    it.first.setColor(
                        createButtonColorStateList(blendedColor)
                    )
                }
            }
        }
    }

    @SuppressLint("UseKtx")
    @Keep
    fun startLoadingAnimation(
        buttonPressed: View,
        progressText: String?,
        progressDuration: Int?,
        activity: Activity,
        hasStatusBar: Boolean,
        resizeButtonLoading: Boolean
    ) {
        animationRootFrame.visibility = View.VISIBLE
        animationRootFrame.background = ColorDrawable(
                ContextCompat.getColor(context, AndesR.color.andes_gray_100)
            )
        // Must be set before setLoadingAreaPosition and setupProgressBar, which both do nothing
        // while buttonView is null.
        buttonView = buttonPressed
        setLoadingAreaPosition(activity, hasStatusBar)
        // Only when the pressed view is an AndesButton are the bar, circle and icon sized to its
        // height. The text size and colour are also copied from its child TextView whose text
        // equals the button's text. setupProgressBar runs only in this branch.
        if (resizeButtonLoading) {
            (buttonView as? AndesButton)?.apply button@{
                loadingProgressBar.layoutParams.height = this@button.height
                loadingCircular.layoutParams.height = this@button.height
                loadingCircular.layoutParams.width = this@button.height
                loadingIcon.layoutParams.height = this@button.height
                loadingIcon.layoutParams.width = this@button.height
                (this@button.children.find {
                    it is TextView && it.text == this@button.text
                } as TextView?)?.also {
                    loadingText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        it.textSize
                    )
                    loadingText.setTextColor(it.textColors)
                }
            }
            setupProgressBar()
        }
        loadingText.setHtmlText(progressText)
        // A null duration keeps the stored value, which may come from an earlier call rather than
        // the 20000 default.
        progressDuration?.also { this.progressDuration = it }
        animateLoadingProgress(this.progressDuration, 0)
    }

    @Keep
    fun startResultAnimation(result: BombAnimationResult?) {
        // Restarts the fill toward a max of 500 from the current progress, so the result stage
        // follows a short 500 ms fill.
        if (animationState == BombAnimationState.LOADING_IN_PROGRESS) {
            animateLoadingProgress(
                500,
                loadingProgressBar.progress
            )
        }
        this.result = result
        val resultColor =
            ContextCompat.getColor(context, this.result?.backgroundColor ?: 0)
        loadingCircular.setColorFilter(resultColor)
        val width = loadingProgressBar.width
        val height = loadingProgressBar.height
        val radius = context.resources.getDimensionPixelOffset(
            ComponentsR.dimen.credits_ui_components_4dp
        )
        val left = height / 2
        val blue = ContextCompat.getColor(context, AndesR.color.andes_accent_color_600)
        val blueBar = GradientDrawable().apply {
            setColor(blue)
            cornerRadius = radius.toFloat()
        }
        val resultBar = GradientDrawable().apply {
            setColor(resultColor)
            cornerRadius = radius.toFloat()
        }
        // Cross-fades from blue to the result colour in 300 ms, the same length as the value
        // animator below.
        val drawable = TransitionDrawable(arrayOf(blueBar, resultBar))
        loadingProgressBar.progressDrawable = drawable
        drawable.startTransition(300)
        ValueAnimator.ofFloat(
            0f,
            1f
        ).apply {
            // Every frame, the listener gets both bars, the corner radius, half the bar height,
            // and the width and height measured before the drawable swap.
            addUpdateListener(
                LoadingProgressUpdateListener(
                    blueBar,
                    resultBar,
                    this@AcqBombAnimationView,
                    radius,
                    left,
                    width,
                    height
                )
            )
            interpolator = decelerateInterpolator
            duration = 300L
            addListener(LoadingEndListener(this@AcqBombAnimationView))
            start()
        }
        // Hidden at once, not when the animation ends.
        loadingText.visibility = View.GONE
    }

    companion object {
        /**
         * A factor of 2 slows the end of the motion more than the default decelerate curve does.
         */
        private val decelerateInterpolator = DecelerateInterpolator(2f)

        /**
         * Every state set maps to the same colour, and enabled or not-enabled matches any state,
         * so the list yields that one colour whatever state the drawable is in.
         */
        private fun createButtonColorStateList(color: Int): ColorStateList {
            val states =
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_pressed)
                )
            val colors = intArrayOf(color, color, color, color)
            return ColorStateList(states, colors)
        }
    }
}
