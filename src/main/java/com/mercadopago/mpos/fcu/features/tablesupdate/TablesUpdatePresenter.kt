/*
 * Runs the tables-update screen by reacting to messages from the connection service. Attaching the
 * view subscribes to `PaymentEventBus` and starts either a reconnect or a direct update. It also
 * tracks a screen view tagged with the selected reader's brand. Incoming messages are handled by
 * type: type 2 starts the update, type 11 shows a retry dialog, type 30 reports progress and type
 * 28 ends the step. Full progress also ends the step. Every view access casts to
 * `TablesUpdateActivity`, so the attached view must be that activity.
 */
package com.mercadopago.mpos.fcu.features.tablesupdate

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face.p4
import com.google.android.gms.internal.mlkit_vision_face.q4
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.features.tablesupdate.analytics.TablesUpdateErrorTracking
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.navigation.fields.FieldsMpos
import com.mercadopago.mpos.fcu.navigation.flowState.Pos
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.mpos.fcu.services.Message2
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.payment.PaymentEventBus
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

open class TablesUpdatePresenter(
    val analytics: TablesUpdateErrorTracking,
    val deviceRepository: LocalRepository,
    val connectionInteractor: ConnectionInteractor,
    readersRepository: ReaderConfigRepository,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
) : ActionMvpPointPresenter<TablesUpdateView>(flowManager, flowStateRepository) {

    /**
     * Read once at construction. It is null when the `DEVICE` field is unset or does not hold a
     * `Pos`.
     */
    val pos = getField(FieldsMpos.DEVICE) as? Pos
    /**
     * Both this line and the brand lookup cast `deviceRepository` to `DeviceRepositoryImpl`, so
     * any other `LocalRepository` implementation fails here at construction.
     */
    val readers = readersRepository.findReaderConfig(
        (deviceRepository as DeviceRepositoryImpl).readerSelected
    )

    final override fun attachView(view: TablesUpdateView) {
        super.attachView(view)

        // listen to messages from ConnectionService
        scope.launch {
            // `collectLatest` cancels the previous, still-suspended handling of a message as soon
            // as a newer non-null event arrives. Each `posConnectionMessage` must be a `Message2`.
            PaymentEventBus.event
                .filter { it != null }
                .collectLatest { event ->
                    event?.posConnectionMessage?.let { messageFromConnectionService(it as Message2) }
                }
        }

        connect()

        val brand = (deviceRepository as DeviceRepositoryImpl).readerSelected.name
        analytics.setPath("payment/point/pairing/configure_device")
        val data = EventData()
        data.set("brand", q4.b(brand))
        analytics.setEventData(data)
        analytics.trackView()
    }

    final override fun detachView(isFinishing: Boolean) {
        // Clears the interactor's pending events before the base presenter detaches the view.
        connectionInteractor.clearEvents()
        super.detachView(isFinishing)
    }

    private fun connect() {
        scope.launch {
            // On a reconnect, the service is only bound when the interactor has none yet.
            // `BIND_AUTO_CREATE` creates the service if it is not running, and later messages
            // drive the update. Otherwise the update starts directly.
            if (connectionInteractor.isReconnect()) {
                if (connectionInteractor.connectionService == null) {
                    // binds the connection service to the interactor
                    connectionInteractor.context.bindService(
                        connectionInteractor.serviceIntent,
                        connectionInteractor,
                        Context.BIND_AUTO_CREATE
                    )
                }
            }
            // only update tables when we are not connected with the device
            else connectionInteractor.updateTables()
        }
    }

    /**
     * Retry entry point, called from `TablesUpdateCallback` action 0 after an update error.
     */
    fun callUpdateTables() {
        scope.launch { connectionInteractor.updateTables() }
    }

    private suspend fun messageFromConnectionService(message: Message2) {
        MposLogger.d()

        // service might have already been destroyed so we cancel processing messages
        if (connectionInteractor.connectionService == null) return

        // These params are read only by the progress case below, which takes their first element.
        val params = p4.d(message.params)

        when (message.type) {
            // Type 1 is received but deliberately ignored.
            1 -> {}

            2 -> connectionInteractor.updateTables()

            // updating the tables failed
            11 -> {
                view?.let {
                    val activity = it as TablesUpdateActivity
                    activity.showErrorDialog(
                        activity.getString(R.string.mpos_fcu_ideal_title_error_updating_tables),
                        activity.getString(R.string.mpos_fcu_ideal_subtitle_error_updating_tables),
                        TablesUpdateCallback(activity, 0)
                    )
                }
                // The friction view is tracked even when no view is attached and no dialog is
                // shown.
                analytics.trackFrictionView("pairing_tables_update_error").trackView()
            }

            28 -> finishTablesUpdate()

            // progress of the tables update, from 0 to 1
            30 -> {
                // Any value that is not a `Float` gives null, and then neither the bar nor the
                // finish check runs.
                val percent = params.first() as? Float

                percent?.let {
                    view?.let {
                        val activity = it as TablesUpdateActivity
                        MposLogger.d()
                        // Scales the 0–1 fraction onto a 0–20 bar, truncating. For example, 0.5
                        // gives 10 and 0.99 gives 19; only 1.0 reaches 20.
                        activity.binding.progressBar.updateProgress((percent * 20).toInt())
                    }

                    // Full progress ends the step in the same way as a type 28 message.
                    if (percent >= 1.0f) finishTablesUpdate()
                }
            }

            else -> MposLogger.d()
        }
    }

    fun finishTablesUpdate() {
        // The field is written even when no view is attached, but advancing the flow and finishing
        // only happen while a view is present.
        setField(FieldsMpos.TABLES_UPDATED, false)
        view?.let { (it as TablesUpdateActivity).run { presenter.next(); finish() } }
    }
}
