/*
 * Records the date of the last token update by formatting a stored date as yyyy-MM-dd and saving
 * it through NfcCoreMarker in a background coroutine.
 */
package com.quanerex.android.nfcpayments.core.core

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.nfcpayments.core.utils.DateUtils2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.Job

class NfcUpdateTokenManager(
    private val nfcUpdateTokenStorage: NfcCoreMarker,
    private val dateFormat: SimpleDateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()),
    private val currentDate: Date = Calendar.getInstance().time,
    private val scope: CoroutineScope = BannerRightImageUtils.createIoScope(Job()),
    private val dateUtils: DateUtils2 = DateUtils2(),
) {
    private val mutex = Mutex()

    fun saveUpdateTokenDate() {
        scope.launch {
            // currentDate is fixed when the instance is built, so repeat calls save the same day.
            // The caller does not wait for the write and gets no result or error from it.
            nfcUpdateTokenStorage.saveLastTimeUpdatedToken(dateFormat.format(currentDate))
        }
    }

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
