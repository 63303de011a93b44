/*
 * Runs a screen where the user types a destination account, validates it through
 * SearchAccountViewModel and routes the outcome to the right next screen. On start it asks the
 * view model for the form, passing two query parameters from the launching intent's data URI. It
 * then reacts to five LiveData streams, one handler each: loading progress, form setup, search
 * result, per-keystroke field validation and helper focus. The continue button sends the current
 * text for validation, and the result fills a bottom sheet, shows errors, opens a transfer error
 * screen or forwards to send money through resultLauncher. The fields bankAccount, formScanner and
 * realEstateView are shared between the handlers, the bottom-sheet callbacks and the two top-level
 * extensions.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import android.content.Intent
import com.google.android.gms.internal.mlkit_vision_common.R4
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.toTraceableError
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.confirm_account.AccountConfirmItem
import com.mercadopago.android.digital_accounts_components.confirm_account.ConfirmAccountActivity
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.NavigationType
import com.mercadopago.android.digital_accounts_components.extensions.clearError
import com.mercadopago.android.digital_accounts_components.utils.AndesMessageTypes
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain.RecipientAccountResponse
import com.mercadopago.android.moneyout.features.transferhub.searchAccount.model.domain.toTransferBankAccount
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.contract.k
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import com.google.android.gms.internal.mlkit_vision_common.L3
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.mercadopago.android.moneyout.commons.utils.isSiteMLA
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
import com.quanerex.android.andesui.coachmark.model.AndesScrollessWalkthroughCoachmark
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStyle
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.CoachmarkScrollessView
import com.quanerex.android.andesui.utils.AnimationsUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.mercadopago.android.digital_accounts_components.extensions.showError
import com.mercadopago.android.moneyout.MoneyoutDrawable
import com.mercadopago.android.moneyout.StringResources
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.databinding.ActivitySearchAccountBinding
import com.mercadopago.android.moneyout.features.transferhub.transfererror.TransferErrorActivity
import com.mercadopago.android.moneyout.features.transferhub.transfererror.TransferErrorModelDto
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountConfiguration.Field.FormScanner
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountError
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountGenericError
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountOpened
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountStatus
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountSuccess
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountValidationError
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.LoadState
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.LoadingFinished
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.LoadingStarted
import com.mercadopago.android.px.core.commons.extensions.isNotNullNorEmpty

/**
 * Turns a recipient-account response into an AccountConfirmItem and opens ConfirmAccountActivity
 * with it through resultLauncher, so that screen's result code comes back into this activity's
 * result handling. When the response has no model, the content view, a traceable error wrapping a
 * NullPointerException and a callback that calls clearText are passed to R4.h instead. If
 * contentView is also null, nothing happens.
 */
