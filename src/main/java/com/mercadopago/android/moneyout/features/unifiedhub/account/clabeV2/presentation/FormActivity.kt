/*
 * Drives a bank-account transfer form whose layout and labels come from a server FormResponse held
 * by FormViewModel. onCreate observes two LiveData streams: status delivers the form, which
 * bindForm turns into fields, and event delivers one-shot actions such as validation errors,
 * loaded bank data, redirects and submission. The continue button leads to onContinueClick, which
 * hands the current inputs to the ViewModel; its answers come back as ClabeLoadAction or
 * InvalidForm events, and postForm sends the data on. Shared fields such as owner, isLoaded and
 * hasOptionalFields decide whether the form submits itself without user input. When a deep link
 * opens the screen, it also carries the flow id, the dimo data and the account to look up.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.quanerex.android.andesui.dropdown.type.AndesDropdownMenuType
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputAndes
import com.quanerex.android.tokenization.core.model.PCIData
import com.mercadopago.android.digital_accounts_components.extensions.clearError
import com.mercadopago.android.digital_accounts_components.extensions.showError
import com.mercadopago.android.digital_accounts_components.utils.TextChangedWatcher
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.extensions.mergeWithFlowIds
import com.mercadopago.android.moneyout.commons.tracking.createMoneyOutTrack
import com.mercadopago.android.moneyout.commons.tracking.createTrack
import com.mercadopago.android.moneyout.databinding.FormBinding
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.BankAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.models.CollectorUserInfo
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.toAccountField
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeLoadAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeResetAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeSubmitAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.Error
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ErrorResult
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.InvalidForm
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.Redirect
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.SetBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.Success
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.TransferMethod
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.UpdateBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.presentation.buildNonPciData
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.presentation.buildTokenizationConfig
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.interactors.SavingsAccountDropdownInteractor
import com.mercadopago.android.moneyout.features.unifiedhub.amount.TransferAmountActivity
import com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities.TransferCheckoutReviewAndConfirmResponse
import com.mercadopago.android.px.core.presentation.extensions.h

class FormActivity : ClabeV2BaseActivity() {

    /**
     * Nullable so onDestroy can drop the view tree; the `!!` uses below assume they only run while
     * the activity is alive.
     */
    internal var binding: FormBinding? = null

    /**
     * Built only when the response has a cardCollector, then shown in the collector info card.
     */
    private var header: TransferCheckoutReviewAndConfirmResponse.Header? = null

    private val viewModel by viewModels<FormViewModel>()

    private var dropdownInteractor: SavingsAccountDropdownInteractor? = null

    /**
     * True means bindForm may remove the progress view itself. A deep link sets it false, so the
     * spinner stays up until an UpdateBankAccount event sets it true again and binds the form once
     * more.
     */
    private var progressEnabled = true

    private var screenTitle = ""

    /**
     * Set only after an UpdateBankAccount event with update true; it is one of the three
     * conditions in canSubmitAutomatically.
     */
    private var isLoaded = false

    /**
     * Filled only when account ownership is enabled; when present, the holder name field is hidden
     * and the form may submit itself.
     */
    private var owner: BankAccountResponse.Owner? = null

    /**
     * The field that last gained focus (see setupField); its window token is used to hide the soft
     * keyboard.
     */
    private var focusView: AndesTextfield? = null

    /**
     * Becomes true once a concept or reference field is shown; that keeps automatic submission off
     * so the user can fill them in.
     */
    private var hasOptionalFields = false

    /**
     * Copied from the card collector data in the dimo branch of bindForm; used as the holder name
     * error when the name field is empty.
     */
    private var helperUserNameErrorDimo: String? = null

    /**
     * A getter, so each access reads the validator the ViewModel holds at that moment.
     */
    private val formValidator get() = viewModel.formValidator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated against contentView without attaching, then set as the content view below.
        binding = FormBinding.bind(layoutInflater.inflate(R.layout.moneyout_activity_form, contentView, false))

        // Registered before any other setup, so back presses always run the reset logic in
        // backPressedCallback.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setContentView(binding!!.root)
        showProgressView()

        // Deep link data: flow id, dimo info and the bank account to fetch
        intent.data?.let { dimoUri ->
            progressEnabled = false
            viewModel.saveFlowId(dimoUri)
            viewModel.saveInfoDimo(dimoUri)
            viewModel.fetchBankAccount(dimoUri)
        }

        // Each event is consumed once, so it is not handled again when the activity observes anew
        // after a configuration change.
        viewModel.event.observe(this, ObserverAdapter { action ->
            action.consume()?.let { event ->
                when (event) {
                    is ErrorResult -> {
                        // The retry action resubmits through onContinueClick instead of reloading
                        // the form.
                        contentView?.let { group ->
                            showErrorScreenFor(group, FormActivity::class.java.simpleName, event.exception, false,
                                { onContinueClick() }, null)
                        }
                    }

                    is ClabeLoadAction -> {
                        binding?.continueButton?.setLoading(false)
                        // Shows the spinner while posting when bindForm did not leave it showing
                        // already.
                        if (!progressEnabled) {
                            showProgressView()
                        }

                        val concept = binding?.conceptNumber?.text
                        // Blank input is not copied over, so a concept the ViewModel already holds
                        // survives an empty field.
                        if (concept.isNullOrBlank().not()) {
                            viewModel.transferDescription = concept
                        }

                        val reference = binding?.referenceNumber?.text
                        if (reference.isNullOrBlank().not()) {
                            viewModel.referenceNumber = reference
                        }
                        val checkBoxSaveUser = binding?.checkBoxSaveContact?.status == AndesCheckboxStatus.SELECTED
                        viewModel.saveCheckRecentAccount(checkBoxSaveUser)

                        // Focus is cleared before the values are read so no field keeps editing
                        // state during the post.
                        binding?.accountName?.clearFocus()
                        binding?.referenceNumber?.clearFocus()
                        binding?.conceptNumber?.clearFocus()
                        binding?.bankListDropdown?.clearFocus()

                        viewModel.saveUserInput(
                            name = binding?.accountName?.text,
                            reference = binding?.referenceNumber?.text,
                            concept = binding?.conceptNumber?.text
                        )

                        // Saves ownership into the tracking metadata only when an owner was bound
                        // in bindForm.
                        if (owner != null) {
                            viewModel.isOwnerAccountSavedToMetaData()
                        }
                        // Cards are posted with the tokenized card id and other accounts with the
                        // raw number; postForm does nothing when that value is null.
                        if (viewModel.isDebitCard) {
                            postForm(viewModel.cardToken?.id)
                        } else {
                            postForm(viewModel.accountNumber)
                        }

                    }

                    is InvalidForm -> {
                        binding?.continueButton?.setLoading(false)

                        // Each field error shows on its field and adds a watcher that runs
                        // validation again as the user types; a null error clears the field
                        // through bindTextfield.
                        event.referenceNumberError?.let {
                            binding?.referenceNumber?.let { textfield ->
                                bindTextfield(textfield, it,
                                    TextChangedWatcher { formValidator.validateReference(it) })
                            }
                        }
                        event.conceptError?.let { concept ->
                            binding?.conceptNumber?.let { textfield ->
                                bindTextfield(textfield, concept, TextChangedWatcher { formValidator.validateConcept(it) })
                            }
                        }
                        event.holderNameError?.let {
                            // Example: holder name empty and a dimo helper set, so the dimo text
                            // is shown; if the user typed something, the event's own message is
                            // shown.
                            val helper = if (binding?.accountName?.text.isNullOrEmpty())
                                helperUserNameErrorDimo ?: it else it
                            binding?.accountName?.let { textfield ->
                                bindTextfield(textfield, helper,
                                    TextChangedWatcher { formValidator.validateName(it) })
                            }
                        }
                        event.bankNameError?.let {
                            binding?.bankListDropdown?.apply {
                                helper = it
                                state = AndesDropdownState.ERROR
                                // The keyboard is hidden here only when the one-letter check on
                                // the holder name text passes.
                                if (com.mercadopago.android.px.core.commons.extensions.a.a(binding?.accountName?.text)) {
                                    val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                                    inputMethodManager.hideSoftInputFromWindow(focusView?.windowToken, 0)
                                }
                            }
                        } ?: run {
                            // Reached when there is no bank error, which resets the dropdown to
                            // enabled with no helper.
                            binding?.bankListDropdown?.apply {
                                helper = null
                                state = AndesDropdownState.ENABLED
                            }
                        }
                    }

                    is SetBankAccount -> {
                        bindBankAccount(event.bankAccountResponse)
                    }

                    is ClabeResetAction -> {
                        showBankHelper(null)
                    }

                    is UpdateBankAccount -> {
                        progressEnabled = true
                        // With update true the cached Success response is bound again;
                        // progressEnabled is now true, so bindForm can remove the spinner.
                        if (event.update) {
                            (viewModel.status.value as? Success)?.response?.let { response ->
                                bindForm(response)
                            }

                            val lastFourDigits = intent?.data?.getQueryParameter("last_four_digits")
                            val transferMethod = intent?.data?.getQueryParameter("transfer_method")
                            // A deep link with last_four_digits and transfer_method "Tarjeta"
                            // marks a card without tokenizing it here, because only the last four
                            // digits are known.
                            if (lastFourDigits != null && transferMethod == "Tarjeta") {
                                viewModel.isDebitCard = true
                            } else {
                                viewModel.run {
                                    // A 16-character account number counts as a debit card; an
                                    // 18-character one does not. For a card, the secure input is
                                    // prefilled and tokenized so ClabeLoadAction can post the
                                    // token id.
                                    isDebitCard = accountNumber?.length == 16
                                    binding?.accountNumberSecureInput?.apply {
                                        setDefaultText(accountNumber ?: "")
                                        if (isDebitCard) {
                                            val pciData = PCIData(this as CardNumberInputAndes)
                                            fetchCardToken(
                                                pciData = pciData,
                                                nonPCIData = buildNonPciData(null),
                                                tokenizationConfig = buildTokenizationConfig(this@FormActivity)
                                            )
                                        }
                                    }
                                }
                            }

                            // Only now can canSubmitAutomatically return true.
                            isLoaded = true
                        }
                    }

                    is Redirect -> {
                        startActivity(SafeIntent(this, Uri.parse(event.deeplink)))
                        hideLoadingDelayed()

                        // The form closes only in the automatic-submit case; otherwise it stays
                        // below the launched screen.
                        if (canSubmitAutomatically()) {
                            finish()
                        }
                    }

                    is ClabeSubmitAction -> {
                        // Opens the amount screen with no launch options; the loading state is
                        // cleared afterwards by hideLoadingDelayed.
                        eventLauncher.launch(
                            Intent(this, TransferAmountActivity::class.java),
                            null
                        )
                        hideLoadingDelayed()

                        if (canSubmitAutomatically()) {
                            finish()
                        }
                    }

                    else -> handleDomainEvent(event)
                }
            }
        })

        // Success binds the form and Error shows an error screen whose retry fetches the form
        // again.
        viewModel.status.observe(this, ObserverAdapter { data ->
            when (data) {
                is Success -> bindForm(data.response)
                is Error -> contentView?.let { group ->
                    showErrorScreenFor(group, FormActivity::class.java.simpleName, data.exception, false,
                        { viewModel.fetchForm() }, null)
                }
            }
        })
        // Runs after both observers are attached, so the first result cannot be missed.
        viewModel.fetchForm()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.moneyout_review_and_confirm_menu, menu)
        menu.tintMenuItemIcon(R.id.faq_menu_item, com.quanerex.android.andesui.R.color.andes_gray_900)
        // The FAQ action is shown only when the parametrization supplies a non-empty URL.
        menu.findItem(R.id.faq_menu_item)?.isVisible = !viewModel.formParametrization.faqUrl.isNullOrEmpty()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.faq_menu_item) {
            val faqUrl = viewModel.formParametrization.faqUrl
            // The tap is tracked before the URL check, so it is recorded even when no URL opens.
            trackEvent(
                createMoneyOutTrack(
                    path = "/money_out/transfers/mlm/account_form/faq",
                    typeEvent = null
                )
            )
            faqUrl?.let { url ->
                startActivity(SafeIntent(this, Uri.parse(url)))
            }
        }
        // Returns the superclass result for every item, the FAQ item included.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Fills every server-driven part of the form in a fixed order; the collector card reads the
     * account number label and text, so it must run after the clabe field is bound. It ends by
     * either submitting itself or hiding progress and sending the screen view track.
     */
    private fun bindForm(response: FormResponse) {
        // Compared with true because the flag is nullable; null counts as disabled.
        if (viewModel.isAccountOwnershipEnabled == true) {
            owner = viewModel.bankAccountResponse?.cardInfo?.owner
        }

        viewModel.regulatedFlowBanner?.let { banner ->
            val formRegulatedView = binding!!.formRegulatedView
            formRegulatedView.bindBanner(banner)
            h.m(formRegulatedView)
        }

        // A response with a card collector uses the highlighted HTML message block; otherwise the
        // message component, which defaults to type NEUTRAL and hierarchy QUIET.
        response.message?.run {
            if (response.cardCollector != null) {
                binding?.constraintMessage?.visibility = View.VISIBLE
                binding?.badgeIconPill?.let { imageView ->
                    ImageLoaderProvider.create().withName("badge_icon_highlight").into(imageView)
                }
                binding?.messageRevamp?.text = Html.fromHtml(description)
            } else {
                binding?.message?.apply {
                    type = AndesMessageType.a(this@run.type ?: "NEUTRAL")
                    hierarchy = AndesMessageHierarchy.a(this@run.hierarchy ?: "QUIET")
                    body = Html.fromHtml(this@run.description)
                    title = this@run.title
                    visibility = View.VISIBLE
                }
            }
        }

        // An owner switches to the validate-account title; a shown concept or reference field can
        // replace either title later.
        screenTitle = if (owner != null) {
            response.validateAccountTitle ?: ""
        } else {
            response.secondTitle ?: ""
        }
        updateScreenTitle()

        binding?.continueButton?.text = response.continueButtonTitle

        response.usernameField?.run {
            binding?.accountName?.let {
                setupField(it, this)

                // Any exception while prefilling turns into an empty name. With an owner, the name
                // is set to the owner's name and the field is hidden.
                try {
                    val holder = viewModel.accountToTransfer?.holder
                    it.text = holder

                    // Moves the cursor to the end of the prefilled holder name.
                    val len = it.text?.length
                    if (len != null) {
                        it.setSelection(len)
                    }

                    owner?.let { owner ->
                        it.setText(owner.name)
                        it.visibility = View.GONE
                    }
                } catch (ex: Exception) {
                    it.setText("")
                }
            }
        }

        response.clabeField?.run {
            // The account number is shown read-only; the ViewModel's account type label is
            // preferred over the server label.
            binding!!.accountNumber.apply {
                visibility = View.VISIBLE

                label = viewModel.accountTypeSelected ?: this@run.label
                state = AndesTextfieldState.DISABLED
                val accountToTransfer = viewModel.accountToTransfer
                // An empty stored number is treated like a missing one.
                val validClabe = accountToTransfer?.number?.let {
                    if (it.isEmpty()) null else it
                }

                if (validClabe != null) {
                    formValidator.run {
                        // 18 characters are checked as a CLABE and any other length through
                        // validateCardNumber; e.g. a 16-digit card calls validateCardNumber(16).
                        if (validClabe.length == 18) {
                            validateClabe(validClabe)
                        } else {
                            validateCardNumber(validClabe.length)
                        }
                    }

                    // A valid number switches the label to the validator's payment method and
                    // shows the number, masked for "Tarjeta".
                    if (formValidator.valid) {
                        label = formValidator.paymentMethod
                        text = maskAccountNumber(validClabe)
                    }

                    // When this check on the display number passes, that number is shown and the
                    // rest of this block is skipped.
                    if (com.mercadopago.android.px.core.commons.extensions.a.a(
                            accountToTransfer?.identification?.displayNumber)) {
                        label = viewModel.accountTypeSelected
                        text = maskAccountNumber(accountToTransfer?.identification?.displayNumber ?: "")
                        return@apply
                    }
                }

                val lastFourDigits = intent?.data?.getQueryParameter("last_four_digits")
                val transferMethod = intent?.data?.getQueryParameter("transfer_method")

                // Example: a deep link with last_four_digits=1234 and transfer_method=Tarjeta
                // shows "****1234" when the selected type is also "Tarjeta".
                if (lastFourDigits != null && transferMethod == "Tarjeta") {
                    text = maskAccountNumber(lastFourDigits)
                } else {
                    viewModel.accountNumber?.let {
                        text = maskAccountNumber(it)
                        // Reference and concept states are derived from the account number before
                        // those fields are bound below.
                        formValidator.updateReferenceState(it)
                        formValidator.updateConceptState(it)
                    }
                }
            }
        }

        binding!!.bankListDropdown.visibility = if (response.bankNameField != null) View.VISIBLE else View.GONE
        response.bankNameField?.run {
            binding!!.bankListDropdown.apply {
                h.m(this)
                label = this@run.label
                placeholder = this@run.placeholder
                menuType = AndesDropdownMenuType.FLOATINGMENU
                val field = toAccountField(this@run)
                // The interactor fills the dropdown from the field's options. Picking a bank
                // stores it as selectedBank, copies its description into the collector info and
                // enables continue.
                dropdownInteractor = SavingsAccountDropdownInteractor(
                    dropdownForm = binding!!.bankListDropdown,
                    accountField = field,
                    availableBanks = null,
                    callback = ActivityActionHandler(this@FormActivity, 3),
                    refreshInputCommand = { id, description ->
                        viewModel.selectedBank = TransferBankAccount.Bank(id, description)
                        viewModel.collectorUserInfo?.let { info ->
                            info.bankName = description
                            viewModel.collectorUserInfo = info
                        }
                        binding?.continueButton?.isEnabled = true
                    }
                )

                // A bank-account response that came earlier is applied now that the interactor
                // exists.
                viewModel.bankAccountResponse?.let { response ->
                    bindBankAccount(response)
                }
                viewModel.accountToTransfer?.bankId?.let { bankIdResponse ->
                    dropdownInteractor?.selectOption(bankIdResponse.bankId ?: return@let, bankIdResponse.description)
                    // A preselected bank is locked so the user cannot change it.
                    if (binding!!.bankListDropdown.isSelected == true) {
                        state = AndesDropdownState.DISABLED
                    }
                }

                // Only for a new "Tarjeta" entry with no saved or fetched account: the first 8
                // characters of the number are used to look up the bank name.
                if (viewModel.bankAccountResponse == null &&
                    viewModel.accountToTransfer == null &&
                    viewModel.accountTypeSelected == "Tarjeta") {
                    viewModel.accountNumber?.let { viewModel.fetchBankName(it.take(8)) }
                }
            }
        }

        response.conceptField?.let {
            // With a card collector, the field is shown only if the parametrization asks for it;
            // without one, it is always shown.
            if (response.cardCollector == null || viewModel.formParametrization.showConcept) {
                binding!!.conceptNumber.apply {
                    visibility = View.VISIBLE

                    hasOptionalFields = true
                    setupField(this, it)
                    label = viewModel.formParametrization.conceptLabel
                    viewModel.accountToTransfer?.concept?.let { concept ->
                        text = concept
                        formValidator.validateConcept(concept)
                    }
                    // The helper text appears only when no saved concept filled the field.
                    if (text.isNullOrEmpty()) {
                        helper = viewModel.formParametrization.conceptHelper
                    }
                }
                screenTitle = response.conceptReferenceTitle ?: ""
                updateScreenTitle()
            }
        }

        response.referenceField?.let {
            // Same rules as the concept field; the reference field also sets the shared
            // concept/reference title.
            if (response.cardCollector == null || viewModel.formParametrization.showReference) {
                binding!!.referenceNumber.apply {
                    visibility = View.VISIBLE

                    hasOptionalFields = true
                    setupField(this, it)
                    label = viewModel.formParametrization.referenceLabel
                    viewModel.accountToTransfer?.reference?.let { reference ->
                        text = reference
                        formValidator.validateReference(reference)
                    }
                    if (text.isNullOrEmpty()) {
                        helper = viewModel.formParametrization.referenceHelper
                    }
                }
                screenTitle = response.conceptReferenceTitle ?: ""
                updateScreenTitle()
            }
        }

        // Builds the recipient header for the collector card. The dimo method takes the name,
        // subtitle, bank text and initials from collectorUserInfo; otherwise the owner, if any,
        // sets the title and initials.
        response.cardCollector?.run {
            var bankName = viewModel.selectedBank?.description
            var title = this.title
            // Reads the account number field as bound above, e.g. "CLABE : 012345678901234567".
            var subtitle = "${binding!!.accountNumber.label} : ${binding!!.accountNumber.text}"
            var icon = TransferCheckoutReviewAndConfirmResponse.Icon(this.icon?.value ?: "", this.icon?.type ?: "")

            if (viewModel.collectorUserInfo?.methodType == "dimo") {
                viewModel.collectorUserInfo?.let { info ->
                    this@FormActivity.helperUserNameErrorDimo = helperUserNameErrorDimo
                    binding!!.accountName.label = labelUserNameFieldDimo
                    val alias = info.alias

                    binding!!.accountName.text = alias ?: ""
                    title = info.titleName
                    subtitle = "${subtitleDimo}: ${info.subtitleAccount}"
                    // descriptionDimo is used as a format string with the selected bank
                    // description as its argument; a null format gives an empty result.
                    bankName = String.format(descriptionDimo ?: "", bankName)
                    icon = buildInitialsIcon(info.initials ?: "", this)

                    info.bankName = bankName
                    info.icon = icon
                    viewModel.collectorUserInfo = info
                }
            } else {
                owner?.let {
                    title = if (it.isNameObfuscated == true) it.obfuscate else it.name
                    icon = buildInitialsIcon(it.initials ?: "", this)
                }

                // Without dimo, a new CollectorUserInfo replaces any earlier one on each bind.
                val info = CollectorUserInfo(
                    titleName = title,
                    subtitleAccount = subtitle,
                    bankName = bankName,
                    icon = icon,
                    ownerAccount = owner
                )
                viewModel.collectorUserInfo = info
            }

            // Header arguments in order: type, title, no subtitle head, subtitle, bank name,
            // nothing, icon.
            header = TransferCheckoutReviewAndConfirmResponse.Header(
                "default",
                title ?: "",
                null,
                subtitle,
                bankName,
                null,
                icon
            )

            if (viewModel.selectedBank != null) {
                h.d(binding!!.bankListDropdown)
            }

            // Adds a top margin to the name field, since the collector card takes the place of the
            // account number.
            binding!!.accountName.apply {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = resources.getDimensionPixelSize(com.quanerex.android.ui.R.dimen.ui_2m)
                setLayoutParams(params)
            }

            h.d(binding!!.accountNumber)
            binding!!.collectorUserInfo.apply {
                visibility = View.VISIBLE
                this@FormActivity.header?.let { bindHeader(it, true) }
            }
        }

        response.checkboxSaveUser?.let { checkboxSaveUserField ->
            binding?.checkBoxSaveContact?.apply {
                visibility = View.VISIBLE
                text = checkboxSaveUserField.title
                // The server status string is converted into a checkbox status.
                status = AndesCheckboxStatus.a(checkboxSaveUserField.status)
            }
        }

        binding?.continueButton?.setOnClickListener(ClabeNavigationClickListener(this, 2))

        // Auto-submit needs a loaded account, an owner and no optional fields; then the spinner
        // stays up and no screen view track is sent.
        if (canSubmitAutomatically()) {
            onContinueClick()
        } else {
            if (progressEnabled) {
                removeProgressView()
            }

            // The transfer method is added first, then the ViewModel's extra metadata, then the
            // ownership flag, each merged through mergeWithFlowIds.
            val metadata = hashMapOf(TransferMethod.KEY.value to viewModel.transferMethod)
            metadata.mergeWithFlowIds(viewModel.extraDataToMetaData ?: hashMapOf())
            metadata.mergeWithFlowIds(hashMapOf("is_account_ownership_transfer" to "true"))

            trackEvent(
                createTrack(
                    path = "/money_out/transfers/account_form/unified_account_form",
                    extraData = metadata
                )
            )
        }
    }

    /**
     * An error shows the message, focuses the field and replaces its watcher, so typing
     * revalidates it; null only clears the error and keeps any watcher.
     */
    private fun bindTextfield(textfield: AndesTextfield, errorMessage: String?, watcher: TextChangedWatcher) {
        if (errorMessage != null) {
            textfield.showError(errorMessage)
            textfield.apply {
                requestFocus()
                textWatcher = watcher
            }
        } else {
            textfield.clearError()
        }
    }

    /**
     * Enabled from the start, so it replaces the default back behavior: the ViewModel's metadata
     * and account data are cleared before the form closes.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.clearMetadata()
            viewModel.resetAccountInfo()
            viewModel.resetAccountToTransferInfo()
            viewModel.resetNonValidatedBin()
            finish()
        }
    }

    /**
     * Sets up a text field from a server field. A focus listener records focusView and resets the
     * state to IDLE, which clears an error look.
     */
    private fun setupField(textfield: AndesTextfield, field: FormResponse.Field) {
        textfield.label = field.label
        textfield.placeholder = field.placeholder
        textfield.rightContent = AndesTextfieldRightContent.CLEAR

        textfield.state = AndesTextfieldState.IDLE
        textfield.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                focusView = textfield
                textfield.state = AndesTextfieldState.IDLE
            }
        }

        // Without a tooltip the field keeps the CLEAR button; with one, that button is replaced by
        // the tooltip icon.
        val andesTooltip = field.tooltip ?: return

        textfield.rightContent = AndesTextfieldRightContent.TOOLTIP
        // A null type means LIGHT, and a type name that fails to parse also falls back to LIGHT.
        val tooltipType = runCatching {
            AndesTooltipStyle.a(andesTooltip.type ?: "LIGHT")
        }
            .getOrDefault(AndesTooltipStyle.LIGHT)
        textfield.setTooltip(andesTooltip.description ?: "", tooltipType)
    }

    /**
     * Resets the dropdown and shows the message as an error, if there is one; it always clears
     * selectedBank, so the user has to pick again.
     */
    private fun showBankHelper(message: String?) {
        binding?.bankListDropdown?.let { dropdown ->
            dropdown.helper = null
            dropdown.state = AndesDropdownState.ENABLED
        }

        binding?.bankListDropdown?.apply {
            state = AndesDropdownState.ENABLED
            helper = message
            message?.let { error ->
                helper = error
                state = AndesDropdownState.ERROR
            }
        }
        viewModel.selectedBank = null
    }

    /**
     * Only the "Tarjeta" type is masked, e.g. "1234567812345678" becomes "****5678"; other account
     * numbers are shown in full.
     */
    private fun maskAccountNumber(accountNumber: String): String {
        return if (viewModel.accountTypeSelected == "Tarjeta") {
            "*".repeat(4) + accountNumber.takeLast(4)
        } else {
            accountNumber
        }
    }

    /**
     * Starts loading, hides the keyboard and passes the inputs to the ViewModel for validation.
     * The bank argument is the selected bank's description, or null when none is picked.
     */
    private fun onContinueClick() {
        binding!!.continueButton.setLoading(true)

        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(focusView?.windowToken, 0)

        val bankId = viewModel.selectedBank?.description
        val holderName = binding!!.accountName.text
        val reference = binding!!.referenceNumber.text
        val concept = binding!!.conceptNumber.text

        viewModel.validateForm(bankId, holderName, reference, concept)
    }

    /**
     * Returns without posting if there is no account number or no name text; the name is trimmed
     * first.
     */
    private fun postForm(accountNumber: String?) {
        if (accountNumber == null) return

        val recipientName = binding!!.accountName.text?.trim() ?: return
        viewModel.postForm(
            recipientName = recipientName.toString(),
            accountNumber = accountNumber
        )
    }

    /**
     * Selects the returned bank in the dropdown. If either the bank id or the description is
     * missing, it returns without changes; a response without cardInfo, or a null one, goes to
     * showBankHelper with the response's error message.
     */
    private fun bindBankAccount(response: BankAccountResponse?) {
        val cardInfo = response?.cardInfo
        if (cardInfo != null) {
            dropdownInteractor?.run {
                selectOption(cardInfo.bankId ?: return, cardInfo.bankDescription ?: return)
            }
        } else {
            showBankHelper(response?.message_error)
        }
    }

    private fun updateScreenTitle() {
        binding!!.screenTitle.text = screenTitle
    }

    /**
     * Builds an "initials" icon with the collector's icon colors; any missing color stays null.
     */
    private fun buildInitialsIcon(
        initials: String,
        collector: FormResponse.CardCollector
    ): TransferCheckoutReviewAndConfirmResponse.Icon {
        return TransferCheckoutReviewAndConfirmResponse.Icon(
            initials,
            "initials",
            collector.icon?.backgroundColor,
            collector.icon?.foregroundColor,
            collector.icon?.borderColor
        )
    }

    /**
     * All three must hold: a bank account update has loaded, an owner is known and no concept or
     * reference field is shown.
     */
    private fun canSubmitAutomatically(): Boolean {
        return isLoaded && owner != null && !hasOptionalFields
    }

    companion object {
        private const val NO_RESULT_CODE = Activity.RESULT_CANCELED
    }

}
