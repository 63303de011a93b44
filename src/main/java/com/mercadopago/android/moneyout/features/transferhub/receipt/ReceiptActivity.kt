/*
 * Shows a transfer receipt whose lookup values (transferId, isScheduled, type, transfer_method)
 * come from the query parameters of the launching intent's data URI, and lets the user download it
 * as a PDF. onCreate inflates the binding and wires the buttons, and each onStart shows a progress
 * view and calls fetchReceiptData. That method picks the scheduled or regular receipt endpoint and
 * hands the response to showReceipt, which either binds it or shows a retryable error view.
 * downloadReceiptPdf disables the share button, fetches the voucher bytes through the use case,
 * writes them to a cache file and re-enables the button. The binding must be assigned in onCreate
 * before any of these touch it.
 */
package com.mercadopago.android.moneyout.features.transferhub.receipt

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.digital_accounts_components.extensions.writeBytesToFile
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.extensions.getVoucherFilePrefix
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.databinding.ReceiptActivityBinding
import com.mercadopago.android.moneyout.features.transferhub.receipt.model.ReceiptResponse
import com.mercadopago.android.moneyout.features.transferhub.receipt.model.TransferReceiptService
import com.mercadopago.android.moneyout.features.transferhub.receipt.model.VoucherPdfRepository
import com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.domain.GetVoucherOnPdfUseCase
import kotlinx.coroutines.Job
import org.apache.commons.lang3.exception.ExceptionUtils
import java.io.File

class ReceiptActivity : BaseActivity() {

    /**
     * Assigned in onCreate; setDownloadEnabled and the error snackbar read it, so touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ReceiptActivityBinding
    /**
     * Built once with the activity and reused by every fetchReceiptData call, including retries.
     */
    val receiptRepository: TransferReceiptService = TransferReceiptService.create()

    // Read lazily: the intent is not available while the activity is being constructed.
    private val scheduledTransferDetailUseCase by lazy {
        val isScheduled = this.intent?.data?.getBooleanQueryParameter("isScheduled", false) ?: false
        GetVoucherOnPdfUseCase(VoucherPdfRepository(), isScheduled)
    }

    companion object {

        @JvmStatic
        fun getQueryType(receiptActivity: ReceiptActivity): String {
            // Falls back to an empty string when the intent, its data or the parameter is absent,
            // so callers always get a non-null type.
            return receiptActivity.intent?.data?.getQueryParameter("type") ?: ""
        }

        @JvmStatic
        fun showReceipt(activity: ReceiptActivity, response: ApiResponse<ReceiptResponse>?) {
            val texts = response?.texts
            val receiptResponse = response?.model

            val receiptBinder = ReceiptBinder(activity)
            // Binding needs both texts and model; a null response or either part missing shows an
            // error view whose reload runs fetchReceiptData again.
            if (texts != null && receiptResponse != null) {
                receiptBinder.invoke(texts, receiptResponse)
            } else {
                activity.showErrorView(
                    tag = activity.toString(),
                    message = "Invalid response",
                    reloadRequestComand = activity::fetchReceiptData
                )
            }
        }

        @JvmStatic
        fun setDownloadEnabled(activity: ReceiptActivity, isEnabled: Boolean) {
            // Turned off while a PDF download runs so the share button cannot start a second
            // download at the same time.
            activity.binding.receiptShareButton.isEnabled = isEnabled
        }
    }

