package com.quanerex.android.dami_ui_components.feedback.model

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import kotlinx.parcelize.Parcelize

/**
 * Model to support view of PSE transaction
 *
 * @property amount transaction amount
 * @property fromLabelKey from label
 * @property originBank origin bank of the transaction
 * @property accountLabelKey account label
 * @property identificationLabelKey identification label
 * @property destinationLabelKey label for informing destination bank
 * @property destinationBankKey destination bank of the transaction
 * @property contentDescriptionKey content description text
 */
@Keep
@Generated
@Parcelize
data class PseTransactionData(
    override val priority: Int,
    val amount: String?,
    val fromLabelKey: String?,
    val originBank: String?,
    val accountLabelKey: String?,
    val identificationLabelKey: String?,
    val destinationLabelKey: String?,
    val destinationBankKey: String?,
    val contentDescriptionKey: String?
) : TransactionData
