/*
 * Drives a withdrawal confirm screen in two network steps: on attach it fetches the withdrawal
 * details and either follows a redirect (webview or deep link) or fills the screen's warning,
 * amount lists, total, bank account and buttons; postWithdrawData then submits the withdrawal and
 * either follows a redirect or opens ConfirmActivity with the result. Both requests run in the
 * attached activity's lifecycleScope and do nothing while no view is attached. requestType records
 * which of the two requests comes next. A failed request leaves requestType on itself, resets the
 * confirm button and sets the state view to state 1.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.mp_withdrawbank.withdraw_bank.WithdrawBankViewIds
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.BankAccountClickListener
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.CheckAndConfirmActivity
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.ConfirmActivity
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.WebviewActivity
import com.quanerex.android.mp_withdrawbank.withdraw_bank.adapters.MoneyInfoAdapter
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.BankAccountIdRequest
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.ResultResponse
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.WithdrawDetailsResponse
import com.quanerex.android.mp_withdrawbank.withdraw_bank.mvp.WithdrawBasePresenter
import com.quanerex.android.mp_withdrawbank.withdraw_bank.services.WithdrawBankClient
import com.quanerex.android.mp_withdrawbank.withdraw_bank.utils.StringUtils

/**
 * amount, advance and sessionId stay fixed for the presenter's life; sessionId is sent with both
 * the details request and the post.
 */
class CheckAndConfirmPresenter(private val amount: String, private val advance: Boolean, private val sessionId: String) : WithdrawBasePresenter<CheckAndConfirmActivity>() {
    @JvmField
    val withdrawService = WithdrawBankClient()
    /**
     * Set to POST_DATA after details load and back to GET_DETAILS after a successful post; each
     * failure sets it to the type of the request that failed.
     */
    var requestType = RequestType.GET_DETAILS
    /**
     * Read only when the post request is built, so it must be set before postWithdrawData or the
     * request carries null.
     */
    var documentNumber: String? = null
    /**
     * Only used by the details request made from attachView, so it has to be set before the view
     * is attached.
     */
    var bankAccountId: String? = null
    override fun attachView(view: CheckAndConfirmActivity) {
        super.attachView(view)
        // Every attach starts a new details request, so a view that attaches again reloads the
        // screen.
        loadConfirmDetails(amount, sessionId, bankAccountId, advance)
    }

    fun loadConfirmDetails(amount: String?, sessionId: String?, bankAccountId: String?, advance: Boolean) {
        // With no attached view nothing is launched; the coroutine belongs to the activity's
        // lifecycle and is cancelled with it.
        val activity: CheckAndConfirmActivity? = view
        activity?.let {
            activity.lifecycleScope.launch {
                try {
                    val response: WithdrawDetailsResponse = withdrawService.api.getWithdrawDetails(amount, advance, sessionId, bankAccountId)
                    requestType = RequestType.POST_DATA
                    showConfirmDetails(response)
                } catch (e: Exception) {
                    requestType = RequestType.GET_DETAILS
                    // The view is read again because it may have detached while the request was
                    // suspended.
                    val view = view
                    view?.let {
                        view.resetConfirmButton()
                        view.layoutStateView.setState(1)
                    }
                }
            }
        }
    }

