/*
 * Shows a draggable modal that asks the shared view model for certificate texts, lets the user
 * pick the with-balance or without-balance variant, checks a permission and then requests the
 * certificate PDF, which is handed to a share intent. A loaded certificate goes into the
 * certificate field and is pushed into the modal views by bindCertificateData and
 * updatePermissionState. A tap on the button calls downloadCertificate, and a
 * CertificatePdfReadyState then leads to savePdf. Permission results arrive through
 * EventDispatcher only between onStart and onStop. The returnedFromSettings flag makes sure the
 * permission UI is checked again after a visit to the app settings screen.
 */
package com.quanerex.android.da_management.features.accountdata

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.l6
import com.google.android.gms.internal.mlkit_vision_common.p6
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.data.dispatcher.EventDispatcher
import com.quanerex.android.commons.data.dispatcher.EventSubscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.DefaultEngine
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.AccountDataTracking
import com.quanerex.android.da_management.commons.AnalyticsTracker
import com.quanerex.android.da_management.commons.entities.ui.ModalButton
import com.quanerex.android.da_management.commons.ui.dialog.CardModalBuilder
import com.quanerex.android.da_management.commons.utils.ErrorScreenUtils
import com.quanerex.android.da_management.commons.utils.PermissionUtils
import com.quanerex.android.da_management.databinding.ActivityAccountDataCertificateBinding
import com.quanerex.android.da_management.databinding.FragmentAccountDataCertificateBinding
import com.quanerex.android.da_management.features.accountdata.viewmodels.AccountDataCertificateViewModel
import com.quanerex.android.da_management.features.accountdata.viewmodels.AccountDataInitErrorState
import com.quanerex.android.da_management.features.accountdata.viewmodels.CertificateFinishedState
import com.quanerex.android.da_management.features.accountdata.viewmodels.CertificateLoadedState
import com.quanerex.android.da_management.features.accountdata.viewmodels.CertificateLoadingState
import com.quanerex.android.da_management.features.accountdata.viewmodels.CertificatePdfErrorState
import com.quanerex.android.da_management.features.accountdata.viewmodels.CertificatePdfReadyState
import com.quanerex.android.da_management.features.accountdata.viewmodels.CertificateStatus
import com.quanerex.android.da_management.features.model.AccountDataCertificate
import com.quanerex.android.da_management.features.model.AccountDataTrackDto
import com.quanerex.android.mobile_permissions.permissions.PermissionsManager
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.digital_accounts_components.activities.DaViewModelStoreOwner
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import java.io.InputStream

/**
 * Implementing EventSubscriber makes onEvent receive the PERMISSIONS_RESULT bundles, which are run
 * on DefaultEngine in CALLER thread mode, as engineClass and threadMode declare.
 */
