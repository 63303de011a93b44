/*
 * Shows a full-screen, transparent, cancelable dialog whose Compose content comes from callbacks
 * the caller sets on the fragment before showing it. modalContentFactory is invoked inside
 * LDFrustrationIndexModalFragment's theme on each composition of the content. modalStateFactory
 * runs once from a LaunchedEffect. Both are read through lazy properties, so whatever value is
 * assigned at first access stays fixed. Cancelling with back or a touch outside runs
 * onCancelCallback and then dismisses, allowing state loss.
 */
package com.quanerex.android.liveness_detection.liveness.compose.frustrationindex

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.quanerex.android.liveness_detection.liveness.compose.activities.ActivityActionHandler

class LDFrustrationIndexModalFragment : DialogFragment() {

    var modalContentFactory: FrustrationActionCallback? = null
    var modalStateFactory: FrustrationActionCallback? = null
    var onCancelCallback: ActivityActionHandler? = null

    /**
     * Read once on first access. A recreated fragment starts with both factories null, so it
     * composes no content and runs no background callback.
     */
    private val content: FrustrationActionCallback? by lazy {
        modalContentFactory
    }

    private val backgroundContent: FrustrationActionCallback? by lazy {
        modalStateFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return ComposeView(requireContext()).apply {
            this.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Keyed on Unit, so the callback runs once when the content enters composition and
                // not on recomposition.
                LaunchedEffect(Unit) {
                    backgroundContent?.invoke()

                }
                Box(modifier = Modifier.background(Color.Transparent)) {
                    LDFrustrationIndexTheme {
                        content?.invoke()
                    }

                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The caller's callback runs before the dialog is dismissed.
        onCancelCallback?.invoke()
        dismissAllowingStateLoss()
    }

    companion object
}
