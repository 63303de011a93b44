/*
 * Shows an error as a non-blocking, snackbar-like dialog at the bottom of the screen.
 * onCreateDialog builds a transparent dialog, hands the error to ErrorHandler inside its container
 * with a retry action, and schedules its own dismissal after five seconds. onStart then stretches
 * the window to full width and pins it to the bottom.
 */
package com.quanerex.android.portable_widget.ui_v3

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorAction
import com.quanerex.android.portable_widget.dtos.responses.ErrorResponse
import com.quanerex.android.portable_widget.utils.ErrorMapper
import com.quanerex.android.portable_widget.widget.R

class ErrorSnackbarDialogFragment(
    private val error: ErrorResponse,
    private val onRetry: (() -> Unit)? = null
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.portable_widget_TransparentDialog).apply {
            setContentView(R.layout.portable_widget_snackbar_container)
            setCanceledOnTouchOutside(false)
            window?.run {
                setBackgroundDrawableResource(android.R.color.transparent)
                // Not focusable plus not touch modal lets touches outside the window reach the
                // screen behind, so the app stays usable while the error shows.
                setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                )
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }

            val container = findViewById<ViewGroup>(R.id.error_container)!!
            ErrorHandler.showError(
                container,
                error.throwable,
                ErrorMapper.map(error, requireContext().javaClass.simpleName),
                ErrorAction(
                    resources.getString(
                        if (AuthenticationFacade.getSiteId() == "MLB") {
                            R.string.portable_widget_retry_ptg
                        } else {
                            R.string.portable_widget_retry_span
                        }
                    )
                ) {
                    // The dialog is dismissed before onRetry runs, so the retry starts with the
                    // snackbar already gone; with a null onRetry the button only closes it.
                    this@ErrorSnackbarDialogFragment.dismiss()
                    onRetry?.invoke()
                }
            )

            // Auto-dismiss after 5000 ms; if the window is null, no timer is posted.
            window?.decorView?.postDelayed({
                this@ErrorSnackbarDialogFragment.dismiss()
            }, 5000)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.BOTTOM)
        }
    }
}
