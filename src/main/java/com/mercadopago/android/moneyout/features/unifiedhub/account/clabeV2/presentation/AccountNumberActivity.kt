/*
 * Collects a destination account number that is either an 18-digit CLABE or a 16-digit card
 * number, using a form that the view model loads from the server. onCreate attaches observers to
 * the view model's event and status streams, then starts the form fetch and, when the intent
 * carries a URI, a bank-account fetch. handleViewStatus builds the screen from a successful form.
 * Each keystroke reaches setOnChangeListener, which guesses the account type from the number's
 * prefix and may request the bank name. handleEvent applies bank lookups, card tokens and errors,
 * and onContinueClick either navigates straight away or tokenizes a card first. The gallery OCR
 * path runs from galleryLauncher through cardNumberOcr to onImageCaptured, onTextRecognized or
 * onTimeout, and every path coordinates through shared flags such as binNumber, isClabeSelected,
 * canContinue and canFetchBankName.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.MutableLiveData

import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import androidx.core.view.ViewCompat
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.coachmark.model.AndesScrollessWalkthroughCoachmark
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStyle
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.CoachmarkScrollessView
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.melidata.utils.AccessibilityUtils
import com.quanerex.android.secureinputs.model.cardnumber.CardNumberModel
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberEvent
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberEventListener
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputAndes
import com.quanerex.android.tokenization.core.model.PCIData
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewmodels.BottomSheetSharedViewModel
import com.mercadopago.android.digital_accounts_components.commons.Event
import com.mercadopago.android.digital_accounts_components.dialog.extensions.loadWithCallback
import com.mercadopago.android.digital_accounts_components.extensions.hideKeyboard
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.DispatchingFunction1
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.ReviewAndConfirmAction
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.tracking.createScreenTrack
import com.mercadopago.android.moneyout.commons.tracking.createTrack
import com.mercadopago.android.moneyout.databinding.AccountNumberBinding
import com.mercadopago.android.moneyout.databinding.BottomSheetCardConfirmationBinding
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.BankAccountResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.AccountFormViewState
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.CardTokenResult
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeFormStatus
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeFormValidator
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeInitAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ClabeResetAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ErrorResult
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.ErrorStatus
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.InvalidForm
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.Redirect
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.SetBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.SuccessMarker
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.presentation.createTokenCallback
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.presentation.createTokenErrorCallback
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ImageCaptureCallback
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.NotRecognizedImageActivity
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ScanTimeoutListener
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.TextRecognitionAnalyzer
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ViewUtils.BottomSheetLayoutListener
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ViewUtils.ConfirmationActionClickListener
import com.mercadopago.android.moneyout.features.unifiedhub.ocr.ViewUtils.ImageConfirmationBottomSheetHandler
import com.mercadopago.android.px.core.presentation.extensions.h

import java.util.HashMap
import java.util.Locale

/**
 * The activity acts as the card-number field's listener and as the text analyzer's capture and
 * timeout callbacks, so input edits and scan results all return into this one screen.
 */
