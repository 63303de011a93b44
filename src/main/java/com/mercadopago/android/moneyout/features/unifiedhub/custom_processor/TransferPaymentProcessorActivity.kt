/*
 * Runs the checkout step of a transfer: it observes a view model's screen state, shows a progress
 * bar while loading, and on Success builds and starts a checkout object, or on Error shows an
 * error screen whose retry re-runs the setup. createPxCheckout picks one of two construction paths
 * from the flow state's processor type, and buildAdvancedConfiguration fills review-and-confirm,
 * reauthentication, transaction-hook, payment-param, rule and split settings from
 * TransferFlowState and the fetched TransferPaymentMethods. The isFirstCreate flag is saved and
 * restored with instance state so the checkout starts once per creation. onActivityResult sets the
 * flag back and either opens a deep link in a fresh task or finishes. Location updates start in
 * onCreate and feed coordinates into the hook data when a feature flag is on.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.custom_processor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.commons.location.LocationProvider
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.utils.TransferMapper
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.mercadopago.android.moneyout.databinding.ActivityTransferPaymentProcessorBinding
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferPaymentMethods
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.customProcessorRyC.CustomProcessorRyCFragment
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferRequestMetadata
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferFlowState
import com.mercadopago.android.px.configuration.AdvancedConfiguration
import com.mercadopago.android.px.configuration.PaymentConfiguration
import com.mercadopago.android.px.configuration.PaymentResultScreenConfiguration
import com.mercadopago.android.px.configuration.ReauthConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmNavigationBarConfiguration
import com.mercadopago.android.px.configuration.SplitCombination
import com.mercadopago.android.px.configuration.TransactionConfiguration
import com.mercadopago.android.px.configuration.TransactionHooks
import com.mercadopago.android.px.configuration.TrackingConfiguration
import com.mercadopago.android.px.configuration.pricing.PricingConfiguration
import com.mercadopago.android.px.core.e
import com.mercadopago.android.px.core.g
import com.mercadopago.android.px.model.OperationType
import com.mercadopago.android.moneyout.commons.featureFlags.FeatureFlags
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders

class TransferPaymentProcessorActivity : BaseActivity() {

    /**
     * Kept as the Lazy itself rather than a delegated property, so each access goes through
     * .value, which returns the same view model instance for this activity.
     */
    private val viewModelLazy = viewModels<TransferPaymentProcessorViewModel>()
    /**
     * Source of the processor type, session id, bank account, reauth ids and hook data read while
     * building the checkout; created with this activity instance.
     */
    private val transferFlowState = TransferFlowState()
    private val binding by lazy {
        ActivityTransferPaymentProcessorBinding.inflate(layoutInflater)
    }
    /**
     * True means the next Success state should build and start the checkout; cleared after a
     * successful start, persisted across recreation and set back to true in onActivityResult.
     */
    private var isFirstCreate = true
    private val permissionManager by lazy { PermissionManager(this) }
    /**
     * Taken at construction with this activity; started in onCreate and read by getLastLocation in
     * buildAdvancedConfiguration.
     */
    private val locationProvider: LocationProvider = LocationProvider.getInstance(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Updates begin before the view model fetch, so getLastLocation has a chance to return a
        // fix by the time the hook data is built.
        locationProvider.startLocationUpdates(this, 5000L, locationProvider.locationCallback)
        setContentView(binding.root)
        initViewModel()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getBoolean falls back to false when the key is absent, so a restored bundle without the
        // key also blocks a relaunch.
        isFirstCreate = savedInstanceState.getBoolean(IS_FIRST_CREATE_KEY)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the flag is in the bundle the framework saves.
        outState.putBoolean(IS_FIRST_CREATE_KEY, isFirstCreate)
        super.onSaveInstanceState(outState)
    }

    private fun initViewModel() {
        viewModelLazy.value.viewState.observe(this) { viewState ->
            when (viewState) {
                is TransferPaymentProcessorState.Loading -> {
                    showFullScreenProgressBar()
                }
                is TransferPaymentProcessorState.Success -> {
                    try {
                        // Only the first Success after creation or after a returned result starts
                        // a checkout; later Success states only hide the progress bar.
                        if (isFirstCreate) {
                            if (FeatureFlags.isEnabled(this, USER_LOCATION_PERMISSION_FF)) {
                                trackLocationPermissionStatus()
                            }

                            // A missing session id becomes an empty string, used both for tracking
                            // and as the identifier key in the advanced configuration.
                            val sessionId = transferFlowState.sessionId.orEmpty()
                            val defaultPxResultConfiguration = PaymentResultScreenConfiguration.Builder().build()
                            // Throws NullPointerException when the id needed by the chosen
                            // processor is missing; the catch below turns it into an error screen.
                            val pxCheckout = createPxCheckout(viewState.transferPaymentMethods)
                            pxCheckout.f(
                                TrackingConfiguration.Builder()
                                    .flowId(viewState.transferPaymentMethods.flowId)
                                    .sessionId(sessionId)
                                    .build()
                            )
                            pxCheckout.d(
                                buildAdvancedConfiguration(
                                    defaultPxResultConfiguration,
                                    viewState.transferPaymentMethods,
                                    sessionId
                                )
                            )
                            pxCheckout.e(OperationType.TRANSFER)

                            // If paymentTypeChargeRules is null the whole chain is null and
                            // orEmpty yields an empty list; otherwise the rules become charge
                            // entities using the flow's default charge setter, then pricing
                            // entities using the fetched charge setters.
                            val pricingEntities =
                                viewState.transferPaymentMethods.paymentTypeChargeRules
                                    ?.let {
                                        TransferMapper.toChargesEntities(
                                            transferPaymentTypeChargeRules = it,
                                            defaultChargeSetter = transferFlowState.defaultChargeSetter
                                        )
                                    }?.let {
                                        TransferMapper.toPricingEntities(
                                            chargesEntitiesList = it,
                                            openSourceChargeSetter = viewState.transferPaymentMethods.chargeSetters
                                        )
                                    }.orEmpty()

                            val pricingConfiguration =
                                PricingConfiguration.Builder()
                                    .setPricingEntities(pricingEntities)
                                    .build()

                            pxCheckout.j = pricingConfiguration
                            pxCheckout.a().a(9, this)
                            // Cleared only after every step above finished, so an exception leaves
                            // it true and the retry can start the checkout again.
                            isFirstCreate = false
                        }
                    } catch (exception: Exception) {
                        contentView?.showErrorScreen {
                            // The error code comes from the exception, with INIT_PX passed
                            // alongside it; the stack trace goes in as the cause.
                            errorCode = ErrorCodes.fromException(exception, ErrorCodes.INIT_PX).value
                            method = this@TransferPaymentProcessorActivity::class.java.simpleName
                            cause = exception.stackTraceToString()
                            // Retry re-runs initViewModel, which observes again and calls
                            // fetchScreen once more.
                            errorActionCallback = ::initViewModel
                        }
                    }
                    // Runs both after a start, after a caught failure and when the flag already
                    // blocks a start.
                    hideFullScreenProgressBar()
                }
                is TransferPaymentProcessorState.Error -> {
                    val exception = viewState.exception
                    contentView?.showErrorScreen {
                        errorCode = ErrorCodes.fromException(exception, ErrorCodes.INIT_PX).value
                        method = this@TransferPaymentProcessorActivity::class.java.simpleName
                        cause = exception.stackTraceToString()
                        errorActionCallback = ::initViewModel
                    }
                    hideFullScreenProgressBar()
                }
            }
        }

        // Called after the observer is registered so the Loading, Success or Error states it
        // produces reach the handler above.
        viewModelLazy.value.fetchScreen()
    }

    /**
     * When processorType equals ONE_PX a setup intent id is required and a
     * TransactionConfiguration wrapping TransferPaymentOnePx is built; otherwise a preference id
     * is required and a PaymentConfiguration wraps TransferPaymentCustomProcessor. Both carry the
     * flow's supportSplit value, and a missing id throws NullPointerException with a message
     * naming it.
     */
    private fun createPxCheckout(transferPaymentMethods: TransferPaymentMethods): e {
        val pxCheckout: e
        if (transferFlowState.processorType == PROCESSOR_ONE_PX) {
            val setupIntentId = transferPaymentMethods.setupIntentId
                ?: throw NullPointerException("Null SetupIntentId")
            val payment = TransferPaymentOnePx { }
            val transactionConfiguration = TransactionConfiguration.Builder(payment)
                .setSupportSplit(transferFlowState.supportSplit)
                .build()
            pxCheckout = g.m.a(
                transferPaymentMethods.publicKey,
                setupIntentId
            )
            pxCheckout.h = transactionConfiguration
        } else {
            val preferenceId = transferPaymentMethods.preferenceId
                ?: throw NullPointerException("Null PreferenceId")
            val paymentConfiguration = PaymentConfiguration.Builder(
                TransferPaymentCustomProcessor { }
            )
                .setSupportSplit(transferFlowState.supportSplit)
                .build()
            pxCheckout = e(
                transferPaymentMethods.publicKey,
                preferenceId,
                paymentConfiguration
            )
        }
        return pxCheckout
    }

    /**
     * Builds one AdvancedConfiguration keyed by the session id; the review screen part is
     * conditional, while reauth, result screen, hooks, product id, payment params, rule set and
     * behaviours are always set, and split combinations only when any are supplied.
     */
    private fun buildAdvancedConfiguration(
        pxResultConfiguration: PaymentResultScreenConfiguration,
        transferPaymentMethods: TransferPaymentMethods,
        sessionId: String
    ): AdvancedConfiguration {
        val advancedConfigurationBuilder =
            AdvancedConfiguration.Builder()
                .setIdentifierKey(sessionId)

        // When the flow skips review-and-confirm no review configuration is set at all.
        if (!transferFlowState.shouldSkipReviewAndConfirm) {
            val navBarConfiguration =
                ReviewAndConfirmNavigationBarConfiguration.Builder()
                    .setIsTransparentNavBar(true)
                    .build()
            // The review screen hosts CustomProcessorRyCFragment with an empty Bundle, a
            // transparent navigation bar and the PAY remedies behaviour.
            val reviewAndConfirmConfiguration =
                ReviewAndConfirmConfiguration.Builder()
                    .setMainFragment(
                        CustomProcessorRyCFragment::class.java,
                        Bundle()
                    )
                    .setNavBarConfiguration(navBarConfiguration)
                    .setRemediesBehaviour(ReviewAndConfirmConfiguration.RemediesBehaviour.PAY)
                    .build()
            advancedConfigurationBuilder.setReviewAndConfirmConfiguration(
                reviewAndConfirmConfiguration
            )
        }

        val withdrawId = transferFlowState.withdrawId
        val operationId = transferFlowState.operationId
        // A null map is replaced by an empty one so the reauth builder always gets additional
        // info.
        val additionalInfo = transferFlowState.additionalInfo ?: mutableMapOf()
        val reauthConfigurationBuilder =
            ReauthConfiguration.Builder()
                .setAdditionalInfo(additionalInfo)
        // Both ids must be non-empty; with operationId "123" and withdrawId "" neither is set.
        if (!operationId.isNullOrEmpty() && !withdrawId.isNullOrEmpty()) {
            reauthConfigurationBuilder
                .setOperationId(operationId)
                .setWithdrawId(withdrawId)
        }
        advancedConfigurationBuilder.setPaymentResultScreenConfiguration(pxResultConfiguration)
        advancedConfigurationBuilder.setReauthConfiguration(
            reauthConfigurationBuilder.build()
        )

        // Missing holder, bank, category values become empty strings so those hook keys never
        // carry null.
        val collectorName = transferFlowState.bankAccount?.holder ?: EMPTY_STRING
        val bankName = transferFlowState.bankAccount?.bankId?.description ?: EMPTY_STRING
        val amount = transferFlowState.amount.toString()
        val categoryId = transferFlowState.categoryId ?: EMPTY_STRING
        val categoryValue = transferFlowState.categoryValue ?: EMPTY_STRING
        val journeyId = transferFlowState.journeyId().orEmpty()
        val transactionHookId = transferFlowState.transactionHookId
        val metadata = TransferRequestMetadata(TransferMetadataProvider.getUserInput())

        // The shared hook data map is updated in place
        val transactionHookData =
            (transferFlowState.transactionHookData ?: mutableMapOf()).also {
                // Keys already present in the flow state's map are overwritten and other entries
                // are kept, so values from an earlier call stay when this runs again.
                it.putAll(
                    mapOf(
                        COLLECTOR_NAME_KEY to collectorName,
                        BANK_NAME_KEY to bankName,
                        AMOUNT_KEY to amount,
                        CATEGORY_ID_KEY to categoryId,
                        JOURNEY_ID_KEY to journeyId,
                        CATEGORY_VALUE_KEY to categoryValue,
                        METADATA_KEY to metadata
                    )
                )

                if (FeatureFlags.isEnabled(this, USER_LOCATION_PERMISSION_FF)) {
                    val location = locationProvider.getLastLocation(this)
                    // A null location or either coordinate at exactly 0.0 leaves the location key
                    // unset; latitude 0.0 with longitude 12.5 is skipped. When skipped, a location
                    // entry put by an earlier call remains in the reused map.
                    location?.takeIf { it.latitude != 0.0 && it.longitude != 0.0 }?.let { latLong ->
                        it[USER_LOCATION_KEY] = mapOf(
                            LATITUDE_KEY to latLong.latitude,
                            LONGITUDE_KEY to latLong.longitude
                        )
                    }
                }
            }

        advancedConfigurationBuilder.setTransactionHooks(
            TransactionHooks(
                transactionHookId,
                transactionHookData
            )
        )
        advancedConfigurationBuilder.setProductId(transferPaymentMethods.productId)

        // chargeSetters may be null; then all three keys are still put with empty strings, in the
        // insertion order type, subtype, linked to.
        with(transferPaymentMethods.chargeSetters) {
            val mapPaymentParams = LinkedHashMap<String, String>().apply {
                put(
                    POINT_OF_INTERACTION_TYPE_KEY,
                    this@with?.pointsOfInteractionType.orEmpty()
                )
                put(
                    POINT_OF_INTERACTION_SUBTYPE_KEY,
                    this@with?.pointsOfInteractionSubtype.orEmpty()
                )
                put(
                    POINT_OF_INTERACTION_LINKED_TO_KEY,
                    this@with?.pointsOfInteractionLinkedTo.orEmpty()
                )
            }
            advancedConfigurationBuilder.setPaymentParams(mapPaymentParams)
        }

        // A null pxBuilderType gives an empty rule set; otherwise a single-rule list.
        val ruleSet = transferPaymentMethods
            .pxBuilderType
            ?.let(TransferMapper::toPaymentMethodRule)
            ?.let(::listOf)
        advancedConfigurationBuilder.setPaymentMethodRuleSet(
            ruleSet.orEmpty()
        )

        // Null behaviours become an empty list.
        advancedConfigurationBuilder.setPaymentMethodBehaviours(
            transferPaymentMethods.paymentMethodBehaviours
                ?.let(TransferMapper::toPaymentMethodBehaviours)
                .orEmpty()
        )

        // A null or empty list leaves split combinations unset. Names outside the four listed are
        // dropped before valueOf, so valueOf never sees them: ["AM_DEBIT_CARD", "OTHER"] becomes
        // [AM_DEBIT_CARD]. If every name is dropped, an empty array is still passed.
        transferPaymentMethods.splitPaymentCombinations
            ?.takeIf { it.isNotEmpty() }
            ?.filter {
                it in listOf(
                    "ALL",
                    "AM_CONSUMER_CREDITS",
                    "AM_DEBIT_CARD",
                    "AM_CREDIT_CARD"
                )
            }
            ?.map { SplitCombination.valueOf(it) }
            ?.toTypedArray()
            ?.let(
                advancedConfigurationBuilder::setSupportedSplitCombinations
            )
        return advancedConfigurationBuilder.build()
    }

    /**
     * Checks only fine location; a false or missing entry in the result map is reported as denied,
     * true as granted.
     */
    private fun trackLocationPermissionStatus() {
        val permissions = arrayOf(Permission.AccessFineLocation)
        val permissionsState = permissionManager.checkPermissions(*permissions)
        val permissionStatus = when (permissionsState[Permission.AccessFineLocation]) {
            true -> PERMISSION_GRANTED
            else -> PERMISSION_DENIED
        }
        send(
            TrackBuilders.createMoneyOutTrack(
                path = PERMISSION_STATUS_EVENT_PATH,
                eventData = hashMapOf(
                    PERMISSION_STATUS_KEY to permissionStatus
                )
            )
        )
    }

    /**
     * requestCode is not checked, so any returned result is handled here. The flag is reset first
     * so a later Success can start a new checkout.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        isFirstCreate = true
        when (resultCode) {
            // RESULT_CODE_HOME and RESULT_OK are handled the same way.
            RESULT_CODE_HOME,
            Activity.RESULT_OK -> {
                setResult(RESULT_CODE_HOME)
                transferFlowState.pendingResult = null
                SafeIntent(this, Uri.parse(HOME_DEEPLINK)).apply {
                    // NEW_TASK together with CLEAR_TASK starts the target in a fresh task,
                    // removing this flow from the back stack.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(this)
                }
                finish()
            }
            // Finishes without setting a result or clearing pendingResult.
            Activity.RESULT_CANCELED -> {
                finish()
            }
            // Same steps as the home branch but with the transfers home code and link; any other
            // result code reaches no branch and the activity stays open.
            RESULT_CODE_TRANSFERS_HOME -> {
                setResult(RESULT_CODE_TRANSFERS_HOME)
                transferFlowState.pendingResult = null
                SafeIntent(this, Uri.parse(TRANSFERS_HOME_DEEPLINK)).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(this)
                }
                finish()
            }
        }
    }

    /**
     * Keys for hook data, payment params, instance state and tracking, plus the processor type,
     * feature flag name, deep links and custom result codes.
     */
    private companion object {
        private const val LATITUDE_KEY = "latitude"
        private const val LONGITUDE_KEY = "longitude"
        private const val USER_LOCATION_KEY = "location"
        private const val POINT_OF_INTERACTION_TYPE_KEY = "point_of_interaction_type"
        private const val POINT_OF_INTERACTION_SUBTYPE_KEY = "point_of_interaction_subtype"
        private const val POINT_OF_INTERACTION_LINKED_TO_KEY = "point_of_interaction_linked_to"
        /**
         * Compared with transferFlowState.processorType to choose the checkout construction path.
         */
        private const val PROCESSOR_ONE_PX = "ONE_PX"
        private const val PERMISSION_STATUS_EVENT_PATH = "/transfer/location_permission_status"
        private const val PERMISSION_STATUS_KEY = "permission_status"
        private const val PERMISSION_GRANTED = "granted"
        private const val PERMISSION_DENIED = "denied"
        private const val JOURNEY_ID_KEY = "journey_id"
        private const val CATEGORY_ID_KEY = "category_id"
        private const val CATEGORY_VALUE_KEY = "category_value"
        private const val COLLECTOR_NAME_KEY = "collector_name"
        private const val BANK_NAME_KEY = "bank_name"
        private const val AMOUNT_KEY = "amount"
        private const val METADATA_KEY = "metadata"
        private const val IS_FIRST_CREATE_KEY = "is_first_create"
        private const val USER_LOCATION_PERMISSION_FF = "should_collect_user_location_permission"
        private const val HOME_DEEPLINK = "mercadopago://home"
        private const val TRANSFERS_HOME_DEEPLINK = "mercadopago://money-out/transfers/home"
        /**
         * Accepted from the returned result and passed on through setResult to this activity's
         * caller.
         */
        private const val RESULT_CODE_HOME = 7
        private const val RESULT_CODE_TRANSFERS_HOME = 9
        private const val EMPTY_STRING = ""
    }
}
