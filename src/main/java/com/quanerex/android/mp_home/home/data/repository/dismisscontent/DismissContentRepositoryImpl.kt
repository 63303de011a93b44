/*
 * Sends a dismiss request for a content item to the remote service and reduces the outcome to a
 * Boolean. Any thrown error is reported to error tracking instead of being passed to the caller.
 */
package com.quanerex.android.mp_home.home.data.repository.dismisscontent

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mp_home.home.data.remote.model.dismisscontent.DismissContentRequestBody
import com.quanerex.android.mp_home.home.data.remote.service.dismisscontent.DismissContentService
import com.quanerex.android.mp_home.home.domain.repository.dismisscontent.DismissContentRepository
import com.quanerex.android.mp_home.sections.xsell.domain.DismissContentModel

class DismissContentRepositoryImpl(private val api: DismissContentService) : DismissContentRepository {

    /**
     * Returns true once postDismissContent returns without throwing, whatever it returns; any
     * Throwable is reported and turned into false.
     */
    override suspend fun post(model: DismissContentModel): Boolean {
        return try {
            api.postDismissContent(DismissContentRequestBody(contentId = model.contentId, typeItem = model.realestateId, origin = model.publicationId))
            true
        } catch (e: Throwable) {
            AppMonitoring.errorTracking.addCustomError(e)
            false
        }
    }
}
