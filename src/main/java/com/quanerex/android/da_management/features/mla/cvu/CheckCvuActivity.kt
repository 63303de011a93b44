/*
 * Shows the account's CVU data screen. onCreate records a view track, connects the CvuViewModel
 * status stream to handleCvuStatus and requests the screen data. Each status is then drawn here or
 * passed to CheckCvuNavigator. handleAction dispatches an ActionDto by its type. A storage action
 * either fetches the certificate or asks for permission, and the answer returns through the
 * EventBus "PERMISSIONS_RESULT" subscription, which is held between onStart and onStop, to
 * onEvent.
 */
package com.quanerex.android.da_management.features.mla.cvu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.P
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.da_management.commons.AccountDataTracking
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.SnackbarDto
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.ui.ActionFeedback
import com.quanerex.android.da_management.commons.ui.activities.ActivityMenuItemListener
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.commons.utils.DrawableLoader
import com.quanerex.android.da_management.commons.utils.StoragePermissionHelper
import com.quanerex.android.da_management.databinding.CheckCvuBinding
import com.quanerex.android.da_management.features.mla.cvu.model.AliasDto
import com.quanerex.android.da_management.features.mla.cvu.model.NavbarButtonDto
import com.quanerex.android.da_management.features.mla.cvu.viewmodel.CvuViewModel
import com.quanerex.android.da_management.features.mla.cvu_alias.EditAliasActivity
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * engineClass, threadMode and onEvent make up the Subscriber side of the class. They supply the
 * dispatcher, the thread mode and the handler that EventBus uses for the permission results.
 */
internal class CheckCvuActivity : DaBaseActivity(), Subscriber {

    companion object

    private var menu: Menu? = null
    private var alias: AliasDto? = null
    /**
     * Tracking path sent with the view track in onCreate.
     */
    private val cvuPath = "/account_fund/mi_cvu"
    /**
     * Computed once when the activity instance is built. Every certificate handled during this
     * instance therefore shares the same millisecond timestamp in its name.
     */
    private val certificateFilePrefix = "mp_account_certificate_${System.currentTimeMillis()}"
    private val permissionManager by lazy {
        PermissionManager()
    }
    /**
     * Registered as a field initializer, before the activity starts, as the Activity Result API
     * requires. A RESULT_OK from either alias-editing route fetches the screen data again. Any
     * other result code is ignored.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) viewModel.getCvuViewData()
    }
    /**
     * Lazy, so the timestamp is taken on first use in onCreate and then stays fixed. The same id
     * goes to the view track and to the view model.
     */
    private val flowId by lazy { "CVU_FLOW_${System.currentTimeMillis()}" }
    private val binding by lazy { CheckCvuBinding.inflate(layoutInflater) }
    private val navigator by lazy {
        CheckCvuNavigator(this)
    }
    private var permissionModal: AndesModalCardDefaultFragment? = null

