/*
 * Shows the card confirmation bottom sheet as a composable function object. The card number and
 * optional bitmap are fixed when the object is built, but visibility is read live from the
 * delegate's view model flow. All three values go to CardConfirmationBottomSheet, together with
 * the delegate's sheet and two helpers built from the delegate.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.composables

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.mp3.components.view.FujiView

internal class CardConfirmationSheetLambda(
    private val delegate: BottomSheetOcrDelegate,
    private val cardNumber: String,
    private val bitmap: Bitmap?
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        FujiView {
            // Collection follows the lifecycle, so the showing flag updates only while the
            // lifecycle is at least started, and each new value recomposes this block.
            val isVisible by delegate.viewModel.isCardConfirmationBottomSheetVisible()
                .collectAsStateWithLifecycle()

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                // Both helpers are wrapped in remember keyed on delegate, so recompositions reuse
                // them and they are rebuilt only when a different delegate arrives.
                CardConfirmationBottomSheet(
                    modifier = Modifier,
                    sheet = delegate.confirmationBottomSheet,
                    cardNumber = cardNumber,
                    bitmap = bitmap,
                    isDialogShowing = isVisible,
                    actionHandler = remember(delegate) {
                        BottomSheetActionHandler(delegate, 1)
                    },
                    stateObserver = remember(delegate) {
                        OcrStateObserver(delegate, 2)
                    }
                )
            }
        }
    }
}
