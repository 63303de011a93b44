package com.quanerex.android.andes.components.utils.dialog

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID

/**
 * The window that holds an [AndesDialog]: a full-screen, transparent, undimmed dialog whose only
 * view is [dialogLayout], so the content draws its own scrim. It is shown as soon as it is built
 * and shares the lifecycle, view model store and saved state owners of the view that composed it.
 * Back dismisses it through [onDismissRequest] only while [properties] allow it.
 */
internal class DialogHost(
    var onDismissRequest: () -> Unit,
    properties: DialogProperties2,
    private val composeView: View,
    layoutDirection: LayoutDirection,
    density: Density,
    dialogId: UUID,
) : ComponentDialog(composeView.context) {

    val dialogLayout: AndesDialogLayout

    var properties: DialogProperties2 = properties
        set(value) {
            field = value
            applySecurePolicy(value.securePolicy)
        }

    var layoutDirection: LayoutDirection = layoutDirection
        set(value) {
            field = value
            applyLayoutDirection(value)
        }

    init {
        val window = window ?: error("A dialog without a window cannot host AndesDialog")
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialogLayout = AndesDialogLayout(
            context,
            window,
            properties.dismissOnBackPress,
        ) { this.onDismissRequest() }.apply {
            tag = "AndesDialog:$dialogId"
            clipChildren = false
            elevation = DIALOG_ELEVATION_DP * density.density
        }
        setContentView(dialogLayout)
        dialogLayout.setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        dialogLayout.setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        dialogLayout.setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)
        applySecurePolicy(properties.securePolicy)
        applyLayoutDirection(layoutDirection)
        onBackPressedDispatcher.addCallback(this) {
            if (this@DialogHost.properties.dismissOnBackPress) {
                this@DialogHost.onDismissRequest()
            }
        }
        show()
    }

    /** Back is handled by the dispatcher callback above, so the platform cancel does nothing. */
    override fun cancel() = Unit

    private fun applySecurePolicy(policy: SecureFlagPolicy) {
        val secure = when (policy) {
            SecureFlagPolicy.SecureOn -> true
            SecureFlagPolicy.SecureOff -> false
            SecureFlagPolicy.Inherit -> {
                val parentFlags = (composeView.rootView.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
                parentFlags and WindowManager.LayoutParams.FLAG_SECURE != 0
            }
        }
        window?.setFlags(
            if (secure) WindowManager.LayoutParams.FLAG_SECURE else 0,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
    }

    private fun applyLayoutDirection(direction: LayoutDirection) {
        dialogLayout.layoutDirection = when (direction) {
            LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
            LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
        }
    }

    private companion object {
        const val DIALOG_ELEVATION_DP = 8f
    }
}
