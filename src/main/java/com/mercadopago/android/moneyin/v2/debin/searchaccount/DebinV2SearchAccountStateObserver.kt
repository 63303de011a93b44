/*
 * Renders the values emitted by the search-account view model onto DebinV2SearchAccountActivity.
 * It works as a plain function that takes any emitted value and picks a branch by its type.
 * ViewStatus values switch the screen between loading, the ready form, a full error screen and a
 * deeplink redirect. SearchAccountEvent results either mark the input field with an error or
 * refill the activity's shared bottom sheet with a new success, already-exists or ownership-error
 * layout. ValidationEvent values drive the text field state and whether the search button is
 * enabled. All copy is looked up by key in the texts map carried by each status, so a null map or
 * a missing key gives null text.
 */
package com.mercadopago.android.moneyin.v2.debin.searchaccount

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.D4
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.calculator.mlm.CalculatorClickListener
import com.mercadopago.android.moneyin.v2.databinding.DebinAlreadyExistsBinding
import com.mercadopago.android.moneyin.v2.databinding.DebinErrorBottomViewBinding
import com.mercadopago.android.moneyin.v2.databinding.DebinSuccessBottomViewBinding
import com.mercadopago.android.moneyin.v2.debin.searchaccount.DebinV2SearchAccountViewModel.SearchAccountEvent
import com.mercadopago.android.moneyin.v2.debin.searchaccount.DebinV2SearchAccountViewModel.SearchStatus
import com.mercadopago.android.moneyin.v2.debin.searchaccount.DebinV2SearchAccountViewModel.ValidationEvent
import com.mercadopago.android.moneyin.v2.debin.searchaccount.DebinV2SearchAccountViewModel.ValidationStatus
import com.mercadopago.android.moneyin.v2.debin.searchaccount.DebinV2SearchAccountViewModel.ViewStatus
import com.mercadopago.android.moneyin.v2.debin.searchaccount.DebinV2SearchAccountViewModel.ViewStatus.Error
import com.mercadopago.android.moneyin.v2.debin.searchaccount.DebinV2SearchAccountViewModel.ViewStatus.Loading
import com.mercadopago.android.moneyin.v2.debin.searchaccount.DebinV2SearchAccountViewModel.ViewStatus.Ready
import com.mercadopago.android.moneyin.v2.debin.searchaccount.DebinV2SearchAccountViewModel.ViewStatus.Redirect
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink

/**
 * Holds the activity for its whole life and reaches into its binding, view model and helpers
 * directly, so it must only be invoked while the activity's views are created.
 */