    fun showConfirmDetails(withdrawConfirmActivityDetails: WithdrawDetailsResponse) {
        val withdrawBankActivity: CheckAndConfirmActivity = view ?: return
        // A redirect response replaces the normal screen: nothing below the else branch is filled
        // in.
        if ("redirect" == withdrawConfirmActivityDetails.type) {
            // Only this error code, matched ignoring case, opens the redirect in WebviewActivity
            // for a result with request code 109.
            if (withdrawConfirmActivityDetails.content.error != null && "missing_bacen_regulation".equals(withdrawConfirmActivityDetails.content.error, ignoreCase = true)) {
                val uri = Uri.parse(withdrawConfirmActivityDetails.content.redirect).buildUpon().build()
                val intent = Intent(withdrawBankActivity, WebviewActivity::class.java)
                intent.putExtra("url", uri.toString())
                intent.putExtra("title", "")
                withdrawBankActivity.startActivityForResult(intent, 109)
            } else {
                val redirectUrl = withdrawConfirmActivityDetails.content.redirect!!
                // A redirect to the bank-account create form is ignored here; any other URL is
                // handed to the activity as a deep link together with the session id.
                if (!redirectUrl.contains("/settings/bank-accounts/create-form?from=new-withdraw")) {
                    withdrawBankActivity.handleDeepLink(withdrawConfirmActivityDetails.sessionId, redirectUrl)
                }
            }
        } else {
            val withdrawConfirmActivityDetailsContent =
                withdrawConfirmActivityDetails.content
            // Characters up to the space code are trimmed, so a whitespace-only warning hides the
            // layout just like a null one; otherwise the text is rendered as HTML.
            if (withdrawConfirmActivityDetailsContent.warningMessage == null || withdrawConfirmActivityDetailsContent.warningMessage.trim { it <= ' ' }.isEmpty()) {
                withdrawBankActivity
                    .findViewById<RelativeLayout>(WithdrawBankViewIds.warning_layout).visibility = View.GONE
            } else {
                val textView = withdrawBankActivity
                    .findViewById<TextView>(WithdrawBankViewIds.warning_message)
                textView.text =
                    Html.fromHtml(withdrawConfirmActivityDetailsContent.warningMessage)
            }
            // A non-empty list gets its adapter, with the flag false for positive and true for
            // negative items; an empty list hides both the list and its separator.
            if (!withdrawConfirmActivityDetailsContent.amountDetail.positiveItems.isEmpty()) {
                val infoMovementAdapter = MoneyInfoAdapter(
                    withdrawConfirmActivityDetailsContent.amountDetail.positiveItems, false)
                withdrawBankActivity.positiveRecyclerView.adapter = infoMovementAdapter
                withdrawBankActivity.positiveRecyclerView.layoutManager = LinearLayoutManager(withdrawBankActivity)
            } else {
                withdrawBankActivity.positiveRecyclerView.visibility = View.GONE
                withdrawBankActivity
                    .findViewById<View>(WithdrawBankViewIds.separator_positive).visibility = View.GONE
            }
            if (!withdrawConfirmActivityDetailsContent.amountDetail.negativeItems.isEmpty()) {
                val infoMovementAdapter = MoneyInfoAdapter(
                    withdrawConfirmActivityDetailsContent.amountDetail.negativeItems, true)
                withdrawBankActivity.negativeRecyclerView.adapter = infoMovementAdapter
                withdrawBankActivity.negativeRecyclerView.layoutManager = LinearLayoutManager(withdrawBankActivity)
            } else {
                withdrawBankActivity.negativeRecyclerView.visibility = View.GONE
                withdrawBankActivity
                    .findViewById<View>(WithdrawBankViewIds.separator_negative).visibility = View.GONE
            }
            withdrawBankActivity.totalConceptLabel.text =
                withdrawConfirmActivityDetailsContent.amountDetail.total.concept
            withdrawBankActivity.totalAmountLabel.text =
                withdrawConfirmActivityDetailsContent.amountDetail.total.amount.formatted
            // An account already on the activity is kept unless a bankAccountId is also set. For
            // example, with an account A and a null id, A stays; with the id "x", the response's
            // account replaces A and the id is cleared.
            if (withdrawBankActivity.bankAccount == null || withdrawBankActivity.bankAccountId != null) {
                withdrawBankActivity.bankAccount = withdrawConfirmActivityDetailsContent.bankAccount
                withdrawBankActivity.bankAccountId = null
            }
            withdrawBankActivity.showBankAccount(withdrawBankActivity.bankAccount)
            withdrawBankActivity.addBankAccountButton.text = withdrawConfirmActivityDetailsContent.secondaryAction.label
            withdrawBankActivity.addBankAccountButton.isFocusable = false
            withdrawBankActivity.addBankAccountButton.setOnClickListener(
                BankAccountClickListener(withdrawBankActivity, withdrawConfirmActivityDetailsContent)
            )
            // The label is stored so handlePostResult can put the button text back after a post.
            withdrawBankActivity.confirmButtonLabel = withdrawConfirmActivityDetailsContent.primaryAction.label
            withdrawBankActivity.confirmButton.text = withdrawBankActivity.confirmButtonLabel
            // The disclaimer is only ever made visible here, never hidden, so it keeps whatever
            // visibility the layout gives it when the warning is empty.
            if (!StringUtils.isNullOrEmpty(withdrawConfirmActivityDetailsContent.investedWarning)) {
                withdrawBankActivity.investingDisclaimerTitle
                    .text = withdrawConfirmActivityDetailsContent.investedWarning
                withdrawBankActivity.investingDisclaimerContainer.visibility = View.VISIBLE
            }
            withdrawBankActivity.title = withdrawConfirmActivityDetailsContent.title
        }
    }

    /**
     * Called only after a successful post; it returns quietly if the view has detached meanwhile.
     */
    fun handlePostResult(result: ResultResponse) {
        val withdrawBankActivity: CheckAndConfirmActivity = view ?: return
        if ("redirect" == result.type) {
            // A redirect skips restoring the button and spinner and goes straight to the deep
            // link.
            withdrawBankActivity.handleDeepLink(result.sessionId, result.content.urlRedirect)
        } else {
            val resultContent = result.content
            // The button text and spinner are restored before navigating, so the screen is usable
            // if the user comes back from ConfirmActivity.
            withdrawBankActivity.confirmButton.text = withdrawBankActivity.confirmButtonLabel
            withdrawBankActivity.progressSpinner.visibility = View.GONE
            val withdrawFlowData = withdrawBankActivity.withdrawFlowData
            val intent = Intent(withdrawBankActivity, ConfirmActivity::class.java)
            intent.putExtra("result", resultContent)
            intent.putExtra("withdraw_data", withdrawFlowData)
            withdrawBankActivity.startActivity(intent)
        }
    }

    fun postWithdrawData() {
        val activity: CheckAndConfirmActivity? = view
        activity?.let {
            activity.lifecycleScope.launch {
                try {
                    // documentNumber is the only value wrapped into the request body.
                    val bankAccountIdRequest = BankAccountIdRequest(documentNumber)
                    val deviceProfile =
                        AuthenticationFacade.getDeviceProfileId()
                    val result: ResultResponse = withdrawService.api.postWithdraw(sessionId,
                        bankAccountIdRequest, deviceProfile, "YOUR_PRODUCT_ID")
                    // After a successful post the next request is a fresh details load.
                    requestType = RequestType.GET_DETAILS
                    handlePostResult(result)
                } catch (e: Exception) {
                    requestType = RequestType.POST_DATA
                    // The view is read again after the suspension, as in loadConfirmDetails.
                    val view = view
                    view?.let {
                        view.resetConfirmButton()
                        view.layoutStateView.setState(1)
                    }
                }
            }
        }
    }

    /**
     * Names the request the presenter expects to run next: the details fetch or the withdrawal
     * post.
     */
    enum class RequestType {
        GET_DETAILS, POST_DATA
    }
}
