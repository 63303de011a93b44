/*
 * Wraps a PVTracking instance and defines the path-style action names. These are logged when the
 * worker manager starts a download and when the subscriber receives an event with or without a
 * site.
 */
package com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.tracker

import com.quanerex.android.personvalidation.shared.presentation.PVTracking

internal class ModelDownloadTracker {
    val tracker = PVTracking()

    companion object {
        const val INIT_WORKER_MANAGER_ACTION =
            "/person_validation/tensorflow_lite_model_download/init_worker_manager"
        const val SUBSCRIBER_EVENT_WITH_DATA_ACTION =
            "/person_validation/tensorflow_lite_model_download/subscriber/event_with_data"
        const val SUBSCRIBER_EVENT_WITHOUT_DATA_ACTION =
            "/person_validation/tensorflow_lite_model_download/subscriber/event_without_data"
    }
}
