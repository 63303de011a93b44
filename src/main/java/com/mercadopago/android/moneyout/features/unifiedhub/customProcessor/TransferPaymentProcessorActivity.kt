/*
 * Hosts the payment step of a transfer. On first creation it logs a screen view, asks the view
 * model for the device location and for the screen data, and watches the view model's state. When
 * that state becomes Success, it turns the returned payment methods into a checkout builder and an
 * advanced configuration, starts the payment and closes itself. Both builders read much of their
 * input from the shared TransferSessionRepository (review flag, reauth ids, bank account, amount,
 * metadata, flow type, split support), so that session should already be filled when Success
 * arrives. Returned results either reset the session and deep-link to a home screen or simply
 * close.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.customProcessor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.extensions.addFlowAndJourneyIds
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.TransferPaymentMapper
import com.mercadopago.android.moneyout.databinding.TransferPaymentProcessorActivityBinding
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferPaymentMethods
import com.mercadopago.android.moneyout.features.unifiedhub.amount.useCase.ScreenDependencyFactory
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.customProcessorRyC.CustomProcessorRyCFragment
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferRequestMetadata
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.px.configuration.AdvancedConfiguration
import com.mercadopago.android.px.configuration.PaymentConfiguration
import com.mercadopago.android.px.configuration.PaymentResultScreenConfiguration
import com.mercadopago.android.px.configuration.ReauthConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmNavigationBarConfiguration
import com.mercadopago.android.px.configuration.SplitCombination
import com.mercadopago.android.px.configuration.TransactionConfiguration
import com.mercadopago.android.px.configuration.TransactionHooks
import com.mercadopago.android.px.core.d

class TransferPaymentProcessorActivity : BaseActivity() {

    internal val viewModel: TransferPaymentProcessorViewModel by viewModels()
    /**
     * Holds the TransferSessionRepository object itself, so reads and writes through transferState
     * and through direct TransferSessionRepository calls share the same session state.
     */
    internal val transferState = TransferSessionRepository
    /**
     * Assigned only in the Success branch of the state observer; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var transferPaymentMethods: TransferPaymentMethods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent on every onCreate, recreation included, with the flow and journey ids added to the
        // data.
        val trackBuilder = MeliDataTracker.trackView("/money_out/transfers/payment_processor")
        trackBuilder.withData(addFlowAndJourneyIds(null))
        trackBuilder.send()
        // Location lookup, content view and observers are set up only on first creation, not when
        // restoring from saved state.
        if (savedInstanceState == null) {
            viewModel.obtainLocation(applicationContext)
            setContentView(binding.rootLayout)
            initViewModel()
        }
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding: TransferPaymentProcessorActivityBinding by lazy {
        TransferPaymentProcessorActivityBinding.inflate(layoutInflater)
    }

    /**
     * Created on the first checkLocationPermission call, which comes from the location observer.
     */
    private val permissionManager by lazy {
        PermissionManager(this)
    }

    /**
     * RESULT_OK and 7 are handled alike: both reply with 7, clear the session and open the app
     * home in a cleared task. RESULT_CANCELED only closes and keeps the session. Code 9 clears the
     * session and opens the transfers home with CLEAR_TOP. Any other code does nothing, so the
     * activity stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK, 7 -> {
                setResult(7)
                TransferSessionRepository.resetSession(null)
                val intent = SafeIntent(this, Uri.parse("mercadopago://home"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }

            RESULT_CANCELED -> {
                finish()
            }

            9 -> {
                setResult(9)
                TransferSessionRepository.resetSession(null)
                val intent = SafeIntent(this, Uri.parse("mercadopago://money-out/transfers/home"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Observers are attached before fetchScreen is called. On Success the methods are stored in
     * the field first, then used to start the checkout.
     */
    private fun initViewModel() {
        viewModel.state.observe(this, Observer {
            when (it) {
                TransferPaymentProcessorState.Loading -> {
                    showLoading()
                }

                is TransferPaymentProcessorState.Error -> showError(it.message)
                is TransferPaymentProcessorState.Success -> {
                    transferPaymentMethods = it.paymentMethods
                    startPaymentProcessor(it.paymentMethods)
                }
            }
        })

        // Each location emission logs the permission status first. The stored location is replaced
        // only when its latitude or longitude equals the literal string "null". The emitted value
        // may be null, in which case createUserLocation receives null coordinates.
        viewModel.location.observe(this, Observer {
            checkLocationPermission()
            if (transferState.userLocation.latitude == "null" || transferState.userLocation.longitude == "null") {
                transferState.userLocation = transferState.createUserLocation(it?.latitude, it?.longitude)
            }
        })
        viewModel.fetchScreen()
    }

    private fun startPaymentProcessor(transferPaymentMethods: TransferPaymentMethods) {
        // Any NullPointerException from a missing setup intent or preference id is thrown here,
        // inside the Success observer.
        val checkoutPreference = buildPxConfiguration(transferPaymentMethods).build()
        val paymentResultScreenConfiguration = PaymentResultScreenConfiguration.Builder().build()
        checkoutPreference.startPayment(
            this,
            buildAdvancedConfiguration(
                paymentResultScreenConfiguration,
                transferPaymentMethods,
                transferState.metadataName
            )
        )
        finish()
    }

    internal fun buildAdvancedConfiguration(
        paymentResultScreenConfiguration: PaymentResultScreenConfiguration,
        transferPaymentMethods: TransferPaymentMethods,
        identifierKey: String?
    ): AdvancedConfiguration {
        // identifierKey comes from transferState.metadataName and may be null.
        val advancedConfiguration = AdvancedConfiguration.Builder().setIdentifierKey(identifierKey)
        // The custom review fragment, transparent nav bar and PAY remedies behaviour are set only
        // when review is not disabled for the session.
        if (!TransferSessionRepository.reviewDisabled) advancedConfiguration
            .setReviewAndConfirmConfiguration(ReviewAndConfirmConfiguration.Builder()
                .setMainFragment(CustomProcessorRyCFragment::class.java, Bundle())
                .setNavBarConfiguration(
                    ReviewAndConfirmNavigationBarConfiguration.Builder()
                        .setIsTransparentNavBar(true)
                        .build()
                )
                .setRemediesBehaviour(ReviewAndConfirmConfiguration.RemediesBehaviour.PAY)
                .build()
            )
        advancedConfiguration.setPaymentResultScreenConfiguration(paymentResultScreenConfiguration)
        // Additional info falls back to an empty map. Operation and withdraw ids are set together,
        // and only when both are non-empty; if only one is present, neither is set.
        advancedConfiguration.setReauthConfiguration(
            ReauthConfiguration.Builder().setAdditionalInfo(
                TransferSessionRepository.additionalInfo ?: mutableMapOf()
            ).apply {
                val operationId = TransferSessionRepository.reAuthOperationId
                val withdrawId = TransferSessionRepository.withdrawId

                if (!operationId.isNullOrEmpty() && !withdrawId.isNullOrEmpty()) {
                    setOperationId(operationId)
                    setWithdrawId(withdrawId)
                }
            }.build()
        )
        val bankAccount = TransferSessionRepository.bankAccount
        val bankName = bankAccount?.bankId?.description ?: ""
        val collectorName = bankAccount?.holder ?: ""
        val amount = TransferSessionRepository.amount.toString()
        // Uses the session's transaction metadata map when present, otherwise a new empty map.
        val metadata = TransferSessionRepository.transactionMetadata ?: mutableMapOf()
        val selfTransfer = TransferSessionRepository.categoryId ?: ""
        val transferType = TransferSessionRepository.categoryValue ?: ""
        val journeyId = TransferSessionRepository.getJourneyId() ?: ""
        val flowId = TransferSessionRepository.flowId

        val metadataMap = mapOf(
            "collector_name" to collectorName,
            "bank_name" to bankName,
            "amount" to amount,
            "category_id" to selfTransfer,
            "journey_id" to journeyId,
            "category_value" to transferType,
            "metadata" to TransferRequestMetadata(TransferMetadataProvider.getUserInput())
        )
        // putAll overwrites keys that already exist. For example, a previous "amount" entry is
        // replaced by the session amount string.
        metadata.putAll(metadataMap)

        advancedConfiguration.setTransactionHooks(
            TransactionHooks(
                flowId,
                metadata
            )
        )
        advancedConfiguration.setProductId(transferPaymentMethods.productId)

        // All three point-of-interaction keys are always sent. A missing chargeSetters or a
        // missing value becomes an empty string.
        val paymentParams = mutableMapOf(
            "point_of_interaction_type" to (transferPaymentMethods.chargeSetters?.pointsOfInteractionType ?: ""),
            "point_of_interaction_subtype" to (transferPaymentMethods.chargeSetters?.pointsOfInteractionSubtype ?: ""),
            "point_of_interaction_linked_to" to (transferPaymentMethods.chargeSetters?.pointsOfInteractionLinkedTo ?: "")
        )
        advancedConfiguration.setPaymentParams(paymentParams)

        // A null pxBuilderType gives no rules. Otherwise the rule "ignore_insufficient_am_balance"
        // is added unless the uppercased type equals IGNORE_INSUFFICIENT_AM_BALANCE_DISABLED. For
        // example, "default" adds the rule, while "ignore_insufficient_am_balance_disabled" gives
        // an empty list.
        val paymentMethodRuleSet = transferPaymentMethods.pxBuilderType?.let {
            listOfNotNull(if (it.uppercase() != "IGNORE_INSUFFICIENT_AM_BALANCE_DISABLED") "ignore_insufficient_am_balance" else null)
        } ?: emptyList()
        advancedConfiguration.setPaymentMethodRuleSet(paymentMethodRuleSet)

        // Behaviours are mapped only when the list is present; otherwise an empty list is set.
        val paymentMethodBehaviours = transferPaymentMethods.paymentMethodBehaviours?.let {
            TransferPaymentMapper.toPaymentMethodBehaviours(it)
        } ?: emptyList()
        advancedConfiguration.setPaymentMethodBehaviours(paymentMethodBehaviours)

        // Skipped when the list is null or empty, so split combinations are then left unset.
        transferPaymentMethods.splitPaymentCombinations?.takeIf { it.isNotEmpty() }?.let { combinations ->
            val allowedCombinations = listOf("ALL", "AM_CONSUMER_CREDITS", "AM_DEBIT_CARD", "AM_CREDIT_CARD")

            // The filter is exact and case-sensitive, so only the four listed names reach valueOf.
            // For example, ["ALL", "all", "OTHER"] yields just ALL. If nothing matches, the setter
            // is still called, with no arguments.
            val validCombinations = combinations
                .filter { it in allowedCombinations }
                .map { SplitCombination.valueOf(it) }
                .toTypedArray()
            advancedConfiguration.setSupportedSplitCombinations(*validCombinations)
        }

        return advancedConfiguration.build()
    }

    /**
     * The ONE_PX flow needs setupIntentId and the other flow needs preferenceId; a missing one
     * throws NullPointerException with a message. Both branches take the split support flag from
     * the session.
     */
    internal fun buildPxConfiguration(transferPaymentMethods: TransferPaymentMethods): d.a {
        return if (transferState.pxFlowType == "ONE_PX") {
            val publicKey = transferPaymentMethods.publicKey
            val setupIntentId = transferPaymentMethods.setupIntentId ?: throw NullPointerException("Null SetupIntentId")
            val checkoutPreference = d.n.b(publicKey, setupIntentId)
            val paymentTransactionOnePx = TransferPaymentOnePx(ScreenDependencyFactory(5))
            val transactionConfiguration = TransactionConfiguration.Builder(paymentTransactionOnePx)
                .setSupportSplit(TransferSessionRepository.supportSplit)
                .build()
            // In the ONE_PX branch the transaction configuration is assigned to field h of the
            // d.n.b result instead of being passed to a constructor.
            checkoutPreference.h = transactionConfiguration
            checkoutPreference
        } else {
            val publicKey = transferPaymentMethods.publicKey
            val preferenceId = transferPaymentMethods.preferenceId ?: throw NullPointerException("Null PreferenceId")
            val paymentTransactionCustomProcessor = TransferPaymentCustomProcessor(ScreenDependencyFactory(6))
            val paymentConfiguration = PaymentConfiguration.Builder(paymentTransactionCustomProcessor)
                .setSupportSplit(TransferSessionRepository.supportSplit)
                .build()
            d.a(
                publicKey,
                preferenceId,
                paymentConfiguration
            )
        }
    }

    /**
     * The permission counts as granted only when the result map holds exactly true for fine
     * location. A missing entry or false is reported as "denied".
     */
    internal fun checkLocationPermission() {
        val isGranted = permissionManager.checkPermissions(Permission.AccessFineLocation)[Permission.AccessFineLocation] == true
        val status = if (isGranted) "granted" else "denied"
        val track = TrackBuilders.createMoneyOutTrack(
            "/transfer/location_permission_status",
            hashMapOf("permission_status" to status)
        )
        trackEvent(track)
    }
}
