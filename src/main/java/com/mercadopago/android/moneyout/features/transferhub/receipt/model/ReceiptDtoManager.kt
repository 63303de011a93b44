/*
 * Builds one receipt view model from a receipt response plus a map of display texts, keeps it in a
 * single process-wide slot, and later adjusts that slot for a given site before handing it out.
 * populate must run before applySiteRules. Until then applySiteRules has nothing to edit and
 * returns null. applySiteRules changes the stored object in place and returns that same instance
 * rather than a copy.
 */
package com.mercadopago.android.moneyout.features.transferhub.receipt.model

import com.mercadopago.android.moneyout.commons.utils.formatAmount

object ReceiptDtoManager {

    /**
     * Holds the only state of this object. All callers share it, and each populate call replaces
     * it.
     */
    private var receiptDto: ReceiptData? = null

    /**
     * Labels come from texts and values come from model. A key missing from texts leaves its label
     * null, because map lookup returns null for absent keys.
     */
    fun populate(texts: Map<String, String>, model: ReceiptResponse) {
        receiptDto = ReceiptData().apply {
            screenConfig = ReceiptScreenText().apply {
                title = texts["title"]
                authenticationCodeLabel = texts["authentication_code_title"]
                shareButtonText = texts["share_receipt_button"]
                goBackButtonText = texts["back_to_root_button_title"]
                authenticationCode = model.receiptTransfer.authenticationCode
            }
            movements = model.movements
            transferReasonTitle = texts["reason_title"]
            transferReasonDescription = model.reasonDescription
            warningOdrImage = model.receiptTransfer.warningOdrImage
            warningText = texts["warning"]
            datePaid = model.receiptTransfer.datePaid
            transferDescription = model.receiptTransfer.description
            amount = ReceiptAmount().apply {
                // The Double amount is turned into display text here, and the currency symbol is
                // kept as a separate field.
                value = formatAmount(model.receiptTransfer.amount)
                currencySymbol = model.receiptTransfer.currencySymbol
            }
            senderInfo = ReceiptFromAccount().apply {
                fromTitle = texts["from_title"]
                fromAgencyLabel = texts["agency_title"]
                fromAccountNumberLabel = texts["account_number_title"]
                fromAccountType = model.receiptFrom.account.type
                fromAccountNumberType = model.receiptFrom.account.numberType
                fromName = model.receiptFrom.name
                // When the response has no identification, both the type and number become null
                // instead of failing.
                fromIdentificationType = model.receiptFrom.identification?.type
                fromIdentificationNumber = model.receiptFrom.identification?.number
                fromBankName = model.receiptFrom.account.name
                fromAgency = model.receiptFrom.account.agency
                fromAccountNumber = model.receiptFrom.account.number
            }

            recipientInfo = ReceiptToAccount().apply {
                toTitle = texts["to_title"]
                // Sender and recipient read the same "agency_title" and "account_number_title"
                // keys, so both sides show identical labels.
                toAgencyLabel = texts["agency_title"]
                toAccountNumberLabel = texts["account_number_title"]
                toAccountNumberType = model.receiptTo.account.numberType
                toName = model.receiptTo.name
                toIdentificationType = model.receiptTo.identification?.type
                toIdentificationNumber = model.receiptTo.identification?.number
                toBankName = model.receiptTo.account.name
                toAgency = model.receiptTo.account.agency
                toAccountType = model.receiptTo.account.type
                toAccountNumber = model.receiptTo.account.number
                toAccountTypeLabel = texts["account_type_title"]
            }
        }
    }

    /**
     * Returns null if populate was never called. Any siteId other than "MLA" or "MLB" returns the
     * stored object unchanged.
     */
    fun applySiteRules(siteId: String): ReceiptData? {
        if (siteId == "MLA") {
            receiptDto?.senderInfo?.apply {
                // Order matters: the copies read fields before later lines null them. For example,
                // numberType "X", number "123" and bankName "B" become identification "X"/"123"
                // and accountType "B", while bankName, the number label and the number become
                // null.
                fromIdentificationType = fromAccountNumberType
                fromIdentificationNumber = fromAccountNumber
                fromAccountType = fromBankName
                fromBankName = null
                fromAccountNumberLabel = null
                fromAccountNumber = null
            }

            receiptDto?.recipientInfo?.apply {
                // The recipient's number label shows the account number type value instead of the
                // text from texts.
                toAccountNumberLabel = toAccountNumberType
            }
        } else if (siteId == "MLB") {
            receiptDto?.senderInfo?.apply {
                // For this site only the sender account type is hidden; every other field stays as
                // populate set it.
                this.fromAccountType = null
            }
        }
        return receiptDto
    }
}
