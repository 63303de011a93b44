/*
 * Runs an in-store vending payment as a fragment-driven flow. The constructor builds a fixed step
 * tree (Bluetooth read, payments, Bluetooth write, disconnect, end transaction, finish) and stores
 * it in a VisualState. getFragment then assembles the payment, end-transaction and Bluetooth
 * modules, hands them to a freshly created VisualPaymentFlowProcessor, starts the flow and returns
 * the vending fragment. onLeave copies the processor's state back into this object so that
 * writeToParcel saves the latest progress, and the Parcel constructor reads it back in the same
 * order.
 */
package com.quanerex.android.instore.checkout.processor.visual

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.instore.InStoreDrawables
import com.quanerex.android.instore.checkout.listeners.BusinessErrorFactory
import com.quanerex.android.instore.checkout.listeners.PaymentPluginDelegate
import com.quanerex.android.instore.checkout.model.PaymentProcessorType
import com.quanerex.android.instore.checkout.processor.PaymentContext
import com.quanerex.android.instore.checkout.processor.PaymentProcessor
import com.quanerex.android.instore.checkout.tracking.PaymentProcessorTracking
import com.quanerex.android.instore.commons.mask.MaskRules
import com.quanerex.android.instore.commons.mask.RuleMasker
import com.quanerex.android.instore.commons.mask.flag.MaskSensitiveDataFlag
import com.quanerex.android.instore.commons.retry.RetryConfig
import com.quanerex.android.instore.core.configuration.ExternalConfiguration
import com.quanerex.android.instore.core.configuration.ISCongratsFeedbackConfiguration
import com.quanerex.android.instore.core.configuration.PaymentConfiguration
import com.quanerex.android.instore.core.configuration.VendingConfiguration
import com.quanerex.android.instore.core.di.AppComponent
import com.quanerex.android.instore.core.di.ContextModule
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.di.SessionTrackingHolder
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.tracking.TrackingDefaults
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.FirebaseTracker
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MelidataTracker2
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.dtos.vending.VendingData
import com.quanerex.android.instore.framework.di.RestClientFactory
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.vending.bluetooth.BluetoothComponentProvider
import com.quanerex.android.instore.vending.bluetooth.VendingBluetoothMarker
import com.quanerex.android.instore.vending.bluetooth.VendingBluetoothModule
import com.quanerex.android.instore.vending.core.flow.VendingFlow
import com.quanerex.android.instore.vending.core.flow.VendingStep
import com.quanerex.android.instore.vending.core.models.VendingParametersResolverFlowLegacy
import com.quanerex.android.instore.vending.core.px.VendingPaymentConfiguration
import com.quanerex.android.instore.vending.core.ui.ISVendingFragment
import com.quanerex.android.instore.vending.core.ui.VendingUiMarker
import com.quanerex.android.instore.vending.endtransaction.EndTransactionApi
import com.quanerex.android.instore.vending.endtransaction.EndTransactionMarker
import com.quanerex.android.instore.vending.endtransaction.ISEndTransactionModule
import com.quanerex.android.instore.vending.endtransaction.EndTransactionParams
import com.quanerex.android.instore.vending.endtransaction.ISEndTransactionRepositoryAdapter
import com.quanerex.android.instore.vending.endtransaction.ISEndTransactionUseCaseAdapter
import com.quanerex.android.instore.vending.payment.ISDoVendingPaymentUseCaseAdapter
import com.quanerex.android.instore.vending.payment.ISVendingPaymentModule
import com.quanerex.android.instore.vending.payment.ISVendingPaymentRepositoryAdapter
import com.quanerex.android.instore.vending.payment.PaymentFeatureFlags
import com.quanerex.android.instore.vending.payment.PaymentFlowState2
import com.quanerex.android.instore.vending.payment.PaymentStateHolder
import com.quanerex.android.instore.vending.payment.VendingPaymentApi
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.px.core.SplitPaymentProcessor
import com.mercadopago.android.px.core.l
import com.mercadopago.android.px.preferences.CheckoutPreference
import java.util.Locale

class VisualPaymentProcessor : PaymentProcessor<VisualPaymentFlowProcessor> {

    /**
     * Lazily created vending fragment, reused on every later call to getNewInstanceView.
     */
    private var view: VendingUiMarker? = null
    /**
     * Flow and parameter state that survives parceling; set by the constructors and refreshed from
     * the command in onLeave.
     */
    private var state: VisualState? = null
    private var vendingData: VendingData? = null
    /**
     * Callback attached to the command in getFragment and detached in onLeave; it is never
     * parceled, so both constructors recreate it.
     */
    private var listener: VisualListener? = null

