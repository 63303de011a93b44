/*
 * Lays out one button for each ErrorActionButton, in list order, and an empty list draws nothing.
 * For each action it takes a label from labelRes and builds a modifier from o0.e with 1.0f, plus
 * semantics carrying the label. It remembers the semantics and click lambdas, keyed by label and
 * by action, so they are rebuilt only when those values change. The first action gets a different
 * hierarchy value from the others, and only the first button can show loading.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.error.compose

import androidx.compose.foundation.layout.o0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.o
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.advertising_atom.atom.sdui.presentation.viewability.d
import com.quanerex.android.andes.components.button.a
import com.quanerex.android.andes.components.button.b
import com.mercadopago.android.isp.point.softpos.commons.presentation.error.state.ErrorActionButton

private class ErrorActionButtonsLambda4(
    private val actions: List<ErrorActionButton>,
    private val isPrimaryLoading: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        actions.forEachIndexed { index, action ->
            val buttonLabel = I1.b(currentComposer, action.labelRes)
            val modifier = o0.e(Modifier, 1.0f)
            val semanticsProperties = remember(buttonLabel) {
                ErrorActionButtonsLambda4_1_1_1(buttonLabel)
            }
            val buttonModifier = o.c(modifier, false, semanticsProperties)
            // Only index 0 follows isPrimaryLoading. For example, with three actions and
            // isPrimaryLoading true, only the first button gets isLoading true.
            val isLoading = index == 0 && isPrimaryLoading
            val hierarchy = if (index == 0) {
                d.k(b.u, currentComposer, false)
            } else {
                d.y(b.u, currentComposer, false)
            }
            val onClick = remember(action) {
                ErrorActionButtonsLambda4_1_2_1(action)
            }

            a(
                onClick = onClick,
                modifier = buttonModifier,
                hierarchy = hierarchy,
                isLoading = isLoading,
                content = ErrorActionButtonsLambda4_1_3(buttonLabel)
            )
        }
    }

}
