/*
 * Maps a nullable snackbar API model to SnackbarDomain. It copies the id, message, duration and
 * type unchanged and converts tracks through TrackMapper only when they are present, and a null
 * snackbar yields null.
 */
package com.quanerex.android.cash_rails.commons.data.mapper.component

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.data.remote.model.instruction.SnackbarApiModel
import com.quanerex.android.cash_rails.commons.domain.model.component.SnackbarDomain

internal class SnackbarMapper(
    private val trackMapper: TrackMapper
){
    fun mapInstruction(snackbar: SnackbarApiModel?): SnackbarDomain? = snackbar?.let {
        SnackbarDomain(
            id = snackbar.id,
            message = snackbar.message,
            duration = snackbar.duration,
            type = snackbar.type,
            tracks = snackbar.tracks?.let { trackMapper.mapTrack(it) }
        )
    }
}
