/*
 * Shows a screen for getting an account-data certificate PDF once storage permission is available.
 * onResume loads the screen texts through the view model, or rebinds cached ones, then checks the
 * permission and observes the view model's status, which can fill the texts, show a retry screen,
 * or pass a certificate URL to the web handler and close. Permission results arrive on the event
 * bus in onEvent, which is registered only between onStart and onStop. A denial opens a modal
 * whose accept button launches the system permission request; the launcher callback or the next
 * onStart then calls checkStoragePermission again.
 */
package com.quanerex.android.da_management.features.accountdata.presentation

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.k
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.AccountDataTracking
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.ui.dialog.AndesModalBuilder
import com.quanerex.android.da_management.databinding.ActivityAccountDataCertificateBinding
import com.quanerex.android.da_management.databinding.AccountDataCertificateBinding
import com.quanerex.android.da_management.features.accountdata.presentation.viewmodels.AccountDataCertificateViewModel
import com.quanerex.android.da_management.features.model.AccountDataCertificate
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.digital_accounts_components.utils.setVisible

class AccountDataCertificateActivity : DaBaseActivity(), Subscriber {

    /**
     * Created on first use, which is the getInitData call in the first onResume.
     */
    private val viewModel by lazy { AccountDataCertificateViewModel() }
    private val permissionManager by lazy { PermissionManager(this) }
    /**
     * Null until onCreate assigns it; while it is null, showError does nothing.
     */
    private var binding: ActivityAccountDataCertificateBinding? = null
    /**
     * Inflated on first use, separately from the activity layout; its root is passed into the
     * modal set up in onCreate.
     */
    private val contentBinding by lazy { AccountDataCertificateBinding.inflate(layoutInflater) }

    /**
     * Texts for the screen; null until a ShowInitData action delivers one, and until then the text
     * setters receive null.
     */
    private var certificate: AccountDataCertificate? = null

    /**
     * Chooses the certificate variant for both the tracking label and the PDF request; it starts
     * as true and nothing in this class changes it.
     */
    private var withBalance: Boolean = true
    private var dialogFragment: AndesModalCardDefaultFragment? = null

    // Set before leaving the screen so the permission is checked again on return
    private var permissionCheckPending = false
    /**
     * True after showDownloadButton runs, false after checkStoragePermission finds the permission
     * missing.
     */
    private var downloadReady = false

    /**
     * Registered as a field initializer, so it exists before the activity is started, as the
     * activity result API requires; the callback ignores the result and re-checks the permission.
     */
    private val permissionLauncher = registerForActivityResult(k()) { checkStoragePermission() }

    /**
     * Switches the screen between the permission prompt and the download state, and changes the
     * action button's label to match.
     */
    private fun checkStoragePermission() {
        val hasPermission = permissionManager.b(Permission.WriteExternalStorage)
        if (hasPermission) {
            showDownloadButton()
        } else {
            downloadReady = false
            contentBinding.accDataCertificatePermissionContent.setVisible(true)
            contentBinding.actionButton.text = certificate?.accDataCertificatePermissionAndDownload
        }
    }

    private fun showDownloadButton() {
        downloadReady = true
        contentBinding.accDataCertificatePermissionContent.setVisible(false)
        contentBinding.actionButton.text = certificate?.accDataCertificateDownload
    }

    /**
     * Shows the error view over the activity layout's root, and runs callback as the retry action.
     */
    private fun showError(exception: Exception, callback: () -> Unit) {
        binding?.let {
            ErrorScreenPresenter(
                it.root,
                exception,
                AccountDataCertificateActivity::class.java.name,
                {
                    callback()
                },
                utils
            ).showErrorView()
        }
    }

    /**
     * Copies the cached certificate texts into the content views; if certificate is null, every
     * view gets null text.
     */
    private fun bindTexts() {
        contentBinding.run {
            title.text = certificate?.accDataCertificateTitle
            subtitle.text = certificate?.accDataCertificateSubtitle
            withBalance.text = certificate?.accDataCertificateWithBalance
            withoutBalance.text = certificate?.accDataCertificateWithoutBalance
            permissionText.text = certificate?.accDataCertificatePermission
        }
    }

