/*
 * Bundles a HeaderInput, an AmountInput2, the POI model, the card-reading method, and optional
 * ids, installments, bin and financing details into one value object. Equality nests: equals and
 * hashCode call each component's own equals and hashCode. Rules from HeaderInput and AmountInput2,
 * such as retry and BigDecimal scale, therefore carry through to this class. The same twelve
 * fields, in the same order, feed hashCode, equals and toString.
 */
package com.mercadopago.selling.data.domain.model.unifiedpaymentv2

import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import com.mercadopago.selling.data.domain.model.dynamicfinancing.FinancingGroup

class PatchPaymentInput(
    val headerInput: HeaderInput,
    val amountInput: AmountInput2,
    val poiModel: PoiModel,
    val cardReadingMethod: CardReadingMethod,
    val deviceTrxId: String?,
    val installments: Int?,
    val issuerId: String?,
    val paymentMethodId: String?,
    private val bin: String?,
    val dynamicCurrencyConversion: Boolean,
    val financeType: FinanceType?,
    val financingGroup: FinancingGroup?
) {

    override fun hashCode(): Int {
        // The fields are combined with the 31-multiplier scheme, so a change inside the nested
        // header or amount changes this result through their hashCode.
        var result = headerInput.hashCode()
        result = 31 * result + amountInput.hashCode()
        result = 31 * result + poiModel.hashCode()
        result = 31 * result + cardReadingMethod.hashCode()
        result = 31 * result + (deviceTrxId?.hashCode() ?: 0)
        // A null installments adds 0, and so does installments = 0, because an Int hashes to
        // itself. Those two cases collide in the hash, but equals still tells them apart.
        result = 31 * result + (installments?.hashCode() ?: 0)
        result = 31 * result + (issuerId?.hashCode() ?: 0)
        result = 31 * result + (paymentMethodId?.hashCode() ?: 0)
        result = 31 * result + (bin?.hashCode() ?: 0)
        result = 31 * result + dynamicCurrencyConversion.hashCode()
        result = 31 * result + (financeType?.hashCode() ?: 0)
        result = 31 * result + (financingGroup?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatchPaymentInput) return false
        if (headerInput != other.headerInput) return false
        if (amountInput != other.amountInput) return false
        if (poiModel != other.poiModel) return false
        if (cardReadingMethod != other.cardReadingMethod) return false
        if (deviceTrxId != other.deviceTrxId) return false
        if (installments != other.installments) return false
        if (issuerId != other.issuerId) return false
        if (paymentMethodId != other.paymentMethodId) return false
        // bin is private but still compared, so two inputs that differ only in bin are unequal
        // even though callers cannot read that field.
        if (bin != other.bin) return false
        if (dynamicCurrencyConversion != other.dynamicCurrencyConversion) return false
        if (financeType != other.financeType) return false
        if (financingGroup != other.financingGroup) return false

        return true
    }

    /**
     * Nested inputs print through their own toString, null fields print as null, and the private
     * bin is included.
     */
    override fun toString(): String {
        return "PatchUnifiedPaymentV2Input(" +
                "headerInput=" + headerInput +
                ", amountInput=" + amountInput +
                ", poiModel=" + poiModel +
                ", cardReadingMethod=" + cardReadingMethod +
                ", deviceTrxId=" + deviceTrxId +
                ", installments=" + installments +
                ", issuerId=" + issuerId +
                ", paymentMethodId=" + paymentMethodId +
                ", bin=" + bin +
                ", dynamicCurrencyConversion=" + dynamicCurrencyConversion +
                ", financeType=" + financeType +
                ", financingGroup=" + financingGroup +
                ")"
    }

}
