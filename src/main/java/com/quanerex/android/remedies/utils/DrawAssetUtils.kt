/*
 * Builds Android views from Asset descriptions and places them inside a RelativeLayout container.
 * addAssetView first resolves pixel width, height, margins and a base x/y position from the
 * asset's size, margin and align settings, then branches on asset.type. The layout and text
 * branches attach the new view with attachToContainer and then style it with applyLayoutParams;
 * the figure branches instead draw into an absolute RectF. resolveSize and getMeasuredSide supply
 * the derived dimensions, and animateSlideIn runs the scan animation.
 */
package com.quanerex.android.remedies.utils

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.quanerex.android.andesui.b
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.remedies.R
import com.quanerex.android.remedies.activities.AbstractActivity
import com.quanerex.android.remedies.components.ui.CircleFigureView
import com.quanerex.android.remedies.components.ui.CircleProgressView
import com.quanerex.android.remedies.components.ui.ProgressOverlayView
import com.quanerex.android.remedies.models.Bounds
import com.quanerex.android.remedies.models.Progress
import com.quanerex.android.remedies.models.dto.Asset
import models.dto.assetssubmodels.IntoConfigurationModel
import kotlin.math.min

/**
 * Stateless helpers; every value flows through parameters and the views they create, so calls need
 * no setup beyond a live activity and container.
 */
object DrawAssetUtils {

