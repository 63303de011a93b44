/*
 * Builds Android views from Asset descriptions and attaches them to a RelativeLayout container.
 * drawAsset first works out a width, a height and pixel margins from the asset's size and margin
 * settings, measured against the container or the screen. It then dispatches on the asset type
 * string to create a text, progress bar, figure overlay, image, button, layout, hint, spinner or
 * animation view. Most branches pass the new view to addToContainer, which can nest it inside an
 * earlier asset found by id, and then to applyLayoutParams, which must run after the view has a
 * parent because it edits the layout params that parent assigned. Figure overlays are placed by a
 * RectF built from computed left and top positions instead, and applyButtonIcon is a separate
 * entry point that aligns and tints an icon on an existing ImageButton.
 */
package com.quanerex.android.liveness_detection.liveness.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.liveness_detection.liveness.R
import com.quanerex.android.liveness_detection.liveness.images.ImageLoader
import com.quanerex.android.liveness_detection.liveness.models.dto.Asset
import com.quanerex.android.liveness_detection.liveness.models.dto.AssetMargins
import com.quanerex.android.liveness_detection.liveness.models.dto.ContainerDimensions
import com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels.IntoConfigurationModel
import com.quanerex.android.liveness_detection.liveness.ui.CircleOverlayView
import com.quanerex.android.liveness_detection.liveness.ui.CircleProgressView
import com.quanerex.android.liveness_detection.liveness.ui.RoundRectProgressOverlayView
import kotlin.math.min
import com.quanerex.android.andesui.R as AndesR

/**
 * Utilities to work as drawable assets.
 */
object DrawAssetUtils {
    /**
     * A single ImageLoader held by the object and shared by every "image" asset across all
     * drawAsset calls.
     */
    private val imageLoader = ImageLoader()

    /**
     * Selects which measurement measureSide returns, and is also passed to Utils.screenSide; MIN
     * means the smaller of width and height.
     */
    enum class Side {
        X, Y, MIN
    }

