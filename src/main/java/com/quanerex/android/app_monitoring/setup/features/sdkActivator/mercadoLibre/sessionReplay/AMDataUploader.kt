/*
 * Turns stored session replay batches into decorated payloads and sends them as one list through
 * the frontend repository. Each batch's bytes are parsed as a session replay event and decorated.
 * An empty batch list fails with HTTP 400 before any send. A SUCCESS status gives HTTP 200; any
 * other status hands a non-null error to r6.b with the context and returns a failure.
 */
package com.quanerex.android.app_monitoring.setup.features.sdkActivator.mercadoLibre.sessionReplay

import android.content.Context
import androidx.annotation.Keep
import com.google.android.gms.internal.mlkit_vision_common.r6
import com.google.gson.Gson
import com.quanerex.android.app_monitoring.sessionreplay.api.storage.EventBatch
import com.quanerex.android.app_monitoring.sessionreplay.core.internal.data.upload.UploadFailure
import com.quanerex.android.app_monitoring.sessionreplay.core.internal.data.upload.UploadResult
import com.quanerex.android.app_monitoring.sessionreplay.core.internal.data.upload.UploadSuccess
import com.quanerex.android.app_monitoring.setup.infra.data.remote.dto.DecoratedPayload
import com.quanerex.android.app_monitoring.setup.infra.data.remote.dto.SessionReplayEvent
import com.quanerex.android.app_monitoring.setup.infra.data.remote.repository.FrontendRepository
import com.quanerex.android.app_monitoring.setup.infra.data.remote.result.ResultStatus
import java.net.HttpURLConnection

@Keep
internal class AMDataUploader(
    private val errorReporter: Context,
    private val frontendRepository: FrontendRepository,
) {
    suspend fun upload(batch: List<EventBatch>): UploadResult {
        // The bytes of each batch hold a raw frontend event as JSON.
        val decoratedPayloadList =
            batch.map { frontendRawEvent ->
                val eventJson = String(frontendRawEvent.bytes)
                val sessionReplayEvent = Gson().g<SessionReplayEvent>(SessionReplayEvent::class.java, eventJson)
                DecoratedPayload(data = sessionReplayEvent.decorate())
            }
        // Checked after mapping, so an empty input returns a failure without calling the
        // repository.
        if (decoratedPayloadList.isEmpty()) {
            return UploadFailure(
                kotlin.Throwable("The payload list is empty()."),
                responseCode = HttpURLConnection.HTTP_BAD_REQUEST,
            )
        }
        val response =
            frontendRepository.sendSessionReplayPayloadList(
                payloadList = decoratedPayloadList,
            )

        return when (response.status) {
            // Only SUCCESS counts as uploaded; every other status falls to the failure branch.
            ResultStatus.SUCCESS -> {
                UploadSuccess(HttpURLConnection.HTTP_OK)
            }

            else -> {
                response.error?.let { r6.b(errorReporter, it) }
                UploadFailure(
                    throwable = response.error as kotlin.Throwable,
                )
            }
        }
    }
}
