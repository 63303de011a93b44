/*
 * Renders view-model states onto two screens: the debit hub screen and its edit-account screen,
 * through one Function1 whose actionType picks the renderer. The hub path swaps between progress,
 * error and content views; on success it fills titles, a security footer with one tappable link, a
 * swipeable account list, an optional actions list and a tooltip icon. A hub Redirect state opens
 * a deeplink instead. The alias path fills the edit-account field from the validation response and
 * moves focus to it. A type-2 instance serves as the footer-link listener and only sends a
 * tracking event.
 */
package com.mercadopago.android.moneyin.v2.debin.hub

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.digital_accounts_components.extensions.showKeyboard
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.android.gms.internal.mlkit_vision_common.a3
import com.google.android.gms.internal.mlkit_vision_face.D4
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.AuthenticationErrorAction2
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.calculator.mlc.CalculatorCallbackFunction
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.debin.hub.adapter.AccountSwipeCallback
import com.mercadopago.android.moneyin.v2.debin.hub.adapter.DebinAccountAdapter
import com.mercadopago.android.moneyin.v2.debin.hub.adapter.DebinActionAdapter
import com.mercadopago.android.moneyin.v2.debin.hub.viewmodel.DebinV2HubViewModel.AliasState
import com.mercadopago.android.moneyin.v2.debin.hub.viewmodel.DebinV2HubViewModel.HubState
import com.mercadopago.android.moneyin.v2.debin.hub.viewmodel.DebinV2HubViewModel.SnackBarStatus

/**
 * One instance handles one kind of value, fixed at construction. actionType 0, 1 and 2 expect a
 * DebinV2HubActivity. Any other value expects a DebinV2EditAccountActivity.
 */
class DebinV2HubActionHandler(private val activity: MoneyInBaseActivity, private val actionType: Int) : Function1<Any?, Any?> {

    /**
     * Casts both the value and the activity to the types its branch expects. A mismatched value or
     * activity makes the cast throw instead of being ignored.
     */
    override fun invoke(value: Any?): Any? =
        when (actionType) {
            0 -> initViewModelSnackBar(value as SnackBarStatus, activity as DebinV2HubActivity)
            1 -> initViewModelObservers(value as HubState, activity as DebinV2HubActivity)
            2 -> initViewModelObserverAccount(value, activity as DebinV2HubActivity)
            else -> initViewModelObserverAliasEdit(value as AliasState, activity as DebinV2EditAccountActivity)
        }

    /**
     * Launching in lifecycleScope ties the snackbar call to the activity lifecycle, so the
     * coroutine is cancelled when the activity is destroyed.
     */
    fun initViewModelSnackBar(state: SnackBarStatus, activity: DebinV2HubActivity): Unit {
        activity.lifecycleScope.launch {
            activity.showSnackBar(state)
        }
    }