    private val viewModel by lazy { CvuViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.alertMessage.setup("account-data")

        AccountDataTracking.track(path = cvuPath,
            tracker = utils,
            trackActionType = TrackDto.TrackActionType.VIEW,
            data = hashMapOf("flow_id" to flowId))

        // The observer is attached before setFlowId and getCvuViewData, so the statuses they
        // trigger reach handleCvuStatus.
        viewModel.cvuStatus.observe(this, ::handleCvuStatus)
        // The flow id is set before the first fetch, so that fetch already carries it.
        viewModel.setFlowId(flowId)
        viewModel.getCvuViewData()
    }

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    /**
     * Only keeps the Menu reference and returns true so that the menu is shown. Items are added
     * later by setupNavBarItems and removed through clearViewItems on a Clear status. Before this
     * runs, menu is null, so the add calls in setupNavBarItems do nothing.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menu = menu
        return true
    }

    private fun handleCvuStatus(cvuStatus: CvuStatus) {
        when (cvuStatus) {
            is Success -> navigator.handleSuccess(cvuStatus.data)
            is ErrorScreen -> showError(cvuStatus.error)
            is Error -> navigator.handleError(cvuStatus.error)
            is BadRequest -> navigator.handleBadRequest(cvuStatus.error, cvuStatus.data)
            is Certificate -> navigator.handleCertificate(cvuStatus.base64, certificateFilePrefix)
            is PermissionModal -> navigator.handlePermissionModal(cvuStatus.permissionModal)
            is VoucherMessage -> {
                // A hidden flag or a missing message hides the voucher view. For example, visible
                // true with a null message still hides it. The return leaves handleCvuStatus
                // early.
                if (!cvuStatus.visible || cvuStatus.message == null) {
                    navigator.hideVoucherMessage(binding.voucherMessage)
                    return
                }
                navigator.showVoucherMessage(cvuStatus.message, binding.voucherMessage)
            }
            is Alias -> navigator.setAlias(cvuStatus.data)
            is Clear -> navigator.clearViewItems(menu)
            is NavBarButtons -> {
                // A null button list leaves the menu unchanged.
                cvuStatus.data?.let { navBarButtons ->
                    setupNavBarItems(navBarButtons)
                }
            }
            is DataDetail -> navigator.addDataDetail(
                cvuStatus.section, binding.sectionView, binding.layout, utils)
        }
    }

    // Loads each button icon off the main thread and adds it to the toolbar menu
    private fun setupNavBarItems(options: List<NavbarButtonDto>) {
        // Runs in lifecycleScope, so it stops with the activity. Icons load on IO, and only the
        // menu changes switch back to Main, because menu items must be changed on the UI thread.
        lifecycleScope.launch(Dispatchers.IO) {
            options.forEach { button ->
                if (button.icon != null && button.type != null) {
                    try {
                        val loadedDrawable = DrawableLoader.loadDrawable(button.icon, resources.displayMetrics)
                        withContext(Dispatchers.Main) {
                            // The accessibility text doubles as the item title. When it is null,
                            // the default help button string is used instead.
                            menu?.add(button.accessibility
                                ?: getString(com.mercadopago.android.digital_accounts_components.R.string.da_components_help_button))
                                ?.setIcon(loadedDrawable)
                                ?.setOnMenuItemClickListener(ActivityMenuItemListener(this@CheckCvuActivity,
                                    button))
                                ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                        }
                    } catch (ioException: IOException) {
                        // An IOException on one icon is only logged. The forEach continues with
                        // the remaining buttons.
                        withContext(Dispatchers.Main) {
                            DaSingletonUtils.log("ODR_ERROR", ioException)
                        }
                    }
                }
            }
        }
    }

    /**
     * The action's track is sent first, whatever the type. The data is cast to a nullable
     * ActionFeedback, so a non-null value of any other type throws ClassCastException here.
     */
    fun handleAction(action: ActionDto, data: Any?) {
        action.track?.sendTrack(utils)
        val feedback = data as ActionFeedback?

        when (action.actionType) {
            ActionDto.Type.COPY -> feedback?.let {
                try {
                    // A null or empty value returns from handleAction at once, and no snackbar is
                    // shown.
                    val value = it.value?.takeIf { value -> value.isNotEmpty() } ?: return
                    Q3.a(this, value)

                    // Only the first SUCCESS snackbar's text is shown. If there is none, nothing
                    // appears.
                    it.snackbars?.firstOrNull { snackbar -> snackbar.type == SnackbarDto.Type.SUCCESS }?.text?.let { text ->
                        P.f(this, binding.root, AndesSnackbarType.SUCCESS, text)
                    }
                } catch (exception: Exception) {
                    // Any exception in the copy step shows the text of the first ERROR snackbar,
                    // if one exists.
                    it.snackbars?.firstOrNull { snackbar -> snackbar.type == SnackbarDto.Type.ERROR }?.text?.let { text ->
                        ErrorScreenPresenter(binding.root, exception, CheckCvuActivity::class.java.name).showSnackBar(text)
                    }
                }
            }
            ActionDto.Type.STORAGE -> {
                // With permission already granted, the certificate is requested directly.
                // Otherwise the request is made here and its outcome arrives later in onEvent.
                if (permissionManager.hasPermission(Permission.WriteExternalStorage)) {
                    viewModel.getCertificate()
                } else {
                    StoragePermissionHelper.requestWriteStoragePermission(permissionManager,
                        CheckCvuActivity::class.java.simpleName)
                }
            }
            ActionDto.Type.DEEPLINK -> action.link?.handleDeeplink()
            ActionDto.Type.TOOLTIP -> feedback?.let { tooltipFeedback ->
                tooltipFeedback.tooltip?.let {
                    // A null subtitle is passed as an empty string.
                    AndesTooltip(this, AndesTooltipStyle.DARK, it.title, it.subtitle
                        ?: "", true, AndesTooltipLocation.TOP).apply {
                            // The tooltip is shown, and its own track sent, only when the feedback
                            // carries an anchor view.
                            it.view?.let { view ->
                                show(view)
                                it.track?.sendTrack(utils)
                            }
                        }
                }
            }
            ActionDto.Type.EDITALIAS ->
                with(action.link) {
                    try {
                        // Inside with, isNullOrEmpty tests action.link. A non-empty link becomes
                        // an intent limited to this app's package, carrying the current alias when
                        // one is set. Without a link, EditAliasActivity opens only when an alias
                        // is known, so with neither a link nor an alias nothing happens.
                        if (!isNullOrEmpty()) {
                            resultLauncher.launch(Intent().apply {
                                setPackage(packageName)
                                alias?.let { putExtra(AliasDto::class.java.name, it) }
                                data = Uri.parse(action.link)
                            }, null)
                        } else {
                            alias?.let { activeAlias ->
                                resultLauncher.launch(Intent(this@CheckCvuActivity,
                                    EditAliasActivity::class.java).apply {
                                    putExtra(AliasDto::class.java.name, activeAlias)
                                }, null)
                            }
                        }
                    } catch (exception: Exception) {
                        DaSingletonUtils.log("Error to open deeplink", exception)
                    }
                }
            // A null or empty value skips sharing.
            ActionDto.Type.SHARE ->
                feedback?.value?.takeIf { it.isNotEmpty() }?.let { value ->
                    Q3.k(this, value)
                }
            else -> {
            }
        }
    }

