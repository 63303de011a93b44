/*
 * Loads intro screen content for the current site id and resolution and sorts each model by its
 * isRemote flag. Local models are returned at once as DataSourceResult.Local with true. Remote
 * models first store any experiment info in the provider and are tracked, then have their images
 * loaded, and are returned as Remote with false. Any failure emits DataSourceResult.Empty, and the
 * work runs on the IO dispatcher.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.usecases

import com.quanerex.android.mercadopago_login.login.introscreen.data.repositories.IntroFlowsRepository
import com.quanerex.android.mercadopago_login.login.introscreen.data.services.ExperimentInfoProvider
import com.quanerex.android.mercadopago_login.login.introscreen.data.services.ExperimentInfoProviderImpl
import com.quanerex.android.mercadopago_login.login.introscreen.data.services.ExperimentResolver
import com.quanerex.android.mercadopago_login.login.introscreen.domain.DataSourceResult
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

class GetContentUseCaseImpl(
    private val repository: IntroFlowsRepository,
    private val siteIdHelper: SiteIdHelper,
    private val imagePreloadUtils: ImagePreloadUtils,
    internal val labelsHelper: IntroLabelsUpdater,
    private val trackingHelper: LoginTracker,
    private val experimentResolver: ExperimentResolver,
    private val experimentInfoProvider: ExperimentInfoProvider
) : IntroScreenAction {

    /**
     * Serialises the store-then-track step across concurrent emissions on this instance.
     */
    private val mutex = Mutex()

    /**
     * When isLogged is true, texts are fetched and the result discarded; remote models fetch them
     * again through the image-loading lambda.
     */
    override operator fun invoke(resolution: Resolution, isLogged: Boolean): Flow<DataSourceResult> =
        repository.getContent(siteIdHelper.fetchSiteId(), resolution)
            .onEach { if (isLogged) labelsHelper.fetchTexts(siteIdHelper.fetchSiteId()) }
            .map { model ->
                if (!model.isRemote) {
                    // Local models skip experiment handling, tracking and image loading.
                    DataSourceResult.Local(model, true)
                } else loadRemoteImages(model)
            }
            .catch { emit(DataSourceResult.Empty) }
            .flowOn(Dispatchers.IO)

    private suspend fun loadRemoteImages(model: IntroScreenModel): DataSourceResult {
        // A null result skips the provider and tracks the model directly.
        val experimentInfo = experimentResolver.toExperimentInfo(model)
        if (experimentInfo == null) {
            trackingHelper.trackContent(model)
        } else {
            // Only the first non-null info is kept, because compareAndSet only succeeds when the
            // stored value is null. The cast throws for any other provider type, which catch turns
            // into Empty.
            mutex.withLock {
                // First we need to save the info synchronously,
                // then we track the content
                (experimentInfoProvider as ExperimentInfoProviderImpl).experimentInfo.compareAndSet(null, experimentInfo)
                trackingHelper.trackContent(model)
            }
        }
        // loadImages receives a lambda so it can fetch labels for the current site id itself.
        return DataSourceResult.Remote(
            imagePreloadUtils.loadImages(model) { labelsHelper.fetchTexts(siteIdHelper.fetchSiteId()) },
            false
        )
    }
}
