/*
 * Stateless helpers, reached through the companion object, that connect carousel code to tracking,
 * REST setup, the shortcut key-value cache, file rendering, navigation and bottom sheets. No
 * helper keeps state between calls; each works only on its arguments and returns either a value or
 * the callee's result. Several helpers cast an interface argument to one concrete class before
 * use, such as the cache, tracker, activity and carousel view. Passing any other implementation
 * therefore throws ClassCastException before anything happens. The string builders return the
 * StringBuilder itself so that callers can keep appending, while the append helpers mutate the
 * builder they are given and return its full contents.
 */
package com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers

import android.view.View
import androidx.compose.runtime.Composer
import androidx.core.view.isVisible
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.dami_ui_components.utils.Track as DamiTrack
import com.quanerex.android.debit_credit_cards_eng.commons.ViewUtils
import com.quanerex.android.discounts.payers.commons.delegate.ApiErrorDelegate
import com.quanerex.android.discounts.payers.commons.listener.ContentBinderListener
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarMessage
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.DiscountGroupView
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.bottomSheet.DiscountGroupBottomSheetView
import com.quanerex.android.discounts.payers.vsp.ui.BottomSheetStateListener
import com.quanerex.android.discounts.payers.vsp.ui.StoreActivity
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterTracking
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.CarouselViewImp
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.ProductCarouselView
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.delegate.CarouselActionDelegate
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.items.CarouselItemViewImp
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Carousel
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.DiscountGroupPill
import com.quanerex.android.local.storage.catalog.DataType
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mp3.components.image.FujiIconSize
import com.quanerex.android.mp3.components.image.FujiImagePlaceholder
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.KvsShortcutCache
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache.ShortcutCache
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.ShortcutTracking
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.ShortcutTrackerImpl
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.datamodel.ShortcutFrictionTrackData
import com.quanerex.android.on.demand.resources.core.ktx.renderFileAsync
import com.quanerex.android.on.demand.resources.core.render.RenderFileCallback
import com.quanerex.android.on.demand.resources.core.render.ResourceRenderer
import com.quanerex.android.on.demand.resources.internal.listener.RenderListener
import com.quanerex.android.on.demand.resources.internal.utils.RenderConfig
import com.quanerex.android.personvalidation.camera.infrastructure.tracker.CameraTracker
import com.quanerex.android.remedychallenge.feature.threeds.v2.viewmodel.ThreeDomainServerViewModel
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyout.commons.featureFlags.FeatureFlagsHolder
import com.mercadopago.android.moneyout.commons.network.JourneyIdInterceptor
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.TimeUnit
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.Dispatchers
import okio.source

/**
 * Abstract with no members of its own, so it is only used through its companion.
 */
abstract class SharedHelpers {

