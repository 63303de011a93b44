package com.quanerex.android.transfers_components.clipboard_core.data.respository

import com.quanerex.android.transfers_components.clipboard_core.data.datasource.remote.api.ClipboardResponse
import com.quanerex.android.transfers_components.clipboard_core.domain.mappers.ClipboardGsonMapper
import com.quanerex.android.transfers_components.clipboard_core.domain.models.BodyItem
import com.quanerex.android.transfers_components.clipboard_core.domain.models.ClipboardModel
import com.quanerex.android.transfers_components.clipboard_core.domain.models.ClipboardTrackModel
import com.quanerex.android.transfers_components.clipboard_core.domain.models.FooterItem
import com.quanerex.android.transfers_components.clipboard_core.domain.repository.ClipboardWriteRepository

/**
 * Esta clase es la implementación por provider por remoto del repositorio de clipboard.
 * Extiende el contrato del repositorio de Clipboard
 *
 * @param serviceResponse El objeto sobre el cual se realizarán las llamadas a endpoints
 */
class ClipboardRepositoryImpl(
    private val serviceResponse: ClipboardResponse
) : ClipboardWriteRepository {
    /**
     * Failures from the service pass through unchanged; only a successful response is turned into
     * a ClipboardModel.
     */
    override suspend fun getClipboardView(id: String?, experiment: String?, experiment2: String?): Result<ClipboardModel> {
        return this.serviceResponse
            .getClipboardView(id, experiment, experiment2)
            .map {
                // Body and footer keep the response order, and an empty list stays empty.
                // Result.map does not catch, so a Gson parse exception reaches the caller instead
                // of becoming a failed Result.
                ClipboardModel(
                    body = it.body.map { item -> ClipboardGsonMapper.gson.fromJson(item, BodyItem::class.java) },
                    footer = it.footer.map { item -> ClipboardGsonMapper.gson.fromJson(item, FooterItem::class.java) },
                    track = ClipboardTrackModel(it.track.path, it.track.type, it.track.extraData)
                )
            }
    }
}
