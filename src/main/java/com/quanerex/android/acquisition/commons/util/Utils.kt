/*
 * Stateless helpers for the acquisition screens: cleaning tracking values, watching TalkBack state
 * as a Flow, mapping string codes to text style resources and button hierarchy and size, turning
 * HTML into Spanned text, and loading images. None of the mapping helpers throws on an unknown
 * code; each returns a default instead. Image loading tries a bundled drawable first and asks
 * OdrAssetLoader only when that lookup finds nothing.
 */
package com.quanerex.android.acquisition.commons.util

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.accessibility.AccessibilityManager
import android.widget.ImageView
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.quanerex.android.acquisition.commons.R
import com.quanerex.android.acquisition.commons.odr.ErrorLogger
import com.quanerex.android.acquisition.commons.odr.OdrAssetLoader
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object Utils {
    private const val TAG = "AcquisitionUtils"
    /**
     * Matches each run of characters outside the allowed set, so "home page!" becomes "homepage".
     */
    private val UNSAFE_CHARS_PATTERN = """[^_a-zA-Z0-9/-]+""".toRegex()

    /**
     * Keeps letters, digits, '_', '/' and '-', so tracking values such as "from" stay safe to send
     * as headers and track data.
     */
    fun removeUnsafeChars(unsafe: String) = unsafe.replace(UNSAFE_CHARS_PATTERN, "")

    // Emits whether TalkBack is active, then again on every accessibility state change
    fun isTalkBackEnabledFlow(context: Context): Flow<Boolean> = callbackFlow {
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        // Sends the current state first, so collectors get a value before any change; TalkBack
        // counts as on only when accessibility and touch exploration are both enabled.
        trySend(accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled)

        val listener = AccessibilityListener(this@callbackFlow, accessibilityManager)

        accessibilityManager.addAccessibilityStateChangeListener(listener)
        // Keeps the flow open until the collector cancels, then unregisters the listener so the
        // manager does not keep holding it.
        awaitClose {
            accessibilityManager.removeAccessibilityStateChangeListener(listener)
        }
    }

    enum class TextStyle(val style: String) {
        TITLEXL("title-xl"),
        TITLEL("title-l"),
        TITLEM("title-m"),
        TITLES("title-s"),
        TITLES16("title-s-16"),
        BODY18("body-18"),
        BODY16("body-16"),
        BODY14("body-14"),
        LINK16("link-16"),
        LINK14("link-14"),
        CAPTION("caption"),
        DISPLAY("display");
    }

    /**
     * Matching is exact and case-sensitive, unlike the button helpers, so "Title-XL" or an unknown
     * code falls through to the caption style.
     */
    @StyleRes
    fun textStyleResource(type: String) = when (type) {
        TextStyle.TITLEXL.style -> R.style.commons_title_xl
        TextStyle.TITLEL.style -> R.style.commons_title_l
        TextStyle.TITLEM.style -> R.style.commons_title_m
        TextStyle.TITLES.style -> R.style.commons_title_s
        TextStyle.TITLES16.style -> R.style.commons_title_s_16
        TextStyle.BODY18.style -> R.style.commons_body_18
        TextStyle.BODY16.style -> R.style.commons_body_16
        TextStyle.BODY14.style -> R.style.commons_body_14
        TextStyle.CAPTION.style -> R.style.commons_caption
        TextStyle.DISPLAY.style -> R.style.commons_display
        TextStyle.LINK16.style -> R.style.commons_link_16
        TextStyle.LINK14.style -> R.style.commons_link_14
        else -> R.style.commons_caption
    }

    /**
     * Case-insensitive, so "Quiet" gives QUIET; "button" and "link" are aliases, and any unknown
     * value gives LOUD.
     */
    fun toButtonHierarchy(type: String) = when (type.lowercase()) {
        "button" -> AndesButtonHierarchy.LOUD
        "loud" -> AndesButtonHierarchy.LOUD
        "quiet" -> AndesButtonHierarchy.QUIET
        "transparent" -> AndesButtonHierarchy.TRANSPARENT
        "link" -> AndesButtonHierarchy.TRANSPARENT
        else -> AndesButtonHierarchy.LOUD
    }

    /**
     * Case-insensitive; anything other than small or medium, such as "xlarge", gives LARGE.
     */
    fun toButtonSize(type: String) = when (type.lowercase()) {
        "small" -> AndesButtonSize.SMALL
        "medium" -> AndesButtonSize.MEDIUM
        "large" -> AndesButtonSize.LARGE
        else -> AndesButtonSize.LARGE
    }

    enum class TextGravity(val gravity: String) {
        CENTER("center"),
        LEFT("left"),
        RIGHT("right")
    }

    fun toSpanned(text: String): Spanned {
        // On API 24 and above the platform call is used directly; older devices go through
        // HtmlCompat.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    fun loadDynamicImage(imageName: String, context: Context, imgView: ImageView, prefix: String) {
        // With prefix "ic_" and imageName "card" this looks up the drawable "ic_card_dynamic" in
        // the app's package; getIdentifier returns 0 when there is none.
        val resourceId = context.resources.getIdentifier(
            "$prefix$imageName" + "_dynamic",
            "drawable",
            context.packageName
        )

        if (resourceId != 0) {
            imgView.setImageDrawable(ContextCompat.getDrawable(context, resourceId))
        } else {
            // The fallback gets the bare imageName, without prefix or suffix, and its failures are
            // logged under TAG.
            OdrAssetLoader.loadIcon(imageName, ErrorLogger { message, error -> Log.e(TAG, message, error) }, imgView)
        }
    }
}
