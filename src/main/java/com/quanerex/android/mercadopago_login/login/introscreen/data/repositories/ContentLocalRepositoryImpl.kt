/*
 * Adapts the intro screen data source to domain models: each response emitted by
 * IntroDataSource.getIntroScreen is mapped through IntroScreenMapper with the flag false, and
 * errors pass on to the collector.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.repositories

import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.mercadopago_login.login.introscreen.data.datasources.IntroDataSource
import com.quanerex.android.mercadopago_login.login.introscreen.data.mappers.IntroScreenMapper
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel
import com.quanerex.android.mercadopago_login.login.utils.Resolution
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal class ContentLocalRepositoryImpl(
    private val localDataSource: IntroDataSource,
    private val mapper: IntroScreenMapper
) : IntroRepository {

    /**
     * Nothing runs until the returned flow is collected, and the catch stage rethrows, so upstream
     * failures reach the caller unchanged.
     */
    override fun getContentBySiteId(siteId: SiteId, resolution: Resolution): Flow<IntroScreenModel> {
        return localDataSource
            .getIntroScreen(siteId, resolution)
            .map { response -> mapper.toIntroScreenModel(response, false) }
            .catch { error ->
                throw error
            }
    }
}