    fun initViewModelObservers(state: HubState, activity: DebinV2HubActivity): Unit {
        when (state) {
            // Loading clears any earlier error screen before showing progress, so a retry after
            // HubError does not leave both visible.
            HubState.Loading -> {
                activity.hideErrorScreen()
                activity.showProgressBar()
            }
            is HubState.HubSuccess -> {
                activity.hideErrorScreen()
                // The container is shown before the progress bar is hidden, so the screen is never
                // left blank between the two states.
                activity.binding.svHubDebinContainer.isVisible = true
                val hubDto = state.hubDto
                activity.hideProgressBar()

                // Every text comes from the view model's texts map by key. A missing map or key
                // yields null, and setTextAndVisibility receives that null as is.
                activity.supportActionBar?.title = activity.viewModel.texts?.get("debin_title")
                activity.binding.debinDashboardTitle.setTextAndVisibility(
                    activity.viewModel.texts?.get("debin_hub_title")
                )
                activity.binding.debinDashboardTitle.isHeading = true
                activity.binding.debinInformationTitle.setTextAndVisibility(
                    activity.viewModel.texts?.get("debin_hub_accounts_list_title")
                )
                activity.binding.tooltip.description =
                    activity.viewModel.texts?.get("debin_hub_accounts_list_tooltip")

                // orEmpty turns absent values into empty strings, so the emptiness check below
                // also covers null.
                val iconFooter = activity.viewModel.debinHubDto?.iconFooter.orEmpty()
                val footerDeeplink = activity.viewModel.footerDeeplink.orEmpty()
                val linkableText = activity.viewModel.texts?.get("debin_hub_footer_text_linkable").orEmpty()
                // The footer reads the normal text, then a space, then the linkable part, so the
                // linkable part sits at the end of the string.
                val footerText = "${activity.viewModel.texts?.get("debin_hub_footer_text_normal")} $linkableText"

                // The footer icon, tracking and link are set up only when both checks pass.
                // Otherwise the footer views keep their previous state.
                if (footerText.isNotEmpty() && footerDeeplink.isNotEmpty()) {
                    ImageLoaderProvider.create().withName(iconFooter).into(activity.binding.debinFooterIcon)

                    // Track security footer view
                    activity.utilsHelper.sendScreen("/money_in/debin/hub/security_footer", null)

                    activity.binding.debinFooterText.apply {
                        this.contentDescription = activity.viewModel.footerContentDescription
                        isVisible = true
                        text = footerText

                        val substrings = listOf(linkableText)
                        val links = listOf(footerDeeplink)
                        // A type-2 handler routes its invoke to initViewModelObserverAccount. It
                        // is passed into the body-links action built below.
                        val listener = DebinV2HubActionHandler(activity, 2)

                        // Paint every linkable substring with the link color
                        for (substring in substrings) {
                            val color = AndesColor(R.color.andes_text_color_link)
                            i(color.a(context), substring)
                        }
                        // Register each linkable substring's character range as a clickable body link
                        val bodyLinks = substrings.map { substring ->
                            val start = text.indexOf(substring)
                            // The range runs from the first occurrence to that index plus the
                            // length. For the text "Stay safe Learn more" with "Learn more", start
                            // is 10 and end is 20. An empty linkable text gives the range 0 to 0.
                            val end = substring.length + text.indexOf(substring)
                            com.quanerex.android.andesui.message.bodylinks.a(start, end)
                        }
                        // bodyLinks is built from substrings and links from footerDeeplink, in the
                        // same order, so the first range pairs with the first deeplink.
                        setBodyLinks(AndesBodyLinks(bodyLinks, AuthenticationErrorAction2(13, listener, this, links)))
                    }
                }

                // Re-runs menu preparation only if the menu was already created, so its items
                // reflect the loaded state.
                activity.optionsMenu?.let { activity.onPrepareOptionsMenu(it) }

                // A new adapter is built on each HubSuccess and replaces the list's previous
                // adapter.
                DebinAccountAdapter(
                    activity.viewModel,
                    activity,
                    activity,
                    activity.utilsHelper,
                    activity.currencySymbol,
                    activity.isEditable,
                    activity.amount,
                    activity.viewModel.texts,
                ).also { adapter ->
                    activity.binding.debinAccountList.let {
                        it.setHasFixedSize(true)
                        it.layoutManager = LinearLayoutManager(activity)
                        it.adapter = adapter
                    }

                    // Receives the adapter position of the swiped row. The dialog reports a delete
                    // or an edit back to this adapter through the two method references.
                    val viewHolderCallback = AccountSwipeCallback { accountIndex ->
                        val dialogAction = AccountSwipeDialogAction(
                            accountUtils = activity,
                            textUtils = activity,
                            utilsHelper = activity.utilsHelper,
                            accountIndex = accountIndex,
                            isEditable = activity.isEditable,
                            onDeleteSuccessResult = adapter::onDeleteAccountSuccess,
                            onEditSelectedResult = adapter::onEditAccount,
                            texts = activity.viewModel.texts,
                            flowId = activity.viewModel.flowId,
                            amount = activity.viewModel.amount
                        )
                        // Rebinding the swiped row redraws it in place, so it does not stay swiped
                        // out while the dialog is open. The index must be valid for
                        // getAccountList().
                        adapter.notifyItemChanged(accountIndex)
                        dialogAction.invoke(adapter.getAccountList()[accountIndex])
                    }

                    // Swipe handling is attached only when the view model allows editing. Each
                    // success with editing allowed attaches a new ItemTouchHelper.
                    if (activity.viewModel.canEditAccounts) {
                        ItemTouchHelper(viewHolderCallback).attachToRecyclerView(activity.binding.debinAccountList)
                    }
                }
                activity.binding.debinAccountSection.isVisible = true

                // When the DTO has no actions, the actions section is neither filled nor made
                // visible.
                hubDto.actions?.let { actions ->
                    activity.binding.debinActionsList.let {
                        it.setHasFixedSize(true)
                        it.layoutManager = LinearLayoutManager(activity)
                        it.adapter =
                            DebinActionAdapter(
                                actions,
                                activity,
                                activity.utilsHelper,
                                false,
                                activity.viewModel.flowId,
                                activity.viewModel.texts
                            )
                    }
                    activity.binding.debinActionsSection.isVisible = true
                }
                activity.binding.debinInformationIcon.let {
                    // Stays null when the tooltip, its key or the text for that key is absent.
                    it.contentDescription = hubDto.tooltip?.contentDescriptionKey?.let {
                        activity.viewModel.texts?.get(it)
                    }

                    it.setOnClickListener(DebinHubClickListener(activity, 2))
                }

                // The alert view is initialized with a fixed identifier each time the hub
                // succeeds.
                activity.binding.alertMessage.initialize("hub-moneyin-debin")
            }

            is HubState.HubError -> {
                activity.hideProgressBar()
                // Hides the content and shows the error container before the reporter fills it,
                // passing the activity class name as the screen name.
                activity.binding.svHubDebinContainer.isVisible = false
                activity.binding.hubErrorScreenContainer.isVisible = true
                activity.errorReporter.showScreenError(
                    activity.binding.hubErrorScreenContainer, state.code,
                    DebinV2HubActivity::class.java.simpleName, state.error, DebinHubInitAction(activity, 1)
                )
            }

            is HubState.Redirect -> {
                // Clears any error screen before leaving. openDeeplink receives a success action
                // and an error handler bound to this activity.
                activity.hideErrorScreen()
                openDeeplink(
                    activity,
                    state.deeplink,
                    DebinHubInitAction(activity, 0),
                    DebinHubErrorHandler(activity)
                )
            }
        }
    }

