/*
 * Shows the saved card readers in settings and lets the user delete one or all of them, start a
 * payment with one, update its firmware, or start the flow to connect another. The presenter is
 * built from service-locator lookups, and onBindToView wires the view. The lambda handed to the
 * adapter calls getSavedReaders, which refills the adapter list and moves the screen between list,
 * empty and deletion states through updateUiState. Each per-reader action first asks the pairing
 * use case whether a reader is connected; if none is, it launches the system Bluetooth-enable
 * request instead. Permission requests go through a BasePermissionDelegate that is attached in
 * onCreate.
 */
package com.mercadopago.android.isp.point.settings.saved

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.M4
import com.google.android.gms.internal.mlkit_vision_face.Q4
import com.google.android.gms.internal.mlkit_vision_face.y4
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.security.security_preferences.LockSettings
import com.mercadopago.android.isp.point.commons.presentation.extensions.openDeeplink
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.SettingFlowUseCase
import com.mercadopago.android.isp.point.commons.utils.extensions.createDangerButton
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.PairingReaderUseCase
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.SavedReadersUseCase
import com.mercadopago.android.isp.point.mpos.presentation.feature.ota.ftu.OTAUpdateFTUActivity
import com.mercadopago.android.isp.point.readers.entrypoint.ReaderEntryPoint
import com.mercadopago.android.isp.point.settings.saved.view.SavedReaderView
import com.mercadopago.android.isp.point.settings.saved.view.SavedReadersAdapter
import com.mercadopago.android.isp.point.settings.saved.view.SavedReadersScreen
import com.mercadopago.android.isp.point.settings.saved.view.SavedReadersUIState
import com.mercadopago.android.isp.point.settings.saved.view.SavedReadersView
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.databinding.SavedReadersSettingsBinding
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.domain.repositories.JobRepository
import com.mercadopago.mpos.fcu.features.settings.device.analytic.DevicePairingTracking
import com.mercadopago.mpos.fcu.utils.odr.NoPairedDevicesMessage
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.utils.OperatorPermissions
import com.mercadopago.payment.flow.fcu.utils.permissions.BasePermissionDelegate
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionDialogLauncher
import com.mercadopago.payment.flow.fcu.utils.permissions.PermissionResultCallback
import java.util.Objects
import kotlinx.coroutines.launch
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

/**
 * Suppresses Android lint's missing-permission check for every member of this class.
 */
