/*
 * Shows a transfer receipt and lets the user share it as a PDF. onCreate reads the "transferId"
 * query parameter of the launching intent's data and asks the presenter to load that receipt. The
 * presenter then answers through showReceipt, showTexts and the share, close and button-state
 * callbacks. Sharing needs permission to write to external storage. A grant reported by
 * onRequestPermissionsResult or the PermissionsResultEvent handler retries onShareClicked. A
 * lasting refusal opens a dialog that leads to the app's settings page, and coming back from that
 * page starts a new request.
 */
package com.mercadopago.android.moneyout.features.transferhub.receipt.view

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.os.Bundle
import android.provider.Settings
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.commons.core.intent.DeepLinkIntent
import com.quanerex.android.permission.PermissionComponent
import com.quanerex.android.permission.permissions.PermissionsResultEvent
import com.quanerex.android.ui.widgets.MeliButton
import com.quanerex.android.ui.widgets.MeliSnackbar
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.base.MoneyOutBaseActivity
import com.mercadopago.android.moneyout.commons.utils.AmountFormatter
import com.mercadopago.android.moneyout.features.transferhub.receipt.di.ReceiptModule
import com.mercadopago.android.moneyout.features.transferhub.receipt.model.Receipt
import com.mercadopago.android.moneyout.features.transferhub.receipt.presenter.ReceiptPresenter

class ReceiptActivity : MoneyOutBaseActivity(), ReceiptView {

    companion object {
        private const val defaultRequestCode = 100
        /**
         * One request code is used for the permission request, both result callbacks and the
         * settings launch, so onActivityResult can tell the return from settings apart from other
         * results.
         */
        private var permissionRequestCode = 999
    }

    override fun getView(): ReceiptView = this

    override fun getUiComponentsDelegate(): MvpBasePresenter = createPresenter()

    override fun getUiComponentsView() = getView()

    //region MoneyOutBaseActivity
    override fun createPresenter(): ReceiptPresenter =
        ReceiptModule.provide(this)
    //endregion

