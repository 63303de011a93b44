/*
 * Collects independent Android helpers that share no state: dp-to-pixel conversion, remote and
 * on-demand image loading, keyboard hiding, visibility toggling, snackbars and color lookup. Image
 * helpers either take a success callback or suspend and return the drawable.
 */
package com.mercadopago.android.digital_accounts_components.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uses the system display metrics, not a context's, and truncates toward zero, e.g. 3 dp at
 * density 2.75 gives 8.25, which becomes 8.
 */
fun dpToPx(dp: Int): Int {
    val displayMetrics = Resources.getSystem().displayMetrics
    return (dp * displayMetrics.density).toInt()
}

/**
 * Same conversion, but it uses the metrics of the given context's resources.
 */
fun dpToPxInContext(dp: Int, context: Context): Int {
    val displayMetrics = context.resources.displayMetrics
    return (dp * displayMetrics.density).toInt()
}

/**
 * Loads only from the remote provider type; the failure lambda is empty, so errors are dropped and
 * onSuccess is simply not called.
 */
fun Context.loadRemoteDrawable(
    resourceName: String,
    onSuccess: (Drawable) -> Unit
) {

    ResourceProvider.create(this).apply {
        this.resourceName = resourceName
    }.build().apply {
        setProviderTypes(ProviderType.REMOTE)
    }.load(onSuccess) {}
}

/**
 * Suspending variant of loadRemoteDrawable; any Throwable from building or executing the request
 * yields null.
 */
suspend fun loadRemoteDrawableAsync(
    context: Context,
    resourceName: String
): Drawable? = try {
    ResourceProvider.create(context).apply {
        this.resourceName = resourceName
    }.build().apply {
        setProviderTypes(ProviderType.REMOTE)
    }.run { this.execute() }
} catch (e: Throwable) {
    null
}

/**
 * Runs getDrawableFromUrl on the IO dispatcher and returns its result to the caller's context.
 */
suspend fun loadDrawableFromUrl(
    url: String
) = withContext(Dispatchers.IO) {
    getDrawableFromUrl(url)
}

fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.applicationWindowToken, 0)
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * A null url leaves the image untouched; otherwise the value is used as the loader's resource
 * name.
 */
fun ImageView.loadImage(url: String?) {
    url?.let {
        ImageLoaderProvider.create()
            .apply { withName(it) }
            .into(this)
    }
}

/**
 * false uses GONE, so the view also gives up its layout space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * URL goes to the two-argument loadImage extension from the dialog package, not the
 * single-argument one above, and ODR loads by resource name. A null type, or a null url with ODR,
 * leaves the image unchanged.
 */
fun ImageView.loadImageByType(context: Context, url: String?, imageType: ImageType?) {
    when (imageType) {
        ImageType.URL -> loadImage(context, url)
        ImageType.ODR -> url?.let { ImageLoaderProvider.create().withName(it).into(this) }
        null -> return
    }
}

fun View.showSnackbar(
    text: String,
    type: AndesSnackbarType
) {
    AndesSnackbar(
        context,
        this,
        type,
        text,
        AndesSnackbarDuration.SHORT
    ).show()
}

/**
 * The text is assigned even when null or empty, and the view is then hidden.
 */
fun TextView.setTextOrHide(content: String?) {
    text = content
    setVisible(!content.isNullOrEmpty())
}

fun getColorCompat(
    colorId: Int,
    context: Context
): Int {
    return ContextCompat.getColor(context, colorId)
}
