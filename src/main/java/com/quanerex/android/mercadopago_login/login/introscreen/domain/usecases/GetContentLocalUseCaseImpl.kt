/*
 * Reads the intro screen model for the current site id and resolution from the local repository,
 * replaces its labels with texts fetched for that site id, and runs on the IO dispatcher. An
 * upstream failure ends the flow without emitting anything.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.mercadopago_login.login.introscreen.data.repositories.IntroScreenLocalRepository
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.utils.IntroLabelsUpdater
import com.quanerex.android.mercadopago_login.login.utils.Resolution
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class GetContentLocalUseCaseImpl(
    private val local: IntroScreenLocalRepository,
    private val siteIdHelper: SiteIdHelper,
    internal val labelsHelper: IntroLabelsUpdater,
) : IntroScreenUseCase {

    /**
     * With refresh set, fetchTexts runs once and its result is discarded, then addLabels calls it
     * again, so each model triggers two fetches.
     */
    override operator fun invoke(resolution: Resolution, refresh: Boolean): Flow<IntroScreenModel> =
        local.getContentBySiteId(siteIdHelper.fetchSiteId(), resolution)
            .onEach { if (refresh) labelsHelper.fetchTexts(siteIdHelper.fetchSiteId()) }
            .map { it.addLabels() }
            .catch { }
            .flowOn(Dispatchers.IO)

    /**
     * Reads the site id again on each call instead of reusing the value passed to the repository.
     */
    private fun IntroScreenModel.addLabels() = copy(
        labels = labelsHelper.fetchTexts(siteIdHelper.fetchSiteId())
    )

}
