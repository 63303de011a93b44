/*
 * Turns each UnifiedContactListAction into view updates, navigation or tracking on
 * UnifiedContactListActivity, acting as a function of a RunOnce and an action. SetScreenData is
 * the main setup path. It configures the hint widget, the search or paste input, the buttons, the
 * QR shortcut and the contact picker, and starts contact synchronization last. It also writes
 * state back onto the activity (formVisible, emptyCase, showContactPicker, tooltip, contactData)
 * that later activity code reads. The other actions stop progress and loading indicators where
 * needed and hand off to the activity's launchers, navigators or error views.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view

import android.content.Intent
import android.view.View
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters.PaymentMethodClickListener
import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account.AccountActionListener
import com.mercadopago.android.mpcontacts.core.utils.ContactData
import com.mercadopago.android.multiplayer.commons.R as CommonsR
import com.mercadopago.android.multiplayer.commons.extensions.addTextWatcher
import com.mercadopago.android.multiplayer.commons.extensions.loadDrawableFromUrl
import com.mercadopago.android.multiplayer.commons.extensions.runWithDelay
import com.mercadopago.android.multiplayer.commons.extensions.setButtonDrawableFromRemote
import com.mercadopago.android.multiplayer.commons.utils.ButtonHierarchyMapper
import com.mercadopago.android.multiplayer.commons.utils.NavigationUtils
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.commons.utils.TextFormatter
import com.mercadopago.android.multiplayer.commons.utils.gone
import com.mercadopago.android.multiplayer.commons.utils.visible
import com.mercadopago.android.multiplayer.dollarmep.entities.invite.view.ActionClickListener
import com.mercadopago.android.multiplayer.fundsmovements.R
import com.mercadopago.android.multiplayer.fundsmovements.dto.InputRegexValidatorDto
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.ViewType
import com.mercadopago.android.multiplayer.fundsmovements.entities.accountselect.view.AccountSelectActivity
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.viewmodel.UnifiedContactListAction
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.viewmodel.UnifiedContactListViewModel
import com.mercadopago.android.multiplayer.fundsmovements.utils.SendMoneyNavigator

/**
 * Holds two activity references: activity serves nearly every branch, while interactionActivity is
 * used only as the context for ShowInteractionScreen.
 */