private fun SearchAccountActivity.showAccount(response: ApiResponse<RecipientAccountResponse?>) {
    // The rest of this block runs only for a non-null model. bankAccount is assigned first so that
    // the saveAccount call further down receives the converted account.
    response.model?.let { responseModel ->
        bankAccount = responseModel.toTransferBankAccount()

        // A missing "header_label" key in the response texts leaves the header title null.
        val headerTitle = response.texts?.get("header_label")
        val accountType = response.model?.type

        val validatorSubtitle = response.model?.validatorInfo?.subtitle
        val validatorName = response.model?.validatorInfo?.name
        val validatorIdentification = response.model?.validatorInfo?.identification

        // Arguments are positional, so their order must match the ValidatorInformation
        // constructor. Each nested part is null when the response lacks it. Null button texts
        // become empty strings, and button tracks are converted only when present. The secondary
        // button's metadata is always null.
        val validatorInfo = AccountConfirmItem.ValidatorInformation(
            response.model?.validatorInfo
                ?.title,
            response.model?.validatorInfo
                ?.banner
                ?.let {
                    AccountConfirmItem.BannerInformation(
                        AndesMessageTypes.parse(it.type),
                        it.text
                    )
                },
            validatorSubtitle,
            response.model?.validatorInfo
                ?.nameTitle,
            validatorName,
            response.model?.validatorInfo
                ?.identificationTitle,
            validatorIdentification,
            response.model?.validatorInfo
                ?.accountTitle,
            response.model?.validatorInfo
                ?.account
                ?.let {
                    // A null icon value becomes an empty string, and a missing hasContingency
                    // counts as false.
                    AccountConfirmItem.AccountInformationDto(
                        it.title,
                        it.icon?.let { icon ->
                            AccountConfirmItem.IconInformation(
                                icon.value ?: "",
                                icon.type
                            )
                        },
                        it.hasContingency ?: false
                    )
                },
            response.model?.validatorInfo
                ?.inputType,
            response.model?.validatorInfo
                ?.input,
            response.model?.validatorInfo
                ?.primaryButton
                ?.let { primaryButton ->
                    AccountConfirmItem.ButtonInformation(
                        primaryButton.text ?: "",
                        primaryButton.deeplink,
                        primaryButton.type,
                        primaryButton
                            .track
                            ?.toTrackFromResponse()
                    )
                },
            response.model?.validatorInfo
                ?.secondaryButton
                ?.let { secondaryButton ->
                    AccountConfirmItem.ButtonInformationWithMetadata(
                        secondaryButton.text ?: "",
                        secondaryButton.deeplink,
                        secondaryButton.type,
                        secondaryButton
                            .track
                            ?.toTrackFromResponse(),
                        null
                    )
                },
            response.model?.validatorInfo
                ?.inputBanner
                ?.let {
                    AccountConfirmItem.InputBanner(
                        it.text,
                        it.type
                    )
                },
            response.model?.validatorInfo
                ?.extraData
                ?.let {
                    AccountConfirmItem.ExtraData(
                        it.title,
                        it.value
                    )
                }

        )
        // The image type is always parsed from the literal "URL". The last line is built as "type:
        // number", for example type "ID" with displayNumber "123" gives "ID: 123". A null part is
        // rendered by the Kotlin template as the text null.
        val profileInformation = AccountConfirmItem.ProfileInformation(
            response.model?.owner?.name,
            response.model?.owner?.profileUrl,
            ImageType.parseOrNull("URL"),
            response.model?.owner?.initials,
            "${response.model
                ?.owner
                ?.identification
                ?.type
            }: ${response.model
                ?.owner
                ?.identification
                ?.displayNumber}"
        )
        // The banner card is built only when its text is non-null; a type without text yields no
        // banner.
        val bannerInformation = if (response.model?.accountConfirm?.bannerCard?.text == null) {
            null
        } else {
            AccountConfirmItem.BannerInformation(
                AndesMessageTypes.parse(
                    response.model?.accountConfirm?.bannerCard?.type
                ),
                response.model?.accountConfirm?.bannerCard?.text
            )
        }
        // The label shows the user alias when there is one and otherwise the account number. For
        // example, account_label "Account" with alias "my.alias" gives "Account: my.alias". A
        // missing bank logo becomes an empty icon URL. Navigation uses the response deeplink and a
        // linked-accounts track.
        val accountInformation = AccountConfirmItem.AccountInformation(
            null,
            responseModel.bank_name,
            AccountConfirmItem.AccountInformation.Icon(
                responseModel.bank_logo
                    ?: "",
                ImageType.URL
            ),
            if (response.model?.userAlias == null)
                "${response.texts?.get("account_label")}: ${response.model?.number}"
            else "${response.texts?.get("account_label")}: ${response.model?.userAlias
                ?: ""}",
            null,
            AccountConfirmItem.AccountInformation.Icon(
                response.model?.accountConfirm?.icon?.value
                    ?: "",
                ImageType.parseOrNull(response.model?.accountConfirm?.icon?.type)
            ),
            response.model?.accountConfirm?.hasContingency ?: false,
            AccountConfirmItem.AccountInformation.Navigation(
                TrackBuilders.createTrack(
                    "/money_out/transfers/new_account_form/recipient_account/linked_accounts",
                    null
                ),
                response.deeplink,
                NavigationType.DEEPLINK
            ),
            null
        )
        // This screen track is attached to the model for ConfirmAccountActivity to use; it is not
        // sent from here.
        val track = TrackBuilders.createTrack("/money_out/transfers/new_account_form/validator_account", null)

        // The model carries exactly one account, wrapped in a list, and its final flag is always
        // true.
        val model = AccountConfirmItem(
            headerTitle,
            accountType,
            validatorInfo,
            profileInformation,
            bannerInformation,
            listOf(accountInformation),
            track,
            true
        )
        // The linked-accounts event is sent before navigation starts.
        trackEvent(
            TrackBuilders.createMoneyOutTrack(
                "/money_out/transfers/new_account_form/recipient_account/linked_accounts",
                null
            )
        )

        // Removes any real-estate view from the coordinator and clears the field before leaving
        // this screen.
        hideRealEstateView()
        // The account reaches the view model only when the conversion produced a non-null value.
        bankAccount?.let { viewModel.saveAccount(it) }
        binding.accountField.clearError()
        // The model travels under the "accounts_profile" extra. Launching through resultLauncher
        // means a result code of TRANSFERS_HUB_CLEARED_RESULT_CODE also closes this screen.
        val intent = Intent(this, ConfirmAccountActivity::class.java)
        intent.putExtra("accounts_profile", model)

        resultLauncher.launch(intent)
        // The slide transition must follow the launch so that it applies to the new activity.
        overridePendingTransition(
            R.anim.moneyout_slide_in_right,
            R.anim.moneyout_slide_out_left
        )
    } ?: contentView?.let { group ->
        R4.h(group, toTraceableError(NullPointerException("Response Model is Null"))) {
            clearText()
        }
    }
}

