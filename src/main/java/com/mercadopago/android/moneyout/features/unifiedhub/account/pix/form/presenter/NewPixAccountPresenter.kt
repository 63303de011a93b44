/*
 * Drives a form for adding a new account. On each start it copies flow and transfer-method values
 * from the launching deeplink into TransferSessionRepository, then loads the form definition and
 * either prefills the view from a session account or builds its fields. Field values are checked
 * against per-field validators to enable or disable the continue button. An account lookup goes
 * either through a transfer init component action or through TransferAccountsService, chosen by a
 * remote feature flag. Each response leads to a deeplink, a field error or a retry error screen,
 * and almost every step quietly stops when no view is attached.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.presenter

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.N3
import com.google.android.gms.internal.mlkit_vision_common.P4
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.R4
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.toTraceableError
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.commons.extensions.openDeepLink
import com.quanerex.android.transfers_components.commons.network.ApiResponse as TransferApiResponse
import com.quanerex.android.transfers_components.core.mobileactions.TransferInitComponentAction
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.mercadopago.android.digital_accounts_components.track_handler.TrackListener
import com.mercadopago.android.moneyout.commons.exceptions.InvalidDeeplinkException
import com.mercadopago.android.moneyout.commons.exceptions.InvalidStatusException
import com.mercadopago.android.moneyout.commons.mvp.MoneyoutPresenter
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.createDeeplinkIntent
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.NoInternetSnackbarAction
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showRetryErrorScreen
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.domain.FormFieldFormatter
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.domain.FormFieldsResponse
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.infrastructure.repositories.AcceptedBanksRepository
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.infrastructure.repositories.AccountTypesRepository
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.infrastructure.repositories.IdentificationTypesRepository
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.infrastructure.validator.BankFieldValidator
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.infrastructure.validator.CnpjValidator
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.infrastructure.validator.CpfValidator
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.infrastructure.validator.DefaultFormFieldValidator
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.infrastructure.validator.FormFieldKeys
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.TransferAccountResponse
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.TransferAccountsService
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services.toBankAccount
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.ModeType
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.model.NewPixAccountRepository
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.view.NewPixAccountActivity
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The primary constructor is private, so instances come from the activity constructor below. The
 * lifecycle owner decides which coroutine scope work runs in and which start events reach onStart.
 */
