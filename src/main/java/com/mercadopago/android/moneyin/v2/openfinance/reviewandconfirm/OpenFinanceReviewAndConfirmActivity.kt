/*
 * Shows the review-and-confirm screen of an open finance money-in flow and submits the transaction
 * once the user continues. onCreate reads amount, account, bank and reason from intent extras or
 * deep link query parameters. It then registers observers on the view model's review and
 * transaction status and asks the view model to load the review. Review states fill the screen
 * sections, the error views and the help item. Transaction states either leave through a deep link
 * with a result code or show a retry screen. When the view model requires auth, continuing first
 * runs a reauth step whose result comes back through onActivityResult, which submits on RESULT_OK
 * and re-enables the buttons otherwise.
 */
package com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.text.parseAsHtml
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.thumbnail.assetType.j
import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.dami_ui_components.utils.ViewUtils
import com.quanerex.android.security.native_reauth.domain.payment.Payment
import com.quanerex.android.security.native_reauth.f
import com.quanerex.android.security.security_preferences.s
import com.quanerex.android.security.security_preferences.u
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode
import com.mercadopago.android.moneyin.v2.databinding.OpenFinanceReviewAndConfirmBinding
import com.mercadopago.android.moneyin.v2.databinding.OpenFinanceReviewAndConfirmBottomSheetBinding
import com.mercadopago.android.moneyin.v2.openfinance.calculator.model.OpenFinanceCalculatorConfig
import com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.viewmodel.OpenFinanceReviewAndConfirmViewModel
import com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.viewmodel.ReviewError
import com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.viewmodel.ReviewLoaded
import com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.viewmodel.ReviewLoading
import com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.viewmodel.ReviewNetworkError
import com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.viewmodel.ReviewRedirect
import com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.viewmodel.TransactionError
import com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.viewmodel.TransactionNetworkError
import com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm.viewmodel.TransactionRedirect
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.DeeplinkErrorHandler
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.ErrorScreen
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.NetworkErrorHandler
import java.math.BigDecimal

class OpenFinanceReviewAndConfirmActivity : MoneyInBaseActivity() {

    companion object {
        /**
         * Each key is looked up first as an intent extra and then as a query parameter of the
         * intent's data URI in getIntentData.
         */
        private const val OPEN_FINANCE_AMOUNT_KEY = "calculator_amount"
        private const val OPEN_FINANCE_ACCOUNT_ID_KEY = "account_id"
        private const val OPEN_FINANCE_BANK_KEY = "bank"
        private const val OPEN_FINANCE_REASON_KEY = "reason"
        /**
         * Grant type given to the reauth request that is built when the view model has no session
         * id yet.
         */
        private const val OPEN_FINANCE_GRANT_TYPE = "open_finance"

        /**
         * Request code matched in onActivityResult. For it, the child's result code is passed on
         * as this screen's result.
         */
        private const val OPEN_FINANCE_SETUP_REQUEST_CODE = 3
        private const val OPEN_FINANCE_SETUP_RESULT_CODE = 3
        /**
         * Set on back press. For request code 3 it is the one result that neither resets
         * OpenFinanceCalculatorConfig nor finishes the screen.
         */
        private const val OPEN_FINANCE_CANCEL_SETUP_RESULT_CODE = 123
        /**
         * RC_SESSION and RC_AUTH tag the two reauth paths. onActivityResult treats both the same
         * way: it submits on RESULT_OK and re-enables both buttons otherwise.
         */
        private const val RC_SESSION = 1123
        private const val RC_AUTH = 1124

        /**
         * Does nothing when getContentView() returns null. The message is placed into a template,
         * so "timeout" becomes "Error in deeplink timeout" and a null message becomes "Error in
         * deeplink null".
         */
        internal fun showDeeplinkError(activity: OpenFinanceReviewAndConfirmActivity, message: String?) {
            activity.getContentView()?.let {
                DeeplinkErrorHandler(
                    activity,
                    it,
                    errorCode = ApiErrorCode.DEEPLINK_ERROR_CODE.value,
                    errorMessage = "Error in deeplink $message",
                    screenName = "OpenFinanceReviewAndConfirmActivity",
                ).show()
            }
        }
    }

    /**
     * Stays 0.0 unless getIntentData finds an amount. It is sent unchanged to both loadReview and
     * confirmTransaction.
     */
    var calculatorAmount: Double = 0.0

