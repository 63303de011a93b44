/*
 * Shows the optional subtitle of the modal error by passing to a the value that I1.b gives for
 * subtitleRes.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.text.a
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorModalState

private class ModalErrorContentLambda5(
    private val errorState: ErrorModalState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        @StringRes val subtitleRes = errorState.subtitleRes
        // subtitleRes is read into a local so the null check smart-casts it. When it is null,
        // nothing is emitted and the modal shows no subtitle.
        if (subtitleRes != null) {
            a(
                I1.b(
                    currentComposer,
                    subtitleRes
                )
            )
        }
    }

}
