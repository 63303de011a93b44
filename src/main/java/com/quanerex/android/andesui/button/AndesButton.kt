package com.quanerex.android.andesui.button

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIcon
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The design system's button: a real button whose fill and text colour follow its [hierarchy],
 * whose height, padding and text size follow its [size], with an optional icon on either side,
 * a loading state (a spinner in place of the text, clicks off) and a timed progress indicator
 * that fills the button from [progressIndicatorFrom] to [progressIndicatorTo] over
 * [progressIndicatorDuration] ms.
 */
open class AndesButton : AppCompatButton {

    private var hierarchyValue: AndesButtonHierarchy = AndesButtonHierarchy.LOUD
    private var sizeValue: AndesButtonSize = AndesButtonSize.LARGE
    private var iconDrawable: Drawable? = null
    private var iconOrientation: AndesButtonIconOrientation = AndesButtonIconOrientation.LEFT
    private var loading = false
    private var textBeforeLoading: CharSequence? = null
    private var clickableBeforeLoading = true
    private var progressAction: AndesButtonProgressAction = AndesButtonProgressAction.IDLE
    private var progressAnimator: ValueAnimator? = null
    private var progressLoadingTextValue: String? = null
    private var textBeforeProgress: CharSequence? = null
    private var progressFrom = 0
    private var progressTo = 100
    private var progressDuration = 1000L
    private var progressValue = 0
    private var scope: CoroutineScope? = null
    private var iconJob: Job? = null
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var modifierValue: AndesButtonModifier? = null