    //region Activity LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receipt)
        supportActionBar?.d()
        // If there is no intent data or no transferId parameter, no load is started, but the click
        // listeners are still set up below.
        intent.data?.getQueryParameter("transferId")?.let {
            getPresenter().loadReceipt(it)
        }
        setupClickListeners()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including when the screen becomes visible again after settings
        // or the share chooser.
        getPresenter().onViewStarted()
    }
    //endregion

    //region Listeners
    private fun setupClickListeners() {
        // The close icon and the go-back button both call onCloseClicked, so they act the same.
        findViewById<ImageView>(R.id.congratCloseIcon).setOnClickListener { getPresenter().onCloseClicked() }
        findViewById<MeliButton>(R.id.receiptShareButton).setOnClickListener { getPresenter().onShareClicked() }
        findViewById<MeliButton>(R.id.receiptGoBackButton).setOnClickListener { getPresenter().onCloseClicked() }
    }
    //endregion

    //region ReceiptView
    override fun showReceipt(receipt: Receipt) {
        findViewById<TextView>(R.id.receiptDate).text = receipt.receiptTransfer.datePaid
        // The string resource receives the currency symbol first and the formatted amount second.
        findViewById<TextView>(R.id.receiptAmount).text =
            getString(
                R.string.moneyout_amount_with_currency,
                receipt.receiptTransfer.currencySymbol,
                AmountFormatter.format(receipt.receiptTransfer.amount)
            )
        findViewById<TextView>(R.id.receiptReason).text = receipt.receiptTransfer.reason
        findViewById<TextView>(R.id.fromUser).text = receipt.receiptFrom.name
        // The identification type is shown followed by a colon
        findViewById<TextView>(R.id.fromIdentificationType).text =
            receipt.receiptFrom.identification.type.let { if (!it.contains(':')) "$it:" else it }
        findViewById<TextView>(R.id.fromIdentification)
            .text = receipt.receiptFrom.identification.number
        findViewById<TextView>(R.id.fromAgencyNumber).text = receipt.receiptFrom.account.agency
        findViewById<TextView>(R.id.fromAccount).text = receipt.receiptFrom.account.name
        findViewById<TextView>(R.id.fromAccountNumber).text = receipt.receiptFrom.account.number
        findViewById<TextView>(R.id.toUser).text = receipt.receiptTo.name
        findViewById<TextView>(R.id.toIdentificationType)
            .text = receipt.receiptTo.identification.type.let { if (!it.contains(':')) "$it:" else it }
        findViewById<TextView>(R.id.toIdentification).text = receipt.receiptTo.identification.number
        findViewById<TextView>(R.id.toAgencyNumber).text = receipt.receiptTo.account.agency
        findViewById<TextView>(R.id.toAccount).text = receipt.receiptTo.account.name
        findViewById<TextView>(R.id.toAccountNumber).text = receipt.receiptTo.account.number
        // Only the receiving party's account type is shown; no sender account type is filled in
        // here.
        findViewById<TextView>(R.id.toAccountType).text = receipt.receiptTo.account.type
        findViewById<TextView>(R.id.authenticationCode).text =
            receipt.receiptTransfer.authenticationCode
    }

    override fun hasStoragePermission(): Boolean = ContextCompat.checkSelfPermission(
        this, Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED

    override fun requestStoragePermission() {
        // When getComponent yields null, no request is made and no result comes back to either
        // callback.
        this.getComponent(PermissionComponent::class.java)?.let {
            it.doRequestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                permissionRequestCode
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The share is retried only for this activity's request code when the first result is a
        // grant. An empty grantResults array, as in an interrupted request, is ignored.
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getPresenter().onShareClicked()
        }
    }

    /**
     * Both a grant and a denial that Android still allows asking about again call onShareClicked,
     * so the presenter can check and ask again. A denial where
     * shouldShowRequestPermissionRationale is false means the system will not ask again, so the
     * settings dialog is shown instead.
     */
    fun onEvent(event: PermissionsResultEvent) {
        if (event.requestCode == permissionRequestCode) {
            val granted = event.arePermissionsGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // shouldShowRequestPermissionRationale exists on Activity only from API 23. Below that
            // level the event is ignored.
            if (SDK_INT >= M) {
                if (granted || shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    getPresenter().onShareClicked()
                } else {
                    showPermissionDialog()
                }
            }
        }
    }

    private fun showPermissionDialog() {
        val view = LayoutInflater.from(this)
            .inflate(
                R.layout.ui_components_permissions_dialog_permissions_extended,
                null
            )
        // The only button opens this app's details settings page for a result with
        // permissionRequestCode. The dialog can still be dismissed with back or a tap outside, and
        // then nothing further happens.
        val dialog = AlertDialog.Builder(this, R.style.MLDialog_Alert_Permissions)
            .setView(view)
            .setPositiveButton(
                R.string.transferhub_ask_enable_write_external_permission_confirm
            ) { dialogInterface: DialogInterface, _: Int ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", packageName, null))
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivityForResult(intent, permissionRequestCode)
                dialogInterface.dismiss()
            }
            .setCancelable(true)
            .create()
        // The message view comes from the permission library's layout, so its id is taken from
        // that library's R class. Its text is set before the dialog is shown.
        view.findViewById<TextView>(com.quanerex.android.permission.R.id.dialog_permissions_message)
            .setText(R.string.transferhub_ask_enable_write_external_permission_description)
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Whatever resultCode the settings page returns, a new permission request is made, and
            // its outcome flows through the permission callbacks above.
            requestCode == permissionRequestCode -> {
                requestStoragePermission()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showRetryMessage() {
        // The snackbar is anchored on the receipt root layout.
        MeliSnackbar.make(
            findViewById<ConstraintLayout>(R.id.receipt),
            R.string.error_retry_message,
            1500,
            2
        ).show()
    }

    override fun disableShareButton() {
        findViewById<MeliButton>(R.id.receiptShareButton).isEnabled = false
    }

    override fun enableShareButton() {
        findViewById<MeliButton>(R.id.receiptShareButton).isEnabled = true
    }

    /**
     * The path is passed to Uri.parse as it is, so it must already be a URI string; a bare file
     * path gives a Uri with no scheme. The read grant lets the chosen app open the stream.
     */
    override fun shareReceiptPdf(pdfFilePath: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "application/pdf"
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra(Intent.EXTRA_STREAM, Uri.parse(pdfFilePath))
        }
        // The chooser title is left empty.
        startActivity(Intent.createChooser(shareIntent, ""))
    }

    override fun openHome() {
        val intent = DeepLinkIntent(this, Uri.parse("mercadopago://home"))
        // Clearing the task and starting a new one means back does not return to the receipt.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun showTexts(texts: Map<String, Any?>) {
        // The agency and account-number titles each fill both the sender and receiver labels. A
        // missing key clears the text, and a value that is not a CharSequence makes the cast
        // throw.
        findViewById<TextView>(R.id.receiptTitle).text = texts["title"] as CharSequence?
        findViewById<TextView>(R.id.receiptFromTitle).text = texts["from_title"] as CharSequence?
        findViewById<TextView>(R.id.receiptToTitle).text = texts["to_title"] as CharSequence?
        findViewById<TextView>(R.id.fromAgency).text = texts["agency_title"] as CharSequence?
        findViewById<TextView>(R.id.toAgency).text = texts["agency_title"] as CharSequence?
        findViewById<TextView>(R.id.fromAccountNumberTitle).text = texts["account_number_title"] as CharSequence?
        findViewById<TextView>(R.id.toAccountNumberTitle).text = texts["account_number_title"] as CharSequence?
        findViewById<TextView>(R.id.toAccountTypeTitle).text = texts["account_type_title"] as CharSequence?
        findViewById<TextView>(R.id.authenticationCodeTitle).text = texts["authentication_code_title"] as CharSequence?
        findViewById<MeliButton>(R.id.receiptShareButton).text = texts["share_receipt_button"] as CharSequence?
        findViewById<MeliButton>(R.id.receiptGoBackButton).text =
            texts["back_to_root_button_title"] as CharSequence?
    }
    //endregion
}
