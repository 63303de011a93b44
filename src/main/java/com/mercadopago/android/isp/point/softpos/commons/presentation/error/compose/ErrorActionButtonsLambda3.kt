/*
 * Composable content with a p receiver that ignores that receiver and passes only the captured
 * button label to a.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.text.a

private class ErrorActionButtonsLambda3(
    private val buttonLabel: String
) : @Composable p.() -> Unit {

    @Composable
    override fun invoke(p: p) {
        a(
            buttonLabel
        )
    }

}