    constructor(
        data: CheckoutData,
        configuration: ExternalConfiguration?,
        feedbackConfiguration: ISCongratsFeedbackConfiguration?
    ) : super(data, configuration, feedbackConfiguration) {
        // Only this constructor builds the step tree; a processor restored from a Parcel reuses
        // the tree stored inside the parcelled state.
        val visualState = VisualState()
        state = visualState
        // Builds the legacy vending flow; the nested flows are shared between steps
        val steps = ArrayList<VendingStep>()
        val paymentsSteps = ArrayList<VendingStep>()
        paymentsSteps.add(VendingStep("DISCONNECT", null))
        paymentsSteps.add(VendingStep("FINISH", null))
        val endTransactionSteps = ArrayList<VendingStep>()
        endTransactionSteps.add(VendingStep("FINISH", null))
        val endTransactionFlow = VendingFlow(endTransactionSteps, "LEGACY")
        val endTransactionStep = VendingStep("END_TRANSACTION", endTransactionFlow)
        val disconnectSteps = ArrayList<VendingStep>()
        // This one list backs the BLUETOOTH_READ, BLUETOOTH_WRITE and DISCONNECT flows, so a
        // change to it changes all three.
        disconnectSteps.add(VendingStep("DISCONNECT", null))
        // The same endTransactionStep instance is nested here and also used as a top-level step
        // below.
        disconnectSteps.add(endTransactionStep)
        disconnectSteps.add(VendingStep("FINISH", null))
        steps.add(VendingStep("BLUETOOTH_READ", VendingFlow(disconnectSteps, "LEGACY")))
        steps.add(VendingStep("PAYMENTS", VendingFlow(paymentsSteps, "LEGACY")))
        steps.add(VendingStep("BLUETOOTH_WRITE", VendingFlow(disconnectSteps, "LEGACY")))
        steps.add(VendingStep("DISCONNECT", VendingFlow(disconnectSteps, "LEGACY")))
        steps.add(endTransactionStep)
        steps.add(VendingStep("FINISH", null))
        visualState.flow = VendingFlow(steps, "LEGACY")
        visualState.parameterState = VendingParametersResolverFlowLegacy()
        // Copied from the checkout data held by the superclass, so the value depends on what
        // super(data, ...) stored.
        vendingData = inStoreCheckoutData.vendingData
        listener = createListener()
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Must be read right after super(parcel) consumes its part, matching the order used in
        // writeToParcel.
        state = parcel.readParcelable(VisualState::class.java.classLoader)
        vendingData = inStoreCheckoutData.vendingData
        listener = createListener()
    }

    private fun createCommand(context: Context): VisualPaymentFlowProcessor {
        // Assumes the provider is an AppComponent; the cast throws otherwise.
        val component = ProviderSingleton.getProvider(context) as AppComponent
        // Creates the dependency holder on first use and stores it on the component, so later
        // commands share it.
        val dependencyHolder = component.dependencies ?: SessionTrackingHolder().also { component.dependencies = it }
        with(dependencyHolder) {
            // The tracker is created once and cached in the dependency holder
            val tracker = tracker ?: run {
                val additionalInfo = TrackingProviderHolder.instance.trackingProvider.additionalInfo
                TrackingDefaults()
                val repository = sessionRepository
                    ?: SessionManagerUtil.getInstance().sessionInfoRepository.also { sessionRepository = it }
                // Session info is read once, when the tracker is built, so a cached tracker keeps
                // the session it was created with.
                val sessionInfo = repository.get()
                PaymentProcessorTracking(
                    TrackOrchestrator(MelidataTracker2()),
                    sessionInfo,
                    additionalInfo,
                ).also { tracker = it }
            }

            val paymentContext = PaymentContext()
            val imageUrl = getSellerImage()

            // Each call returns a new flow processor that shares this object's state and
            // vendingData and the holder's cached tracker.
            return VisualPaymentFlowProcessor(
                paymentContext,
                vendingData,
                PaymentPluginDelegate(BusinessErrorFactory(context, imageUrl), feedbackConfiguration),
                InStoreDrawables.instore_vending,
                state,
                tracker,
            )
        }
    }

    /**
     * Overrides nothing, so every callback uses the interface defaults.
     */
    private fun createListener(): VisualListener = object : VisualListener {}

