/*
 * Runs the form screen for adding a Pix bank account and keeps every input in one list of
 * FormAndesField entries that are looked up by string id. onCreate registers the holder name,
 * identification number, agency and account number text fields. The bank, account type and
 * identification type fields are added later, when the presenter calls the matching setup methods.
 * Until those calls happen, findFieldById returns null for the missing ids, and every caller
 * quietly skips them. Choosing a bank either silently resets the dependent fields and revalidates
 * account numbers, or shows those fields disabled and revalidates whatever is already filled in.
 * Translated labels, hints and errors come from the presenter's translations and are applied
 * inside lifecycleScope coroutines.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.activity.addCallback
import androidx.activity.result.contract.k
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetKeyListener
import com.quanerex.android.andesui.dropdown.DropDownItem
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.mp_gadgets.widgets.assistant.core.pinning.PinningHelper
import com.quanerex.android.ui.UiColorResources
import com.mercadopago.android.digital_accounts_components.extensions.clearError
import com.mercadopago.android.digital_accounts_components.extensions.hideSoftKeyboard
import com.mercadopago.android.digital_accounts_components.utils.TextChangedWatcher
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.moneyout.StringResources
import com.mercadopago.android.moneyout.commons.mvp.MoneyoutActivity
import com.mercadopago.android.moneyout.commons.uicomponents.IdentificationNumberMaskWatcher
import com.mercadopago.android.moneyout.commons.uicomponents.MaskTextWatcher
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.ClickActionListener
import com.mercadopago.android.moneyout.commons.utils.CurrencyUtils
import com.mercadopago.android.moneyout.commons.utils.fillWithChars
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.databinding.NewPixAccountActivityBinding
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.domain.FormFieldsResponse
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.model.DropdownField
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.model.FormAndesField
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.model.PixFormFieldView
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.presenter.NewPixAccountActivityCallback
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.presenter.NewPixAccountPresenter
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.view.interactors.AndesAutoSuggestFieldInteractor
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.view.interactors.AndesDropdownFieldInteractor
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.view.interactors.TextFieldInteractor

/**
 * Acts as the MVP view for NewPixAccountPresenter; getMvpView hands the presenter this same
 * instance.
 */
class NewPixAccountActivity : MoneyoutActivity<NewPixAccountActivity, NewPixAccountPresenter>() {


    /**
     * The binding property further down delegates to this lazy value, so the initializer runs on
     * the first binding access, which is the setContentView call in onCreate.
     */
    private val bindingDelegate: Lazy<NewPixAccountActivityBinding> =
        lazy(NewPixAccountActions(this, 2))

    /**
     * Holds the id chosen in the identification dropdown and stays null until the user picks one.
     * showErrorInFieldWithId treats "cpf" as 11 digits and anything else, null included, as 14.
     */
    private var selectedIdentificationType: String? = null

    /**
     * Every returned result disables the continue button. Only result code 7 is passed on as this
     * activity's own result and closes the screen; any other code leaves the form open with the
     * button disabled.
     */
    internal val activityResultLauncher = registerForActivityResult(k()) { result ->
        disableContinueButton()
        if (result.resultCode == 7) {
            setResult(result.resultCode)
            finish()
        }
    }

    /**
     * The registry behind every id lookup. Insertion order is the order the bank-change validation
     * loop visits fields. If the same id is added twice, only the first entry is ever found.
     */
    private val formFields: MutableList<FormAndesField> = mutableListOf()

    override fun createPresenter() = NewPixAccountPresenter(this)

