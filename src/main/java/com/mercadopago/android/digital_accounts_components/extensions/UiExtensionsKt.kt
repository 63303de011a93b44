/*
 * Independent Android extension helpers for hiding the keyboard, delayed work, fragment
 * transactions, writing files, clickable HTML text, margins, padding, size, image loading and
 * grayscale filters. They share no state. The HTML helper turns every link in parsed HTML into a
 * UrlClickableSpan styled bold, accent-colored and without underline, then enables link movement
 * so taps reach the callback.
 */
package com.mercadopago.android.digital_accounts_components.extensions

import android.app.Activity
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun Activity.hideKeyboard() {
    // Does nothing when no view has focus, since there is then no window token to hide the
    // keyboard from.
    currentFocus?.windowToken?.let {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(it, 0)
    }
}

@Suppress("UNUSED_PARAMETER")
fun Throwable.logError(tag: String) {
    // Intentionally empty: errors are not reported.
}

fun AppCompatActivity.runWithDelay(delay: Long, callback: () -> Unit) {
    // The coroutine is tied to the activity lifecycle, so it is cancelled on destroy and the
    // callback never runs after that.
    lifecycleScope.launch(Dispatchers.Main) {
        kotlinx.coroutines.delay(delay)
        callback.invoke()
    }
}

fun FragmentActivity.replaceFragment(@IdRes containerViewId: Int, fragment: Fragment) {
    // commit() is asynchronous: the transaction runs on a later main-thread pass, and it throws if
    // called after the activity state has been saved.
    supportFragmentManager.beginTransaction()
        .replace(containerViewId, fragment)
        .setReorderingAllowed(false)
        .commit()
}

fun FragmentActivity.addFragment(@IdRes containerViewId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .add(containerViewId, fragment)
        .setReorderingAllowed(false)
        .commit()
}

fun FragmentActivity.removeFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .remove(fragment)
        .commit()
}

fun ByteArray.writeBytesToFile(file: File) {
    // Overwrites the file. Both streams are closed by use, even when the write throws.
    FileOutputStream(file).use { fos ->
        BufferedOutputStream(fos).use {
            it.write(this)
            it.flush()
        }
    }
}

fun TextView.setClickableHtml(htmlText: String?, onClick: (String?) -> Unit) {
    if (htmlText == null) return

    val sequence: CharSequence = Html.fromHtml(htmlText)
    val spannableSequence = SpannableStringBuilder(sequence)

    // Each URLSpan is replaced. The new spans reuse its range, and it is removed only at the end,
    // so getSpanStart and getSpanEnd stay valid for every styling span.
    spannableSequence.getSpans(0, sequence.length, URLSpan::class.java).forEach { span ->
        val start = spannableSequence.getSpanStart(span)
        val end = spannableSequence.getSpanEnd(span)
        val flags = spannableSequence.getSpanFlags(span)
        // The click span keeps the original span's flags, while the styling spans below use flags
        // 0.
        spannableSequence.setSpan(UrlClickableSpan(onClick, span), start, end, flags)
        spannableSequence.setSpan(
            removeUnderLineText(span?.url),
            spannableSequence.getSpanStart(span),
            spannableSequence.getSpanEnd(span),
            0,
        )

        spannableSequence.setSpan(
            StyleSpan(android.graphics.Typeface.BOLD),
            spannableSequence.getSpanStart(span),
            spannableSequence.getSpanEnd(span),
            0
        )

        spannableSequence.setSpan(
            ForegroundColorSpan(
                AndesColorUtils.getColorFromAttr(
                    context,
                    com.quanerex.android.andesui.R.attr.andesColorFillAccent
                )
            ),
            spannableSequence.getSpanStart(span),
            spannableSequence.getSpanEnd(span),
            0
        )
        spannableSequence.removeSpan(span)
    }

    text = spannableSequence
    // Without LinkMovementMethod, the clickable spans would not receive taps.
    movementMethod = LinkMovementMethod.getInstance()
}

fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        left?.let { value -> it.leftMargin = value }
        top?.let { value -> it.topMargin = value }
        right?.let { value -> it.rightMargin = value }
        bottom?.let { value -> it.bottomMargin = value }
        requestLayout()
    }
}

fun View.setTopBottomPadding(top: Int? = null, bottom: Int? = null) {
    // Start and end padding are kept, and a null top or bottom keeps its current value.
    setPadding(
        paddingStart,
        top ?: paddingTop,
        paddingEnd,
        bottom ?: paddingBottom
    )
    requestLayout()
}

fun View.setSize(size: Int) {
    // Assumes layoutParams is non-null, which holds once the view has a parent or explicit params.
    // Reassigning them makes the view pick up the new size.
    val lp = layoutParams
    lp.width = size
    lp.height = size
    layoutParams = lp
    requestLayout()
}

fun ImageView.loadImageUrl(url: String?) {
    // A null url skips loading and leaves the current image in place.
    if (url == null)
        return

    OnDemandResources.createImageLoader().run {
        load(url)
        withListener(ImageViewResourceListener(this@loadImageUrl))
        into(this@loadImageUrl)
    }
}

fun TextView.setTextOrHide(source: CharSequence?) {
    text = source
    // The view is shown only when the source is non-null and non-empty.
    setVisible(!source.isNullOrEmpty())
}

fun ImageView.toGrayscale() {
    val matrix = ColorMatrix()
    // Saturation 0 removes all color. removeGrayscale sets saturation 1, an identity filter,
    // rather than clearing the filter.
    matrix.setSaturation(0f)
    colorFilter = ColorMatrixColorFilter(matrix)
}

fun ImageView.removeGrayscale() {
    val matrix = ColorMatrix()
    matrix.setSaturation(1f)
    colorFilter = ColorMatrixColorFilter(matrix)
}
