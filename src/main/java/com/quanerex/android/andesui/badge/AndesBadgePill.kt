/*
 * A text view that draws a coloured, rounded badge. Every setter stores its value in a private
 * field and then calls refresh(), which rebuilds text size, padding, colours and the background
 * drawable from all fields together, so the order of setter calls does not change the result. The
 * icon is handled apart from refresh(): showIcon() places it as a compound drawable, and an icon
 * given only by URL is loaded in a coroutine scope on the main thread that is cancelled when the
 * view leaves its window.
 */
package com.quanerex.android.andesui.badge

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.badge.backgroundType.AndesBadgeBackgroundType
import com.quanerex.android.andesui.badge.border.AndesBadgePillBorder
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.orientation.AndesBadgeIconOrientation
import com.quanerex.android.andesui.badge.size.AndesBadgePillSize
import com.quanerex.android.andesui.badge.type.AndesBadgeType as BadgeKind
import com.quanerex.android.andesui.badge.typesealed.AndesBadgeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The design system's badge pill: a short text on a rounded fill. Its [type] (or [color]) gives
 * the colour; a LOUD [pillHierarchy] fills it with that colour and white text, QUIET uses a
 * light fill and coloured text. [pillSize] sets its height, [pillBorder] which corners are round.
 */
open class AndesBadgePill : AppCompatTextView {

