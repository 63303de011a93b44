/*
 * Turns a batch of stored events into wrapped payloads, sends them in one call through the
 * uploader's repository, and maps the repository's status to an upload success or error.
 */
package com.quanerex.android.app_monitoring.setup.features.sdkActivator.mercadoLibre.appMonitoring

import com.google.android.gms.internal.mlkit_vision_common.a0
import com.google.gson.Gson
import com.quanerex.android.app_monitoring.sessionreplay.api.storage.StoredEvent
import com.quanerex.android.app_monitoring.sessionreplay.core.internal.data.upload.UploadError
import com.quanerex.android.app_monitoring.sessionreplay.core.internal.data.upload.UploadResult
import com.quanerex.android.app_monitoring.sessionreplay.core.internal.data.upload.UploadSuccess
import com.quanerex.android.app_monitoring.setup.infra.data.remote.dto.EventPayloadDto
import com.quanerex.android.app_monitoring.setup.infra.data.remote.dto.EventPayloadWrapperDto
import com.quanerex.android.app_monitoring.setup.infra.data.remote.result.ResultStatus

internal suspend fun AMDataUploader.uploadBatch(
    batch: List<StoredEvent>,
): UploadResult {

    // Each event's bytes become a string in the platform default charset, then an EventPayloadDto,
    // which is decorated and wrapped; the list keeps the batch's order and size. A null or
    // non-matching result fails the cast and aborts the whole batch.
    val files = batch.map { storedEvent ->
        val jsonString = String(storedEvent.bytes)
        val payload = Gson().g(EventPayloadDto::class.java, jsonString) as EventPayloadDto
        EventPayloadWrapperDto(payload.decorate())
    }

    // Because map keeps the size, this fires only for an empty batch, which never reaches the
    // repository and reports 400.
    if (files.isEmpty()) {
        return UploadError(Throwable("The payload list is empty()."), 400)
    }

    val result = repository.upload(files)

    // Any status other than SUCCESS counts as failure.
    if (result.status == ResultStatus.SUCCESS) {
        return UploadSuccess(200)
    } else {
        val error = result.error as Throwable
        a0.n(logger, error)
        return UploadError(error)
    }
}