@SuppressLint("MissingPermission")
class SavedReadersSettingsActivity :
    PointMvpAbstractActivity<SavedReadersScreen, SavedReadersSettingsPresenter>(),
    SavedReadersScreen,
    SavedReadersView,
    PermissionResultCallback,
    PermissionDialogLauncher {

    private val layoutResourceId = R.layout.mpos_fcu_activity_saved_readers_settings
    /**
     * Stays null until onBindToView runs, and every later access uses a safe call, so the listener
     * wiring in onCreate and updateUiState do nothing while it is null.
     */
    private var binding: SavedReadersSettingsBinding? = null
    /**
     * Assigned only in onBindToView, after binding. The click handlers and getSavedReaders read it
     * directly and would throw UninitializedPropertyAccessException if they ran before then.
     */
    private lateinit var deviceAdapter: SavedReadersAdapter
    private val permissionDelegate = BasePermissionDelegate()

    /**
     * Registered in a property initializer, during construction, because the Activity Result API
     * requires registration before the activity reaches STARTED. Results from the Bluetooth-enable
     * request are delivered to SavedReadersResultCallback.
     */
    private val enableBluetoothLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SavedReadersResultCallback(this)
        )

    override fun getLayoutResourceId(): Int = layoutResourceId

    /**
     * Sets the static texts, styles and wires the delete-all button, and wires the toolbar. Back
     * finishes the activity, done returns to LIST_MODE, and the trash icon enters DELETION_ACTIVE.
     * The adapter is created only after binding exists.
     */
    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = SavedReadersSettingsBinding.bind(view).apply {
            toolbarTitleText.text = getString(R.string.mpos_fcu_ideal_point_devices)
            noReadersTitleText.text = getString(R.string.mpos_fcu_no_devices_found_title)
            noReadersSubtitleText.setText(R.string.mpos_fcu_no_device_connected_help)
            // The binding exposes this button as nullable, so its styling and listener are skipped
            // in layouts that lack it.
            deleteAllReadersButton?.apply {
                setAndesButtonModifier(
                    createDangerButton()
                )
                // Runs in lifecycleScope, so the removal coroutine is cancelled if the activity is
                // destroyed first. No list reload is triggered here.
                setOnClickListener { lifecycleScope.launch { presenter.removeAllReaders() } }
            }

            backArrowImage.setOnClickListener { finish() }
            toolbarDoneText.setOnClickListener { updateUiState(SavedReadersUIState.LIST_MODE) }
            deleteButtonImage.setOnClickListener { updateUiState(SavedReadersUIState.DELETION_ACTIVE) }
        }

        // The lambda gives the adapter a way to reload the list through getSavedReaders.
        deviceAdapter = SavedReadersAdapter(this) { getSavedReaders() }
        binding?.deviceListRecyclerView?.adapter = deviceAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolved before super.onCreate. On DependencyNotFoundException the error is logged, MposModuleRegistrar.init
        // and HomeNavigator.navigateHome run, and the lookup is retried once. A second failure propagates out of
        // onCreate.
        val sessionRepository = try {
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e(TAG_KOIN, e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        }
        // Launched before super.onCreate. The cast to SessionInfoRepository throws inside this
        // coroutine if the resolved SessionInfoSource is another implementation. initialize must
        // precede configure, which is given the session's site id.
        lifecycleScope.launch {
            ReaderEntryPoint.initialize(this@SavedReadersSettingsActivity)
            ReaderEntryPoint.configure(
                SiteId.valueOfCheckingNullability(
                    (sessionRepository as SessionInfoRepository).sessionInfo.siteId
                )
            )
        }
        super.onCreate(savedInstanceState)
        showProgressLayout()
        setRetainInstance(true)

        supportActionBar?.apply {
            h()
            s(false)
        }
        // All three buttons start the same reader flow. These listeners are set only if binding is
        // already non-null at this point.
        binding?.apply {
            connectAnotherReaderButton.setOnClickListener {
                startReaderFlow()
            }
            connectReaderButton.setOnClickListener {
                startReaderFlow()
            }
            buyDeviceButton.setOnClickListener {
                startReaderFlow()
            }
        }
        permissionDelegate.attach(this)
    }

    /**
     * Passes the presenter's flowNavigator, together with a bundle whose "fromFlow" entry is
     * "settings", to y4.a.
     */
    fun startReaderFlow() {
        val bundle = Bundle().apply {
            putString("fromFlow", "settings")
        }
        y4.a(presenter.flowNavigator, 127, bundle, 0, 4)
    }

    /**
     * Retrying re-runs the same site-configuration check as a granted permission result.
     */
    override fun onRetry() {
        presenter.checkSiteConfigurations()
    }

    /**
     * The permanent flag is set before super.onStart runs. After that, the empty-state image is
     * loaded from the presenter's odrHelperRepo and the regular layout is shown on every start.
     */
    override fun onStart() {
        LockSettings.instance.permanent = true
        super.onStart()
        binding?.emptyStateImage?.let {
            M4.e(it, presenter.odrHelperRepo.getEmptyStateImage())
        }
        showRegularLayout()
    }

    /**
     * Returns true only when the operator holds neither the "collect_on_site" nor the "collect"
     * collaborator permission.
     */
    override fun showShield(): Boolean {
        return !OperatorPermissions.hasAnyCollaboratorPermission(
            "collect_on_site",
            "collect"
        )
    }

    /**
     * Opens the system dialog asking the user to turn Bluetooth on. Delete, payment and update
     * clicks fall back to this when no reader is connected.
     */
    fun requestBluetoothEnable() {
        val enableBluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        enableBluetoothLauncher.launch(enableBluetoothIntent)
    }

    override fun getMvpView(): SavedReadersScreen = this

    /**
     * Each dependency uses the same fallback as onCreate: it logs, re-initializes the module,
     * navigates home and retries once. A second failure escapes createPresenter. Every failed
     * lookup triggers its own navigateHome call. LocalRepository is resolved separately for each
     * of the two use cases.
     */
    override fun createPresenter(): SavedReadersSettingsPresenter {
        return SavedReadersSettingsPresenter(
            savedReadersUseCase = SavedReadersUseCase(
                try {
                    ServiceLocator.resolve(LocalRepository::class.java, null)
                } catch (e: DependencyNotFoundException) {
                    MposLogger.e(TAG_KOIN, e)
                    MposModuleRegistrar.init(this)
                    HomeNavigator().navigateHome(this)
                    ServiceLocator.resolve(LocalRepository::class.java, null)
                },
                try {
                    ServiceLocator.resolve(JobRepository::class.java, null)
                } catch (e: DependencyNotFoundException) {
                    MposLogger.e(TAG_KOIN, e)
                    MposModuleRegistrar.init(this)
                    HomeNavigator().navigateHome(this)
                    ServiceLocator.resolve(JobRepository::class.java, null)
                }
            ),
            odrHelperRepo = try {
                ServiceLocator.resolve(NoPairedDevicesMessage::class.java, null)
            } catch (e: DependencyNotFoundException) {
                MposLogger.e(TAG_KOIN, e)
                MposModuleRegistrar.init(this)
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolve(NoPairedDevicesMessage::class.java, null)
            },
            analyticsTracker = DevicePairingTracking(),
            pairingReaderUseCase = PairingReaderUseCase(
                try {
                    ServiceLocator.resolve(LocalRepository::class.java, null)
                } catch (e: DependencyNotFoundException) {
                    MposLogger.e(TAG_KOIN, e)
                    MposModuleRegistrar.init(this)
                    HomeNavigator().navigateHome(this)
                    ServiceLocator.resolve(LocalRepository::class.java, null)
                }
            ),
            settingFlowUseCase = try {
                ServiceLocator.resolve(SettingFlowUseCase::class.java, null)
            } catch (e: DependencyNotFoundException) {
                MposLogger.e(TAG_KOIN, e)
                MposModuleRegistrar.init(this)
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolve(SettingFlowUseCase::class.java, null)
            },
            statusRepository = try {
                ServiceLocator.resolve(StatusRepo::class.java, null)
            } catch (e: DependencyNotFoundException) {
                MposLogger.e(TAG_KOIN, e)
                MposModuleRegistrar.init(this)
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolve(StatusRepo::class.java, null)
            },
            flowNavigator = try {
                ServiceLocator.resolve(FlowNavigator::class.java, null)
            } catch (e: DependencyNotFoundException) {
                MposLogger.e(TAG_KOIN, e)
                MposModuleRegistrar.init(this)
                HomeNavigator().navigateHome(this)
                ServiceLocator.resolve(FlowNavigator::class.java, null)
            }
        )
    }

    /**
     * With a reader connected, the row whose address matches is first removed from the adapter and
     * then the presenter is asked to remove it. For example, deleting B from [A, B, C] removes
     * index 1 and calls notifyItemRemoved(1). If no row matches, the list is untouched but the
     * presenter call still runs.
     */
    fun onDeleteReaderClick(savedReaderView: SavedReaderView) {
        Objects.toString(savedReaderView.poiType)
        MposLogger.logVerbose()
        // The isReaderConnected check guards all three per-reader handlers. Without a connection
        // nothing is deleted; only the Bluetooth request is made.
        if (presenter.pairingReaderUseCase.isReaderConnected) {
            lifecycleScope.launch {
                val readerList = deviceAdapter.savedReaders
                val removedPosition =
                    readerList.indexOfFirst { it.address == savedReaderView.address }
                if (removedPosition != -1) {
                    readerList.removeAt(removedPosition)
                    deviceAdapter.notifyItemRemoved(removedPosition)
                }
                presenter.removeSelectedReader(savedReaderView.address)
            }
        } else {
            requestBluetoothEnable()
        }
    }

    /**
     * When a reader is connected, it selects the device by its poiType, clears the last amount and
     * cart, and marks the settings flow. All three steps run in one coroutine before the payment
     * deeplink opens and the activity finishes.
     */
    fun onPaymentClick(savedReaderView: SavedReaderView) {
        Objects.toString(savedReaderView.poiType)
        MposLogger.logVerbose()
        if (presenter.pairingReaderUseCase.isReaderConnected) {
            lifecycleScope.launch {
                presenter.run {
                    selectDevice(savedReaderView.poiType)
                    clearLastAmountAndCart()
                    settingFlowUseCase.updateSettingFlow(true)
                }
                openDeeplink(
                    this@SavedReadersSettingsActivity,
                    "example://start_new_payment?method=point",
                    true
                )
                finish()
            }
        } else {
            requestBluetoothEnable()
        }
    }

    /**
     * Destroys the current reader and records the tapped reader's device model before opening
     * OTAUpdateFTUActivity. This activity stays on the back stack.
     */
    fun onUpdateReaderClick(savedReaderView: SavedReaderView) {
        Objects.toString(savedReaderView.poiType)
        MposLogger.logVerbose()
        if (presenter.pairingReaderUseCase.isReaderConnected) {
            lifecycleScope.launch {
                presenter.run {
                    pairingReaderUseCase.destroyReader()
                    pairingReaderUseCase.setLastDeviceModel(savedReaderView.deviceModel)
                }
                startActivity(
                    Intent(
                        this@SavedReadersSettingsActivity,
                        OTAUpdateFTUActivity::class.java
                    )
                )
            }
        } else {
            requestBluetoothEnable()
        }
    }

    /**
     * A non-empty result replaces the adapter's contents and shows the list. An empty result only
     * switches to EMPTY_READERS.
     */
    private fun getSavedReaders() {
        lifecycleScope.launch {
            val savedReaders = presenter.getSavedReaders()
            if (savedReaders.isNotEmpty()) {
                deviceAdapter.savedReaders.apply {
                    clear()
                    addAll(savedReaders)
                }
                // A full refresh is used because the whole list was replaced.
                deviceAdapter.notifyDataSetChanged()
                updateUiState(SavedReadersUIState.LIST_MODE)
            } else {
                updateUiState(SavedReadersUIState.EMPTY_READERS)
            }
        }
    }

    /**
     * Does nothing while binding is null. Each state leaves exactly one of the add-reader group,
     * the empty container and the delete container visible. Only LIST_MODE and DELETION_ACTIVE
     * change the adapter's deletion mode; EMPTY_READERS leaves it as it was.
     */
    fun updateUiState(state: SavedReadersUIState) {
        binding?.let { binding ->
            when (state) {
                SavedReadersUIState.LIST_MODE -> {
                    binding.apply {
                        emptyDevicesContainer.visibility = View.GONE
                        deviceAdapter.isDeletionMode = false
                        deleteDeviceContainer.visibility = View.GONE
                        addReaderGroup.visibility = View.VISIBLE
                    }
                }
                SavedReadersUIState.EMPTY_READERS -> {
                    binding.apply {
                        addReaderGroup.visibility = View.GONE
                        deleteDeviceContainer.visibility = View.GONE
                        emptyDevicesContainer.visibility = View.VISIBLE
                    }
                }
                SavedReadersUIState.DELETION_ACTIVE -> {
                    binding.apply {
                        deviceAdapter.isDeletionMode = true
                        addReaderGroup.visibility = View.GONE
                        emptyDevicesContainer.visibility = View.GONE
                        deleteDeviceContainer.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Log tag used for every failed dependency lookup in this activity.
         */
        private const val TAG_KOIN = "DI"
    }

    /**
     * Forwards the request and its callback to the permission delegate, and always returns a
     * non-null Unit.
     */
    override fun requestPermission(
        flow: String,
        owner: Context,
        packageName: String,
        callback: (Map<String, Boolean>, Boolean) -> Unit
    ): Unit? {
        permissionDelegate.requestPermissions(flow, owner, packageName, callback)
        return Unit
    }

    /**
     * If all permissions are granted, site configurations are checked again. Otherwise the screen
     * closes. In both cases the result map is then passed to Q4.b.
     */
    override fun onPermissionsResult(data: Map<String, Boolean>, allGranted: Boolean) {
        if (allGranted) {
            presenter.checkSiteConfigurations()
        } else {
            finish()
        }
        Q4.b(data)
    }

    /**
     * Same value as the "fromFlow" entry that startReaderFlow puts in its bundle.
     */
    override fun getFlowCategory(): String = "settings"

    override fun getScreenName(): String = "POINT/DEVICE"
}