    fun initViewModelObserverAliasEdit(aliasState: AliasState, activity: DebinV2EditAccountActivity): Unit {
        when (aliasState) {
            is AliasState.AliasSuccess -> {
                val onValidate = aliasState.response
                activity.binding.errorViewEditAccount.isVisible = false
                activity.binding.editAccountContainer.isVisible = true
                // aliasTexts is a separate map from the hub's texts and supplies every
                // alias-screen string below.
                val texts = activity.viewModel.aliasTexts

                val bankContentDescription = texts?.get(onValidate.bankContentDescriptionKey).orEmpty()
                val accountNumberContentDescription = texts?.get(onValidate.textFieldContentDescriptionKey).orEmpty()
                activity.binding.accountBankContainer.contentDescription = bankContentDescription
                activity.binding.accountField.rootView.contentDescription = accountNumberContentDescription

                // A placeholder is needed only when no custom alias exists: either none is set, or
                // it merely repeats the type. For example, accountType "CA" with softDescription
                // "CA" gets the placeholder.
                if (onValidate.softDescription.isNullOrEmpty() ||
                    onValidate.softDescription == onValidate.accountType
                ) {
                    activity.binding.accountField.setPlaceholder(
                        activity.viewModel.aliasTexts?.get("debin_accounts_alias_place_holder")
                    )
                }

                activity.optionsMenu?.let { activity.onPrepareOptionsMenu(it) }

                // A null accountType in the response keeps the activity's current value.
                onValidate.accountType?.let {
                    activity.accountType = it
                }

                // Must run after the update above so the call sees the response's account type,
                // together with the bank name and a callback built from the response.
                a3.b(
                    activity.accountType,
                    onValidate.bankName, CalculatorCallbackFunction(activity, onValidate, 4)
                )

                with(activity) {
                    supportActionBar?.title = texts?.get("debin_title")
                    binding.editAccountTitle.setTextAndVisibility(texts?.get("debin_accounts_alias_title"))
                    binding.editAccountTitle.isHeading = true
                    binding.accountField.setLabel(texts?.get("debin_accounts_alias_label"))
                    binding.accountField.setHelper(texts?.get("debin_accounts_alias_helper_text"))
                    binding.editButton.text = texts?.get("debin_accounts_alias_primary_button")
                }

                activity.hideProgressBar()
                // The counter limit comes from the response, so each validation result can set a
                // different maximum length.
                val maxLength = onValidate.inputMaxLength
                activity.binding.accountField.apply {
                    setState(AndesTextfieldState.IDLE)
                    setCounter(maxLength)
                    setTextWatcher(AliasPlaceholderWatcher(activity))
                }
                // Stored on the activity before it is written into the field, so the field text
                // and the activity value match.
                activity.softDescription = onValidate.softDescription

                activity.binding.accountField.apply {
                    setText(activity.softDescription)
                    activity.softDescription?.let {
                        // Places the cursor after the existing alias. This is skipped when there
                        // is none.
                        setSelection(it.length)
                    }
                }

                activity.binding.editButton.apply {
                    // Re-enabled on every success, so the button is usable again after a previous
                    // submission.
                    isEnabled = true
                    setOnClickListener(DebinHubClickListener(activity, 0))
                }

                // One branch defers focusing by 300 ms through a runnable posted on the root view.
                // The other focuses the field at once and opens the keyboard.
                if (com.google.android.gms.internal.mlkit_vision_common.D4.d(activity)) {
                    activity.binding.root.postDelayed(EditAccountFocusRunnable(activity), 300L)
                } else {
                    activity.binding.accountField.apply {
                        F0()
                        showKeyboard(this)
                    }
                }
            }

            is AliasState.AliasError -> activity.showError(
                aliasState.code, aliasState.error, DebinEditAccountAction(activity, 0)
            )
        }
    }

    /**
     * The value is cast to Int but not otherwise used. A null or non-Int value makes the cast
     * throw.
     */
    fun initViewModelObserverAccount(obj: Any?, activity: DebinV2HubActivity) {
        (obj as Int).let {
            // Uses the same path as the footer screen view tracked on success, so a link tap and
            // the footer view are reported under one path.
            activity.utilsHelper.sendEvent("/money_in/debin/hub/security_footer", null)
        }
    }
}