    companion object {
        fun validateTracking(tracking: FilterTracking) {}

        /**
         * A new EventData is made from data, then EventData.set puts event under path before it is
         * returned. The default data map is writable; a read-only or null map makes the set throw.
         */
        fun createTrackingEvent(path: String, event: Any?, data: Map<String, Any?>? = HashMap()): EventData {
            val trackingEvent = EventData(data)
            trackingEvent.set(path, event)
            return trackingEvent
        }

        /**
         * Only the connect timeout is changed; other timeouts keep whatever the builder already
         * had. The JourneyIdInterceptor is added each time this runs on a builder.
         */
        fun configureTimeout(builder: RestClient.RestClientBuilder, timeout: Long, unit: TimeUnit) {
            builder.setConnectTimeout(timeout, unit)
            builder.addInterceptor(JourneyIdInterceptor())
        }

        @JvmStatic
        fun isInstanceOfClass(expectedClass: Class<*>, obj: Any): Boolean {
            // Compares exact runtime classes, so an instance of a subclass of expectedClass gives
            // false, unlike Class.isInstance.
            return obj::class.java.equals(expectedClass)
        }

        /**
         * A new provider is created and stored on every call; no earlier remembered value is read
         * back, so repeated calls in one composition do not share a provider.
         */
        fun rememberBrickProvider(composer: Composer): BrickDeclarativeProvider {
            val provider = BrickDeclarativeProvider()
            composer.updateRememberedValue(provider)
            return provider
        }

        /**
         * optionalView must not be null. The !! throws a NullPointerException after mainView's
         * text is set but before additionalView is shown.
         */
        fun bindTextViews(mainView: AndesTextView, text: String?, optionalView: AndesTextView?, additionalView: AndesTextView) {
            mainView.text = text
            optionalView!!
            additionalView.isVisible = true
        }

        /**
         * A ShortcutCache that is not a KvsShortcutCache throws ClassCastException. If its kvs is
         * null, nothing is stored and null is returned; otherwise the put runs on Dispatchers.IO
         * and its result is returned.
         */
        suspend fun storeValue(shortcutCache: ShortcutCache, key: PropertyId<Serializable>, value: Serializable): Any? {
            return ((shortcutCache as KvsShortcutCache).kvs)?.putAsync(key, value, Dispatchers.IO)
        }

        internal fun checkAppMonitoring(viewModel: ThreeDomainServerViewModel) {
            viewModel.dependencies.appMonitoring
        }

        /**
         * tracker must be a ShortcutTrackerImpl, or a ClassCastException is thrown. The event is
         * sent as an APP track under "/shortcut" and "/friction".
         */
        fun trackFriction(tracker: ShortcutTracking, reason: String, shortcutId: String = "") {
            with(tracker as ShortcutTrackerImpl) {
                trackerRepository.track(
                    TrackType.APP,
                    "/shortcut",
                    "/friction",
                    context,
                    ShortcutFrictionTrackData(shortcutId, "", reason)
                )
            }
        }

        /**
         * The RenderConfig.asyncRendering flag picks the path. In async mode the render and both
         * listener calls go through RenderFileCallback; in sync mode everything happens on the
         * caller's thread.
         */
        fun renderFileResource(
            renderer: ResourceRenderer,
            resource: String,
            view: View,
            source: File,
            listener: RenderListener
        ) {
            if (RenderConfig.asyncRendering) {
                renderFileAsync(view, source, RenderFileCallback(renderer, resource, view, listener))
            } else {
                try {
                    // use closes the file source even when render throws. onSuccess is called only
                    // after render returns, and only an IOException reaches onError; any other
                    // exception escapes with neither listener method called.
                    source.source().use {
                        renderer.render(resource, view, it)
                        listener.onSuccess()
                    }
                } catch (ex: IOException) {
                    listener.onError(ex)
                }
            }
        }

        /**
         * Pieces are appended in parameter order, with size and placeholder written through their
         * toString.
         */
        fun buildImageString(
            prefix: String,
            size: FujiIconSize,
            separator1: String,
            placeholder: FujiImagePlaceholder,
            separator2: String
        ): StringBuilder {
            return StringBuilder(prefix)
                .append(size)
                .append(separator1)
                .append(placeholder)
                .append(separator2)
        }

        fun buildTrackString(
            prefix: String,
            track: DamiTrack,
            separator1: String,
            text: String,
            suffix: String
        ): StringBuilder {
            // Example: prefix "a", separator1 "|", text "b" and suffix "!" give "a" +
            // track.toString() + "|b!".
            return StringBuilder(prefix)
                .append(track)
                .append(separator1)
                .append(text)
                .append(suffix)
        }

        /**
         * The passed builder is changed in place, so the returned string also holds whatever the
         * builder contained before this call.
         */
        fun appendTrack(builder: StringBuilder, track: Track, suffix: String): String {
            builder.append(track)
            builder.append(suffix)
            return builder.toString()
        }

        fun appendDeeplinkAttrs(builder: StringBuilder, attrs: DeeplinkAttrs, suffix: String): String {
            builder.append(attrs)
            builder.append(suffix)
            return builder.toString()
        }

        fun appendTrackResponse(builder: StringBuilder, response: TrackResponse, suffix: String): String {
            builder.append(response)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendErrorMessage(
            exception: IllegalArgumentException,
            builder: StringBuilder
        ): String {
            // A null exception message is appended as the four characters "null".
            return builder.append(exception.message).toString()
        }

        @JvmStatic
        @JvmName("buildSingleEntryMap")
        internal fun buildSingleEntryMap(event: CameraTracker, sessionId: Long, eventType: String): Map<String, Long> {
            // Example: sessionId 42 and eventType "start" give the single-entry map {start=42}.
            return mapOf(eventType to sessionId)
        }

        fun dpToPx(managedView: View, description: String, dp: Float): Int {
            // The dp value is converted with the density of the view's own context.
            return ViewUtils.dpToPx(dp, managedView.context)
        }

        suspend fun deleteValue(cache: ShortcutCache, key: PropertyId<Serializable>): Any? {
            // Same cast and null-kvs rules as storeValue; the delete runs on Dispatchers.IO.
            return ((cache as KvsShortcutCache).kvs)?.deleteAsync(key, Dispatchers.IO)
        }

        @JvmStatic
        fun modularSum(param1: Int, param2: Int, param3: Int, mod: Int): Int {
            // The sum is computed in Int, so it can overflow before the remainder is taken. A mod
            // of 0 throws ArithmeticException, and a negative sum gives a negative result.
            // Example: (5, 6, 7, 4) gives 18 % 4 = 2, while (-5, 0, 0, 3) gives -2.
            return (param1 + param2 + param3) % mod
        }

        fun concatStrings(param1: String, param2: String, param3: String): StringBuilder {
            return StringBuilder()
                .append(param1)
                .append(param2)
                .append(param3)
        }

        suspend fun readTypedValue(cache: ShortcutCache, key: PropertyId<Serializable>, expectedType: DataType): Any? {
            // Same cast and null-kvs rules as storeValue. The read asks kvs for a value of
            // expectedType and passes null for both middle arguments.
            return ((cache as KvsShortcutCache).kvs)?.getAsync(key, expectedType, null, null, Dispatchers.IO)
        }

        fun handleApiError(delegate: ApiErrorDelegate, error: Throwable, retryAction: Function0<*>): SnackbarMessage.ErrorMessage {
            // The SnackbarMessage.ErrorMessage comes entirely from the delegate's apiErrorHandler,
            // and retryAction is passed through unchanged.
            return delegate.apiErrorHandler(error, "", retryAction)
        }

        fun setPillWithDefaults(
            view: DiscountGroupView,
            pillText: String,
            action: DiscountGroupPill,
            iconEnabled: Boolean? = null
        ) {
            // The two arguments after action are always null; only iconEnabled can be chosen, and
            // it defaults to null.
            view.setPill(pillText, action, null, null, iconEnabled)
        }

        @JvmStatic
        fun navigateNextStep(button: Button, coordinator: PrepaidCoordinator, model: PrepaidModel) {
            // The next-step configuration is looked up by the button's own id, so the navigation
            // target depends only on that button and the given model.
            val nextStepConfig = button.getNextStepConfiguration(button.id)
            coordinator.navigateToNextStep(model, nextStepConfig)
        }

        internal fun showBottomSheet(activity: ContentBinderListener, view: DiscountGroupBottomSheetView) {
            // Old content is cleared before the new view is set, so two views are never shown at
            // once. A new BottomSheetStateListener is attached on every call.
            val hybridStoreActivity = activity as StoreActivity
            with(hybridStoreActivity) {
                bottomSheet.clearContent()
                bottomSheet.setContent(supportFragmentManager, view)
                bottomSheet.visibility = View.VISIBLE
                bottomSheet.setBottomSheetListener(BottomSheetStateListener(this))
            }
        }

        fun showCarousel(
            carousel: ProductCarouselView,
            carouselData: Carousel,
            carouselActionDelegate: CarouselActionDelegate,
            hideCarousel: Boolean,
            tag: String,
            carouselType: CarouselItemViewImp.CarouselType = CarouselItemViewImp.CarouselType.VSP
        ) {
            (carousel as CarouselViewImp).bindCarousel(
                carouselData,
                carouselActionDelegate,
                tag,
                carouselType,
                null
            )
        }

        @JvmStatic
        fun isFlagEnabled(
            checker: FeatureFlagsHolder,
            value: String,
            paramName: String,
            featureName: String,
            defaultValue: Boolean
        ): Boolean {
            // The answer comes from FeatureFlagChecker.isFeatureEnabled for featureName, with
            // defaultValue as its fallback argument.
            return FeatureFlagChecker.isFeatureEnabled(featureName, defaultValue)
        }

        fun <T> dispatchAction(actionId: ActionArgs, event: ActionArgs, tag: String): ReadOnlyProperty<Any?, T> {
            // Returns event's ArgsDelegate keyed by tag, to be used with Kotlin's by delegation
            // for a read-only property of type T.
            return event.ArgsDelegate(tag)
        }

        fun logDependencyError(
            exception: DependencyNotFoundException,
            logger: MposLogger,
            actionId: String,
            message: String,
            eventName: String
        ) {
            exception.message
            // Logs eventName at error level through the shared Log.
            Log.error(eventName)
        }

        fun <T> failureResult(throwable: Throwable): Result<T> {
            // Wraps the throwable in a failed Result, so getOrThrow on it rethrows that same
            // throwable.
            return Result.failure(throwable)
        }
    }
}