    /**
     * Returns null when the parameter is missing; fetchReceiptData also rejects an empty value,
     * while downloadReceiptPdf only stops on null.
     */
    fun getTransferId(): String? {
        return this.intent?.data?.getQueryParameter("transferId")
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        val collaboratorComponent: CollaboratorComponent? =
            getComponent(CollaboratorComponent::class.java)
        if (collaboratorComponent != null) {
            // Declares the "withdraw" scope as required; this is skipped when no collaborator
            // component is available.
            collaboratorComponent.requiredScopes("withdraw")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(1)
        window.setFlags(1024, 1024)
        super.onCreate(savedInstanceState)
        // Inflated with contentView as parent but not attached, so the view joins the window only
        // through setContentView below.
        binding = ReceiptActivityBinding.bind(
            layoutInflater.inflate(
                R.layout.activity_receipt,
                contentView,
                false
            )
        )
        setContentView(binding.root)
        supportActionBar?.h()
        // All three buttons share one listener class, and only the int argument tells them apart.
        binding.congratCloseIcon.setOnClickListener(ReceiptButtonClickListener(this, 1))
        binding.receiptShareButton.setOnClickListener(ReceiptButtonClickListener(this, 0))
        binding.receiptGoHomeButton.setOnClickListener(ReceiptButtonClickListener(this, 2))
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity becomes visible, so the receipt is fetched again on
        // every return to it.
        showProgressView()
        fetchReceiptData()
    }

    private fun goHome() {
        val intent = SafeIntent(
            this,
            Uri.parse("exampleapp://home")
        )
        // Clearing the task makes home the new root, so Back cannot return to this receipt.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Returns the Job so the method can serve as a reload command; it runs in lifecycleScope and
     * is cancelled when the activity is destroyed.
     */
    private fun fetchReceiptData(): Job = lifecycleScope.launch {
        try {
            val transferId = getTransferId()
            // An empty id counts as missing, and the error's reload goes home because fetching
            // again with the same intent could not succeed.
            if (transferId.isNullOrEmpty()) {
                // Tagged with the coroutine scope that runs the request
                showErrorView(
                    tag = this.toString(),
                    message = "TransferId is null",
                    reloadRequestComand = this@ReceiptActivity::goHome
                )
                return@launch
            }

            // Same flag the lazy use case reads. For example,
            // ?transferId=42&isScheduled=true&type=t calls getScheduledReceipt("42", "t") and
            // ignores transfer_method.
            val isScheduled = intent?.data?.getBooleanQueryParameter("isScheduled", false) ?: false

            val response = if (isScheduled) {
                val type = getQueryType(this@ReceiptActivity)
                receiptRepository.getScheduledReceipt(transferId, type)
            } else {
                // A missing transfer_method is sent as an empty string.
                val originId = intent?.data?.getQueryParameter("transfer_method") ?: ""
                val type = getQueryType(this@ReceiptActivity)
                receiptRepository.getReceipt(transferId, originId, type)
            }

            showReceipt(this@ReceiptActivity, response)
        } catch (e: Exception) {
            showErrorView(
                tag = this@ReceiptActivity.toString(),
                message = ExceptionUtils.getStackTrace(e),
                reloadRequestComand = ReceiptFetchAction(this@ReceiptActivity)
            )
        }
    }

    fun downloadReceiptPdf() {
        lifecycleScope.launch {
            try {
                // With no transferId the coroutine returns before disabling the button, yet the
                // finally block still runs.
                val transferId = getTransferId() ?: return@launch
                setDownloadEnabled(this@ReceiptActivity, false)

                val type = getQueryType(this@ReceiptActivity)
                val originId = intent?.data?.getQueryParameter("transfer_method") ?: ""
                // The first access here builds the lazy use case, which reads isScheduled from the
                // intent at that moment.
                val voucher = scheduledTransferDetailUseCase.getVoucher(
                    transferId = transferId,
                    type = type,
                    originId = originId
                )

                // Saved in cacheDir as prefix + voucherId + ".pdf"; for example, prefix "v_" with
                // id 7 gives v_7.pdf.
                val receiptFile = File(cacheDir, "${getVoucherFilePrefix()}${scheduledTransferDetailUseCase.voucherId}.pdf")
                receiptFile.writeBytesToFile(voucher.data)
                Q3.j(this@ReceiptActivity, receiptFile)
            } catch (e: Exception) {
                // A failure while fetching, writing or opening the file only shows a snackbar on
                // the receipt view; the receipt itself stays on screen.
                ViewUtils.showSnackbar(
                    viewToShow = binding.receipt,
                    text = getString(R.string.error_retry_message),
                    type = AndesSnackbarType.ERROR
                )
            } finally {
                // Runs on success, failure or early return, so the share button never stays
                // disabled after an attempt.
                setDownloadEnabled(this@ReceiptActivity, true)
            }
        }
    }
}
