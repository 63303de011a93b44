/*
 * Runs an in-store payment as a background command with no UI fragment. startPayment builds a
 * fresh ISBackgroundCommand through createCommand, which connects the checkout repository, use
 * case, idempotency key generator and tracking. It then registers the shared BackgroundTask
 * callback and keeps the caller's listener. When the command finishes, onTaskFinished releases the
 * DI payment scope and passes the descriptor to that listener. onLeave detaches the callback and
 * drops the listener, so results that arrive later go nowhere. CREATOR rebuilds instances from a
 * Parcel.
 */
package com.quanerex.android.instore.framework.ui.processors.background

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.instore.checkout.listeners.BusinessErrorFactory
import com.quanerex.android.instore.checkout.listeners.PaymentPluginDelegate
import com.quanerex.android.instore.checkout.processor.PaymentContext
import com.quanerex.android.instore.checkout.processor.PaymentProcessor
import com.quanerex.android.instore.checkout.processor.background.BackgroundTask
import com.quanerex.android.instore.checkout.processor.background.ISBackgroundCommand
import com.quanerex.android.instore.checkout.processor.tracker.TrackerConfig
import com.quanerex.android.instore.checkout.processor.tracker.TrackerHelper
import com.quanerex.android.instore.checkout.idempotency.RequestIdempotencyKeyGenerator
import com.quanerex.android.instore.checkout.tracking.PaymentProcessorTracking
import com.quanerex.android.instore.commons.retry.RetryConfig
import com.quanerex.android.instore.core.configuration.ExternalConfiguration
import com.quanerex.android.instore.core.configuration.ISCongratsFeedbackConfiguration
import com.quanerex.android.instore.core.di.AppComponent
import com.quanerex.android.instore.core.di.DiModule
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.tracking.FirebasePaymentTracker
import com.quanerex.android.instore.core.tracking.FlowTracker
import com.quanerex.android.instore.core.tracking.MiddleTrackingAdapter
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoHolder
import com.quanerex.android.instore.core.tracking.TrackingDefaults
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MelidataTracker2
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.Tracker2
import com.quanerex.android.instore.core.ui.resources.ResourcesProvider
import com.quanerex.android.instore.data.repository.payment.checkout.CheckoutRepositoryImpl
import com.quanerex.android.instore.domain.usecase.payment.checkout.CheckoutUseCaseAdapter
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.framework.datasource.api.PaymentApi
import com.quanerex.android.instore.framework.datasource.remote.payment.checkout.ISPaymentRemoteDataSourceAdapter
import com.quanerex.android.instore.framework.di.RestClientFactory
import com.quanerex.android.instore.framework.ui.utils.time.DefaultTimeProvider
import com.quanerex.android.instore.measureflowtime.di.MeasureFlowTimeModule
import com.quanerex.android.instore.session.SessionInfo
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.core.l
import com.mercadopago.android.px.model.IPaymentDescriptor
import com.mercadopago.android.px.preferences.CheckoutPreference

internal class ISBackgroundPaymentProcessor : PaymentProcessor<ISBackgroundCommand?> {

    /**
     * Created once per instance and reused by every command; it reads paymentListener when called,
     * so it always uses the latest listener.
     */
    private var commandListener: BackgroundTask? = createListener()
    /**
     * Set in startPayment and cleared in onLeave; while it is null, finished payments are ignored.
     */
    private var paymentListener: l? = null
    /**
     * Captured in createCommand; onTaskFinished casts it to AppComponent, so the provider must be
     * one.
     */
    private var container: DiModule? = null

    /**
     * Field initializers still run here, so a restored instance gets a new commandListener, while
     * paymentListener and container stay null until the next startPayment.
     */
    constructor(parcel: Parcel) : super(parcel)

    constructor(
        inStoreCheckoutData: CheckoutData?,
        externalConfiguration: ExternalConfiguration?,
        feedbackConfiguration: ISCongratsFeedbackConfiguration?
    ) : super(inStoreCheckoutData, externalConfiguration, feedbackConfiguration)

    override fun onLeave() {
        // Detaching the callback stops the command from reaching commandListener after the user
        // leaves.
        command?.setCallback(null)
        if (paymentListener != null) {
            paymentListener = null
        }
    }

    override fun shouldSkipUserConfirmation(): Boolean {
        return super.shouldSkipUserConfirmation()
    }

    override fun startPayment(
        context: Context, data: SplitPaymentProcessor.a,
        paymentListener: l
    ) {
        command = createCommand(context)
        // The callback and listener are set before the command starts, so a result delivered at
        // once still finds both.
        command?.setCallback(commandListener)
        this.paymentListener = paymentListener
        command?.startPayment(inStoreFlow, data, paymentInformation)
    }

    /**
     * Returning false together with a null fragment means no screen is shown while the payment
     * runs.
     */
    override fun shouldShowFragmentOnPayment(checkoutPreference: CheckoutPreference): Boolean {
        return false
    }

    override fun getFragment(data: SplitPaymentProcessor.a, context: Context): Fragment? {
        return null
    }

