/*
 * Holds the card, amount and terminal details of one payment as an immutable value for tracking
 * events. Most fields are private, so outside code can read only paymentId, paymentMethodId,
 * cardBin and poiModel. The hand-written equals, hashCode and toString still cover all twenty-four
 * fields in declaration order. The companion copies a model with a new offline error cause,
 * because its code can reach the private fields.
 */
package com.mercadopago.selling.data.domain.model.ptmtrack

import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.data.domain.model.congratsunified.FinanceType
import java.math.BigDecimal

/**
 * Every parameter is nullable, but only currencyId, dynamicCurrencyConversion, paymentActions,
 * offlineErrorCauseCode and tipAmount default to null; callers must pass each of the others
 * explicitly, even when the value is null.
 */
data class BasePaymentEventModel(
    val paymentId: Long?,
    val paymentMethodId: String?,
    private val paymentMethodTypeId: String?,
    private val amount: BigDecimal?,
    val cardBin: String?,
    private val cardHasChip: Boolean?,
    private val cardHolder: String?,
    private val cdcvmValidation: Boolean?,
    private val cardReader: CardReadingMethod?,
    private val installmentsQuantity: Int?,
    private val financeType: FinanceType?,
    private val iccRelatedData: String?,
    private val isFallbackIndicator: Boolean?,
    private val cardDataEntryMode: String?,
    private val pinValidationMode: String?,
    private val aid: String?,
    val poiModel: PoiModel?,
    private val currencyId: String? = null,
    private val requestSignature: Boolean?,
    private val dynamicCurrencyConversion: Boolean? = null,
    private val paymentActions: List<String>? = null,
    private val offlineErrorCauseCode: String? = null,
    private val taxCondition: String?,
    private val tipAmount: BigDecimal? = null
) {

  /**
   * Returns true for the same instance and false for null or any other type. It then compares
   * fields one by one and stops at the first difference. Each field uses its own equals, so an
   * amount of 1.0 and one of 1.00 differ, because BigDecimal equality includes scale.
   * paymentActions must hold the same strings in the same order. Two null fields count as equal.
   */
  override fun equals(other: Any?): Boolean {
    return if (this === other) {
      true
    } else if (other !is BasePaymentEventModel) {
      false
    } else if (paymentId != other.paymentId) {
      false
    } else if (paymentMethodId != other.paymentMethodId) {
      false
    } else if (paymentMethodTypeId != other.paymentMethodTypeId) {
      false
    } else if (amount != other.amount) {
      false
    } else if (cardBin != other.cardBin) {
      false
    } else if (cardHasChip != other.cardHasChip) {
      false
    } else if (cardHolder != other.cardHolder) {
      false
    } else if (cdcvmValidation != other.cdcvmValidation) {
      false
    } else if (cardReader != other.cardReader) {
      false
    } else if (installmentsQuantity != other.installmentsQuantity) {
      false
    } else if (financeType != other.financeType) {
      false
    } else if (iccRelatedData != other.iccRelatedData) {
      false
    } else if (isFallbackIndicator != other.isFallbackIndicator) {
      false
    } else if (cardDataEntryMode != other.cardDataEntryMode) {
      false
    } else if (pinValidationMode != other.pinValidationMode) {
      false
    } else if (aid != other.aid) {
      false
    } else if (poiModel != other.poiModel) {
      false
    } else if (currencyId != other.currencyId) {
      false
    } else if (requestSignature != other.requestSignature) {
      false
    } else if (dynamicCurrencyConversion != other.dynamicCurrencyConversion) {
      false
    } else if (paymentActions != other.paymentActions) {
      false
    } else if (offlineErrorCauseCode != other.offlineErrorCauseCode) {
      false
    } else if (taxCondition != other.taxCondition) {
      false
    } else if (tipAmount != other.tipAmount) {
      false
    } else {
      true
    }
  }

  /**
   * Lists every field, private ones included, in declaration order. Kotlin string concatenation
   * turns a null field into the text null, as in paymentId=null, paymentMethodId=null.
   */
  override fun toString(): String {
    return "BasePaymentEventModel(paymentId=" +
        paymentId +
        ", paymentMethodId=" +
        paymentMethodId +
        ", paymentMethodTypeId=" +
        paymentMethodTypeId +
        ", amount=" +
        amount +
        ", cardBin=" +
        cardBin +
        ", cardHasChip=" +
        cardHasChip +
        ", cardHolder=" +
        cardHolder +
        ", cdcvmValidation=" +
        cdcvmValidation +
        ", cardReader=" +
        cardReader +
        ", installmentsQuantity=" +
        installmentsQuantity +
        ", financeType=" +
        financeType +
        ", iccRelatedData=" +
        iccRelatedData +
        ", isFallbackIndicator=" +
        isFallbackIndicator +
        ", cardDataEntryMode=" +
        cardDataEntryMode +
        ", pinValidationMode=" +
        pinValidationMode +
        ", aid=" +
        aid +
        ", poiModel=" +
        poiModel +
        ", currencyId=" +
        currencyId +
        ", requestSignature=" +
        requestSignature +
        ", dynamicCurrencyConversion=" +
        dynamicCurrencyConversion +
        ", paymentActions=" +
        paymentActions +
        ", offlineErrorCauseCode=" +
        offlineErrorCauseCode +
        ", taxCondition=" +
        taxCondition +
        ", tipAmount=" +
        tipAmount +
        ")"
  }

  /**
   * Folds the fields in the same order that equals checks them: the running value is multiplied by
   * 31 and each field's hash is added, with null counting as 0. This keeps objects that are equal
   * under equals on the same hash. Example: paymentId = 5 with every other field null gives 5
   * times 31 to the 23rd power, wrapped to Int range. A field added to equals must be added here
   * too.
   */
  override fun hashCode(): Int {
    var result = paymentId?.hashCode() ?: 0
    result = 31 * result + (paymentMethodId?.hashCode() ?: 0)
    result = 31 * result + (paymentMethodTypeId?.hashCode() ?: 0)
    result = 31 * result + (amount?.hashCode() ?: 0)
    result = 31 * result + (cardBin?.hashCode() ?: 0)
    result = 31 * result + (cardHasChip?.hashCode() ?: 0)
    result = 31 * result + (cardHolder?.hashCode() ?: 0)
    result = 31 * result + (cdcvmValidation?.hashCode() ?: 0)
    result = 31 * result + (cardReader?.hashCode() ?: 0)
    result = 31 * result + (installmentsQuantity?.hashCode() ?: 0)
    result = 31 * result + (financeType?.hashCode() ?: 0)
    result = 31 * result + (iccRelatedData?.hashCode() ?: 0)
    result = 31 * result + (isFallbackIndicator?.hashCode() ?: 0)
    result = 31 * result + (cardDataEntryMode?.hashCode() ?: 0)
    result = 31 * result + (pinValidationMode?.hashCode() ?: 0)
    result = 31 * result + (aid?.hashCode() ?: 0)
    result = 31 * result + (poiModel?.hashCode() ?: 0)
    result = 31 * result + (currencyId?.hashCode() ?: 0)
    result = 31 * result + (requestSignature?.hashCode() ?: 0)
    result = 31 * result + (dynamicCurrencyConversion?.hashCode() ?: 0)
    result = 31 * result + (paymentActions?.hashCode() ?: 0)
    result = 31 * result + (offlineErrorCauseCode?.hashCode() ?: 0)
    result = 31 * result + (taxCondition?.hashCode() ?: 0)
    result = 31 * result + (tipAmount?.hashCode() ?: 0)
    return result
  }

  companion object {
    /**
     * Builds a new model that copies every field of model except offlineErrorCauseCode, which
     * takes the given value, possibly null; model itself is not changed. Because this sits in the
     * companion, it can read model's private fields, which outside code cannot. Passing the code
     * that model already holds yields a result equal to model under equals.
     */
    fun withOfflineErrorCauseCode(
        model: BasePaymentEventModel,
        offlineErrorCauseCode: String?,
    ): BasePaymentEventModel =
        BasePaymentEventModel(
            paymentId = model.paymentId,
            paymentMethodId = model.paymentMethodId,
            paymentMethodTypeId = model.paymentMethodTypeId,
            amount = model.amount,
            cardBin = model.cardBin,
            cardHasChip = model.cardHasChip,
            cardHolder = model.cardHolder,
            cdcvmValidation = model.cdcvmValidation,
            cardReader = model.cardReader,
            installmentsQuantity = model.installmentsQuantity,
            financeType = model.financeType,
            iccRelatedData = model.iccRelatedData,
            isFallbackIndicator = model.isFallbackIndicator,
            cardDataEntryMode = model.cardDataEntryMode,
            pinValidationMode = model.pinValidationMode,
            aid = model.aid,
            poiModel = model.poiModel,
            currencyId = model.currencyId,
            requestSignature = model.requestSignature,
            dynamicCurrencyConversion = model.dynamicCurrencyConversion,
            paymentActions = model.paymentActions,
            offlineErrorCauseCode = offlineErrorCauseCode,
            taxCondition = model.taxCondition,
            tipAmount = model.tipAmount,
        )
  }
}
