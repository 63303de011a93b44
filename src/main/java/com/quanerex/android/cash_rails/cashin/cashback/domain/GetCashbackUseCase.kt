/*
 * Fetches the digital change for a product key. When the card's reference code passes Q4.a, it
 * swaps in a reference that carries a base64 barcode image from the legacy repository. Work runs
 * on the injected dispatcher, and both branches return a CashbackChangeType.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain

import com.google.android.gms.internal.mlkit_vision_face.Q4
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.DigitalChangeType
import com.quanerex.android.cash_rails.cashin.cashback.domain.model.ReferenceDomain
import com.quanerex.android.cash_rails.cashin.cashback.domain.repository.CashbackRepository
import com.quanerex.android.cash_rails.commons.crowding.CashLegacyRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GetCashbackUseCase(
    private val cashbackRepository: CashbackRepository,
    private val cashLegacyRepository: CashLegacyRepository,
    private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(productKey: String): DigitalChangeType.CashbackChangeType =
        withContext(defaultDispatcher) {
            val digitalChangeDomain =
                cashbackRepository.getDigitalChange(
                    productKey
                )

            // This is null when the content has no card, so in that case Q4.a receives null.
            val referenceCode = digitalChangeDomain.components.content.card?.reference?.code

            // Only a usable reference code gets its barcode image resolved
            if (Q4.a(referenceCode)) {
                // A null image from the legacy repository becomes an empty string, so the new
                // reference never holds a null barcode.
                val barCode =
                    cashLegacyRepository.getImageBarCodeImageBase64(referenceCode, false) ?: ""
                // The nested copies replace only the card's reference and keep the toolbar,
                // header, track and the card's main title; a null card stays null.
                val newDigitalChangeDomain =
                    digitalChangeDomain.copy(
                        components = digitalChangeDomain.components.copy(
                            content = digitalChangeDomain.components.content.copy(
                                card = digitalChangeDomain.components.content.card?.copy(
                                    reference = ReferenceDomain(
                                        referenceCode ?: "",
                                        barCode,
                                        digitalChangeDomain.components.content.card?.reference?.accessibilityText
                                    )
                                )
                            )
                        )
                    )
                DigitalChangeType.CashbackChangeType(newDigitalChangeDomain)
            } else {
                DigitalChangeType.CashbackChangeType(digitalChangeDomain)
            }
        }
}