    /**
     * Has a side effect: it stores the DI provider in container, which onTaskFinished uses later.
     */
    private fun createCommand(context: Context): ISBackgroundCommand {
        container = ProviderSingleton.getProvider(context)
        val businessErrorFactory = BusinessErrorFactory(
            context,
            sellerImage
        )
        val paymentPluginDelegate = PaymentPluginDelegate(businessErrorFactory, feedbackConfiguration)
        val timeout = this.timeout
        // Any failure while building the repository, including a failed cast of the session
        // repository, is printed and rethrown, so it reaches the caller of startPayment.
        val checkoutRepository = try {
            val sessionInfo: SessionInfo =
                (SessionManagerUtil.getInstance().sessionInfoRepository as SessionRepositoryImpl).get()
            val additionalInfo: TrackAdditionalInfo =
                (TrackingProviderHolder.getTrackingProvider().getAdditionalInfoHolder() as TrackAdditionalInfoHolder)
                    .getAdditionalInfo()
            TrackingDefaults()
            val flowTracker = FlowTracker(
                TrackOrchestrator(arrayOf<Tracker2>(MelidataTracker2())),
                sessionInfo,
                additionalInfo
            )
            // The remote data source gets an API client built with the processor's timeout, plus
            // the flow tracker, a Firebase tracker, a time provider and a flow-time helper.
            CheckoutRepositoryImpl(
                ISPaymentRemoteDataSourceAdapter(
                    RestClientFactory.createApi(
                        PaymentApi::class.java,
                        timeout.toLong()
                    ),
                    RetryConfig(1),
                    flowTracker,
                    FirebasePaymentTracker(MiddleTrackingAdapter(context)),
                    DefaultTimeProvider(),
                    MeasureFlowTimeModule.createMeasureFlowTimeHelper(context)
                )
            )
        } catch (throwable: Throwable) {
            println(throwable)
            throw throwable
        }
        val checkoutUseCase = CheckoutUseCaseAdapter(
            checkoutRepository,
            SessionManagerUtil.getInstance().sessionInfoRepository
        )
        val paymentContext = PaymentContext()
        // Seeds the key generator with this processor's creation timestamp and the authenticated
        // user, site and device profile IDs.
        val idempotencyKeyGenerator = RequestIdempotencyKeyGenerator(
            initCreationTimeStamp,
            AuthenticationFacade.getUserId(),
            AuthenticationFacade.getSiteId(),
            AuthenticationFacade.getDeviceProfileId()
        )
        val trackerHelper = TrackerHelper()
        TrackingDefaults()
        // Session and tracking info are read again outside the try, so failures here propagate
        // without being printed.
        val sessionInfo: SessionInfo =
            (SessionManagerUtil.getInstance().sessionInfoRepository as SessionRepositoryImpl).get()
        val additionalInfo: TrackAdditionalInfo =
            (TrackingProviderHolder.getTrackingProvider().getAdditionalInfoHolder() as TrackAdditionalInfoHolder)
                .getAdditionalInfo()
        // Processor tracking sends events through one orchestrator with a single tracker.
        val processorTracking = PaymentProcessorTracking(
            TrackOrchestrator(arrayOf<Tracker2>(MelidataTracker2())),
            sessionInfo,
            additionalInfo
        )
        return ISBackgroundCommand(
            checkoutUseCase,
            paymentContext,
            idempotencyKeyGenerator,
            paymentPluginDelegate,
            trackerHelper,
            processorTracking,
            ResourcesProvider(context.resources)
        )
    }

    private fun createListener(): BackgroundTask {
        return object : BackgroundTask {
            override fun onTaskFinished(paymentDescriptor: IPaymentDescriptor?) {
                val listener = paymentListener
                // If the descriptor or the listener is null, nothing happens and the payment scope
                // is kept.
                if (listener != null && paymentDescriptor != null) {
                    // Releases the payment scoped state kept by the DI container
                    container?.let { (it as AppComponent).paymentScope = null }
                    listener.g3(paymentDescriptor)
                }
            }
        }
    }

    // Reads the flow name from the internal metadata serialized as JSON
    private val inStoreFlow: String?
        get() {
            // Both the checkout data and its internal metadata must be non-null; otherwise the
            // flow is null.
            if (inStoreCheckoutData != null && inStoreCheckoutData!!.internalMetadata != null) {
                TrackerConfig()
                // Gson turns the metadata into a JSON tree; for example {"in_store_flow":"qr"}
                // yields "qr".
                val element: JsonElement = GsonBuilder().create().toJsonTree(inStoreCheckoutData!!.internalMetadata)
                // Metadata that serializes to an array or a primitive gives no flow.
                val jsonObject: JsonObject? = if (element.isJsonObject) element.asJsonObject else null
                // A missing key gives null, while a value that is not a primitive makes asString
                // throw.
                return jsonObject?.get(IN_STORE_FLOW_PROPERTY)?.asString
            }
            return null
        }

    companion object {
        const val IN_STORE_FLOW_PROPERTY = "in_store_flow"

        @JvmField
        val CREATOR: Parcelable.Creator<ISBackgroundPaymentProcessor> =
            object : Parcelable.Creator<ISBackgroundPaymentProcessor> {
                override fun createFromParcel(parcel: Parcel): ISBackgroundPaymentProcessor {
                    return ISBackgroundPaymentProcessor(parcel)
                }

                // Returns an array of nulls with the requested size for the framework to fill.
                override fun newArray(size: Int): Array<ISBackgroundPaymentProcessor?> {
                    return arrayOfNulls<ISBackgroundPaymentProcessor>(size)
                }
            }
    }
}