class UnifiedContactListConsumer(
    private val activity: UnifiedContactListActivity,
    private val interactionActivity: UnifiedContactListActivity
) : (RunOnce, UnifiedContactListAction) -> Unit {

    /**
     * Each action is handled independently, so the arrival order decides the final screen state;
     * for example, a later SetContactList replaces the items of an earlier one.
     */
    override fun invoke(runOnce: RunOnce, action: UnifiedContactListAction) {
        when (action) {
            is UnifiedContactListAction.SetContactList -> {
                activity.binding.contactWidget.apply {
                    adapter.items = action.contactListItems
                    adapter.submitList(action.contactListItems)
                }
                // The refresh runs only after the adapter holds the new list, so the activity
                // decides visibility from the updated items.
                activity.refreshContactsView()
            }
            is UnifiedContactListAction.SetScreenData -> {
                val hintResponse = action.hintsResponse
                activity.binding.apply {
                    hintWidget.apply {
                        // Null when the filter hint or its disambiguation message is absent.
                        title = hintResponse.screenSettings.contactsFilterTextFieldHint?.disambiguationMessage
                        setHints(action.hintsResponse.inputTypes, activity.preselectedInput())
                    }
                    val formData = hintResponse.formData
                    // The form entry appears only when formData is present; the account-and-agency
                    // button below also sets formVisible, so either one marks the form as shown.
                    if (formData != null) {
                        formText.text = formData.buttonText
                        formContainer.setOnClickListener(
                            UnifiedContactListClickListener(
                                formData,
                                activity
                            )
                        )
                        formContainer.visible()
                        activity.formVisible = true
                    }

                    activity.emptyCase = hintResponse.screenSettings.emptyCase

                    val track = hintResponse.screenSettings.track
                    if (track != null) {
                        // The event type is sent by its enum name; nothing is tracked when track
                        // is null.
                        activity.trackingSender.track(track.path, track.type.name, track.data)
                    }
                    val viewModel = activity.getViewModel() as UnifiedContactListViewModel
                    // hasInputPasteEnable chooses one of two exclusive inputs, the paste-capable
                    // unifiedInputView or the plain searchEditText. The same check is repeated for
                    // the placeholder and for the pix_input query value, so both always reach the
                    // input that was made visible.
                    if (viewModel.hasInputPasteEnable()) {
                        unifiedInputView.visibility = View.VISIBLE
                        unifiedInputView.setInputListener(
                            AccountActionListener(
                                activity,
                                13
                            )
                        )
                    } else {
                        searchEditText.visibility = View.VISIBLE
                        searchEditText.addTextWatcher(null, SearchInputWatcher(activity))
                    }
                    unifiedContactListButton.setOnClickListener(
                        UnifiedContactListClickListener(
                            activity,
                            hintResponse.screenSettings,
                            1
                        )
                    )
                    searchTitle.text = hintResponse.screenSettings.screenTitle
                    val placeholder = hintResponse.screenSettings.contactsFilterTextFieldHint?.placeholder
                    if (viewModel.hasInputPasteEnable()) {
                        unifiedInputView.setPlaceHolder(placeholder)
                    } else {
                        searchEditText.setPlaceholder(placeholder)
                    }
                    // Falls back to buttonText when buttonSearch or its title is null.
                    unifiedContactListButton.text = hintResponse.screenSettings.buttonSearch?.title
                        ?: hintResponse.screenSettings.buttonText
                    activity.showContactPicker = hintResponse.screenSettings.showContactPicker
                    // If the picker is off and permission is granted, the widget is hidden; if the
                    // picker is off and permission is missing, its visibility is left unchanged
                    // here.
                    if (activity.showContactPicker) {
                        activity.binding.contactWidget.visible()
                    } else if (activity.hasContactsPermission()) {
                        activity.binding.contactWidget.gone()
                    }
                    // Pasted text is checked against the same inputTypes that feed the hint
                    // widget, with at most 6 lines.
                    unifiedInputView.data = InputRegexValidatorDto(
                        pasteTitle = action.hintsResponse.screenSettings.pasteInput?.title,
                        maxLines = 6,
                        inputs = action.hintsResponse.inputTypes,
                        track = action.hintsResponse.screenSettings.pasteInput?.track
                    )
                    val showPortfolio = activity.showContactPicker
                    // The shimmer rows follow showContactPicker, so no loading placeholder shows
                    // when the picker is off.
                    activity.findViewById<View>(CommonsR.id.shimmer_rows).visibility =
                        if (showPortfolio) View.VISIBLE else View.GONE
                    // When the subtitle is null, its view keeps whatever visibility it already
                    // had.
                    hintResponse.screenSettings.screenSubtitle?.let {
                        searchSubtitle.text = it
                        searchSubtitle.visible()
                    }
                    hintResponse.screenSettings.contactsFilterTextFieldHint?.leftIcon?.apply {
                        // Only the exact value "pix_icon" changes the left icon; any other
                        // leftIcon value is ignored.
                        if (this == "pix_icon") {
                            searchEditText.setLeftIcon(R.drawable.funds_movements_ic_pix.toString(), null)
                        }
                    }
                    // Shows both the continue container and the account/agency button, and marks
                    // the form as visible the same way formData does.
                    hintResponse.screenSettings.accountAndAgencyButton?.let { button ->
                        activity.binding.accountAgencyButton.text = button.title
                        activity.binding.accountAgencyButton.setOnClickListener(
                            PaymentMethodClickListener(23, button, activity, button)
                        )
                        activity.binding.continueButtonContainer.visible()
                        activity.binding.accountAgencyButton.visible()
                        activity.formVisible = true
                    }
                    // Takes the tooltip of the first input type that has one, or null if none
                    // does; with inputs [A without tooltip, B with tooltip T], the result is T.
                    activity.tooltip = action.hintsResponse.inputTypes
                        .firstOrNull { it.tooltip != null }
                        ?.tooltip

                    hintResponse.screenSettings.qrInput?.let { qrInput ->
                        val qrButton = activity.binding.qrImageButton
                        if (qrInput.icon != null) {
                            qrButton.setButtonDrawableFromRemote(qrInput.icon)
                        }
                        qrButton.setOnClickListener(
                            UnifiedContactListClickListener(activity, qrInput, 2)
                        )
                        // The QR shortcut is only offered when no input comes preselected
                        if (activity.preselectedInput()?.isNotEmpty() != true) {
                            qrButton.visible()
                        }
                    }

                    // apply returns its non-null receiver, so the elvis branch runs only when
                    // contactPickerConfig is null. In that case only the MP check is turned off,
                    // and hintWidget.isEnabled keeps its previous value.
                    hintResponse.contactPickerConfig?.apply {
                        activity.binding.hintWidget.isEnabled = showPills
                        activity.binding.contactWidget.setShowMpCheck(showMpCheck)
                    } ?: activity.binding.contactWidget.setShowMpCheck(false)

                    // The callback receives the whole hint response along with the help button
                    // image URL, which may be null.
                    activity.loadDrawableFromUrl(
                        hintResponse.screenSettings.helpButton?.urlImage,
                        MenuIconCallback(activity, hintResponse, 1)
                    )

                    // Without contact permission, the view is refreshed right away so the
                    // permission-less state is shown.
                    if (!activity.hasContactsPermission()) {
                        activity.refreshContactsView()
                    }
                    // A pix_input query parameter on the launching intent's data URI pre-fills
                    // whichever input is active and schedules UnifiedContactListLambda through
                    // runWithDelay. Nothing happens if the intent has no data or no such
                    // parameter.
                    activity.intent.data?.getQueryParameter("pix_input")?.let {
                        if (viewModel.hasInputPasteEnable()) {
                            unifiedInputView.text = it
                        } else {
                            searchEditText.text = it
                        }
                        activity.runWithDelay(UnifiedContactListLambda(activity, 1))
                    }

                    // ALL_FM is used only when showNoMpUserEmails is exactly true; a null config
                    // or null flag yields ALL.
                    activity.contactData =
                        if (hintResponse.contactPickerConfig?.showNoMpUserEmails == true) ContactData.ALL_FM else ContactData.ALL
                    // Synchronization starts last, after contactData is stored, using that same
                    // value and the current permission state.
                    activity.contactSynchronizerViewModel.value.startGetContacts(
                        activity.hasContactsPermission(),
                        activity.contactData,
                        "funds_movements"
                    )
                }
            }
            is UnifiedContactListAction.ShowBottomSheet -> {
                // Progress, keyboard and widget loading are cleared before the sheet opens, so no
                // spinner stays behind it.
                activity.showProgress(false)
                activity.hideKeyboard()
                activity.binding.contactWidget.setLoading(false)
                val bottomSheet = activity.bottomSheet.value
                bottomSheet.apply {
                    val data = action.bottomSheet
                    val input = activity.contactInput.inputType
                    data?.let {
                        // The "{input}" placeholder is replaced by the current input type, or by
                        // an empty string when that is null; "Choose {input}" with a null type
                        // becomes "Choose ".
                        titleView.text = it.title?.replace(
                            "{input}",
                            input ?: ""
                        )
                        val subtitle = it.subtitle
                        if (subtitle != null) {
                            // Style tags in the subtitle are turned into formatting; without a
                            // subtitle the view stays as it was.
                            subtitleView.text = TextFormatter.applyStyleTags(subtitle)
                            subtitleView.visible()
                        }
                        it.button?.apply {
                            button.text = label
                            val buttonHierarchy = ButtonHierarchyMapper.toButtonHierarchy(type)
                            button.setHierarchy(buttonHierarchy)
                            button.visible()
                            button.setOnClickListener(ActionClickListener(this, bottomSheet, 4))
                        }
                        // Account rows are clickable only when the sheet defines no button.
                        adapter.clickEnabled = it.button == null
                        adapter.accounts = it.accounts
                        contactsContainer.adapter = adapter

                        val merchId = it.merchId

                        realEstatesView.apply {
                            // The real-estate id is set only when merchId is non-null.
                            if (merchId != null) {
                                realEstatesView.setRealEstateId(merchId)
                            }
                        }

                        // Reset to false each time, then set true if any account has sameHolder ==
                        // true; null counts as false. Accounts [false, null, true] give true, and
                        // a null account list leaves it false.
                        shouldAnimate = false
                        it.accounts?.forEach { account ->
                            if (account.sameHolder == true) shouldAnimate = true
                        }
                        realEstatesView.gone()
                    }
                    // The sheet is shown even when action.bottomSheet is null, because the let
                    // only guards filling its content.
                    activity.bottomSheet.value.show()
                    activity.trackAccountsShown(action.bottomSheet, ViewType.BOTTOM_SHEET)
                }
            }
            is UnifiedContactListAction.ShowAccountSelector -> {
                // The accounts go to AccountSelectActivity under the key "accounts_data"; the
                // result comes back through accountSelectLauncher, and the display is tracked as
                // full-screen.
                val intent = Intent(activity, AccountSelectActivity::class.java)

                intent.putExtra("accounts_data", action.bottomSheet)
                activity.accountSelectLauncher.launch(intent, null)

                activity.trackAccountsShown(action.bottomSheet, ViewType.SELECTOR_FULL_SCREEN)
            }
            is UnifiedContactListAction.ShowInteractionScreen -> {
                // Uses interactionActivity as the context, unlike ShowUserInteractionScreen, which
                // uses activity.
                NavigationUtils.openInteractionScreen(
                    interactionActivity,
                    action.interactionScreen,
                    activity.resultLauncher
                )
            }
            is UnifiedContactListAction.ShowCalculator -> {
                activity.openCalculator(action.account)
            }
            is UnifiedContactListAction.InvalidInput -> {
                // Mirrors the bottom-sheet cleanup and marks searchEditText as errored. The
                // message falls back to the common invalid-contact string when the action carries
                // none.
                activity.showProgress(false)
                activity.hideKeyboard()
                activity.binding.contactWidget.setLoading(false)
                activity.binding.searchEditText.state = AndesTextfieldState.ERROR
                activity.showInputError(
                    action.message ?: activity.getString(CommonsR.string.multiplayer_commons_invalid_contact)
                )
            }
            is UnifiedContactListAction.ShowErrorMessage -> {
                activity.showProgress(false)
                activity.hideKeyboard()
                // The action's status code sets the snackbar level, and its detail is passed along
                // with a common failure message.
                activity.showSnackBar(
                    gsId = "24",
                    snackbarLevel = action.statusCode,
                    errorDetail = action.detail,
                    failureMessage = activity.getString(CommonsR.string.multiplayer_commons_failure_message)
                )
            }
            is UnifiedContactListAction.ValidUser -> {
                // Hands the validated user, input type and input data to the calculator, with
                // results returning through resultLauncher.
                SendMoneyNavigator.navigateToSendMoneyCalculator(
                    activity,
                    action.user,
                    activity.resultLauncher,
                    action.inputType,
                    action.inputData,
                    "23"
                )
            }
            is UnifiedContactListAction.ShowUserInteractionScreen -> {
                NavigationUtils.openInteractionScreen(
                    activity,
                    action.user.interactionScreen,
                    activity.resultLauncher
                )
                // After the screen opens, a UserSelectionReceiver holding this action is queued on
                // the activity as a pending action.
                activity.addPendingAction(UserSelectionReceiver(activity, action))
            }
            is UnifiedContactListAction.CallDeeplink -> {
                // The deeplink from the action is opened by the activity as given.
                activity.openDeeplink(action.deeplink)
            }
        }
    }
}
