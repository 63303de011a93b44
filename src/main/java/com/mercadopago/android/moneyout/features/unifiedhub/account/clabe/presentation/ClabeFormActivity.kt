/*
 * Runs the form where the user enters a transfer destination, either an 18-digit CLABE or a
 * 16-digit debit card number, plus a holder name, an optional reference and, in some cases, a
 * bank. onCreate subscribes to two streams from ClabeFormViewModel: status, which delivers the
 * loaded form and fills the views, and event, which delivers one-shot actions such as validation
 * results, tokenization results and redirects. Length and value events from the account number
 * field decide whether the bank field is shown, editable or cleared, whether a bank lookup is
 * started and when the continue button is enabled. A continue click goes through validateForm,
 * then a ValidForm event, then either card tokenization followed by postForm with the token id, or
 * postForm with the CLABE directly. The manualBankEntry flag is shared by these paths and switches
 * bank handling between lookup-driven and user-driven.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.presentation

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.secureinputs.model.cardnumber.CardNumber
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberEvent
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberListener
import com.quanerex.android.tokenization.core.model.PCIData
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.extensions.clearError
import com.mercadopago.android.digital_accounts_components.extensions.onFormReady
import com.mercadopago.android.digital_accounts_components.extensions.runWithDelay
import com.mercadopago.android.digital_accounts_components.extensions.setMarginsWithDefaults
import com.mercadopago.android.digital_accounts_components.extensions.showError
import com.mercadopago.android.digital_accounts_components.utils.TextChangedWatcher
import com.mercadopago.android.digital_accounts_components.utils.dpToPx
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.createDeeplinkIntent
import com.mercadopago.android.moneyout.databinding.AccountFormMlmBinding
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.BankAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.toField
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.BankAccountResult
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeInitAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeResetAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeSubmitAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.Error
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ErrorResult
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.GatewayRedirect
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.InvalidForm
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.Redirect
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.SetBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ShowErrorModal
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.Success
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ValidForm
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.AutoSuggestFieldHandler
import com.mercadopago.android.moneyout.features.unifiedhub.amount.TransferAmountActivity
import com.mercadopago.android.px.core.commons.extensions.isNotNullNorEmpty
import java.util.Locale

/**
 * Receives account number input events as the CardNumberListener passed to the account number
 * field when the form loads.
 */
class ClabeFormActivity : BaseActivity(), CardNumberListener {
    /**
     * Lazily inflated so the same binding is used by setContentView and by every handler.
     */
    internal val binding: AccountFormMlmBinding by lazy {
        AccountFormMlmBinding.inflate(layoutInflater)
    }
    internal val viewModel: ClabeFormViewModel by viewModels()
    /**
     * Set to true when the user deletes the bank or a restored account has no card info. While
     * true, length events skip bank lookups and control bank field visibility directly.
     * restoreBankAccount with card info and the non-debit branch of updateBankFieldState set it
     * back to false.
     */
    private var manualBankEntry: Boolean = false
    /**
     * Last BIN or CLABE value reported by the account number field, used for bank name lookups.
     * Inside with(binding) blocks the name accountNumber resolves to the binding's view, not to
     * this field.
     */
    private var accountNumber: String = ""

    /**
     * Shared by the bank suggestion handlers, account restore and recipient prefill to record a
     * chosen bank.
     */
    private fun onBankChangeListener(bankId: String, bankDescription: String) {
        viewModel.setSelectedBank(TransferBankAccount.Bank(bankId, bankDescription))
        // Moves the cursor to the end of the bank text so the field does not keep a stale cursor
        // position after the text is replaced.
        binding.bankList.text?.let {
            binding.bankList.setSelection(it.length)
        }

        // Any bank selection enables continue, whatever the account number length.
        binding.continueButton.isEnabled = true
    }

