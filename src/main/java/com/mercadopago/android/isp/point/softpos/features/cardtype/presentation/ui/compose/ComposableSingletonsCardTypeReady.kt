/*
 * Holds the composable lambdas for the card type ready screen. One is the title of the
 * installments bottom sheet, a plain AndesText built from a localized string. The other is preview
 * content that builds CardTypeContentView from mock state. Each lambda runs its body only when the
 * composer cannot skip it, with the same change-flag check as the footer label.
 */
package com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.text.AndesText
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.ui.compose.previewmock.CardTypePreviewMocks
import com.mercadopago.android.isp.point.softpos.features.cardtype.presentation.viewmodel.intent.CardTypeIntent
import com.mercadopago.android.isp.point.softpos.v2.CalculatorStrings

/** Composable singletons of the card type ready screen. */
object `ComposableSingletons$CardTypeReadyKt` {
    /** Title of the installments bottom sheet. */
    val installmentsTitle: ComposableLambda =
        composableLambdaInstance(-2057555402, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                // A caller that passes bit 0 set (forced) or bit 1 clear never reaches this
                // branch, so the title is drawn again.
                composer.skipToGroupEnd()
            } else {
                // The last argument, 65534 (0xFFFE), clears only bit 0, so the text is the only
                // argument supplied and every other AndesText parameter takes its default.
                AndesText(
                    I1.b(composer, CalculatorStrings.ttp_card_type_installments_title_bottom_sheet),
                    null, null, 0L, 0L, null, 0L, null, 0, 0L, null, null, null, null, null,
                    composer, 0, 0, 65534,
                )
            }
        }

    /**
     * This block runs once, when the object is first used, and builds the preview lambda.
     */
    init {
        // Preview content built from mock data; the instance is not kept.
        composableLambdaInstance(902891926, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The preview uses CardTypePreviewMocks.previewState and an intent handler that
                // ignores every CardTypeIntent, so tapping in the preview changes nothing.
                CardTypeContentView(
                    6,
                    4,
                    composer,
                    null,
                    CardTypePreviewMocks.previewState,
                    { _: CardTypeIntent -> },
                )
            }
        }
    }
}
