/*
 * Drives a bank-account form screen. onCreate asks the view model to fetch the form, bindField
 * creates one interactor per configured field, and the interactor callbacks re-run the
 * submit-state and account-number rules. Once the form response exists, a window-focus change
 * reads the clipboard a single time. Its lines are matched to RUT, bank, account type, account
 * number, email and holder name, summarised in a dialog, and written into the fields only if the
 * user continues. fieldInteractors, accountData, bankId, accountTypeId and clipboardPending are
 * the state these paths share.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.annotations.SerializedName
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.security.security_preferences.LockSettings
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.ClipboardShortCutData
import com.mercadopago.android.digital_accounts_components.extensions.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.featureFlags.FeatureFlagsHolder
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.errorScreenLazy
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.commons.utils.setImageFromUrl
import com.mercadopago.android.moneyout.commons.utils.stripFormatting
import com.mercadopago.android.moneyout.databinding.AccountFormModalMlcBinding
import com.mercadopago.android.moneyout.databinding.RutFormActivityBinding
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.AutosuggestFormField
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.DropdownFormField
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.InputField
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.interactors.RutFieldInteractor
import java.util.Locale
import kotlinx.coroutines.launch

class AccountFormActivity : BaseActivity() {
    internal val viewModel: AccountFormViewModel by viewModels()
    internal val binding: RutFormActivityBinding by lazy { RutFormActivityBinding.inflate(layoutInflater) }
    /**
     * Registered in a property initializer so registration happens before the activity is started,
     * which the Activity Result API requires; results arrive in onActivityResult below.
     */
    internal val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onActivityResult
    )

    /**
     * Set by populateFields. Once true, updateAccountTypeOption stops resetting the account-type
     * options for other banks.
     */
    private var fieldsPopulated = false
    /**
     * Created at most once in onCreate and used only when the clipboard feature flag is on.
     */
    private var clipboardData: ClipboardShortCutData? = null
    /**
     * Holds only the fields bindField found a config for. updateSubmitState and the other rules
     * therefore ignore any field the form response did not include.
     */
    internal val fieldInteractors = mutableMapOf<FIELDS, InputField>()
    private lateinit var modalBinding: AccountFormModalMlcBinding
    internal var tooltip: AndesTooltip? = null
    private var translationMap: Map<String, String> = emptyMap()
    private var bankId: String? = null
    private var accountTypeId: String? = null
    /**
     * Last parse result from textClipboardHandler, kept so populateFields can apply it after the
     * user accepts the dialog.
     */
    internal var accountData: AccountData? = null
    private var clipboardText = ""
    /**
     * A single instance reused across parses. Its entries are only overwritten when a value was
     * found and are never cleared.
     */
    private val modalParameters = ModalParameters()
    private var pendingClipboardText = ""
    /**
     * Starts true and goes false after the first clipboard attempt or when the banner is closed.
     * Later focus changes then skip clipboard handling.
     */
    private var clipboardPending = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Enabled here but disabled in onPause; onResume does not turn it back on.
        LockSettings.ScreenLockPreferenceFlag.setEnable(true)
        errorScreenLazy.value.getSessionId()
        // The null check keeps a second onCreate on the same instance from creating and
        // initialising another helper.
        if (clipboardData == null) {
            val data = ClipboardShortCutData(
                this,
                "money_out_form_mlc",
                errorScreenLazy.value.getSessionId() ?: "unknown"
            )
            clipboardData = data
            data.initialize()
        }
        // Each status change re-evaluates the continue button and the warning against the current
        // field contents.
        viewModel.liveStatus.observe(this) {
            updateSubmitState()
        }
        viewModel.fetchAccountForm()
    }

    override fun onPause() {
        super.onPause()
        LockSettings.ScreenLockPreferenceFlag.setEnable(false)
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.run {
            this@AccountFormActivity.title = ""
            p(ColorDrawable(Color.WHITE))
            elevation = 0f
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus change, gained or lost. handleClipboardText returns early until the
        // form response is loaded and while no clipboard attempt is pending.
        lifecycleScope.launch {
            handleClipboardText()
        }
    }

    private fun onActivityResult(activityResult: ActivityResult) {
        // Only the finish-flow code is passed back to this activity's caller and closes it; any
        // other result leaves the form open.
        if (activityResult.resultCode == FINISH_FLOW_RESULT_CODE) {
            setResult(activityResult.resultCode)
            finish()
        } else return
    }

    private suspend fun setupBanner(banner: String?, translationMap: Map<String, String>) {
        // String?.toBoolean is true only for "true" in any letter case, so null or any other text
        // leaves the banner hidden.
        if (banner.toBoolean()) {
            binding.copyPasteBanner.setVisible(true)
            binding.copyPasteIcon.setImageFromUrl(value = "mo_paste_ic")
            binding.copyPasteMessage.text = getTranslatedText(
                key = "transfer_mlc_account_form_copy_message",
                translationMap = translationMap
            )
            binding.copyPasteClose.setOnClickListener {
                // Closing the banner also cancels the pending clipboard read, so no dialog appears
                // afterwards.
                clipboardPending = false
                binding.copyPasteBanner.setVisible(false)
            }
        }
    }


    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // Each behaviour is added only when present. A missing Melidata behaviour or collaborator
        // component is skipped silently.
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.let {
            BannerRightImageUtils.setDeferredMelidataConfiguration(it)
        }
        val actionBarType = ActionBarType.of("BACK")
            .color(
                com.quanerex.android.ui.R.color.black
            )
        behaviourCollection.addBehaviour(
            ActionBarBehaviour.Builder()
                .withActionType(actionBarType)
                .build()
        )
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    internal fun bindField(
        configs: List<AccountFormResponse.Field>,
        type: FIELDS,
        view: AndesTextfield,
    ) {
        // Matches the config whose id equals the enum's string value, for example "bank_name" for
        // BANK_NAME. If no config matches, no interactor is stored and the view's visibility is
        // left unchanged.
        val config = configs.firstOrNull { it.getId() == type.value }
        if (config != null) {
            fieldInteractors[type] = RutFieldInteractor(
                context = this,
                view = view,
                fieldConfig = config,
                formView = null,
                onResultInteraction = {
                    updateSubmitState()
                },
                onFormsUiEffect = {
                    updateAccountNumberField()
                },
                translationMap = translationMap
            )
            view.setVisible(true)
        }
    }

    /**
     * Called from the dialog's continue button after textClipboardHandler has stored accountData.
     * Fields the parse did not fill are set from null values.
     */
    private fun populateFields(type: AndesSnackbarType = AndesSnackbarType.SUCCESS) {
        fieldInteractors[FIELDS.HOLDER_NAME]?.setText(accountData?.getName())
        fieldInteractors[FIELDS.IDENTIFICATION_NUMBER]?.setText(accountData?.getRut())
        val bank = accountData?.getBank()
        when (val field = fieldInteractors[FIELDS.BANK_NAME]) {
            is AutosuggestFormField -> {
                // The flag keeps the autosuggest from searching while the text is set programmatically
                field.isSettingText = true
                field.autosuggest.setText(bank)
                field.isSettingText = false
                // After the text is set, the suggestion list is closed and the field validated so
                // its state matches the new value.
                field.autosuggest.hideSuggestions()
                field.validateField()
            }
            is InputField -> field.setText(bank)
        }
        fieldInteractors[FIELDS.ACCOUNT_TYPE]?.setText(accountData?.getAccountType())
        val accountNumberField = fieldInteractors[FIELDS.ACCOUNT_NUMBER]
        val accountNumberValue = accountData?.getAccountNumber()
        // Formatting is stripped before the value is written to the account-number field.
        accountNumberField?.setText(accountNumberValue?.stripFormatting())
        fieldInteractors[FIELDS.ACCOUNT_EMAIL]?.setText(accountData?.getAccountEmail())
        // The view model decides from bankId and accountTypeId whether the account number may be
        // edited; the field is enabled exactly when it may.
        viewModel.shouldDisableAccountNumberField(bankId, accountTypeId).let {
            fieldInteractors[FIELDS.ACCOUNT_NUMBER]?.setEnabled(!it)
        }
        fieldsPopulated = true
        // No message is passed, so the snackbar is shown with empty text.
        snackbarBuild(type = type)
    }

    private fun snackbarBuild(message: String? = null, type: AndesSnackbarType) {
        lifecycleScope.launch {
            AndesSnackbar(
                this@AccountFormActivity,
                binding.root,
                type,
                message.orEmpty(),
                AndesSnackbarDuration.NORMAL
            ).show()
        }
    }

    /**
     * Despite the name, this only makes the account-number tooltip view visible.
     */
    private fun tooltipText() {
        lifecycleScope.launch {
            binding.tooltipAccountNumber.setVisible(true)
        }
    }

    /**
     * Builds and shows the confirmation dialog. Continue applies accountData through
     * populateFields, and cancel only dismisses the dialog.
     */
    private suspend fun showModal(subtitle: String, parameters: ModalParameters) {
        val inflater = R.layout.moneyout_account_form_modal_mlc
        modalBinding = AccountFormModalMlcBinding.bind(
            layoutInflater.inflate(inflater, contentView, false)
        )
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(modalBinding.root)
        val dialog = dialogBuilder.create()
        modalBinding.title.text = getTranslatedText(
            key = "transfer_mlc_account_form_copy_modal_title",
            translationMap = translationMap
        )
        modalBinding.youCanEditLater.text = subtitle
        modalBinding.modalBodyName.setTextOrHide(parameters.modalBodyNameText)
        modalBinding.modalBodyRut.setTextOrHide(parameters.modalBodyRutText)
        modalBinding.modalBodyBank.setTextOrHide(parameters.modalBodyBankText)
        modalBinding.modalBodyAccountType.setTextOrHide(parameters.modalBodyAccountTypeText)
        modalBinding.modalBodyAccountNumber.setTextOrHide(parameters.modalBodyAccountNumberText)
        modalBinding.modalBodyAccountEmail.setTextOrHide(parameters.modalBodyAccountEmailText)
        modalBinding.primaryAction.run {
            text = getTranslatedText(
                key = "transfer_mlc_account_form_copy_modal_continue_button_label",
                translationMap = translationMap
            )
            setOnClickListener {
                populateFields()
                dialog.dismiss()
            }
        }
        modalBinding.secondaryAction.run {
            text = getTranslatedText(
                key = "transfer_mlc_account_form_copy_modal_cancel_button_label",
                translationMap = translationMap
            )
            setOnClickListener {
                dialog.dismiss()
            }
        }
        this.trackEvent(TrackBuilders.createTrack("/money_out/transfers/mlc/account_form/copy_modal", null))
        dialog.show()
        val clipboardManager =
            applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Overwrites the clipboard with an empty plain-text clip once the dialog is shown, so the
        // same copied text is not parsed and offered again.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""))
    }

    /**
     * Joins base and highlight with one space and bolds from the first occurrence of highlight to
     * the end. For base "Bank:" and highlight "X", the text is "Bank: X" and bold covers index 6
     * to 7. If highlight also occurs inside base, bolding starts at that earlier spot.
     */
    private fun makeBoldSpan(base: String, highlight: String): SpannableString {
        val fullText = "$base $highlight"
        val spannableString = SpannableString(fullText)
        val startIndex = fullText.indexOf(highlight)
        val endIndex = fullText.length
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * One styled label-plus-value line per dialog row; a null entry is passed to setTextOrHide
     * as-is.
     */
    data class ModalParameters(
        var modalBodyNameText: SpannableString? = null,
        var modalBodyRutText: SpannableString? = null,
        var modalBodyBankText: SpannableString? = null,
        var modalBodyAccountTypeText: SpannableString? = null,
        var modalBodyAccountNumberText: SpannableString? = null,
        var modalBodyAccountEmailText: SpannableString? = null
    )

    private suspend fun handleClipboardText(): Boolean {
        /**
         * Nothing is parsed before the form response exists, because the bank and account-type
         * option lists come from it.
         */
        if (viewModel.response == null) return false
        else {
            if (!clipboardPending) {
                return false
            }
        }

        val isClipboardDataFormEnabled = FeatureFlagsHolder.isFeatureEnabled(
            "is_clipboard_data_form_enabled", false
        )

        if (isClipboardDataFormEnabled) {
            // With the flag on, the shared clipboard helper owns the dialog. Pending is cleared
            // only when it invokes the callback.
            clipboardData?.let {
                it.getClipboardTextAndShowDialog {
                    clipboardPending = false
                }
            }
        } else {
            val clipboardManager =
                applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Reads only the first clip item. A missing clip or text becomes the string "null",
            // which then goes through the same line matching.
            textClipboardHandler(clipboardManager.primaryClip?.getItemAt(0)?.text.toString())
            // Cleared right after the single attempt, whether or not a dialog was shown.
            clipboardPending = false
        }
        return true
    }

    /**
     * Matchers run in a fixed order: RUT, bank, account type, account number, email, then name,
     * which takes whatever line is left first. The order matters because each match removes its
     * line from later matching.
     */
    private suspend fun textClipboardHandler(text: String) {
        val bankOptions = viewModel.response?.getModel()?.getFields()
            ?.find { it.getId() == FIELDS.BANK_NAME.value }
            ?.getAcceptedOptions()?.map { it.getDescription() }
            ?: emptyList()
        val accountTypeOptions = viewModel.response?.getModel()?.getFields()
            ?.find { it.getId() == FIELDS.ACCOUNT_TYPE.value }
            ?.getAcceptedOptions()?.map { it.getDescription() }
            ?: emptyList()
        val bankNameNormalizer = BankNameNormalizer()
        val accountData = AccountData()

        // Each recognised line is removed, so later matchers only look at the remaining lines
        val textLines = text.lines().toMutableList()


        // Matches a dotted RUT with a hyphen and a digit or k/K check character, such as
        // "12.345.678-9"; "12345678-9" without dots does not match.
        val rutIndex = textLines.indexOfFirst {
            Regex("^(\\d{1,3}(?:\\.\\d{1,3}){2}-[\\dkK])$").matches(it)
        }
        accountData.setRut(if (rutIndex != -1) textLines.removeAt(rutIndex) else null)

        // A line counts as a bank when its normalized form equals one of the lowercased option
        // descriptions exactly.
        val bankIndex = textLines.indexOfFirst { line ->
            bankOptions.map { option -> option.lowercase(Locale.getDefault()) }
                .contains(bankNameNormalizer.normalizeBankName(line))
        }
        accountData.setBank(
            if (bankIndex != -1) {
                val bankLine = textLines.removeAt(bankIndex)
                // The counter rises once per field recognised after the RUT, and the check at the
                // end requires it to be positive.
                bankNameNormalizer.count++
                bankOptions.first { bankName ->
                    bankName.lowercase(
                        Locale.getDefault()
                    ).contains(bankNameNormalizer.normalizeBankName(bankLine))
                }
            } else {
                null
            }
        )

        // This is a case-insensitive exact comparison, and the raw clipboard line, not the
        // option's own text, is what gets stored.
        val accountTypeIndex = textLines.indexOfFirst { line ->
            accountTypeOptions.map { option -> option.lowercase(Locale.getDefault()) }
                .contains(line.lowercase(Locale.getDefault()))
        }
        accountData.setAccountType(
            if (accountTypeIndex != -1) {
                bankNameNormalizer.count++
                textLines.removeAt(accountTypeIndex)
            } else {
                null
            }
        )

        // Takes the first remaining line containing any digit or hyphen. Because this runs before
        // the email match, an email address with a digit or hyphen is taken here.
        val accountNumberIndex = textLines.indexOfFirst { Regex("\\d|-").containsMatchIn(it) }
        accountData.setAccountNumber(
            if (accountNumberIndex != -1) {
                bankNameNormalizer.count++
                textLines.removeAt(accountNumberIndex)
            } else {
                null
            }
        )

        val accountEmailIndex = textLines.indexOfFirst {
            Regex("^[\\w-.]+@([\\w-]+\\.)+[\\w-]{2,4}$").matches(it)
        }
        accountData.setAccountEmail(
            if (accountEmailIndex != -1) {
                bankNameNormalizer.count++
                textLines.removeAt(accountEmailIndex)
            } else {
                null
            }
        )

        // Whatever line remains first, even an empty one from a trailing newline, becomes the
        // holder name.
        accountData.setName(
            if (textLines.isEmpty()) {
                null
            } else {
                bankNameNormalizer.count++
                textLines.removeAt(0)
            }
        )

        // No dialog is shown unless a RUT was found and at least one other field was recognised.
        if (accountData.getRut() == null || bankNameNormalizer.count <= 0) return
        this.accountData = accountData
        val subtitle = getTranslatedText("transfer_mlc_account_form_copy_modal_subtitle", translationMap)
        modalParameters.run {
            // Each row is filled only for a found value, so rows set by an earlier parse stay in
            // modalParameters.
            accountData.getName()?.let { modalBodyNameText = makeBoldSpan(getTranslatedText("transfer_mlc_account_form_copy_modal_holder_name_label", translationMap), it) }
            accountData.getRut()?.let { modalBodyRutText = makeBoldSpan(getTranslatedText("transfer_mlc_account_form_copy_modal_dentification_number_label", translationMap), it) }
            accountData.getBank()?.let { modalBodyBankText = makeBoldSpan(getTranslatedText("transfer_mlc_account_form_copy_modal_bank_name_label", translationMap), it) }
            accountData.getAccountType()?.let { modalBodyAccountTypeText = makeBoldSpan(getTranslatedText("transfer_mlc_account_form_copy_modal_account_type_label", translationMap), it) }
            accountData.getAccountNumber()?.let { modalBodyAccountNumberText = makeBoldSpan(getTranslatedText("transfer_mlc_account_form_copy_modal_account_number_label", translationMap), it) }
            accountData.getAccountEmail()?.let { modalBodyAccountEmailText = makeBoldSpan(getTranslatedText("transfer_mlc_account_form_copy_modal_email_label", translationMap), it) }
        }
        showModal(subtitle, modalParameters)
    }

    /**
     * Empty and invalid checks skip the email field, so email is optional. A non-empty invalid
     * email still disables continue but does not show the warning. For example, email "abc" with
     * every other field valid gives a disabled button and a hidden warning.
     */
    fun updateSubmitState() {
        val hasEmptyFields = fieldInteractors.keys.any { key ->
            fieldInteractors[key]?.getText()
                .isNullOrEmpty().and(key != FIELDS.ACCOUNT_EMAIL)
        }
        val hasInvalidFields = fieldInteractors.entries
            .any { (!it.value.isValid()).and(it.key != FIELDS.ACCOUNT_EMAIL) }

        val hasInvalidEmailField = fieldInteractors.entries
            .any {
                it.key == FIELDS.ACCOUNT_EMAIL
                    && it.value.getText().isNullOrEmpty().not()
                    && it.value.isValid().not()
            }

        binding.continueButton.setEnabled(
            !hasEmptyFields &&
                !hasInvalidFields &&
                !hasInvalidEmailField
        )
        binding.fieldsWarning.setVisible(
            hasEmptyFields || hasInvalidFields
        )
    }

    fun updateAccountTypeOption() {
        // Throws if the account-type field was not bound or is not a dropdown.
        val field = fieldInteractors[FIELDS.ACCOUNT_TYPE]!! as DropdownFormField
        // For bank id "0012", the dropdown is limited to the description of the "rut_account"
        // option, or null if that option is absent.
        if (bankId == "0012") {
            field.populateItems(field.fieldConfig.getAcceptedOptions()
                ?.find {
                    it.getId() == "rut_account"
                }?.getDescription()
            )
        } else if (!fieldsPopulated) {
            field.populateItems(null)
        }
    }

    fun updateAccountNumberField() {
        // Drops the last two characters of the identification text, so "12.345.678-9" gives
        // "12.345.678".
        val rut =
            fieldInteractors[FIELDS.IDENTIFICATION_NUMBER]?.getText()?.dropLast(2)
        fieldInteractors[FIELDS.ACCOUNT_NUMBER].let { field ->
            if (bankId == "0012" && accountTypeId == "rut_account") {
                // For bank "0012" with the "rut_account" type, the account number is forced to the
                // RUT body without dots, for example "12345678", locked, and the tooltip shown.
                field?.setText(rut?.replace(".", ""))
                field?.setEnabled(false)
                tooltipText()
            } else {
                field?.setEnabled(true)
                binding.tooltipAccountNumber.setVisible(false)
                // Otherwise the field is unlocked and cleared, but only when its text equals the
                // RUT body as computed above, dots included, and is not empty.
                if (field?.getText() == rut && field?.getText() != "" && field != null) {
                    field.setText("")
                }
                // A "rut_account" type chosen with any other bank refreshes the type options and
                // disables continue until a later submit-state update.
                if (bankId != "0012" && accountTypeId == "rut_account") {
                    updateAccountTypeOption()
                    binding.continueButton.setEnabled(false)
                }
            }
        }
    }

    companion object {
        /**
         * The only result code that onActivityResult propagates before finishing.
         */
        private const val FINISH_FLOW_RESULT_CODE = 7
    }

    enum class FIELDS(val value: String) {
        @SerializedName("holder_name")
        HOLDER_NAME("holder_name"),

        @SerializedName("identification_number")
        IDENTIFICATION_NUMBER("identification_number"),

        @SerializedName("bank_name")
        BANK_NAME("bank_name"),

        @SerializedName("account_type")
        ACCOUNT_TYPE("account_type"),

        @SerializedName("account_number")
        ACCOUNT_NUMBER("account_number"),

        @SerializedName("email")
        ACCOUNT_EMAIL("email")
    }
}
