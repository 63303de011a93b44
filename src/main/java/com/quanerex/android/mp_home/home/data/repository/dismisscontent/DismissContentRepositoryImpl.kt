/*
 * Sends a dismiss request for a content item to the remote service and turns the outcome into a
 * Boolean. It returns true once the call returns, and false after any thrown error, which is first
 * reported to error tracking.
 */
package com.quanerex.android.mp_home.home.data.repository.dismisscontent

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mp_home.home.data.remote.model.dismisscontent.DismissContentRequestBody
import com.quanerex.android.mp_home.home.data.remote.service.dismisscontent.DismissContentService2
import com.quanerex.android.mp_home.home.domain.repository.dismisscontent.DismissContentRepository
import com.quanerex.android.mp_home.sections.xsell.domain.DismissContentModel

class DismissContentRepositoryImpl(private val api: DismissContentService2) : DismissContentRepository {

    suspend fun post(model: DismissContentModel): Boolean {
        return try {
            // Only the three ids are copied from the model into the request body, and the call's
            // return value is never read.
            api.postDismissContent(DismissContentRequestBody(contentId = model.contentId, realestateId = model.realestateId, publicationId = model.publicationId))
            true
        } catch (e: Throwable) {
            AppMonitoring.errorTracking.addCustomError(e)
            false
        }
    }
}