class AccountDataCertificateActivity :

    DaBaseActivity(), EventSubscriber {
    /**
     * Inflated once, without being attached to contentView; its root is given to the modal builder
     * in onCreate, and every getBindingModal call returns this same instance.
     */
    private val binding by lazy {
        FragmentAccountDataCertificateBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_account_data_certificate,
                contentView,
                false
            )
        )
    }

    /**
     * The view model comes from DaViewModelStoreOwner.owner's store rather than this activity's,
     * so certificateState lives as long as that owner does.
     */
    private val accDataCertificateViewModel by lazy {
        ViewModelProvider(DaViewModelStoreOwner.owner).get(AccountDataCertificateViewModel::class.java)
    }
    /**
     * Null until a CertificateLoadedState arrives; fetchCertificateIfMissing treats null as "load
     * it", and the text setters use safe calls, so before loading they set null text.
     */
    private var certificate: AccountDataCertificate? = null
    private var permissionGranted: Boolean = false
    private var dialogFragment: AndesModalCardDefaultFragment? = null
    /**
     * Set just before the settings screen opens; whichever of onStart or the modal's onShow runs
     * first clears it and checks the permission again.
     */
    private var returnedFromSettings: Boolean = false

    /**
     * Computed on first use; falls back to an empty string when AuthenticationFacade returns no
     * site id.
     */
    private val siteId by lazy {
        AuthenticationFacade.getSiteId()?.let { p6.u(it) } ?: ""
    }

    private val permissionManager by lazy { PermissionsManager(this) }
    /**
     * Defaults to true, so a download made without touching either option asks for the
     * with-balance certificate and tracks "con_saldo".
     */
    private var hasBalance: Boolean = true

    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires; the result itself is ignored, and the permission is
     * checked again because the user may have changed it in settings.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            updatePermissionState()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This local binding is for the activity layout, which holds acc_data_fragment_container;
        // the modal content uses the binding field instead.
        val binding: ActivityAccountDataCertificateBinding =
            ActivityAccountDataCertificateBinding.bind(
                layoutInflater.inflate(
                    R.layout.activity_account_data_certificate,
                    contentView,
                    false
                )
            )
        setContentView(binding.root)

        supportActionBar?.h()
        val modalCard = getBindingModal().root
        val modal = AndesModalFactory.fullBuilder(modalCard).apply {
            isDraggable = true
            // Runs each time the modal is shown: it wires the observer, the option callbacks and
            // the button, then loads or rebinds the certificate texts.
            onShow = {
                trackEvent(AccountDataTracking.certificateModalView)
                if (returnedFromSettings) {
                    returnedFromSettings = false

                    updatePermissionState()
                }
                accDataCertificateViewModel.certificateState.observe(
                    this@AccountDataCertificateActivity,
                    Observer(initViewModelObserver())
                )

                getBindingModal().accDataCertificateWithBalance.setupCallback {
                    hasBalance = true
                }
                getBindingModal().accDataCertificateWithoutBalance.setupCallback {
                    hasBalance = false
                }

                getBindingModal().accDataCertificateButton.setOnClickListener {
                    // The button always starts a download; if the permission is missing, the
                    // request comes back through onEvent.
                    requestCertificate()
                }
                l6.I(getBindingModal().accDataCertificateImage, "acc_data_certificate_icon")
                l6.I(getBindingModal().accDataCertificatePermissionIcon, "acc_data_certificate_permission_icon")

                fetchCertificateIfMissing()
            }
        }.build()
        modal.showInContainer(this, R.id.acc_data_fragment_container, "AccountDataCertificateFragment")
    }

    override fun engineClass(): Class<DefaultEngine> {
        return DefaultEngine::class.java
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    /**
     * On a permission result, all granted switches to the download state and continues the
     * download at once. Any denial shows a card modal that cannot be dismissed from outside and
     * offers settings or cancel.
     */
    override fun onEvent(bundle: Bundle) {
        val permissions = PermissionsManager.parseResults(bundle)
        val allGranted = PermissionUtils.areAllGranted(permissions)
        if (allGranted) {
            showDownloadButton()
            requestCertificate()
        } else {
            dialogFragment = CardModalBuilder(this).apply {
                isExternalDismissAllowed = false
                onDismiss = null
                title = certificate?.accountDataCertificatePermission?.accountDataCertificatePermissionTitle
                subtitle = certificate?.accountDataCertificatePermission?.accountDataCertificatePermissionSubtitle
                addAction(
                    ModalButton(
                        text = certificate?.accountDataCertificatePermission?.accountDataCertificatePermissionActionAccept,
                        hierarchy = AndesButtonHierarchy.LOUD
                    )
                    ) {
                    trackEvent(AccountDataTracking.permissionSettingsClick, null)
                    dialogFragment?.dismiss()
                    trackEvent(AccountDataTracking.permissionModalClose, null)
                    // Detaching the observer while leaving stops state delivery; onResume attaches
                    // it again when the activity comes back.
                    accDataCertificateViewModel.certificateState.removeObservers(this@AccountDataCertificateActivity)
                    returnedFromSettings = true
                    // Opens this package's app details page; returning from it runs the
                    // settingsLauncher callback.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", packageName, null)
                    settingsLauncher.launch(intent, null)
                }
                addAction(
                    ModalButton(
                        text = certificate?.accountDataCertificatePermission?.accountDataCertificatePermissionActionCancel,
                        hierarchy = AndesButtonHierarchy.QUIET
                    )
                    ) {
                    trackEvent(AccountDataTracking.permissionCancelClick, null)
                    dialogFragment?.dismiss()
                    trackEvent(AccountDataTracking.permissionModalClose, null)
                    accDataCertificateViewModel.certificateState.removeObservers(this@AccountDataCertificateActivity)

                }
            }.build().also {
                it.show(this@AccountDataCertificateActivity)
            }
        }
    }

    /**
     * Order matters: the texts are loaded or rebound first, then the permission UI is set, then
     * the observer removed by the permission dialog is attached again.
     */
    override fun onResume() {
        super.onResume()
        fetchCertificateIfMissing()
        updatePermissionState()
        accDataCertificateViewModel.certificateState.observe(this, Observer(initViewModelObserver()))
    }

    override fun onStart() {
        super.onStart()
        // Subscribed only while started, so permission results sent while the activity is stopped
        // are not handled here.
        EventDispatcher.subscribe("PERMISSIONS_RESULT", this)
        if (returnedFromSettings) {
            returnedFromSettings = false

            updatePermissionState()
        }
    }

    override fun onStop() {
        super.onStop()

        EventDispatcher.unsubscribe("PERMISSIONS_RESULT", this)
    }

    /**
     * A granted permission hides the explanation and shows the download label; otherwise the
     * explanation stays visible and the button shows the permission-and-download label from the
     * certificate.
     */
    private fun updatePermissionState() {
        if (PermissionUtils.isPermissionGranted(permissionManager)) {
            showDownloadButton()
        } else {
            permissionGranted = false
            with(getBindingModal()) {
                accDataCertificatePermissionContent.setVisible(true)
                accDataCertificateButton.text = certificate?.accDataCertificatePermissionAndDownload
            }
        }
    }

    /**
     * The tracking label follows hasBalance ("con_saldo" or "sin_saldo"), and the same flag picks
     * the certificate variant sent with siteId.
     */
    private fun requestCertificate() {
        trackEvent(AccountDataTracking.certificateDownloadClick, if (hasBalance) "con_saldo" else "sin_saldo")
        accDataCertificateViewModel.downloadCertificate(siteId, hasBalance)
    }

    /**
     * Maps each CertificateStatus to UI work. After an init error, retry loads the texts again;
     * after a PDF error, retry asks for the PDF again.
     */
    private fun initViewModelObserver(): (
        CertificateStatus
    ) -> Unit =
        {
            when (it) {
                is CertificateLoadingState -> showFullScreenProgressBar()
                is CertificateFinishedState -> hideFullScreenProgressBar()
                is CertificateLoadedState -> {
                    certificate = it.certificate
                    bindCertificateData()
                    updatePermissionState()
                }
                is AccountDataInitErrorState -> showErrorScreen(it.exception) {
                    fetchCertificateIfMissing()
                }
                is CertificatePdfErrorState -> showErrorScreen(it.exception) {
                    requestCertificate()
                }
                is CertificatePdfReadyState -> {
                    savePdf(it.inputStream)
                }
            }
        }

    /**
     * The millisecond timestamp gives each PDF its own name. The second element of the p6.c result
     * is the File that is written and shared. A null stream skips the copy but still shares the
     * file, and any exception, including a null result caught by !!, shows the error screen with a
     * download retry.
     */
    private fun savePdf(inputStream: InputStream?) {
        try {
            val pdf = "mp_account_certificate_${System.currentTimeMillis()}.pdf"
            val savedPdf = p6.c(this, pdf)
            inputStream?.let { l6.L(savedPdf!!.second, it) }

            // The authority must match a provider declared as the package name plus ".provider",
            // or getUriForFile throws and the catch block shows the error screen.
            val uri = FileProvider.getUriForFile(
                    this,
                    savedPdf!!.second,
                    "${applicationContext.packageName}.provider"
            )

            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "application/pdf"
                // Without this flag the app receiving ACTION_SEND could not read the content URI.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                putExtra(
                    Intent.EXTRA_STREAM,
                    uri
                )
            }

            startActivity(sendIntent)
        } catch (exception: Exception) {
            showErrorScreen(exception) {
                requestCertificate()
            }
        }
    }

    /**
     * Copies the certificate texts into the modal; while certificate is null every field gets null
     * text.
     */
    private fun bindCertificateData() {
        with(getBindingModal()) {
            accDataCertificateTitle.text = certificate?.accDataCertificateTitle
            accDataCertificateSubtitle.text = certificate?.accDataCertificateSubtitle
            accDataCertificateWithBalance.text = certificate?.accDataCertificateWithBalance
            accDataCertificateWithoutBalance.text = certificate?.accDataCertificateWithoutBalance
            accDataCertificatePermissionText.text = certificate?.accDataCertificatePermission
        }
    }

    /**
     * Loads only once; after that, the cached certificate is just bound to the views again, for
     * example when the modal is reshown or the activity resumes.
     */
    private fun fetchCertificateIfMissing() {
        if (certificate == null) {
            accDataCertificateViewModel.loadCertificate()
        } else {
            bindCertificateData()
        }
    }

    /**
     * Does nothing when contentView is null; a null retryListener leaves retry as a no-op.
     */
    private fun showErrorScreen(exception: Exception?, retryListener: (() -> Unit)?) {
        contentView?.let {
            ErrorScreenUtils.showErrorScreen(
                it,
                analytics,
                AccountDataCertificateActivity::class.java.name,
                org.apache.commons.lang3.exception.a.a(exception)
            ) { retryListener?.invoke() }
        }
    }

    private fun getBindingModal() = binding

    /**
     * Marks the permission as granted and swaps the button to the plain download label.
     */
    private fun showDownloadButton() {
        permissionGranted = true
        with(getBindingModal()) {
            accDataCertificatePermissionContent.setVisible(false)
            accDataCertificateButton.text = certificate?.accDataCertificateDownload
        }
    }

    /**
     * Sends the event through AnalyticsTracker with the activity's analytics instance; label
     * defaults to null.
     */
    private fun trackEvent(dto: AccountDataTrackDto, label: String? = null) {
        AnalyticsTracker.track(dto, analytics, label)
    }

    companion object {
        const val DEFAULT_ARG = 0
    }
}
