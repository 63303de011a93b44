/*
 * Helpers for the report form's views. Touch listeners are attached across the whole view tree,
 * and the keyboard and snackbar calls go through the fragment's context and activity. File names
 * come from the content provider or from the URI path. The fragment-level error call delegates to
 * the activity-level snackbar, and both return early on blank text.
 */
package com.quanerex.android.in_app_report.core.presentation

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.custom.TouchDispatcher
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.in_app_report.core.presentation.fragments.UserReportErrorFragment
import java.io.File

fun UserReportErrorFragment.setupHideKeyboardOnTouch(view: View) {
    // Solo adjuntar el listener si NO es un EditText
    if (view !is EditText) {
        view.setOnTouchListener(TouchDispatcher(this, 5))
    }

    // Procesar recursivamente todos los elementos hijos
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            // The recursion walks the full subtree. An EditText gets no listener, but its siblings
            // and any nested groups still do.
            setupHideKeyboardOnTouch(view.getChildAt(i))
        }
    }
}

fun UserReportErrorFragment.hideKeyboard() {
    val imm = requireContext().getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as? InputMethodManager ?: return
    // With no focused view there is no window token to pass, so the keyboard is left as it is.
    val currentView = requireActivity().currentFocus ?: return
    imm.hideSoftInputFromWindow(currentView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun Context.getFileName(uri: Uri): String? {
    return when (uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> {
            // A missing DISPLAY_NAME column or a failed query becomes null. On an empty cursor,
            // moveToFirst's false result is ignored and getString throws, which runCatching also
            // turns into null.
            runCatching {
                contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    cursor.moveToFirst()
                    val index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                    cursor.getString(index)
                }
            }.getOrNull()
        }
        else -> uri.path?.let { File(it).name }
    }
}

fun Fragment.showErrorMessage(container: ConstraintLayout, message: String) {
    // Blank input such as "   " shows nothing. showErrorSnackbar repeats this check for callers
    // that reach it directly.
    if (message.isBlank()) return

    val activity = requireActivity()
    activity.showErrorSnackbar(container = container, message = message)
}

fun FragmentActivity.showErrorSnackbar(container: ViewGroup, message: String) {
    val duration = AndesSnackbarDuration.LONG
    if (message.isBlank()) return
    AndesSnackbar(
        this,
        container,
        AndesSnackbarType.ERROR,
        message,
        duration
    ).show()
}