    lateinit var binding: OpenFinanceReviewAndConfirmBinding
    var menu : Menu? = null

    /**
     * These three values are nullable and are passed as they are to the view model. Note that
     * loadReview takes accountId before bank, while confirmTransaction takes bank before
     * accountId.
     */
    var accountId : String? = null
    var bank : String? = null
    var reason : String? = null

    /**
     * Holds only the newest sheet created from the bank button, which is the one onPause reaches.
     */
    var bottomSheet : AndesBottomSheet? = null

    private val viewModel by viewModels<OpenFinanceReviewAndConfirmViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is passed as the parent only so the root gets layout params;
        // attachToRoot is false, so setContentView is what attaches it.
        binding = OpenFinanceReviewAndConfirmBinding.bind(
            layoutInflater.inflate(
                R.layout.moneyin_v2_activity_open_finance_review_and_confirm,
                getContentView(),
                false
            )
        )
        setContentView(binding.root)

        // Must run before loadReviewData at the end of onCreate, because the load request reads
        // the fields filled here.
        getIntentData()

        // Registered before loadReviewData is called, so the first emitted status already has an
        // observer.
        viewModel.reviewStatus.observe(this) { status ->
            when (status) {
                is ReviewLoading -> {
                    // Loading undoes what the error states did: it hides the error view and shows
                    // the action bar and the content again, so a retry from an error screen
                    // returns to a normal layout.
                    binding.errorViewReviewAndConfirm.visibility = View.GONE
                    supportActionBar?.show()
                    ViewUtils.setVisible(binding.svReviewAndConfirmContainer, true)
                    showFullScreenProgressBar()
                }
                is ReviewLoaded -> {
                    val ui = status.response
                    val texts = status.texts

                    // A loaded state without a response leaves the screen untouched, and even the
                    // progress bar is not hidden by this branch.
                    if (ui == null) return@observe

                    // Each text comes from the texts map by key. A null map or a missing key
                    // yields null for that view.
                    supportActionBar?.setTitle(texts?.get("open_finance_review_and_confirm_toolbar_title"))
                    ViewUtils.setOptionalText(binding.rycTitle, texts?.get("open_finance_review_and_confirm_title"))
                    ViewUtils.setOptionalText(binding.amountTitle, texts?.get("open_finance_review_and_confirm_amount_title"))
                    ViewUtils.setOptionalText(binding.bankOriginTitle, texts?.get("open_finance_review_and_confirm_bank_origin"))

                    // The lambda below runs the continue flow: it tracks the event, then either
                    // goes through reauth or submits directly, depending on
                    // viewModel.requiresAuth.
                    binding.continueButton.apply {
                        h(
                            texts?.get("open_finance_review_and_confirm_continue_button"),
                            texts?.get("open_finance_review_and_confirm_continue_button_progress_title")
                        )
                        com.quanerex.android.credits.ui_components.components.utils.m.N0(this) {
                            //tracking - btn-continue-button
                            getUtilsHelper().sendEvent("/money_in/open_finance/ryc/continue", null)

                            binding.continueButton.j()

                            if (viewModel.requiresAuth) {
                                val amount: Double? = calculatorAmount
                                val sessionId = viewModel.sessionId

                                // A null or empty session id sends the user through the reauth
                                // step tagged RC_SESSION. Any other id goes to
                                // confirmPaymentBiometrics, tagged RC_AUTH.
                                if (sessionId.isNullOrEmpty()) {
                                    // no session yet: ask for the security preferences reauth first
                                    val reauthRequest = u(OPEN_FINANCE_GRANT_TYPE)
                                    // The amount is passed as its Double text, so 250.5 is sent as
                                    // "250.5" next to the key "amount".
                                    reauthRequest.b(amount.toString(), "amount")
                                    s().b(this@OpenFinanceReviewAndConfirmActivity, reauthRequest.a, RC_SESSION)
                                } else {
                                    // Here the amount is narrowed with toInt before it reaches the
                                    // payment object.
                                    confirmPaymentBiometrics(amount?.toInt(), viewModel.sessionId)
                                }
                            } else {
                                // Without required auth, the transaction is confirmed right away,
                                // with no trip through onActivityResult.
                                submitTransaction()
                            }
                        }
                    }

                    binding.cancelButton.apply {
                        text = texts?.get("open_finance_review_and_confirm_cancel_button")
                        setOnClickListener {
                            //tracking - btn-cancel-button
                            getUtilsHelper().sendEvent("/money_in/open_finance/ryc/cancel", null)
                            // Result code 1 tells the caller the user cancelled from the button,
                            // which differs from the 123 that back press sets.
                            setResult(1)
                            finish()
                        }
                    }

                    // Each section below makes its container visible only when the section is
                    // non-null. No container is hidden in this branch, so a null section keeps
                    // whatever visibility the layout gave it.
                    ui.userSection.let { userSection ->
                        if (userSection != null) {
                            binding.userThumbnail.apply {
                                setThumbnailShape(com.quanerex.android.andesui.thumbnail.shape.c.b)
                                setHierarchy(AndesThumbnailHierarchy.DEFAULT)
                                setAssetType(j(userSection.shortName))
                            }
                            binding.userName.text = userSection.name
                            binding.userIdentification.text = userSection.identification

                            ViewUtils.setVisible(binding.clUserSectionContainer, true)
                        }
                    }
                    ui.amountSection.let { amountSection ->
                        if (amountSection != null) {
                            // This overwrites the amountTitle text set from the texts map above,
                            // so the section title wins when both exist.
                            binding.amountTitle.text = amountSection.title
                            binding.amountLabel.text = amountSection.amountLabel
                            ViewUtils.setVisible(binding.clAmountContainer, true)
                        }
                    }
                    ui.dateSection.let { dateSection ->
                        if (dateSection != null) {
                            binding.dateTitle.text = dateSection.title
                            binding.dateValue.text = dateSection.date
                            ViewUtils.setVisible(binding.clDateContainer, true)
                        }
                    }
                    ui.bankSection.let { bankSection ->
                        if (bankSection != null) {
                            binding.bankOriginTitle.text = bankSection.title
                            binding.bankName.text = bankSection.bankName
                            binding.accountLabel.text = bankSection.accountLabel
                            binding.bankDescription.text = bankSection.description
                            bankSection.bottomSheet.let { bottomSheetModel ->
                                if (bottomSheetModel != null) {
                                    binding.bankOriginButton.apply {
                                        text = bottomSheetModel.buttonText
                                        com.quanerex.android.credits.ui_components.components.utils.m.N0(this) {
                                            // A new binding and a new bottom sheet are built each
                                            // time this runs. The bank icon URI, name and
                                            // description come from the bottom sheet model.
                                            val bottomSheetBinding = OpenFinanceReviewAndConfirmBottomSheetBinding.bind(
                                                layoutInflater.inflate(
                                                    R.layout.moneyin_v2_open_finance_review_and_confirm_bottom_sheet,
                                                    getContentView(),
                                                    false
                                                )
                                            )
                                            bottomSheetBinding.let {
                                                it.bankIcon.setImageURI(Uri.parse(bottomSheetModel.bank.icon))
                                                it.bankName.text = bottomSheetModel.bank.name
                                                it.bankDescription.text = bottomSheetModel.bank.description

                                                ViewUtils.setVisible(it.bsHeader, true)

                                                // Body and footer are parsed as HTML and made
                                                // link-clickable through LinkMovementMethod, and
                                                // only when the check on them passes. Otherwise they
                                                // keep their layout visibility.
                                                if (com.quanerex.android.credits.ui_components.components.utils.m.U(bottomSheetModel.body)) {
                                                    it.body.apply {
                                                        text = bottomSheetModel.body.parseAsHtml()
                                                        ViewUtils.setVisible(this, true)
                                                        isLinksClickable = true
                                                        movementMethod = LinkMovementMethod.getInstance()
                                                    }
                                                }

                                                if (com.quanerex.android.credits.ui_components.components.utils.m.U(bottomSheetModel.footer)) {
                                                    it.footer.apply {
                                                        text = bottomSheetModel.footer.parseAsHtml()
                                                        ViewUtils.setVisible(this, true)
                                                        isLinksClickable = true
                                                        movementMethod = LinkMovementMethod.getInstance()
                                                    }
                                                }
                                            }

                                            // MATCH_PARENT in both directions, with bottom and
                                            // horizontal-center gravity, so the sheet fills the
                                            // content frame.
                                            val param = LinearLayout.LayoutParams(
                                                LinearLayout.LayoutParams.MATCH_PARENT,
                                                LinearLayout.LayoutParams.MATCH_PARENT
                                            )
                                            param.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

                                            bottomSheet = AndesBottomSheet(this@OpenFinanceReviewAndConfirmActivity).apply {
                                                layoutParams = param
                                            }

                                            // The cast assumes the content root is a FrameLayout;
                                            // any other type throws ClassCastException.
                                            this@OpenFinanceReviewAndConfirmActivity.findViewById<View>(android.R.id.content).run {
                                                (this as FrameLayout).addView(bottomSheet)
                                            }
                                            bottomSheet?.run {
                                                G()
                                                setContentMargin(AndesBottomSheetContentMargin.DEFAULT)
                                                setContent(bottomSheetBinding.root)
                                                setCollapsableOnBack(true)
                                                F()
                                            }
                                        }
                                        // The bank origin button is shown only when the bank
                                        // section carries a bottom sheet model.
                                        ViewUtils.setVisible(this, true)
                                    }
                                }
                            }
                            ViewUtils.setVisible(binding.clBankContainer, true)
                        }
                    }

                    ui.reasonSection.let {reasonSection ->
                        if (reasonSection != null) {
                            binding.reasonTitle.text = reasonSection.title
                            binding.reasonText.text = reasonSection.reason
                            ViewUtils.setVisible(binding.clReasonContainer, true)
                        }
                    }

                    binding.message.apply {
                        // Without a terms link, the message without terms is used and parsed as
                        // HTML. With a link, the other text is used without HTML parsing.
                        body = if (viewModel.termsLink.isNullOrEmpty()) {
                            texts?.get("open_finance_review_and_confirm_redirect_message_without_tyc")?.parseAsHtml()
                        } else {
                            texts?.get("open_finance_review_and_confirm_redirect_message")
                        }
                        hierarchy = AndesMessageHierarchy.QUIET
                        type = AndesMessageType.NEUTRAL
                        isDismissable = false

                        // The link action is added for any non-null link. Its label falls back to
                        // an empty title when the text is missing.
                        if (viewModel.termsLink != null) {
                            setupLinkAction(
                                texts?.get("open_finance_review_and_confirm_terms_and_conditions_title") ?: ""
                            ) {
                                viewModel.termsLink?.let { link ->
                                    startDeepLink(this@OpenFinanceReviewAndConfirmActivity, link, "", SetupMessageErrorCallback(this@OpenFinanceReviewAndConfirmActivity))
                                }
                            }
                        }

                        visibility = View.VISIBLE
                    }

                    // The terms text is shown only when its HTML passes the check. The click
                    // listener and the divider are set whenever the section is non-null.
                    ui.bottomTermsAndConditions.apply {
                        if (this != null) {
                            with(binding.termsAndConditionsText) {
                                if (com.quanerex.android.credits.ui_components.components.utils.m.U(textHtml)) {
                                    text = textHtml?.parseAsHtml()
                                    ViewUtils.setVisible(this, true)
                                }
                                setOnClickListener {
                                    //tracking - terms-and-conditions-text
                                    getUtilsHelper().sendEvent("/money_in/open_finance/ryc/terms_and_conditions", null)

                                    // A null term means the click is tracked but no deep link is
                                    // opened.
                                    term?.let {
                                        startDeepLink(this@OpenFinanceReviewAndConfirmActivity, it, "", TermsAndConditionsErrorCallback(this@OpenFinanceReviewAndConfirmActivity))
                                    }
                                }
                            }
                            ViewUtils.setVisible(binding.vDivider, true)
                        }
                    }

                    // This depends on onCreateOptionsMenu having stored menu. While menu is still
                    // null the item stays hidden, as that method left it.
                    if (viewModel.helpUrl != null) {
                        menu?.findItem(R.id.open_finance_ryc_help_button)?.isVisible = true
                    }

                    binding.trackingView.b("ryc-open-finance-moneyin")

                    hideFullScreenProgressBar()
                }
                is ReviewRedirect -> {
                    // A redirect without a URL does nothing, and the screen stays as it was.
                    status.url?.let {url ->
                        com.quanerex.android.credits.ui_components.components.utils.m.f0(this, url)
                    }
                }
                is ReviewError -> {
                    // All error branches hide the action bar and the content and show the error
                    // container, so the Loading branch is the one that restores them.
                    supportActionBar?.hide()
                    hideContent()
                    with(binding.errorViewReviewAndConfirm) {
                        ErrorScreen(
                            container = this,
                            onTryAgainClick = { loadReviewData() },
                            errorTitle = status.title,
                            errorMessage = status.message,
                            screenName = "OpenFinanceReviewAndConfirmActivity"
                        ).show()
                    }
                    showErrorView()
                    hideFullScreenProgressBar()
                }
                // The retry goes back through loadReviewData, which starts the review load again
                // with the same intent values.
                ReviewNetworkError -> {
                    supportActionBar?.hide()
                    hideContent()
                    showErrorView()

                    with(binding.errorViewReviewAndConfirm) {
                        NetworkErrorHandler(
                            this,
                            { loadReviewData() }
                        ).show()
                    }
                    hideFullScreenProgressBar()
                }
            }
        }

