/*
 * Shared helpers for building card views from string settings. Parsers turn names for button
 * hierarchy, button size and gravity into values, each with a fixed fallback. applyTextStyle maps
 * TextStyle strings to Andes text settings. loadDrawableByName tries a prefixed bundled drawable
 * before OdrIconLoader. setOverlayView adds or removes one tagged full-size overlay.
 */
package com.quanerex.android.cardscomponents.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_face.t4
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.cardscomponents.utils.odr.OdrIconLoader
import java.util.Locale

object Utils {
    /**
     * Matches each run of characters other than underscore, ASCII letters, digits, slash and
     * hyphen.
     */
    private val UNSAFE_CHARS_PATTERN = """[^_a-zA-Z0-9/-]+""".toRegex()

    /**
     * Input is lowercased with the default locale, so "Quiet" matches. Unknown values give LOUD,
     * the same as "loud".
     */
    fun parseButtonHierarchy(type: String): AndesButtonHierarchy = when (type.lowercase(Locale.getDefault())) {
        "transparent" -> AndesButtonHierarchy.TRANSPARENT
        "quiet" -> AndesButtonHierarchy.QUIET
        "loud" -> AndesButtonHierarchy.LOUD
        else -> AndesButtonHierarchy.LOUD
    }

    /**
     * Unknown sizes give LARGE, the same as "large".
     */
    fun parseButtonSize(size: String): AndesButtonSize = when (size.lowercase(Locale.getDefault())) {
        "small" -> AndesButtonSize.SMALL
        "medium" -> AndesButtonSize.MEDIUM
        "large" -> AndesButtonSize.LARGE
        else -> AndesButtonSize.LARGE
    }

    /**
     * Unlike the button parsers, this matching is case-sensitive, so "Left" falls through to
     * CENTER.
     */
    fun parseGravity(gravity: String): Int = when (gravity) {
        TextGravity.CENTER.gravity -> Gravity.CENTER
        TextGravity.LEFT.gravity -> Gravity.LEFT
        TextGravity.RIGHT.gravity -> Gravity.RIGHT
        else -> Gravity.CENTER
    }

    /**
     * Deletes every matched run, so "my icon.png" becomes "myiconpng".
     */
    fun removeUnsafeChars(unsafe: String) = unsafe.replace(UNSAFE_CHARS_PATTERN, "")

    @JvmStatic
    fun loadDrawableByName(imageName: String, context: AppCompatActivity, imgView: ImageView) {
        // getIdentifier returns 0 when no drawable has the name. For example, "star" is looked up
        // as cards_components_star.
        val formattedName = context.resources.getIdentifier(
            "cards_components_$imageName",
            "drawable",
            context.packageName
        )

        if (formattedName != 0) {
            imgView.setImageDrawable(ContextCompat.getDrawable(context, formattedName))
        } else {
            // A missing bundled drawable goes to OdrIconLoader with the unprefixed name.
            OdrIconLoader.loadIcon(imgView, iconName = imageName)
        }
    }

