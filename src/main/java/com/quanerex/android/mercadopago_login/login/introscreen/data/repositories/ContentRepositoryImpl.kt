/*
 * Serves intro screen content for a site as a flow. Sites in the configured list are read from the
 * remote source and flagged as not from backup. Any remote failure is rethrown as
 * IntroScreenMobileErrorException, which the outer catch turns into a switch to local content
 * flagged as backup. Sites outside the list get EMPTY_MODEL.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.repositories

import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.mercadopago_login.login.introscreen.data.datasources.IntroScreenLocalDataSourceImpl
import com.quanerex.android.mercadopago_login.login.introscreen.data.datasources.IntroScreenRemoteDataSourceImpl
import com.quanerex.android.mercadopago_login.login.introscreen.data.mappers.IntroScreenMapper
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel
import com.quanerex.android.mercadopago_login.login.utils.IntroScreenMobileErrorException
import com.quanerex.android.mercadopago_login.login.utils.Resolution
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class ContentRepositoryImpl(
    private val localDataSource: IntroScreenLocalDataSourceImpl,
    private val remoteDataSource: IntroScreenRemoteDataSourceImpl,
    siteIds: List<SiteId>
) {
    private val siteIds = siteIds

    fun getContentBySiteId(siteId: SiteId, resolution: Resolution): Flow<IntroScreenModel> = flow {
        // Only listed sites reach the remote source; a site missing from siteIds emits just
        // EMPTY_MODEL and never touches either data source.
        if (siteIds.contains(siteId)) {
            val remoteResponse = remoteDataSource.getContentBySiteId(siteId, resolution)
            // Every remote error is wrapped, whatever its type, so that the outer catch falls
            // back. This catch sits before map, so errors thrown by the mapper are not wrapped and
            // are rethrown downstream.
            emitAll(remoteResponse.catch { 
                throw IntroScreenMobileErrorException(null, it.message)
            }.map { IntroScreenMapper.toIntroScreenModel(it, isIntroFromBackup = false) })
        }
        else {
            emit(EMPTY_MODEL)
        }
    }.catch { exception ->
        // Remote failures fall back to the locally stored content
        if (exception !is IntroScreenMobileErrorException) throw exception
        // Items the remote flow already emitted stay emitted, so a failure partway through yields
        // remote items followed by local ones. Errors from the local flow reach the collector.
        emitAll(localDataSource.getIntroScreen(siteId, resolution).map { IntroScreenMapper.toIntroScreenModel(it, isIntroFromBackup = true) })
    }

    companion object {
        // Emitted for sites that have no remote intro content
        private lateinit var EMPTY_MODEL: IntroScreenModel
    }
}
