/*
 * Turns one SessionRecord into a JSON payload and hands it to the batch writer supplied at call
 * time. The record's identity and view fields become top-level properties, and its events fill the
 * asset array. The writer's listener is told about the record only after the write succeeds.
 */
package com.quanerex.android.app_monitoring.sessionreplay.internal.storage

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quanerex.android.app_monitoring.sessionreplay.api.context.SdkContext
import com.quanerex.android.app_monitoring.sessionreplay.api.storage.EventBatch
import com.quanerex.android.app_monitoring.sessionreplay.api.storage.EventBatchWriter
import com.quanerex.android.app_monitoring.sessionreplay.api.storage.EventType
import com.quanerex.android.app_monitoring.sessionreplay.internal.SessionRecordListener
import com.quanerex.android.app_monitoring.sessionreplay.internal.processor.SessionRecord

internal class RecordWriteAction(
    private val record: SessionRecord,
    private val writer: SessionReplayRecordWriter
) : (SdkContext, EventBatchWriter) -> Unit {
    override fun invoke(sdkContext: SdkContext, eventBatchWriter: EventBatchWriter) {
        val sessionReplayElement = JsonObject().apply {
            addProperty("session_id", record.sessionId)
            addProperty("traceability_id", record.traceabilityId)
            addProperty("user_id", record.userId)
            addProperty("site_id", record.siteId)
            addProperty("platform_id", record.platformId)
            addProperty("view_id", record.viewId)
            addProperty("view_name", record.viewName)
            addProperty("app_name", record.appName)
            addProperty("fury_context_name", record.furyContextName)
            // Events are converted in list order, so the asset array keeps the record's event
            // order; a record with no events gives an empty array.
            add(
                "asset",
                JsonArray().also { assets ->
                    record.records.map { event -> event.toJsonElement() }.forEach { element -> assets.add(element) }
                }
            )
        }
        // Locking on the shared writer makes the write and its listener callback one step with
        // respect to other code locking the same writer, while the JSON is built outside the lock.
        synchronized(writer) {
            if (
                eventBatchWriter.write(
                    EventBatch(
                        data = sessionReplayElement.toString().toByteArray()
                    ),
                    EventType.DEFAULT
                )
            ) {
                (writer.listener as SessionRecordListener).onRecordWritten(record)
            }
        }
    }
}
