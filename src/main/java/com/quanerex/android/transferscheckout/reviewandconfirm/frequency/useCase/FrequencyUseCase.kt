/*
 * Fetches frequency suggestions through a repository and keeps them in a public mutable list that
 * each call to execute rebuilds. Every outcome of execute clears frequencies first, so after a
 * failure the list is empty rather than holding the previous results. A 2xx response is returned
 * whole in Either.Right. A non-2xx status or any thrown exception becomes Either.Left.
 * selectedFrequency and selectedRecurrenceLimit are public holders with no logic of their own
 * here, and formatDate turns a calendar into a day/short-month label.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.frequency.useCase

import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.commons.utils.Either
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.domain.FrequencyRepository
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.repository.FrequencyRepositoryImpl
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FrequencyUseCase(
    private val frequencyRepository: FrequencyRepository = FrequencyRepositoryImpl()
) {
    var selectedFrequency: FrequencyResponse.Frequency? = null
    var selectedRecurrenceLimit: Int? = null
    val frequencies = ArrayList<FrequencyResponse.Frequency>()

    suspend fun execute(
        amount: String?,
        currency: String?,
        selectedDestination: String?,
        types: String?,
        transactionToken: String?,
        transactionId: String?
    ): Either<Exception, Response<ApiResponse<FrequencyResponse>>> {
        return try {
            val response = frequencyRepository.fetchFrequency(
                amount,
                currency,
                selectedDestination,
                types,
                transactionToken,
                transactionId
            )
            if (response.isSuccessful) {
                frequencies.clear()
                // A successful body whose model or frequencies list is null fills the list with
                // nothing instead of failing.
                val frequencySuggestions = response.body()?.model?.frequencies
                frequencies.addAll(frequencySuggestions ?: emptyList())
                Either.Right(response)
            } else {
                frequencies.clear()
                Either.Left(Exception("Error getting frequency"))
            }
        } catch (exception: Exception) {
            frequencies.clear()
            Either.Left(exception)
        }
    }

    companion object {
        /**
         * The MLB site id forces Brazilian Portuguese month names, and any other or missing site
         * uses the device locale. Dots in abbreviated months are stripped from the result. A null
         * calendar, or one whose time is null, returns null.
         */
        fun formatDate(calendar: Calendar?): String? {
            val locale = when (SiteProvider.getInstance().siteId?.name) {
                "MLB" -> Locale("pt", "BR")
                else -> Locale.getDefault()
            }
            val dateFormatter = SimpleDateFormat("d/MMM", locale)
            return calendar?.time?.let { dateFormatter.format(it).replace(".", "") }
        }
    }
}
