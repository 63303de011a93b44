/*
 * Builds a snackbar over a target view from a server component at construction time, and show()
 * only hands off to that prebuilt instance. Its type and duration come from the component's styles
 * and properties, defaulting to NEUTRAL and NORMAL. The message passes through the pesos formatter
 * first. An action is attached only when the component has a child typed primary_action.
 */
package com.mercadopago.android.prepaid.common.ui

import android.content.Context
import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.z0
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.view.ClickDispatcher
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.util.PesosTextFormatter

class ComponentSnackbar(context: Context, targetView: View, component: Component) : Displayable {
    private val snackbar: AndesSnackbar

    /**
     * All setup runs in init, so the snackbar can be a non-null val assigned exactly once.
     */
    init {
        val type = component.styles?.andesSnackbarType?.type ?: AndesSnackbarType.NEUTRAL
        val message = z0.d(component, "title")
        // The formatter result is turned into a plain String before it reaches the snackbar.
        val formattedMessage = PesosTextFormatter.formatPesosForSite(message).toString()
        val duration = component.properties?.andesSnackbarDuration?.time
            ?: AndesSnackbarDuration.NORMAL

        snackbar = AndesSnackbar(
            context,
            targetView,
            type,
            formattedMessage,
            duration
        )

        // The child found here is only checked for presence; the action text comes from passing
        // the parent component to z0.d.
        val docks = component.value?.components?.find { it.type == "primary_action" }
        if (docks != null) {
            val actionText = z0.d(component, "primary_action").toString()
            val actionClickDispatcher = ClickDispatcher(component, 14)

            val action = AndesSnackbarAction(actionText, actionClickDispatcher)
            snackbar.setAction(action)

            // An action without an explicit duration keeps the snackbar visible
            if (component.properties?.andesSnackbarDuration?.time == null) snackbar.setDuration(AndesSnackbarDuration.INFINITE)
        }
    }

    override fun show() {
        snackbar.n()
    }
}