    /**
     * Hands the analytics behaviour to BannerRightImageUtils when one exists, adds a black
     * back-arrow action bar, and asks for the "withdraw" scope only when a CollaboratorComponent
     * is available.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        val melidataBehaviour = behaviourCollection.getBehaviour(MelidataBehaviour::class.java)
        melidataBehaviour?.let { BannerRightImageUtils.setDeferredMelidataConfiguration(it) }
        val actionBarType = ActionBarType.of("BACK")
        actionBarType.color(UiColorResources.black)
        val builderActionBar = ActionBarBehaviour.Builder()
        builderActionBar.withActionItem(actionBarType)
        val actionBarBehaviour = builderActionBar.build()
        behaviourCollection.addBehaviour(actionBarBehaviour)

        val collaboratorComponent = getComponent(CollaboratorComponent::class.java)
        collaboratorComponent?.requiredScopes("withdraw")
    }

    @Suppress("LongMethod","ComplexMethod", "NestedBlockDepth")
    public override fun onCreate(savedInstanceState: Bundle?) {
        // The layout must be set before the fields are registered, because each interactor wraps a
        // view taken from the binding.
        super.onCreate(savedInstanceState)
        setContentView(
            binding.root,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // Back presses go through a dispatcher callback rather than an override, so they are
        // handled alongside any other registered callbacks.
        onBackPressedDispatcher.addCallback(
            onBackPressed = NewPixAccountActivityCallback(
                this,
                3
            )
        )

        // Only these four fields exist right after creation, and only identification_number gets a
        // validations key.
        formFields.add(
            FormAndesField(
                id = "holder_name",
                field = TextFieldInteractor(
                    field = binding.accountName,
                )
            )
        )
        formFields.add(
            FormAndesField(
                id = "identification_number",
                field = TextFieldInteractor(
                    field = binding.identificationNumber,
                    validations = "identification_number"
                )
            )
        )
        formFields.add(
            FormAndesField(
                id = "agency_number",
                field = TextFieldInteractor(
                    field = binding.accountAgency,
                )
            )
        )
        formFields.add(
            FormAndesField(
                id = "account_number",
                field = TextFieldInteractor(
                    field = binding.accountNumber,
                )
            )
        )

        binding.run {
            // The accessibility-only block runs only when CurrencyUtils finds accessibility
            // enabled.
            CurrencyUtils.runIfAccessibilityEnabled(
                context = this@NewPixAccountActivity,
                block = NewPixAccountActions(this@NewPixAccountActivity, 3)
            )
            // Continue button
            accountContinueButton.setOnClickListener(ClickActionListener(this@NewPixAccountActivity, 7))

            // Accessibility
            accountName.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            // Initial focus goes to the bank list, and onStart requests it again each time the
            // screen becomes visible.
            bankList.isFocused
            bankList.requestFocus()

            // Keyboard
            identificationNumber.inputType = InputType.TYPE_CLASS_NUMBER
            // The numeric keyboard type and this allowed-character set work together: digits plus
            // '.', '/' and '-' are accepted, so masked or pasted values can still be entered.
            identificationNumber.textDigits = "1234567890./-"
            accountAgency.inputType = InputType.TYPE_CLASS_NUMBER
            accountAgency.textDigits = "1234567890./-"
            accountNumber.inputType = InputType.TYPE_CLASS_NUMBER
            accountNumber.textDigits = "1234567890./-"

            // WATCHERS
            accountName.setTextWatcher(TextChangedWatcher(NewPixAccountActivityCallback(this@NewPixAccountActivity,
                4)))
            accountAgency.setTextWatcher(TextChangedWatcher(NewPixAccountActivityCallback(this@NewPixAccountActivity,
                5)))
            accountNumber.setTextWatcher(TextChangedWatcher(NewPixAccountActivityCallback(this@NewPixAccountActivity,
                1)))

            // Shows a clear control on the bank field so a chosen bank can be removed.
            bankList.rightContent = AndesTextfieldRightContent.CLEAR
            // Key events on the bank field are routed through AndesBottomSheetKeyListener.
            bankList.setOnKeyListener(AndesBottomSheetKeyListener(this@NewPixAccountActivity, 1))

            // Autofill exclusion needs API 26 (O) or later, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PinningHelper.excludeFromAutofill(window.decorView)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.bankList.requestFocus()
    }

    @SuppressLint("NewApi")
    override fun onResume() {
        super.onResume()
        // Runs on every resume only when an action bar exists. It blanks the title and passes a
        // white ColorDrawable and 0f to the action bar.
        val actionBar = supportActionBar
        if (actionBar != null) {
            title = ""
            actionBar.p(ColorDrawable(getColor(ColorResources.andes_white)))
            actionBar.w(0f)
        }
    }

    /**
     * Called from the result launcher and from the bank-change path when no account numbers can be
     * read.
     */
    internal fun disableContinueButton() {
        binding.accountContinueButton.isEnabled = false
    }

