/*
 * Models the calendar's states as a closed set: idle, a loaded response, a deeplink redirect, a
 * network failure, or a snackbar message with its style.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.calendar.status

import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.calendar.entities.CalendarResponse

internal sealed class CalendarStatus {

    object Idle : CalendarStatus()

    /**
     * Holds the whole ApiResponse wrapper, not only the CalendarResponse body.
     */
    data class Ready(val apiResponse: ApiResponse<CalendarResponse>) : CalendarStatus()

    data class Redirect(val deeplink: String) : CalendarStatus()

    /**
     * The exception is nullable, so a failure may carry no cause.
     */
    data class NetworkError(val stacktrace: Exception?) : CalendarStatus()

    data class ShowSnackBar(val message: String, val type: AndesSnackbarType) : CalendarStatus()
}
