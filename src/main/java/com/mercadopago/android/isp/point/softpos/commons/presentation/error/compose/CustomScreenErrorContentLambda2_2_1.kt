/*
 * Draws the error icon by passing the icon's vector to c, with null as the second argument.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.icon.c
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorIcon
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorIconVector

private class CustomScreenErrorContentLambda2_2_1(
    private val icon: ErrorIcon
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Precondition: icon must be an ErrorIconVector, because the unchecked cast throws
        // ClassCastException for any other ErrorIcon subtype.
        c(
            (icon as ErrorIconVector).vector,
            null
        )
    }

}
