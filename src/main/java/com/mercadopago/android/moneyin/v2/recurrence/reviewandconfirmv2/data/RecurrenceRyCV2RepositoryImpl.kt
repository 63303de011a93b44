/*
 * Builds the request for a scheduled recurring transfer from values held in the shared
 * RecurrencePreferences object, and fetches the data for the review-and-confirm step.
 * storeReviewState fills empty preference fields from screen parameters. getReviewAndConfirm
 * caches the returned bank name and account type. generateRecurrence then reads these fields,
 * throws TransactionParamsException for any required one still missing, and posts the body through
 * the remote source.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data

import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.exception.TransactionParamsException
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.local.model.AdditionalInfo
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.local.model.RecurrenceTransactionDebinBody
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.remote.api.model.RecurrenceRyCV2DebinResponse
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.remote.api.model.RecurrenceRyCV2Response
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.source.ReviewAndConfirmV2DataSource
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.source.ReviewAndConfirmV2Repository
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.model.RecurrenceFragmentParams

class RecurrenceRyCV2RepositoryImpl(
    internal val localDataSource: ReviewAndConfirmV2DataSource,
    private val remoteDataSource: ReviewAndConfirmV2Repository
) : RecurrenceRyCV2Repository {

    /**
     * startDate and startHour go into the body unchecked and may be null, unlike selectedDate and
     * selectedHour, which must already be stored.
     */
    override suspend fun generateRecurrence(startDate: String?, startHour: String?): RecurrenceRyCV2Response {
        // Checks run top to bottom, so the first missing field decides the exception message and
        // no request is sent.
        val accountId = RecurrencePreferences.accountId ?: throw TransactionParamsException("Account id is null")

        val amount = RecurrencePreferences.amount ?: throw TransactionParamsException("Amount is null")

        val selectedDate = RecurrencePreferences.selectedDate ?: throw TransactionParamsException("Selected date is null")

        val selectedHour = RecurrencePreferences.selectedHour ?: throw TransactionParamsException("Selected hour is null")

        // Fails both when no frequency type is stored and when the stored one has a null type.
        val frequencyType = RecurrencePreferences.frequencyType?.type ?: throw TransactionParamsException("Frequency type is null")

        val externalAccountId = RecurrencePreferences.externalAccountId ?:
            throw TransactionParamsException("External account id is null")

        // Fall back to the persisted value when nothing is held in memory
        if (RecurrencePreferences.bankName == null) {
            RecurrencePreferences.bankName = RecurrencePreferences.readPreference("bank_name")
        }

        val bankName = RecurrencePreferences.bankName ?: throw TransactionParamsException("Bank name is null")

        // Same fallback as for the bank name: a value persisted by getReviewAndConfirm fills an
        // empty in-memory field.
        if (RecurrencePreferences.accountType == null) {
            RecurrencePreferences.accountType = RecurrencePreferences.readPreference("account_type")
        }

        val accountType = RecurrencePreferences.accountType ?: throw TransactionParamsException("Account type is null")

        // A missing flag becomes false instead of failing, so a null isEndOfMonth sends false.
        val isEndOfMonth = RecurrencePreferences.isEndOfMonth ?: false

        // Passed through as is, possibly null; no check applies here.
        val workDay = RecurrencePreferences.workDay

        val body = RecurrenceTransactionDebinBody(
            accountId = accountId,
            amount = amount,
            selectedDate = selectedDate,
            selectedHour = selectedHour,
            frequencyType = frequencyType,
            externalAccountId = externalAccountId,
            additionalInfo = AdditionalInfo(bankName, accountType, null),
            startDate = startDate,
            startHour = startHour,
            isEndOfMonth = isEndOfMonth,
            workDay = workDay
        )

        return remoteDataSource.generateRecurrence(body)
    }

    /**
     * Only when both the response model and its additionalInfo are non-null are the bank name and
     * account type saved, both persisted and in memory. generateRecurrence can then reread them
     * after the in-memory values are cleared.
     */
    override suspend fun getReviewAndConfirm(queryParams: HashMap<String, Any?>): RecurrenceRyCV2DebinResponse {
        val response = remoteDataSource.getReviewAndConfirm(queryParams)

        response.model?.additionalInfo?.let {
            RecurrencePreferences.putPreference(it.bankName, "bank_name")
            RecurrencePreferences.bankName = it.bankName
            RecurrencePreferences.putPreference(it.type, "account_type")
            RecurrencePreferences.accountType = it.type
        }

        return response
    }

    /**
     * Each field is set only when currently null, so earlier values win. For example, a stored
     * amount of 100 stays 100 when params carry 200. Only amount and isEndOfMonth are also
     * persisted; the rest live in memory only.
     */
    override fun storeReviewState(params: RecurrenceFragmentParams) {
        if (RecurrencePreferences.accountId == null) {
            RecurrencePreferences.accountId = params.accountId
        }
        if (RecurrencePreferences.amount == null) {
            RecurrencePreferences.putPreference(params.amount, "amount")
            RecurrencePreferences.amount = params.amount
        }
        if (RecurrencePreferences.selectedDate == null) {
            RecurrencePreferences.selectedDate = params.startDate
        }
        if (RecurrencePreferences.selectedHour == null) {
            RecurrencePreferences.selectedHour = params.startHour
        }
        if (RecurrencePreferences.frequencyType == null) {
            RecurrencePreferences.frequencyType = params.frequencyType
        }
        if (RecurrencePreferences.externalAccountId == null) {
            RecurrencePreferences.externalAccountId = params.externalAccountId
        }
        if (RecurrencePreferences.isEndOfMonth == null) {
            RecurrencePreferences.putPreference(params.isEndOfMonth, "is_end_of_month")
            RecurrencePreferences.isEndOfMonth = params.isEndOfMonth
        }
        if (RecurrencePreferences.workDay == null) {
            RecurrencePreferences.workDay = params.workDay
        }
    }
}
