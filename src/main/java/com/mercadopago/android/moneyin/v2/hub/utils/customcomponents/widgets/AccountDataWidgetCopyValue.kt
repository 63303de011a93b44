/*
 * Gives AccountDataWidget a copyValue extension that launches on the main dispatcher, passes a
 * non-null value and the widget's context to B3.a, then shows a Spanish success snackbar.
 */
package com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets

import com.google.android.gms.internal.mlkit_vision_face.B3
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.dami_ui_components.utils.snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Copy value
 *
 * @param value value to copy
 */
internal fun AccountDataWidget.copyValue(value: String?) {
    CoroutineScope(Dispatchers.Main).launch {
        // A null value skips both steps, so no snackbar appears.
        value?.let {
            B3.a(context, it)
            snackbar(
                label = "¡Listo! Copiaste los datos de tu cuenta.",
                type = AndesSnackbarType.SUCCESS
            )
        }
    }
}