        // Transaction outcomes either leave the screen or show an error. Their retries call
        // confirmTransaction directly instead of submitTransaction, so the cancel button is not
        // disabled again.
        viewModel.transactionStatus.observe(this) { status ->
            when (status) {
                is TransactionRedirect -> {
                    // The deep link is opened and tracked only when it is non-null. The result
                    // code and finish apply in both cases.
                    status.deeplink?.let {
                        com.quanerex.android.credits.ui_components.components.utils.m.f0(this, it)
                        //tracking - return-target-deeplink
                        getUtilsHelper().sendEvent("/money_in/open_finance/ryc/continue/deeplink", null)
                    }
                    setResult(OPEN_FINANCE_SETUP_RESULT_CODE)
                    finish()
                }
                is TransactionError -> {
                    supportActionBar?.hide()
                    hideContent()
                    showErrorView()
                    with(binding.errorViewReviewAndConfirm) {
                        // The retry first restores the content and the action bar itself, because
                        // it skips the Loading state that would do that.
                        ErrorScreen(
                            container = this,
                            onTryAgainClick = {
                                binding.errorViewReviewAndConfirm.visibility = View.GONE
                                supportActionBar?.show()
                                ViewUtils.setVisible(binding.svReviewAndConfirmContainer, true)
                                viewModel.confirmTransaction(calculatorAmount, bank, accountId, reason)
                            },
                            errorTitle = status.title,
                            errorMessage = status.message,
                            screenName = "OpenFinanceReviewAndConfirmActivity"
                        ).show()
                    }
                }

                // Same retry as TransactionError, but the error screen gets no title or message.
                TransactionNetworkError -> {
                    supportActionBar?.hide()
                    hideContent()
                    showErrorView()
                    with(binding.errorViewReviewAndConfirm) {
                        ErrorScreen(
                            container = this,
                            onTryAgainClick = {
                                binding.errorViewReviewAndConfirm.visibility = View.GONE
                                supportActionBar?.show()
                                ViewUtils.setVisible(binding.svReviewAndConfirmContainer, true)
                                viewModel.confirmTransaction(calculatorAmount, bank, accountId, reason)
                            }
                        ).show()
                    }
                }
            }
        }