    private val loadingDrawable: Drawable by lazy(AndesButtonAction(0, this) as () -> Drawable)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        var hierarchy = AndesButtonHierarchy.LOUD
        var size = AndesButtonSize.LARGE
        var text: CharSequence? = null
        var icon: Drawable? = null
        var orientation = AndesButtonIconOrientation.LEFT
        var enabled = true
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.AndesButton, defStyleAttr, 0)
            try {
                hierarchy = AndesButtonHierarchy.values().getOrNull(a.getInt(R.styleable.AndesButton_andesButtonHierarchy, 0)) ?: hierarchy
                size = AndesButtonSize.values().getOrNull(a.getInt(R.styleable.AndesButton_andesButtonSize, 0)) ?: size
                text = a.getString(R.styleable.AndesButton_andesButtonText) ?: this.text
                icon = a.getDrawable(R.styleable.AndesButton_andesButtonIcon)
                orientation = AndesButtonIconOrientation.values().getOrNull(a.getInt(R.styleable.AndesButton_andesButtonIconOrientation, 0)) ?: orientation
                enabled = a.getBoolean(R.styleable.AndesButton_andesButtonEnabled, true)
            } finally {
                a.recycle()
            }
        }
        setup(size, hierarchy, icon?.let { AndesButtonIcon(it, orientation) }, text)
        isEnabled = enabled
    }

    constructor(
        context: Context,
        size: AndesButtonSize = AndesButtonSize.LARGE,
        hierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD,
        buttonIcon: AndesButtonIcon? = null,
        text: String? = null,
    ) : super(context) {
        setup(size, hierarchy, buttonIcon, text)
    }

    /** The same button, for callers that name the arguments buttonSize, buttonHierarchy. */
    constructor(
        context: Context,
        buttonSize: AndesButtonSize = AndesButtonSize.LARGE,
        buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD,
        buttonIcon: AndesButtonIcon? = null,
        text: String? = null,
        @Suppress("UNUSED_PARAMETER") namedBy: ButtonNames? = null,
    ) : super(context) {
        setup(buttonSize, buttonHierarchy, buttonIcon, text)
    }

    /** The same button, for callers that name the text label. */
    constructor(
        context: Context,
        size: AndesButtonSize = AndesButtonSize.LARGE,
        hierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD,
        buttonIcon: AndesButtonIcon? = null,
        label: String?,
        @Suppress("UNUSED_PARAMETER") namedBy: LabelNames? = null,
    ) : super(context) {
        setup(size, hierarchy, buttonIcon, label)
    }

    /** The same button, for callers that name the text buttonText. */
    constructor(
        context: Context,
        buttonSize: AndesButtonSize = AndesButtonSize.LARGE,
        buttonHierarchy: AndesButtonHierarchy = AndesButtonHierarchy.LOUD,
        buttonIcon: AndesButtonIcon? = null,
        buttonText: String?,
        @Suppress("UNUSED_PARAMETER") namedBy: ButtonTextNames? = null,
    ) : super(context) {
        setup(buttonSize, buttonHierarchy, buttonIcon, buttonText)
    }

    /** Marks the constructor whose arguments are named buttonSize, buttonHierarchy; no value. */
    class ButtonNames private constructor()

    /** Marks the constructor whose text argument is named buttonText; no value. */
    class ButtonTextNames private constructor()

    /** Marks the constructor whose text argument is named label; no value. */
    class LabelNames private constructor()

    private fun setup(size: AndesButtonSize, hierarchy: AndesButtonHierarchy, icon: AndesButtonIcon?, text: CharSequence?) {
        isAllCaps = false
        gravity = Gravity.CENTER
        includeFontPadding = false
        sizeValue = size
        hierarchyValue = hierarchy
        iconDrawable = icon?.icon
        iconOrientation = icon?.orientation ?: AndesButtonIconOrientation.LEFT
        if (text != null) setText(text)
        applySize()
        applyHierarchy()
    }

    var hierarchy: AndesButtonHierarchy
        get() = hierarchyValue
        @JvmName("setHierarchyValue")
        set(value) = setHierarchy(value)

    fun setHierarchy(hierarchy: AndesButtonHierarchy) {
        hierarchyValue = hierarchy
        applyHierarchy()
    }

    var size: AndesButtonSize
        get() = sizeValue
        @JvmName("setSizeValue")
        set(value) = setSize(value)

    fun setSize(size: AndesButtonSize) {
        sizeValue = size
        applySize()
        applyHierarchy()
    }

    /** True while the button shows its spinner instead of its text. */
    var isLoading: Boolean
        get() = loading
        @JvmName("setLoadingValue")
        set(value) = setLoading(value)

    /** Shows a spinner in place of the text and stops clicks, or brings both back. */
    fun setLoading(isLoading: Boolean) {
        if (isLoading == loading) return
        loading = isLoading
        if (isLoading) {
            textBeforeLoading = text
            clickableBeforeLoading = isClickable
            text = ""
            isClickable = false
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            (loadingDrawable as? Animatable)?.start()
        } else {
            (loadingDrawable as? Animatable)?.stop()
            text = textBeforeLoading
            isClickable = clickableBeforeLoading
            applyIcon()
        }
        invalidate()
    }

    /** Sets the icon shown beside the text; null removes it. */
    @JvmOverloads
    fun setIconDrawable(drawable: Drawable?, orientation: AndesButtonIconOrientation = AndesButtonIconOrientation.LEFT) {
        iconJob?.cancel()
        iconDrawable = drawable
        iconOrientation = orientation
        applyIcon()
    }

    /** Loads the icon with [loader] off the caller's thread and shows it when it arrives. */
    @JvmOverloads
    fun setIconDrawableAsync(loader: suspend () -> Drawable?, orientation: AndesButtonIconOrientation = AndesButtonIconOrientation.LEFT) {
        iconJob?.cancel()
        val viewScope = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main).also { scope = it }
        iconJob = viewScope.launch {
            val drawable = loader()
            iconDrawable = drawable
            iconOrientation = orientation
            applyIcon()
        }
    }

    var progressStatus: AndesButtonProgressAction
        get() = progressAction
        @JvmName("setProgressStatusValue")
        set(value) = setProgressStatus(value)

    /** Runs, holds or ends the timed progress indicator. */
    fun setProgressStatus(action: AndesButtonProgressAction) {
        when (action) {
            AndesButtonProgressAction.START -> {
                progressAnimator?.cancel()
                textBeforeProgress = textBeforeProgress ?: text
                progressLoadingTextValue?.let { text = it }
                progressAnimator = ValueAnimator.ofInt(progressFrom, progressTo).apply {
                    duration = progressDuration
                    interpolator = LinearInterpolator()
                    addUpdateListener {
                        progressValue = it.animatedValue as Int
                        invalidate()
                    }
                    start()
                }
            }
            AndesButtonProgressAction.PAUSE -> progressAnimator?.pause()
            AndesButtonProgressAction.RESUME -> progressAnimator?.resume()
            AndesButtonProgressAction.CANCEL, AndesButtonProgressAction.STOP, AndesButtonProgressAction.IDLE -> {
                progressAnimator?.cancel()
                progressAnimator = null
                progressValue = 0
                textBeforeProgress?.let { text = it }
                textBeforeProgress = null
                invalidate()
            }
        }
        progressAction = action
    }

    /** Text shown while the progress indicator runs. */
    var progressLoadingText: String?
        get() = progressLoadingTextValue
        @JvmName("setProgressLoadingTextValue")
        set(value) = setProgressLoadingText(value)

    fun setProgressLoadingText(text: String?) {
        progressLoadingTextValue = text
        if (progressAnimator?.isRunning == true && text != null) setText(text)
    }

    var progressIndicatorFrom: Int
        get() = progressFrom
        @JvmName("setProgressIndicatorFromValue")
        set(value) = setProgressIndicatorFrom(value)

    fun setProgressIndicatorFrom(from: Int) {
        progressFrom = from
    }

    var progressIndicatorTo: Int
        get() = progressTo
        @JvmName("setProgressIndicatorToValue")
        set(value) = setProgressIndicatorTo(value)

    fun setProgressIndicatorTo(to: Int) {
        progressTo = to
    }

    var progressIndicatorDuration: Long
        get() = progressDuration
        @JvmName("setProgressIndicatorDurationValue")
        set(value) = setProgressIndicatorDuration(value)

    fun setProgressIndicatorDuration(duration: Long) {
        progressDuration = duration
    }

    /** The progress indicator's current value, between its start and end values. */
    val progressIndicatorValue: Int
        get() = progressValue

    /** Custom colours that replace the hierarchy's; null goes back to them. */
    var andesButtonModifier: AndesButtonModifier?
        get() = modifierValue
        @JvmName("setAndesButtonModifierValue")
        set(value) = setAndesButtonModifier(value)

    fun setAndesButtonModifier(modifier: AndesButtonModifier?) {
        modifierValue = modifier
        applyHierarchy()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        applyHierarchy()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val range = progressTo - progressFrom
        if (progressAnimator != null && range != 0) {
            val fraction = ((progressValue - progressFrom).toFloat() / range).coerceIn(0f, 1f)
            progressPaint.color = ContextCompat.getColor(context, R.color.andes_button_progress_fill)
            canvas.drawRect(0f, 0f, width * fraction, height.toFloat(), progressPaint)
        }
        if (loading) {
            val d = loadingDrawable
            val side = dp(sizeValue.iconSizeDp)
            val left = (width - side) / 2
            val top = (height - side) / 2
            d.setBounds(left, top, left + side, top + side)
            d.draw(canvas)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressAnimator?.cancel()
        scope?.cancel()
        scope = null
    }

    private fun applySize() {
        minHeight = dp(sizeValue.heightDp)
        minimumHeight = dp(sizeValue.heightDp)
        val horizontal = dp(sizeValue.paddingHorizontalDp)
        setPadding(horizontal, 0, horizontal, 0)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeValue.textSizeSp)
        compoundDrawablePadding = dp(8)
        applyIcon()
    }

    private fun applyHierarchy() {
        val custom = modifierValue?.textColors(context)
        val textColor = ColorStateList(
            arrayOf(intArrayOf(-STATE_ENABLED), intArrayOf(STATE_PRESSED), intArrayOf()),
            intArrayOf(
                custom?.getOrNull(2) ?: ContextCompat.getColor(context, R.color.andes_button_disabled_text),
                custom?.getOrNull(1) ?: custom?.getOrNull(0) ?: ContextCompat.getColor(context, hierarchyValue.textColorRes),
                custom?.getOrNull(0) ?: ContextCompat.getColor(context, hierarchyValue.textColorRes),
            ),
        )
        setTextColor(textColor)
        background = backgroundFor(hierarchyValue)
        applyIcon()
    }

    internal fun backgroundFor(hierarchy: AndesButtonHierarchy): Drawable {
        val radius = dp(sizeValue.cornerRadiusDp).toFloat()
        val custom = modifierValue?.fillColors(context)
        fun shape(colorRes: Int, customColor: Int?) = GradientDrawable().apply {
            cornerRadius = radius
            setColor(customColor ?: ContextCompat.getColor(context, colorRes))
        }
        return StateListDrawable().apply {
            val disabledFill = if (hierarchy == AndesButtonHierarchy.TRANSPARENT) R.color.andes_button_transparent_fill else R.color.andes_button_disabled_fill
            addState(intArrayOf(-STATE_ENABLED), shape(disabledFill, custom?.getOrNull(2)))
            addState(intArrayOf(STATE_PRESSED), shape(hierarchy.pressedFillColorRes, custom?.getOrNull(1) ?: custom?.getOrNull(0)))
            addState(intArrayOf(), shape(hierarchy.fillColorRes, custom?.getOrNull(0)))
        }
    }

    private fun applyIcon() {
        if (loading) return
        val icon = iconDrawable?.mutate()?.let { DrawableCompat.wrap(it) }
        if (icon != null) {
            val side = dp(sizeValue.iconSizeDp)
            icon.setBounds(0, 0, side, side)
            DrawableCompat.setTintList(icon, textColors)
        }
        if (iconOrientation == AndesButtonIconOrientation.RIGHT) {
            setCompoundDrawables(null, null, icon, null)
        } else {
            setCompoundDrawables(icon, null, null, null)
        }
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    /** A ring with a turning gap, drawn in the text colour, shown while the button is loading. */
    private class SpinnerDrawable(private val button: AndesButton) : Drawable(), Animatable {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
        private var angle = 0f
        private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                angle = it.animatedValue as Float
                button.invalidate()
            }
        }

        override fun draw(canvas: Canvas) {
            val b = bounds
            paint.strokeWidth = b.width() / 8f
            paint.color = button.currentTextColor
            val inset = paint.strokeWidth / 2
            canvas.drawArc(RectF(b.left + inset, b.top + inset, b.right - inset, b.bottom - inset), angle, 270f, false, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

        override fun start() = animator.start()
        override fun stop() = animator.cancel()
        override fun isRunning(): Boolean = animator.isRunning
    }

    companion object {
        // android.R.attr.state_enabled and state_pressed (public framework ids); the build's own
        // generated android.R holds only the names that app code reads.
        private const val STATE_ENABLED = 0x0101009e
        private const val STATE_PRESSED = 0x010100a7

        /** The spinner drawable of [button] (AndesButtonAction variant 0). */
        @JvmStatic
        fun createLazyValue(button: AndesButton): Any = SpinnerDrawable(button)

        /** The default background of [button]: its own hierarchy (AndesButtonAction variant 1). */
        @JvmStatic
        fun createLazyDefault(button: AndesButton): Any = button.backgroundFor(button.hierarchyValue)

        /** A transparent background for [button] (AndesButtonAction's other variants). */
        @JvmStatic
        fun createLazyFallback(button: AndesButton): Any = button.backgroundFor(AndesButtonHierarchy.TRANSPARENT)
    }
}