@Suppress("LargeClass")
class AccountNumberActivity : ClabeV2BaseActivity(),
    CardNumberEventListener, ImageCaptureCallback,
    ScanTimeoutListener {

    /**
     * Set in onCreate and nulled in onDestroy; every use dereferences it with !!, so callers
     * assume they run between those two points.
     */
    var binding: AccountNumberBinding? = null
    val viewModel: AccountNumberViewModel by viewModels()
    /**
     * Created lazily on first access, which happens in onCreate when its status is observed.
     */
    val bottomSheetViewModel: BottomSheetSharedViewModel by lazy(SharedViewModelProvider(this, 0))

    /**
     * Digits currently in the field, or the full CLABE value from a Clabe event;
     * setAccountNumberAndType uses it when no card-derived number is supplied, and
     * resetAccountInput(0) empties it.
     */
    var binNumber: String = ""
    /**
     * Stays true until a bank lookup returns card info; if it is still true after a card token
     * passes Luhn, the number is reported to the view model as a non-validated BIN.
     */
    var binUnvalidated: Boolean = true
    /**
     * Descriptions of the form's acceptedOptionsLeft entries, shown in the left dropdown;
     * accountTypeOption holds the one currently chosen.
     */
    var accountTypeOptions: List<String> = emptyList()
    var accountTypeOption: String? = null
    /**
     * Chooses between the 18-slot CLABE mask with local CLABE validation and the grouped card mask
     * with tokenization; dropdown selection sets it and detectAccountType overwrites it on input
     * changes.
     */
    var isClabeSelected: Boolean = true
    /**
     * When non-null, a form rebuild preselects this dropdown index and reapplies it through
     * onAccountTypeSelected.
     */
    var selectedOptionIndex: Int? = null
    /**
     * The form placeholder's characters; updatePlaceholderMask spends one of them per '#' slot of
     * the active mask.
     */
    var maskSource: String = ""
    var helperText: String? = null
    /**
     * Its numbers list holds card prefixes, and detectAccountType treats a match as a debit card.
     */
    var validationCard: AccountFormResponse.Field.ValidationCard? = null
    var isDebitCard: Boolean = false
    /**
     * Latch for mask refreshes: while false, a form load or an emptied field switches to the CLABE
     * mask and sets it; the next non-empty detectAccountType clears it and refreshes the mask for
     * the detected type, so the mask changes once per decision instead of on every keystroke.
     */
    var placeholderPending: Boolean = false
    /**
     * Allows only one bank-name request at a time: cleared when a CLABE lookup starts, and set
     * again by handleBankAccountResponse or a ClabeResetAction event.
     */
    var canFetchBankName: Boolean = true
    /**
     * showAccountError sets this to false, which makes onContinueClick a no-op until
     * resetAccountInput or a bank lookup with card info sets it back to true.
     */
    var canContinue: Boolean = true
    /**
     * Taken from the latest bank-account response; proceedWithAccountNumber navigates there, or to
     * its built-in route when it is null.
     */
    var deeplink: String? = null

    /**
     * A successful result's "numbers" extra goes to onTextRecognized; a missing extra becomes an
     * empty string, which only focuses the field.
     */
    val ocrLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val numbers = result.data?.getStringExtra("numbers") ?: ""
                onTextRecognized(numbers)
            }
        }
    /**
     * Launched from onTimeout; an OK result reopens the gallery with no data, so
     * notRecognizedImageDeeplink keeps its earlier value.
     */
    val notRecognizedLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                openGallery(null)
            }
        }
    /**
     * A cancelled pick yields a null uri and nothing happens. Otherwise the image is decoded with
     * MediaStore below API 28 (P) and with ImageDecoder from P on, the field is set to its
     * indeterminate state, and the analyzer result later arrives in onImageCaptured or onTimeout.
     */
    val galleryLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.apply {
                val bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    MediaStore.Images.Media.getBitmap(contentResolver, uri)
                } else {
                    val source = ImageDecoder.createSource(contentResolver, uri)
                    ImageDecoder.decodeBitmap(source)
                }
                binding!!.accountNumber.setIndeterminate()
                cardNumberOcr.recognizeText(bitmap)
            }
        }

    /**
     * The pattern matches sixteen consecutive digits with no separators. This activity is passed
     * as both the capture and the timeout callback, and showImageConfirmationBottomSheet enables
     * the analyzer.
     */
    val cardNumberOcr = TextRecognitionAnalyzer(
        Regex("\\d{4}\\d{4}\\d{4}\\d{4}"),
        this,
        this
    )

    //OCR
    var ocrActionHandler: ReviewAndConfirmAction? = null
    var ocrIconValue: String? = null
    var notRecognizedImageDeeplink: String? = null
    var imageConfirmationSheet: ImageConfirmationBottomSheetHandler? = null
    /**
     * Set to "gallery" by openGallery and cleared whenever the field length is not 16, so tracking
     * attributes only an unedited scanned card to OCR.
     */
    var ocrInputFlow: String? = null

    /**
     * When true, the next SetBankAccount event without an error clears it and runs onContinueClick
     * once.
     */
    var continueAfterBankLoad: Boolean = false

    /**
     * Clears the view model's stored metadata before finishing, so entered data does not carry
     * into the next visit.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.clearMetadata()
            finish()
        }
    }

    /**
     * The progress view stays up until handleViewStatus receives a status other than
     * ClabeInitAction.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without attaching to a parent, then installed with setContentView; the back
        // callback is tied to this activity's lifecycle.
        binding = AccountNumberBinding.bind(layoutInflater.inflate(R.layout.moneyout_activity_account_number, contentView, false)).also {
            onBackPressedDispatcher.addCallback(this, backPressedCallback)
            setContentView(it.root)
        }
        showProgressView()
        // Observers are attached before either fetch starts.
        viewModel.event.observe(this, ::handleEvent)
        viewModel.status.observe(this, ::handleViewStatus)
        bottomSheetViewModel.status.observe(this, ActivityActionHandler(this, 2))
        // A launch URI starts a bank-account fetch alongside the form fetch; its result returns as
        // a SetBankAccount event.
        intent.data?.apply { viewModel.fetchBankAccount(this) }
        viewModel.fetchForm()
    }

    /**
     * The FAQ item is visible only when the form parametrization has a non-empty faqDeeplink;
     * invalidateOptionsMenu after a successful form load runs this again with the loaded data.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.moneyout_review_and_confirm_menu, menu)
        setMenuItemIconTint(menu, R.id.faq_menu_item, com.quanerex.android.andesui.R.color.andes_gray_900)
        val hasCopy = viewModel.getFormParametrization().faqDeeplink.isNullOrEmpty().not()
        menu.findItem(R.id.faq_menu_item).isVisible = hasCopy
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The FAQ tap is tracked even when no deeplink is set, and super's result is returned in every
     * case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.faq_menu_item) {
            val faqDeeplink = viewModel.getFormParametrization().faqDeeplink
            val screenTrackPath = "/money_out/transfers/mlm/account_form/faq"
            trackEvent(createTrack(screenTrackPath, null))
            faqDeeplink?.let {
                startActivity(SafeIntent(this, Uri.parse(it)))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Pushes the locally detected debit-card flag back into the view model whenever the screen
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setDebitCard(isDebitCard)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * When consume() yields null there is nothing to handle and no branch runs.
     */
    private fun handleEvent(event: Event<AccountFormViewState>) {
        event.consume()?.let {
            when (it) {
                is CardTokenResult -> {
                    val cardToken = it.cardTokenResponse
                    // When the Luhn check passes, the bank response is applied, the last four
                    // digits are stored as the account number, and navigation with the token id
                    // happens only if the bank response has no error; otherwise
                    // handleBankAccountResponse has already shown that error and the screen stays.
                    if (cardToken.luhnValidation) {
                        val bankAccountResponse = it.bankAccountResponse
                        handleBankAccountResponse(bankAccountResponse)
                        setAccountNumberAndType(cardToken.lastFourDigits)
                        if (binUnvalidated) {
                            viewModel.setNonValidatedBin(binNumber)
                        }
                        if (bankAccountResponse?.message_error == null) {
                            proceedWithAccountNumber(cardToken.id)
                        }
                    } else {
                        // A failed Luhn check shows the token's account-number error, which also
                        // blocks continuing.
                        showAccountError(cardToken.accountNumberErrorMessage)
                    }
                }

                is ErrorResult -> {
                    // The error screen's retry action is onContinueClick, which reruns the submit
                    // path.
                    removeProgressView()
                    contentView?.let { view ->
                        showErrorScreenFor(view, "AccountNumberActivity", it.exception, false, ::onContinueClick, null)
                    }
                }

                is InvalidForm -> {
                    // A concept error puts the field in the error state; without one only the
                    // error state is cleared, and canContinue is left as it was.
                    val accountBinding = binding!!
                    val error = it.conceptError
                    if (error != null) {
                        showAccountError(error)
                    } else {
                        accountBinding.accountNumber.resetErrorState()
                    }
                }

                is SetBankAccount -> {
                    val response = it.bankAccountResponse
                    handleBankAccountResponse(response)
                    // Auto-continue runs only when it was requested and the loaded bank account
                    // carries no error.
                    if (continueAfterBankLoad && response?.message_error == null) {
                        continueAfterBankLoad = false
                        onContinueClick()
                    }
                }

                is ClabeResetAction -> canFetchBankName = true
                else -> handleDomainEvent(it)
            }
        }
    }

    /**
     * A successful form builds the whole screen, Redirect opens its deeplink, and ErrorStatus
     * shows an error screen whose retry is getForm.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun handleViewStatus(status: ClabeFormStatus) {
        when (status) {
            is SuccessMarker -> {
                // Coach marks go into the view model first and are read back below; they are
                // cleared after being shown so a later rebuild does not show them again.
                viewModel.setCoachMark(status.form.coachMark)
                binding!!.apply {
                    trackEvent(createScreenTrack("/money_out/transfers/account_form/unified_account_number", null))
                    viewModel.getRegulatedFlowBanner()?.let { bannerModel ->
                        with(regulatedFlowBanner) {
                            bindBanner(bannerModel)
                            // Trace: only the regulated-flow banner's model comes from the view
                            // model here, and the block runs only when that model is non-null.
                            h.m(this)
                        }
                    }
                    screenTitle.text = status.form.title
                    val continueBtnText = status.form.continueButtonTitle
                    continueButton.text = continueBtnText

                    // Everything about the account field, including mask source, helper, prefix
                    // table and OCR, comes from clabeField, and without that field none of it is
                    // configured.
                    status.form.clabeField?.let { field ->
                        val showOcr = status.form.showOcr
                        validationCard = field.validationCard
                        maskSource = field.placeholder.orEmpty()
                        helperText = field.helper
                        with(accountNumber) {
                            if (showOcr?.bottomSheetOcr != null) {
                                ocrIconValue = showOcr.rightIconAction?.iconValue
                                // When the sheet title has no styled version, the plain title
                                // moves into a TITLE_S styled title and the plain one is nulled,
                                // so only one is rendered.
                                if (showOcr.bottomSheetOcr.body.titleAndesStyle == null) {
                                    showOcr.bottomSheetOcr.body.titleAndesStyle =
                                        BottomSheetModel.Body.Title(
                                            showOcr.bottomSheetOcr.body.title,
                                            BottomSheetModel.Body.TextViewStyle.TITLE_S
                                        )
                                    showOcr.bottomSheetOcr.body.title = null
                                }
                                ocrActionHandler =
                                    ReviewAndConfirmAction(
                                        this@AccountNumberActivity,
                                        showOcr,
                                        20
                                    )
                            }
                            // Called regardless of OCR configuration; it returns without effect
                            // when the form has no image confirmation sheet.
                            showImageConfirmationBottomSheet(showOcr)
                            showOcrIcon(this)
                            setLabel(field.label)
                            setHelper(helperText)
                            setPlaceholder(field.placeholder)
                            setEventListener(this@AccountNumberActivity)
                            // The first option becomes the default, and CLABE mode follows a
                            // case-insensitive match on "CLABE". For example, options ["CLABE",
                            // "Tarjeta"] select CLABE with the 18-slot mask, and the dropdown
                            // starts at selectedOptionIndex or 0.
                            field.acceptedOptionsLeft?.let { options ->
                                accountTypeOptions = options.map { it.description }
                                accountTypeOption = accountTypeOptions[0]
                                isClabeSelected = accountTypeOption.equals("CLABE", true)
                                resetAccountInput(binNumber.length)
                                updatePlaceholderMask()
                                setLeftDropdown(accountTypeOptions, selectedOptionIndex ?: 0, ActivityActionHandler(this@AccountNumberActivity, 1))
                                selectedOptionIndex?.apply { onAccountTypeSelected(this) }
                            }
                            setShowCounter(true)
                        }
                    }
                    status.form.bankNameField?.let { field ->
                        bankLabel.text = field.label
                        AppCompatResources.getDrawable(this@AccountNumberActivity, R.drawable.moneyout_account_placeholder)?.let {
                            imageThumbnail.setImage(it)
                        }
                    }
                    continueButton.setOnClickListener(ClabeNavigationClickListener(this@AccountNumberActivity, 1))
                    // A mark at position 0 highlights the account field and one at position 1
                    // highlights the card-scanner view; other positions are skipped. With no marks
                    // the account field takes focus instead.
                    viewModel.getCoachMark()?.takeIf { it.isNotEmpty() }?.let { marks ->
                        trackEvent(createScreenTrack("/money_out/transfers/account_form/unified_account_number/coach_mark", null))
                        val coachMarkSteps: MutableList<AndesWalkthroughCoachmarkStep> = mutableListOf()
                        marks.forEach {
                            if (it.position == 0) {
                                coachMarkSteps.add(createCoachmarkStep(it, accountNumber))
                            }
                            if (it.position == 1) {
                                coachMarkSteps.add(createCoachmarkStep(it, cardScannerCoachMarkView))
                            }
                        }
                        val coachMark = AndesScrollessWalkthroughCoachmark(
                            coachMarkSteps,
                            fragmentContainer,
                            SharedViewModelProvider(this@AccountNumberActivity, 1)
                        )
                        CoachmarkScrollessView.Builder(this@AccountNumberActivity, coachMark)
                            .a()
                        // Cleared after use, so a later SuccessMarker shows no coach marks unless
                        // a new form supplies them again.
                        viewModel.setCoachMark(null)
                    } ?: run {
                        accountNumber.requestFocus()
                    }
                    // On a first load, the latch forces the CLABE mask until input shows a card
                    // prefix.
                    if (placeholderPending.not()) {
                        placeholderPending = true
                        isClabeSelected = true
                        updatePlaceholderMask()
                    }
                }
                invalidateOptionsMenu()
                if (status.form.showOcr != null) {
                    h.m(binding!!.andesBottomSheet)
                }
            }

            is Redirect -> {
                startActivity(SafeIntent(this, Uri.parse(status.deeplink)))
            }

            is ErrorStatus -> {
                val exception = status.exception
                removeProgressView()
                contentView?.let { view ->
                    showErrorScreenFor(view, "AccountNumberActivity", exception, false, ::getForm, null)
                }
            }

            else -> {}
        }
        // Every status except ClabeInitAction ends the loading state, including Redirect and
        // unhandled statuses.
        if (status !is ClabeInitAction) {
            removeProgressView()
        }
    }

    private fun getForm() {
        viewModel.fetchForm()
    }

    /**
     * Null texts become empty strings, and each step highlights its view with a rectangle.
     */
    fun createCoachmarkStep(mark: FormResponse.CoachMark, view: View): AndesWalkthroughCoachmarkStep =
        AndesWalkthroughCoachmarkStep(
            mark.text ?: "",
            mark.description ?: "",
            mark.buttonText ?: "",
            view,
            AndesWalkthroughCoachmarkStyle.RECTANGLE
        )

    /**
     * Runs only when the form supplies an image-confirmation model. It wires the sheet's handler,
     * makes its title an accessibility heading, masks the card field as four groups of four
     * digits, adds one button per action, and then enables the OCR analyzer.
     */
    private fun showImageConfirmationBottomSheet(showOcr: FormResponse.ShowOcr?) {
        (showOcr?.imageConfirmationBottomSheet)?.let { imageConfirmationBottomSheetModel ->
            val sheet = ImageConfirmationBottomSheetHandler(
                binding!!.andesBottomSheet,
                BottomSheetCardConfirmationBinding.bind(
                    layoutInflater.inflate(R.layout.moneyout_bottom_sheet_card_confirmation, null, false)
                ),
                ActivityActionHandler(this, 0),
                imageConfirmationBottomSheetModel
            )
            imageConfirmationSheet = sheet

            val sheetBinding = sheet.binding
            val model = sheet.confirmationModel
            sheetBinding.moneyoutAndestextviewCardConfirmationTitle.text = model.title
            ViewCompat.setAccessibilityHeading(sheetBinding.moneyoutAndestextviewCardConfirmationTitle, true)
            with(sheetBinding.cardNumberTextfield) {
                label = model.cardField?.label
                helper = model.cardField?.helper
                placeholder = model.cardField?.placeholder
                setTextFieldMask("#### #### #### ####", "0123456789", sheet)
                showCounter = false
                showCounter = false
                rightContent = AndesTextfieldRightContent.CLEAR
            }
            for (action in model.actions.orEmpty()) {
                val root = sheetBinding.root
                val button = AndesButton(root.context)
                // Buttons default to LOUD; a supplied hierarchy is uppercased with the root locale
                // before valueOf, so "quiet" maps to QUIET.
                var hierarchy = AndesButtonHierarchy.LOUD
                button.text = action.title
                action.hierarchy?.let {
                    hierarchy = AndesButtonHierarchy.valueOf(it.uppercase(Locale.ROOT))
                }
                button.hierarchy = hierarchy
                when (hierarchy) {
                    AndesButtonHierarchy.QUIET, AndesButtonHierarchy.TRANSPARENT ->
                        button.setOnClickListener(ConfirmationActionClickListener(sheet, action, 0))

                    // A LOUD button becomes the sheet's primaryButton, so with several LOUD
                    // actions the last one added is kept as primary.
                    AndesButtonHierarchy.LOUD -> {
                        sheet.primaryButton = button
                        button.setOnClickListener(ConfirmationActionClickListener(sheet, action, 1))
                    }
                }
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Each button gets a 16dp top margin, which spaces the buttons in their container.
                params.topMargin = root.context.resources.getDimension(R.dimen.moneyout_16dp).toInt()
                button.layoutParams = params
                sheetBinding.actionsContainer.addView(button)
            }
            cardNumberOcr.enabled = true
        }
    }

    /**
     * Does nothing while an error blocks continuing. In CLABE mode it validates binNumber locally
     * and, when valid, stores the number and type and navigates without a token; otherwise it
     * shows the validator error or the helper text. In card mode a debit card is tokenized from
     * the field, and the outcome returns as a CardTokenResult or error event.
     */
    fun onContinueClick() {
        if (!canContinue) return
        if (isClabeSelected) {
            getFormValidator().validateClabe(binNumber)
            if (getFormValidator().valid) {
                setAccountNumberAndType(null)
                proceedWithAccountNumber(null)
            } else {
                showAccountError(getFormValidator().error ?: helperText.orEmpty())
            }
        } else {
            // The progress view shown here is removed by showAccountError or by the error screen
            // path.
            showProgressView()
            if (viewModel.isDebitCard()) {
                // PCIData is built from the field view itself, so the card number is read from the
                // secure input.
                viewModel.fetchCardToken(PCIData(binding!!.accountNumber), createTokenCallback(null), createTokenErrorCallback(this))
            } else {
                val validator = getFormValidator()
                showAccountError((if (validator.valid) null else validator.error) ?: helperText.orEmpty())
            }
        }
    }

    /**
     * Card info shows the bank (unless hideBankInfo is set), marks the BIN validated, selects the
     * bank, re-enables continuing and tracks OCR success. No card info and no error tracks success
     * but leaves the BIN unvalidated. An error tracks an OCR failure, shows the message, hides the
     * bank row and clears the bank. Every case then stores the deeplink, hands the response to the
     * view model, clears the field's right content and allows bank-name lookups again.
     */
    fun handleBankAccountResponse(response: BankAccountResponse?) {
        val cardInfo = response?.cardInfo
        val errorMessage = response?.message_error

        if (cardInfo != null) {
            if (viewModel.getFormParametrization().hideBankInfo.not()) {
                binding!!.bankAccountContainer.also { container ->
                    binding!!.bankName.text = cardInfo.bankDescription
                    // Without a thumbnail the local placeholder is shown; otherwise the image
                    // loads asynchronously into a LiveData that BankImageObserver applies once it
                    // arrives.
                    if (cardInfo.thumbnail == null) {
                        AppCompatResources.getDrawable(this, R.drawable.moneyout_account_placeholder)?.let { drawable ->
                            binding!!.imageThumbnail.setImage(drawable)
                        }
                    } else {
                        val bankImage = MutableLiveData<Drawable>()
                        loadWithCallback(this, cardInfo.thumbnail, DispatchingFunction1(bankImage, this, 27))
                        bankImage.observe(this, BankImageObserver(this))
                    }
                    h.m(container)
                }
            }
            binUnvalidated = false
            // Missing bank id or description is stored as an empty string.
            viewModel.setSelectedBank(
                TransferBankAccount.Bank(cardInfo.bankId ?: "", cardInfo.bankDescription ?: "")
            )
            binding!!.accountNumber.setHelper(helperText.orEmpty())
            canContinue = true
            sendOcrValidationSuccess()
        } else if (errorMessage == null) {
            sendOcrValidationSuccess()
            binding!!.accountNumber.setHelper(helperText.orEmpty())
            binUnvalidated = true
        } else {
            // The failure is tracked only when the view model holds an OCR input flow, which is
            // then sent as the "flow" value.
            viewModel.getOcrInputFlow()?.apply {
                trackPath(
                    "/money_out/transfers/account_form/unified_account_number/ocr/validation",
                    hashMapOf(
                        "success" to "false",
                        "flow" to this
                    )
                )
            }
            showAccountError(errorMessage)
            h.d(binding!!.bankAccountContainer)
            viewModel.setSelectedBank(null)
            binUnvalidated = true
        }
        deeplink = response?.deeplink
        viewModel.setBankAccountResponse(response)
        binding!!.accountNumber.setRightContentClear()
        canFetchBankName = true
    }

    /**
     * A null message only removes the progress view; a non-null one sets the field error, disables
     * the button and blocks onContinueClick until resetAccountInput.
     */
    fun showAccountError(message: String?) {
        removeProgressView()
        message?.let {
            binding!!.accountNumber.setErrorState(it)
            binding!!.continueButton.isEnabled = false
            canContinue = false
        }
    }

    fun setAccountNumberAndType(number: String?) {
        viewModel.setAccountNumber(number ?: binNumber)
        // With no dropdown choice, the type falls back to "CLABE" or "Tarjeta" according to
        // isClabeSelected.
        viewModel.setAccountTypeSelected(accountTypeOption ?: if (isClabeSelected) "CLABE" else "Tarjeta")
    }

    /**
     * The user input is saved with the deeplink and optional token before navigating, the
     * transition animation is suppressed, and loading is hidden after a delay instead of at once.
     */
    fun proceedWithAccountNumber(cardToken: String?) {
        hideKeyboard()
        viewModel.saveUserInput(deeplink, cardToken)
        startActivity(SafeIntent(this, Uri.parse(deeplink ?: "payapp://money-out.example/transfers/mlm/unified_account_form")))
        overridePendingTransition(0, 0)
        hideLoadingDelayed()
    }

    /**
     * Length events arrive on every edit, while Clabe events carry a complete CLABE value; other
     * events are ignored.
     */
    override fun setOnChangeListener(event: CardNumberEvent) {
        when (event) {
            is CardNumberEvent.Length -> {
                // Any edit re-enables the button, since an earlier error no longer applies to the
                // new text.
                binding!!.continueButton.isEnabled = true
                if (event.length != 16) ocrInputFlow = null
                viewModel.setOcrInputFlow(ocrInputFlow)
                if (event.length == 0) {
                    showOcrIcon(binding!!.accountNumber)
                } else {
                    binding!!.accountNumber.setRightContentClear()
                }
                viewModel.resetConceptRequired()
                viewModel.resetReferenceRequired()
                // Exactly 16 characters counts as a debit card for the view model.
                viewModel.setDebitCard(event.length == 16)
                binNumber = binding!!.accountNumber.binNumber.orEmpty()
                detectAccountType(binNumber)

                // Trace: a length of 10 with no bank selected resets; a length of 17 in CLABE mode
                // resets through the third branch; a length of 16 in card mode with a bank
                // selected passes all three checks and keeps the bank.
                if (event.length < 16 && viewModel.isBankSelected().not()) {
                    resetAccountInput(event.length)
                } else if (event.length < 8) {
                    resetAccountInput(event.length)
                } else if (isClabeSelected && event.length < 18) {
                    resetAccountInput(event.length)
                }
                // Card-length validation runs in card mode for every length except 18.
                if (event.length != 18 && isClabeSelected.not()) {
                    getFormValidator().validateCardNumber(event.length)
                }
            }

            is CardNumberEvent.Clabe -> {
                // The CLABE is validated and stored before the type is detected, and the bank-name
                // request starts only in CLABE mode with no request pending; the field then shows
                // its indeterminate state until a response resets it.
                getFormValidator().validateClabe(event.clabeValue)
                binNumber = event.clabeValue
                detectAccountType(binNumber)
                if (isClabeSelected && canFetchBankName) {
                    canFetchBankName = false
                    viewModel.fetchBankName(binNumber, null)
                    binding!!.accountNumber.setIndeterminate()
                    binding!!.accountNumber.setHelper(helperText.orEmpty())
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Each '#' consumes the next maskSource character and separators are copied as they are; once
     * the source runs out, remaining '#' slots are dropped but spaces are still written. Example:
     * maskSource "123456" with the card mask gives "1234 56" followed by two spaces. The field's
     * model is also replaced, so input formatting follows the new mask.
     */
    fun updatePlaceholderMask() {
        val mask = if (isClabeSelected) "##################" else "#### #### #### ####"
        var sourceIndex = 0
        val placeholder = buildString {
            for (ch in mask) {
                if (ch == '#') {
                    if (sourceIndex < maskSource.length) append(maskSource[sourceIndex++])
                } else append(ch)
            }
        }
        binding!!.accountNumber.apply {
            setPlaceholder(placeholder)
            updateModel(CardNumberModel(mask))
        }
    }

    /**
     * Does nothing for empty input or when the form supplied no prefix table. A prefix matches
     * when it is no longer than the input and starts it: with numbers ["4152"], "41523" selects
     * card and "415" stays CLABE because the prefix is longer.
     */
    fun detectAccountType(cardNumber: String) {
        if (cardNumber.isEmpty()) return
        val currentValidationCard = validationCard ?: return
        val validCard = currentValidationCard.numbers?.firstOrNull { card: String ->
            card.length <= cardNumber.length && cardNumber.startsWith(card)
        }
        if (validCard != null) {
            isClabeSelected = false
            isDebitCard = true
        } else {
            isClabeSelected = true
            isDebitCard = false
        }
        // Consumes the latch, so the mask is refreshed once after the type is first decided.
        if (placeholderPending) {
            placeholderPending = false
            updatePlaceholderMask()
        }
    }

    /**
     * A null index falls back to the first option. The input is reset, the choice is tracked, the
     * mask is rebuilt and, in CLABE mode, binNumber is validated straight away.
     */
    fun onAccountTypeSelected(index: Int?) {
        accountTypeOption = accountTypeOptions[index ?: 0]
        isClabeSelected = accountTypeOption.equals("CLABE", true)
        resetAccountInput(binNumber.length)
        val num = accountTypeOption.orEmpty()
        trackPath(
            "/money_out/transfers/account_form/unified_account_number/option_selected",
            hashMapOf("type" to num)
        )
        updatePlaceholderMask()
        if (isClabeSelected && com.mercadopago.android.px.core.commons.extensions.a.a(binNumber)) {
            getFormValidator().validateClabe(binNumber)
            showAccountError(
                getFormValidator().let { if (it.valid) null else it.error } ?: ""
            )
        }
    }

    /**
     * A zero length also empties binNumber and, if the latch is unset, switches back to the CLABE
     * mask. Every call hides the bank row, restores the helper, clears the error, unselects the
     * bank and allows continuing again.
     */
    fun resetAccountInput(numberLength: Int) {
        if (numberLength == 0) {
            binNumber = ""
            binding!!.accountNumber.resetErrorState()
            if (placeholderPending.not()) {
                placeholderPending = true
                isClabeSelected = true
                updatePlaceholderMask()
            }
        }
        binding!!.apply {
            bankAccountContainer.visibility = View.GONE
            accountNumber.setHelper(helperText.orEmpty())
            accountNumber.resetErrorState()
            viewModel.setSelectedBank(null)
            canContinue = true
        }
    }
    //region OCR
    fun showOcrIcon(andes: CardNumberInputAndes) {
        if (ocrActionHandler != null) {
            ocrIconValue?.let { iconValue ->
                ViewUtils.loadRemoteDrawable(
                    andes.context,
                    iconValue,
                    DispatchingFunction1(andes, this, 26)
                )
            }
        }
    }

    /**
     * Marks the flow as "gallery" for tracking and keeps any not-recognized deeplink from the data
     * map, then opens an image picker.
     */
    fun openGallery(data: HashMap<String, String>?) {
        trackPath("/money_out/transfers/account_form/unified_account_number/ocr/galery_bts", null)
        ocrInputFlow = "gallery"
        data?.get("not_recognized_image_deeplink")?.apply {
            notRecognizedImageDeeplink = this
        }
        binding!!.andesBottomSheet.A()
        galleryLauncher.launch("image/*", null)
    }

    /**
     * An empty result only focuses the field; otherwise the digits prefill it and the mask is
     * rebuilt.
     */
    override fun onTextRecognized(cardNumbers: String) {
        if (cardNumbers.isEmpty()) {
            binding!!.accountNumber.requestFocus()
        } else {
            binding!!.accountNumber.setDefaultText(cardNumbers)
            updatePlaceholderMask()
        }
    }

    /**
     * Restores the scan icon. When a not-recognized deeplink is known, a failed gallery scan is
     * tracked and NotRecognizedImageActivity opens with that URI as its data.
     */
    override fun onTimeout() {
        showOcrIcon(binding!!.accountNumber)
        notRecognizedImageDeeplink?.apply {
            trackPath(
                "/money_out/transfers/account_form/unified_account_number/ocr/validation",
                hashMapOf(
                    "success" to "false",
                    "flow" to "gallery"
                )
            )
            val uri: Uri = Uri.parse(this)
            Intent(this@AccountNumberActivity, NotRecognizedImageActivity::class.java).apply {
                data = uri
                notRecognizedLauncher.launch(this, null)
            }
        }
    }

    /**
     * With a confirmation sheet and a bitmap, the sheet shows the image with rounded corners,
     * prefills the detected digits and shows an inner close button only when accessibility is
     * enabled. With a sheet but no bitmap nothing happens. Without a sheet the digits go straight
     * to the field, as in onTextRecognized.
     */
    override fun onImageCaptured(imageCaptured: Bitmap?, cardNumbers: String) {
        imageConfirmationSheet?.let { sheet ->
            imageCaptured?.let {
                showOcrIcon(binding!!.accountNumber)

                val sheetBinding = sheet.binding
                val resources = sheetBinding.root.resources
                val cardImage = RoundedBitmapDrawableFactory.create(resources, it)
                cardImage.cornerRadius = sheetBinding.root.resources.getDimension(R.dimen.moneyout_6dp)
                sheetBinding.cardImage.setImageDrawable(cardImage)

                sheetBinding.cardNumberTextfield.text = cardNumbers

                val root = sheetBinding.root
                val bottomSheet = sheet.bottomSheet
                bottomSheet.setShowInsideCloseButton(AccessibilityUtils.isAccessibilityEnabled(root.context))
                bottomSheet.F()
                bottomSheet.setContent(root)
                // Keep the original bottom margin so the listener can restore it after layout changes
                val params = sheetBinding.actionsContainer.layoutParams as ViewGroup.MarginLayoutParams
                val bottomMargin = params.bottomMargin
                // The listener receives the saved margin along with the live params object it
                // adjusts.
                bottomSheet.viewTreeObserver.addOnGlobalLayoutListener(
                    BottomSheetLayoutListener(bottomSheet, sheet, params, sheetBinding, bottomMargin)
                )
                bottomSheet.setBottomSheetListener(sheet)
                bottomSheet.D()
            }
        } ?: if (cardNumbers.isEmpty()) binding!!.accountNumber.requestFocus() else {
            binding!!.accountNumber.setDefaultText(cardNumbers)
            updatePlaceholderMask()
        }
    }

    //endregion

    fun getFormValidator(): ClabeFormValidator = viewModel.getFormValidator()

    /**
     * Tracks success only when the view model holds an OCR input flow, and sends that flow's
     * value.
     */
    fun sendOcrValidationSuccess() {
        viewModel.getOcrInputFlow()?.apply {
            trackPath(
                "/money_out/transfers/account_form/unified_account_number/ocr/validation",
                hashMapOf(
                    "success" to "true",
                    "flow" to this
                )
            )
        }
    }
}
