package com.quanerex.android.dami_ui_components.utils

import android.view.View
import android.widget.TextView
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType

/**
 * The view helpers that the widgets call as static functions.
 */
object ViewUtils {

    /**
     * VISIBLE when true, GONE (taking no layout space) when false.
     */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the text, or hides the view when the text is null or empty.
     */
    @JvmStatic
    fun setOptionalText(textView: TextView, text: String?) {
        textView.text = text
        setVisible(textView, !text.isNullOrEmpty())
    }

    /**
     * Same as [setOptionalText].
     */
    @JvmStatic
    fun setupText(textView: TextView, text: String?) = setOptionalText(textView, text)

    /**
     * Shows a short snackbar of the type over the view.
     */
    @JvmStatic
    fun showSnackbar(view: View, text: String, type: AndesSnackbarType) {
        AndesSnackbar(view.context, view, type, text, AndesSnackbarDuration.SHORT).show()
    }
}