    /**
     * The tracking label follows withBalance, so with the default true it sends "con_saldo". The
     * PDF result comes back through the status observer as OpenCertificateUrl or FetchingPdfError.
     */
    private fun downloadCertificatePdf() {
        AccountDataTracking.track(
            AccountDataTracks.certificateDownload,
            utils,
            if (withBalance) "con_saldo" else "sin_saldo"
        )
        viewModel.getAccountDataCertificatePdf(withBalance)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated against contentContainer without attaching, so setContentView on the next line
        // adds the view only once.
        val activityBinding = ActivityAccountDataCertificateBinding.bind(
            layoutInflater.inflate(R.layout.activity_account_data_certificate, contentContainer, false)
        )
        setContentView(activityBinding.root)
        binding = activityBinding

        supportActionBar?.h()

        // The lambda assigned here clears innerContainer's padding; the result is attached to
        // acc_data_fragment_container under the tag given.
        com.quanerex.android.andesui.modal.a.d(contentBinding.root).apply {
            a = true
            c = {
                binding?.innerContainer?.setPadding(0, 0, 0, 0)
            }
        }.a().u1(this, R.id.acc_data_fragment_container, "AccountDataCertificateFragment")
    }

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    /**
     * The comparison to true treats a missing entry the same as a denial. When permission is
     * granted, the download starts right away, without another tap.
     */
    override fun onEvent(bundle: Bundle) {
        val permissions = PermissionManager.a(bundle)
        if (permissions[Permission.WriteExternalStorage] == true) {
            showDownloadButton()
            downloadCertificatePdf()
        } else {
            // Kept in a field so that the cancel button's handler can dismiss the same modal.
            dialogFragment = AndesModalBuilder(this).apply {
                dismissible = false
                onClose = null
                title = certificate?.accountDataCertificatePermission?.accountDataCertificatePermissionTitle
                description = certificate?.accountDataCertificatePermission?.accountDataCertificatePermissionSubtitle
                addButton(
                    ItemAction.Button.ConfirmAction(
                        text = certificate?.accountDataCertificatePermission?.accountDataCertificatePermissionActionAccept,
                        hierarchy = AndesButtonHierarchy.LOUD
                    )
                ) {
                    // Set before the system dialog opens, so that onStart runs the check again
                    // when the activity returns to the foreground.
                    permissionCheckPending = true
                    this@AccountDataCertificateActivity.permissionLauncher.launch(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        } else {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }
                    )
                }
                addButton(
                    ItemAction.Button.ConfirmAction(
                        text = certificate?.accountDataCertificatePermission?.accountDataCertificatePermissionActionCancel,
                        hierarchy = AndesButtonHierarchy.QUIET
                    )
                ) {
                    dialogFragment?.dismiss()
                }
            }.build()
            dialogFragment?.t1(this)
        }
    }

    override fun onResume() {
        super.onResume()

        // Only the first resume fetches the texts; later resumes rebind the cached certificate
        // without a new request.
        if (certificate == null) viewModel.getInitData() else bindTexts()

        // Runs on every resume, so a permission granted in system settings is picked up when the
        // user comes back.
        checkStoragePermission()

        viewModel.status.observe(
            this,
            Observer {
                when (it) {
                    is AccountDataCertificateState -> {
                        // Hidden for every state; the null-certificate branch below turns it back
                        // on.
                        contentBinding.loadingContainer.setVisible(false)
                        it.action?.let { action ->
                            when (action) {
                                is AccountDataCertificateAction.FetchingViewDataError -> {
                                    showError(action.exception) { viewModel.getInitData() }
                                }
                                is AccountDataCertificateAction.FetchingPdfError -> {
                                    showError(action.exception) { viewModel.getAccountDataCertificatePdf(withBalance) }
                                }
                                is AccountDataCertificateAction.OpenCertificateUrl -> {
                                    startWebHandler(action.certificateUrl)
                                    // Leaves the screen after passing the URL to the web handler.
                                    onBackPressedDispatcher.onBackPressed()
                                }
                                is AccountDataCertificateAction.ShowInitData -> {
                                    when (action.certificate) {
                                        // A null certificate shows the loading view and hides the
                                        // content sections; certificate itself is left as it was.
                                        null -> {
                                            contentBinding.loadingContainer.setVisible(true)
                                            contentBinding.description.setVisible(false)
                                            contentBinding.withBalanceContainer.setVisible(false)
                                            contentBinding.withoutBalanceContainer.setVisible(false)
                                            contentBinding.divider.setVisible(false)
                                            contentBinding.certificateBanner.setVisible(false)
                                        }
                                        else -> {
                                            certificate = action.certificate
                                            bindTexts()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister call in onStop, so permission results are handled only while
        // the activity is started.
        EventBus.register(CATEGORY_PERMISSIONS_RESULT, this)
        // Reset before the check, so the check runs only once for each permission request.
        if (permissionCheckPending) {
            permissionCheckPending = false
            checkStoragePermission()
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.unregister(CATEGORY_PERMISSIONS_RESULT, this)
    }

    private companion object {
        /**
         * Category used for both registering and unregistering on the event bus; both calls must
         * use the same value.
         */
        const val CATEGORY_PERMISSIONS_RESULT = "PERMISSIONS_RESULT"
    }
}