    @Suppress("NestedBlockDepth")
    fun setListAcceptedBanks(acceptedBanks: List<*>) {
        formFields.add(
            FormAndesField(
                id = "bank_id",
                field = AndesAutoSuggestFieldInteractor(
                    bankList = binding.bankList,
                    operators = acceptedBanks,
                    onSelectedBankChanged = {
                        presenter.run {
                            view?.also { currentView ->
                                if (isAcceptedBankSelectionValid()) {
                                    // Silent reset
                                    currentView.resetDependentFields()
                                    view?.run {
                                        findFieldById("bank_id")?.field?.reset()

                                        bankStore.getAll()
                                            ?.filter { it.id == "account_number" }
                                            ?.let { accountNumbers ->
                                                validateAccountNumbers(
                                                    accountNumberFields = accountNumbers,
                                                    callback = NewPixAccountActivityCallback(
                                                        this,
                                                        0
                                                    )
                                                )
                                            } ?: disableContinueButton()
                                    }
                                } else {
                                    // Invalid selection: the dependent fields are made visible but
                                    // disabled, the opposite of the hidden-and-enabled state left
                                    // by resetDependentFields.
                                    listOf(
                                        "identification_number",
                                        "identification_type",
                                        "agency_number",
                                        "account_type",
                                        "holder_name"
                                    ).forEach {
                                        val field = currentView.findFieldById(it)?.field
                                        field?.disable()
                                        field?.show()
                                    }
                                    // Trigger form validation
                                    view?.run {
                                        // Revalidates only fields that already hold text. For
                                        // example, holder_name with "Ana" is validated, while an
                                        // empty agency_number or an unregistered id returning null
                                        // is skipped.
                                        formFields.forEach {
                                            getFieldValue(it.id)?.also { value ->
                                                if (value.isNotEmpty()) {
                                                    validateField(it.id)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                )
            )
        )
    }

    /**
     * Builds the dropdown items and the id/label pairs from the same list in the same order, so a
     * position in one matches the same position in the other. Null ids or labels become empty
     * strings; for example, a type with id null and label "Checking" gives DropdownField("",
     * "Checking").
     */
    fun configAccountDropdownFieldInteractor(accountTypes: List<TransferBankAccount.Type>) {
        val dropDownItems = accountTypes.mapTo(mutableListOf<DropDownItem>()) { accountType ->
            DropDownItem().apply { label = accountType.label.orEmpty() }
        }
        val dropdownFields = accountTypes.map { accountType ->
            DropdownField(accountType.id.orEmpty(), accountType.label.orEmpty())
        }
        formFields.add(
            FormAndesField(
                id = "account_type",
                field = AndesDropdownFieldInteractor(
                    dropDownField = binding.accountType,
                    onSelectedAccountTypeChanged = {
                    },
                    dropDownItems = dropDownItems,
                    dropdownFields = dropdownFields,
                    hideKeyboard = { hideSoftKeyboard() }
                )
            )
        )
    }

    /**
     * Registers the identification_type dropdown. Each selection switches the identification
     * number field between the two document masks.
     */
    fun configIdentificationDropdownFieldInteractor(types: List<TransferBankAccount.Identification.Type>) {
        val dropDownItems = types.mapTo(mutableListOf<DropDownItem>()) { type ->
            DropDownItem().apply { label = type.label.orEmpty() }
        }

        val dropdownFields = types.map {
            DropdownField(it.id.orEmpty(), it.label.orEmpty())
        }
        formFields.add(
            FormAndesField(
                id = "identification_type",
                field = AndesDropdownFieldInteractor(
                    dropDownField = binding.identificationType,
                    onSelectedAccountTypeChanged = {
                        selectedIdentificationType = it
                        val documentMask = if(selectedIdentificationType == "cpf"){
                            MaskTextWatcher(IdentificationNumberMaskWatcher.MaskType.CPF.mask,
                                '#',
                                NewPixAccountActions(this, 1))
                        }else{
                            MaskTextWatcher(IdentificationNumberMaskWatcher.MaskType.CNPJ.mask,
                                '#',
                                NewPixAccountActions(this, 0))
                        }

                        fun configureupIdentificationNumber(maskTextWatcher: MaskTextWatcher) {
                            // Throws if the chosen watcher has no mask.
                            val maskText = maskTextWatcher.mask!!
                            binding.identificationNumber.apply {
                                clearError()
                                setTextWatcher(maskTextWatcher)
                                setCounter(maskText.length)
                                setCounter(0)
                            }
                            binding.identificationNumber.apply {
                                // Empty or null text is left untouched. Otherwise every non-digit
                                // is stripped: "123.456.789-01" becomes "12345678901", which
                                // fillWithChars lays into the new mask, and the cursor is placed
                                // at the end of the result.
                                text.let { text ->
                                    val unmaskedValue = text?.takeIf { it.isNotEmpty() }
                                        ?.replace("[^0-9]".toRegex(), "")
                                    if (unmaskedValue != null) {
                                        fillWithChars(unmaskedValue, maskText).let {
                                            setText(it)
                                            setSelection(it.length)
                                        }
                                    }
                                }
                            }
                        }
                        configureupIdentificationNumber(documentMask)
                    },
                    dropDownItems = dropDownItems,
                    dropdownFields = dropdownFields,
                    hideKeyboard = { hideSoftKeyboard() }
                )
            )
        )
    }

    /**
     * Applies server field metadata to the registered field with the same id and does nothing for
     * unknown ids. loadTexts launches its own coroutine, so it returns at once, and every call
     * refreshes the screen texts.
     */
    fun setupField(field: FormFieldsResponse.Field) {
        lifecycleScope.launch {
            loadTexts()
            findFieldById(field.id)?.also { pixAndesField ->
                field.run {
                    // The hint becomes the placeholder only when getTranslatedText returns a
                    // value.
                    hint?.let { hint ->
                        getTranslatedText(hint, getTranslations())?.also {
                            pixAndesField.field?.setPlaceholder(it)
                        }
                    }
                    // The field's help text is shown through setError, so it appears in the error
                    // slot.
                    help?.let { hint ->
                        getTranslatedText(hint, getTranslations())?.also {
                            pixAndesField.field?.setError(it)
                        }
                    }
                    takeIf { it.id != "identification_number" }
                        ?.validations
                        ?.firstOrNull()
                        ?.maxLength
                        ?.also {
                            pixAndesField.field?.getCountLength()
                        }
                }
            }
        }
    }

    /**
     * Below 3 characters the hint shows how many are missing, otherwise it shows the given error.
     * For example, a value "1" gives "2 " plus the missing-characters string, and a null value
     * counts as 0, giving "3 ".
     */
    fun showLengthError(error: String, field: PixFormFieldView) {
        val valueCharCount = field.getValue()?.length ?: 0

        val validLength = 3
        field.setHint(
            if (valueCharCount < validLength) {
                (validLength - valueCharCount).toString() +
                    " " +
                    getString(StringResources.moneyout_AddBankAccountActiviy_charactersMissing)
            } else {
                error
            }
        )
    }

    /**
     * Without touch exploration, every field simply gets the translated error as its hint. With
     * touch exploration on, account_number and identification_number instead show a
     * missing-character count when they are too short.
     */
    fun showErrorInFieldWithId(errorKey: String, id: String) {
        lifecycleScope.launch {
            val errorMessage = getTranslatedText(errorKey, getTranslations())
            findFieldById(id)?.also { pixAndesField ->
                val accessibilityManager =
                    getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (!accessibilityManager.isTouchExplorationEnabled) {
                    pixAndesField.field?.setHint(errorMessage)
                    return@launch
                } else {
                    when (id) {
                        "account_number" -> {
                            pixAndesField.field?.let {
                                showLengthError(errorMessage, it)
                            }
                        }
                        "identification_number" -> {
                            // For example, with CPF selected and 9 characters typed, the hint
                            // becomes "2 " plus the missing-characters string; with CNPJ and 14
                            // characters, it becomes the translated error.
                            val valueCharCount = pixAndesField.field?.getValue()?.length ?: 0
                            val validLength = when (selectedIdentificationType) {
                                "cpf" -> {
                                    11
                                }
                                else -> {
                                    14
                                }
                            }
                            pixAndesField.field?.setHint(
                                if (valueCharCount < validLength) {
                                    (validLength - valueCharCount).toString() +
                                        " " +
                                        getString(StringResources.moneyout_AddBankAccountActiviy_charactersMissing)
                                } else {
                                    errorMessage
                                }
                            )
                        }
                        else -> {
                            pixAndesField.field?.setHint(errorMessage)
                            return@launch
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the title, description and continue-button label from the translation keys; the
     * description goes through setTextOrHide.
     */
    private fun loadTexts() {
        lifecycleScope.launch {
            binding.formTitle.text = getTranslatedText("transfer_pix_account_form_title", getTranslations())
            binding.screenDescription.setTextOrHide(
                getTranslatedText("transfer_pix_account_form_description", getTranslations())
            )
            binding.accountContinueButton.text =
                getTranslatedText("transfer_pix_account_form_continue_button", getTranslations())
        }
    }

    /**
     * Returns null when the id is not registered yet or its field interactor is null.
     */
    fun getFieldValue(id: String): String? = findFieldById(id)?.field?.getValue()
    fun setFieldValue(id: String, value: String?) {
        // A null value is ignored, so it never clears a field.
        value?.also { findFieldById(id)?.field?.setValue(it) }
    }
    /**
     * Every translated text in this screen comes from the presenter's translations.
     */
    fun getTranslations() = presenter.translations

    /**
     * Returns the first entry whose id matches, or null.
     */
    fun findFieldById(id: String) = formFields.find { it.id == id }

    /**
     * Resets, enables and hides the same five fields the invalid-bank branch disables and shows,
     * so the two branches leave opposite states.
     */
    private fun resetDependentFields() {
        listOf(
            "identification_number",
            "identification_type",
            "agency_number",
            "account_type",
            "holder_name"
        ).forEach {
            findFieldById(it)?.field?.apply {
                reset()
                enable()
                hide()
            }
        }
    }

    /**
     * Backed by bindingDelegate, so the first access creates the binding and later accesses reuse
     * it.
     */
    internal val binding: NewPixAccountActivityBinding by bindingDelegate

    /**
     * The presenter talks to this activity directly as its view.
     */
    override fun getMvpView() = this

    companion object
}