/**
 * Disables continue and shows a field error. A null errorMessage falls back to the translated
 * "transfer_search_account_not_found" text looked up in viewModel.texts. The right content of the
 * field is then set to CLEAR.
 */
private suspend fun SearchAccountActivity.showAccountError(errorMessage: String?) {
    binding.continueButton.isEnabled = false
    val errorText = getTranslatedText("transfer_search_account_not_found", viewModel.texts)
    showFieldError(errorMessage ?: errorText)
    binding.accountField.setRightContent(AndesTextfieldRightContent.CLEAR)
}

/**
 * The members below are internal so that the top-level extensions in this file can read and write
 * them.
 */
@Suppress("TooManyFunctions")
class SearchAccountActivity : BaseActivity() {

    /**
     * Assigned only when the user clicks or touches the scanner icon.
     * applySearchAccountFetchSuccess checks its tracks to decide whether to set the bottom-sheet
     * error text.
     */
    internal var formScanner: FormScanner? = null
    /**
     * Non-null only from the moment onHide creates the view until hideRealEstateView removes it.
     * getHtmlLongDescription reads its long description while it exists.
     */
    private var realEstateView: RealEstatesView? = null
    /**
     * Taken in onCreate from the bottom sheet's first child; the bottom-sheet callbacks add and
     * remove the real-estate view inside it.
     */
    private var coordinatorLayout: CoordinatorLayout? = null
    /**
     * Set true when a coach mark with at least one step is built, and set back to false by that
     * coach mark's listener.
     */
    private var coachMarkShown = false
    /**
     * Set by showAccount, and handed to SendMoneyClient when the search succeeds.
     */
    internal var bankAccount: TransferBankAccount? = null
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * access reuses the same views.
     */
    internal val binding: ActivitySearchAccountBinding by lazy { ActivitySearchAccountBinding.inflate(layoutInflater) }
    internal val viewModel by viewModels<SearchAccountViewModel>()
    /**
     * Registered in a field initializer, so registration happens at construction, before the
     * activity starts. Each returned result code is copied into this activity's result for its
     * caller. Code 7 also finishes this screen.
     */
    internal val resultLauncher = registerForActivityResult(k()) { result ->
        val resultCode = result.resultCode
        setResult(resultCode)
        if (resultCode == TRANSFERS_HUB_CLEARED_RESULT_CODE) {
            finish()
        }
    }

