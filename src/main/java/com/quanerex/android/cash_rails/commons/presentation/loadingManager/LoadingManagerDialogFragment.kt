/*
 * Shows a full-screen loading dialog that LoadingManagerDialogObserver adds and dismisses.
 * onCreateDialog inflates the layout, shows the title at once and reveals the feedback description
 * only after a delay. Its back arrow dismisses the fragment. onStart then stretches the window to
 * full screen with a transparent background and no decor padding.
 */
package com.quanerex.android.cash_rails.commons.presentation.loadingManager

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cash_rails.commons.CommonsLayoutRes
import com.quanerex.android.cash_rails.commons.CommonsStrings
import com.quanerex.android.cash_rails.commons.ResourceIds
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.commons.presentation.extension.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Full-screen dialog that displays a loading screen with a title, a delayed feedback description
 * and a back arrow. It is not cancelable and ignores touches outside of it.
 */
class LoadingManagerDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        layoutInflater.inflate(CommonsLayoutRes.cash_rails_commons_loading_manager_dialog, null).apply {
            findViewById<AndesTextView>(ResourceIds.tvLoadingTitle).apply {
                text = getString(CommonsStrings.cash_rails_commons_loading_title)
                show()
            }
            // Uses the fragment's lifecycleScope. If the fragment is destroyed within the 10000 ms
            // delay, the description is never revealed.
            lifecycleScope.launch {
                findViewById<AndesTextView>(ResourceIds.tvLoadingFeedbackDescription).apply {
                    // INVISIBLE keeps the description's space reserved, so the layout does not
                    // shift when it appears.
                    visibility = View.INVISIBLE
                    text = getString(CommonsStrings.cash_rails_commons_loading_feedback_description)
                    delay(LOADING_DESCRIPTION_DELAY)
                    show()
                }
            }
            findViewById<ImageView>(ResourceIds.ivBackArrow).apply {
                this.loadCanvasIcon("cash_spinner_back_arrow")
                setOnClickListener { dismiss() }
            }
        }.let { dialogView ->
            Dialog(requireContext()).apply {
                setContentView(dialogView)
                // With cancelable false, neither the system back key nor an outside touch
                // dismisses the dialog.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                // The back key is tracked and left unconsumed for the dialog's default handling,
                // which does not cancel a non-cancelable dialog. Every other key is consumed.
                setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        event.startTracking()
                        false
                    } else {
                        true
                    }
                }
            }
        }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, which is why sizing happens here and
        // is skipped when there is no dialog.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            // Clears the decor view's default padding so the content fills the screen edge to
            // edge.
            decorView.setPadding(ZERO, ZERO, ZERO, ZERO)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    internal companion object {
        const val ZERO = 0
        private const val LOADING_DESCRIPTION_DELAY = 10000L
    }
}
