/*
 * Serves the select-bank step. featureData gives it the allowed payment methods from the missing
 * payment data, and selectPaymentMethod stores the chosen method back into the shared selling
 * data. Each read walks sellingData, paymentModel, missingPaymentData and allowedPaymentMethods
 * through requireField, and runCatching turns a failing check into a failed Result.
 */
package com.mercadopago.selling.data.plugin.selectbank

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.mappers.CardTypeMapper
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.selectbank.SelectBankInput
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model.AllowedPaymentMethod

internal class SelectBankPluginImpl(
    private val sellingDataSource: DataRepositoryMarker,
    private val cardTypeMapper: CardTypeMapper,
) : SelectBankPlugin, SelectBankDataSource {

    override val sellingFeature: SellingFeature = SellingFeature.SELECT_BANK

    override val featureData: Result<SelectBankInput>
        get() = runCatching {
            // The cast also runs inside runCatching, so a repository that is not a
            // DefaultDataRepository ends in a failed Result too.
            val sellingData = requireField((sellingDataSource as DefaultDataRepository).sellingData, "sellingData")
            val paymentModel = requireField(sellingData.paymentModel, "paymentModel")
            val missingPaymentData = requireField(paymentModel.missingPaymentData, "missingPaymentData")
            val allowedPaymentMethods = requireField(missingPaymentData.allowedPaymentMethods, "allowedPaymentMethods")
            SelectBankInput(allowedPaymentMethods)
        }


    override fun selectPaymentMethod(paymentMethod: AllowedPaymentMethod) {
        val repository = sellingDataSource as DefaultDataRepository
        // Returns without changing anything when there is no selling data yet.
        val sellingData = repository.sellingData ?: return
        // Only the payment method is set; mask 131069 leaves the other parameters at their defaults.
        val paymentModel = requireField(sellingData.paymentModel, "paymentModel")
            .copy(selectedPaymentMethod = paymentMethod)
        // An existing card model gets its type re-derived from the chosen method's paymentTypeId.
        // With no card model, cardModel stays null.
        val cardModel = sellingData.cardModel?.let {
            it.copy(type = CardTypeMapper.parseCardType(paymentMethod.paymentTypeId))
        }
        repository.updateSellingData(
            sellingData.copy(
                paymentModel = paymentModel,
                cardModel = cardModel,
            ),
        )
    }
}
