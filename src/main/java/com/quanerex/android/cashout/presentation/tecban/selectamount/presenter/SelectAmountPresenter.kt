/*
 * Runs the withdrawal amount screen: it fetches the screen data inside the owner's lifecycle
 * scope, then branches on the response status. Depending on the status it renders presets, benefit
 * info and the help menu, starts onboarding, shows a modal, or signals a redirect by throwing
 * InvalidAccessException. handleResponse wraps processResponse and turns that exception into a
 * deeplink navigation or an error screen whose retry calls fetchSelectAmountData again.
 * onboardingState is shared: processResponse reads its flags and texts, and openQrScreen needs
 * those texts before it opens any QR screen. After a preset is picked, onPresetSelected stores the
 * amount and either launches the screen lock or continues into the QR flow.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.presenter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.AndesModalGroupContent
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cardscomponents.flox.bricks.components.andesModal.ButtonGroupProvider
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.calculator.ClickDispatcher
import com.quanerex.android.cashout.cashout.R
import com.quanerex.android.cashout.common.CashOutActivity
import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.common.components.utils.MeliTracker
import com.quanerex.android.cashout.common.old.CashoutPreferenceStore
import com.quanerex.android.cashout.common.old.InvalidAccessException
import com.quanerex.android.cashout.framework.retrofit.ApiResponse
import com.quanerex.android.cashout.presentation.di.DependencyFactory
import com.quanerex.android.cashout.presentation.di.DiProvider
import com.quanerex.android.cashout.presentation.processing.ProcessingQrActivity
import com.quanerex.android.cashout.presentation.scannerqr.ScannerQrActivity
import com.quanerex.android.cashout.presentation.tecban.selectamount.model.SelectAmountConfiguration
import com.quanerex.android.cashout.presentation.tecban.selectamount.model.SelectAmountRepository
import com.quanerex.android.cashout.presentation.tecban.selectamount.model.SelectAmountState
import com.quanerex.android.cashout.presentation.tecban.selectamount.model.dto.PresetDto
import com.quanerex.android.cashout.presentation.tecban.selectamount.model.dto.PresetsDto
import com.quanerex.android.cashout.presentation.tecban.selectamount.model.dto.TextsDto
import com.quanerex.android.cashout.presentation.tecban.selectamount.view.DialogActions
import com.quanerex.android.cashout.presentation.tecban.selectamount.view.InsufficientAmountView
import com.quanerex.android.cashout.presentation.tecban.selectamount.view.PresetAdapter
import com.quanerex.android.cashout.presentation.tecban.selectamount.view.PresetSelectListener
import com.quanerex.android.cashout.presentation.tecban.selectamount.view.SelectAmountAction
import com.quanerex.android.cashout.presentation.tecban.selectamount.view.SelectAmountActivity
import com.quanerex.android.cashout.presentation.tecban.selectamount.view.SelectAmountView
import com.quanerex.android.cashout.presentation.tecban.tecbanonboarding.view.TecbanOnboardingActivity
import com.quanerex.android.commons.core.intent.SafeIntent
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.security.security_preferences.ScreenLockLauncher
import com.quanerex.android.security.security_preferences.TransactionInformation
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import kotlinx.coroutines.launch
import androidx.core.text.HtmlCompat

/**
 * The attached view is cast to SelectAmountActivity or CashOutActivity wherever it is used, and a
 * null view skips each such step. The context parameter is not read by any shown member.
 */
