/*
 * Reports whether processing a queued dialog succeeded or failed, as attestation events. Both
 * methods are companion functions marked @JvmStatic, so Java can call them on the class. Each
 * takes the tracker to send through as its first argument instead of using an instance. They
 * attach the same dialog, result, retry, duration and activity fields plus a fixed system_type of
 * "behaviour", and the fail event also carries a reason. durationMs is measured by the caller,
 * since nothing here keeps time.
 */
package com.quanerex.android.security.attestation.trackers

import com.quanerex.android.security.attestation.AttestationEventSender

class QueueProcessTracker(source: String, route: String?) : AttestationEventSender(
    queue = source,
    route = route
) {
    companion object {

        // QUEUES PROCESS FAIL
        @JvmStatic
        fun trackQueueProcessFail(
            tracker: QueueProcessTracker,
            dialogType: Int,
            dialogTypeName: String,
            resultDialog: Int,
            retryCount: Int,
            durationMs: Long,
            activityName: String,
            reason: String
        ) {
            tracker.newTrack("/auth/attestation/queue/process/fail")
                .withData("dialog_type", dialogType)
                .withData("dialog_type_name", dialogTypeName)
                .withData("result_dialog", resultDialog)
                .withData("retry_count", retryCount)
                .withData("duration_ms", durationMs)
                .withData("activity_name", activityName)
                .withData("reason", reason)
                .withData("system_type", "behaviour")
                .send()
        }

        // QUEUES PROCESS SUCCESS
        @JvmStatic
        fun trackQueueProcessSuccess(
            tracker: QueueProcessTracker,
            dialogType: Int,
            dialogTypeName: String,
            resultDialog: Int,
            retryCount: Int,
            durationMs: Long,
            activityName: String
        ) {
            // Matches the fail event field for field, except that reason is left out.
            tracker.newTrack("/auth/attestation/queue/process/success")
                .withData("dialog_type", dialogType)
                .withData("dialog_type_name", dialogTypeName)
                .withData("result_dialog", resultDialog)
                .withData("retry_count", retryCount)
                .withData("duration_ms", durationMs)
                .withData("activity_name", activityName)
                .withData("system_type", "behaviour")
                .send()
        }
    }
}
