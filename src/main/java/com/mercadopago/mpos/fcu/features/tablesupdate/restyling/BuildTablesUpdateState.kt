/*
 * Produces the Scanning pairing state for the tables update screen each time it is invoked,
 * reading the reader status and device serial from the activity's presenter so progress and title
 * reflect current values.
 */
package com.mercadopago.mpos.fcu.features.tablesupdate.restyling

import com.google.android.gms.internal.mlkit_vision_face.K4
import com.google.android.gms.internal.mlkit_vision_face.O4
import com.mercadopago.mpos.fcu.AppStrings
import com.mercadopago.mpos.fcu.commons.compose.pair.PairingState
import com.mercadopago.mpos.fcu.features.device.ftupairing.vo.ReaderStatus
import com.mercadopago.mpos.fcu.utils.reader.Configurable2

internal class BuildTablesUpdateState(private val receiver: TablesUpdateActivity) :
    Function0<PairingState.Scanning> {
    override fun invoke(): PairingState.Scanning {
        val reader = receiver.presenter.reader
        val status: ReaderStatus? = (reader as? Configurable2)?.currentStatus()
        // If the reader isn't Configurable2 or reports no status, progress falls back to -1.0f and
        // the caption to an empty string.
        val progress: Float = status?.progress() ?: -1.0f
        val percentage: String = (status?.caption()).orEmpty()
        // With no device or no serial number, the title's second format argument is an empty
        // string.
        return PairingState.Scanning(
            receiver.getString(
                AppStrings.mpos_fcu_tables_update_title,
                O4.g(receiver.presenter.reader, receiver),
                receiver.presenter.device?.deviceSerialNumber?.let { K4.c(it) }.orEmpty()
            ),
            receiver.getString(AppStrings.mpos_fcu_connecting_description),
            percentage,
            progress
        )
    }
}
