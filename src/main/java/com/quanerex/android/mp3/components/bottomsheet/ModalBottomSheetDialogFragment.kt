/*
 * Shows a Compose lambda inside a Material bottom sheet dialog and links it to
 * ModalBottomSheetEventBus. show() creates the fragment, hands it the lambda and commits it
 * through the activity's fragment manager, and onCreateView renders that lambda. After the view is
 * created, the fragment collects bus events to dismiss itself or change the sheet state. It posts
 * the sheet's state changes and its own dismissal back to the same bus.
 */
package com.quanerex.android.mp3.components.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quanerex.android.mp3.components.R
import com.quanerex.android.mp3.components.bottomsheet.ModalBottomSheetEvent.OnDismiss
import com.quanerex.android.mp3.components.bottomsheet.ModalBottomSheetEvent.OnDismissRequest
import com.quanerex.android.mp3.components.bottomsheet.ModalBottomSheetEvent.OnStateChangeRequest
import com.quanerex.android.mp3.components.bottomsheet.ModalBottomSheetEvent.OnStateChanged
import kotlinx.coroutines.launch

/**
 * Base Fragment to show and dismiss modal bottom sheets compose contents
 */
class ModalBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set only by show() and kept outside the arguments Bundle, so a fragment the system recreates
     * has null here and dismisses itself as soon as it composes.
     */
    private var content: (@Composable () -> Unit)? = null
    /**
     * Stays null until onViewCreated finds the design_bottom_sheet view, and stays null if that
     * view is missing, in which case state-change requests do nothing.
     */
    var behavior: BottomSheetBehavior<View>? = null

    override fun getTheme() = R.style.MP3ComponentsFujiBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With ADJUST_RESIZE the window shrinks when the soft keyboard opens, so the keyboard does
        // not cover input fields in the sheet.
        dialog.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                content?.let {
                    it.invoke()
                } ?: dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // OnDismiss is posted before the superclass dismissal runs, and content is cleared only
        // after both steps.
        lifecycleScope.launch {
            ModalBottomSheetEventBus.postEvent(OnDismiss)
            super.onDismiss(dialog)
            content = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        behavior = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it)
        }

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // resumes if a new view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            ModalBottomSheetEventBus.events.collect { event ->
                when (event) {
                    is OnDismissRequest -> {
                        // The isVisible check skips dismiss requests that arrive while the
                        // fragment is not on screen.
                        if (isVisible) dismissAllowingStateLoss()
                    }
                    is OnStateChangeRequest -> {
                        behavior?.state = event.newState
                    }
                    else -> Unit
                }
            }
        }

        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                lifecycleScope.launch {
                    ModalBottomSheetEventBus.postEvent(OnStateChanged(newState))
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    companion object {
        private const val TAG = "ModalBottomSheetDialogFragment"

        /**
         *
         * Main method to show content with this bottom sheet
         *
         * @param context Context base context to get supportFragmentManager and show it
         * @param content Composable content to show into this bottom sheet
         */
        fun show(context: Context, content: @Composable () -> Unit) {
            // A context that is not a FragmentActivity makes this return without showing anything.
            val activity = context as? FragmentActivity ?: return
            val supportFragmentManager = activity.supportFragmentManager

            // Showing after the state is saved would throw IllegalStateException, so in that case
            // the call does nothing.
            if (supportFragmentManager.isStateSaved) return

            ModalBottomSheetDialogFragment().apply {
                this.content = content
            }.show(supportFragmentManager, TAG)
        }
    }
}