    override fun shouldSkipUserConfirmation(): Boolean = super.shouldSkipUserConfirmation()

    @Suppress("UnusedParameter")
    override fun shouldShowFragmentOnPayment(preference: CheckoutPreference?): Boolean = true

    /**
     * Left empty; in this class the vending flow is started from getFragment instead.
     */
    override fun startPayment(
        activity: Context,
        data: SplitPaymentProcessor.a,
        callback: l?,
    ) {}

    /**
     * Returns the same fragment instance on every call once it has been created.
     */
    private fun getNewInstanceView(): VendingUiMarker {
        if (view == null) {
            view = ISVendingFragment()
        }
        return view!!
    }

    /**
     * Builds the modules anew on every call and replaces command, then starts the payment flow
     * unless the new command already reports one in progress.
     */
    override fun getFragment(
        splitPaymentProcessorData: SplitPaymentProcessor.a,
        context: Context,
    ): Fragment {
        val vendingConfiguration = externalConfiguration?.vendingConfiguration
        val configurationBuilder = VendingConfiguration.VendingConfigurationBuilder()
        // Without an external vending configuration, the payment configuration comes from a
        // default builder and the end-transaction timeout keeps the builder's default.
        if (vendingConfiguration == null) {
            configurationBuilder.paymentConfiguration =
                PaymentConfiguration(PaymentConfiguration.PaymentConfigurationBuilder())
        } else {
            PaymentConfiguration.PaymentConfigurationBuilder().apply {
                // Only positive timeouts override the default: a configured 30 is copied, while 0
                // or null leaves the builder value.
                if ((vendingConfiguration.paymentConfiguration?.timeout ?: 0) > 0) {
                    timeout = vendingConfiguration.paymentConfiguration?.timeout
                }
            }.also { configurationBuilder.paymentConfiguration = PaymentConfiguration(it) }
            // The end-transaction timeout follows the same positive-only rule as the payment
            // timeout.
            if ((vendingConfiguration.endTransactionTimeout ?: 0) > 0) {
                configurationBuilder.endTransactionTimeout = vendingConfiguration.endTransactionTimeout
            }
        }
        val configuration = VendingConfiguration(configurationBuilder)

        // command must be set before the module fields are assigned below, since flowProcessor is
        // read from it.
        command = createCommand(context)
        command.visualCallback = listener

        // Payment module
        val paymentConfiguration = configuration.paymentConfiguration
        // Throws if neither the configuration nor the builder default supplied a payment timeout.
        val paymentTimeout = paymentConfiguration.timeout!!.toLong()
        val sessionInfo = SessionManagerUtil.getInstance().sessionInfoRepository.get()
        val additionalInfo = TrackingProviderHolder.instance.trackingProvider.additionalInfo
        // A missing device profile id is replaced with an empty string rather than passed as null.
        val deviceProfileId = AuthenticationFacade.getDeviceProfileId().orEmpty()
        val paymentTrackOrchestrator = TrackOrchestrator(MelidataTracker2(), FirebaseTracker(context))
        val paymentFeatureFlags = PaymentFeatureFlags(context, FeatureFlagChecker)
        // The flag is read once here, with false as the default, and is fixed for the lifetime of
        // the repository.
        val isLockedValidationEnabled = paymentFeatureFlags.featureFlagChecker.isFeatureEnabled(
            paymentFeatureFlags.context,
            "is_locked_validation_enabled",
            false,
        )
        // The REST client for payments uses the resolved payment timeout.
        val paymentApi = RestClientFactory.createApi(VendingPaymentApi::class.java, paymentTimeout)
        val paymentRepository = ISVendingPaymentRepositoryAdapter(
            paymentApi,
            RetryConfig(1),
            sessionInfo,
            additionalInfo,
            deviceProfileId,
            paymentTrackOrchestrator,
            PaymentStateHolder(),
            isLockedValidationEnabled,
        )
        val paymentUseCase = ISDoVendingPaymentUseCaseAdapter(paymentRepository, PaymentFlowState2())
        val paymentModule = ISVendingPaymentModule(paymentUseCase)

        // End transaction module
        val endTransactionTimeout = configuration.endTransactionTimeout!!
        val moduleContext = ContextModule(context).context
        // The flag decides whether the rule masker below actually masks data for the
        // end-transaction repository.
        val isMaskEnabled = MaskSensitiveDataFlag(moduleContext, FeatureFlagChecker).isEnabled()
        val endTransactionApi =
            RestClientFactory.createApi(EndTransactionApi::class.java, endTransactionTimeout.toLong())
        val endTransactionTrackOrchestrator = TrackOrchestrator(MelidataTracker2(), FirebaseTracker(context))
        val endTransactionParams = EndTransactionParams()
        // Session info and tracking info are read again here, separately from the payment module's
        // copies.
        val endTransactionSessionInfo = SessionManagerUtil.getInstance().sessionInfoRepository.get()
        val endTransactionAdditionalInfo = TrackingProviderHolder.instance.trackingProvider.additionalInfo
        val ruleMasker = RuleMasker(MaskRules.getRules(), isMaskEnabled)
        val endTransactionRepository = ISEndTransactionRepositoryAdapter(
            endTransactionApi,
            endTransactionTrackOrchestrator,
            endTransactionParams,
            endTransactionSessionInfo,
            endTransactionAdditionalInfo,
            ruleMasker,
        )
        val endTransactionDeviceProfileId = AuthenticationFacade.getDeviceProfileId().orEmpty()
        val sessionInfoRepository = SessionManagerUtil.getInstance().sessionInfoRepository
        val endTransactionUseCase = ISEndTransactionUseCaseAdapter(
            endTransactionRepository,
            endTransactionDeviceProfileId,
            sessionInfoRepository,
            EndTransactionMarker(),
        )
        val endTransactionModule = ISEndTransactionModule(endTransactionUseCase)

        // Bluetooth module
        val bluetoothProvider = BluetoothComponentProvider()
        // The Bluetooth module is built only when the provider does not already hold one.
        if (bluetoothProvider.module == null) {
            bluetoothProvider.module = VendingBluetoothModule(
                bluetoothProvider.provideInteractor(context),
                bluetoothProvider.provideInteractor(context),
                bluetoothProvider.provideInteractor(context),
                VendingBluetoothMarker(),
            )
        }
        val bluetoothModule = bluetoothProvider.module

        val flowProcessor = command
        // Payment information from the superclass is used both for the request and for the payment
        // configuration.
        val information = paymentInformation
        flowProcessor.paymentModule = paymentModule
        flowProcessor.endTransactionModule = endTransactionModule
        flowProcessor.bluetoothModule = bluetoothModule
        // The request must be built after the modules are attached and before the configuration
        // that wraps it.
        val vendingPaymentRequest = flowProcessor.getPaymentRequest(splitPaymentProcessorData, information)
        flowProcessor.paymentConfiguration = VendingPaymentConfiguration(
            vendingPaymentRequest,
            flowProcessor.vendingData,
            information,
            splitPaymentProcessorData.c,
        )
        // The payment flow is started only once per processor
        if (!flowProcessor.paymentInProgress) {
            flowProcessor.paymentInProgress = true
            val type = PaymentProcessorType.VISUAL
            val tracker = flowProcessor.tracker
            tracker.track(
                tracker.buildTrack(
                    "/instore/payment_processor/init",
                    "event",
                    mutableMapOf("type" to type.name.lowercase(Locale.ROOT)),
                    true,
                    null,
                ),
            )
            // The parameter state receives the configuration before startPaymentFlow, so it is
            // already in place when the flow begins.
            flowProcessor.visualState.parameterState.setPaymentConfiguration(flowProcessor.paymentConfiguration)
            flowProcessor.startPaymentFlow(flowProcessor.paymentConfiguration)
        }

        // The cast assumes ISVendingFragment is a Fragment.
        return getNewInstanceView() as Fragment
    }

    override fun onLeave() {
        // Does nothing if getFragment never ran; otherwise it keeps the command's current state
        // for parceling and stops callbacks to the listener.
        command?.let {
            state = it.visualState
            it.visualCallback = null
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The superclass data is written first, so that the Parcel constructor can read it back
        // before the state.
        super.writeToParcel(dest, flags)
        dest.writeParcelable(state, flags)
    }

    companion object {
        /**
         * Exposed as a static field because the Parcelable mechanism looks up CREATOR by that
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VisualPaymentProcessor> =
            object : Parcelable.Creator<VisualPaymentProcessor> {
                override fun createFromParcel(parcel: Parcel): VisualPaymentProcessor =
                    VisualPaymentProcessor(parcel)

                // Returns an array of the requested size with every element null.
                override fun newArray(size: Int): Array<VisualPaymentProcessor?> = arrayOfNulls(size)
            }
    }
}
