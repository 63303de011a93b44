/*
 * Lays a loading overlay over a pressed button: it hides the button, puts a progress bar at the
 * button's screen position, fills it over a set time, and on a result speeds it up and fades it to
 * the result's color. startLoadingAnimation must run first, because it stores buttonView, which
 * setLoadingAreaPosition and setupProgressBar read and do nothing without. animationState is
 * shared across calls: startLoadingProgress sets it to LOADING_IN_PROGRESS, resetAnimation sets it
 * back to IDLE, and startResultAnimation reads it to decide whether to speed up the bar.
 * resetAnimation hides the overlay and shows the button again.
 */
package com.quanerex.android.credits.ui_components.components.views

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

import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.databinding.BombAnimationBinding
import com.quanerex.android.credits.ui_components.components.states.BombAnimationResult
import com.quanerex.android.credits.ui_components.components.states.BombAnimationState
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.flox.builders.views.FloxDeferredAction

import kotlin.jvm.JvmOverloads

class BombAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation is lazy, and the views are attached straight to this layout because attachToParent
     * is true.
     */
    private val binding: BombAnimationBinding by lazy {
        BombAnimationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each of these views is taken from the binding on first use, so reading any of them also
     * inflates the layout.
     */
    val loadingContainer: RelativeLayout by lazy { binding.buttonLoadingContainer }

    val animationRootFrame: FrameLayout by lazy { binding.bombAnimationRootview }

    val loadingProgressBar: ProgressBar by lazy { binding.buttonLoadingProgress }

    val loadingText: TextView by lazy { binding.buttonLoadingText }

    val loadingIcon: ImageView by lazy { binding.buttonLoadingIcon }

    val loadingCircular: ImageView by lazy { binding.buttonLoadingCircular }

    val revealArea: View by lazy { binding.bombAnimationRevealArea }

    /**
     * Holds the button being covered. When it is null, setLoadingAreaPosition and setupProgressBar
     * do nothing and resetAnimation has no button to show.
     */
    var buttonView: View? = null
        get() = field
        set(value) {
            field = value
        }

    private var result: BombAnimationResult? = null

    /**
     * Holds the fill time in milliseconds. It changes only when startLoadingAnimation gets a
     * non-null duration, and that value stays for later runs.
     */
    private var progressDuration: Int = PROGRESS_DURATION

    var floxView: FloxDeferredAction? = null

    private var buttonHeight = 0

    var animationState: BombAnimationState = BombAnimationState.IDLE

    init {
        // Reading binding here forces the lazy inflation during construction, so the child views
        // exist before any method uses them.
        BombAnimationBinding.bind(binding.root)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * The bar's max is set to the duration, so one progress unit is one millisecond. For example,
     * the default 20000 fills the bar from 0 to 20000 in 20 seconds at a linear rate.
     */
    fun startLoadingProgress(duration: Int, initProgress: Int) {
        animationState = BombAnimationState.LOADING_IN_PROGRESS
        loadingProgressBar.max = duration
        loadingProgressBar.progress = initProgress

        // ObjectAnimator drives ProgressBar.setProgress through the property name "progress".
        val progressAnimator = ObjectAnimator.ofInt(loadingProgressBar, "progress", initProgress, duration)
        progressAnimator.interpolator = LinearInterpolator()
        progressAnimator.duration = duration.toLong()
        progressAnimator.addListener(BombAnimationListener(this))

        progressAnimator.start()
    }

    @Keep
    fun resetAnimation() {
        // Only visibility and state are reset here. result, progressDuration and the bar's
        // drawables keep their last values.
        animationState = BombAnimationState.IDLE

        animationRootFrame.visibility = View.INVISIBLE
        loadingContainer.visibility = View.INVISIBLE
        loadingProgressBar.visibility = View.INVISIBLE
        loadingText.visibility = View.INVISIBLE
        loadingIcon.visibility = View.INVISIBLE
        loadingCircular.visibility = View.INVISIBLE

        buttonView?.visibility = View.VISIBLE
    }

    /**
     * Lines the loading container up with the button in window coordinates. Screen width comes
     * from the system display metrics, not from the activity window.
     */
    fun setLoadingAreaPosition(activity: Activity, hasStatusBar: Boolean) {
        buttonView?.let { button ->
            val displayMetrics = Resources.getSystem().displayMetrics
            val width = displayMetrics.widthPixels
            val locationOfButton = IntArray(2)
            val buttonWidth = button.width
            buttonHeight = button.height

            button.getLocationOnScreen(locationOfButton)

            val rectangle = Rect()

            val window = activity.window
            window.decorView.getWindowVisibleDisplayFrame(rectangle)

            // getLocationOnScreen counts from the top of the screen. With a status bar, the top of
            // the visible frame is subtracted: a button at screen y 1800 under a frame top of 63
            // gets y 1737.
            loadingContainer.y = if (hasStatusBar) {
                locationOfButton[1] - rectangle.top.toFloat()
            } else {
                locationOfButton[1].toFloat()
            }

            val layoutParam = loadingContainer.layoutParams as ViewGroup.MarginLayoutParams
            layoutParam.leftMargin = locationOfButton[0]
            // The right margin is what is left of the screen width. With width 1080, x 48 and
            // button width 984, the right margin is 48, so the container spans the button exactly.
            layoutParam.rightMargin = width - (buttonWidth + layoutParam.leftMargin)

            // The real button is hidden so that only the overlay copy shows.
            button.visibility = View.INVISIBLE

            loadingContainer.visibility = View.VISIBLE
            loadingProgressBar.visibility = View.VISIBLE
        }
    }

    @Suppress("NestedBlockDepth")
    @SuppressLint("RestrictedApi")
    internal fun setupProgressBar() {
        // Copies the button's state colors onto the progress bar. The button background must be a
        // DrawableContainer whose children are ShapeDrawables, and the progress drawable must be a
        // LayerDrawable with a GradientDrawable at layer 0 and a ClipDrawable around a
        // GradientDrawable at layer 1. Otherwise the casts throw.
        buttonView?.let { button ->
            val enabledIndex = button.background.state.indexOf(android.R.attr.state_enabled)
            var focusedIndex = button.background.state.indexOf(android.R.attr.state_window_focused)
            val pressedIndex = button.background.state.indexOf(android.R.attr.state_pressed)

            (button.background.constantState as? DrawableContainer.DrawableContainerState)?.let { drawableContainerState ->
                drawableContainerState.children?.let { drawables ->
                    val layerDrawable = loadingProgressBar.progressDrawable as LayerDrawable
                    val background = layerDrawable.getDrawable(0) as GradientDrawable
                    val progressClipDrawable = layerDrawable.getDrawable(1) as ClipDrawable

                    val enabledDrawable = drawables[enabledIndex]
                    // The fallback order is the window-focused position if present, then the
                    // pressed position if above 0, and otherwise child 0.
                    focusedIndex = if (focusedIndex != -1) {
                        focusedIndex
                    } else if (pressedIndex > 0) {
                        pressedIndex
                    } else {
                        0
                    }
                    val focusedDrawable = drawables[focusedIndex]

                    val middleColor = ((focusedDrawable as ShapeDrawable).paint.color)
                    val progressDrawable = (progressClipDrawable.drawable as GradientDrawable)
                    // The fill takes the focused or pressed color as it is.
                    progressDrawable.setColor(createTintStateList(middleColor))

                    // Composite the enabled color over an opaque white
                    @Suppress("MagicNumber")
                    val finalColor = (enabledDrawable as ShapeDrawable).paint.color
                    // opacity is the alpha byte scaled to 0..1. Since newAlpha is 255,
                    // mixedOpacity comes to 1 up to rounding, so each channel becomes
                    // channel*opacity + 255*(1-opacity). For example, 0x80000000 gives opacity
                    // about 0.502 and newWeight 127, so it becomes 0xFF7F7F7F.
                    val opacity = (finalColor shr 24 and 0xff) / 255.0

                    val newAlpha = 255
                    val newOpacity = (newAlpha / 255.0) * (1 - opacity)
                    val mixedOpacity = opacity + newOpacity
                    val finalWeight = opacity / mixedOpacity
                    val newWeight = newAlpha.toFloat() * (newOpacity / mixedOpacity)
                    val mixedColor = (((mixedOpacity * 255.0).toInt() and 0xff) shl 24) or
                        ((((finalColor shr 16 and 0xff).toFloat() * finalWeight + newWeight).toInt() and 0xff) shl 16) or
                        ((((finalColor shr 8 and 0xff).toFloat() * finalWeight + newWeight).toInt() and 0xff) shl 8) or
                        (((finalColor and 0xff).toFloat() * finalWeight + newWeight).toInt() and 0xff)

                    // The opaque mix becomes the track behind the fill.
                    background.setColor(createTintStateList(mixedColor))
                }
            }
        }
    }

    @SuppressLint("RestrictedApi")
    @Keep
    fun startLoadingAnimation(
        buttonPressed: View,
        progressText: String?,
        progressDuration: Int?,
        activity: Activity,
        hasStatusBar: Boolean,
        resizeButtonLoading: Boolean,
        backgroundColor: String?
    ) {
        // backgroundColor is resolved through ViewUtils when given, and otherwise the Andes gray
        // 100 resource is used.
        animationRootFrame.visibility = View.VISIBLE
        if (backgroundColor != null) {
            val colorFromTokensOrHex: Int = ViewUtils.resolveColor(context, backgroundColor)
            animationRootFrame.background = ColorDrawable(colorFromTokensOrHex)
        } else {
            animationRootFrame.background = ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.andes_gray_100
                )
            )
        }
        // Must be set before setLoadingAreaPosition, which reads buttonView.
        buttonView = buttonPressed
        setLoadingAreaPosition(activity, hasStatusBar)

        // Only an AndesButton has its sizes copied. setupProgressBar still runs for any button
        // when the flag is set.
        if (resizeButtonLoading) {
            (buttonView as? AndesButton)?.let { button ->
                val height = button.height
                loadingProgressBar.layoutParams.apply {
                    this.height = height
                }
                loadingCircular.layoutParams.apply {
                    this.height = height
                    this.width = height
                }
                loadingIcon.layoutParams.apply {
                    this.height = height
                    this.width = height
                }
                val andesTextView =
                    button.children.find { view -> view is TextView && view.text == button.text } as? TextView
                andesTextView?.let { safeNotNullTextView ->
                    loadingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, safeNotNullTextView.textSize)
                    loadingText.setTextColor(safeNotNullTextView.textColors)
                }
            }
            setupProgressBar()
        }

        ViewUtils.setHtmlText(loadingText, progressText)

        if (progressDuration != null) {
            this.progressDuration = progressDuration
        }
        // Every new loading run starts the bar at 0.
        startLoadingProgress(this.progressDuration, 0)
    }

    @Keep
    fun startResultAnimation(result: BombAnimationResult?) {
        // While loading, the bar is restarted with a 500 ms run from its current progress.
        if (animationState == BombAnimationState.LOADING_IN_PROGRESS) {
            startLoadingProgress(RESULT_SPEED_DURATION, loadingProgressBar.progress)
        }
        this.result = result
        // The result's color resource is also used to tint loadingCircular and as the end color of
        // the transition.
        val backgroundColor = ContextCompat.getColor(context, this.result?.backgroundColor ?: 0)
        loadingCircular.setColorFilter(backgroundColor)

        val progressBarWidth = loadingProgressBar.width
        val progressBarHeight = loadingProgressBar.height
        val progressCornerRadius = context.resources
            .getDimensionPixelOffset(ComponentDimenIds.credits_ui_components_4dp)
        val zero = 0
        // mid is half the bar's height, for example 24 for a 48 px bar, and is passed with the
        // bar's size to GradientAnimationUpdater.
        val mid = zero + progressBarHeight / 2

        val themeColorData = ColorTokenResolver
            .getThemeAttributeData(
                context,
                AndesColorTokens.andesColorFillAccent
            )
        val loadingDrawable = GradientDrawable().apply {
            setColor(themeColorData)
            cornerRadius = progressCornerRadius.toFloat()
        }
        val backgroundDrawable = GradientDrawable().apply {
            setColor(backgroundColor)
            cornerRadius = progressCornerRadius.toFloat()
        }
        // The bar's drawable is replaced by a cross-fade from the accent fill color to the result
        // color, lasting 300 ms.
        val transitionDrawable = TransitionDrawable(arrayOf(loadingDrawable, backgroundDrawable))
        loadingProgressBar.progressDrawable = transitionDrawable
        transitionDrawable.startTransition(300)

        // The 0 to 1 animator runs for the same 300 ms as the cross-fade. On each frame it calls
        // GradientAnimationUpdater with both drawables.
        val transitionAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(
                GradientAnimationUpdater(
                    loadingDrawable,
                    backgroundDrawable,
                    this@BombAnimationView,
                    progressCornerRadius,
                    mid,
                    progressBarWidth,
                    progressBarHeight
                )
            )
            interpolator = decelerateInterpolator
            duration = 300L
            addListener(BombAnimationStartListener(this@BombAnimationView))
            start()
        }
        loadingText.visibility = View.GONE
    }

    companion object {
        /**
         * This is the default fill time in milliseconds.
         */
        private const val PROGRESS_DURATION = 20000

        private const val RESULT_SPEED_DURATION = 500

        /**
         * A factor of 2 slows the ending more strongly than DecelerateInterpolator's default of 1.
         */
        val decelerateInterpolator = DecelerateInterpolator(2f)

        /**
         * Every state maps to the same color, so the color never changes with the view's state.
         * Any enabled or disabled view matches one of the first two entries.
         */
        private fun createTintStateList(color: Int): ColorStateList {
            val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled), // enabled
                intArrayOf(-android.R.attr.state_enabled), // disabled
                intArrayOf(-android.R.attr.state_checked), // unchecked
                intArrayOf(android.R.attr.state_pressed) // pressed
            )

            val colors = intArrayOf(color, color, color, color)

            return ColorStateList(states, colors)
        }
    }
}