    override fun onEvent(event: Bundle) {
        val permissionResults = PermissionManager.getPermissionsResult(event)
        // Only an explicit true fetches the certificate. A missing entry for the permission is
        // handled the same way as a denial.
        if (permissionResults[Permission.WriteExternalStorage] == true) {
            viewModel.getCertificate()
        } else {
            // Storage permission denied
            viewModel.getPermissionModalText()
        }
    }

    /**
     * Any failure to parse the link or start the activity is logged rather than thrown.
     */
    private fun String.handleDeeplink() {
        try {
            this@CheckCvuActivity.startActivity(SafeIntent(this@CheckCvuActivity, Uri.parse(this)))
        } catch (exception: Exception) {
            DaSingletonUtils.log("Error to open deeplink", exception)
        }
    }

    /**
     * The error view's retry action runs getCvuViewData again.
     */
    private fun showError(exception: Exception) {
        ErrorScreenPresenter(binding.root,
            exception,
            CheckCvuActivity::class.java.name,
            { viewModel.getCvuViewData() },
            utils).showErrorView()
    }

    override fun onPause() {
        // A visible permission modal is dismissed whenever the screen pauses.
        permissionModal?.let {
            if (it.isVisible) it.dismiss()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Clears the progress indicator each time the screen returns to the foreground.
        hideProgress()
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun onStart() {
        super.onStart()
        // The subscription lasts from onStart to onStop. Permission results posted while the
        // activity is stopped are not received.
        EventBus.register("PERMISSIONS_RESULT", this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.unregister("PERMISSIONS_RESULT", this)
    }
}
