/*
 * Builds the QR scanner screen model. For one product the screen data is fetched from the remote
 * data source; for every other product it is assembled locally from stored preference strings with
 * a fixed view track. Either way the DTO is turned into domain models by the private map
 * extension, all on the injected dispatcher. Callers get null when there is no DTO or it has no
 * components.
 */
package com.quanerex.android.cashout.domain.usecases.qrscanner

import com.google.android.gms.internal.mlkit_vision_face.f5
import com.quanerex.android.cashout.data.dtos.HeaderDTO
import com.quanerex.android.cashout.data.dtos.MessageDTO
import com.quanerex.android.cashout.data.dtos.StatusDTO
import com.quanerex.android.cashout.data.dtos.track.AnalyticsDTO
import com.quanerex.android.cashout.data.dtos.track.MelidataDTO
import com.quanerex.android.cashout.data.dtos.track.TrackDTO
import com.quanerex.android.cashout.data.dtos.track.TrackTypeDTO
import com.quanerex.android.cashout.data.qrscanner.dto.ScannerComponentsDTO
import com.quanerex.android.cashout.data.qrscanner.dto.ScannerQrDataDTO
import com.quanerex.android.cashout.data.qrscanner.repository.CashoutQrRepository
import com.quanerex.android.cashout.data.qrscanner.repository.ProductCash
import com.quanerex.android.cashout.domain.models.Header
import com.quanerex.android.cashout.domain.models.Help
import com.quanerex.android.cashout.domain.models.Message
import com.quanerex.android.cashout.domain.models.ScannerQrData
import com.quanerex.android.cashout.domain.repository.CashoutRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetScannerQrUserCase(
    val defaultCoroutineDispatcher: CoroutineDispatcher,
    val qrScannerRepository: CashoutRepository
) {

    suspend operator fun invoke(): ScannerQrData? {
        return withContext(defaultCoroutineDispatcher) {
            // Precondition: the injected repository must be a CashoutQrRepository, because
            // product, remoteDataSource and localDataSource are read from it; any other
            // CashoutRepository makes this cast throw ClassCastException.
            val repository = qrScannerRepository as CashoutQrRepository
            val response: ScannerQrDataDTO? = when (repository.product) {
                // Only ProductCash.REDBANC goes to the network, and a null remote answer ends as a
                // null result.
                ProductCash.REDBANC -> repository.remoteDataSource.getScannerQrData()
                else -> {
                    // Scanner screen built locally from the stored preferences
                    val preference = repository.localDataSource.cashoutPreference
                    // The local DTO is always marked SUCCESS and carries a view track, a header
                    // with no help entry, and a message built from the stored scanner message
                    // string.
                    ScannerQrDataDTO(
                        StatusDTO.SUCCESS,
                        ScannerComponentsDTO(
                            TrackDTO(
                                AnalyticsDTO("/cashout/tecban/scanner"),
                                MelidataDTO("/cashout/tecban/scanner"),
                                TrackTypeDTO.VIEW
                            ),
                            HeaderDTO(preference.preferences.getString("cashout_title_scanner", ""), null),
                            MessageDTO(null, null, null, preference.preferences.getString("cashout_message_scanner", ""))
                        )
                    )
                }
            }
            response.map()
        }
    }

    /**
     * Null-safe mapping: a null DTO or null components yields null, and an absent header, help or
     * message stays null in the result instead of failing. Help.text is filled from the DTO's icon
     * field.
     */
    private fun ScannerQrDataDTO?.map(): ScannerQrData? {
        return this?.components?.let { components ->
            ScannerQrData(
                track = f5.b(components.track),
                header = components.header?.let { header ->
                    Header(
                        title = header.title,
                        help = header.help?.let { help ->
                            Help(
                                deeplink = help.deeplink,
                                text = help.icon,
                                track = f5.b(help.track)
                            )
                        }
                    )
                },
                message = components.message?.let { message ->
                    Message(
                        title = message.title,
                        hierarchy = message.hierarchy,
                        type = message.types,
                        description = message.description
                    )
                }
            )
        }
    }
}
