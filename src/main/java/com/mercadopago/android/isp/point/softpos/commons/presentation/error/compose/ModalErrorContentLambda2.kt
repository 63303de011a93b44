/*
 * Shows the modal error's title as a single string passed to a.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.text.a
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorModalState

private class ModalErrorContentLambda2(
    private val errorState: ErrorModalState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // With a non-null arg, I1.b is applied to arg, and that result becomes the only format
        // argument of I1.a with titleRes. With a null arg, I1.b is applied to titleRes alone.
        a(
            errorState.arg?.let { arg ->
                I1.a(
                    errorState.titleRes,
                    arrayOf<Any>(
                        I1.b(
                            currentComposer,
                            arg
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