    /**
     * Creates one view for the asset and attaches it to the container, or to a nested group named
     * by intoId. The reference width is the smaller side of the container, falling back to the
     * screen's smaller side when the container measures 0, while the reference height is always
     * the screen height. Call order matters: an asset naming an intoId needs the layout asset that
     * carries that id to have been drawn by an earlier call.
     */
    @JvmStatic
    fun drawAsset(asset: Asset, container: RelativeLayout, activity: Activity) {

        val context: Context = activity.applicationContext
        var dimensionX: Int
        val dimensionY: Int

        // measureSide measures with unspecified specs, so an empty container gives 0 and the
        // screen size is used instead.
        dimensionX = measureSide(container, Side.MIN)
        if (dimensionX == 0) dimensionX = Utils.screenSide(activity, Side.MIN)
        dimensionY = Utils.screenSide(activity, Side.Y)

        // Compute dimensions from json file.
        val width: Int = if (asset.sizeConfiguration.width < 0) {
            // Check specific sizes of android view
            if (asset.sizeConfiguration.width >= -2) {
                // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT and pass
                // through unchanged; any lower negative becomes 0, which applyLayoutParams treats
                // as "keep the parent's default size".
                asset.sizeConfiguration.width
            } else 0
        } else if (asset.sizeConfiguration.width == 0) {
            // Check % of view to compute final width
            (asset.sizeConfiguration.widthPercent * dimensionX / 100).toInt()
        } else {
            // Absolute dimensions of view
            Utils.toPixels(asset.sizeConfiguration.width.toFloat(), activity.applicationContext)
        }
        // A zero width took widthPercent of dimensionX, so 80 percent of 1000 px gives 800, and
        // the height is then derived from that width by computeHeight. Several branches below
        // change these width and height fields before they reach applyLayoutParams.
        val dimensions = ContainerDimensions(
            dimensionY,
            width,
            computeHeight(asset, width, activity)
        )
        // A marginTopPercent is resolved as a share of dimensions.containerHeight, not of the
        // container's measured size.
        var margins = computeMargins(asset, context, dimensions.containerHeight)
        // leftPosition and topPosition start at the pixel margins; only the three figure branches
        // read them, to build the RectF for their overlay view, while the other branches position
        // their view through layout params and margins.
        var leftPosition = margins.marginLeft
        var topPosition = margins.marginTop

        // Center Horizontally
        if (asset.alignConfiguration.centerHorizontal) {
            // Centers against the full screen width rather than the container: a 1080 px screen
            // and an 800 px asset give a left position of 140.
            leftPosition = (Utils.screenSide(activity, Side.X) - dimensions.width) / 2
        }

        // Center Vertically
        if (asset.alignConfiguration.centerVertical) {
            var containerAvailableHeight: Int
            // Uses the same fallback as dimensionX: a container that measures 0 high is replaced
            // by the screen height.
            containerAvailableHeight = measureSide(container, Side.Y)
            if (containerAvailableHeight == 0) containerAvailableHeight = Utils.screenSide(
                activity,
                Side.Y
            )
            // With heightPercent set, the asset is centered within that share of the available
            // height and then pushed down by the top margin: 50 percent of 2000 px with a 600 px
            // asset gives (1000 - 600) / 2 + marginTop, that is 200 px plus the margin.
            if (asset.sizeConfiguration.heightPercent > 0) {
                topPosition =
                    ((asset.sizeConfiguration.heightPercent * containerAvailableHeight / 100 - dimensions.height) / 2
                            + margins.marginTop.toFloat()).toInt()
            } else {
                // Without heightPercent the asset is centered in the whole available height and
                // the top margin is not added.
                topPosition = (containerAvailableHeight - dimensions.height) / 2
            }
        }

        // A type string matching none of these branches draws nothing.
        when (asset.type) {
            "dinamic_text", "text" -> {
                // The progress bar layout is inflated for both text types, but only "dinamic_text"
                // uses it; for "text" the root is dropped when the branch returns early.
                val root =
                    activity.layoutInflater.inflate(R.layout.ld_progress_bar_view, null) as RelativeLayout
                val text: AndesTextView
                if ("text" == asset.type) {
                    // Single text case
                    val textViewAndes = AndesTextView(context)

                    // A style string matching none of these cases leaves the text view with its
                    // default style.
                    when (asset.textConfiguration.style) {
                        "body_l" -> {
                            textViewAndes.setStyle(AndesTextViewStyle.a.b)
                        }
                        "body_m" -> {
                            textViewAndes.setStyle(AndesTextViewStyle.b.b)
                        }
                        "body_s" -> {
                            textViewAndes.setStyle(AndesTextViewStyle.c.b)
                        }
                        "body_xs" -> {
                            textViewAndes.setStyle(AndesTextViewStyle.d.b)
                        }
                        "title_xl" -> {
                            textViewAndes.setStyle(AndesTextViewStyle.i.b)
                        }
                        "title_xs" -> {
                            textViewAndes.setStyle(AndesTextViewStyle.j.b)
                        }
                        "title_l" -> {
                            textViewAndes.setStyle(AndesTextViewStyle.f.b)
                        }
                        "title_m" -> {
                            textViewAndes.setStyle(AndesTextViewStyle.g.b)
                        }
                        "title_s" -> {
                            textViewAndes.setStyle(AndesTextViewStyle.h.b)
                        }
                    }

                    // Likewise only "regular" and "semi_bold" change the font weight; any other
                    // value keeps the default.
                    when (asset.textConfiguration.fontWeight) {
                        "regular" -> {
                            textViewAndes.setFontWeight(AndesFontWeightStyle.a.b)
                        }
                        "semi_bold" -> {
                            textViewAndes.setFontWeight(AndesFontWeightStyle.b.b)
                        }
                    }

                    text = textViewAndes
                } else {
                    // Progress bar case
                    text = root.findViewById<View>(R.id.ld_first_progress_bar_text) as AndesTextView
                }

                // Set text (even empty)
                text.text =
                    if (asset.value == null || asset.value.isEmpty()) "" else asset.value

                // Any textAlign other than "left" or "right" centers the text.
                when (asset.textConfiguration.textAlign) {
                    "left" -> {
                        text.gravity = Gravity.LEFT
                    }
                    "right" -> {
                        text.gravity = Gravity.RIGHT
                    }
                    else -> {
                        text.gravity = Gravity.CENTER
                    }
                }

                // Apply initial text color
                text.setTextColor(
                    if (asset.color == null || asset.color.isEmpty()) context.resources.getColor(
                        AndesR.color.andes_white
                    ) else Color.parseColor(asset.color)
                )

                // Text case
                if ("text" == asset.type) {
                    // A zero width becomes WRAP_CONTENT, so the text wraps its content whatever
                    // default width the parent's layout params carry.
                    dimensions.width =
                        if (dimensions.width != 0) dimensions.width else ViewGroup.LayoutParams.WRAP_CONTENT
                    // Both 0 and Int.MAX_VALUE count as no height and become WRAP_CONTENT;
                    // Kotlin's toInt clamps an infinite float to Int.MAX_VALUE, which is what
                    // computeHeight yields if a zero aspectRatio is used in a floating-point
                    // division.
                    dimensions.height =
                        if (dimensions.height != 0 && dimensions.height != Int.MAX_VALUE) dimensions.height else ViewGroup.LayoutParams.WRAP_CONTENT
                    text.id = View.NO_ID
                    // addToContainer must come first: applyLayoutParams edits view.layoutParams,
                    // which stays null until addView gives the view its parent's default params.
                    addToContainer(text, container, asset.intoConfiguration)
                    applyLayoutParams(text, asset, dimensions, margins)
                    // The plain text view is complete here; everything after this point configures
                    // the progress bar layout for "dinamic_text".
                    return
                }

                // Progress case
                val progress = root.findViewById<View>(R.id.ld_progress_bar) as ProgressBar

                // set drawables programmatically
                val tb = progress.progressDrawable as LayerDrawable
                // Layer 0 of the progress drawable is handled as the track and layer 1 as the
                // fill; the fill is later wrapped in a ClipDrawable so that the bar's progress
                // level clips it horizontally from the left.
                var backBar = tb.getDrawable(0)
                var frontBar = tb.getDrawable(1)

                // Set percentage text (even empty)
                val porcentageText =
                    root.findViewById<View>(R.id.ld_second_progress_bar_text) as TextView
                // The percentage text follows the same color rule as the main text: the asset
                // color when given, otherwise andes_white. Color.parseColor throws
                // IllegalArgumentException for a string it cannot read.
                porcentageText.setTextColor(
                    if (asset.color == null || asset.color.isEmpty()) context.resources.getColor(
                        AndesR.color.andes_white
                    ) else Color.parseColor(asset.color)
                )

                // set backBar color
                // Backbar color THIS IS SPECIFIC FOR THAT LAYOUT
                if (asset.progressBarConfiguration.backgroundColor != null && !asset.progressBarConfiguration.backgroundColor.isEmpty()) {
                    // PorterDuff SRC paints the layer entirely in the given color; a null or empty
                    // color keeps the layer's colors from the layout.
                    backBar.setColorFilter(
                        Color.parseColor(asset.progressBarConfiguration.backgroundColor),
                        PorterDuff.Mode.SRC
                    )
                }
                // set frontBar color
                // Frontbar color THIS IS SPECIFIC FOR THAT LAYOUT
                if (asset.progressBarConfiguration.progressColor != null && !asset.progressBarConfiguration.progressColor.isEmpty()) {
                    frontBar.setColorFilter(
                        Color.parseColor(asset.progressBarConfiguration.progressColor),
                        PorterDuff.Mode.SRC
                    )
                }

                // if display spinner
                // Spinner Instead of text THIS IS SPECIFIC FOR THAT LAYOUT
                val spinner =
                    root.findViewById<View>(R.id.ld_first_progress_bar_spinner) as ProgressBar
                // GONE rather than INVISIBLE, so a hidden spinner takes no room beside the text.
                if (asset.progressBarConfiguration.showSpinner) {
                    spinner.visibility = View.VISIBLE
                } else {
                    spinner.visibility = View.GONE
                }

                // set frontBar Image (In this case a clipDrawable)
                val background =
                    ClipDrawable(frontBar, Gravity.LEFT, ClipDrawable.HORIZONTAL)

                // Override frontBar View.
                tb.setDrawableByLayerId(tb.getId(1), background)

                // Set drawables programmatically to actual progress bar.
                progress.progressDrawable = tb

                // Progress
                progress.progress = asset.progressBarConfiguration.progressFrom

                // Single text apply size
                if (dimensions.width == 0) {
                    // Only when no width was resolved is the sub container sized by hand: the
                    // text's natural width, its start and end margins, and the spinner's size plus
                    // right margin when it shows; 300 px of text, 16 + 16 px margins and a 40 + 8
                    // px spinner give 380 px.
                    val progressBarContainer =
                        root.findViewById<View>(R.id.ld_progress_bar_sub_container)
                    val params = progressBarContainer.layoutParams
                    val spinnerWidth = if (asset.progressBarConfiguration.showSpinner) {
                        (activity.resources.getDimension(R.dimen.ld_circle_progress_bar_size)
                                + activity.resources.getDimension(R.dimen.ld_circle_progress_bar_margin_right))
                            .toInt()
                    } else {
                        0
                    }

                    // Changes for sub container
                    text.measure(0, 0)
                    // The preceding measure(0, 0) passes unspecified specs, so measuredWidth is
                    // the width the text wants with no limit from a parent.
                    params.width =
                        (text.measuredWidth + activity.resources.getDimension(R.dimen.ld_progress_bar_text_margin_start) + activity.resources.getDimension(
                            R.dimen.ld_progress_bar_text_margin_end
                        ) + spinnerWidth).toInt()
                }
                root.id = View.NO_ID
                // The progress root is added straight to container, so an intoId is not honored
                // for "dinamic_text".
                container.addView(root)
                applyLayoutParams(root, asset, dimensions, margins)
            }
            "cropped_circle" -> {
                // The figure's width leaves out both side margins; an 800 px width with 20 px on
                // each side becomes 760 px.
                dimensions.width = dimensions.width - (margins.marginRight + margins.marginLeft)
                // The height is recomputed from the narrowed width, so an aspect-ratio height
                // shrinks with it: 760 px at ratio 1.0 gives 760 instead of 800.
                val figureHeight = computeHeight(asset, dimensions.width, activity)

                if (asset.alignConfiguration.centerVertical) {
                    // When centered vertically, the top moves down by half the height lost, here
                    // (800 - 760) / 2 = 20 px, so the figure's center stays where the wider box's
                    // center was.
                    topPosition += (dimensions.height - figureHeight) / 2
                }
                dimensions.height = figureHeight
                // Shifts the figure right by the left margin, on top of a leftPosition that
                // already starts at marginLeft unless centerHorizontal replaced it.
                leftPosition += margins.marginLeft

                val drawView: CircleOverlayView = CircleOverlayView(activity.applicationContext)
                // The RectF holds the figure's bounds from left and top to left + width and top +
                // height; it is the only placement the overlay gets, since no layout params or
                // margins are applied to it.
                val rect = RectF()
                rect.set(
                    leftPosition.toFloat(),
                    topPosition.toFloat(),
                    (leftPosition + dimensions.width).toFloat(),
                    (topPosition + dimensions.height).toFloat()
                )
                drawView.setCircleFigure(
                    rect,
                    asset.color,
                    asset.progressBarConfiguration,
                    asset.figureConfiguration
                )
                // Animate progress
                if (asset.progressBarConfiguration.doAnimation) {
                    // With doAnimation, progressFrom, progressTo and delayBetweenAction go to
                    // AnimationsUtils.animateProgress; otherwise the progress is fixed at
                    // progressFrom.
                    AnimationsUtils.animateProgress(
                        drawView, asset.progressBarConfiguration.progressFrom,
                        asset.progressBarConfiguration.progressTo, asset.progressBarConfiguration.delayBetweenAction
                    )
                } else {
                    drawView.progress = asset.progressBarConfiguration.progressFrom
                }
                if (asset.figureConfiguration.doFadeInAnimation) {
                    AnimationsUtils.fadeIn(drawView)
                }
                // Added to container only after configuration, and never into an intoId group.
                container.addView(drawView)
                if (asset.figureConfiguration.saveReference) {
                }
            }
            "circle_progress" -> {
                // Narrows and re-centers the same way as cropped_circle, including the extra left
                // margin below.
                dimensions.width = dimensions.width - (margins.marginRight + margins.marginLeft)
                val figureHeight = computeHeight(asset, dimensions.width, activity)

                if (asset.alignConfiguration.centerVertical) {
                    topPosition += (dimensions.height - figureHeight) / 2
                }
                dimensions.height = figureHeight
                leftPosition += margins.marginLeft

                val drawView: CircleProgressView = CircleProgressView(activity.applicationContext)
                // The progress is set before setCircleProgress and, when not animated, set again
                // to the same value after it.
                drawView.progress = asset.progressBarConfiguration.progressFrom
                val rect = RectF()
                rect.set(
                    leftPosition.toFloat(),
                    topPosition.toFloat(),
                    (leftPosition + dimensions.width).toFloat(),
                    (topPosition + dimensions.height).toFloat()
                )
                drawView.setCircleProgress(
                    rect,
                    asset.progressBarConfiguration,
                    asset.figureConfiguration
                )
                // Animate progress
                if (asset.progressBarConfiguration.doAnimation) {
                    AnimationsUtils.animateProgress(
                        drawView, asset.progressBarConfiguration.progressFrom,
                        asset.progressBarConfiguration.progressTo, asset.progressBarConfiguration.delayBetweenAction
                    )
                } else {
                    drawView.progress = asset.progressBarConfiguration.progressFrom
                }
                if (asset.figureConfiguration.doFadeInAnimation) {
                    AnimationsUtils.fadeIn(drawView)
                }
                container.addView(drawView)
                if (asset.figureConfiguration.saveReference) {
                }
            }
            "cropped_rectangle" -> {
                // The rectangle narrows and re-centers like the circles but does not add the left
                // margin again, so its left edge stays at leftPosition.
                dimensions.width = dimensions.width - (margins.marginRight + margins.marginLeft)
                val figureHeight = computeHeight(asset, dimensions.width, activity)

                if (asset.alignConfiguration.centerVertical) {
                    topPosition += (dimensions.height - figureHeight) / 2
                }
                dimensions.height = figureHeight

                // Placement, animation and insertion below follow the circle branches; only the
                // overlay class and its setter differ.
                val drawView: RoundRectProgressOverlayView =
                    RoundRectProgressOverlayView(activity.applicationContext)
                val rect = RectF()
                rect.set(
                    leftPosition.toFloat(),
                    topPosition.toFloat(),
                    (leftPosition + dimensions.width).toFloat(),
                    (topPosition + dimensions.height).toFloat()
                )
                drawView.setRectFigure(
                    rect,
                    asset.color,
                    asset.progressBarConfiguration,
                    asset.figureConfiguration
                )
                // Animate progress
                if (asset.progressBarConfiguration.doAnimation) {
                    AnimationsUtils.animateProgress(
                        drawView, asset.progressBarConfiguration.progressFrom,
                        asset.progressBarConfiguration.progressTo, asset.progressBarConfiguration.delayBetweenAction
                    )
                } else {
                    drawView.progress = asset.progressBarConfiguration.progressFrom
                }
                if (asset.figureConfiguration.doFadeInAnimation) {
                    AnimationsUtils.fadeIn(drawView)
                }
                container.addView(drawView)
                if (asset.figureConfiguration.saveReference) {
                }
            }
            "image" -> {
                // The image is attached and sized before loading starts, and the shared
                // imageLoader receives an empty string when the asset has no value.
                val image = CanvasImageView(context)
                image.id = View.NO_ID
                addToContainer(image, container, asset.intoConfiguration)
                applyLayoutParams(image, asset, dimensions, margins)
                imageLoader.loadImage(if (asset.value == null) "" else asset.value, image)
            }
            "button" -> {
                val btn: Button = Button(context)
                // A null or empty value gives the button no text.
                btn.text =
                    if (asset.value == null || asset.value.isEmpty()) "" else asset.value
                btn.id = View.NO_ID
                addToContainer(btn, container, asset.intoConfiguration)
                applyLayoutParams(btn, asset, dimensions, margins)
            }
            "relative_layout" -> {
                val rel = RelativeLayout(activity)
                // A positive intoConfiguration.id becomes this view's id, which later assets name
                // as intoId so that addToContainer nests them inside it.
                rel.id = if (asset.intoConfiguration.id > 0) asset.intoConfiguration.id else View.NO_ID
                if (asset.color == null || asset.color.isEmpty()) {
                    // Without a color the layout gets andes_transparent; the scroll and linear
                    // branches use the same rule.
                    rel.setBackgroundColor(context.resources.getColor(AndesR.color.andes_transparent))
                } else {
                    rel.setBackgroundColor(Color.parseColor(asset.color))
                }
                addToContainer(rel, container, asset.intoConfiguration)
                applyLayoutParams(rel, asset, dimensions, margins)
            }
            "scroll_view" -> {
                val scroll = ScrollView(activity)
                // ScrollView extends FrameLayout, so views nested into it receive
                // FrameLayout.LayoutParams and take the gravity path of applyLayoutParams.
                scroll.id = if (asset.intoConfiguration.id > 0) asset.intoConfiguration.id else View.NO_ID
                if (asset.color == null || asset.color.isEmpty()) {
                    scroll.setBackgroundColor(context.resources.getColor(AndesR.color.andes_transparent))
                } else {
                    scroll.setBackgroundColor(Color.parseColor(asset.color))
                }
                addToContainer(scroll, container, asset.intoConfiguration)
                applyLayoutParams(scroll, asset, dimensions, margins)
            }
            "linear_layout" -> {
                val linear = LinearLayout(activity)
                linear.id = if (asset.intoConfiguration.id > 0) asset.intoConfiguration.id else View.NO_ID
                // Any other orientation string keeps LinearLayout's default, which is horizontal.
                // Views nested into it receive LinearLayout.LayoutParams, so their align flags
                // become gravity.
                if (asset.intoConfiguration.orientation == "horizontal") {
                    linear.orientation = LinearLayout.HORIZONTAL
                } else if (asset.intoConfiguration.orientation == "vertical") {
                    linear.orientation = LinearLayout.VERTICAL
                }
                if (asset.color == null || asset.color.isEmpty()) {
                    linear.setBackgroundColor(context.resources.getColor(AndesR.color.andes_transparent))
                } else {
                    linear.setBackgroundColor(Color.parseColor(asset.color))
                }
                addToContainer(linear, container, asset.intoConfiguration)
                applyLayoutParams(linear, asset, dimensions, margins)
            }
            "hint" -> {
                val root =
                    activity.layoutInflater.inflate(R.layout.ld_hint_item_view, null) as RelativeLayout
                // The icon is looked up by the name held in the ld_andes_ui_feedback_success_24
                // string resource, and the result is nullable.
                var image: Drawable? =
                    com.quanerex.android.andesui.icons.a(context).a.b(
                        activity.resources.getString(R.string.ld_andes_ui_feedback_success_24)
                    )

                image.let {
                    // SRC_IN tints the icon's opaque pixels with ld_hint_color and keeps its
                    // transparent ones; the ?. call skips tinting when no drawable came back.
                    image?.setColorFilter(
                        activity.resources.getColor(R.color.ld_hint_color),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                (root.findViewById<View>(R.id.ld_hint_image) as CanvasImageView).setImageDrawable(image)
                (root.findViewById<View>(R.id.ld_hint_text) as AndesTextView).text = asset.value
                // Same color rule as the text assets: the asset color, or andes_white when none is
                // given.
                val textColor =
                    if (asset.color == null || asset.color.isEmpty()) context.resources.getColor(
                        AndesR.color.andes_white
                    ) else Color.parseColor(asset.color)
                (root.findViewById<View>(R.id.ld_hint_text) as AndesTextView).setTextColor(textColor)
                addToContainer(root, container, asset.intoConfiguration)
                applyLayoutParams(root, asset, dimensions, margins)
            }
            "spinner" -> {
                // The spinner layout is used as inflated and is only attached, sized and aligned.
                val spinner = activity.layoutInflater.inflate(
                    R.layout.ld_spinner_default_view,
                    null
                ) as RelativeLayout
                addToContainer(spinner, container, asset.intoConfiguration)
                applyLayoutParams(spinner, asset, dimensions, margins)
            }
            "scan_animation" -> {
                val scan = activity.layoutInflater.inflate(
                    R.layout.ld_scan_animation_view,
                    null
                ) as RelativeLayout
                // Narrowed by both side margins like the figure assets, with the height recomputed
                // from the new width.
                dimensions.width =
                    dimensions.width - (margins.marginLeft + margins.marginRight)
                val scanHeight = computeHeight(asset, dimensions.width, activity)
                // Since the scan view is placed by layout params, vertical re-centering goes into
                // the top margin, and only when marginTop is non-zero; an 800 px box, a 760 px
                // scan and a 100 px margin give a top margin of 120.
                if (margins.marginTop != 0 && asset.alignConfiguration.centerVertical) {
                    margins = AssetMargins(
                        margins.marginLeft,
                        margins.marginTop + (dimensions.height - scanHeight) / 2,
                        margins.marginRight,
                        margins.marginBottom
                    )
                }
                dimensions.height = scanHeight
                addToContainer(scan, container, asset.intoConfiguration)
                applyLayoutParams(scan, asset, dimensions, margins)
                // Read back after applyLayoutParams, so this is scanHeight, or the parent's
                // default height when scanHeight was 0.
                val height = scan.layoutParams.height
                val scanLayout: RelativeLayout =
                    scan.findViewById<View>(R.id.iv_scan_animation) as RelativeLayout
                // Only the inner iv_scan_animation layout slides, over
                // figureConfiguration.animationDuration milliseconds.
                animateSlideIn(scanLayout, height, asset.figureConfiguration.animationDuration)
            }
            "lottie_animation" -> {
                val animationView = CanvasAnimationView(context)
                // takeIf turns an empty string into null, so both a null and an empty value skip
                // loading and playback.
                val animationUrl = asset.value?.takeIf { it.isNotEmpty() }
                if (animationUrl != null) {
                    animationView.setAnimationSource(CanvasResource.Url(animationUrl))
                    animationView.setLoopAnimation(asset.loopAnimation)
                    animationView.playAnimation()
                }
                // The animation view is attached even when it has no source.
                addToContainer(animationView, container, asset.intoConfiguration)
                applyLayoutParams(animationView, asset, dimensions, margins)
            }
            else -> {
            }
        }
    }

    /***
     * Validate intoId value to define where add the new asset.
     * @param layoutToBeInflated layout which is going to be created.
     * @param baseContainer base container.
     * @param into model with values.
     */
    private fun addToContainer(
        layoutToBeInflated: View,
        baseContainer: RelativeLayout,
        into: IntoConfigurationModel
    ) {
        // A positive intoId is looked up in the base container's hierarchy; if no view has that id
        // the cast of null throws, and a view that is not a ViewGroup throws ClassCastException.
        if (into.intoId > 0) {
            val linearContainer: ViewGroup =
                baseContainer.findViewById<View>(into.intoId) as ViewGroup
            linearContainer.addView(layoutToBeInflated)
        } else {
            // Without an intoId the view goes straight into the base container.
            baseContainer.addView(layoutToBeInflated)
        }
    }

    /**
     * Apply layout params to a given view according to its parents layout.
     * @param view View instance of the element to be drawn on background
     * @param assetModel model which contains attributes to draw the view
     * @param containerDimensions dimensions of new view container
     * @param margins margins values to align view
     */
    private fun applyLayoutParams(
        view: View,
        assetModel: Asset,
        containerDimensions: ContainerDimensions,
        margins: AssetMargins
    ) {
        // These are the params the parent assigned in addView; the method needs the view to have
        // been added first.
        var layoutParams = view.layoutParams
        // set size of container
        if (containerDimensions.width != 0) {
            // 0 means keep the parent's default; -1 and -2 pass through as MATCH_PARENT and
            // WRAP_CONTENT.
            layoutParams.width = containerDimensions.width
        }
        if (containerDimensions.height != 0) {
            layoutParams.height = containerDimensions.height
        }
        // The params class depends on the parent: RelativeLayout children get rules, LinearLayout
        // and FrameLayout children (including ScrollView's) get margins and gravity, and children
        // of any other parent get only the size.
        if (layoutParams is RelativeLayout.LayoutParams) {
            layoutParams = layoutParams as RelativeLayout.LayoutParams
            applyAlignRules(layoutParams, assetModel, margins)
        } else if (layoutParams is LinearLayout.LayoutParams) {
            layoutParams = layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(
                margins.marginLeft,
                margins.marginTop,
                margins.marginRight,
                margins.marginBottom
            )

            // Each flag assigns gravity rather than adding to it, so only the last true flag in
            // this order takes effect: alignLeft and centerVertical both set leave
            // CENTER_VERTICAL.
            if (assetModel.alignConfiguration.alignLeft) {
                layoutParams.gravity = Gravity.LEFT
            }
            if (assetModel.alignConfiguration.alignTop) {
                layoutParams.gravity = Gravity.TOP
            }
            if (assetModel.alignConfiguration.alignRight) {
                layoutParams.gravity = Gravity.RIGHT
            }
            if (assetModel.alignConfiguration.alignBottom) {
                layoutParams.gravity = Gravity.BOTTOM
            }
            if (assetModel.alignConfiguration.centerHorizontal) {
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            }
            if (assetModel.alignConfiguration.centerVertical) {
                layoutParams.gravity = Gravity.CENTER_VERTICAL
            }
        } else if (layoutParams is FrameLayout.LayoutParams) {
            layoutParams = layoutParams as FrameLayout.LayoutParams

            layoutParams.setMargins(
                margins.marginLeft,
                margins.marginTop,
                margins.marginRight,
                margins.marginBottom
            )
            // Same overwrite order as the LinearLayout case, so only the last true flag decides
            // the gravity.
            if (assetModel.alignConfiguration.alignLeft) {
                layoutParams.gravity = Gravity.LEFT
            }
            if (assetModel.alignConfiguration.alignTop) {
                layoutParams.gravity = Gravity.TOP
            }
            if (assetModel.alignConfiguration.alignRight) {
                layoutParams.gravity = Gravity.RIGHT
            }
            if (assetModel.alignConfiguration.alignBottom) {
                layoutParams.gravity = Gravity.BOTTOM
            }
            if (assetModel.alignConfiguration.centerHorizontal) {
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            }
            if (assetModel.alignConfiguration.centerVertical) {
                layoutParams.gravity = Gravity.CENTER_VERTICAL
            }
        }
        // Setting the params back makes the view request a new layout with the changed values.
        view.setLayoutParams(layoutParams)
    }

    /**
     * Align view on given rect coordinate with layout rule.
     * @param layoutParam instance of landscape rule for the view.
     * @param assetModel json model of the view.
     * @param margins margins to apply to the view.
     */
    private fun applyAlignRules(
        layoutParam: RelativeLayout.LayoutParams,
        assetModel: Asset,
        margins: AssetMargins
    ) {
        // Rules accumulate, unlike gravity, so alignTop together with alignLeft pins the view to
        // the parent's top-left corner, offset by the margins set here.
        layoutParam.setMargins(
            margins.marginLeft,
            margins.marginTop,
            margins.marginRight,
            margins.marginBottom
        )
        if (assetModel.alignConfiguration.alignBottom) {
            layoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        if (assetModel.alignConfiguration.alignTop) {
            layoutParam.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
        if (assetModel.alignConfiguration.alignLeft) {
            layoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        }
        if (assetModel.alignConfiguration.alignRight) {
            layoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        }
        if (assetModel.alignConfiguration.centerHorizontal) {
            layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        if (assetModel.alignConfiguration.centerVertical) {
            layoutParam.addRule(RelativeLayout.CENTER_VERTICAL)
        }
    }

    /**
     * Set andes icon for button in image button view [View]
     * @param view view to set icon
     * @param assetModel model of the asset
     * @param context java Context view of the view
     */
    fun applyButtonIcon(view: View, assetModel: Asset, context: Context) {
        // Requires a view already placed in a RelativeLayout; the cast below throws for any other
        // params, and for null.
        var layoutParams = view.layoutParams
        layoutParams = layoutParams as RelativeLayout.LayoutParams
        // parentHeight 0 makes any marginTopPercent resolve to a top margin of 0.
        val margins = computeMargins(assetModel, context, 0)
        applyAlignRules(layoutParams, assetModel, margins)
        view.setLayoutParams(layoutParams)
        // Views that are not an ImageButton are only aligned and get no icon.
        if (view is ImageButton) {
            val icons = com.quanerex.android.andesui.icons.a(context)
            var image: Drawable? = null

            // Only "close_button", "faq_button" and "back_button" map to an icon; any other type
            // leaves image null and the button unchanged.
            when (assetModel.type) {
                "close_button" -> {
                    // as? yields null when the returned drawable is not a BitmapDrawable, so
                    // nothing is set.
                    image =
                        icons.a.b(context.resources.getString(R.string.ld_andes_ui_close_24)) as? BitmapDrawable
                }
                "faq_button" -> {
                    image =
                        icons.a.b(context.resources.getString(R.string.ld_andes_ui_helper_24)) as? BitmapDrawable
                }
                "back_button" -> {
                    image =
                        icons.a.b(context.resources.getString(R.string.ld_andes_ui_arrow_left_24)) as? BitmapDrawable
                }
            }
            if (image != null) {
                // SRC_IN recolors the icon's shape with the asset color, or andes_white when none
                // is given.
                image.setColorFilter(
                    if (assetModel.color == null || assetModel.color.isEmpty()) context.resources.getColor(
                        AndesR.color.andes_white
                    ) else Color.parseColor(assetModel.color),
                    PorterDuff.Mode.SRC_IN
                )
                view.setImageDrawable(image)
            }
        }
    }

    /**
     * Compute height of the view
     * @param assetModel model of the asset
     * @param width width of the asset
     * @param activity current activity
     */
    private fun computeHeight(assetModel: Asset, width: Int, activity: Activity): Int {
        // Follows the same rules as the width in drawAsset: -1 and -2 pass through, lower
        // negatives become 0, 0 derives the height from width and aspectRatio, and a positive
        // value goes through Utils.toPixels.
        var height: Int
        val ctx: Context = activity.applicationContext
        if (assetModel.sizeConfiguration.height < 0) {
            // Check specific sizes of android view
            height = if (assetModel.sizeConfiguration.height >= -2) {
                assetModel.sizeConfiguration.height
            } else 0
        } else if (assetModel.sizeConfiguration.height == 0) {
            // An 800 px width with aspectRatio 1.6 gives a height of 500.
            height = (width / assetModel.sizeConfiguration.aspectRatio).toInt()
        } else {
            height = Utils.toPixels(assetModel.sizeConfiguration.height.toFloat(), ctx)
        }
        return height
    }

    /**
     * Compute margins of view
     * @param assetModel model of the asset
     * @param ctx Context view of the view
     * @param parentHeight parent height of the asset
     */
    private fun computeMargins(assetModel: Asset, ctx: Context, parentHeight: Int): AssetMargins {
        val marginLeft = Utils.toPixels(assetModel.marginConfiguration.marginLeft, ctx)
        val marginRight = Utils.toPixels(assetModel.marginConfiguration.marginRight, ctx)
        // A positive marginTopPercent takes that share of parentHeight, so 10 percent of 2000 px
        // gives 200 px; otherwise marginTop goes through Utils.toPixels. The left, right and
        // bottom margins always use Utils.toPixels.
        val marginTop = if (assetModel.marginConfiguration.marginTopPercent > 0) {
            assetModel.marginConfiguration.marginTopPercent * parentHeight / 100
        } else {
            Utils.toPixels(assetModel.marginConfiguration.marginTop, ctx)
        }
        val marginBottom = Utils.toPixels(assetModel.marginConfiguration.marginBottom, ctx)

        return AssetMargins(marginLeft, marginTop, marginRight, marginBottom)
    }

    /**
     * Measure width and height of the view
     * @param root view of the view
     * @param side Side enum measure units of the screen
     */
    private fun measureSide(root: RelativeLayout, side: Side): Int {
        // measure(0, 0) passes unspecified specs, so the result is the size the content asks for,
        // not the laid-out size, and is 0 for an empty layout.
        root.measure(0, 0)
        // Side.MIN reaches the else branch and takes the smaller of the two measurements.
        return when (side) {
            Side.X -> root.measuredWidth
            Side.Y -> root.measuredHeight
            else -> min(root.measuredWidth, root.measuredHeight)
        }
    }

    /**
     * Animate slide in progress bar view [RelativeLayout]
     * @param pb progress bar view [RelativeLayout]
     * @param translationTo translation distance for the slide in
     * @param duration duration of animation
     */
    private fun animateSlideIn(pb: RelativeLayout, translationTo: Int, duration: Long) {
        // The view starts translationTo below its place and animates to translationTo above it, so
        // a 400 px scan travels 800 px.
        pb.translationY = translationTo.toFloat()
        pb.visibility = View.VISIBLE
        val animator = pb.animate()
        animator.translationY(-translationTo.toFloat())
        animator.duration = duration
        // The listener receives the same view, distance and duration for the animator's end and
        // other callbacks.
        animator.setListener(LayoutFadeEndListener(pb, translationTo, duration))
        animator.start()
    }
}
