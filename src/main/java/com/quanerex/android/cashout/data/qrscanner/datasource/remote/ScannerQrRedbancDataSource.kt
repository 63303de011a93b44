/*
 * Fetches scanner data from ScannerApi and merges tracking context into it before returning it.
 * TrackEventMerger merges the flow id from CashoutFlowPreferences and the cashout amount from the
 * QrDataStore's shared preferences into both the components track and the header help track.
 */
package com.quanerex.android.cashout.data.qrscanner.datasource.remote

import com.quanerex.android.cashout.data.data_source.calculator.CashoutFlowPreferences
import com.quanerex.android.cashout.data.qrscanner.api.ScannerApi
import com.quanerex.android.cashout.data.qrscanner.dto.ScannerQrDataDTO
import com.quanerex.android.cashout.data.repositories.QrDataStore
import com.quanerex.android.cashout.data.track.TrackEventMerger

internal class ScannerQrRedbancDataSource(
    private val scannerApi: ScannerApi,
    private val flowIdStartedDataSource: CashoutFlowPreferences,
    private val cashoutPreference : QrDataStore
) {
    suspend fun getQrData(): ScannerQrDataDTO {
        val scannerResponse = (scannerApi.getScannerData())
        // If no cashout_amount is stored, the default 0.0f becomes the string "0.0" in the map.
        val trackData = mapOf(
            "flow_id" to flowIdStartedDataSource.getFlowStarted(),
            "amount" to cashoutPreference.sharedPreferences.getFloat("cashout_amount", 0.0f).toString()
        )
        // Safe calls keep a null components, header or help as null, so merging reaches only the
        // parts that are present.
        val updatedComponents = with(scannerResponse) {
            components?.copy(
                track = TrackEventMerger().mergeEventData(
                    components.track, trackData
                ),
                header = components.header?.copy(
                    help = components.header.help?.copy(
                        track = TrackEventMerger().mergeEventData(
                            components.header.help.track, trackData)
                    )
                )
            )
        }
        return with(scannerResponse) {
            copy(
                components = updatedComponents
            )
        }
    }
}
