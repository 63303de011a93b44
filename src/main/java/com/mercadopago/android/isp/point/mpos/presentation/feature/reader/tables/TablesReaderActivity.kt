/*
 * Runs the screen that updates a card reader's internal tables and reacts to the states that
 * TablesReaderPresenter publishes. createPresenter pulls the presenter's dependencies from
 * ServiceLocator. onBindToView stores the view binding, which onCreate then uses to set the
 * titles, the reader animation and the progress bar. onCreate also starts collecting
 * presenter.state.uiState. Ready closes the screen and Updating moves the progress bar, while
 * Failed and Done open a modal offering retry or another device. Back presses are swallowed and
 * the screen is kept on while the activity is shown.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.tables

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.google.android.gms.internal.mlkit_vision_common.n4
import com.google.android.gms.internal.mlkit_vision_face.I4
import com.google.android.gms.internal.mlkit_vision_face.r4
import com.google.android.gms.internal.mlkit_vision_face.u4
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.utils.extensions.showODRModal
import com.mercadopago.android.isp.point.mpos.domain.usecase.reader.ReaderUseCase
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.commons.ReaderAnimationBinder
import com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select.resource.ReaderResourcesFactory
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.databinding.TablesUpdateBinding
import com.mercadopago.mpos.fcu.features.tablesupdate.analytics.TablesUpdateErrorTracking
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.navigation.flowState.Pos
import com.mercadopago.mpos.fcu.utils.reader.PairingInfoProvider
import com.mercadopago.mpos.fcu.utils.reader.ReaderDisplayInfo
import com.mercadopago.mpos.fcu.utils.reader.ReaderHardware
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.point.pos.PoiType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

/**
 * Class responsible to update the internal tables of the reader.
 */
