/*
 * Builds a floating control that is either a round sphere or, when expanded, a wide card with one
 * line of rotating text beside the sphere, drawn over a vertical scrim gradient. The first init
 * block creates the card and scrim drawables and the second builds the view tree, then calls
 * applyState with the configured initial state. applyState either lays the target state out at
 * once or hands the views and a set of callbacks to CardAnimator to expand or to ShadowHelper to
 * collapse. While collapsed, a touch that moves past the touch slop is intercepted and becomes a
 * drag that moves the view by translation, is clamped by PositionHelper and snaps to the nearest
 * side on release. MaxwellExpandableFABDragController holds the shared drag state, including a
 * pending position that an immediate collapse leaves for onLayout to apply.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.quanerex.android.maxwell_integrations.components.R
import com.quanerex.android.maxwell_integrations.components.ui.fab.theme.FabTheme
import com.quanerex.android.maxwell_integrations.components.ui.fab.theme.FabThemeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Created in code from a context and a FabViewConfig. Property initializers and init blocks run in
 * source order, so the drawables from the first init block exist before the view tree that uses
 * them, and dragController exists before the second init block sets its touch slop.
 */
class MaxwellExpandableFABView(
    context: android.content.Context,
    config: FabViewConfig = FabViewConfig(FabPosition.Default),
) : android.widget.FrameLayout(context) {

    // ── Callbacks ─────────────────────────────────────────────────
    private var fabClickListener: (() -> Unit)? = null
    private var fabLongClickListener: (() -> Unit)? = null
    /**
     * Set to true by CardAnimator's width-expansion-complete callback and to false when the
     * animated collapse finishes. The immediate paths in applyState leave it unchanged.
     */
    internal var isExpanded: Boolean = false
    /**
     * The drag controller reads this field through the lambda it was given, each time it reports a
     * position, so a callback set after construction still takes effect.
     */
    private var positionChangedCallback: (suspend (Float, Float) -> Unit)? = null

    /** Called on drag start moment */
    var onDragStarted: (() -> Unit)?
        get() = dragController.onDragStarted
        set(value) { dragController.onDragStarted = value }

    // ── Private state ─────────────────────────────────────────────

    private val fabConfig = config
    /**
     * The config's theme is used if present; otherwise the provider's default for this context
     * supplies every colour used below.
     */
    private val theme: FabTheme = config.theme ?: FabThemeProvider.default(context)

    private val displayMetrics: DisplayMetrics = context.resources.displayMetrics
    private val fabStyle = config.fabConfig
    /**
     * Supplies pixel sizes (sphere size, glow margin, dp conversion) and starts the background
     * image animation.
     */
    private val fabDimens = FabLayoutDelegate(context, fabStyle)
    /**
     * applyState uses this only as a total that it splits into the expand and collapse width
     * durations. A null or negative value falls back to animationTimings.
     */
    private val preferredWidth = config.cardPreferredWidthPx
    private val animationTimings = config.animationTimings

    /**
     * Non-null only in glow mode. Every start and stop call goes through ?. so plain mode skips
     * them.
     */
    private val glowDrawable: GlowDrawable?
    private val backgroundLayer: LayerDrawable
    /**
     * Installed as this view's background at alpha 0. It is raised to 255 for an immediate expand
     * or faded to 0 during an animated collapse, in both cases only when no initial offset is
     * configured.
     */
    private val scrimBackground: Drawable

    init {
        // Card bg
        val fabRadius = (dpToPx(6) + fabDimens.fabWrapperSizePx() / 2).toFloat()
        // The inner fill's radius is 1dp smaller than the outer one: 12 + 48 - 2 = 58px at density
        // 2.
        val innerRadius = (dpToPx(6) + fabDimens.fabWrapperSizePx() / 2 - dpToPx(1)).toFloat()
        // Stroke width in pixels: 1.5dp is 3px at density 2 and 4.5px at density 3, which the
        // layer inset below truncates to 4.
        val gStroke = 1.5f * displayMetrics.density
        val outerDrawable: Drawable
        // Any mode other than exactly "glow" gets a plain rounded rectangle in the wrapper back
        // colour.
        if (config.animationMode == "glow") {
            val glowColors = theme.glowColors
            val strokeColor = glowColors.strokeColor
            val glow = GlowDrawable(
                cornerRadius = fabRadius,
                strokeWidth = gStroke,
                strokeColor = strokeColor,
                glowColors = (listOf(strokeColor) + glowColors.gradientColors + strokeColor).toIntArray(),
            )
            outerDrawable = glow
            glowDrawable = glow
        } else {
            glowDrawable = null
            outerDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = fabRadius
                setColor(theme.fabWrapperBackColor)
            }
        }
        // The outer stroke or glow drawable sits under the card fill. The fill is inset on every
        // side by the truncated stroke width, so only a rim of that width of the outer layer
        // shows.
        backgroundLayer = LayerDrawable(
            arrayOf<Drawable>(
                outerDrawable,
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = innerRadius
                    setColor(theme.cardBackgroundColor)
                },
            ),
        ).apply {
            setLayerInset(
                1,
                gStroke.toInt(),
                gStroke.toInt(),
                gStroke.toInt(),
                gStroke.toInt(),
            )
        }

        // Scrim behind the card; its gradient is rebuilt only when the bounds change
        val scrimPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // These hold the size the current shader was built for; -1 forces a build on the first
        // draw. The drawable below captures and updates these locals.
        var shaderWidth = -1
        var shaderHeight = -1
        scrimBackground = object : Drawable() {
            override fun draw(canvas: Canvas) {
                val width = bounds.width()
                val height = bounds.height()
                // Only the height shapes the gradient, but a change in either dimension rebuilds
                // it.
                if (width != shaderWidth || height != shaderHeight) {
                    shaderWidth = width
                    shaderHeight = height
                    // A vertical gradient from transparent at the top edge to the theme's scrim
                    // colour at the bottom, clamped beyond both ends.
                    scrimPaint.shader = LinearGradient(
                        0f,
                        0f,
                        0f,
                        height.toFloat(),
                        Color.TRANSPARENT,
                        this@MaxwellExpandableFABView.theme.scrimColor,
                        Shader.TileMode.CLAMP,
                    )
                }
                canvas.drawRect(bounds, scrimPaint)
            }

            // The alpha lives on the paint, so changing it fades the whole gradient.
            // invalidateSelf asks the host view to redraw.
            override fun setAlpha(alpha: Int) {
                scrimPaint.alpha = alpha
                invalidateSelf()
            }

            override fun getAlpha(): Int = scrimPaint.alpha

            override fun setColorFilter(colorFilter: ColorFilter?) {
                scrimPaint.colorFilter = colorFilter
            }

            // Reported as translucent because the gradient contains transparent parts.
            override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
        }
    }

    private val cardAnimator = CardAnimator()
    private val shadowHelper = ShadowHelper()
    var currentState: FabState = config.initialState
        private set

    /**
     * PositionHelper provides the resting Y translation and clamps translations. It needs the
     * style, preferred position, dimensions and any initial offset.
     */
    private val positionHelper = PositionHelper(fabStyle, config.preferredPosition, fabDimens, displayMetrics, config.initialOffsetPx)
    /**
     * Uses the main dispatcher with a SupervisorJob, so a failing child coroutine does not cancel
     * the others in this scope.
     */
    private val dragScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * The trailing lambda forwards reported positions to whatever callback is set at that moment.
     * While none is set, nothing is forwarded.
     */
    private val dragController = MaxwellExpandableFABDragController(fabStyle, positionHelper, animationTimings, dragScope) { x, y -> positionChangedCallback?.invoke(x, y) }

    // ── Inflated views ────────────────────────────────────────────
    private val fabSphere: android.widget.FrameLayout
    /**
     * Half the sphere size, also used as the base width of contentArea.
     */
    private val halfFabSize: Int
    private val fabWrapper: android.widget.FrameLayout
    private val subtitleView: android.widget.TextView
    private val shimmer: Shimmer
    private val bodyContent: android.widget.LinearLayout
    private val contentArea: android.widget.FrameLayout
    private val innerCardLayout: android.widget.LinearLayout
    private val textBinder: TextBinder

    init {
        // Lets children draw outside their own bounds. The wrapper and inner card below do the
        // same.
        clipChildren = false
        clipToPadding = false

        // Spherical FAB
        fabSphere = createFabView()
        val fabSize = fabDimens.fabWrapperSizePx()
        // The wrapper adds the glow margin on each side. A 96px sphere with a 12px margin gives a
        // 120px square with the sphere centred in it.
        val wrapperSize = fabDimens.glowMarginPx() * 2 + fabSize
        halfFabSize = fabSize / 2
        fabWrapper = android.widget.FrameLayout(context).apply {
            clipChildren = false
            clipToPadding = false
            addView(fabSphere, android.widget.FrameLayout.LayoutParams(fabSize, fabSize, Gravity.CENTER))
            layoutParams = LinearLayout.LayoutParams(wrapperSize, wrapperSize)
        }

        // Body content (text)
        subtitleView = android.widget.TextView(context).apply {
            // Shows the first static text, or nothing when that list is empty, until TextBinder
            // changes it.
            text = config.staticContent.firstOrNull() ?: ""
            setTextAppearance(R.style.maxwell_integrations_components_TextAppearance_Teleprompter)
            setTextColor(theme.textColor)
            maxLines = 1
            ellipsize = android.text.TextUtils.TruncateAt.END
        }

        shimmer = Shimmer(
            view = subtitleView,
            theme = theme,
        )

        bodyContent = android.widget.LinearLayout(context).apply {
            orientation = android.widget.LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // The text frame gets width 0 and weight 1, so it takes all the space left in the row.
            // The frame clips the single ellipsized line.
            addView(
                android.widget.FrameLayout(context).apply {
                    clipChildren = true
                    clipToPadding = true
                    addView(subtitleView, android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT))
                },
                android.widget.LinearLayout.LayoutParams(0, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 1f),
            )

            layoutParams = LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL)
        }
        contentArea = android.widget.FrameLayout(context).apply {
            addView(bodyContent)
            // Base width of half the sphere plus weight 1. LinearLayout adds any leftover row
            // width on top of that base, so the text area grows with the card.
            layoutParams = android.widget.LinearLayout.LayoutParams(halfFabSize, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            // Tapping the text area calls the same listener as tapping the sphere.
            setOnClickListener { fabClickListener?.invoke() }
        }

        innerCardLayout = android.widget.LinearLayout(context).apply {
            orientation = android.widget.LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            clipChildren = false
            clipToPadding = false
            // applyState sets this 16dp start padding again when the card is shown and clears it
            // when collapsed.
            setPadding(dpToPx(16), 0, 0, 0)
            addView(contentArea)
            // Added after the content area, so the sphere sits at the end of the row.
            addView(fabWrapper)
        }

        // Top and bottom padding around the row. The scrim background covers this padded area as
        // well.
        setPadding(0, dpToPx(16), 0, dpToPx(24))

        addView(innerCardLayout, LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))

        background = scrimBackground
        // Hidden until a state raises it.
        scrimBackground.alpha = 0

        // TextBinder drives the subtitle text and its shimmer from the static content, managed
        // content and data provider; applyState only starts and stops it.
        textBinder = TextBinder(subtitleView, shimmer, animationTimings, config.staticContent, config.managedContent, config.dataProvider)

        // TouchSlop
        dragController.touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()

        // Runs last because every branch touches the views created above. During construction this
        // view has no layout params yet, so the as? casts on them yield null and those blocks are
        // skipped. Only the inner card's params, set by addView, are changed here.
        applyState(currentState)
    }

    fun setOnFabClickListener(listener: () -> Unit) {
        fabClickListener = listener
    }

    fun setOnFabLongClickListener(listener: () -> Unit) {
        fabLongClickListener = listener
    }

    /**
     * Replaces any earlier callback. The drag controller reaches it through the lambda passed at
     * construction.
     */
    fun setOnPositionChanged(callback: suspend (Float, Float) -> Unit) {
        positionChangedCallback = callback
    }

    /**
     * Truncates toward zero: 1dp at density 2.625 gives 2px, not 3.
     */
    private fun dpToPx(dp: Int): Int = (dp * displayMetrics.density).toInt()

    private fun resetInnerCardMargins() {
        (innerCardLayout.layoutParams as? LayoutParams)?.apply {
            leftMargin = dpToPx(16)
            rightMargin = dpToPx(16)
        }
    }

    /**
     * Lays the view out as a wrap-height card with side margins and removes
     * the inner card margins.
     */
    private fun applyCollapsedLayout() {
        (layoutParams as? FrameLayout.LayoutParams)?.let { params ->
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.leftMargin = dpToPx(16)
            params.rightMargin = dpToPx(16)
            params.bottomMargin = 0
            // Each block is skipped when the view's params are not FrameLayout params, for example
            // before it is added to a FrameLayout parent.
            requestLayout()
        }
        (innerCardLayout.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
            params.leftMargin = 0
            params.rightMargin = 0
            params.bottomMargin = 0
            innerCardLayout.requestLayout()
        }
    }

    /**
     * Builds the FAB sphere: background image, loading indicator and
     * foreground image stacked in a clickable frame.
     */
    private fun createFabView(): android.widget.FrameLayout {
        val fabSize = fabDimens.fabWrapperSizePx()
        return android.widget.FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(fabSize, fabSize)
            // focusedElevationDp is truncated to whole dp before conversion, so 6.8dp is treated
            // as 6dp.
            elevation = fabDimens.dpToPx(fabStyle.focusedElevationDp.toInt()).toFloat()
            setBackgroundColor(Color.TRANSPARENT)
            // Clip the sphere to a circle once it has been laid out.
            post {
                outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        // An oval matching the laid-out size, so a square sphere clips to a
                        // circle.
                        outline.setOval(0, 0, view.width, view.height)
                    }
                }
                clipToOutline = true
            }

            val wrapperSize = fabDimens.fabWrapperSizePx()

            // Background image
            val backgroundView = ImageView(context).apply {
                // A supplied drawable takes precedence over the resource id. The loading and
                // foreground images below follow the same rule.
                val backgroundDrawable = fabStyle.backgroundDrawable
                if (backgroundDrawable != null) {
                    setImageDrawable(backgroundDrawable)
                } else {
                    setImageResource(fabStyle.backgroundImage)
                }
                scaleType = ImageView.ScaleType.CENTER_CROP
                alpha = 1f
                // Pivot at the centre of the sphere's size, so any scale or rotation of this image
                // happens about the centre.
                pivotX = wrapperSize / 2f
                pivotY = wrapperSize / 2f
            }
            // Index 0 keeps the background beneath the indicator and foreground added afterwards.
            addView(
                backgroundView,
                0,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER,
                ),
            )
            // Deferred with post, so the animation starts only after this construction code has
            // finished and the queued runnable runs.
            backgroundView.post { fabDimens.startBackgroundAnimation(backgroundView) }

            // Loading indicator
            val indicatorSize = fabDimens.fabWrapperSizePx() - fabDimens.dpToPx(4)
            // The indicator square is 4dp smaller than the sphere and centred, leaving a 2dp ring
            // on each side.
            addView(
                ImageView(context).apply {
                    val loadingDrawable = fabStyle.loadingDrawable
                    if (loadingDrawable != null) {
                        setImageDrawable(loadingDrawable)
                    } else {
                        setImageResource(fabStyle.loadingImage)
                    }
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    adjustViewBounds = false
                },
                FrameLayout.LayoutParams(indicatorSize, indicatorSize, Gravity.CENTER),
            )

            // Foreground image
            addView(
                ImageView(context).apply {
                    val foregroundDrawable = fabStyle.foregroundDrawable
                    if (foregroundDrawable != null) {
                        setImageDrawable(foregroundDrawable)
                    } else {
                        setImageResource(fabStyle.foregroundImage)
                    }
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    // The padding shrinks the foreground image inside the full-size sphere, and
                    // FIT_CENTER keeps its aspect ratio.
                    val foregroundPadding = fabDimens.dpToPx(fabStyle.foregroundImagePaddingDp)
                    setPadding(
                        foregroundPadding,
                        foregroundPadding,
                        foregroundPadding,
                        foregroundPadding,
                    )
                },
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER,
                ),
            )

            isClickable = true
            isFocusable = true
            isLongClickable = true
            setOnClickListener { fabClickListener?.invoke() }
            // Returning true marks the long press as handled, so a click is not also delivered
            // when the finger lifts.
            setOnLongClickListener {
                fabLongClickListener?.invoke()
                true
            }

            contentDescription = fabStyle.contentDescription
            tag = fabStyle.fabTag
        }
    }

    /**
     * Applies the given state to the view tree.
     *
     * - [FabState.Content]: shows the card with its content, either at once
     *   or animating the expansion from the sphere.
     * - [FabState.Collapsed]: shows only the sphere, either at once or
     *   fading the content out and animating the collapse.
     */
    private fun applyState(state: FabState) {
        val cardBackground = backgroundLayer
        // The configured total duration is split 3:4 between the two width phases.
        val expandWidth = preferredWidth?.takeIf { it >= 0L }?.let { total -> (total * EXPAND_WIDTH_SHARE).toLong() } ?: animationTimings.expandWidth
        val collapseWidth = preferredWidth?.let { total -> if (total <= 0L) animationTimings.collapseWidth else (total * COLLAPSE_WIDTH_SHARE).toLong() } ?: animationTimings.collapseWidth

        when (state) {
            is FabState.Content -> {
                // Non-adhering content jumps straight to the full card at the resting position,
                // with no animation.
                if (!state.adhere) {
                    translationX = 0f
                    translationY = positionHelper.restingTranslationY()
                    (layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        params.leftMargin = 0
                        params.rightMargin = 0
                        params.bottomMargin = 0
                        requestLayout()
                    }
                    (innerCardLayout.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                        params.leftMargin = 0
                        params.rightMargin = 0
                        params.bottomMargin = 0
                        innerCardLayout.requestLayout()
                    }
                    // The scrim becomes fully visible only when no initial offset is configured.
                    // Otherwise it keeps its current alpha, which is 0 after construction.
                    if (fabConfig.initialOffsetPx == null) {
                        scrimBackground.alpha = 255
                    }
                    // Runs after the inner margins were zeroed above, so the inner card ends with
                    // 16dp side margins.
                    resetInnerCardMargins()

                    val horizontalPadding = dpToPx(16)
                    (layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                        if (params.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT
                            requestLayout()
                        }
                    }
                    // The same LayerDrawable is reused as the card background in every state, so
                    // its alpha is reset to opaque each time.
                    innerCardLayout.background = cardBackground
                    innerCardLayout.background?.alpha = 255
                    innerCardLayout.setPadding(horizontalPadding, 0, 0, 0)
                    contentArea.visibility = View.VISIBLE
                    bodyContent.visibility = View.VISIBLE
                    bodyContent.alpha = 1f
                    // Text rotation and glow start at once because no expansion animation precedes
                    // them.
                    textBinder.startTextAction()
                    glowDrawable?.start()
                } else {
                    (layoutParams as? FrameLayout.LayoutParams)?.apply {
                        bottomMargin = 0
                        requestLayout()
                    }
                    // The animation starts from the adhere position, or from x 0 at the resting
                    // height when none is given.
                    val startPosition = state.adherePosition ?: Pair(0f, positionHelper.restingTranslationY())
                    val restingY = positionHelper.restingTranslationY()
                    val horizontalPadding = dpToPx(16)
                    val moveDuration = animationTimings.moveDuration

                    // These callbacks let CardAnimator move this view, control the text carousel,
                    // shimmer and glow, and change the layout width. The width callback takes
                    // effect only when this view has FrameLayout params.
                    val onSetInitialPosition: (Float, Float) -> Unit = { x, y ->
                        translationX = x
                        translationY = y
                    }
                    val onStopCarousel: () -> Unit = { textBinder.stopTextAction() }
                    val onStartCarousel: () -> Unit = { textBinder.startTextAction() }
                    val onStartCarouselOnly: () -> Unit = { textBinder.startCarouselOnly() }
                    val onStartShimmer: (Long) -> Unit = { delayMs -> shimmer.shimmerStartAction(delayMs) }
                    val onStartGlow: () -> Unit = { glowDrawable?.start() }
                    val onUpdateLayoutWidth: (Int) -> Unit = { width ->
                        (layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                            params.width = width
                            requestLayout()
                        }
                    }
                    val onBeforeExpandWidth: () -> Unit = { resetInnerCardMargins() }
                    val onWidthExpansionComplete: () -> Unit = { isExpanded = true }

                    // Starts from the collapsed look (no text area, no card background or padding,
                    // wrap-content width), which CardAnimator then grows into the card.
                    contentArea.visibility = View.GONE
                    innerCardLayout.background = null
                    innerCardLayout.setPadding(0, 0, 0, 0)
                    // Also false when there are no FrameLayout params, as during construction. In
                    // that case the expansion waits for the first layout pass instead of a post.
                    val wasWrapContent = (layoutParams as? FrameLayout.LayoutParams)?.width == ViewGroup.LayoutParams.WRAP_CONTENT
                    (layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                        if (params.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            requestLayout()
                        }
                    }

                    val runExpansion: () -> Unit = {
                        cardAnimator.animateExpand(
                            this,
                            contentArea,
                            bodyContent,
                            startPosition,
                            moveDuration,
                            restingY,
                            onSetInitialPosition,
                            innerCardLayout,
                            fabWrapper,
                            cardBackground,
                            horizontalPadding,
                            expandWidth,
                            collapseWidth,
                            animationTimings.fadeDuration,
                            onStopCarousel,
                            onStartCarousel,
                            onStartCarouselOnly,
                            onStartShimmer,
                            onStartGlow,
                            onUpdateLayoutWidth,
                            onBeforeExpandWidth,
                            onWidthExpansionComplete,
                        )
                    }
                    // When the width had to change, wait for the new layout before animating.
                    if (!wasWrapContent) {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int,
                            ) {
                                // The listener removes itself first, so the expansion runs only
                                // once even though layout change listeners are called on later
                                // passes too.
                                v.removeOnLayoutChangeListener(this)
                                runExpansion()
                            }
                        })
                    } else {
                        // The width was already wrap-content, so no new layout is awaited; post
                        // still defers the start past the current call.
                        post { runExpansion() }
                    }
                }
            }

            is FabState.Collapsed -> {
                // An immediate collapse shows only the sphere and leaves the target position for
                // onLayout to apply.
                if (!state.animated) {
                    applyCollapsedLayout()
                    // Falls back to x 0 at the resting height when no static position is given.
                    val dragPosition = state.staticPosition ?: Pair(0f, positionHelper.restingTranslationY())
                    textBinder.stopTextAction()
                    glowDrawable?.stop()
                    contentArea.visibility = View.GONE
                    innerCardLayout.background = null
                    innerCardLayout.setPadding(0, 0, 0, 0)
                    (layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        requestLayout()
                    }
                    // Applied on the next layout pass, once the collapsed size is known.
                    dragController.pendingPosition = dragPosition
                    dragController.hasPendingPosition = true
                    requestLayout()
                } else {
                    // The animated collapse begins from the full-width card at the resting
                    // position. staticPosition, or x 0 at the resting height, is passed to
                    // ShadowHelper.
                    val startPosition = state.staticPosition ?: Pair(0f, positionHelper.restingTranslationY())
                    translationX = 0f
                    translationY = positionHelper.restingTranslationY()
                    (layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                        params.leftMargin = dpToPx(16)
                        params.rightMargin = dpToPx(16)
                        params.bottomMargin = 0
                    }
                    (innerCardLayout.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                        params.leftMargin = 0
                        params.rightMargin = 0
                        params.bottomMargin = 0
                    }
                    requestLayout()

                    // Fades the scrim from its current alpha to 0. A scrim animator still held by
                    // cardAnimator is cancelled first, so two animators never set the alpha at
                    // once.
                    if (fabConfig.initialOffsetPx == null) {
                        cardAnimator.backgroundAnimator?.cancel()
                        val animator = ValueAnimator.ofInt(scrimBackground.alpha, 0)
                        animator.duration = animationTimings.fadeDuration
                        animator.addUpdateListener { scrimBackground.alpha = it.animatedValue as Int }
                        animator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // The reference is cleared so a later cancel does not touch a
                                // finished animator.
                                cardAnimator.backgroundAnimator = null
                                scrimBackground.invalidateSelf()
                            }
                        })
                        animator.start()
                        cardAnimator.backgroundAnimator = animator
                    }

                    val horizontalPadding = dpToPx(16)
                    val (startX, startY) = startPosition
                    val onComplete: () -> Unit = { isExpanded = false }

                    val parentGroup = parent as? ViewGroup
                    val cardParams = layoutParams as? FrameLayout.LayoutParams
                    if (parentGroup != null && cardParams != null) {
                        // Replaces the width with an explicit pixel value. A 1080px parent with
                        // 32px margins on each side gives 1016px.
                        cardParams.width = parentGroup.width - cardParams.leftMargin - cardParams.rightMargin
                        requestLayout()
                    } else {
                        // When the view is not attached yet, the same width is computed once on
                        // attach, and the listener removes itself.
                        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {
                                v.removeOnAttachStateChangeListener(this)
                                val attachedParent = v.parent as? ViewGroup
                                val attachedParams = v.layoutParams as? FrameLayout.LayoutParams
                                if (attachedParent != null && attachedParams != null) {
                                    attachedParams.width = attachedParent.width - attachedParams.leftMargin - attachedParams.rightMargin
                                    v.requestLayout()
                                }
                            }

                            override fun onViewDetachedFromWindow(v: View) = Unit
                        })
                    }
                    // Shows the full card with its content before fading the text out.
                    innerCardLayout.background = cardBackground
                    innerCardLayout.background?.alpha = 255
                    innerCardLayout.setPadding(horizontalPadding, 0, 0, 0)
                    contentArea.visibility = View.VISIBLE
                    bodyContent.visibility = View.VISIBLE
                    bodyContent.alpha = 1f
                    // The text action and glow stop before the fade begins.
                    textBinder.stopTextAction()
                    glowDrawable?.stop()

                    val runCollapse: () -> Unit = {
                        shadowHelper.animateCollapse(
                            this,
                            innerCardLayout,
                            bodyContent,
                            fabWrapper,
                            startX,
                            startY,
                            animationTimings.moveDuration,
                            collapseWidth,
                            expandWidth,
                            onComplete,
                        )
                    }
                    // The text fades out over fadeDuration, then ShadowHelper animates the
                    // collapse. isExpanded becomes false only when that finishes.
                    bodyContent.animate()
                        .alpha(0f)
                        .setDuration(animationTimings.fadeDuration)
                        .withEndAction { runCollapse() }
                        .start()
                }
            }
        }
    }

    // ═════════════════════════════════════════════════════════════
    // LAYOUT
    // ═════════════════════════════════════════════════════════════

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Children are laid out first, and the pending position is then applied against this
        // layout.
        super.onLayout(changed, left, top, right, bottom)
        val cr = currentState
        // A pending position is consumed once: the translation is set, clamped, and the clamped
        // result stored as the drag controller's last position. If the flag is set but no position
        // is stored, the flag stays set until a position arrives.
        if (dragController.hasPendingPosition) {
            val pending = dragController.pendingPosition
            if (pending != null) {
                dragController.hasPendingPosition = false
                val (pendingX, pendingY) = pending
                translationX = pendingX
                translationY = pendingY
                positionHelper.clampToBounds(this, cr)
                dragController.lastTranslationX = translationX
                dragController.lastTranslationY = translationY
                dragController.pendingPosition = null
            }
        }
    }

    // ═════════════════════════════════════════════════════════════
    // TOUCH
    // ═════════════════════════════════════════════════════════════

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Dragging is possible only while collapsed. In any other state, touches pass to the
        // children unchanged.
        val state = currentState
        if (state is FabState.Collapsed) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // A new press cancels any running snap animation, so the drag starts from
                    // where the view currently is.
                    animate().cancel()
                    dragController.startRawX = event.rawX
                    dragController.startRawY = event.rawY
                    dragController.startTranslationX = translationX
                    dragController.startTranslationY = translationY
                    dragController.isDragging = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - dragController.startRawX
                    val dy = event.rawY - dragController.startRawY
                    val slop = dragController.touchSlop
                    // Compares squared values to avoid a square root. With a slop of 16, dx 10 and
                    // dy 13 give 100 + 169 = 269, which is more than 256, so the drag starts.
                    if (dy * dy + dx * dx > slop * slop) {
                        if (!dragController.isDragging) {
                            dragController.isDragging = true
                            dragController.onDragStarted?.invoke()
                        }
                        // Returning true takes the gesture from the children, which receive a
                        // cancel, so the sphere's click does not fire. Later events go to
                        // onTouchEvent.
                        return true
                    }
                }

                // A second finger ends any drag state and moves the reference point to this
                // event's raw coordinates.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    dragController.isDragging = false
                    dragController.startRawX = event.rawX
                    dragController.startRawY = event.rawY
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val state = currentState
        // Without an active drag, default FrameLayout handling applies.
        if (!dragController.isDragging) {
            return super.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_UP -> {
                dragController.isDragging = false
                // Snap to the nearest horizontal edge of the parent.
                val parentView = parent as? ViewGroup
                // Example at density 3 with edgeMarginDp 16 and a 12px glow margin: edgeMargin is
                // 48 - 12 = 36px. A view with left 48 snapping left gets targetX -12, so its
                // visible left edge lands at 36px and the sphere, inset by the glow margin, at
                // 48px.
                val targetX = if (parentView == null) {
                    0f
                } else {
                    val edgeMargin = fabStyle.edgeMarginDp * displayMetrics.density - fabDimens.glowMarginPx()
                    // Compares the view's centre in parent coordinates (left plus translation plus
                    // half the width) with the parent's centre.
                    if (width / 2f + (translationX + left) < parentView.width / 2f) {
                        -left.toFloat() + edgeMargin
                    } else {
                        // In the mirror case, the visible right edge ends edgeMargin pixels from
                        // the parent's right edge.
                        parentView.width - right - edgeMargin
                    }
                }
                animate()
                    .translationX(targetX)
                    .setDuration(animationTimings.moveDuration)
                    .setInterpolator(DecelerateInterpolator())
                    .withEndAction { dragController.onSnapEnd(this, state) }
                    .start()
            }

            MotionEvent.ACTION_MOVE -> {
                // The translation follows the finger from where the view was at the press, and
                // clampToBounds then limits it.
                translationX = event.rawX - dragController.startRawX + dragController.startTranslationX
                translationY = event.rawY - dragController.startRawY + dragController.startTranslationY
                positionHelper.clampToBounds(this, state)
            }

            // The drag ends without a snap, so the view stays where the last move left it.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_DOWN -> {
                dragController.isDragging = false
                animate().cancel()
            }
        }
        // Every event is consumed while dragging.
        return true
    }

    companion object {
        /**
         * 3/7 and 4/7 of the total, giving the 3:4 split that applyState uses.
         */
        private const val EXPAND_WIDTH_SHARE = 0.42857142857142855
        private const val COLLAPSE_WIDTH_SHARE = 0.5714285714285714
    }
}
