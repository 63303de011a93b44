/*
 * Gathers view helpers behind @JvmStatic members so Java code can call them without extension
 * syntax, and it holds no state. Most members only forward to an extension or top-level function
 * of this package, so the behaviour lives there. color, resolveColor, setEnabled and
 * setAccessibilityButton do their own work here.
 */
package com.mercadopago.android.digital_accounts_components.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.commons.ImageType

/**
 * The view helpers of this package (ViewUtils.kt and the text bindings) as static calls:
 * ViewUtils.setVisible(view, true) and so on.
 */
object ViewUtils {

    /**
     * Called by full package name because a bare dpToPx here would resolve to this member and
     * recurse without end; the other fully qualified calls below rely on the same reasoning.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = com.mercadopago.android.digital_accounts_components.utils.dpToPx(dp)

    @JvmStatic
    fun dpToPxInContext(dp: Int, context: Context): Int =
        com.mercadopago.android.digital_accounts_components.utils.dpToPxInContext(dp, context)

    @JvmStatic
    fun loadRemoteDrawable(context: Context, resourceName: String, onSuccess: (Drawable) -> Unit) =
        context.loadRemoteDrawable(resourceName, onSuccess)

    @JvmStatic
    suspend fun loadRemoteDrawableAsync(context: Context, resourceName: String): Drawable? =
        com.mercadopago.android.digital_accounts_components.utils.loadRemoteDrawableAsync(context, resourceName)

    @JvmStatic
    suspend fun loadDrawableFromUrl(url: String) =
        com.mercadopago.android.digital_accounts_components.utils.loadDrawableFromUrl(url)

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) = context.hideKeyboard(view)

    @JvmStatic
    fun isVisible(view: View): Boolean = view.isVisible()

    /**
     * Resolves to a one-argument loadImage extension, not the loader of the dialog extensions that
     * takes a context and a URL.
     */
    @JvmStatic
    fun loadImage(ivMain: ImageView, drawableName: String?) = ivMain.loadImage(drawableName)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    /**
     * Same as [setVisible]: VISIBLE when true, GONE when false.
     */
    @JvmStatic
    fun markAsVisible(view: View, visible: Boolean) = view.setVisible(visible)

    /**
     * Same as [setVisible]: VISIBLE when true, GONE when false.
     */
    @JvmStatic
    fun visible(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun loadImageByType(imageView: ImageView, context: Context, url: String?, imageType: ImageType?) =
        imageView.loadImageByType(context, url, imageType)

    @JvmStatic
    fun showSnackbar(view: View, text: String, type: AndesSnackbarType) = view.showSnackbar(text, type)

    @JvmStatic
    fun setTextOrHide(textView: TextView, content: String?) = textView.setTextOrHide(content)

    /**
     * setTextOrGone, bindText, applyText, setOptionalText and setText all end in setTextOrGone: ""
     * or null makes the view GONE, while " " keeps it VISIBLE.
     */
    @JvmStatic
    fun setTextOrGone(textView: TextView, content: String?) = textView.setTextOrGone(content)

    @JvmStatic
    fun bindText(textView: TextView, content: String?) = textView.bindText(content)

    @JvmStatic
    fun applyText(textView: TextView, content: String?) = textView.applyText(content)

    @JvmStatic
    fun setOptionalText(textView: TextView, content: String?) = textView.setOptionalText(content)

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        // Only this view's own enabled flag changes; the children of a ViewGroup keep theirs.
        view.isEnabled = enabled
    }

    /**
     * Shows the text, or hides the view when there is none.
     */
    @JvmStatic
    fun setText(textView: TextView, text: String?) = textView.setTextOrGone(text)

    /**
     * Forwards to the package getColorCompat, while color and resolveColor below call
     * ContextCompat.getColor directly.
     */
    @JvmStatic
    fun getColorCompat(colorId: Int, context: Context): Int =
        com.mercadopago.android.digital_accounts_components.utils.getColorCompat(colorId, context)

    @JvmStatic
    fun color(colorId: Int, context: Context): Int = ContextCompat.getColor(context, colorId)

    @JvmStatic
    fun resolveColor(colorId: Int, context: Context): Int = ContextCompat.getColor(context, colorId)

    /**
     * Has accessibility services announce the view as a button (or drops that role again).
     */
    @JvmStatic
    fun setAccessibilityButton(view: View, isButton: Boolean) {
        // Each call installs a new delegate, replacing any the view already had; false clears the
        // delegate, so a delegate set elsewhere is lost as well.
        view.accessibilityDelegate = if (isButton) {
            object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // The Button class name is what has screen readers announce a button; the
                    // super call fills in the rest of the node first.
                    info.className = Button::class.java.name
                }
            }
        } else {
            null
        }
    }
}
