/*
 * Builds dividers and borders, converts dp to pixels, and maps loose configuration strings onto
 * Andes badge, card and button settings and LinearLayout orientation. String mappings lowercase
 * their input, and most fall back to a default for unknown values. Sizes and margins arrive in dp
 * and are converted with the system display density.
 */
package com.quanerex.android.cardsnfcwallets.commons.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.hierarchy.AndesBadgePillHierarchy
import com.quanerex.android.andesui.badge.typesealed.AndesBadgeType
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.style.AndesCardStyle
import com.quanerex.android.andesui.card.typesealed.AndesCardType
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.cardsnfcwallets.commons.ColorResources
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import kotlin.math.roundToInt

/**
 * Adds a 1px full-width line only when the layout already has children, so calling it before each
 * new child puts lines between items and never above the first.
 */
fun LinearLayout.addDivider(context: Context) {
    if (this.childCount != 0) {
        val line = View(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    ColorResources.cards_nfc_wallets_line
                )
            )
        }

        this.addView(line)
    }
}

/**
 * Stroke width 2 and radius 8 are raw pixels, not converted from dp, and the transparent fill
 * leaves only the outline visible.
 */
fun ViewGroup.setRoundedBorder() {
    val shape = GradientDrawable()
    shape.setColor(Color.TRANSPARENT)
    shape.setStroke(2, Color.parseColor("#E5E5E5"))
    shape.cornerRadius = 8f
    this.background = shape
}

/**
 * Uses the system density rather than a context's and truncates the result, so 3 dp at density
 * 2.625 gives 7.875, which becomes 7.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Rounds instead of truncating, so 3 dp at density 2.625 gives 8.
 */
fun dpToPxRounded(dp: Float,context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
        .roundToInt()

fun AndesBadgePill.setBadgePillHierarchy(hierarchy: String?) {
    // Null or unrecognized values give QUIET, the same as "quiet".
    val hierarchyBadge = when (hierarchy?.lowercase()) {
        "loud" -> AndesBadgePillHierarchy.LOUD
        "quiet" -> AndesBadgePillHierarchy.QUIET
        else -> AndesBadgePillHierarchy.QUIET
    }

    setPillHierarchy(hierarchyBadge)
}

fun AndesBadgePill.setBadgePillType(type: String?, backgroundColor: String?, textColor: String?) {
    val typeBadge = when (type?.lowercase()) {
        "success" -> AndesBadgeType.Success
        "error" -> AndesBadgeType.Error
        "highlight" -> AndesBadgeType.Highlight
        "neutral" -> AndesBadgeType.Neutral
        "warning" -> AndesBadgeType.Warning
        "custom" -> {
            // A custom badge needs both colors; if either is null it falls back to Neutral,
            // otherwise both strings go to AndesColor unchanged.
            if (backgroundColor == null) {
                AndesBadgeType.Neutral
            } else if (textColor == null) {
                AndesBadgeType.Neutral
            } else {
                AndesBadgeType.Custom(
                    AndesColor(backgroundColor),
                    AndesColor(textColor)
                )
            }


        }
        else -> AndesBadgeType.Neutral
    }

    setPillType(typeBadge)
}
fun AndesCard.setCardStyle(andesCardType:String){
    // Anything other than "outline", in any letter case, yields ELEVATED.
    val style = when (andesCardType.lowercase()) {
        "elevated" -> AndesCardStyle.ELEVATED
        "outline" -> AndesCardStyle.OUTLINE
        else -> AndesCardStyle.ELEVATED
    }
    this.setStyle(style)
}
fun AndesCard.setCardColor(andesCardType:String,colorCard:String?){
    // Unknown types, and "custom" with a null color, leave the card's current color untouched,
    // while an empty string counts as neutral.
    when (andesCardType.lowercase()) {
        "error" -> this.
        setColor(AndesCardType.Error)
        "warning" -> this.setColor(AndesCardType.Warning)
        "highlight" -> this.setColor(AndesCardType.Highlight)
        "success" -> this.setColor(AndesCardType.Success)
        "none","" -> this.setColor(AndesCardType.Neutral)
        "custom" ->  { if (colorCard!=null) {
            this.setColor(AndesCardType.Custom(AndesColor(colorCard)))
        }}
    }
}
/**
 * Null dimensions become WRAP_CONTENT and others pass through dpToPx; the existing layoutParams
 * are mutated in place, so they must already be set.
 */
fun View.setViewSize(width:Int?,height:Int?){
    this.layoutParams.width = width?.let {
        dpToPx(it)
    } ?: ViewGroup.LayoutParams.WRAP_CONTENT
    this.layoutParams.height = height?.let {
        dpToPx(it)
    } ?: ViewGroup.LayoutParams.WRAP_CONTENT
}
fun AndesButton.setButtonHierarchy(hierarchy: String) {
    // Every value other than transparent or quiet, including "loud", gives LOUD.
    val hierarchyButton = when (hierarchy.lowercase()) {
        "transparent" -> AndesButtonHierarchy.TRANSPARENT
        "quiet"-> AndesButtonHierarchy.QUIET
        else ->  AndesButtonHierarchy.LOUD
    }

    setHierarchy(hierarchyButton)
}

fun LinearLayout.setOrientation(orientation:String){
    // Values other than horizontal or vertical, in any letter case, leave the orientation
    // unchanged.
    if (orientation.lowercase()=="horizontal") this.orientation = LinearLayout.HORIZONTAL
    else if(orientation.lowercase()=="vertical") this.orientation = LinearLayout.VERTICAL
}

fun View.setMargins(margins: Margins?,defaultMargins:Margins) {

    val layoutParams = this.layoutParams
    // Params that are not MarginLayoutParams become null here, so neither margin set is applied.
    val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
    // Falls back to the default margins when no margins are given or they could not be applied
    margins?.let {
        // At density 2, a left margin of 16 dp becomes 32 px.
        marginLayoutParams?.setMargins(
            dpToPx(it.left),
            dpToPx(it.top),
            dpToPx(it.right),
            dpToPx(it.bottom)
        )
    } ?: run {
        marginLayoutParams?.setMargins(
            dpToPx(defaultMargins.left),
            dpToPx(defaultMargins.top),
            dpToPx(defaultMargins.right),
            dpToPx(defaultMargins.bottom)
        )
    }

    // Reassigning the params requests a layout so the changed margins take effect.
    this.layoutParams = marginLayoutParams
}
