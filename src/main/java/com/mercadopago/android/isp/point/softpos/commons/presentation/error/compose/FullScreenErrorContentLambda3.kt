/*
 * Shows the full-screen error title as a single string passed to a.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.text.a
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorModalState

private class FullScreenErrorContentLambda3(
    private val errorState: ErrorModalState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // When arg is non-null, I1.b is applied to arg, and that result is passed to I1.a with
        // titleRes as its only format argument. When arg is null, I1.b is applied to titleRes
        // directly.
        a(
            errorState.arg?.let { messageArg ->
                I1.a(
                    errorState.titleRes,
                    arrayOf<Any>(
                        I1.b(
                            currentComposer,
                            messageArg
                        )
                    ),
                    currentComposer
                )
            } ?: I1.b(
                currentComposer,
                errorState.titleRes
            )
        )
    }

}
