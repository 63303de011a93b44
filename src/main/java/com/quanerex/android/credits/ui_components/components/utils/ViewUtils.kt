/*
 * Collects view helpers for the credits UI components: sizing and layout params, layered blurred
 * shadows, color resolution with a white fallback, drawable lookup by name with an on-demand
 * fallback, canvas animation playback, and show-or-hide rules for text and buttons. Several
 * helpers hide their view (GONE or INVISIBLE) when the input string is null or empty instead of
 * failing. The background, tint and status bar helpers all go through Context.resolveColor, so its
 * fallback order decides their colors.
 */
package com.quanerex.android.credits.ui_components.components.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.F
import com.google.android.gms.internal.mlkit_vision_common.G
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.image.ImageAssetView
import com.quanerex.android.credits.ui_components.components.models.ShadowModel
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.on.demand.resources.core.support.ImageLoader
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

/**
 * Existing params are reused and only the height changes. A view with no params gets new square
 * FrameLayout params of h by h, so its width becomes h too. Reassigning layoutParams makes the
 * view request a new layout, which changing the existing object alone does not do.
 */
fun setViewHeight(h: Int, view: View) {
    val layoutParams = view.layoutParams?.apply { height = h } ?: FrameLayout.LayoutParams(h, h)
    view.layoutParams = layoutParams
}

/**
 * Mirrors setViewHeight: when there are no params yet, the fallback is a square of w by w, so the
 * height also becomes w.
 */
fun setViewWidth(w: Int, view: View) {
    val layoutParams = view.layoutParams?.apply { width = w } ?: FrameLayout.LayoutParams(w, w)
    view.layoutParams = layoutParams
}

fun configureVerticalLayout(view: LinearLayout) {
    view.apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.TOP
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }
}

/**
 * With a preset, setUpPreset produces the model that drives the layers and no padding layer is
 * added. Without one, the model's own fields are used and a white padding layer is added on top.
 */
fun applyShadow(view: View, shadow: ShadowModel) {
    shadow.preset?.let {
        view.applyShadowLayers(shadow.setUpPreset())
    } ?: run {
        view.applyShadowLayers(shadow, withPadding = true)
    }
}

fun setFullWidth(view: FrameLayout) {
    view.layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    )
}

/**
 * Scales by display density and truncates toward zero: 1.7 dp at density 1.5 gives 2.55, which
 * becomes 2.
 */
fun Float.dpToPx(context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        context.resources.displayMetrics
    ).toInt()
}

/**
 * Walks down through baseContext while the context is a ContextWrapper. Any context that is
 * neither an Activity nor a wrapper, including null, ends the walk with null.
 */
fun Context.getActivity(): Activity? {
    var context: Context? = this
    while (context !is Activity) {
        if (context is ContextWrapper) {
            context = context.baseContext
            continue
        }
        return null
    }
    return context
}

/**
 * Resolves a color string (Andes token or hex) to an integer ARGB value.
 *
 * Falls back to white when the string is null/empty or the color cannot be resolved.
 */
fun Context.resolveColor(colorString: String?): Int {
    // For null or empty input, the result comes from d.c with the white attribute, or from parsing
    // #FFFFFF when that call throws IllegalArgumentException.
    if (colorString.isNullOrEmpty()) {
        return try {
            com.quanerex.android.andesui.utils.d.c(this, R.attr.andesColorWhite)
        } catch (e: IllegalArgumentException) {
            Color.parseColor("#FFFFFF")
        }
    }

    return try {
        // d.d is tried first, and only a null result falls through to Color.parseColor, so
        // "#FF0000" then yields 0xFFFF0000. An unparseable string throws IllegalArgumentException,
        // which the catch turns into the d.c white result.
        com.quanerex.android.andesui.utils.d.d(this, colorString)
            ?: Color.parseColor(colorString)
    } catch (e: IllegalArgumentException) {
        com.quanerex.android.andesui.utils.d.c(this, R.attr.andesColorWhite)
    }
}

/**
 * Shorthand for [Context.resolveColor] — resolves a color token/hex using this view's context.
 */