    /**
     * The type is matched exactly against TextStyle strings. The context is read only by the two
     * link branches.
     */
    fun AndesTextView.applyTextStyle(type: String, context: Context) {
        when (type) {
            TextStyle.TITLEXL.style -> {
                setTextColor(AndesTextViewColor.h)
                setStyle(AndesTextViewStyle.i)
            }

            TextStyle.TITLE40.style -> {
                // Branches that call setTextSize pair it with a font weight instead of a style,
                // except display, which sets its size and then a style.
                setTextSize(40.0F)
                setTextColor(AndesTextViewColor.h)
                setFontWeight(AndesFontWeightStyle.b)
            }

            TextStyle.TITLEL.style -> {
                setTextColor(AndesTextViewColor.h)
                setStyle(AndesTextViewStyle.f)
            }

            TextStyle.TITLEM.style -> {
                setTextColor(AndesTextViewColor.h)
                setStyle(AndesTextViewStyle.g)
            }

            TextStyle.TITLES.style -> {
                setTextColor(AndesTextViewColor.h)
                setStyle(AndesTextViewStyle.h)
            }

            TextStyle.TITLE18.style -> {
                setTextColor(AndesTextViewColor.h)
                setStyle(AndesTextViewStyle.j)
            }

            TextStyle.TITLE16.style -> {
                setTextSize(16.0F)
                setTextColor(AndesTextViewColor.h)
                setFontWeight(AndesFontWeightStyle.b)
            }

            TextStyle.TITLE14.style -> {
                setTextSize(14.0F)
                setTextColor(AndesTextViewColor.h)
                setFontWeight(AndesFontWeightStyle.b)
            }

            TextStyle.TITLE12.style -> {
                setTextSize(12.0F)
                setTextColor(AndesTextViewColor.h)
                setFontWeight(AndesFontWeightStyle.b)
            }

            TextStyle.BODY18.style -> {
                setStyle(AndesTextViewStyle.a)
                setTextColor(AndesTextViewColor.h)
            }

            TextStyle.BODY16.style -> {
                setStyle(AndesTextViewStyle.b)
                setTextColor(AndesTextViewColor.h)
            }

            TextStyle.BODY14.style -> {
                setStyle(AndesTextViewStyle.c)
                setTextColor(AndesTextViewColor.h)
            }

            TextStyle.CAPTION.style -> {
                setStyle(AndesTextViewStyle.d)
                setTextColor(AndesTextViewColor.h)
            }

            // Link styles take their color from the accent color resource instead of an
            // AndesTextViewColor.
            TextStyle.LINK16.style -> {
                setStyle(AndesTextViewStyle.b)
                setTextColor(context.resources.getColor(com.quanerex.android.andesui.R.color.andes_accent_color_500))
            }

            TextStyle.LINK14.style -> {
                setStyle(AndesTextViewStyle.c)
                t4.n(this, context.resources.getColor(com.quanerex.android.andesui.R.color.andes_accent_color_500))
            }

            TextStyle.DISPLAY.style -> {
                setTextSize(48.0F)
                setStyle(AndesTextViewStyle.d)
                setTextColor(AndesTextViewColor.h)
            }

            TextStyle.BODY30.style -> {
                setTextSize(30.0F)
                setTextColor(AndesTextViewColor.h)
                setFontWeight(AndesFontWeightStyle.a)
            }

            TextStyle.DISPLAYBOLD.style -> {
                setTextSize(48.0F)
                setTextColor(AndesTextViewColor.h)
                setFontWeight(AndesFontWeightStyle.b)
            }

            else -> {
                // Unknown styles get the same style and color calls as "caption".
                setStyle(AndesTextViewStyle.d)
                setTextColor(AndesTextViewColor.h)
            }
        }
    }

    /**
     * Passing a view adds it as the overlay, and passing null removes it. Removal can find the
     * overlay only through the tag set below.
     */
    fun setOverlayView(container: ViewGroup, view: View?) {
        if (view != null) {
            // The overlay fills the container. bringToFront then moves it to the end of the
            // container's child list so it draws above its siblings.
            container.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            view.tag = "arranged_view_overlay"
            view.bringToFront()
        } else {
            // findViewWithTag returns the first match, so each call removes at most one overlay.
            container.removeView(container.findViewWithTag("arranged_view_overlay"))
        }
    }

    /**
     * Each style string is a value that applyTextStyle matches exactly.
     */
    enum class TextStyle(val style: String) {
        TITLEXL("title-xl"),
        TITLE40("title-40"),
        TITLEL("title-l"),
        TITLEM("title-m"),
        TITLES("title-s"),
        TITLE18("title-18"),
        TITLE16("title-16"),
        TITLE14("title-14"),
        TITLE12("title-12"),
        BODY18("body-18"),
        BODY16("body-16"),
        BODY14("body-14"),
        BODY30("body-30"),
        LINK16("link-16"),
        LINK14("link-14"),
        CAPTION("caption"),
        DISPLAY("display"),
        DISPLAYBOLD("display-bold")
    }

    /**
     * These are the strings parseGravity accepts. Anything else is treated as center.
     */
    enum class TextGravity(val gravity: String) {
        CENTER("center"),
        LEFT("left"),
        RIGHT("right")
    }
}
