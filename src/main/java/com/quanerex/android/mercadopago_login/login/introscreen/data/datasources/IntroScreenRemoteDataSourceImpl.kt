/*
 * Fetches intro-screen content from IntroScreenApi, passing the string form of the site ID and the
 * density's value. The flow is cold: api.get runs each time the flow is collected, not when
 * getContentBySiteId is called, and any exception it throws reaches the collector.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.datasources

import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.mercadopago_login.login.introscreen.data.models.IntroScreenResponse
import com.quanerex.android.mercadopago_login.login.introscreen.data.services.IntroScreenApi
import com.quanerex.android.mercadopago_login.login.utils.Resolution
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class IntroScreenRemoteDataSourceImpl(
    private val api: IntroScreenApi
) : IntroLocalSource {

    override fun getContentBySiteId(
        siteId: SiteId,
        resolution: Resolution
    ): Flow<IntroScreenResponse> = flow {
        emit(api.get(siteId.toString(), resolution.value))
    }
}
