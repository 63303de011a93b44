/*
 * Loads intro screen content from the remote repository for the current site id and resolution,
 * tracks each model, and wraps it with its first-screen image preloaded in
 * IntroScreenResult.Success. When the model maps to experiment info, that info is stored in the
 * provider before tracking. Any error ends the flow without emitting, and the work runs on the IO
 * dispatcher.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenRepository
import com.quanerex.android.mercadopago_login.login.introscreen.data.services.ExperimentInfoProvider
import com.quanerex.android.mercadopago_login.login.introscreen.data.services.ExperimentInfoProviderImpl
import com.quanerex.android.mercadopago_login.login.introscreen.data.services.ExperimentResolverImpl
import com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases.IntroScreenResult
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel
import com.quanerex.android.mercadopago_login.login.siteid.SiteIdHelper
import com.quanerex.android.mercadopago_login.login.tracking.LoginTracker
import com.quanerex.android.mercadopago_login.login.utils.ImagePreloadUtils
import com.quanerex.android.mercadopago_login.login.utils.IntroLabelsUpdater
import com.quanerex.android.mercadopago_login.login.utils.Resolution
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GetContentRemoteUseCaseImpl(
    private val repository: IntroScreenRepository,
    private val siteIdHelper: SiteIdHelper,
    internal val labelsHelper: IntroLabelsUpdater,
    private val imagePreloadUtils: ImagePreloadUtils,
    private val trackingHelper: LoginTracker,
    private val experimentResolver: ExperimentResolverImpl,
    private val experimentInfoProvider: ExperimentInfoProvider
) : GetContentRemoteUseCase {

    /**
     * Shared by every call on this instance, so concurrent emissions run the store-then-track step
     * one at a time.
     */
    private val mutex = Mutex()

    /**
     * With refresh set, the fetched texts are discarded; the label lambda passed to the image
     * preloader fetches them again.
     */
    override operator fun invoke(resolution: Resolution, refresh: Boolean): Flow<IntroScreenResult> =
        repository.getRemoteContent(siteIdHelper.fetchSiteId(), resolution)
            .onEach { if (refresh) labelsHelper.fetchTexts(siteIdHelper.fetchSiteId()) }
            .map { loadRemoteImages(it) }
            .catch { }
            .flowOn(Dispatchers.IO)

    private suspend fun loadRemoteImages(model: IntroScreenModel): IntroScreenResult {
        // A null result means the model has no experiment, so it is tracked without touching the
        // provider.
        val experimentInfo = experimentResolver.toExperimentInfo(model)
        if (experimentInfo == null) {
            trackingHelper.trackContent(model)
        } else {
            // compareAndSet(null, …) keeps the first stored info; later values are dropped. A
            // provider that is not ExperimentInfoProviderImpl throws on the cast, and catch then
            // ends the flow.
            mutex.withLock {
                // First we need to save the info synchronously,
                // then we track the content
                (experimentInfoProvider as ExperimentInfoProviderImpl).experimentInfo.compareAndSet(null, experimentInfo)
                trackingHelper.trackContent(model)
            }
        }
        // The label lambda lets the preloader fetch texts for the current site id when it needs
        // them.
        return IntroScreenResult.Success(
            imagePreloadUtils.loadFirstScreenImage(model) { labelsHelper.fetchTexts(siteIdHelper.fetchSiteId()) }
        )
    }

}