        // Screen tracking is sent right after the load is requested, on every onCreate.
        loadReviewData()

        //tracking - view-open-finance-ryc
        getUtilsHelper().sendScreen("/money_in/open_finance/ryc", null)
    }

    /**
     * This argument order matches the viewModel.loadReview signature, with accountId before bank.
     */
    private fun loadReviewData() {
        viewModel.loadReview(calculatorAmount, accountId, bank, reason)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The child's result code becomes this screen's result. Any code other than 123 resets the
        // calculator config and closes this screen; 123 keeps the user here.
        if (requestCode == OPEN_FINANCE_SETUP_REQUEST_CODE) {
            setResult(resultCode)
            if (resultCode != OPEN_FINANCE_CANCEL_SETUP_RESULT_CODE) {
                OpenFinanceCalculatorConfig.reset()
                finish()
            }
        }
        // A reauth result that is not RESULT_OK turns the buttons back on, since submitTransaction
        // is never reached to move the flow forward.
        if (requestCode == RC_AUTH || requestCode == RC_SESSION) {
            if (resultCode == Activity.RESULT_OK) {
                submitTransaction()
            } else {
                binding.continueButton.isEnabled = true
                binding.cancelButton.isEnabled = true
            }
        }
    }

    private fun showErrorView() {
        ViewUtils.setVisible(binding.errorViewReviewAndConfirm, true)
    }

    /**
     * Nothing happens if either argument is null, and then onActivityResult is never called with
     * RC_AUTH.
     */
    private fun confirmPaymentBiometrics(amount: Int?, sessionId: String?) {
        if (amount != null) {
            if (sessionId != null) {
                // The Int is widened to Long before it becomes a BigDecimal, so 150 becomes a
                // BigDecimal of 150 with no fraction.
                val payment = Payment(BigDecimal.valueOf(amount.toLong()))
                val reauthRequest = com.quanerex.android.security.native_reauth.domain.b(sessionId)
                reauthRequest.c(payment)
                f().a(this, reauthRequest.a_3, RC_AUTH)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The result is set before super.onBackPressed, so it is already in place when the
        // activity finishes.
        setResult(OPEN_FINANCE_CANCEL_SETUP_RESULT_CODE)
        //tracking - cancel-back-buttom
        getUtilsHelper().sendEvent("/money_in/open_finance/ryc/back", null)
        super.onBackPressed()
    }

    private fun getIntentData() {
        try {
            // A value that is not a number throws NumberFormatException, which the catch below
            // handles. For example, a query value "250.5" with no extra gives 250.5, while an
            // extra, when present, wins over the query value.
            val parseAmount = intent?.data?.getQueryParameter(OpenFinanceReviewAndConfirmActivity.OPEN_FINANCE_AMOUNT_KEY)?.toDouble() ?: 0.0
            calculatorAmount = intent.getDoubleExtra(OpenFinanceReviewAndConfirmActivity.OPEN_FINANCE_AMOUNT_KEY, parseAmount)

            // An extra takes precedence. The query parameter is used only when the extra is null.
            accountId = intent.getStringExtra(OpenFinanceReviewAndConfirmActivity.OPEN_FINANCE_ACCOUNT_ID_KEY) ?: intent?.data?.getQueryParameter(
                OpenFinanceReviewAndConfirmActivity.OPEN_FINANCE_ACCOUNT_ID_KEY)
            bank = intent.getStringExtra(OpenFinanceReviewAndConfirmActivity.OPEN_FINANCE_BANK_KEY) ?: intent?.data?.getQueryParameter(
                OpenFinanceReviewAndConfirmActivity.OPEN_FINANCE_BANK_KEY)
            reason = intent.getStringExtra(OpenFinanceReviewAndConfirmActivity.OPEN_FINANCE_REASON_KEY) ?: intent?.data?.getQueryParameter(
                OpenFinanceReviewAndConfirmActivity.OPEN_FINANCE_REASON_KEY)
        } catch (e: Exception) {
            // The retry calls getIntentData again with the same intent.
            showNetworkErrorScreen {
                getIntentData()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is stored so the ReviewLoaded branch can later reveal the help item. The item
        // always starts hidden.
        this.menu = menu
        menuInflater.inflate(R.menu.moneyin_v2_open_finance_ryc, menu)
        menu.findItem(R.id.open_finance_ryc_help_button).isVisible = false

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.open_finance_ryc_help_button) {
            // Without a help URL the selection is neither tracked nor acted on, and it falls
            // through to super.
            viewModel.helpUrl?.let {
                //tracking - help-button
                getUtilsHelper().sendEvent("/money_in/open_finance/ryc/help", null)
                com.quanerex.android.credits.ui_components.components.utils.m.f0(this, it)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The cancel button is disabled here. It is turned back on only in onActivityResult when
     * reauth is not RESULT_OK.
     */
    private fun submitTransaction() {
        binding.continueButton.f()
        binding.cancelButton.isEnabled = false
        // Same argument order as the TransactionError retries: bank before accountId.
        viewModel.confirmTransaction(calculatorAmount, bank, accountId, reason)
    }

    private fun hideContent() {
        binding.svReviewAndConfirmContainer.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // Only the latest sheet is reached here, because the field is overwritten each time a
        // sheet is built.
        bottomSheet?.A()
    }

    override fun onStart() {
        super.onStart()
        // This is the same call submitTransaction makes on the continue button, and it repeats
        // each time the activity starts.
        binding.continueButton.f()
    }
}