fun View.resolveColor(colorString: String?): Int = context.resolveColor(colorString)

/**
 * The name is stored on the instance as is, even when null. The builder from instance.a() receives
 * LOCAL, ANDES and REMOTE in that order and is returned without further calls.
 */
fun Context.buildResourceProvider(name: String?): com.quanerex.android.uicomponents.resourceprovider.builder.c {
    val instance = com.quanerex.android.uicomponents.resourceprovider.a.a(this)
    instance.d = name

    var builder = instance.a()
    val providers = arrayOf(ProviderType.LOCAL,  ProviderType.ANDES, ProviderType.REMOTE)
    builder.a(*providers)

    return builder
}

fun String?.isValidText(): Boolean {
    // isBlank already covers the empty case, so this is true only for a non-null string with a
    // non-whitespace character: " " gives false, " a" gives true.
    return !this.isNullOrEmpty() && !this.isBlank()
}

fun View.whenLaidOut(onResult: (Int, Int) -> Unit) {
    viewTreeObserver?.addOnGlobalLayoutListener(GlobalLayoutCallback(this, onResult))
}

/**
 * Plays an animation on the given [CanvasAnimationView] with loop support.
 */
fun CanvasAnimationView.playAnimation(
    resourceName: String,
    loop: Boolean,
    animationSource: SeparatorAnimationSource
) {
    // Looping is set both on the options handed to the loader and directly on the view.
    val options = CanvasAnimationOptions().withLoopAnimation(loop)
    this.setLoopAnimation(loop)
    when (animationSource) {
        SeparatorAnimationSource.LOCAL,
        SeparatorAnimationSource.ODR -> {
            val loader = OnDemandCanvasLoader()
            // A blank name hides the view but keeps its layout space, and passes the loader to F.d
            // instead of loading anything.
            if (resourceName.isBlank()) {
                this.visibility = View.INVISIBLE
                F.d(loader)
            } else {
                // The result of G.b picks the source: a non-zero id loads CanvasResource.Local,
                // and zero falls back to CanvasResource.Odr by name.
                val resourceId = G.b(context, resourceName)
                val listener = AnimationViewCallback(this)
                loader.animationManagerLoader
                    .withCanvasAnimationCallback(listener)
                    .withCanvasAnimationOptions(options ?: CanvasAnimationOptions())
                    .loadAnimation(
                        context,
                        if (resourceId != 0) CanvasResource.Local(resourceId) else CanvasResource.Odr(resourceName),
                        this
                    )
            }
        }
    }
}

/**
 * Plays a local animation, looping by default.
 */
fun CanvasAnimationView.playDefaultAnimation(
    resourceName: String,
    loop: Boolean = true
) {
    // LOCAL shares its branch with ODR, so this behaves exactly like an ODR call with the same
    // name.
    playAnimation(
        resourceName = resourceName,
        loop = loop,
        animationSource = SeparatorAnimationSource.LOCAL,
    )
}

fun ViewGroup.setClickAction(clickAction: (() -> Unit)?) {
    // With an action, the theme's selectableItemBackground replaces the current background before
    // the listener is set. With null, only isClickable is cleared, and any listener set earlier
    // stays attached.
    if (clickAction != null) {
        with(TypedValue()) {
            context.theme.resolveAttribute(R.attr.selectableItemBackground, this, true)
            setBackgroundResource(resourceId)
        }
        setOnClickListener { clickAction() }
    } else {
        isClickable = false
    }
}

/**
 * Loads a drawable by name from the local resources (also trying the
 * "credits_ui_components_" prefix), falling back to on-demand resources.
 */
