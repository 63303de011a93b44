/*
 * Wraps the calendar fetch in an Either so callers handle failure without try/catch. A successful
 * HTTP response becomes Right. A non-successful response, or any Exception thrown while fetching,
 * becomes Left.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.calendar.useCase

import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.commons.utils.Either
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.domain.CalendarMarker
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.entities.CalendarResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.repository.CalendarRepository
import retrofit2.Response

class CalendarUseCase(
    val calendarRepository: CalendarMarker = CalendarRepository()
) {

    suspend fun execute(
        date: String?,
        flowId: String?,
        journeyId: String?,
        from: String?,
        amount: String?,
        excludedDays: String?,
        showNightScheduleAlert: Boolean?,
        frequency: String?
    ): Either<Exception, Response<ApiResponse<CalendarResponse>>> {
        return try {
            val response = calendarRepository.fetchCalendar(
                date,
                flowId,
                journeyId,
                from,
                amount,
                excludedDays,
                showNightScheduleAlert,
                frequency
            )
            // isSuccessful holds for codes 200 to 299. For example, a 204 goes to Right, while a
            // 404 or a 500 goes to Left.
            if (response.isSuccessful) {
                Either.Right(response)
            } else {
                // The error body's text becomes the exception message, and a missing body gives
                // "Error". Calling string() reads and closes the body, so it cannot be read again
                // from this response afterwards.
                Either.Left(Exception(response.errorBody()?.string() ?: "Error"))
            }
        } catch (e: Exception) {
            // Exceptions thrown by the repository, such as network I/O failures, are returned as
            // Left and not rethrown to the caller.
            Either.Left(e)
        }
    }
}
