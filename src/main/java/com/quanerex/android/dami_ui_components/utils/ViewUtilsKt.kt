/*
 * Extension helpers for views and contexts: dp-to-pixel conversion, show/hide by content, remote
 * drawable and image loading, snackbars, and one bold span parsed from markdown-like text. The
 * remote drawable helpers stack, with the null-context overload and the transparent fallback both
 * going through the context extension. Each helper stands alone and shares no state.
 */
package com.quanerex.android.dami_ui_components.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBold
import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBolds
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun Float.dpToPx(context: Context): Float {
    val scale = context.resources.displayMetrics.density
    return this * scale
}

/**
 * Uses the system display density rather than an app context, and toInt truncates: 3 dp at density
 * 2.625 gives 7.875, so 7 px.
 */
internal fun Int.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

internal fun Int.dpToPx(context: Context): Int {
    return (this * context.resources.displayMetrics.density).toInt()
}

internal fun View.setVisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

internal fun TextView.setTextAndVisibility(text: String?) {
    this.text = text
    this.setVisible(!text.isNullOrEmpty())
}

/**
 * runCatching covers building, executing and the cast, so any thrown error or a result that is not
 * a Drawable comes back as null instead of propagating.
 */
suspend fun Context.getDrawableFromRemoteAsync(name: String) : Drawable? {
    return runCatching {
        ResourceProvider.create(this)
            .apply { resourceName = name }
            .build()
            .apply { setProviderTypes(ProviderType.REMOTE) }
            .execute() as Drawable
    }.getOrNull()
}

/** The same, for callers that pass the context as the first argument; no context gives null. */
@JvmName("getDrawableFromRemoteAsyncFor")
suspend fun getDrawableFromRemoteAsync(context: Context?, name: String): Drawable? =
    context?.getDrawableFromRemoteAsync(name)

/**
 * The remote (on-demand) image [name]; when it cannot be had, an empty transparent drawable, so the
 * screens that always expect an image keep their layout.
 */
suspend fun Context.fetchDrawable(name: String): Drawable =
    getDrawableFromRemoteAsync(name) ?: ColorDrawable(Color.TRANSPARENT)

/**
 * A null URL leaves the image untouched; the source is given to the loader before the target view.
 */
internal fun ImageView.loadImageUrl(imageUrl: String?) {
    imageUrl?.let {
        val loader = ImageLoaderProvider.create()
        loader.load(it)
        loader.into(this)
    }
}

/**
 * The lookup runs on the IO dispatcher, and a null URL yields null without calling the loader.
 */
internal suspend fun getDrawableFromUrl(imageUrl: String?) : Any? {
    return withContext(Dispatchers.IO) { imageUrl?.let { loadDrawableFromUrl(it) } }
}

internal fun View.showSnackbar(text: String, andesSnackbarType: AndesSnackbarType) {
    AndesSnackbar(context, this, andesSnackbarType, text, AndesSnackbarDuration.SHORT).show()
}

/**
 * Null text leaves the view unchanged; withEuroSize is applied, in dip, only when the text has no
 * bold markers.
 */
internal fun AndesTextView.setMarkdownText(text: String?, withEuroSize: Int) {
    if (text == null) return

    if (!text.contains("**") && !text.contains("__")) {
        val spannable = SpannableString(text)
        val fontSizeSpan = AbsoluteSizeSpan(withEuroSize, true)
        spannable.setSpan(fontSizeSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.setText(spannable, TextView.BufferType.SPANNABLE)
        return
    }

    // Bold text is delimited by "**", or by "__" when there is no "**"
    val delimiter = if (text.contains("**")) "**" else "__"
    // For "a **b** c" the split gives ["a ", "b", " c"], so b is bold, and only the first and last
    // pieces surround it.
    val splitText = text.split(delimiter)
    val beforeBoldText = splitText.first()
    val boldText = splitText[1]
    val afterBoldText = splitText.last()
    // The two are equal when only one delimiter appears, as in "a **b", so the bold piece is not
    // written twice.
    val finalText = if (boldText == afterBoldText) {
        "${beforeBoldText}${boldText}"
    } else {
        "${beforeBoldText}${boldText}${afterBoldText}"
    }

    this.text = finalText
    // For "a **b** c" the shown text is "a b c" and the bold span runs from 2 to 3.
    val start = beforeBoldText.length
    val finish: Int = start.plus(boldText.length)
    this.setBodyBolds(AndesBodyBolds(listOf(AndesBodyBold(start, finish))))
}