fun ImageView.loadDrawableByName(name: String) {
    val listener = DefaultOnResourceRenderListener
    // An empty name skips both getIdentifier calls and ends in the INVISIBLE branch. For "logo",
    // the lookup checks drawable/logo and then drawable/credits_ui_components_logo.
    val resourceId = if (name.isEmpty()) {
        0
    } else {
        context.resources.getIdentifier(name, "drawable", context.packageName).let { id ->
            if (id == 0) {
                context.resources.getIdentifier("credits_ui_components_$name", "drawable", context.packageName)
            } else {
                id
            }
        }
    }
    when {
        resourceId != 0 -> {
            setImageResource(resourceId)
            // Only the local branch sets VISIBLE; the on-demand branch does not change visibility
            // itself.
            visibility = View.VISIBLE
        }
        name.isNotEmpty() -> {
            // Calls run in order: b.e with the context, b.c for the loader, then the name and
            // listener go to g and f before c is called with this view.
            com.quanerex.android.on.demand.resources.core.b.e(context)
            val loader: ImageLoader = com.quanerex.android.on.demand.resources.core.b.c()
            loader.g(name)
            loader.f(listener)
            loader.c(this)
        }
        else -> visibility = View.INVISIBLE
    }
}

/**
 * Only ConstraintLayout params are changed, keeping the other three margins; any other params type
 * makes this do nothing. The params are not reassigned, so no layout is requested here.
 */
fun View.setTopMargin(topMargin: Int) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.let {
        it.setMargins(it.leftMargin, topMargin, it.rightMargin, it.bottomMargin)
    }
}

/**
 * Unlike setTopMargin, the cast is unconditional, so null or non-margin params throw. Sides left
 * unspecified are reset to 0 rather than kept.
 */
fun ViewGroup.setMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
}

internal fun View.applyShadowLayers(
    preset: ShadowModel,
    withPadding: Boolean = false,
) {
    val layersBuild = mutableListOf<ShapeDrawable>()
    val opacity = preset.opacity ?: 0f
    // Opacity is truncated to whole percent before scaling: 0.4 gives 40 * 2.55 = 102, formatted
    // as "66". A null opacity gives 0.
    val alphaDec = ((opacity * 100).toInt() * 2.55).roundToInt()
    val alpha = String.format(Locale.US, "%02X", alphaDec)
    val color = preset.color ?: "#000000"

    // Five layers are built, each subtracting a smaller share from the base alpha (0.10, 0.08,
    // 0.06, 0.04, 0.02), so each later layer is more opaque.
    for (i in 1..5) {
        var alphaPer = 0.1 - (0.02 * (i - 1))
        var top = 0
        var left = 0
        var right = 0
        var bottom = 0

        // A positive offset pads only the right side and a negative one only the left, by its
        // truncated magnitude. Zero pads both sides by 8, and a null offset leaves both at 0. The
        // Y offset below follows the same rule for bottom and top.
        preset.offsetX?.let {
            if (it > 0) {
                right = it.toInt()
                left = 0
            } else if (it < 0) {
                left = it.toInt().absoluteValue
                right = 0
            } else {
                right = 8
                left = 8
            }
        }

        preset.offsetY?.let {
            if (it > 0) {
                bottom = it.toInt()
                top = 0
            } else if (it < 0) {
                top = it.toInt().absoluteValue
                bottom = 0
            } else {
                top = 8
                bottom = 8
            }
        }

        // The same radius is used for all five layers; BlurMaskFilter rejects a radius of zero or
        // less.
        var blurEffect = preset.radius

        // With base alpha 102, layer 1 gets 102 - round(25.5) = 76 and layer 5 gets 102 -
        // round(5.1) = 97. Negative results clamp to 0, so at opacity 0.05 (base 13) the first
        // layer is fully transparent.
        val layerAlpha = (alpha.toInt(16) - (alphaPer * 255).roundToInt()).coerceAtLeast(0)

        val layerAlphaString = String.format(Locale.US, "%02X", layerAlpha)
        // The leading character of the color is replaced by "#" plus the layer alpha, so the color
        // must be #RRGGBB: "#000000" with alpha 76 becomes "#4C000000".
        val colorWithAlpha = "#" + layerAlphaString + color.substring(1)

        val drawable = ShadowDrawableFactory.createShadowDrawable(0f, Color.parseColor(colorWithAlpha))
            .apply {
                paint.maskFilter = BlurMaskFilter(blurEffect, BlurMaskFilter.Blur.NORMAL)
                // LayerDrawable nests padding by default, so each layer's padding insets the
                // layers drawn after it, and the five offsets add up.
                setPadding(left, top, right, bottom)
            }
        layersBuild.add(drawable)
    }

    var layers = layersBuild.toTypedArray()

    // Layers drawn last sit on top, so this 10 by 10 white layer covers the shadows.
    if (withPadding) {
        val drawable = ShadowDrawableFactory.createShadowDrawable(0f, Color.WHITE)
        .apply {
            setIntrinsicHeight(10)
            setIntrinsicWidth(10)
        }
        layers += drawable
    }

    // Setting a LayerDrawable as background also applies its combined padding to the view,
    // replacing any padding set before.
    background = LayerDrawable(layers)
}

