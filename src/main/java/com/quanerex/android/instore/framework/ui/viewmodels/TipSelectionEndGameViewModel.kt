/*
 * Runs the end-of-checkout tip screen. On creation it reads any tip saved under the backup id. It
 * then builds the screen from the checkout's tip data, or first asks the tip API for updated
 * options when an account-money payment amount differs from the original total and negative tips
 * are enabled. Everything it builds reaches the view through private MutableLiveData fields, each
 * paired with a read-only getter. User choices from optionSelected and applyOtherAmountRules
 * replace the shared _tipSelected, save it locally, refresh the summary and taxes, and switch the
 * pay button. The summary strings and the tracking calls read that same selected tip and currency.
 */
package com.quanerex.android.instore.framework.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.instore.core.utils.CurrencyAmountFormatter
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.instore.amountselection.ui.manual.widget.Currency
import com.quanerex.android.instore.amountselection.ui.manual.widget.CurrencyRegistry
import com.quanerex.android.instore.calculator.models.Validation
import com.quanerex.android.instore.calculator.models.ValidationType
import com.quanerex.android.instore.commons.view.ui.BaseViewModel
import com.quanerex.android.instore.core.utils.ApiName
import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.core.utils.StringUtils2
import com.quanerex.android.instore.domain.usecase.tips.ISGetTipUseCaseAdapter
import com.quanerex.android.instore.domain.usecase.tips.TipRecoveryUseCaseAdapter
import com.quanerex.android.instore.domain.usecase.tips.TipSelectionUseCaseAdapter
import com.quanerex.android.instore.domain.usecase.tips.TipSyncUseCaseAdapter
import com.quanerex.android.instore.domain.usecase.tips.TipsListener
import com.quanerex.android.instore.domain.usecase.tips.TipsProvider
import com.quanerex.android.instore.domain.usecase.tips.TipsResult
import com.quanerex.android.instore.domain.usecase.tips.TipsSelection
import com.quanerex.android.instore.data.repository.tips.TipsRepositoryImpl
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.dtos.checkout.PurchaseAmount
import com.quanerex.android.instore.dtos.checkout.TipData
import com.quanerex.android.instore.framework.datasource.api.tips.TipRemoteDataSource
import com.quanerex.android.instore.framework.datasource.database.ISTipLocalDataSourceAdapter
import com.quanerex.android.instore.framework.melidata.core.TrackSender
import com.quanerex.android.instore.framework.melidata.tracks.EndCallTrack
import com.quanerex.android.instore.framework.melidata.tracks.InitCallTrack
import com.quanerex.android.instore.framework.melidata.tracks.TipTracks
import com.quanerex.android.instore.framework.model.core.bedriven.label.ISLabel
import com.quanerex.android.instore.framework.model.core.bedriven.message.ISMessage
import com.quanerex.android.instore.framework.model.tips.ISOtherAmount
import com.quanerex.android.instore.framework.model.tips.ISOtherAmountHelper
import com.quanerex.android.instore.framework.model.tips.ISOtherAmountRules
import com.quanerex.android.instore.framework.model.tips.ISSummary
import com.quanerex.android.instore.framework.model.tips.ISTipContent
import com.quanerex.android.instore.framework.model.tips.ISTipMaxAmount
import com.quanerex.android.instore.framework.model.tips.ISTipOption
import com.quanerex.android.instore.framework.model.tips.ISUpdateTipDataRequest
import com.quanerex.android.restclient.extension.onError
import com.quanerex.android.restclient.extension.onException
import com.quanerex.android.restclient.extension.onSuccess
import com.mercadopago.android.px.core.v2.ReviewAndConfirmData
import com.mercadopago.android.px.model.PaymentData
import java.math.BigDecimal
import java.net.HttpURLConnection
import kotlinx.coroutines.launch

/**
 * Each use case is cast to a concrete adapter with `as` to reach its repository and data sources
 * directly, so any other implementation passed here throws ClassCastException when the cast runs.
 */