    /**
     * The "withdraw" scope is required only when a CollaboratorComponent is available; a null
     * component skips the call.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        getComponent(CollaboratorComponent::class.java)
            ?.requiredScopes("withdraw")
    }

    /**
     * setContentView must run before the casts and listeners below, because they read child views
     * of the inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.continueButton.setOnClickListener { onContinueButtonClicked() }

        // The accessibility description is set only on the MLA site.
        @Suppress("ComplexCondition")
        if (isSiteMLA()) {
            binding.continueButton.contentDescription = getString(
                StringResources.moneyout_mla_search_account_continue_button
            )
        }

        supportActionBar?.h()

        // Each observer is tied to this activity's lifecycle and calls one handler per emitted
        // state.
        viewModel.loadStatus.observe(this, Observer(::handleLoadStatus))
        viewModel.formStatus.observe(this, Observer(::handleFormStatus))
        viewModel.searchStatus.observe(this, Observer(::handleSearchStatus))
        viewModel.fieldStatus.observe(this, Observer(::handleFieldStatus))
        viewModel.fieldHelperState.observe(this, Observer(::handleFieldHelperState))

        // Throws ClassCastException if the bottom sheet's first child is not a CoordinatorLayout.
        coordinatorLayout = binding.accountBottomSheet.getChildAt(0) as CoordinatorLayout
        binding.accountBottomSheet.setBottomSheetListener(bottomSheetListener)
        trackEvent(TrackBuilders.createTrack(SEARCH_ACCOUNT_FORM, null))
    }

    override fun onStart() {
        super.onStart()

        // The form is requested again on every start, including each return from another screen.
        initializeScreen()
        // Continue stays disabled until handleFieldStatus receives a CvuAccountSuccess.
        binding.continueButton.isEnabled = false
    }

    override fun onResume() {
        super.onResume()

        // Text that is already present is validated again, so the button state matches it after
        // resuming. An empty field is not validated.
        if (binding.accountField.text.isNullOrEmpty().not()) {
            viewModel.validateValue(getAccountText())
        }

        supportActionBar?.let { actionBar ->
            val colorBackground = resources.getInteger(ColorResources.andes_white)
            actionBar.E("")
            actionBar.p(ColorDrawable(colorBackground))
            actionBar.z(MoneyoutDrawable.ic_baseline_arrow_back_24)
            actionBar.elevation = 0F
        }

        // The toolbar uses the same back arrow as the action bar, and its navigation click runs
        // onBackPressed.
        binding.toolbar.navigationIcon = ContextCompat.getDrawable(
            baseContext,
            MoneyoutDrawable.ic_baseline_arrow_back_24
        )
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The back button's accessibility description is set only on the MLA site.
        @Suppress("ComplexCondition")
        if (isSiteMLA()) {
            binding.toolbar.navigationContentDescription =
                getString(StringResources.moneyout_mla_search_account_back_button)
        }
    }

    /**
     * The keyboard is hidden on both pause and destroy, so it does not stay open after the screen
     * is left.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Uses the account field's window token with no flags; it has no effect if no keyboard is
     * showing for that window.
     */
    internal fun hideKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.accountField.applicationWindowToken, 0)
    }

    /**
     * Reads the "transfer_method" and "new_usd_account" query parameters. An intent without a data
     * URI passes null for both.
     */
    @VisibleForTesting
    fun initializeScreen() {
        viewModel.getForm(intent.data?.getQueryParameter(TRANSFER_METHOD_KEY), intent.data?.getQueryParameter(NEW_USD_ACCOUNT))
    }

    /**
     * On LoadingStarted, the keyboard is hidden before the progress view covers the form, and a
     * request event is tracked. LoadingFinished only removes the progress view.
     */
    @VisibleForTesting
    fun handleLoadStatus(state: LoadState) {
        when (state) {
            LoadingStarted -> {
                hideKeyboard()
                showProgressView()
                trackEvent(TrackBuilders.createEventTrack(SEARCH_ACCOUNT_REQUEST, null))
            }
            LoadingFinished -> removeProgressView()
        }
    }

    /**
     * On CvuAccountOpened, the form's first field drives the whole screen. The code requires at
     * least one field and a non-null scanner; otherwise indexing or the !! assertion throws. A
     * generic error retries the form load, an error response opens the transfer error screen, and
     * any other status is ignored.
     */
    @VisibleForTesting
    fun handleFormStatus(action: CvuAccountStatus?) {
        when (action) {
            is CvuAccountOpened -> {
                // The screen path comes from the form's own tracks.screen, passed through
                // LocalPathBuilder.
                trackEvent(TrackBuilders.createTrack(LocalPathBuilder(action.form.tracks?.screen).build(), null))
                val field = action.form.fields[0]
                setScannerConfiguration(field.scanner!!)
                updateFieldLabel(field.label)
                // Helpers are added only when the field supplies them.
                field.helpers?.let {
                    updateFieldHelpers(it)
                }

                binding.headerTitle.text = action.form.title
                binding.headerDescription.htmlTextLabel = action.form.description
                binding.accountField.placeholderText = field.placeholder
                // A value supplied by the form prefills the field, and onResume then validates it
                // again.
                binding.accountField.text = field.value
                binding.continueButton.text = action.form.button.label
                binding.accountBottomSheet.setLearnMoreDeepLinkLabel(field.learnMore?.label)
            }
            is CvuAccountGenericError -> showNetworkError(action.exception, ::initializeScreen)
            is CvuAccountError -> {
                navigateToTransferError(action.response)
                // The event path is the form path with the response's tracks.data path appended.
                trackEvent(TrackBuilders.createEventTrack(SEARCH_ACCOUNT_FORM + LocalPathBuilder(action.response.tracks?.data).build(), null))
            }
        }
    }

    /**
     * New views are added only while the container holds fewer children than there are helpers, so
     * reloading a form with the same helpers does not append them again. When views are added,
     * every helper in the list gets one.
     */
    private fun updateFieldHelpers(helpers: List<Helper>?) {
        if (binding.helpersContainer.childCount < helpers?.size ?: 0) {
            helpers?.forEachIndexed { index, helper ->
                val id = 1000 + index
                binding.helpersContainer.addView(
                    TextView(this).also {
                        it.id = id
                        it.setTextAppearance(TextStyle.Highlighted.code)
                        it.htmlTextLabel = helper.label
                        it.isClickable = true
                        // Every helper must carry a trackReference, or the !! assertion throws
                        // when its view is built.
                        val onClickListener = HelperClickListener(this, helper.trackReference!!)
                        it.setOnClickListener(onClickListener)
                    }
                )
            }
        }
    }

    private fun updateFieldLabel(label: String?) {
        binding.accountField.hint = label
    }

    /**
     * A null field text becomes an empty string before it is validated or submitted.
     */
    private fun getAccountText() = binding.accountField.text ?: ""

    @VisibleForTesting
    @Suppress("ComplexMethod")
    fun handleSearchStatus(action: CvuAccountStatus?) {
        when (action) {
            is CvuAccountOpened -> applySearchAccountFetchSuccess(
                action.response.nodes?.name,
                action.response.nodes?.secondField
            )
            is CvuAccountGenericError -> showNetworkError(action.exception, ::onContinueButtonClicked)
            is CvuAccountError -> {
                navigateToTransferError(action.response)
                trackEvent(TrackBuilders.createEventTrack(SEARCH_ACCOUNT_FORM + LocalPathBuilder(action.response.tracks?.data).build(), null))
            }
            is CvuAccountValidationError -> showAccountError(action.text)
            is CvuAccountSuccess -> navigateToSendMoneyActivity(action.actionType, action.queryParameter)
        }
    }

    /**
     * A new ActionClient is built for each click and passed along with the current text, so the
     * view model can navigate as part of validation.
     */
    @VisibleForTesting
    fun onContinueButtonClicked() {
        val navigator = ActionClient(this, true)
        viewModel.validateDestinationAccount(getAccountText(), navigator)
    }

    /**
     * A validation error disables continue and shows the message on the field. Success enables
     * continue and clears both the field error and the bottom-sheet error. Other statuses change
     * nothing.
     */
    @VisibleForTesting
    fun handleFieldStatus(action: CvuAccountStatus?) {
        if (action is CvuAccountValidationError) {
            binding.continueButton.isEnabled = false
            showFieldError(action.text)
        } else if (action is CvuAccountSuccess) {
            binding.continueButton.isEnabled = true
            showFieldError(null)
            binding.accountBottomSheet.setTextError(null)
        }
    }

    @VisibleForTesting
    fun handleFieldHelperState(action: CvuAccountStatus?) {
        // Removing focus after a helper succeeds lets the field lose its cursor and active state.
        if (action is CvuAccountSuccess) {
            binding.accountField.clearFocus()
        }
    }

    /**
     * Fills the bottom sheet for a found account and expands it. The title and learn-more URL are
     * set only when both HTML values exist; the formatted account HTML is used as the learn-more
     * deep-link URL.
     */
    @VisibleForTesting
    @Suppress("LongMethod")
    fun applySearchAccountFetchSuccess(name: ContentText?, formattedAccount: ContentText?) {
        if (name?.html != null && formattedAccount?.html != null) {
            binding.accountBottomSheet.setTextTitle(name.html)
            binding.accountBottomSheet.setLearnMoreDeepLinkUrl(formattedAccount.html)
        }
        // The error text is written only when there is no real-estate view and either no scanner
        // has been chosen or the chosen scanner has no tracks.
        if ((realEstateView == null) && formScanner?.tracks == null) {
            binding.accountBottomSheet.setTextError(getHtmlLongDescription())
        }
        binding.accountBottomSheet.setBanner(getDrawable(MoneyoutDrawable.ill_generic_status_warning))
        binding.accountBottomSheet.setTextSubtitle("")
        binding.accountBottomSheet.isExpanded(true)
        // The description of the root's second child, cast to ConstraintLayout, joins both plain
        // texts with a space. A null formattedAccount appears as the text null.
        if (name != null) {
            (binding.root.getChildAt(1) as ConstraintLayout).contentDescription = "${name.plainText} ${formattedAccount?.plainText}"
        }
    }

    /**
     * Passing resultLauncher sends the send-money result through the same result-code handling as
     * the confirm screen.
     */
    @VisibleForTesting
    fun navigateToSendMoneyActivity(actionType: String?, queryParameter: String?) {
        SendMoneyClient(this, actionType, queryParameter).forward(
            bankAccount,
            resultLauncher
        )
    }

    /**
     * Uses the real-estate long description when it is non-empty, and otherwise the bundled
     * bottom-sheet description string.
     */
    @VisibleForTesting
    fun getHtmlLongDescription(): String {
        val message = realEstateView?.getRealEstateLongDescription()

        return if (message != null && message.isNotEmpty()) {
            message
        } else {
            getString(StringResources.moneyout_search_account_bottomsheet_description)
        }
    }

    /**
     * Slides the view 1000 px down over 200 ms and fades it with AnimationsUtils, then removes it
     * from the coordinator and clears the field. A second call finds null and starts no animation.
     */
    @Suppress("ANDROIDX_ANNOTATION_MIGRATION", "VariableNaming", "MagicNumber")
    @VisibleForTesting
    fun hideRealEstateView() {
        val an = TranslateAnimation(0.0f, 0.0f, 0.0f, 1000.0f)
        an.duration = 200
        realEstateView?.startAnimation(an)
        realEstateView?.let {
            AnimationsUtils.animateAlpha(it, 0.0f, 100, 100, null)
        }
        coordinatorLayout?.removeView(realEstateView)
        realEstateView = null
    }

    @Suppress("ANDROIDX_ANNOTATION_MIGRATION", "VariableNaming", "MagicNumber")
    @VisibleForTesting
    val bottomSheetListener = object : AndesBottomSheetCallback {
        override fun onDismiss() { }

        override fun onCollapse() {
            hideRealEstateView()
        }

        override fun onExpand() { }

        override fun onHide() {
            // A view is created only when none exists, so repeated hides do not stack several
            // views.
            if (realEstateView == null) {
                realEstateView = RealEstatesView(baseContext).apply {
                    setRealEstateId("58e021df-37f6-47dc-93a8-d448806d7eae")
                }
                // The view is added before its layoutParams are read, because CoordinatorLayout
                // assigns its own LayoutParams type on addView; reading them earlier would fail
                // the cast.
                realEstateView?.id = 27
                coordinatorLayout?.addView(realEstateView)
                val layoutParams = realEstateView?.layoutParams as CoordinatorLayout.LayoutParams
                // Lifts the view above the coordinator's second child: a child that is 600 px high
                // gives a bottom margin of 625 px.
                layoutParams.bottomMargin = (coordinatorLayout?.getChildAt(1) as FrameLayout).height + 25
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                realEstateView?.layoutParams = layoutParams
                // Slides the view up from 200 px below over 200 ms after a 500 ms delay. Alpha
                // starts at 0 and is animated to 1.
                val transAnimation = TranslateAnimation(0f, 0f, 200f, 0f)
                transAnimation.duration = 200
                transAnimation.startOffset = 500
                realEstateView?.startAnimation(transAnimation)
                realEstateView?.alpha = 0.0f
                realEstateView?.let {
                    AnimationsUtils.animateAlpha(it, 1.0f, 500, 500, null)
                }
            }
        }
    }

    /**
     * Disables continue and opens TransferErrorActivity with four response texts and the deeplink
     * packed into a parcelable under "transfer_error_text". Each text is cast to String?, so a
     * non-string value throws ClassCastException. The error screen is started with startActivity,
     * so its result is not handled here.
     */
    @VisibleForTesting
    fun navigateToTransferError(response: ApiResponse) {
        binding.continueButton.isEnabled = false
        val errorData = TransferErrorModelDto(
            iconTitle = response.texts?.get(ICON_TITLE) as String?,
            screenTitle = response.texts?.get(SCREEN_TITLE) as String?,
            screenDescription = response.texts?.get(SCREEN_DESCRIPTION) as String?,
            buttonTitle = response.texts?.get(BUTTON_TITLE) as String?,
            deeplink = response.deeplink
        )
        val bundle = Bundle()
        bundle.putParcelable(TRANSFER_ERROR_DATA, errorData)
        val intent = Intent(this, TransferErrorActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Shows the error view with the retry callback, then tracks the network-error event.
     */
    @VisibleForTesting
    fun showNetworkError(exception: Exception, retryCallback: () -> Unit) {
        setErrorView(exception, retryCallback)
        trackEvent(TrackBuilders.createEventTrack(SEARCH_ACCOUNT_NETWORK_ERROR, null))
    }

    /**
     * Does nothing when contentView is null. Otherwise the class's simple name, the exception and
     * the retry callback go to showErrorScreenFor.
     */
    @Suppress("SpreadOperator")
    @VisibleForTesting
    fun setErrorView(exception: Exception, retryCallback: () -> Unit) {
        contentView?.let {
            showErrorScreenFor(
                it,
                SearchAccountActivity::class.java.simpleName,
                exception,
                false,
                retryCallback,
                null
            )
        }
    }

    /**
     * Runs only when the scanner icon has a non-empty value. Clicking or touching the icon stores
     * this scanner in formScanner.
     */
    @VisibleForTesting
    fun setScannerConfiguration(formScanner: FormScanner) {
        if (formScanner.icon?.value.isNotNullNorEmpty()) {
            binding.accountField.setRightIcon(
                onClickListener = { this@SearchAccountActivity.formScanner = formScanner },
                onTouchListener = { this@SearchAccountActivity.formScanner = formScanner },
                accentColor = ColorResources.andes_accent_color
            )
            // The coach mark is shown once per install. The flag in "<package>_preferences" reads
            // false until it is first written, and it is written true before the coach mark is
            // built, so every later form load skips it.
            formScanner.coachMarkSteps?.let { steps ->
                val sharedPreferences = getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)
                val keyFtu = "text_scanner_coach_mark_ftu"
                val isFirstUse = sharedPreferences.getBoolean(keyFtu, false)
                if (!isFirstUse) {
                    sharedPreferences.edit().putBoolean(keyFtu, true).apply()
                    hideKeyboard()
                    val coachMarkSteps = mutableListOf<AndesWalkthroughCoachmarkStep>()
                    // Each step anchors to coachmarkScannerDummy with a rectangle style. Null
                    // titles and subtitles become empty strings.
                    steps.forEach { step ->
                        coachMarkSteps.add(
                            AndesWalkthroughCoachmarkStep(
                                step.title.orEmpty(),
                                step.subtitle.orEmpty(),
                                "",
                                binding.coachmarkScannerDummy,
                                AndesWalkthroughCoachmarkStyle.RECTANGLE
                            )
                        )
                    }
                    if (coachMarkSteps.isNotEmpty()) {
                        coachMarkShown = true
                    }
                    val coachMark = AndesScrollessWalkthroughCoachmark(
                        coachMarkSteps, binding.root, listener = { coachMarkShown = false }
                    )
                    CoachmarkScrollessView.Builder(this, coachMark).build()
                }
            }
        }
    }

    /**
     * Inside the block passed to L3.b, a non-null text becomes both the alert error and the error
     * text of the bottom sheet. A null text leaves the bottom sheet as it was.
     */
    @VisibleForTesting
    fun showAccountError(text: String?) {
        L3.b {
            if (text != null) {
                binding.accountBottomSheet.setAlertTextError(text)
                binding.accountBottomSheet.setTextError(text)
            }
        }
    }

    /**
     * Passing null is how the callers clear the field error.
     */
    @VisibleForTesting
    fun showFieldError(text: String?) {
        binding.accountField.showError(text)
    }

    companion object {
        private const val TRANSFER_METHOD_KEY = "transfer_method"
        private const val NEW_USD_ACCOUNT = "new_usd_account"
        private const val TRANSFER_ERROR_DATA = "transfer_error_text"
        private const val ICON_TITLE = "icon_title"
        private const val SCREEN_TITLE = "screen_title"
        private const val SCREEN_DESCRIPTION = "screen_description"
        private const val BUTTON_TITLE = "back_to_root_button_title"
        /**
         * Compared against every result code that comes back through resultLauncher.
         */
        private const val TRANSFERS_HUB_CLEARED_RESULT_CODE = 7
        private const val SEARCH_ACCOUNT_FORM = "/money_out/transfers/new_account_form/recipient_account"
        private const val SEARCH_ACCOUNT_REQUEST = "/money_out/transfers/new_account_form/recipient_account/request"
        private const val SEARCH_ACCOUNT_NETWORK_ERROR =
            "/money_out/transfers/new_account_form/recipient_account/network_error"
        const val DEFAULT_CODE = 0
    }
}