class TablesReaderActivity :
    ActionAbstractActivity<TablesView, TablesReaderPresenter>(),
    TablesView {
    /**
     * Null until onBindToView runs, so every later use goes through a null check or a safe call.
     */
    private var binding: TablesUpdateBinding? = null
    private val readerCommons: ReaderAnimationBinder = ReaderAnimationBinder()

    @LayoutRes
    override val layoutResourceId: Int = FcuLayoutRes.mpos_fcu_activity_tables_update

    /**
     * The activity itself is the MVP view handed to the presenter.
     */
    override val mvpView: MvpView
        get() = this

    override fun createPresenter(): TablesReaderPresenter {
        // A new tracker is built on every createPresenter call; it is not shared with other
        // screens.
        val analyticsTracker = TablesUpdateErrorTracking()
        // Each dependency below uses the same pattern. It is resolved from ServiceLocator, and if
        // it is not registered, the error is logged, MposModuleRegistrar.init and HomeNavigator.navigateHome are called with this activity,
        // and resolution is tried once more. A second DependencyNotFoundException is not caught
        // and escapes createPresenter.
        val sessionInfoSource = try {
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } as SessionInfoSource
        val readerUseCase = try {
            ServiceLocator.resolve(ReaderUseCase::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(ReaderUseCase::class.java, null)
        } as ReaderUseCase
        val flowNavigator = try {
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } as FlowNavigator
        val flowStateRepository = try {
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } as FlowStateRepository
        // Arguments are positional, so their order must match the TablesReaderPresenter
        // constructor.
        return TablesReaderPresenter(
            analyticsTracker,
            sessionInfoSource,
            readerUseCase,
            flowNavigator,
            flowStateRepository,
        )
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)

        // Stored here and read by onCreate after super.onCreate; if it is still null there, the
        // titles, animation and step count are all skipped.
        binding = TablesUpdateBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // We start the behaviour collection
        I4.c(getBehaviourCollection(), "NONE", null, 12)

        // Copied into a local val so the mutable property can be smart-cast to non-null.
        val binding = binding
        if (binding != null) {
            val reader = resolveReaderResource()
            // The window title and the on-screen title use the same format string and reader
            // argument. Only the third argument differs.
            title = getString(
                FcuStringResourceIds.mpos_fcu_pairing_ideal_tables_update_title,
                u4.b(reader, this),
                getString(FcuStringIds.empty)
            )
            // The third argument is the Pos serial number from the DEVICE field, or null when that
            // field is not a Pos or has no serial. The Lottie animation below is applied only when
            // the reader resources implement PairingInfoProvider.
            binding.title.text = getString(
                FcuStringResourceIds.mpos_fcu_pairing_ideal_tables_update_title,
                u4.b(reader, this),
                (presenter.getField(FieldsMpos.DEVICE) as? Pos)?.deviceSerialNumber?.let { r4.b(it) },
            )
            (reader as? PairingInfoProvider)?.let { pairingInfoProvider ->
                readerCommons.applyReaderAnimation(
                    binding.lottieAnimation,
                    pairingInfoProvider.pairingInfo
                )
            }
            // The bar is split into 20 steps; updateProgress later writes each Updating state's
            // progress value straight into it.
            binding.progressBar.numberOfSteps = 20
        }

        // The flag is never cleared here, so the display stays awake for as long as this window
        // exists.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Collection is tied to lifecycleScope, so it stops when the activity is destroyed. Each
        // emit may suspend inside withResumed while the activity is not resumed.
        lifecycleScope.launch {
            presenter.state.uiState.collect(UiStateCollector(this@TablesReaderActivity))
        }
    }

    /**
     * Identifies this screen to the flow engine as the UpdateTables action.
     */
    override fun getName(): ActionId = ActionsMpos.UpdateTables

    // We return the callback that will block the back on the activity
    override fun getOnBackPressedCallback(): OnBackPressedCallback {
        return backPressedCallback
    }

    /**
     * A property initializer, so it exists from construction, before getOnBackPressedCallback can
     * be called.
     */
    private val backPressedCallback = BlockingBackPressedCallback()

    /**
     * Created enabled and never disabled, so it intercepts every back press for the life of the
     * activity.
     */
    class BlockingBackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // do not allow to finish tables update
        }
    }

    /**
     * A nested class rather than an inner one, so it reaches the activity through the explicit
     * reference. It can still call the activity's private members.
     */
    class UiStateCollector(
        private val activity: TablesReaderActivity,
    ) : FlowCollector<TablesReaderState> {
        override suspend fun emit(value: TablesReaderState) {
            // States are only handled while the activity is resumed
            activity.lifecycle.withResumed {
                when (value) {
                    is TablesReaderState.Ready -> {
                        // Finishing is the only handling for Ready; no result is set here.
                        activity.finish()
                    }

                    is TablesReaderState.Failed -> {
                        // Retry reruns hardware onboarding through the presenter. The second
                        // button, added by showErrorDialog, switches to another device.
                        activity.showErrorDialog(
                            activity.getString(FcuStringResourceIds.mpos_fcu_ideal_title_error_updating_tables),
                            activity.getString(FcuStringResourceIds.mpos_fcu_ideal_subtitle_error_updating_tables)
                        ) {
                            activity.presenter.retryHardwareOnboarding()
                        }
                    }

                    is TablesReaderState.Updating -> {
                        activity.updateProgress(value.progress)
                    }

                    is TablesReaderState.Done -> {
                        // Done is handled as a lost connection, and this path's modal offers only
                        // device change.
                        activity.showDisconnectedError()
                    }
                }
            }
        }
    }

    /**
     * Builds a modal with one content block and two buttons. The primary "try again" button runs
     * the given action and the quiet secondary button always calls presenter.changeDevice;
     * "primary_button" and "secondary_button" are their tracking values.
     */
    private fun showErrorDialog(title: String, subtitle: String, action: () -> Unit) {
        // The resolved resources must implement ReaderDisplayInfo to supply the illustration;
        // otherwise the cast below throws ClassCastException.
        val reader = resolveReaderResource()
        showODRModal(
            ModalODRDialogConfig(
                contents = listOf(
                    DialogConfigContent(
                        title,
                        subtitle,
                        (reader as ReaderDisplayInfo).modalIllustration,
                    )
                ),
                buttons = listOf(
                    ButtonModalDialogConfig(
                        text = getString(FcuStringIds.core_try_again_button),
                        callback = action,
                        tracking = "primary_button"
                    ),
                    ButtonModalDialogConfig(
                        hierarchy = AndesButtonHierarchy.QUIET,
                        text = getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_connect_other_point),
                        callback = {
                            presenter.changeDevice()
                        },
                        tracking = "secondary_button"
                    )
                ),
                contentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
            )
        )
    }

    /**
     * The title formats the reader argument and the Pos serial number, as in the on-screen title.
     * Because the retry action is also changeDevice, both buttons of this modal do the same thing.
     */
    private fun showDisconnectedError() {
        val reader = resolveReaderResource()
        showErrorDialog(
            getString(
                FcuStringResourceIds.mpos_fcu_pairing_ideal_divice_disconnected_title,
                u4.b(reader, this),
                (presenter.getField(FieldsMpos.DEVICE) as? Pos)?.deviceSerialNumber?.let { r4.b(it) }
            ),
            getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_connection_error_description),
        ) {
            presenter.changeDevice()
        }
    }

    private fun updateProgress(progress: Int) {
        MposLogger.log()
        // Does nothing when the binding was never set.
        binding?.progressBar?.progress = progress
    }

    /**
     * Rebuilt on every call from the session's site and the flow's device, so it follows changes
     * to either. It is called from onCreate and from each error modal.
     */
    private fun resolveReaderResource(): ReaderHardware {
        // The session's siteId is checked by SiteId.valueOfCheckingNullability, and its enum name
        // is passed to the factory.
        val siteId = SiteId.valueOfCheckingNullability(presenter.sessionRepository.getSessionInfo().siteId).name
        // Falls back to PoiType.UNKNOWN when the DEVICE field is missing or is not a Pos.
        val device = (presenter.getField(FieldsMpos.DEVICE) as? Pos)?.device ?: PoiType.UNKNOWN
        val readerPoiType = n4.e(device)
        return ReaderResourcesFactory.createResources(siteId, readerPoiType)
    }
}
