/*
 * Calls a with an empty background lambda and, as content, a ModalErrorContentLambda4 built from
 * the same error state, so the icon choice made there is what a receives.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.thumbnail.a
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorModalState

private class ModalErrorContentThumbnailLambda(
    private val errorState: ErrorModalState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        a(
            background = {},
            content = ModalErrorContentLambda4(errorState)
        )
    }

}