@StabilityInferred(parameters = 0)
class NewPixAccountPresenter private constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val newPixAccountRepository: NewPixAccountRepository,
    private val accountTypesRepository: AccountTypesRepository,
    private val acceptedBanksRepository: AcceptedBanksRepository,
    private val identificationTypesRepository: IdentificationTypesRepository,
    private val transferAccountsService: TransferAccountsService,
    private val validatorFactory: FormFieldKeys,
    private val transferSessionRepository: TransferSessionRepository,
    private val context: Context,
) : MoneyoutPresenter(), LifecycleObserver {

    /**
     * Lazy, so the TrackListener is only built on the first track or error. Every use must go
     * through value.
     */
    private val trackHandler = lazy { TrackListener() }

    /**
     * Filled from a successful form response as a mutable copy so the account-not-found branch can
     * add its error message. While it is still null, that later put is skipped.
     */
    private var texts: MutableMap<String, String>? = null
    /**
     * Taken from the form response and overwritten by an account lookup response that carries its
     * own calculator deeplink.
     */
    private var calculatorDeeplink: String? = null

    // Registered last so that every field is ready if the lifecycle dispatches right away.
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Builds a fresh instance of every repository and service, and uses the same activity as both
     * lifecycle owner and Context.
     */
    constructor(
        activity: AppCompatActivity
    ) : this(
        lifecycleOwner = activity,
        newPixAccountRepository = NewPixAccountRepository(),
        accountTypesRepository = AccountTypesRepository(),
        acceptedBanksRepository = AcceptedBanksRepository(),
        identificationTypesRepository = IdentificationTypesRepository(),
        transferAccountsService = TransferAccountsService(),
        validatorFactory = FormFieldKeys(),
        transferSessionRepository = TransferSessionRepository(),
        context = activity
    )

    /**
     * Runs on every ON_START, not only the first, so coming back to the screen reads the query
     * parameters and loads the form again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        getView<NewPixAccountActivity>()?.showLoadingIndicator(false)
        // The button stays disabled until validateFields runs after a successful form load and
        // finds no errors.
        getView<NewPixAccountActivity>()?.disableContinueButton()
        getView<NewPixAccountActivity>()?.let {
            // The flow id is stored on the repository's companion, so other code reading
            // TransferSessionRepository.flowId sees it. When the query has no flow_id, the earlier
            // value is kept.
            it.intent?.data?.getQueryParameter("flow_id")?.let { flowId ->
                synchronized(transferSessionRepository) {
                    TransferSessionRepository.flowId = flowId
                }
            }
            it.intent?.data?.getQueryParameter("transfer_method")?.let { transferMethod ->
                transferSessionRepository.setTransferMethodId(transferMethod)
            }
        }
        // Called last so the flow id just stored is the one sent with the form request.
        fetchFormFields()
    }

    /**
     * Wraps data in a TransferInitComponentAction, runs it through ActionExecutor on the IO
     * dispatcher, and switches to Main for every view update.
     */
    fun executeTransferInitComponent(data: String) {
        getView<NewPixAccountActivity>()?.showLoadingIndicator(false)

        // When flowId is unset, "Unknown" is sent instead. journey_id may be null, which the next
        // step handles.
        val defaultValues = mapOf(
            "flow_id" to (TransferSessionRepository.flowId ?: "Unknown"),
            "journey_id" to TransferSessionRepository.journeyId
        )

        // Drops a null journey id. For example, flowId null and journeyId null leave only flow_id
        // = "Unknown".
        val filteredValues = defaultValues.filterValues { it != null }

        val sessionAction = TransferInitComponentAction(data, filteredValues, true)

        val actionClient = ActionClient<TransferInitComponentAction>(context, true)

        // Tied to the lifecycle scope, so the action is cancelled if the owner is destroyed before
        // it finishes.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val actionResult = ActionExecutor.execute(actionClient, sessionAction)
            // Failures while handling the result are deliberately ignored.
            runCatching {
                actionResult.fold(
                    onSuccess = {
                        withContext(Dispatchers.Main) {
                            val status = it?.status
                            val deeplink = it?.model?.deeplink
                            // The result object may be null, so status and deeplink may be null
                            // and the message falls back to an empty string.
                            val message = it?.textErrorMessage.orEmpty()
                            getView<NewPixAccountActivity>()?.removeLoadingIndicator()
                            when {
                                // Success opens the deeplink only when one is present. A success
                                // without a deeplink, or any status other than success or error,
                                // only removes the loading indicator.
                                status == TransferApiResponse.Status.SUCCESS.value && deeplink != null -> {
                                    context.openDeepLink(deeplink)
                                }

                                // An error status shows the message under the account_number field
                                // and disables continue. If the view has no such field, nothing is
                                // shown.
                                status ==  TransferApiResponse.Status.ERROR.value -> {
                                    getView<NewPixAccountActivity>()?.let { view ->
                                        view.findFieldById("account_number")?.field?.let { tedFormField ->
                                            view.disableContinueButton()
                                            view.showLengthError(message, tedFormField)
                                        }
                                    }
                                }
                            }
                        }
                    },
                    onFailure = { error ->
                        withContext(Dispatchers.Main) {
                            getView<NewPixAccountActivity>()?.removeLoadingIndicator()
                            // Only the failure's message is kept in the new Exception. The retry
                            // re-sends the same data string.
                            handleError(Exception(error.message)) {
                                executeTransferInitComponent(data)
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Runs on the lifecycle scope's main dispatcher. Any exception from the request or from
     * handling it goes to handleError, whose retry starts a new job through this same method.
     */
    private fun fetchFormFields(): Job = lifecycleOwner.lifecycleScope.launch {
        try {
            val response: ApiResponse<FormFieldsResponse> = newPixAccountRepository.getAccountForm(
                TransferSessionRepository.accountFormFlag,
                TransferSessionRepository.journeyType,
                TransferSessionRepository.flowId ?: "Unknown"
            )
            handleFormResponse(response)
        } catch (exception: Exception) {
            handleError(exception) {
                fetchFormFields()
            }
        }
    }

    private fun handleFormResponse(response: ApiResponse<FormFieldsResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS.value -> {
                // Without a view, nothing on the success path runs, including the screen track.
                val view = getView<NewPixAccountActivity>() ?: return
                texts = response.texts?.toMutableMap()
                calculatorDeeplink = response.calculatorDeeplink
                // A session account counts as selected even when prefilling is skipped. Prefilling
                // only happens when the bank field does not already show the bank from findMpBank.
                val sessionAccount = TransferSessionRepository.bankAccount
                val isSweepingAccountSelected  = sessionAccount?.let {
                    if (!isBankSelected()) {
                        view.setFieldValue("bank_id", it.bankId?.description)
                        view.setFieldValue("holder_name", it.holder)
                        view.setFieldValue("identification_type", it.identification?.type?.label)
                        view.setFieldValue("identification_number", it.identification?.number)
                        view.setFieldValue("agency_number", it.branch)
                        view.setFieldValue("account_type", it.type?.label)
                        view.setFieldValue("account_number", it.number)
                    }
                    true
                } ?: false
                // The repositories are filled before any view setup so that later findMpBank and
                // findBankByName lookups use this response's banks. The bank field is set up in
                // every case, but the other fields only when no session account exists.
                response.model?.let { formFieldsResponse ->
                    acceptedBanksRepository.setAcceptedBanks(formFieldsResponse.acceptedBanks)
                    identificationTypesRepository.setTypes(formFieldsResponse.identificationTypes)
                    accountTypesRepository.setAccountTypes(formFieldsResponse.accountTypes)
                    view.setupBankField(formFieldsResponse.acceptedBanks)
                    if (!isSweepingAccountSelected) {
                        view.setupAccountTypeField(formFieldsResponse.accountTypes)
                        view.setupIdentificationTypeField(formFieldsResponse.identificationTypes)
                        formFieldsResponse.fields.forEach { field ->
                            view.setupField(field)
                        }
                    }
                    view.removeLoadingIndicator()
                }
                // A null track argument sets the continue button state without sending a field
                // track.
                validateFields(null)
                trackHandler.value.handleTrack(
                    TrackBuilders.createTrack(
                        path = "/money_out/transfers/new_account_form",
                        properties = hashMapOf(
                            "flow_id" to (
                                    TransferSessionRepository.flowId
                                        ?: "Unknown"
                                    )
                        )
                    )
                )
            }

            // A non-empty redirect deeplink is opened in a new activity. A null or empty one shows
            // the error screen, and its retry reloads the form.
            ApiResponse.Status.REDIRECT.value -> {
                val deeplink = response.redirectDeeplink
                if (!deeplink.isNullOrEmpty()) {
                    getView<NewPixAccountActivity>()?.let {
                        it.startActivity(SafeIntent(it, Uri.parse(deeplink)))
                    }
                } else {
                    handleError(InvalidDeeplinkException()) {
                        fetchFormFields()
                    }
                }
            }

            else -> handleError(InvalidStatusException()) {
                // Any status other than success or redirect is treated as invalid, and its retry
                // reloads the form.
                fetchFormFields()
            }
        }
    }

    /**
     * Looks up the account typed in account_number. The remote flag is_form_tic_enabled_android,
     * defaulting to false, picks the action path over the service path.
     */
    private fun fetchTedAccount() {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            try {
                getView<NewPixAccountActivity>()?.showLoadingIndicator(false)
                val accountNumber =
                    getView<NewPixAccountActivity>()?.getFieldValue("account_number")
                if (FeatureFlagChecker.isFeatureEnabled(
                        "is_form_tic_enabled_android",
                        false
                    )
                ) {
                    // The bank from findMpBank supplies bank id, name and transfer type, not the
                    // bank picked in the form. Each of these may be null.
                    val selectedBank = acceptedBanksRepository.findMpBank()
                    val account = mapOf(
                        "number" to accountNumber
                    )
                    val bank = mapOf(
                        "id" to selectedBank?.bankId,
                        "name" to (selectedBank?.description)
                    )
                    val templateMap = mapOf(
                        "transfer_type" to selectedBank?.transferMethod,
                        "account" to account,
                        "bank" to bank,
                        "template_id" to getTemplateId()
                    )
                    val input = mapOf(
                        "type" to "form",
                        "data" to templateMap
                    )
                    // The nested map, flow "form" with input {type "form", data templateMap}, goes
                    // through N3.e and is passed on as the action data.
                    executeTransferInitComponent(
                        N3.e(
                            mapOf(
                                "flow" to "form",
                                "input" to input
                            )
                        )
                    )
                } else {
                    // The account number may be null when no view is attached. templateId is null
                    // when the deeplink has no template_id.
                    val response: ApiResponse<TransferAccountResponse> = transferAccountsService
                        .getAccountFromRecentId(
                            accountNumber,
                            templateId = getTemplateId()
                        )
                    handleTedAccountResponse(response)
                }
            } catch (exception: Exception) {
                handleError(exception) {
                    fetchTedAccount()
                }
            }
        }
    }

    /**
     * Null when there is no view, no intent data or no template_id parameter.
     */
    internal fun getTemplateId(): String? {
        return getView<NewPixAccountActivity>()?.intent?.data?.getQueryParameter("template_id")
    }

    /**
     * True only when the bank_id field text equals the description of the bank from findMpBank. A
     * null field or a null bank gives false.
     */
    private fun isBankSelected(): Boolean {
        val selectedBank = acceptedBanksRepository.findMpBank()
        getView<NewPixAccountActivity>()?.let {
            val fieldValue = it.getFieldValue("bank_id")
            if (fieldValue != null) {
                if (selectedBank?.description == fieldValue) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Routes the account lookup result. Success stores the account and navigates, not found marks
     * the field, and redirect only navigates.
     */
    private fun handleTedAccountResponse(response: ApiResponse<TransferAccountResponse>) {
        when (response.status) {
            ApiResponse.Status.SUCCESS.value -> {
                response.model?.let {
                    with(transferSessionRepository) {
                        // The account and MLB_FORM mode are stored in the session before any
                        // screen opens, so that screen can read them.
                        setAccount(it.toBankAccount())
                        setMode(ModeType.MLB_FORM)
                    }
                    response.redirectDeeplink?.let { deeplink ->
                        getView<NewPixAccountActivity>()?.let {
                            val intent = it.createDeeplinkIntent(deeplink)
                            // Launched through the activity's result launcher, so the outcome
                            // comes back to the activity.
                            it.activityResultLauncher.launch(intent)
                        }
                    }
                    response.calculatorDeeplink?.let { deeplink ->
                        calculatorDeeplink = deeplink
                    }
                    getView<NewPixAccountActivity>()?.let {
                        val fieldValue = it.getFieldValue("bank_id")
                        // The bank is matched by the name shown in the field. The session transfer
                        // method changes only when a bank is found and has a transfer method, and
                        // return@let leaves it as is otherwise.
                        var transferBank: TransferBankAccount.Bank? =
                            fieldValue?.let { bankDescription ->
                                acceptedBanksRepository.findBankByName(
                                    bankDescription
                                )
                            }
                        if (transferBank != null) {
                            transferSessionRepository.setTransferMethodId(
                                transferBank.transferMethod ?: return@let
                            )
                        }
                    }
                    response.model?.let {
                        // isIntraBank is always true here, so the track path is always
                        // "transfer-mlb-intra-pix-form-manual".
                        trackAccountForm(it.toBankAccount(), true)
                    }
                }
            }

            ApiResponse.Status.NOT_FOUND.value -> {
                val responseTexts = response.texts
                getView<NewPixAccountActivity>()?.let { view ->
                    val errorMessage = responseTexts?.get("identification_account_error").orEmpty()
                    // The message is stored under the same key passed to showFieldError. When no
                    // form has loaded yet, texts is null and nothing is stored.
                    texts?.put("identification_account_error", errorMessage)
                    view.showFieldError(
                        "identification_account_error",
                        "account_number"
                    )
                    view.disableContinueButton()
                    view.removeLoadingIndicator()
                }
            }

            ApiResponse.Status.REDIRECT.value -> {
                response.let {
                    // redirectDeeplink is preferred, with deeplink as the fallback. When both are
                    // null, nothing happens.
                    val deeplink = it.redirectDeeplink ?: it.deeplink
                    deeplink?.let { link ->
                        getView<NewPixAccountActivity>()?.let {
                            val intent = it.createDeeplinkIntent(link)
                            it.activityResultLauncher.launch(intent)
                        }
                    }
                }
            }

            else -> {
                // Any other status shows the error screen, and its retry repeats the lookup.
                handleError(InvalidStatusException()) {
                    fetchTedAccount()
                }
            }
        }
    }

    /**
     * Does nothing when no view is attached or the repository has no form fields. A non-null track
     * also sends a field-action track with an empty path and empty field names.
     */
    fun validateFields(track: String?) {
        val view = getView<NewPixAccountActivity>() ?: return
        // The callback runs synchronously inside collectValidationErrors, so the button state is
        // set before this method returns.
        collectValidationErrors(
            newPixAccountRepository.getFormFields() ?: return
        ) { errors ->
            if (errors != null) {
                view.disableContinueButton()
            } else {
                view.enableContinueButton()
            }
            if (track != null) {
                trackHandler.value.handleTrack(
                    TrackBuilders.createTrack(
                        path = "",
                        properties = hashMapOf(
                            "action" to track,
                            "field" to "",
                            "field_id" to "",
                            "parent_id" to "pix_new_account_form",
                            "flow_id" to (
                                TransferSessionRepository.flowId 
                                    ?: "Unknown"
                                )
                        )
                    )
                )
            }
        }
    }

    /**
     * Validates each field that has validations against the view's current value, and reports
     * errors as a map keyed by field id, or null when there are none.
     */
    private fun collectValidationErrors(
        fields: List<FormFieldsResponse.Field>,
        callback: (Map<String, String>?) -> Unit
    ) {
        val errors = mutableMapOf<String, String>()
        val identificationType =
            getView<NewPixAccountActivity>()?.getFieldValue("identification_type")
                ?: return callback(null)
        // The list is reversed, so if two fields share an id, the error of the one listed first is
        // the one kept in the map. Fields whose view value is null are skipped.
        fields
            .filter { it.validations != null }
            .asReversed()
            .forEach { field ->
                val value = getView<NewPixAccountActivity>()?.getFieldValue(field.id)
                val error = if (value != null) {
                    // The identification_number field gets a type-specific validator only for
                    // "cpf" and "cnpj". Any other type, and every other field except bank_id, uses
                    // DefaultFormFieldValidator.
                    val validator: FormFieldFormatter =
                        when {
                            field.id == "identification_number" && identificationType == "cpf" -> {
                                CpfValidator()
                            }

                            field.id == "identification_number" && identificationType == "cnpj" -> {
                                CnpjValidator()
                            }

                            field.id == "bank_id" -> {
                                BankFieldValidator()
                            }
                            else -> {
                                DefaultFormFieldValidator()
                            }
                        }
                    // Only the validation of the selected identification type is applied, when the field has one.
                    val matchingValidation = field.validations?.firstOrNull { it.id == identificationType }
                    // For example, validations with ids cpf and cnpj and type "cnpj" leave only
                    // the cnpj rule. With no id match, the field keeps all of its validations.
                    val filteredField = if (matchingValidation != null) {
                        field.copy(validations = listOf(matchingValidation))
                    } else {
                        field
                    }
                    // A non-null result is the error text for this field.
                    validator.formatField(filteredField, value)
                } else null
                if (error != null) {
                    errors[field.id] = error
                }
            }

        // An empty map becomes null so callers can test for errors with a single null check.
        callback(if (errors.isNotEmpty()) errors else null)
    }

    /**
     * Shows nothing when there is no view or the view has no content view. P4.e on the traceable
     * error code picks between the two paths.
     */
    private fun handleError(exception: Exception, retryFunction: () -> Unit) {
        val view = getView<NewPixAccountActivity>() ?: return
        val viewGroup = view.contentView ?: return
        val trackHandler = trackHandler.value
        val traceableError = toTraceableError(exception)
        val code = traceableError.errorCode
        val stackTrace = traceableError.stacktraceDetail
        if (P4.e(code)) {
            // On this path, the class name and stack trace go to R4.e, the result is tracked, and
            // a retry screen with a NoInternetSnackbarAction wrapping the retry is shown.
            trackHandler.handleTrack(R4.e("NewPixAccountPresenter", stackTrace))
            viewGroup.showRetryErrorScreen(NoInternetSnackbarAction(retryFunction, viewGroup))
        } else {
            // Otherwise R4.g gets the content view, the tracker, the traceable error and a lambda
            // that calls the retry.
            R4.g(
                viewGroup,
                trackHandler,
                traceableError
            ) { retryFunction() }
        }
    }

    /**
     * Replaces any earlier transfer metadata with a form entry for this account. Its path depends
     * on whether the transfer is intra-bank and on the bank's transfer method.
     */
    fun trackAccountForm(
        account: TransferBankAccount,
        isIntraBank: Boolean
    ) {
        TransferMetadataProvider.clear()
        // Intra-bank always wins. Otherwise a bank transfer method of "ted_account" gives the ted
        // path, and any other value, null included, gives the inter pix path.
        val path = when {
            isIntraBank -> "transfer-mlb-intra-pix-form-manual"
            account.bankId?.transferMethod == "ted_account" -> "transfer-mlb-inter-ted-form-manual"
            else -> "transfer-mlb-inter-pix-form-manual"
        }
        // The map allows null values, since every account part may be missing. The "account" key
        // holds the account type id, while the number goes under "account_number".
        val trackData = hashMapOf<String, String?>().apply {
            put("holder", account.holder)
            put("document_type", account.identification?.type?.id)
            put("document_number", account.identification?.number)
            put("bank_id", account.bankId?.bankId)
            put("agency", account.branch)
            put("account", account.type?.id)
            put("account_number", account.number)
        }
        TransferMetadataProvider.setMetadata(
            path,
            "form",
            trackData
        )
    }

    companion object
}
