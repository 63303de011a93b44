/*
 * Converts a transfer action DTO into its domain model: type, icon, deeplink and value pass
 * through unchanged, the button and snackbar are built only when present, and tracking data goes
 * through the injected track mapper.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.mapper

import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto.PixHomeTransferActionDto
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferActionModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferButtonModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferSnackbarModel
import java.util.Locale

/**
 * Mapper de un [PixHomeTransferActionDto] a un [PixHomeTransferActionModel].
 */
internal class PixHomeTransferActionMapper(
    private val trackMapper: PixHomeTransferTrackMapper,
    private val snackbarMapper: PixHomeMapper
) {

    /**
     * Mapea de dto a model.
     */
    fun toActionModel(dto: PixHomeTransferActionDto): PixHomeTransferActionModel {
        // A null button gives a null button model. Otherwise the string is uppercased with
        // Locale.ROOT so the device locale cannot change its letters, e.g. "primary" is looked up
        // as "PRIMARY". valueOf throws IllegalArgumentException when no ButtonType matches, and a
        // missing title becomes an empty label.
        val button = dto.button?.let {
            PixHomeTransferButtonModel(
                PixHomeTransferButtonModel.ButtonType.valueOf(it.uppercase(Locale.ROOT)),
                dto.title ?: ""
            )
        }
        val snackbar = dto.snackbar?.let {
            PixHomeTransferSnackbarModel(
                AndesSnackbarType.Companion.a(it.type),
                it.message
            )
        }
        // Track mapping runs even when button and snackbar are absent.
        val track = trackMapper.mapTrack(dto.track)
        return PixHomeTransferActionModel(dto.type, dto.icon, dto.deeplink, dto.value, button, snackbar, track)
    }
}