    private val transferAmountLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == FINISH_HUB_RESULT_CODE) {
                setResult(result.resultCode)
                finish()
            }
        }

    private val gatewayLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == ModalCallback.PRIMARY.code) {
                finish()
            }
        }

    /**
     * For a debit card the bank field is left editable. isBankSelected is read before the
     * selection is cleared on the last line, so the button reflects the selection that existed
     * when the reset began. For a CLABE the bank field is disabled.
     */
    private fun resetBankSelection() {
        if (viewModel.isDebitCard()) {
            binding.bankList.state = AndesTextfieldState.IDLE
            binding.continueButton.isEnabled = viewModel.isBankSelected()
        } else {
            binding.bankList.state = AndesTextfieldState.DISABLED
        }
        binding.bankList.text = ""
        viewModel.setSelectedBank(null)
    }

    /**
     * Error screen retry target; it shows the progress bar again and reloads the form.
     */
    private fun getForm() {
        showFullScreenProgressBar()
        viewModel.fetchForm()
    }

    /**
     * Sends the current name and reference for validation. The result comes back on the event
     * stream as ValidForm, ShowErrorModal or InvalidForm.
     */
    private fun onContinueClick() {
        viewModel.validateForm(
            name = binding.accountName.text,
            reference = binding.referenceNumber.text
        )
    }

    /**
     * Handles three kinds of account number events: length changes drive bank field logic, a
     * completed CLABE triggers validation and lookup, and a completed BIN stores the prefix used
     * for lookups. Other events are ignored.
     */
    override fun setOnChangeListener(event: CardNumberEvent) {
        when (event) {
            is CardNumberEvent.Length -> {
                // Every length change clears any reference error and restores the reference label,
                // because a different account type may change whether a reference is required.
                viewModel.resetReferenceRequired()
                binding.referenceNumber.apply {
                    clearError()
                    setLabel(viewModel.formParametrization.referenceLabel)
                }

                // Only exactly 16 digits counts as a debit card. For example, 15 digits is not
                // treated as debit.
                val isDebit = event.length == MAX_INDEX_16
                viewModel.setDebitCard(isDebit)

                // Bank fields are shown only below 18 digits. At 18 the input is a CLABE, so the
                // bank text is cleared.
                val showBankFields = event.length < MAX_INDEX_18
                // Visibility is set here only when the bank can't be picked from suggestions, or
                // when the user is entering it manually.
                if (!viewModel.formParametrization.bankSelectable || manualBankEntry) {
                    binding.bankList.visibility =
                        if (showBankFields && viewModel.formParametrization.bankFieldVisible) View.VISIBLE else View.GONE
                }

                if (!showBankFields) {
                    binding.bankList.setText(null)
                }

                // Reapplies the reference top margin, since bank field visibility may have just
                // changed.
                updateReferenceMaxLength()

                // With selectable banks and no manual entry, a lookup runs at 8 digits (BIN) or 16
                // digits (full card) if no bank is chosen yet. For example, typing the eighth
                // digit triggers fetchBankName with the BIN stored by the BinCompleted event.
                if (viewModel.formParametrization.bankSelectable && !manualBankEntry) {
                    if ((event.length == MAX_INDEX_8 || event.length == MAX_INDEX_16) && !viewModel.isBankSelected()) {
                        if (viewModel.formParametrization.bankSelectable) {
                            viewModel.fetchBankName(accountNumber)
                        }
                    } else if (event.length !in MAX_INDEX_8..MAX_INDEX_16 || !viewModel.isBankSelected()) {
                        updateBankFieldState(event.length)
                    }
                } else {
                    updateBankFieldState(event.length)
                }

                // At 18 digits validation is left to the Clabe event, which carries the full
                // value.
                if (event.length != MAX_INDEX_18) {
                    viewModel.formValidator.validateCardNumber(event.length)
                }
            }

            is CardNumberEvent.Clabe -> {
                // Validation and reference state use the complete CLABE, and the label is
                // refreshed because updateReferenceState may have changed it.
                viewModel.formValidator.validateClabe(event.clabeValue)
                viewModel.formValidator.updateReferenceState(event.clabeValue)
                binding.referenceNumber.setLabel(viewModel.formParametrization.referenceLabel)

                // Stored so that later length events and lookups use this CLABE.
                accountNumber = event.clabeValue

                if (viewModel.formParametrization.bankSelectable) {
                    viewModel.fetchBankName(accountNumber)
                }
            }

            is CardNumberEvent.BinCompleted -> {
                // The BIN is kept as the lookup key for the length-8 branch above.
                accountNumber = event.bin
            }

            else -> Unit
        }
    }

    /**
     * With card info, the bank is shown locked and registered as selected. If bankId or
     * bankDescription is null, the method returns early: the text and disabled state are already
     * applied, but no selection is recorded. Without card info, the bank is reset and manual entry
     * is switched on.
     */
    private fun restoreBankAccount(response: BankAccountResponse?) {
        val cardInfo = response?.cardInfo

        if (cardInfo != null) {
            manualBankEntry = false
            binding.bankList.text = cardInfo.bankDescription
            binding.bankList.state = AndesTextfieldState.DISABLED
            onBankChangeListener(
                cardInfo.bankId ?: return,
                cardInfo.bankDescription ?: return
            )
        } else {
            resetBankSelection()
            manualBankEntry = true
        }
    }

    /**
     * Sets only the reference field's top margin: 32 dp when the bank field is visible and 10 dp
     * when it is hidden, converted with dpToPx.
     */
    private fun updateReferenceMaxLength() {
        val marginTop = if (binding.bankList.visibility == View.VISIBLE)
            MARGIN_FOR_REFERENCE_WITH_BANK
        else
            MARGIN_FOR_REFERENCE_WITHOUT_BANK
        binding.referenceNumber.setMarginsWithDefaults(top = marginTop.dpToPx())
    }

    /**
     * An empty account number (length 0) moves focus back to the account field. Any existing
     * account number error is hidden on every call.
     */
    private fun updateBankFieldState(cardLength: Int) {
        if (cardLength == 0) {
            binding.accountNumber.requestFocus()
        }
        binding.accountNumber.hideError()
        // A debit card with a visible bank field requires a bank before continue is enabled.
        if (viewModel.isDebitCard() && viewModel.formParametrization.bankFieldVisible) {
            binding.bankList.apply {
                this.state = AndesTextfieldState.IDLE
            }
            binding.continueButton.isEnabled = viewModel.isBankSelected()
        } else {
            // In every other case, continue depends only on having some digits, and any bank
            // choice is wiped, including manual entry mode.
            binding.continueButton.isEnabled = cardLength != INITIAL_LENGTH
            binding.bankList.apply {
                state = AndesTextfieldState.DISABLED
                text = ""
            }
            viewModel.setSelectedBank(null)
            manualBankEntry = false
        }
    }

    /**
     * Passes the tracking behaviour, when present, to the banner utilities' deferred
     * configuration. It also adds an action bar with a black back item and requests the "withdraw"
     * scope if a collaborator component exists.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.let {
            BannerRightImageUtils.setDeferredMelidataConfiguration(it)
        }
        behaviourCollection.addBehaviour(
            ActionBarBehaviour(
                ActionBarBehaviour.Builder()
                    .withActionItem(
                        ActionBarType.of("BACK")
                            .color(com.quanerex.android.ui.R.color.black)
                    )
            )
        )
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    /**
     * Wires the two view model observers, clears the view model's reference, account number and
     * bank, adds back handling and starts the form fetch. If the launching intent carries a URI, a
     * bank account fetch is started for it as well.
     */
    @Suppress("LongMethod")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Progress is shown for ClabeInitAction and hidden after every other status, including
        // Success, Redirect and Error.
        viewModel.status.observe(this) { status ->

            when (status) {
                is ClabeInitAction -> showFullScreenProgressBar()
                is Success -> {
                    val model = status.response
                    with(binding) {
                        // A view track is sent on each Success delivery, not only the first.
                        trackEvent(TrackBuilders.buildViewTrack("/money_out/transfers/mlm/account_form", null))

                        // The banner appears only when the response has a message. Missing type
                        // and hierarchy fall back to "NEUTRAL" and "QUIET", and the description is
                        // rendered as HTML.
                        model.message?.let {
                            message.type = AndesMessageType.fromString(it.type ?: TYPE_NEUTRAL)
                            message.hierarchy = AndesMessageHierarchy.fromString(it.hierarchy ?: HIERARCHY_QUIET)
                            message.body = Html.fromHtml(it.description)
                            message.title = it.title
                            message.visibility = View.VISIBLE
                        }

                        screenTitle.text = model.title
                        continueButton.apply {
                            text = model.continueButtonTitle
                            // Continue starts disabled. Later length events, bank selections or
                            // validation states enable it.
                            isEnabled = false
                        }

                        model.usernameField?.let {
                            accountName.apply {
                                label = it.label
                                placeholder = it.placeholder
                                rightContent = AndesTextfieldRightContent.CLEAR
                                state = AndesTextfieldState.IDLE
                            }
                        }

                        model.clabeField?.let {
                            accountNumber.apply {
                                this.model = CardNumber(showCounter = true)
                                label = it.label
                                helper = it.helper
                                placeholder = it.placeholder
                                setEventListener(this@ClabeFormActivity)
                                // Prefills the account number from the view model, or with empty
                                // text when it has none.
                                defaultText = viewModel.accountNumber ?: ""
                                setShowCounter(true)
                            }
                        }

                        // The bank field exists only when the form defines bankNameField, and it
                        // starts disabled until account number events unlock it.
                        bankList.visibility = if (model.bankNameField != null) View.VISIBLE else View.GONE
                        model.bankNameField?.let { bankNameField ->
                            bankList.state = AndesTextfieldState.DISABLED

                            // Two handlers are built from the same field config with identical
                            // callbacks. The first is used below for matching the recipient's
                            // bank, and the second becomes the field's suggestion delegate.
                            val fieldAutoSuggest =
                                bankNameField.toField()
                            val autoSuggestFieldHandler = AutoSuggestFieldHandler(
                                bankList,
                                fieldAutoSuggest,
                                onDeleteListener = {
                                    resetBankSelection()
                                    manualBankEntry = true
                                },
                                onChangeListener = ::onBankChangeListener
                            )

                            bankList.setSuggestionsDelegate(
                                AutoSuggestFieldHandler(
                                    bankList,
                                    fieldAutoSuggest,
                                    onDeleteListener = {
                                        resetBankSelection()
                                        manualBankEntry = true
                                    },
                                    onChangeListener = ::onBankChangeListener
                                )
                            )

                            // A bank account that was already fetched is restored before any
                            // recipient prefill is applied.
                            viewModel.bankAccount?.let { restoreBankAccount(it) }
                            // Prefill from a chosen recipient is skipped when it has no bankId. A
                            // bank option matches on equal id or on a case-insensitive description
                            // comparison using Locale.ROOT, so a recipient description of "BANCO
                            // X" matches an option "banco x".
                            viewModel.accountToTransfer?.let { recipientGuid ->

                                val bankId = recipientGuid.bankId?.bankId ?: return@let
                                val bankDescription = recipientGuid.bankId.description

                                val match = autoSuggestFieldHandler.fieldConfig.acceptedOptions?.find { option ->
                                    option.id == bankId || option.description.lowercase(Locale.ROOT) == bankDescription?.lowercase(
                                        Locale.ROOT
                                    )
                                }

                                // Shows empty text when no option matched, so a partial or stale
                                // value is never left behind.
                                bankList.setText(match?.description.orEmpty())

                                match?.let {
                                    autoSuggestFieldHandler.onChangeListener(it.id, it.description)
                                }

                                // A matched bank is locked and its clear action removed, so the
                                // user can't delete it.
                                if (bankList.text.isNotNullNorEmpty()) {
                                    bankList.state = AndesTextfieldState.DISABLED
                                    bankList.rightContent = null
                                }
                            }

                            // Only when neither a restored account nor a recipient supplied a
                            // bank, and the selected account type is the debit card type, a lookup
                            // is started from the first 8 digits of the stored account number.
                            if (viewModel.bankAccount == null && viewModel.accountToTransfer == null &&
                                viewModel.accountTypeSelected == ACCOUNT_TYPE_NAME_DEBIT_CARD
                            ) {
                                viewModel.accountNumber?.let { accountNumber ->
                                    viewModel.fetchBankName(accountNumber.take(MAX_INDEX_8))
                                }
                            }
                        }

                        val reference = model.referenceField
                        referenceNumber.visibility = if (reference != null) View.VISIBLE else View.GONE
                        reference?.let {
                            updateReferenceMaxLength()
                            referenceNumber.apply {
                                label = it.label
                                placeholder = it.placeholder
                                rightContent = AndesTextfieldRightContent.CLEAR
                                state = AndesTextfieldState.IDLE
                                // The watcher's callback does nothing on text change.
                                setTextWatcher(TextChangedWatcher(onTextChanged = {}))
                            }
                        }

                        continueButton.setOnClickListener {
                            onContinueClick()
                        }

                        // Rebuilds the options menu so that FAQ visibility reflects the form
                        // parameters that just loaded.
                        invalidateOptionsMenu()

                        accountName.requestFocus()
                        // Focus goes to the name field before the form-ready hook runs.
                        onFormReady()
                    }
                }

                is Redirect -> startActivity(SafeIntent(this, Uri.parse(status.deeplink)))
                is Error -> contentView?.let {
                    // The error screen retries with getForm.
                    showErrorScreenFor(it, "ClabeFormActivity", status.exception, false, ::getForm, null)
                }
            }
            if (status !is ClabeInitAction) hideFullScreenProgressBar()
        }

        // Each event is consumed once. A null result from consume means it was already handled,
        // and the observer returns.
        viewModel.event.observe(this) { event ->
            val clabeAction = event.consume() ?: return@observe
            when (clabeAction) {
                is ClabeSubmitAction -> {
                    // Opens the amount screen for a result. The progress bar stays over the form
                    // for DELAY before it is hidden, covering the transition.
                    val intent = Intent(this, TransferAmountActivity::class.java)
                    transferAmountLauncher.launch(intent)
                    runWithDelay(DELAY) {
                        hideFullScreenProgressBar()
                    }
                }
                is BankAccountResult -> {
                    // A token that passes the Luhn check is posted with the trimmed holder name
                    // and the token id. A failing token hides progress and shows the server's
                    // error message on the account field.
                    val tokenResponse = clabeAction.cardTokenResponse

                    if (tokenResponse.luhnValidation) {
                        tokenResponse.id?.let { id ->
                            binding.accountName.text?.trim()?.toString()?.let { name ->
                                viewModel.postForm(name, id)
                            }
                        }
                    } else {
                        hideFullScreenProgressBar()
                        binding.accountNumber.showErrorMessage(tokenResponse.accountNumberErrorMessage)
                    }
                }

                is ErrorResult -> {
                    startActivity(SafeIntent(this, Uri.parse(clabeAction.deeplink)))
                    runWithDelay(DELAY) {
                        hideFullScreenProgressBar()
                    }
                }

                is ValidForm -> {
                    // A debit card with no bank selected does nothing on a valid form. In every
                    // other case the submission starts.
                    if (viewModel.isBankSelected() || !viewModel.isDebitCard()) {
                        showFullScreenProgressBar()
                        val reference = binding.referenceNumber.text

                        // The reference is saved only when it is non-blank.
                        if (reference != null && reference.isNotBlank()) {
                            viewModel.setReferenceNumber(reference)
                        }

                        // Debit cards are tokenized from the secure field, and the outcome returns
                        // as BankAccountResult. A CLABE is posted directly with the trimmed holder
                        // name.
                        if (viewModel.isDebitCard()) {
                            viewModel.fetchCardToken(
                                PCIData(binding.accountNumber),
                                buildNonPciData(binding.accountName.text), buildTokenizationConfig(this)
                            )
                        } else {
                            binding.accountNumber.getClabeValue()?.let { clabe ->
                                binding.accountName.text?.trim()?.toString()?.let { accountHolderName ->
                                    viewModel.postForm(accountHolderName, clabe)
                                }
                            }
                        }
                    }
                }

                is ShowErrorModal -> {
                    // Each of the three optional errors is applied to a view, or that view's error
                    // is cleared when the error is null.
                    with(binding) {
                        clabeAction.bankNameError?.let { error ->
                            accountName.showError(error)
                            // The name error is removed as soon as the user edits the name.
                            accountName.setTextWatcher(TextChangedWatcher(onTextChanged = { accountName.clearError() }))
                        } ?: accountName.clearError()

                        clabeAction.holderNameError?.let(accountNumber::showErrorMessage) ?: accountNumber.hideError()
                        clabeAction.accountNumberError?.let(referenceNumber::showError) ?: referenceNumber.clearError()
                    }
                }

                is InvalidForm -> {
                    // The error screen retries the continue click, which revalidates the current
                    // input.
                    contentView?.let {
                        showErrorScreenFor(it, "ClabeFormActivity", clabeAction.exception, false, ::onContinueClick, null)
                    }
                    hideFullScreenProgressBar()
                }

                is GatewayRedirect -> {
                    // With a request code, the deeplink is launched through gatewayLauncher so
                    // that a primary modal result can close the form. Without one, it is started
                    // as a plain activity. The exception message is tracked under the key "one".
                    hideFullScreenProgressBar()
                    clabeAction.requestCode?.let {
                        gatewayLauncher.launch(createDeeplinkIntent(this, clabeAction.deeplink))
                    } ?: startActivity(SafeIntent(this, Uri.parse(clabeAction.deeplink)))
                    trackEvent(
                        TrackBuilders.buildEventTrack(
                            "/money_out/transfers/account_form/gateway/connection_error",
                            hashMapOf("one" to clabeAction.exception.localizedMessage.orEmpty())
                        )
                    )
                }

                is SetBankAccount -> restoreBankAccount(clabeAction.bankAccountResponse)
                is ClabeResetAction -> resetBankSelection()
                else -> {}
            }
        }

        // Clears values held by the view model before the first fetch, so that a new form starts
        // empty.
        viewModel.setReferenceNumber(null)
        viewModel.setAccountNumber(null)
        viewModel.setSelectedBank(null)

        // System back is routed to onBackPress.
        onBackPressedDispatcher.addCallback {
            onBackPress()
        }
        showFullScreenProgressBar()
        viewModel.fetchForm()

        // A URI on the launching intent triggers a fetch of the bank account it refers to.
        intent.data?.let { uri ->
            viewModel.fetchBankAccount(uri)
        }
    }

    /**
     * Tints the FAQ icon gray. The icon is visible only when faqUrl is non-empty, and this check
     * runs again after invalidateOptionsMenu once the form has loaded.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.moneyout_review_and_confirm_menu, menu)

        val menuItemColor = com.quanerex.android.andesui.R.color.andes_gray_900
        val menuItem = menu.findItem(R.id.faq_menu_item)
        menuItem.icon?.let {
            it.mutate().setTint(ContextCompat.getColor(this, menuItemColor))
            menuItem.icon = it
        }
        menu.findItem(R.id.faq_menu_item).isVisible = !viewModel.formParametrization.faqUrl.isNullOrEmpty()

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * A FAQ tap is tracked and opens faqUrl when one is present. Every item still falls through to
     * the superclass handler.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.faq_menu_item) {
            trackEvent(TrackBuilders.buildEventTrack("/money_out/transfers/mlm/account_form/faq", null))
            viewModel.formParametrization.faqUrl?.let { startActivity(SafeIntent(this, Uri.parse(it))) }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.let {
            // Clears the screen title on every resume.
            title = ""
            it.p(ColorDrawable(Color.WHITE))
            it.w(0f)
        }
    }

    /**
     * Always returns true to report that up navigation was handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.d()
        return true
    }

    companion object {
        /**
         * Result code from the amount screen that closes this form and is forwarded to its caller.
         */
        private const val FINISH_HUB_RESULT_CODE = 7

        // Lengths of a card BIN, a debit card number and a CLABE
        private const val MAX_INDEX_8 = 8
        private const val MAX_INDEX_16 = 16
        private const val MAX_INDEX_18 = 18

        /**
         * Length at which continue stays disabled for a non-debit input.
         */
        private const val INITIAL_LENGTH = 0
        private const val MARGIN_FOR_REFERENCE_WITH_BANK = 32
        private const val MARGIN_FOR_REFERENCE_WITHOUT_BANK = 10
        private const val TYPE_NEUTRAL = "NEUTRAL"
        private const val HIERARCHY_QUIET = "QUIET"
        /**
         * Compared with viewModel.accountTypeSelected to decide whether a BIN lookup runs on form
         * load.
         */
        private const val ACCOUNT_TYPE_NAME_DEBIT_CARD = "Tarjeta"
        /**
         * Delay given to runWithDelay before the progress bar is hidden after another screen is
         * launched.
         */
        private const val DELAY = 1000L
    }
}
