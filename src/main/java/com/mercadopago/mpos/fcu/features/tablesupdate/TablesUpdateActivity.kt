/*
 * Screen shown while a card reader's tables are updated, bound to TablesUpdatePresenter through
 * the MVP base activity. onBindToView inflates the binding, then onCreate sets the titles,
 * configures the Lottie animation and progress bar, and keeps the screen on. Between onStart and
 * onStop a Bluetooth disconnect receiver is registered, and a disconnect opens a modal whose
 * buttons hand control back to the presenter. The presenter's dependencies come from the
 * ServiceLocator through getService, which on a missing dependency logs it, registers the module
 * again, calls navigateHome and retries once.
 */
package com.mercadopago.mpos.fcu.features.tablesupdate

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.google.android.gms.internal.mlkit_vision_face.I4
import com.google.android.gms.internal.mlkit_vision_face.h4
import com.google.android.gms.internal.mlkit_vision_face.r4
import com.google.android.gms.internal.mlkit_vision_face.u4
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.isp.point.commons.utils.extensions.playLottieAnimation
import com.mercadopago.android.isp.point.commons.utils.extensions.showODRModal
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_ui.components.modals.data.ButtonModalDialogConfig
import com.mercadopago.android.point_ui.components.modals.data.DialogConfigContent
import com.mercadopago.android.point_ui.components.modals.data.ModalODRDialogConfig
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.FcuStringResourceIds
import com.mercadopago.mpos.fcu.commons.BluetoothDisconnectReceiver
import com.mercadopago.mpos.fcu.databinding.TablesUpdateBinding
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.features.tablesupdate.analytics.TablesUpdateErrorTracking
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.mpos.fcu.utils.reader.ErrorResources
import com.mercadopago.mpos.fcu.utils.reader.TablesUpdateResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

internal class TablesUpdateActivity : ActionAbstractActivity<TablesUpdateView, TablesUpdatePresenter>(), TablesUpdateView {

    /**
     * Set in onBindToView; onCreate reads it, so reading it before the bind step throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TablesUpdateBinding
    override fun getLayoutResourceId(): Int = FcuLayoutRes.mpos_fcu_activity_tables_update

    /**
     * Built with this activity at construction time; its callback is attached only in onStart.
     */
    private val disconnectReceiver = BluetoothDisconnectReceiver(this)
    /**
     * The same callback instance is returned on every call to getOnBackPressedCallback.
     */
    private val backPressedCallback = TablesUpdateBackCallback()

    override fun getName(): ActionId {
        return ActionsMpos.UpdateTables
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)

        binding = TablesUpdateBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        I4.c(behaviourCollection, "NONE", null, 12)

        //text title
        setTitle(
            getString(
                FcuStringResourceIds.mpos_fcu_pairing_ideal_tables_update_title,
                u4.b(presenter.readers, this),
                getString(FcuStringIds.empty)
            )
        )
        // Unlike the window title, which gets an empty string in the second slot, the visible
        // title uses the POS device serial number, or null when there is no pos or no serial.
        binding.title.text = getString(
            FcuStringResourceIds.mpos_fcu_pairing_ideal_tables_update_title,
            u4.b(presenter.readers, this),
            presenter.pos?.deviceSerialNumber?.let { r4.b(it) }
        )

        //lottie animation
        val pairingInfo = (presenter.readers as TablesUpdateResources).getPairingInfo()
        val lottieFile = pairingInfo.animationName
        val loopDuration: Float = pairingInfo.loopDuration

        //lottie animation
        binding.updateTablesLottieAnimation.clearAnimation()

        // A negative loopDuration turns looping off and adds no listener. Zero or more loops the
        // animation with an AnimationLoopListener: -1 gives a single play, 0 or 2.5 loops.
        val play: Boolean = loopDuration >= 0
        binding.updateTablesLottieAnimation.setLoopAnimation(play)

        if (play) {
            binding.updateTablesLottieAnimation.addAnimatorListener(AnimationLoopListener(loopDuration))
        }

        binding.updateTablesLottieAnimation.playLottieAnimation(lottieFile)

        //progress bar
        binding.progressBar.setNumberOfSteps(20)

        //avoid screen off
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStart() {
        super.onStart()
        // The callback is set before registering so that any disconnect broadcast received after
        // registration has a handler.
        disconnectReceiver.disconnectCallback = ::onDeviceDisconnectedError
        disconnectReceiver.registerReceiver()
    }

    /**
     * The title's device part comes from the current connection's reader device and is null when
     * any link in that chain is missing.
     */
    private fun onDeviceDisconnectedError() {
        showErrorDialog(
            title = getString(
                FcuStringResourceIds.mpos_fcu_pairing_ideal_divice_disconnected_title,
                u4.b(presenter.readers, this),
                presenter.connectionInteractor.connectionService?.posDevice?.reader?.device?.let { h4.b(it, null) }
            ),
            description = getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_connection_error_description),
            clickListener = {
                trackEvent("forget_point")
                presenter.forgetPoint()
            }
        )
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart, so the receiver only listens while the activity
        // is started; it unregisters through the receiver's own context.
        disconnectReceiver.context.unregisterReceiver(disconnectReceiver)
    }

    override fun getOnBackPressedCallback() = backPressedCallback

    /**
     * The analytics object is created fresh, and every other dependency is resolved through
     * getService, which may navigate home before returning.
     */
    override fun createPresenter(): TablesUpdatePresenter {
        return TablesUpdatePresenter(
            analytics = TablesUpdateErrorTracking(),
            deviceDatasource = getService<LocalRepository>(),
            connectionInteractor = getService<ConnectionInteractor>(),
            readerConfigRepository = getService<ReaderConfigRepository>(),
            flowNavigator = getService<FlowNavigator>(),
            flowStateRepository = getService<FlowStateRepository>()
        )
    }

    override fun getMvpView(): TablesUpdateView = this

    /**
     * Shows a single-content modal. The primary button runs the caller's clickListener, and the
     * quiet secondary button calls presenter.pairOther. The illustration comes from
     * presenter.readers, and the cast throws if readers does not implement ErrorResources.
     */
    fun showErrorDialog(title: String, description: String, clickListener: () -> Unit) {
        val connectionModal = DialogConfigContent(
            title = title,
            description = description,
            animationName = (presenter.readers as ErrorResources).getErrorAnimationName()
        )

        showODRModal(
            context = this,
            data = ModalODRDialogConfig(
                contents = listOf(connectionModal),
                buttons = listOf(
                    ButtonModalDialogConfig(
                        text = getString(FcuStringIds.core_try_again_button),
                        action = clickListener,
                        id = "primary_button"
                    ),
                    ButtonModalDialogConfig(
                        hierarchy = AndesButtonHierarchy.QUIET,
                        text = getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_connect_other_point),
                        action = { presenter.pairOther() },
                        id = "secondary_button"
                    )
                ),
                variation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
            )
        )
    }

    // Looks up a dependency; when it is missing, logs the failure and retries once.
    private inline fun <reified T : Any> getService(): T =
        try {
            ServiceLocator.resolve(T::class.java, null) as T
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            // Registering the module again gives the retry below a chance to find the dependency.
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            // If this second lookup also fails, the exception is not caught and reaches
            // createPresenter.
            ServiceLocator.resolve(T::class.java, null) as T
        }
}