class SelectAmountPresenter(
    context: Context,
    val lifecycleOwner: LifecycleOwner
) : MvpPresenter<SelectAmountView>() {

    /**
     * Resolved on first access of value, which happens only in onPresetSelected when the chosen
     * amount is stored.
     */
    val preferencesLazy: Lazy<CashoutPreferenceStore> = lazy(DependencyFactory(13))
    /**
     * Resolved on the first fetch and reused by every retry after that.
     */
    val selectAmountRepository: Lazy<SelectAmountRepository> = lazy(DependencyFactory(14))
    /**
     * Shared between the methods: processResponse reads its onboarding flags, its texts and its
     * account-creation deeplink, and openQrScreen needs its texts before it will open any QR
     * screen.
     */
    val onboardingState = SelectAmountState()
    val tracker: MeliTracker = MeliTracker.create()

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Entry point for every fetched response. processResponse does all rendering; the only failure
     * handled here is the redirect signal, which it raises as InvalidAccessException.
     */
    fun handleResponse(response: ApiResponse<*>?) {
        try {
            processResponse(response)
            val texts = response?.texts
            if (texts != null) {
                // The ATM map button text is read but not applied to the view.
                val atmMapButtonText = texts["atm_map_button"]
            }
        } catch (e: InvalidAccessException) {
            // A redirect that carries a deeplink, with an activity attached, opens that deeplink
            // and finishes the screen. The return keeps the error screen below from also showing.
            val redirectDeeplink = e.redirectDeeplink
            if (redirectDeeplink != null) {
                val activity = view as SelectAmountActivity?
                if (activity != null) {
                    activity.startActivity(SafeIntent(activity, Uri.parse(redirectDeeplink)))
                    activity.finish()
                    return
                }
            }
            // Reached when the exception has no deeplink or no activity is attached. The error
            // screen's retry starts a new fetch, so the same handling runs again on the next
            // response.
            tracker.sendView("/cashout/tecban/network_error", null)
            (view as CashOutActivity?)?.showError(ErrorCode.FETCH_TECBAN_CALCULATOR, "Redirect deeplink is null", null) {
                fetchSelectAmountData()
            }
        }
    }

    fun fetchSelectAmountData() {
        // lifecycleScope runs on the main dispatcher, so handleResponse touches the views on the
        // main thread once getSelectAmountData returns.
        lifecycleOwner.lifecycleScope.launch {
            handleResponse(selectAmountRepository.value.getSelectAmountData())
        }
    }

    /**
     * Only the "redirect" branch throws; every other outcome is handled inside, including unknown
     * statuses.
     */
    @Throws(InvalidAccessException::class)
    fun processResponse(response: ApiResponse<*>?) {
        val status = response?.status
        // A null response gives a null status, which matches no branch and ends at the generic
        // error below.
        when (status) {
            "success" -> {
                // Onboarding is taken only while the state's flag is set and the site id is not
                // "MLB". Otherwise the normal amount screen is rendered, and the benefit block
                // further down is limited to "MLB".
                if (onboardingState.showTecbanOnboarding && AuthenticationFacade.getSiteId() != "MLB") {
                    // Called before any navigation, on both the account-creation path and the
                    // plain onboarding path.
                    onboardingState.disableTecbanOnboarding()
                    // Account-creation path: the onboarding DTO carries the account-creation
                    // deeplink, but it is built only when the state has texts.
                    if (onboardingState.shouldCreateTedAccount) {
                        val onboardingTexts = onboardingState.texts
                        val onboardingDto = if (onboardingTexts != null) {
                            OnboardingConfigurationDto(onboardingState.tedAccountCreationDeeplink, onboardingTexts)
                        } else {
                            null
                        }
                        if (onboardingDto != null) {
                            val onboardingActivity = view as SelectAmountActivity?
                            if (onboardingActivity != null) {
                                val intent = Intent(onboardingActivity, TecbanOnboardingActivity::class.java)
                                intent.putExtra("ONBOARDING_DTO", onboardingDto)
                                onboardingActivity.startActivity(intent)
                            }
                            // The same view is read again; finishing after starting onboarding and
                            // then returning keeps the error screen from showing.
                            val finishingActivity = view as SelectAmountActivity?
                            if (finishingActivity != null) {
                                finishingActivity.finish()
                                return
                            }
                        }
                        // Reached when the state has no texts or no activity is attached. Without
                        // an activity the onboarding screen was never started.
                        tracker.sendView("/cashout/tecban/network_error", null)
                        (view as CashOutActivity?)?.showError(ErrorCode.ONBOARDING_DATA_INVALID, "Onboarding data is null", null) {
                            fetchSelectAmountData()
                        }
                        return
                    }
                    // Plain onboarding path: the DTO has no deeplink, and this screen is not
                    // finished after starting onboarding.
                    val onboardingTexts = onboardingState.texts
                    if (onboardingTexts != null) {
                        val onboardingDto = OnboardingConfigurationDto(null, onboardingTexts)
                        val onboardingActivity = view as SelectAmountActivity?
                        if (onboardingActivity != null) {
                            val intent = Intent(onboardingActivity, TecbanOnboardingActivity::class.java)
                            intent.putExtra("ONBOARDING_DTO", onboardingDto)
                            onboardingActivity.startActivity(intent)
                        } else {
                            // Without an activity the onboarding screen cannot start, so the error
                            // screen with retry is shown instead.
                            tracker.sendView("/cashout/tecban/network_error", null)
                            (view as CashOutActivity?)?.showError(ErrorCode.ONBOARDING_DATA_INVALID, "Onboarding data is null", null) {
                                fetchSelectAmountData()
                            }
                            return
                        }
                    }
                    // Every onboarding outcome ends here, so presets, the benefit block and
                    // hideLoading are skipped. With null texts nothing is started and no error is
                    // shown.
                    return
                }
                tracker.sendView("/cashout/tecban/select_amount", null)
                val texts = response?.texts
                if (texts != null) {
                    (view as SelectAmountActivity?)?.let { activity ->
                        val binding = activity.binding
                        if (binding != null) {
                            // Assigned even when the key is missing, in which case the label gets
                            // null text.
                            binding.availableAmountText.text = texts["sa_available_withdrawal_balance_label"]
                            val dailyCapText = texts["sa_daily_withdrawal_cap_label"]
                            if (dailyCapText != null) {
                                // Flag 0 is the legacy HTML mode, so the cap label may contain
                                // inline markup.
                                binding.dailyCap.text = HtmlCompat.fromHtml(dailyCapText, 0)
                            }
                        }
                    }
                }
                // A null or missing model leaves the configuration null. Presets are then skipped
                // and the benefit DTO holds only nulls.
                val selectAmountConfiguration = response?.model as SelectAmountConfiguration?
                val mainPresets = selectAmountConfiguration?.presets?.filter { it.main }
                if (mainPresets != null) {
                    (view as SelectAmountActivity?)?.let { activity ->
                        val presetList = ArrayList<PresetDto>()
                        for (preset in mainPresets) {
                            presetList.add(PresetDto(1, preset.label, preset.amount, preset.enabled))
                        }
                        // This label comes from onboardingState.texts, not from the response
                        // texts, so the extra row appears only when the state holds that key.
                        val anotherAmountLabel = onboardingState.texts?.get("sa_another_amount_button_label")
                        val anotherAmountPreset = if (anotherAmountLabel != null) PresetDto(2, anotherAmountLabel) else null
                        if (anotherAmountPreset != null) {
                            presetList.add(anotherAmountPreset)
                        }
                        val presetsDto = PresetsDto(presetList)
                        // Stored on the activity and then handed to the presets list, so the
                        // activity and the list share one layout manager.
                        activity.layoutManager = LinearLayoutManager(activity)
                        val presetSelectListener = PresetSelectListener(activity, 0)
                        val presetActions = DialogActions(activity, 2)
                        val presetAdapter = PresetAdapter(presetsDto, activity, presetSelectListener, presetActions)
                        val binding = activity.binding
                        if (binding != null) {
                            val calculatorPresetsContainer = binding.calculatorPresetsContainer
                            calculatorPresetsContainer.layoutManager = activity.layoutManager
                            calculatorPresetsContainer.adapter = presetAdapter
                        }
                    }
                }
                // This block runs only for site "MLB", which is exactly the site for which the
                // onboarding branch above never runs.
                if (AuthenticationFacade.getSiteId() == "MLB") {
                    val benefitDto = BenefitDto(
                        selectAmountConfiguration?.benefitText,
                        selectAmountConfiguration?.benefitIcon,
                        selectAmountConfiguration?.availableWithdraws
                    )
                    (view as SelectAmountActivity?)?.let { activity ->
                        val availableWithdraws = benefitDto.availableWithdraws
                        // The benefit container becomes visible only when availableWithdraws is
                        // non-null and the binding exists. The icon loads only when an icon value
                        // is present.
                        if (availableWithdraws != null) {
                            val binding = activity.binding
                            if (binding != null) {
                                val benefitCalcIcon = binding.benefitCalcIcon
                                val benefitIcon = benefitDto.benefitIcon
                                if (benefitIcon != null) {
                                    val imageRequest = ImageLoaderProvider.create()
                                    imageRequest.load(benefitIcon)
                                    imageRequest.into(benefitCalcIcon)
                                }
                                val benefitCalcDescription = binding.benefitCalcDescription
                                benefitCalcDescription.text = benefitDto.benefitText
                                // Only a count of exactly 0 changes the description's text color;
                                // for example, 3 remaining withdrawals keep the default color.
                                if (availableWithdraws == 0) {
                                    benefitCalcDescription.setTextColor(Color.parseColor("#73000000"))
                                }
                                binding.benefitContainer.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                val config = response?.config
                if (config != null) {
                    // The help deeplink is read but the help button keeps its own action.
                    val helpButtonDeeplink = config["help_button_deeplink"]
                }
                (view as SelectAmountActivity?)?.let { activity ->
                    activity.menu?.findItem(R.id.help_button_menu_item)?.isVisible = true
                    // findViewById returns null while the menu item has no view in the hierarchy,
                    // and in that case no click listener is attached.
                    activity.findViewById<View>(R.id.help_button_menu_item)?.setOnClickListener(SelectAmountAction(activity, 0))
                }
                (view as CashOutActivity?)?.hideLoading()
                return
            }
            "redirect" -> {
                // The redirect carries config["redirect_deeplink"] when present. handleResponse
                // navigates only when the caught exception holds a deeplink, and shows the error
                // screen otherwise.
                val config = response?.config
                if (config != null) {
                    val redirectDeeplink = config["redirect_deeplink"]
                    if (redirectDeeplink != null) {
                        throw InvalidAccessException(redirectDeeplink)
                    }
                }
                throw InvalidAccessException()
            }
            "risk_caps" -> {
                // The response is always non-null here, since its status matched. Without texts
                // the branch returns silently, with no modal and no tracking.
                if (response != null) {
                    val texts = response.texts
                    if (texts != null) {
                        (view as SelectAmountActivity?)?.let { activity ->
                            val andesModalContent = AndesModalContent(texts["rc_title"] ?: "", texts["rc_description"] ?: "")
                            val andesButton = AndesButton(
                                activity,
                                buttonHierarchy = AndesButtonHierarchy.LOUD,
                                text = texts["rc_button_title"] ?: ""
                            )
                            andesButton.setOnClickListener(SelectAmountAction(activity, 1))
                            val buttonGroup = AndesButtonGroup(activity, listOf(andesButton))
                            val andesModalGroupContent = AndesModalGroupContent(buttonGroup, null)
                            val buttonGroupProvider = ButtonGroupProvider(andesModalGroupContent, 2)
                            val modalBuilder = AndesModalFactory.fromContent(andesModalContent)
                            // The modal can be dismissed. Dismissal and the button click go to
                            // separate action objects built on the same activity.
                            modalBuilder.trackable = true
                            modalBuilder.dismissible = true
                            modalBuilder.onDismissCallback = DialogActions(activity, 1)
                            modalBuilder.buttonGroupCreator = buttonGroupProvider
                            modalBuilder.build().show(activity)
                        }
                        // Tracked whenever texts exist, even if no activity was attached and no
                        // modal was shown.
                        tracker.sendView("/cashout/tecban/risk_cap", null)
                        return
                    }
                }
                return
            }
            "insufficient_amount" -> {
                val texts = response?.texts
                // Tracked before the texts check, so it is sent even when no dialog can be built.
                tracker.sendView("/cashout/tecban/insufficient_amount", null)
                if (texts != null) {
                    (view as SelectAmountActivity?)?.let { activity ->
                        val textsDto = TextsDto(texts)
                        val insufficientAmountView = InsufficientAmountView(activity)
                        val dialogActions = DialogActions(activity, 0)
                        val dialogTexts = textsDto.texts
                        val binding = insufficientAmountView.binding
                        // Missing keys become empty strings. The button click goes through
                        // ClickDispatcher to the dialog actions built just above.
                        if (binding != null) {
                            binding.iaTitle.text = dialogTexts["ia_title"] ?: ""
                            binding.iaDescription.text = dialogTexts["ia_description"] ?: ""
                            val iaButton = binding.iaButton
                            iaButton.text = dialogTexts["ia_button_title"] ?: ""
                            iaButton.setOnClickListener(ClickDispatcher(dialogActions, 9))
                        }
                        // The modal is built from the inflated root, so it shows only when the
                        // binding exists, and it is shown on the InsufficientAmountView's
                        // activity.
                        val root = binding?.root
                        if (root != null) {
                            AndesModalFactory.fromView(root).build().show(insufficientAmountView.activity)
                        }
                    }
                }
                return
            }
        }
        // Fallback for a null response, a null status or any unmapped status: error tracking plus
        // an error screen whose retry fetches again.
        tracker.sendView("/cashout/tecban/network_error", null)
        (view as CashOutActivity?)?.showError(ErrorCode.FETCH_TECBAN_CALCULATOR, "Response status not mapped", null) {
            fetchSelectAmountData()
        }
    }

    /**
     * Does nothing when onboardingState has no texts. Otherwise a non-empty stored QR payload goes
     * straight to processing, and an empty or missing one opens the scanner with the state's
     * texts.
     */
    fun openQrScreen() {
        val texts = onboardingState.texts
        if (texts != null) {
            // The "" default means a missing key is treated like an empty payload; for example, no
            // stored value leads to the scanner screen.
            val qrData = DiProvider.getRepository().preferences.getString("cashout_qr_data", "")
            if (qrData != null && qrData.length > 0) {
                (view as SelectAmountActivity?)?.let { activity ->
                    activity.startActivity(Intent(activity, ProcessingQrActivity::class.java))
                }
            } else {
                (view as SelectAmountActivity?)?.let { activity ->
                    val textsDto = TextsDto(texts)
                    val intent = Intent(activity, ScannerQrActivity::class.java)
                    intent.putExtra("SCANNER_DTO", textsDto)
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Tracks the preset label, then stores the preset amount as a float preference before deciding
     * between the screen lock and the QR flow.
     */
    fun onPresetSelected(preset: PresetDto) {
        tracker.sendEvent("/cashout/tecban/select_amount/amount", hashMapOf("amount" to preset.label))
        val preferenceStore = preferencesLazy.value
        val amount = preset.amount
        preferenceStore.cashoutPreference.preferences.edit().putFloat("cashout_amount", amount).apply()
        // A null result, from no attached view or no screen lock manager, skips the lock and goes
        // straight to openQrScreen.
        val screenLockState = (view as SelectAmountActivity?)?.screenLockManager?.isScreenLockEnabled()
        if (screenLockState != null) {
            val activity = view as SelectAmountActivity?
            if (activity != null) {
                val isScreenLockEnabled = activity.screenLockManager?.isScreenLockEnabled()
                if (isScreenLockEnabled != null) {
                    // With the lock enabled, the lock screen is launched with request code 1 and
                    // the QR screen is not opened here. With it disabled, the QR flow opens at
                    // once.
                    if (isScreenLockEnabled) {
                        (view as SelectAmountActivity?)?.let { lockActivity ->
                            val screenLockLauncher = ScreenLockLauncher()
                            val information = TransactionInformation.Builder("withdraw").information
                            // The lock launches only when the "withdraw" builder yields
                            // information; if it yields none, nothing further happens on this
                            // path.
                            if (information != null) {
                                screenLockLauncher.launch(lockActivity, information, 1)
                            }
                        }
                    } else {
                        openQrScreen()
                    }
                }
            }
        } else {
            openQrScreen()
        }
    }
}