internal fun AndesButton.setButtonText(buttonText: String?) {
    // Null or empty text removes the button from layout instead of showing it blank.
    if (buttonText.isNullOrEmpty()) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.setText(buttonText)
    }
}

fun AndesTextView.setTextColorToken(tokenName: String?, color: Int?) {
    when {
        tokenName.isNullOrEmpty() -> setTextColor(AndesTextViewColor.h.b)
        else -> {
            // The andes-color-text- prefix is stripped first, so "andes-color-text-caution" and
            // "caution" match alike; null, empty and unknown tokens all use h.b. Only "link" reads
            // color, and it requires color to be non-null.
            when (tokenName.removePrefix("andes-color-text-")) {
                "caution" -> setTextColor(AndesTextViewColor.a.b)
                "disabled" -> setTextColor(AndesTextViewColor.c.b)
                "inverted" -> setTextColor(AndesTextViewColor.d.b)
                "negative" -> setTextColor(AndesTextViewColor.f.b)
                "positive" -> setTextColor(AndesTextViewColor.g.b)
                "link" -> setTextColor(color!!)
                "primary" -> setTextColor(AndesTextViewColor.h.b)
                "secondary" -> setTextColor(AndesTextViewColor.i.b)
                else -> setTextColor(AndesTextViewColor.h.b)
            }
        }
    }
}

internal fun ImageAssetView.tintImage(colorString: String) {
    // The tint is applied only when the first child is an ImageView; other children are left
    // untouched.
    if (this.childCount != 0 && colorString.isNotEmpty()) {
        (this.getChildAt(0) as? ImageView)?.imageTintList =
            ColorStateList.valueOf(this.context.resolveColor(colorString))
    }
}

fun View.setBackgroundColorByName(colorName: String?) {
    setBackgroundColor(context.resolveColor(colorName))
}

fun ViewGroup.setGroupBackgroundColor(colorName: String?) {
    setBackgroundColor(context.resolveColor(colorName))
}

fun Context.setStatusBarColor(colorName: String?) {
    // Only an Activity with a non-empty name is affected. systemUiVisibility is assigned rather
    // than OR-ed, so the light-status-bar flag replaces all other system UI flags on the decor
    // view.
    if (this is Activity && !colorName.isNullOrEmpty()) {
        window?.let { window ->
            window.statusBarColor = resolveColor(colorName)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}

fun TextView.setHtmlText(inputText: String?) {
    // The isValidText rule applies, so whitespace-only input hides the view with GONE.
    if (!inputText.isValidText()) {
        visibility = View.GONE
    } else {
        text = inputText?.getTextFromHtml(context)
        visibility = View.VISIBLE
    }
}

fun String?.setHtmlTextToAndes(view: AndesTextView) {
    if (this.isValidText()) {
        view.text = this?.getTextFromHtml(view.context)
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

/** Formats a color [Int] (ARGB) as a hex string. Uses uppercase 8-char when [includeAlpha] is true, else 6-char RGB. */
fun formatColorHex(argb: Int, includeAlpha: Boolean): String =
    if (includeAlpha) {
        // %08X prints the full 32 bits of a negative Int, so opaque red 0xFFFF0000 gives
        // "#FFFF0000".
        String.format(Locale.getDefault(), "#%08X", argb)
    } else {
        // Masking to the low 24 bits drops alpha: 0x80FF0000 gives "#FF0000".
        String.format(Locale.getDefault(), "#%06X", argb and 0xFFFFFF)
    }