class DebinV2SearchAccountStateObserver(private val activity: DebinV2SearchAccountActivity) :
        Function1<Any, Unit> {
    /**
     * Takes Any, so a value of a type not matched below is ignored without error.
     */
    override fun invoke(it: Any) {
        when (it) {
            is ViewStatus -> when (it) {
                is Redirect -> {
                    // Redirect hides any error screen, opens the deeplink, then finishes this
                    // activity, so the search screen does not stay on the back stack behind the
                    // target.
                    activity.hideErrorScreen()
                    startDeeplink(activity, it.deeplink)
                    activity.finish()
                }
                is Ready -> processReady(it)
                is Loading -> {
                    activity.hideErrorScreen()
                    activity.showProgressBar()
                }
                is Error -> {
                    // A screen-level error's only way out is closing the activity, unlike
                    // SearchError below, whose callback retries the search.
                    activity.showError(it.code, it.error) { activity.finish() }
                }
            }
            is SearchAccountEvent -> {
                // Bound to a local so the when below can smart-cast it to each SearchStatus
                // subtype and pass the narrowed value on.
                val searchStatus = it.searchStatus

                when (searchStatus) {
                    is SearchStatus.Success -> displaySuccessState(it, searchStatus)
                    is SearchStatus.SearchErrorStatus -> {
                        // SearchErrorStatus and GenericError take the same path: the error screen
                        // is hidden and the message is shown on the field, looked up through the
                        // event's messageKey in the status texts.
                        activity.hideErrorScreen()
                        activity.showFieldError(it.messageKey, searchStatus, searchStatus.texts)
                    }
                    is SearchStatus.SearchError -> {
                        // The event is kept in a local so that the retry callback resubmits this
                        // same search event.
                        val event = it
                        activity.showError(searchStatus.code, searchStatus.error) { activity.retrySearch(event) }
                    }
                    is SearchStatus.GenericError -> {
                        activity.hideErrorScreen()
                        activity.showFieldError(it.messageKey, searchStatus, searchStatus.texts)
                    }
                    is SearchStatus.Ownership -> displayOwnershipError(it, searchStatus)
                    is SearchStatus.Empty -> activity.binding.bottomSheet.A()
                    is SearchStatus.AlreadyExists -> displayAlreadyExist(it, searchStatus)
                }
            }
            is ValidationEvent -> processValidationEvent(it)
        }
    }

    /**
     * Builds the already-exists result sheet. The order is: hide the error screen, call F() on the
     * sheet, inflate and fill the content, log the result, set the content, call D(), then attach
     * the listener.
     */
    private fun displayAlreadyExist(
        it: SearchAccountEvent,
        searchStatus: SearchStatus.AlreadyExists
    ) {
        activity.hideErrorScreen()
        val localTexts = searchStatus.texts
        // The sheet is looked up by id on every call rather than kept, so each result reuses the
        // one sheet in the activity layout.
        val bottomSheet = activity.findViewById<AndesBottomSheet>(R.id.andes_bottom_sheet)
        bottomSheet.F()

        val layoutInflater = activity.layoutInflater
        val binding = activity.binding
        // Inflated against binding.root with attachToRoot false, so the root's layout params apply
        // but the view is only added through setContent below.
        val alreadyExistsBottomSheetBinding =
                DebinAlreadyExistsBinding.bind(
                        layoutInflater.inflate(
                                R.layout.moneyin_v2_debin_already_exists_bottom_view,
                                binding.root,
                                false
                        )
                )
        with(alreadyExistsBottomSheetBinding) {
            // The content description key comes from the event rather than a fixed string, unlike
            // the title and description keys below. A non-String value in the map would throw
            // ClassCastException here.
            container.contentDescription =
                    localTexts?.get(it.contentDescriptionKey) as String?
            com.quanerex.android.on.demand.resources.core.ImageLoaderProvider.create().withName("debin_success_icon_bs").into(icon)
            setTextAndVisibility(
                    debinAlreadyExistsTitle,
                    localTexts?.get("debin_account_search_already_exist_title") as String?
            )
            setTextAndVisibility(
                    debinAlreadyExistsDescription,
                    localTexts?.get("debin_account_search_already_exist_description") as String?
            )
            // This analytics call and the matching ones in the other two sheets share the same
            // path and differ only in result_status: already_exists, owner_error or success.
            activity.getUtilsHelper().sendEvent("/money_in/debin/search/result", hashMapOf("result_status" to "already_exists"))
            // The continue listener receives the account id, the button and the calculator
            // redirect from this status. The same listener class is used by the success sheet with
            // a different final argument.
            continueButton.text =
                    localTexts?.get("debin_account_search_already_exist_primary_button") as String?
            continueButton.setOnClickListener(
                    SearchAccountContinueListener(
                            it.accountId,
                            activity,
                            continueButton,
                            searchStatus.calculatorRedirect,
                            0
                    )
            )
        }
        // Content is set before D() and before the listener is attached, so the listener applies
        // to the sheet that now holds this layout.
        bottomSheet.setContent(alreadyExistsBottomSheetBinding.root)

        bottomSheet.D()
        bottomSheet.setBottomSheetListener(AlreadyExistsBottomSheetListener(activity))
    }

    /**
     * Builds the ownership-error sheet in the same order as the already-exists sheet, but with two
     * buttons: one that edits the account and one that goes back.
     */
    private fun displayOwnershipError(
        it: SearchAccountEvent,
        searchStatus: SearchStatus.Ownership
    ) {
        activity.hideErrorScreen()
        val localTexts = searchStatus.texts
        val bottomSheet = activity.findViewById<AndesBottomSheet>(R.id.andes_bottom_sheet)
        bottomSheet.F()

        val layoutInflater = activity.layoutInflater
        val binding = activity.binding
        val ownerErrorBottomViewBinding =
                DebinErrorBottomViewBinding.bind(
                        layoutInflater.inflate(
                                R.layout.moneyin_v2_debin_error_bottom_view,
                                binding.root,
                                false
                        )
                )
        with(ownerErrorBottomViewBinding) {
            com.quanerex.android.on.demand.resources.core.ImageLoaderProvider.create().withName("debin_error_icon").into(errorIcon)
            errorContainer.contentDescription =
                    localTexts?.get(it.contentDescriptionKey) as String?
            setTextAndVisibility(
                    debinErrorTitle,
                    localTexts?.get("debin_account_search_owner_error_title") as String?
            )
            setTextAndVisibility(
                    debinErrorDescription,
                    localTexts?.get("debin_account_search_owner_error_description") as String?
            )
            // The owner_error result and the edit_account and go_home events below are all sent
            // when the sheet is built, before any button is pressed.
            activity.getUtilsHelper().sendEvent("/money_in/debin/search/result", hashMapOf("result_status" to "owner_error"))
            editAccountButton.text =
                    localTexts?.get("debin_account_search_owner_error_primary_button") as String?
            activity.getUtilsHelper().sendEvent("/money_in/debin/search/ownership_error/edit_account", null)
            // The edit button's click listener is built from the bottom sheet itself, so pressing
            // it acts on this sheet rather than on the activity.
            editAccountButton.setOnClickListener(
                    com.quanerex.android.andesui.bottomsheet.c(
                            bottomSheet,
                            2
                    )
            )
            activity.getUtilsHelper().sendEvent("/money_in/debin/search/ownership_error/go_home", null)
            goBackButton.text =
                    localTexts?.get("debin_account_search_owner_error_secondary_button") as String?
            goBackButton.setOnClickListener(
                    SearchAccountClickListener(
                            activity,
                            1
                    )
            )
        }
        bottomSheet.setContent(ownerErrorBottomViewBinding.root)
        bottomSheet.D()
        // Each sheet type attaches its own listener class, which replaces the one set by whichever
        // sheet was shown before.
        bottomSheet.setBottomSheetListener(OwnerErrorBottomSheetListener(activity))
    }

    /**
     * Maps validation results onto the search field. The search button is enabled only for Valid,
     * so Invalid input and the untouched Idle state both block a search.
     */
    private fun processValidationEvent(it: ValidationEvent) =
            with(activity.binding) {
                when (val validationStatus = it.validationStatus) {
                    is ValidationStatus.Valid -> {
                        // The valueOf(toString()) round trip resolves to the same IDLE constant.
                        // Clearing the helper removes any earlier invalid message.
                        searchAccountField.state = AndesTextfieldState.valueOf(AndesTextfieldState.IDLE.toString())
                        searchAccountField.helper = ""
                        searchAccountButton.isEnabled = true
                    }
                    is ValidationStatus.Invalid -> {
                        val localTexts = validationStatus.texts
                        val messageKey = it.textKey
                        searchAccountField.state = AndesTextfieldState.valueOf(AndesTextfieldState.ERROR.toString())
                        // The same key is used for the helper text and the accessibility
                        // announcement, so screen-reader users hear the message that is shown.
                        searchAccountField.helper = localTexts?.get(messageKey) as String?
                        searchAccountField.announceForAccessibility(localTexts?.get(messageKey) as String?)
                        searchAccountButton.isEnabled = false
                    }
                    is ValidationStatus.Idle -> {
                        // Idle also resets the label from the texts, in case the field was shown
                        // before the Ready state set it.
                        val localTexts = validationStatus.texts
                        searchAccountField.label = localTexts?.get("debin_account_validations_label") as String?
                        searchAccountField.helper = ""
                        searchAccountField.state = AndesTextfieldState.valueOf(AndesTextfieldState.IDLE.toString())
                        searchAccountButton.isEnabled = false
                    }
                }
            }

    /**
     * Fills the search form once the screen data is ready, then hides the progress bar that
     * Loading showed.
     */
    private fun processReady(it: Ready) =
            with(activity.binding.svSearchAccountContainer) {
                val localTexts = it.texts
                activity.hideErrorScreen()
                activity.focusSearchField()
                with(activity.binding) {
                    // The binding has no setVisibility, so this call resolves to the outer
                    // receiver and shows svSearchAccountContainer.
                    setVisibility(View.VISIBLE)
                    activity.supportActionBar?.E(localTexts?.get("debin_title") as String?)
                    searchAccountField.label = localTexts?.get("debin_account_validations_label") as String?
                    searchAccountField.placeholder = localTexts?.get("debin_account_validations_placeholder") as String?
                    setTextAndVisibility(
                            description,
                            localTexts?.get("debin_account_validations_title") as String?
                    )
                    // Marks the title as an accessibility heading, so screen readers can jump to
                    // it.
                    description.setHeading(true)
                    setTextAndVisibility(
                            subDescription,
                            localTexts?.get("debin_account_validations_description") as String?
                    )
                    searchAccountButton.text = localTexts?.get("debin_account_validations_primary_button") as String?
                    if (D4.d(activity)) {
                        // When D4.d(activity) is true, the contacts list is opened 300 ms later
                        // through the root view's message queue rather than at once.
                        root.postDelayed({ activity.displayContactsList() }, 300L)
                    }
                    // Menu items are re-prepared only when the activity already holds a menu. If
                    // it does not yet have one, preparation is left to the normal menu creation
                    // path.
                    activity.menu?.let { menu -> activity.onPrepareOptionsMenu(menu) }
                    activity.hideProgressBar()
                }
            }

    /**
     * Builds the success sheet in the same order as the other two sheets, adding a quiet edit
     * button whose visibility follows the view model's canEditAccounts flag.
     */
    private fun displaySuccessState(
        it: SearchAccountEvent,
        searchStatus: SearchStatus.Success
    ) {
        activity.hideErrorScreen()
        val localTexts = searchStatus.texts
        val bottomSheet = activity.findViewById<AndesBottomSheet>(R.id.andes_bottom_sheet)
        bottomSheet.F()

        val layoutInflater = activity.layoutInflater
        val binding = activity.binding
        val successBottomViewBinding =
                DebinSuccessBottomViewBinding.bind(
                        layoutInflater.inflate(
                                R.layout.moneyin_v2_debin_success_bottom_view,
                                binding.root,
                                false
                        )
                )
        with(successBottomViewBinding) {
            com.quanerex.android.on.demand.resources.core.ImageLoaderProvider.create().withName("debin_success_icon_bs").into(successIcon)
            searchContainer.contentDescription =
                    localTexts?.get(it.contentDescriptionKey) as String?
            setTextAndVisibility(
                    debinSuccessTitle,
                    localTexts?.get("debin_account_search_success_title") as String?
            )
            setTextAndVisibility(
                    debinSuccessDescription,
                    localTexts?.get("debin_account_search_success_description") as String?
            )
            activity.getUtilsHelper().sendEvent("/money_in/debin/search/result", hashMapOf("result_status" to "success"))
            continueButton.text =
                    localTexts?.get("debin_account_search_success_primary_button") as String?
            continueButton.setOnClickListener(
                    SearchAccountContinueListener(
                            it.accountId,
                            activity,
                            continueButton,
                            searchStatus.calculatorRedirect,
                            1
                    )
            )
            // GONE rather than INVISIBLE, so the hidden edit button takes no space in the sheet
            // layout.
            editButton.visibility =
                    if (activity.viewModel.canEditAccounts) View.VISIBLE else View.GONE
            editButton.hierarchy = AndesButtonHierarchy.QUIET
            editButton.text =
                    localTexts?.get("debin_account_search_success_secondary_button") as String?
            editButton.setOnClickListener(
                    CalculatorClickListener(
                            it.accountData,
                            activity,
                            7
                    )
            )
        }
        bottomSheet.setContent(successBottomViewBinding.root)
        bottomSheet.D()
        // SearchAccountBottomSheetListener is attached last, after D(), matching the order used by
        // the other two sheets.
        bottomSheet.setBottomSheetListener(SearchAccountBottomSheetListener(activity))
    }
}
