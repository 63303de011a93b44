/*
 * Draws the modal's icon through c. An ErrorIconRes icon supplies its res, and any other icon type
 * falls back to r.a(b.a).
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.c
import com.quanerex.android.andes.icons.a.b
import com.quanerex.android.andes.icons.outlined.r
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorIconRes
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorModalState

internal class ModalErrorContentLambda4(
    private val errorState: ErrorModalState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val icon = errorState.icon
        // The icon is read into a local first so that the is check can smart-cast it and read res.
        c(
            if (icon is ErrorIconRes) icon.`res` else r.a(b.a),
            null
        )
    }

}