    private var typeValue: AndesBadgeType = AndesBadgeType.Neutral
    private var colorValue: AndesBadgeColor? = null
    private var hierarchyValue: AndesBadgePillHierarchy = AndesBadgePillHierarchy.LOUD
    private var sizeValue: AndesBadgePillSize = AndesBadgePillSize.SMALL
    private var borderValue: AndesBadgePillBorder = AndesBadgePillBorder.STANDARD
    private var iconValue: AndesBadgePillIcon? = null
    private var textStyleDefault = true
    private var backgroundTypeValue: AndesBadgeBackgroundType = AndesBadgeBackgroundType.Default
    private var modifierValue: AndesBadgePillModifier? = null
    /**
     * Created lazily by the first URL icon load, then cancelled and nulled on detach; a later
     * setPillIcon creates a fresh scope.
     */
    private var scope: CoroutineScope? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            // Each enum attribute is read with a default of -1, so getOrNull yields null when the
            // attribute is missing or out of range, and the field keeps its default.
            val a = context.obtainStyledAttributes(attrs, R.styleable.AndesBadgePill, defStyleAttr, 0)
            try {
                hierarchyValue = AndesBadgePillHierarchy.values().getOrNull(a.getInt(R.styleable.AndesBadgePill_andesBadgePillHierarchy, -1)) ?: hierarchyValue
                sizeValue = AndesBadgePillSize.values().getOrNull(a.getInt(R.styleable.AndesBadgePill_andesBadgePillSize, -1)) ?: sizeValue
                // The XML type is an index into the enum and is converted to the sealed type,
                // which is what refresh() reads.
                BadgeKind.values().getOrNull(a.getInt(R.styleable.AndesBadgePill_andesBadgePillType, -1))?.let { typeValue = AndesBadgeType.from(it) }
                a.getString(R.styleable.AndesBadgePill_andesBadgePillText)?.let { text = it }
            } finally {
                // Recycling in finally frees the TypedArray even if reading an attribute throws.
                a.recycle()
            }
        }
        // Runs even without attributes so a view inflated bare still gets the small loud neutral
        // look.
        refresh()
    }

    constructor(
        context: Context,
        hierarchy: AndesBadgePillHierarchy = AndesBadgePillHierarchy.LOUD,
        type: AndesBadgeType = AndesBadgeType.Neutral,
        border: AndesBadgePillBorder = AndesBadgePillBorder.STANDARD,
        size: AndesBadgePillSize = AndesBadgePillSize.SMALL,
        text: String? = null,
        color: AndesBadgeColor? = null,
        label: String? = null,
        textStyleDefault: Boolean = true,
    ) : super(context) {
        hierarchyValue = hierarchy
        typeValue = type
        borderValue = border
        sizeValue = size
        colorValue = color
        this.textStyleDefault = textStyleDefault
        // A non-null label wins over text.
        setText(label ?: text)
        refresh()
    }

    var type: AndesBadgeType
        get() = typeValue
        @JvmName("setTypeValue")
        set(value) = setType(value)

    fun setType(type: AndesBadgeType) {
        typeValue = type
        // Changing the type drops any colour override; otherwise the colour would keep precedence
        // in refresh() and the new type would not show.
        colorValue = null
        refresh()
    }

    fun setType(type: BadgeKind) = setType(AndesBadgeType.from(type))

    var pillType: BadgeKind
        get() = typeValue.kind ?: BadgeKind.NEUTRAL
        @JvmName("setPillTypeValue")
        set(value) = setPillType(value)

    fun setPillType(type: BadgeKind) = setType(type)

    fun setPillType(type: AndesBadgeType) = setType(type)

    var color: AndesBadgeColor?
        get() = colorValue
        @JvmName("setColorValue")
        set(value) = setColor(value)

    /** Colours the badge with [color] instead of its type's colour. */
    fun setColor(color: AndesBadgeColor?) {
        // The type is kept, so clearing the colour with null returns the badge to its type's
        // colours.
        colorValue = color
        refresh()
    }

    var pillHierarchy: AndesBadgePillHierarchy
        get() = hierarchyValue
        @JvmName("setPillHierarchyValue")
        set(value) = setPillHierarchy(value)

    fun setPillHierarchy(hierarchy: AndesBadgePillHierarchy) {
        hierarchyValue = hierarchy
        refresh()
    }

    var hierarchy: AndesBadgePillHierarchy
        get() = hierarchyValue
        @JvmName("setHierarchyValue")
        set(value) = setPillHierarchy(value)

    var pillSize: AndesBadgePillSize
        get() = sizeValue
        @JvmName("setPillSizeValue")
        set(value) = setPillSize(value)

    fun setPillSize(size: AndesBadgePillSize) {
        sizeValue = size
        refresh()
    }

    var pillBorder: AndesBadgePillBorder
        get() = borderValue
        @JvmName("setPillBorderValue")
        set(value) = setPillBorder(value)

    fun setPillBorder(border: AndesBadgePillBorder) {
        borderValue = border
        refresh()
    }

    var pillIcon: AndesBadgePillIcon?
        get() = iconValue
        @JvmName("setPillIconValue")
        set(value) = setPillIcon(value)

    /** Shows [icon] before the text; an icon given by URL is loaded and shown when it arrives. */
    fun setPillIcon(icon: AndesBadgePillIcon?) {
        iconValue = icon
        // The icon's label is read out before the text.
        contentDescription = icon?.accessibilityLabel?.let { label -> listOfNotNull(label, text?.toString()).joinToString(" ") }
        // A null drawable removes any icon shown before.
        showIcon(icon?.icon)
        val loader = icon?.iconUrl
        // A URL is fetched only when no drawable is given directly.
        if (icon?.icon == null && loader != null) {
            val viewScope = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main).also { scope = it }
            // If the view is detached before the loader returns, the cancelled scope means the
            // icon is never shown.
            viewScope.launch { showIcon(loader()) }
        }
    }

    /**
     * What the pill is drawn over; over a [AndesBadgeBackgroundType.ComplexBackground] (an image
     * or a coloured fill) the pill gets a thin white outline so its edge stays visible.
     */
    var backgroundType: AndesBadgeBackgroundType
        get() = backgroundTypeValue
        @JvmName("setBackgroundTypeValue")
        set(value) = setBackgroundType(value)

    fun setBackgroundType(backgroundType: AndesBadgeBackgroundType) {
        backgroundTypeValue = backgroundType
        refresh()
    }

    /** Overrides of the pill's padding, text size, colours and height; null keeps its own. */
    var andesBadgePillModifier: AndesBadgePillModifier?
        get() = modifierValue
        @JvmName("setAndesBadgePillModifierValue")
        set(value) = setAndesBadgePillModifier(value)

    fun setAndesBadgePillModifier(modifier: AndesBadgePillModifier?) {
        modifierValue = modifier
        refresh()
    }

    /** True: the text uses the badge's own style (bold, small); false: the style set on the view. */
    fun setTextStyleDefault(isDefault: Boolean) {
        textStyleDefault = isDefault
        refresh()
    }

    fun isTextStyleDefault(): Boolean = textStyleDefault

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops pending icon loads so they do not touch a view that is off screen.
        scope?.cancel()
        scope = null
    }

    private fun showIcon(drawable: Drawable?) {
        // Icon side is 16dp for LARGE and 12dp for the other sizes, taken from the size at the
        // time of the call.
        val side = dp(if (sizeValue == AndesBadgePillSize.LARGE) 16 else 12)
        drawable?.setBounds(0, 0, side, side)
        // RIGHT puts the icon after the text; every other orientation, or none, puts it before.
        if (iconValue?.orientation == AndesBadgeIconOrientation.RIGHT) {
            setCompoundDrawables(null, null, drawable, null)
        } else {
            setCompoundDrawables(drawable, null, null, null)
        }
        compoundDrawablePadding = dp(4)
    }

    private fun refresh() {
        gravity = Gravity.CENTER
        includeFontPadding = false
        val large = sizeValue == AndesBadgePillSize.LARGE
        // With the default style off, the size and typeface set on the view are left alone.
        if (textStyleDefault) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, if (large) 14f else 12f)
            setTypeface(typeface, android.graphics.Typeface.BOLD)
        }
        // LARGE gives a 24dp minimum height and 8dp side padding; other sizes give 16dp and 6dp.
        minHeight = dp(if (large) 24 else 16)
        setPadding(dp(if (large) 8 else 6), 0, dp(if (large) 8 else 6), 0)
        val custom = colorValue as? AndesBadgeColor.Custom
        val customType = typeValue as? AndesBadgeType.Custom
        val loud = hierarchyValue == AndesBadgePillHierarchy.LOUD
        val kind = typeValue.kind ?: BadgeKind.NEUTRAL
        val fill: Int
        val textColor: Int
        // Precedence: a Custom colour, then a Custom type, then any other colour, then the type's
        // kind in loud or quiet form.
        when {
            custom != null -> {
                // Malformed or empty hex strings fall back to the neutral fill and white text.
                fill = parse(custom.backgroundColor, color(R.color.andes_badge_neutral))
                textColor = parse(custom.textColor, Color.WHITE)
            }
            customType != null -> {
                fill = customType.backgroundColor.resolveColor(context)
                textColor = customType.textColor.resolveColor(context)
            }
            colorValue != null -> {
                val c = colorValue!!
                fill = color(c.fillColorRes)
                textColor = color(c.textColorRes)
            }
            // LOUD fills with the kind's colour and uses the shared on-fill text colour.
            loud -> {
                fill = color(kind.fillColorRes)
                textColor = color(R.color.andes_badge_text_on_fill)
            }
            else -> {
                // QUIET swaps roles: a light fill with the kind's strong colour as text.
                fill = color(kind.quietFillColorRes)
                textColor = color(kind.fillColorRes)
            }
        }
        val modifier = modifierValue
        // Modifier values are applied after the defaults above so they override them.
        modifier?.fontSize?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
        // Height is given in dp and converted here.
        modifier?.height?.let { minHeight = dp(it) }
        modifier?.padding?.let { padding ->
            setPadding(padding.left ?: paddingLeft, padding.top ?: paddingTop, padding.right ?: paddingRight, padding.bottom ?: paddingBottom)
        }
        // A modifier colour counts only when hasColor() is true; otherwise the computed fill
        // stays.
        val finalFill = modifier?.backgroundColor?.takeIf { it.hasColor() }?.resolveColor(context) ?: fill
        setTextColor(modifier?.textColor?.takeIf { it.hasColor() }?.resolveColor(context) ?: textColor)
        // Corner radius is 12dp for LARGE and 8dp otherwise.
        val r = dp(if (large) 12 else 8).toFloat()
        val radii = when (borderValue) {
            // The radii are x,y pairs for top-left, top-right, bottom-right and bottom-left, so
            // these three styles square only the top-left corner.
            AndesBadgePillBorder.CORNER, AndesBadgePillBorder.CORNER_LEFT -> floatArrayOf(0f, 0f, r, r, r, r, r, r)
            // Squares both left corners, leaving the right side round.
            AndesBadgePillBorder.ROUNDED_RIGHT -> floatArrayOf(0f, 0f, r, r, r, r, 0f, 0f)
            AndesBadgePillBorder.BOTTOM_LEFT -> floatArrayOf(r, r, r, r, r, r, 0f, 0f)
            AndesBadgePillBorder.TOP_LEFT -> floatArrayOf(0f, 0f, r, r, r, r, r, r)
            else -> floatArrayOf(r, r, r, r, r, r, r, r)
        }
        // A new drawable replaces the background on each refresh, so any background set on the
        // view from outside is overwritten.
        background = GradientDrawable().apply {
            cornerRadii = radii
            setColor(finalFill)
            if (backgroundTypeValue == AndesBadgeBackgroundType.ComplexBackground) {
                // A 1dp white outline keeps the edge visible over images or coloured fills.
                setStroke(dp(1), Color.WHITE)
            }
        }
    }

    private fun parse(hex: String?, fallback: Int): Int =
        try { if (hex.isNullOrEmpty()) fallback else Color.parseColor(hex) } catch (e: IllegalArgumentException) { fallback }

    private fun color(res: Int): Int = ContextCompat.getColor(context, res)

    /**
     * Rounds to the nearest pixel: 6dp at density 2.75 gives 16.5 + 0.5 = 17.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    /**
     * The same rounding for fractional dp values.
     */
    private fun dp(value: Float): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
