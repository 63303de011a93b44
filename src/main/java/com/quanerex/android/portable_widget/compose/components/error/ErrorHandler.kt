/*
 * Shows an error as a managed snack bar inside a dialog window that spans the screen width and
 * sits at the bottom of the screen. Back presses and outside clicks cannot close the dialog, and
 * its dismiss callback does nothing. The window is reconfigured first, then the snack bar host is
 * placed in the layout, and then a keyed effect asks ErrorHandler to show the snack bar. Its
 * action runs onRetry.
 */
package com.quanerex.android.portable_widget.compose.components.error

import android.view.Gravity
import android.view.WindowManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.portable_widget.dtos.responses.ErrorResponse
import com.quanerex.android.portable_widget.utils.ErrorContextMapper

@Composable
fun ErrorSnackBarDialog(
    errorResponse: ErrorResponse,
    onRetry: () -> Unit
) {
    val context = LocalContext.current

    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Transparent, non-dimming window pinned to the bottom that lets touches reach the content behind it
        val dialogWindow = (LocalView.current.parent as DialogWindowProvider).window
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
        // Passing the same set as both value and mask turns on exactly these two flags and leaves
        // every other window flag as it was.
        dialogWindow.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val params = dialogWindow.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
        }
        // The edited attributes are assigned back so that the window is told about the new width,
        // height and gravity.
        dialogWindow.attributes = params

        // The window wraps its content, so this fixed 200dp box sets the dialog's height, and the
        // host is aligned to the box's bottom edge.
        Box(
            modifier = Modifier.fillMaxWidth().height(200.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            ErrorHandler.ErrorSnackBarHost()
        }

        // The effect is keyed on errorResponse. It shows the snack bar once for each distinct
        // response, and a new response cancels the running effect and starts it again.
        LaunchedEffect(errorResponse) {
            ErrorHandler.showManagedSnackBar(
                context = context,
                throwable = errorResponse.throwable,
                errorContext = ErrorContextMapper.toErrorContext(
                    errorResponse,
                    context::class.java.simpleName
                ),
                snackBarAction = SnackBarAction(onAction = onRetry)
            )
        }
    }
}