    /**
     * Adds one view for the asset to container, or nothing when asset is null or its type is not
     * listed. viewId is the fallback id, used when intoConfiguration.id is not positive. For the
     * text and button branches it is the only id used. Sizes and margins are worked out once up
     * front and shared by all branches. Several branches narrow them further before use.
     */
    fun addAssetView(
        asset: Asset?,
        container: RelativeLayout,
        viewId: Int,
        activity: AbstractActivity,
    ) {
        if (asset == null) return

        // The container is measured first. If it measures 0 on its smaller side, for example
        // because it has no children yet, the same side from DimensionUtils.getScreenSize is used
        // instead.
        val parentSize =
            getMeasuredSide(container, Side.MIN).takeIf { it != 0 }
                ?: DimensionUtils.getScreenSize(activity, Side.MIN)

        val screenHeight = DimensionUtils.getScreenSize(activity, Side.Y)

        // Negative widths pass through only as -1 or -2, the LayoutParams MATCH_PARENT and
        // WRAP_CONTENT values. Any lower value becomes 0. Zero means a percentage of parentSize:
        // with parentSize 1080 and widthPercent 50 the width is 540 px. A positive value is read
        // as dp.
        val width = when {
            asset.sizeConfiguration.width < 0 ->
                asset.sizeConfiguration.width.takeIf { it >= -2 } ?: 0
            asset.sizeConfiguration.width == 0 ->
                (parentSize * asset.sizeConfiguration.widthPercent / 100).toInt()
            else ->
                DimensionUtils.dpToPx(asset.sizeConfiguration.width.toFloat(), activity.applicationContext)
        }

        // The height follows the width just found. For example, a 540 px width with aspectRatio
        // 1.5 and height 0 gives 360.
        val height = resolveSize(asset, width, activity)
        // The arguments go in as screen height, width and height. Later code reads key as the
        // screen height, value as the width and flags as the height, and applyLayoutParams reads
        // value and flags the same way.
        val size = Progress(screenHeight, width, height)

        val marginLeft = DimensionUtils.dpToPx(asset.marginConfiguration.marginLeft.toFloat(), activity)
        val marginRight = DimensionUtils.dpToPx(asset.marginConfiguration.marginRight.toFloat(), activity)
        // A positive marginTopPercent takes precedence over marginTop and is already in pixels.
        // For example, 10 percent of a 2000 px key gives 200 px and is not passed through dpToPx.
        val marginTop = if (asset.marginConfiguration.marginTopPercent > 0) {
            asset.marginConfiguration.marginTopPercent * size.key / 100
        } else {
            DimensionUtils.dpToPx(asset.marginConfiguration.marginTop.toFloat(), activity)
        }
        val marginBottom = DimensionUtils.dpToPx(asset.marginConfiguration.marginBottom.toFloat(), activity)
        val margin = Bounds(marginLeft, marginTop, marginRight, marginBottom)

        // With horizontal centering, x is half the leftover screen width: a 1080 px screen and a
        // 540 px width give 270. Otherwise x is the left margin.
        val imageX = if (asset.alignConfiguration.centerHorizontal) {
            (DimensionUtils.getScreenSize(activity, Side.X) - size.value) / 2
        } else {
            margin.left
        }

        // The vertical base is centered in the container's measured height, falling back to the
        // screen height when the container measures 0. With heightPercent set, only that slice of
        // the parent is used and the top margin is added on top. For example, 2000 px at 50
        // percent with a 360 px height gives (1000 - 360) / 2 = 320 plus the top margin. Without
        // heightPercent it gives (2000 - 360) / 2 = 820.
        val imageY = if (asset.alignConfiguration.centerVertical) {
            val parentHeight = getMeasuredSide(container, Side.Y).takeIf { it != 0 }
                ?: DimensionUtils.getScreenSize(activity, Side.Y)
            if (asset.sizeConfiguration.heightPercent > 0) {
                ((parentHeight * asset.sizeConfiguration.heightPercent / 100 - size.flags) / 2 + margin.top).toInt()
            } else {
                ((parentHeight - size.flags) / 2)
            }
        } else {
            margin.top
        }

        when (asset.type) {
            "linear_layout" -> {
                val view = LinearLayout(activity)
                // A positive intoConfiguration.id overrides viewId. This lets later assets target
                // this view through their intoId.
                val viewIdToUse = if (asset.intoConfiguration.id > 0) asset.intoConfiguration.id else viewId
                view.id = viewIdToUse

                // Any other orientation string leaves the LinearLayout default.
                when (asset.intoConfiguration.orientation) {
                    "horizontal" -> view.orientation = LinearLayout.HORIZONTAL
                    "vertical" -> view.orientation = LinearLayout.VERTICAL
                }

                // No color means the andesColorTransparent theme attribute. A non-empty string
                // goes to Color.parseColor, which throws IllegalArgumentException if it cannot
                // parse it. The same rule holds in the relative and scroll layout branches below.
                if (asset.color.isNullOrEmpty()) {
                    view.setBackgroundColor(
                        AndesColorUtils.getColorFromAttr(
                            activity,
                            b.andesColorTransparent,
                        ),
                    )
                } else {
                    view.setBackgroundColor(Color.parseColor(asset.color))
                }

                // The view must be attached before applyLayoutParams. addView is what gives the
                // view parent-typed layout params, and applyLayoutParams reads and edits those
                // params.
                attachToContainer(view, container, asset.intoConfiguration)
                applyLayoutParams(view, asset, size, margin)
            }
            "relative_layout" -> {
                val rlView = RelativeLayout(activity)
                val relViewIdToUse = if (asset.intoConfiguration.id > 0) asset.intoConfiguration.id else viewId
                rlView.id = relViewIdToUse

                if (asset.color.isNullOrEmpty()) {
                    rlView.setBackgroundColor(
                        AndesColorUtils.getColorFromAttr(
                            activity,
                            b.andesColorTransparent,
                        ),
                    )
                } else {
                    rlView.setBackgroundColor(Color.parseColor(asset.color))
                }

                attachToContainer(rlView, container, asset.intoConfiguration)
                applyLayoutParams(rlView, asset, size, margin)
            }
            "scroll_view" -> {
                val scrView = ScrollView(activity)
                val scrViewIdToUse = if (asset.intoConfiguration.id > 0) asset.intoConfiguration.id else viewId
                scrView.id = scrViewIdToUse

                if (asset.color.isNullOrEmpty()) {
                    scrView.setBackgroundColor(
                        AndesColorUtils.getColorFromAttr(
                            activity,
                            b.andesColorTransparent,
                        ),
                    )
                } else {
                    scrView.setBackgroundColor(Color.parseColor(asset.color))
                }

                attachToContainer(scrView, container, asset.intoConfiguration)
                applyLayoutParams(scrView, asset, size, margin)
            }
            "dinamic_text", "text" -> {
                // The layout is inflated for both text types, but only "dinamic_text" uses it.
                // That type reuses its text view, progress bar and spinner.
                val relativeLayout =
                    activity.layoutInflater.inflate(R.layout.iv_progress_bar_view, null) as RelativeLayout

                val textView = if (asset.type == "text") {
                    AndesTextView(activity).apply {
                        // Style keys map to AndesTextViewStyle constants. An unknown or missing
                        // key gives null, which leaves the view's default style in place. Font
                        // weight below follows the same rule.
                        val textStyle = when (asset.textConfiguration.style) {
                            "title_xl" -> AndesTextViewStyle.i
                            "title_xs" -> AndesTextViewStyle.j
                            "body_l" -> AndesTextViewStyle.a
                            "body_m" -> AndesTextViewStyle.b
                            "body_s" -> AndesTextViewStyle.c
                            "title_l" -> AndesTextViewStyle.f
                            "title_m" -> AndesTextViewStyle.g
                            "title_s" -> AndesTextViewStyle.h
                            "body_xs" -> AndesTextViewStyle.d
                            else -> null
                        }
                        if (textStyle != null) {
                            style = textStyle
                        }

                        val fontWeightStyle = when (asset.textConfiguration.fontWeight) {
                            "semi_bold" -> AndesFontWeightStyle.b
                            "regular" -> AndesFontWeightStyle.a
                            else -> null
                        }
                        if (fontWeightStyle != null) {
                            fontWeight = fontWeightStyle
                        }
                    }
                } else {
                    relativeLayout.findViewById<AndesTextView>(R.id.iv_first_progress_bar_text)
                }

                textView.text = asset.value.takeIf { !it.isNullOrEmpty() }.orEmpty()
                textView.isHeading = asset.textConfiguration.isAccessibilityHeading
                // Only "left" and "right" are matched. Every other value, including null, centers
                // the text.
                textView.gravity = when (asset.textConfiguration.textAlign) {
                    "left" -> Gravity.LEFT
                    "right" -> Gravity.RIGHT
                    else -> Gravity.CENTER
                }

                // The color is parsed once here and shared by the text view and, for
                // "dinamic_text", the second progress text. A null or empty color falls back to
                // the andesColorWhite attribute.
                val textColor = asset.color
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { Color.parseColor(it) }
                    ?: AndesColorUtils.getColorFromAttr(activity, b.andesColorWhite)
                textView.setTextColor(textColor)

                if (asset.type == "text") {
                    // For plain text, a zero width becomes WRAP_CONTENT. A height of 0 or
                    // Integer.MAX_VALUE becomes WRAP_CONTENT as well, so an unset size still lets
                    // the text size itself. These writes change size only for this call.
                    size.value = if (size.value == 0) ViewGroup.LayoutParams.WRAP_CONTENT else size.value
                    size.flags = if (size.flags == 0 || size.flags == Integer.MAX_VALUE) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        size.flags
                    }
                    textView.id = viewId
                    attachToContainer(textView, container, asset.intoConfiguration)
                    applyLayoutParams(textView, asset, size, margin)
                } else {
                    val progressBar = relativeLayout.findViewById<ProgressBar>(R.id.iv_progress_bar)
                    // The inflated progress drawable is used as a LayerDrawable. Layer 0 is
                    // treated as the track and layer 1 as the fill.
                    val progressDrawable = progressBar.progressDrawable as LayerDrawable
                    val progressBg = progressDrawable.getDrawable(0)
                    val progressDraw = progressDrawable.getDrawable(1)

                    relativeLayout.findViewById<TextView>(R.id.iv_second_progress_bar_text).setTextColor(textColor)

                    asset.progressBarConfiguration.backgroundColor?.takeIf { it.isNotEmpty() }?.let {
                        // PorterDuff SRC replaces each layer's pixels with the given color. An
                        // empty or null color leaves that layer's own color.
                        progressBg.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC)
                    }

                    asset.progressBarConfiguration.progressColor?.takeIf { it.isNotEmpty() }?.let {
                        progressDraw.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC)
                    }

                    // Wrapping the fill in a left-gravity horizontal ClipDrawable makes it draw
                    // only the share of its width that matches the bar's level. Reassigning
                    // progressDrawable afterwards makes the bar pick up the changed layer list.
                    val clip = ClipDrawable(progressDraw, Gravity.LEFT, ClipDrawable.HORIZONTAL)
                    progressDrawable.setDrawableByLayerId(progressDrawable.getId(1), clip)
                    progressBar.progressDrawable = progressDrawable

                    val spinner = relativeLayout.findViewById<ProgressBar>(R.id.iv_first_progress_bar_spinner)
                    spinner.visibility = if (asset.progressBarConfiguration.showSpinner) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // Only progressFrom is applied here; progressTo is not used in this branch.
                    progressBar.progress = asset.progressBarConfiguration.progressFrom

                    // When no width was resolved, the bar's sub-container is sized to fit its
                    // content. That is the text's unconstrained single-line width plus the text
                    // start and end margins and, when the spinner shows, the spinner size and its
                    // right margin. For example, 200 + 16 + 16 + (24 + 8) gives 264 px;
                    // getDimension already returns pixels.
                    if (size.value == 0) {
                        val layoutParams = relativeLayout
                            .findViewById<View>(R.id.iv_progress_bar_sub_container)
                            .layoutParams

                        val spinnerWidth = if (asset.progressBarConfiguration.showSpinner) {
                            val spinnerSize = activity.resources.getDimension(R.dimen.iv_circle_progress_bar_size)
                            val marginRight = activity.resources.getDimension(R.dimen.iv_circle_progress_bar_margin_right)
                            (spinnerSize + marginRight).toInt()
                        } else {
                            0
                        }

                        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

                        val textStart = activity.resources.getDimension(R.dimen.iv_progress_bar_text_margin_start)
                        val textEnd = activity.resources.getDimension(R.dimen.iv_progress_bar_text_margin_end)
                        val width = textView.measuredWidth.toFloat() + textStart + textEnd + spinnerWidth

                        layoutParams.width = width.toInt()
                    }

                    relativeLayout.id = viewId
                    // This view is added straight to container and ignores intoConfiguration,
                    // unlike the other layout branches.
                    container.addView(relativeLayout)
                    applyLayoutParams(relativeLayout, asset, size, margin)
                }
            }
            "scan_animation" -> {
                val relativeLayout =
                    activity.layoutInflater.inflate(R.layout.iv_scan_animation_view, null) as RelativeLayout

                // The scan view's width is the resolved width minus both side margins, for example
                // 540 - (16 + 16) = 508. Its height is resolved again from that narrower width.
                val validWidth = size.value - (margin.right + margin.left)
                val widthPx = validWidth

                val heightPx = resolveSize(asset, widthPx, activity)

                val validHeight = size.flags
                val scanAnimationSize = Progress(
                    size.key,
                    widthPx,
                    heightPx,
                )

                // The top margin is recentered only when it is non-zero and vertical centering is
                // on. For example, a 360 px size height with a 300 px view and a 20 px top gives
                // (360 - 300) / 2 + 20 = 50.
                val adjustedMargin = if (margin.top != 0 && asset.alignConfiguration.centerVertical) {
                    Bounds(
                        margin.left,
                        (validHeight - heightPx) / 2 + margin.top,
                        margin.right,
                        margin.bottom,
                    )
                } else {
                    margin
                }

                attachToContainer(relativeLayout, container, asset.intoConfiguration)
                applyLayoutParams(relativeLayout, asset, scanAnimationSize, adjustedMargin)

                // This reads the height that applyLayoutParams just set. If the height was left at
                // 0, the params keep the parent's default value instead.
                val layoutHeight = relativeLayout.layoutParams.height
                val originView = relativeLayout.findViewById<RelativeLayout>(R.id.iv_scan_animation)
                animateSlideIn(originView, layoutHeight, asset.figureConfiguration.animationDuration)
            }
            "cropped_circle" -> {
                // Figure branches narrow the width by both margins like scan_animation, but draw
                // at absolute coordinates instead of using layout params. For the circle, x is
                // imageX plus the left margin.
                val validWidth = size.value - (margin.right + margin.left)
                val widthPx = validWidth

                val heightPx = resolveSize(asset, widthPx, activity)

                val validHeight = size.flags
                val circleX = imageX + margin.left

                // Centering shifts the figure by half the gap between the resolved height and its
                // own height. For example, 360 and 300 add 30 to imageY.
                val circleY = if (asset.alignConfiguration.centerVertical) {
                    (validHeight - heightPx) / 2 + imageY
                } else {
                    imageY
                }

                val circleFigure = CircleFigureView(activity)
                val figureRectF = RectF()
                // RectF takes left, top, right, bottom, so right and bottom are the origin plus
                // width and height.
                figureRectF.set(
                    circleX.toFloat(),
                    circleY.toFloat(),
                    circleX.toFloat() + widthPx,
                    heightPx.toFloat() + circleY.toFloat(),
                )
                circleFigure.setCircleFigure(
                    figureRectF,
                    asset.color,
                    asset.progressBarConfiguration,
                    asset.figureConfiguration,
                )

                // With animation on, progress runs from progressFrom to progressTo after
                // delayBetweenAction. Otherwise the figure is set once to progressFrom.
                if (asset.progressBarConfiguration.doAnimation) {
                    AnimationsUtils.animateProgress(
                        circleFigure,
                        asset.progressBarConfiguration.progressFrom.toFloat(),
                        asset.progressBarConfiguration.progressTo.toFloat(),
                        asset.progressBarConfiguration.delayBetweenAction,
                    )
                } else {
                    circleFigure.setProgress(asset.progressBarConfiguration.progressFrom)
                }

                if (asset.figureConfiguration.doFadeInAnimation) {
                    AnimationsUtils.fadeIn(circleFigure)
                }

                // Figures go directly into container with its default layout params;
                // intoConfiguration, margins and align rules are not applied to them.
                container.addView(circleFigure)

                asset.figureConfiguration.saveReference
            }
            "cropped_rectangle" -> {
                val validWidth = size.value - (margin.right + margin.left)
                val widthPx = validWidth

                val heightPx = resolveSize(asset, widthPx, activity)

                val validHeight = size.flags
                // Unlike the circle branches, the rectangle's x is imageX with no extra left
                // margin.
                val rectX = imageX

                val rectY = if (asset.alignConfiguration.centerVertical) {
                    (validHeight - heightPx) / 2 + imageY
                } else {
                    imageY
                }

                val rectFigure = ProgressOverlayView(activity)
                val figureRectF = RectF()
                figureRectF.set(
                    rectX.toFloat(),
                    rectY.toFloat(),
                    rectX.toFloat() + widthPx,
                    heightPx.toFloat() + rectY.toFloat(),
                )
                rectFigure.setRectFigure(
                    figureRectF,
                    asset.color,
                    asset.progressBarConfiguration,
                    asset.figureConfiguration,
                )

                if (asset.progressBarConfiguration.doAnimation) {
                    AnimationsUtils.animateProgress(
                        rectFigure,
                        asset.progressBarConfiguration.progressFrom.toFloat(),
                        asset.progressBarConfiguration.progressTo.toFloat(),
                        asset.progressBarConfiguration.delayBetweenAction,
                    )
                } else {
                    rectFigure.setProgress(asset.progressBarConfiguration.progressFrom)
                }

                if (asset.figureConfiguration.doFadeInAnimation) {
                    AnimationsUtils.fadeIn(rectFigure)
                }

                container.addView(rectFigure)

                asset.figureConfiguration.saveReference
            }
            "circle_progress" -> {
                val validWidth = size.value - (margin.right + margin.left)
                val widthPx = validWidth

                val heightPx = resolveSize(asset, widthPx, activity)

                val validHeight = size.flags
                val circleX = imageX + margin.left

                val circleY = if (asset.alignConfiguration.centerVertical) {
                    (validHeight - heightPx) / 2 + imageY
                } else {
                    imageY
                }

                // Progress is set to progressFrom before setCircleProgress. It is set again in the
                // non-animated path below.
                val circleView = CircleProgressView(activity)
                circleView.setProgress(asset.progressBarConfiguration.progressFrom)
                val figureRectF = RectF()
                figureRectF.set(
                    circleX.toFloat(),
                    circleY.toFloat(),
                    circleX.toFloat() + widthPx,
                    heightPx.toFloat() + circleY.toFloat(),
                )
                circleView.setCircleProgress(
                    figureRectF,
                    asset.progressBarConfiguration,
                    asset.figureConfiguration,
                )

                if (asset.progressBarConfiguration.doAnimation) {
                    AnimationsUtils.animateProgress(
                        circleView,
                        asset.progressBarConfiguration.progressFrom.toFloat(),
                        asset.progressBarConfiguration.progressTo.toFloat(),
                        asset.progressBarConfiguration.delayBetweenAction,
                    )
                } else {
                    circleView.setProgress(asset.progressBarConfiguration.progressFrom)
                }

                if (asset.figureConfiguration.doFadeInAnimation) {
                    AnimationsUtils.fadeIn(circleView)
                }

                container.addView(circleView)

                asset.figureConfiguration.saveReference
            }
            "spinner" -> {
                // Only "white" and "black" pick their own layouts. Any other value, including
                // null, uses the default spinner layout.
                val relativeLayout = when (asset.value) {
                    "white" -> activity.layoutInflater.inflate(R.layout.iv_spinner_white_view, null) as RelativeLayout
                    "black" -> activity.layoutInflater.inflate(R.layout.iv_spinner_black_view, null) as RelativeLayout
                    else -> activity.layoutInflater.inflate(R.layout.iv_spinner_default_view, null) as RelativeLayout
                }

                attachToContainer(relativeLayout, container, asset.intoConfiguration)
                applyLayoutParams(relativeLayout, asset, size, margin)
            }
            "button" -> {
                val btnView = Button(activity)
                // A null or empty value shows an empty label.
                btnView.text = if (!asset.value.isNullOrEmpty()) asset.value else ""
                btnView.id = viewId

                attachToContainer(btnView, container, asset.intoConfiguration)
                applyLayoutParams(btnView, asset, size, margin)
            }
            else -> {
            }
        }
    }

    /**
     * Adds view to parent, or to the descendant whose id equals a positive intoId. That descendant
     * must already exist and be a ViewGroup, or the cast throws. The parent this lands in decides
     * which LayoutParams class applyLayoutParams will see.
     */
    fun attachToContainer(
        view: View,
        parent: RelativeLayout,
        intoConfiguration: IntoConfigurationModel,
    ) {
        if (intoConfiguration.intoId > 0) {
            val container = parent.findViewById<View>(intoConfiguration.intoId)
            (container as ViewGroup).addView(view)
        } else {
            parent.addView(view)
        }
    }

    /**
     * Edits the params the parent assigned during addView, so the view must already be attached or
     * layoutParams is null. A zero width or height keeps the parent's default for that side.
     */
    fun applyLayoutParams(view: View, asset: Asset, size: Progress, margin: Bounds) {
        val layoutParams = view.layoutParams
        if (size.value != 0) layoutParams.width = size.value
        if (size.flags != 0) layoutParams.height = size.flags

        val top = margin.top
        val bottom = margin.bottom
        val right = margin.right
        val left = margin.left

        // The params type follows the actual parent, so the same asset can become RelativeLayout
        // rules or a gravity. Params of any other type get only the width and height.
        when (layoutParams) {
            is RelativeLayout.LayoutParams -> {
                // RelativeLayout rules stack, so several align flags can hold at once, such as
                // bottom with horizontal centering.
                layoutParams.setMargins(left, top, right, bottom)
                if (asset.alignConfiguration.alignBottom) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                if (asset.alignConfiguration.alignTop) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }
                if (asset.alignConfiguration.alignLeft) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                }
                if (asset.alignConfiguration.alignRight) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
                if (asset.alignConfiguration.centerHorizontal) {
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                }
                if (asset.alignConfiguration.centerVertical) {
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                }
            }
            is LinearLayout.LayoutParams -> {
                layoutParams.setMargins(left, top, right, bottom)
                // Gravity is assigned, not combined, so the last true flag wins. If both alignLeft
                // and centerVertical are set, the result is CENTER_VERTICAL. The FrameLayout
                // branch behaves the same way.
                if (asset.alignConfiguration.alignLeft) layoutParams.gravity = Gravity.LEFT
                if (asset.alignConfiguration.alignTop) layoutParams.gravity = Gravity.TOP
                if (asset.alignConfiguration.alignRight) layoutParams.gravity = Gravity.RIGHT
                if (asset.alignConfiguration.alignBottom) layoutParams.gravity = Gravity.BOTTOM
                if (asset.alignConfiguration.centerHorizontal) layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                if (asset.alignConfiguration.centerVertical) layoutParams.gravity = Gravity.CENTER_VERTICAL
            }
            is FrameLayout.LayoutParams -> {
                layoutParams.setMargins(left, top, right, bottom)
                if (asset.alignConfiguration.alignLeft) layoutParams.gravity = Gravity.LEFT
                if (asset.alignConfiguration.alignTop) layoutParams.gravity = Gravity.TOP
                if (asset.alignConfiguration.alignRight) layoutParams.gravity = Gravity.RIGHT
                if (asset.alignConfiguration.alignBottom) layoutParams.gravity = Gravity.BOTTOM
                if (asset.alignConfiguration.centerHorizontal) layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                if (asset.alignConfiguration.centerVertical) layoutParams.gravity = Gravity.CENTER_VERTICAL
            }
        }

        // Setting the params back makes the view request a new layout with the edited values.
        view.layoutParams = layoutParams
    }

    /**
     * Shows the layout shifted down by height, then animates translationY to minus height, so it
     * travels twice its height. For example, 300 px moves from 300 to -300 over duration
     * milliseconds. The listener receives the same layout, height and duration.
     */
    fun animateSlideIn(layout: RelativeLayout, height: Int, duration: Long) {
        layout.translationY = height.toFloat()
        layout.visibility = View.VISIBLE
        val anim = layout.animate()
        anim.translationY(-height.toFloat())
        anim.duration = duration
        anim.setListener(LayoutAnimatorListener(layout, height, duration))
        anim.start()
    }

    /**
     * Mirrors the width rules for height: -1 and -2 pass through, other negatives become 0, zero
     * derives from the width and aspectRatio, and positive values are dp converted to pixels.
     */
    fun resolveSize(asset: Asset, width: Int, activity: AbstractActivity): Int {
        return when {
            asset.sizeConfiguration.height < 0 -> asset.sizeConfiguration.height.takeIf { it >= -2 } ?: 0
            asset.sizeConfiguration.height == 0 -> (width / asset.sizeConfiguration.aspectRatio).toInt()
            else -> DimensionUtils.dpToPx(asset.sizeConfiguration.height.toFloat(), activity.applicationContext)
        }
    }

    /**
     * Measuring with UNSPECIFIED lets the layout report its natural content size with no parent
     * limit, which can be 0 for an empty layout. Callers treat that 0 as a cue to use the screen
     * size. MIN returns the smaller of width and height.
     */
    fun getMeasuredSide(layout: RelativeLayout, side: Side): Int {
        layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return when (side) {
            Side.X -> layout.measuredWidth
            Side.Y -> layout.measuredHeight
            else -> min(layout.measuredWidth, layout.measuredHeight)
        }
    }

    /**
     * X selects width, Y selects height, and MIN selects the smaller of the two.
     */
    enum class Side { X, Y, MIN }
}
