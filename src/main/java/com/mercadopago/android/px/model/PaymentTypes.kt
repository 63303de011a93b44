package com.mercadopago.android.px.model

/** The payment type ids the payment APIs use, and the groups the checkout tells apart. */
object PaymentTypes {
    const val ACCOUNT_MONEY = "account_money"
    const val CREDIT_CARD = "credit_card"
    const val DEBIT_CARD = "debit_card"
    const val PREPAID_CARD = "prepaid_card"
    const val DIGITAL_CURRENCY = "digital_currency"
    const val BANK_TRANSFER = "bank_transfer"

    @JvmStatic
    fun isAccountMoney(paymentTypeId: String?) = ACCOUNT_MONEY == paymentTypeId

    @JvmStatic
    fun isCreditCardPaymentType(paymentTypeId: String?) = CREDIT_CARD == paymentTypeId

    /** Credit, debit and prepaid cards. */
    @JvmStatic
    fun isCardPaymentType(paymentTypeId: String?) =
        paymentTypeId == CREDIT_CARD || paymentTypeId == DEBIT_CARD || paymentTypeId == PREPAID_CARD

    @JvmStatic
    fun isDigitalCurrency(paymentTypeId: String?) = DIGITAL_CURRENCY == paymentTypeId

    @JvmStatic
    fun isBankTransfer(paymentTypeId: String?) = BANK_TRANSFER == paymentTypeId
}