class TipSelectionEndGameViewModel(
    private val checkoutData: CheckoutData,
    private val reviewAndConfirmData: ReviewAndConfirmData,
    private val trackingInfo: TrackingInfo?,
    private val tracker: TrackSender,
    private val uuidBackup: String,
    private val getTipUseCase: TipsListener,
    private val saveTipUseCase: TipsSelection,
    private val deleteTipUseCase: TipsResult,
    private val updateTipDataUseCase: TipsProvider,
    private val isNegativeTipsEnabled: Boolean
) : BaseViewModel() {
    /**
     * Set from the tip data in initTipData. While it is null, the currency getter falls back to
     * the registry currency for the signed-in site.
     */
    private var _currency: Currency? = null
    /**
     * The one record of the current choice. The summary getters, the tax checks and the tracking
     * calls all read it, and optionSelected and updateTipSelectedForOtherAmount replace it.
     */
    private var _tipSelected: ISTipOption? = null

    /**
     * The first payment in the review data. The list must hold at least one entry, or the first
     * access throws IndexOutOfBoundsException.
     */
    private val paymentData: PaymentData by lazy {
        reviewAndConfirmData.paymentDataList[0]
    }
    private val _headerTitle = MutableLiveData<ISLabel?>()
    val headerTitle: LiveData<ISLabel?>
        get() = _headerTitle

    private val _headerSubtitle = MutableLiveData<ISLabel?>()
    val headerSubtitle: LiveData<ISLabel?>
        get() = _headerSubtitle

    private val _tipContent = MutableLiveData<ISTipContent?>()
    val tipContent: LiveData<ISTipContent?>
        get() = _tipContent

    /**
     * Holds the helper or error text for the other-amount field together with a state string:
     * "error" when a rule fails, "idle" when an amount is accepted.
     */
    private val _stateOtherAmount = MutableLiveData<Pair<String?, String>>()
    val stateOtherAmount: LiveData<Pair<String?, String>>
        get() = _stateOtherAmount

    private val _otherAmount = MutableLiveData<ISOtherAmount?>()
    val otherAmount: LiveData<ISOtherAmount?>
        get() = _otherAmount

    /**
     * Event without a payload: setting null still notifies observers, which prompts the view to
     * focus the other-amount field.
     */
    private val _requestFocusOtherAmount = MutableLiveData<Unit?>()
    val requestFocusOtherAmount: LiveData<Unit?>
        get() = _requestFocusOtherAmount

    /**
     * Event without a payload, like the focus request. It is fired when a radio option is chosen
     * so the view hides the other-amount field.
     */
    private val _hideOtherAmount = MutableLiveData<Unit?>()
    val hideOtherAmount: LiveData<Unit?>
        get() = _hideOtherAmount

    private val _summary = MutableLiveData<List<ISSummary>?>()
    val summary: LiveData<List<ISSummary>?>
        get() = _summary

    private val _taxesSummary = MutableLiveData<ISLabel?>()
    val taxesSummary: LiveData<ISLabel?>
        get() = _taxesSummary

    private val _statusPayButton = MutableLiveData<Boolean>()
    val statusPayButton: LiveData<Boolean>
        get() = _statusPayButton

    private val _showMessage = MutableLiveData<ISMessage?>()
    internal val showMessage: LiveData<ISMessage?>
        get() = _showMessage

    private val _progressIndicator = MutableLiveData<Boolean>()
    internal val progressIndicator: LiveData<Boolean>
        get() = _progressIndicator

    /**
     * isValid looks up the checker by rule type here. A type with no entry makes isValid return
     * null, which its callers treat as passing.
     */
    private val validationsMap: Map<ValidationType, (BigDecimal, Validation) -> Boolean> =
        mapOf(
            ValidationType.MIN to ::validateMin,
            ValidationType.MAX to ::validateMax
        )

    /**
     * Restores a choice saved before leaving the screen. It finds the option whose title equals
     * the saved tip's title, marks it as the default and, for an input option, rebuilds the field.
     * If no option matches, it clears the choice, disables pay and deletes the stored option. The
     * same list comes back, with the match changed in place.
     */
    private fun checkIsTipOptionWasSavedBeforeComebackFromRemedies(tipOptions: List<ISTipOption>): List<ISTipOption> {
        tipOptions.find { it.title == _tipSelected?.title }
            ?.let { tipOption ->
                tipOption.defaultSelection = true
                // Only an input option needs its field rebuilt. Radio options are fully restored
                // by the default flag.
                when (tipOption.type) {
                    INPUT -> configOtherAmount()
                    else -> {
                    }
                }
            } ?: run {
            _tipSelected = null
            setStatusPayButton(false)
            deleteTipOption()
        }
        return tipOptions
    }

    init {
        setupView()
    }

    /**
     * Rebuilds the other-amount field. The helper text is chosen for the payment method, and the
     * prefix is the current tip amount formatted in the currency, or null when there is no tip or
     * amount. Nothing is published when the tip data has no other-amount config.
     */
    private fun configOtherAmount() {
        checkoutData.tipData.otherAmount?.let { other ->
            val field = other.andesTextField.copy(
                helper = filterHelperByPaymentMethodSelected(other.otherAmountHelper),
                prefix = _tipSelected?.let {
                    it.tipAmount?.let { amount -> CurrencyAmountFormatter.format(currency, amount) }
                }
            )
            _otherAmount.value = checkoutData.tipData.otherAmount?.copy(andesTextField = field)
        }
    }

    private fun configSummary(summary: List<ISSummary>?) {
        summary?.let { _summary.value = it }
    }

    /**
     * The taxes label is published only while the tip amount is above zero. Otherwise null is set,
     * which clears any earlier label.
     */
    private fun configTaxesSummary(taxes: ISLabel?) {
        _taxesSummary.value = taxes.takeIf { validateIfTipAmountIsMoreThanZero() }
    }

    /**
     * Runs in viewModelScope, so the delete finishes after this call returns rather than before
     * it.
     */
    private fun deleteTipOption() {
        viewModelScope.launch {
            (((deleteTipUseCase as TipSelectionUseCaseAdapter).tipRepository as TipsRepositoryImpl)
                .tipLocalDataSource as ISTipLocalDataSourceAdapter).deleteTipOption()
        }
    }

    /**
     * Uses the helper text mapped to the payment method id, or the default when that entry is
     * missing or blank and a default exists. It gives an empty string when there is no helper or
     * neither text exists.
     */
    private fun filterHelperByPaymentMethodSelected(otherAmountHelper: ISOtherAmountHelper?): String =
        otherAmountHelper?.let { helper ->
            val customHelper = helper.customHelper?.get(paymentData.paymentMethod.id)
            if (customHelper.isNullOrBlank() && helper.default != null) helper.default else customHelper
        }.orEmpty()

    // Among the rules of the given type with a numeric value, picks the one with the lowest value.
    private fun List<Validation>.lowestValidation(type: ValidationType): Validation? =
        filter { validateValuesAreNotNull(it, type) }
            .minByOrNull { it.engine?.data?.value!!.toDouble() }

    /**
     * Rules for the payment method win. If the map has no list for that method, or the list has no
     * numeric rule of this type, the default rules are searched. The result is null when neither
     * has one.
     */
    private fun filterRule(otherAmountRules: ISOtherAmountRules, type: ValidationType): Validation? =
        (otherAmountRules.customRules?.get(paymentData.paymentMethod.id)
            ?.lowestValidation(type)
            ?: otherAmountRules.default?.lowestValidation(type))

    /**
     * Drops every option whose exclusion list contains the payment method id, and keeps all
     * options that have no list. It then restores the saved choice and sorts by sort, so the order
     * of the joined list does not matter.
     */
    private fun filterTipOptionByPaymentMethodSelected(tipOptions: List<ISTipOption>): List<ISTipOption> {
        val tipExcludedPaymentMethods = tipOptions.filter { it.excludedPaymentMethods != null }
        val tipOptionsNotExcludedPaymentMethod = tipOptions.filter { it.excludedPaymentMethods == null }
        val tipFilteredByPaymentMethodSelected =
            tipExcludedPaymentMethods.filter { !it.excludedPaymentMethods!!.contains(paymentData.paymentMethod.id) }
        return checkIsTipOptionWasSavedBeforeComebackFromRemedies(
            (tipFilteredByPaymentMethodSelected + tipOptionsNotExcludedPaymentMethod).toMutableList()
        )
            .sortedBy { it.sort }
    }

    /**
     * Adds taxes as amount plus factor times amount, for example a factor of 0.1 on 100 gives 110.
     * This applies only when taxes exist and the selected tip is above zero. Otherwise the amount
     * is returned unchanged.
     */
    private fun getAmountWithTaxes(amount: BigDecimal): BigDecimal =
        checkoutData.tipData.taxes?.takeIf { validateIfTipAmountIsMoreThanZero() }?.let { taxes ->
            taxes.factor
                .times(amount)
                .plus(amount)
        } ?: amount

    /**
     * Gives the value of the lowest numeric MAX rule for the payment method. The update request
     * sends it as the method-specific tip limit.
     */
    private fun getOtherAmountRulesCustom(customRules: Map<String, List<Validation>>?): String? =
        customRules?.get(paymentData.paymentMethod.id)?.lowestValidation(ValidationType.MAX)?.engine?.data?.value

    /**
     * Gives the value of the lowest numeric MAX rule in the default list. The update request sends
     * it as the general tip limit.
     */
    private fun getOtherAmountRulesDefault(default: List<Validation>?): String? =
        default?.lowestValidation(ValidationType.MAX)?.engine?.data?.value

    /**
     * Matches regardless of case by converting to upper case. A null or unrecognised type yields
     * null instead of throwing.
     */
    private fun getType(type: String?) =
        try {
            ValidationType.valueOf(type?.uppercase().orEmpty())
        } catch (e: IllegalArgumentException) {
            null
        }

    /**
     * Tip options are published only when present. Header, summary and taxes are set either way,
     * so a missing options list leaves the earlier tipContent in place.
     */
    private fun initTipData(tipData: TipData) {
        _currency = tipData.currency
        _headerTitle.value = tipData.titleHeader
        _headerSubtitle.value = tipData.subtitleHeader
        tipData.tipOptions?.run {
            _tipContent.value = ISTipContent(
                tipOptions = filterTipOptionByPaymentMethodSelected(this),
                selectedTipTitleStyle = tipData.selectedTipTitleStyle,
                selectedTipDescriptionStyle = tipData.selectedTipDescriptionStyle
            )
        }
        configSummary(tipData.summary)
        configTaxesSummary(tipData.taxes?.message)
    }

    /**
     * Returns true when there is no rule, no engine type, or a type that getType cannot map.
     * Otherwise it returns the checker's result, which is null if that type has no checker.
     */
    private fun isValid(amount: BigDecimal, validation: Validation?): Boolean? {
        val type = validation?.engine?.type?.let { getType(it) } ?: return true
        return validationsMap[type]?.invoke(amount, validation)
    }

    /**
     * Saved under uuidBackup, the same id setupView passes to getTipUseCase to read the choice
     * back. The save runs in viewModelScope, so it completes after this call returns.
     */
    private fun saveTipOption(tipOption: ISTipOption) {
        viewModelScope.launch {
            (((saveTipUseCase as TipRecoveryUseCaseAdapter).tipRepository as TipsRepositoryImpl)
                .tipLocalDataSource as ISTipLocalDataSourceAdapter).saveTipOptionSelected(tipOption, uuidBackup)
        }
    }

    private fun setStatusPayButton(status: Boolean) {
        _statusPayButton.value = status
    }

    /**
     * Runs once from init. The saved tip must be loaded before any option list is built, because
     * the restore step in filterTipOptionByPaymentMethodSelected matches against it.
     */
    private fun setupView() {
        viewModelScope.launch {
            _tipSelected = (getTipUseCase as ISGetTipUseCaseAdapter)(uuidBackup)

            // With no saved tip, pay stays disabled until a choice is made.
            if (_tipSelected == null) {
                setStatusPayButton(false)
            }
            // The local tip data is used when the charged amount equals the original total, the
            // method is not account money, or negative tips are off. Only when all three fail are
            // new options requested.
            if (takeAmount() == checkoutData.checkoutPreference.totalAmount ||
                paymentData.paymentMethod.id != ACCOUNT_MONEY || !isNegativeTipsEnabled
            ) {
                initTipData(checkoutData.tipData)
            } else {
                // The paid amount differs from the original total: ask for updated tip options.
                _progressIndicator.value = true
                // Marks the start of the update call. Each result branch below sends the matching
                // end track.
                tracker.track( InitCallTrack(ApiName.TIP_UPDATE_OPTIONS))
                // The request carries the original total and the new amount, each split into
                // integer and decimal parts for the currency. It also sends the tax factor, the
                // current options and both tip limits.
                ISUpdateTipDataRequest(
                    version = checkoutData.tipData.version,
                    originalPurchaseAmount = PurchaseAmount(
                        currency.symbol,
                        CurrencyAmountFormatter.integerPart(
                            currency,
                            checkoutData.checkoutPreference.totalAmount
                        ),
                        CurrencyAmountFormatter.decimalPart(
                            currency,
                            checkoutData.checkoutPreference.totalAmount
                        )
                    ),
                    newPurchaseAmount = PurchaseAmount(
                        currency.symbol,
                        CurrencyAmountFormatter.integerPart(
                            currency,
                            takeAmount()
                        ),
                        CurrencyAmountFormatter.decimalPart(
                            currency,
                            paymentData.rawAmount
                        )
                    ),
                    taxFactor = checkoutData.tipData.taxes?.factor,
                    currency = currency,
                    tipOptions = checkoutData.tipData.tipOptions,
                    tipMaxAmount = ISTipMaxAmount(
                        getOtherAmountRulesDefault(checkoutData.tipData.otherAmount?.otherAmountRules?.default),
                        getOtherAmountRulesCustom(checkoutData.tipData.otherAmount?.otherAmountRules?.customRules)
                    )
                ).let {
                    (((updateTipDataUseCase as TipSyncUseCaseAdapter).tipRepository as TipsRepositoryImpl)
                        .tipRemoteDataSource as TipRemoteDataSource).tipApi.fetchTipOptions(it)
                        ?.onSuccess { tipResponse ->
                            _progressIndicator.value = false
                            // Success replaces the checkout's tip data with the response, so every
                            // later read, including the rules and the summary, uses the updated
                            // options.
                            tracker.track(
                                EndCallTrack(ApiName.TIP_UPDATE_OPTIONS, HttpURLConnection.HTTP_OK)
                            )
                            checkoutData.tipData = tipResponse as TipData
                            showMessageAndInitTipData()
                        }
                        ?.onError { statusCode, message ->
                            _progressIndicator.value = false
                            // On an error response the existing tip data is kept and the screen is
                            // still built from it.
                            tracker.track( EndCallTrack(ApiName.TIP_UPDATE_OPTIONS, statusCode, message))
                            showMessageAndInitTipData()
                        }
                        ?.onException { exception ->
                            _progressIndicator.value = false
                            // Records the HTTP status taken from the exception. The message is the
                            // parsed error body's message when it is not empty, and the
                            // exception's own message otherwise.
                            tracker.track(
                                EndCallTrack(
                                    ApiName.TIP_UPDATE_OPTIONS,
                                    ErrorUtils.getHttpStatusCode(exception),
                                    ErrorUtils.parseErrorBody(exception)?.message?.takeIf(String::isNotEmpty) ?: exception.message
                                )
                            )
                            // The screen is also built from the existing tip data after an
                            // exception.
                            showMessageAndInitTipData()
                        }
                }
            }
        }
    }

    /**
     * Builds the screen, then shows the tip data's message only when exactly one option remains
     * after filtering for the payment method.
     */
    private fun showMessageAndInitTipData() {
        initTipData(checkoutData.tipData)
        checkoutData.tipData.tipOptions?.run {
            if (filterTipOptionByPaymentMethodSelected(this).size == 1) {
                _showMessage.value = checkoutData.tipData.message
            }
        }
    }

    private fun stateOtherAmountValue(helperText: String?, state: String) {
        _stateOtherAmount.value = helperText to state
    }

    /**
     * The charged amount: the payer cost total when there is one, otherwise the transaction
     * amount. It feeds the totals, the tracking calls and the comparison in setupView.
     */
    private fun takeAmount() = paymentData.payerCost?.totalAmount ?: paymentData.transactionAmount

    private fun trackErrorOtherAmount(
        errorType: String,
        errorMessage: String?,
        amount: BigDecimal
    ) {
        tracker.track(
            TipTracks.TipOtherAmountErrorTrack(
                trackingInfo = trackingInfo,
                type = errorType,
                message = errorMessage,
                amount = amount
            )
        )
    }

    /**
     * Nothing is tracked when the option has no amount.
     */
    private fun trackTipSelected(selectedTip: ISTipOption) {
        selectedTip.tipAmount?.let {
            tracker.track(
                TipTracks.TipSelectedTrack(
                    trackingInfo = trackingInfo,
                    tipAmount = it,
                    tipPercentage = selectedTip.title?.text,
                    purchaseAmount = takeAmount()
                )
            )
        }
    }

    /**
     * Copies the selected option with the new amount and keeps every other field. It does nothing
     * when there is no selection.
     */
    private fun updateTipSelectedForOtherAmount(amount: BigDecimal) {
        _tipSelected = _tipSelected?.let {
            ISTipOption(
                it.sort,
                it.title,
                it.description,
                it.type,
                amount,
                it.defaultSelection,
                it.excludedPaymentMethods,
                it.trackingInfo
            )
        }
    }

    /**
     * True only for an amount above zero. A null amount, a zero amount or no selection gives
     * false, which hides the taxes label and leaves taxes out of the total.
     */
    private fun validateIfTipAmountIsMoreThanZero(): Boolean = _tipSelected?.tipAmount?.run {
        takeIf { it > BigDecimal.ZERO } != null
    } ?: false

    /**
     * A missing or non-numeric limit skips the check and returns true. An amount above the limit
     * is tracked as a "max" error, shows the rule's message and returns false. For example, with a
     * limit of 500, 500 passes and 501 fails.
     */
    private fun validateMax(amount: BigDecimal, validation: Validation): Boolean =
        validation.engine?.data?.value?.takeIf { StringUtils2.isNumeric(it) }?.let {
            val max = BigDecimal(it)
            if (amount > max) {
                trackErrorOtherAmount(
                    errorType = "max",
                    errorMessage = validation.errorMessage,
                    amount = amount
                )
                stateOtherAmountValue(validation.errorMessage, "error")
                return false
            } else {
                true
            }
        } ?: true

    /**
     * Mirrors validateMax. A value below the limit is a "min" error, and an amount equal to the
     * limit passes.
     */
    private fun validateMin(amount: BigDecimal, validation: Validation): Boolean =
        validation.engine?.data?.value?.takeIf { StringUtils2.isNumeric(it) }?.let {
            val min = BigDecimal(it)
            if (amount < min) {
                trackErrorOtherAmount(
                    errorType = "min",
                    errorMessage = validation.errorMessage,
                    amount = amount
                )
                stateOtherAmountValue(validation.errorMessage, "error")
                return false
            } else {
                return true
            }
        } ?: true

    /**
     * A rule counts only if its type matches and its value is numeric, which is what lets
     * lowestValidation dereference the value with !!.
     */
    private fun validateValuesAreNotNull(validation: Validation, type: ValidationType) =
        getType(validation.engine?.type) == type &&
                StringUtils2.isNumeric(validation.engine?.data?.value)

    val currency: Currency
        get() = _currency
            ?: CurrencyRegistry.getCurrency(AuthenticationFacade.getSiteId())

    val summaryPurchase: String
        get() = CurrencyAmountFormatter.format(currency, paymentData.rawAmount)

    /**
     * Gives the currency symbol followed by 0 when there is no tip or the tip has no amount.
     */
    val summaryTip: String
        get() = _tipSelected?.tipAmount?.let {
            CurrencyAmountFormatter.format(currency, it)
        } ?: "${currency.symbol} 0"

    /**
     * The charged amount plus the tip with taxes. For example, 1000 with a tip of 100 and a factor
     * of 0.1 gives 1110. Without a tip amount it is just the charged amount.
     */
    val summaryTotal: String
        get() = _tipSelected?.tipAmount?.let {
            CurrencyAmountFormatter.format(currency, takeAmount() + getAmountWithTaxes(it))
        } ?: CurrencyAmountFormatter.format(currency, takeAmount())

    val tipOptionSelected: ISTipOption?
        get() = _tipSelected

    /**
     * A radio option is saved and tracked at once, hides the field and enables pay. An input
     * option shows the field, requests focus and keeps pay disabled until applyOtherAmountRules
     * accepts an amount. The summary and taxes are refreshed in both cases.
     */
    fun optionSelected(optionSelected: ISTipOption) {
        _tipSelected = optionSelected
        if (optionSelected.type == RADIO) {
            saveTipOption(optionSelected)
            _hideOtherAmount.value = null
            setStatusPayButton(true)
            trackTipSelected(optionSelected)
        } else {
            configOtherAmount()
            setStatusPayButton(false)
            _requestFocusOtherAmount.value = null
        }
        configSummary(checkoutData.tipData.summary)
        configTaxesSummary(checkoutData.tipData.taxes?.message)
    }

    fun trackBack() {
        tracker.track( TipTracks.TipBackTrack(trackingInfo))
    }

    fun trackCloseTooltip(methodClose: String) {
        tracker.track(
            TipTracks.TipTooltipCloseTrack(
                trackingInfo = trackingInfo,
                methodClose = methodClose
            )
        )
    }

    fun trackPayButtonPressed() {
        _tipSelected?.tipAmount?.let {
            tracker.track(
                TipTracks.TipPayButtonTrack(
                    trackingInfo = trackingInfo,
                    tipAmount = it,
                    tipPercentage = _tipSelected?.title?.text,
                    purchaseAmount = takeAmount()
                )
            )
        }
    }

    fun trackView() {
        tracker.track( TipTracks.TipTrack(trackingInfo))
    }

    fun trackViewTooltip() {
        tracker.track( TipTracks.TipTooltipTrack(trackingInfo))
    }

    /**
     * BigDecimal throws NumberFormatException for input that is not a number. Nothing happens when
     * there is no other-amount config.
     */
    fun applyOtherAmountRules(amountStr: String) {
        val otherAmountValue = BigDecimal(amountStr)
        checkoutData.tipData.otherAmount?.let {
            val max = filterRule(it.otherAmountRules, ValidationType.MAX)
            val min = filterRule(it.otherAmountRules, ValidationType.MIN)
            // The minimum is checked first, and the && stops before the maximum when it fails, so
            // at most one error is tracked and shown per call.
            if (isValid(otherAmountValue, min) != false && isValid(
                    otherAmountValue,
                    max
                ) != false
            ) {
                // An accepted amount becomes the tip's amount, then is saved and tracked before
                // pay is enabled and the helper returns to idle.
                updateTipSelectedForOtherAmount(otherAmountValue)
                _tipSelected?.let { tipOption ->
                    saveTipOption(tipOption)
                    trackTipSelected(tipOption)
                }
                setStatusPayButton(true)
                configSummary(checkoutData.tipData.summary)
                configTaxesSummary(checkoutData.tipData.taxes?.message)
                stateOtherAmountValue(
                    filterHelperByPaymentMethodSelected(it.otherAmountHelper),
                    "idle"
                )
            } else {
                // A rejected amount sets the tip to zero, so the taxes label and the taxed total
                // drop out. The failing checker has already set the error state.
                setStatusPayButton(false)
                updateTipSelectedForOtherAmount(BigDecimal.ZERO)
                configSummary(checkoutData.tipData.summary)
                configTaxesSummary(checkoutData.tipData.taxes?.message)
            }
        }
    }

    /**
     * INPUT and RADIO are compared with an option's type, and ACCOUNT_MONEY with the payment
     * method id.
     */
    companion object {
        private const val INPUT = "input"
        private const val RADIO = "radio"
        private const val ACCOUNT_MONEY = "account_money"
    }
}
