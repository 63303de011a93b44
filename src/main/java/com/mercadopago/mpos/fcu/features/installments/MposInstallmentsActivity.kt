/*
 * Shows the installments step of the card-reader payment flow and builds a presenter chosen by the
 * session's site id. createPresenter gets every collaborator from ServiceLocator through
 * resolveDependency, which retries once after module setup if a binding is missing. A
 * BluetoothDisconnectReceiver is registered in onCreate and unregistered in onDestroy. While it is
 * registered, a disconnect sends the user back only when the stored card info carries the CHIP
 * tag. The help menu item tracks a "faq" event with an Installments context and then opens the
 * installments help page.
 */
package com.mercadopago.mpos.fcu.features.installments

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.google.android.gms.internal.mlkit_vision_face.G4
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory
import com.mercadopago.android.isp.point.commons.utils.extensions.showErrorDialog
import com.mercadopago.android.isp.point.commons.utils.helpers.HelpUrlBuilder
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.mpos.fcu.commons.BluetoothDisconnectReceiver
import com.mercadopago.mpos.fcu.commons.RemoteDataSource
import com.mercadopago.mpos.fcu.features.installments.factory.InstallmentsSessionFactory
import com.mercadopago.mpos.fcu.features.installments.ideal.IdealMposInstallmentsMLMPresenter
import com.mercadopago.mpos.fcu.features.installments.presenter.MposInstallmentsMLAPresenter
import com.mercadopago.mpos.fcu.helpers.ConnectionInteractor
import com.mercadopago.mpos.fcu.navigation.repositories.MposFlowStateRepository
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.core.di.factories.InstallmentsPresenterFactory
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.Card
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.activities.InstallmentsActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.analytics.InstallmentsAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters.InstallmentsPresenter
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorDialogData
import com.mercadopago.payment.flow.fcu.utils.enums.TagEnum
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.payment.flow.fcu.domain.models.isMLA
import com.mercadopago.payment.flow.fcu.domain.models.isMLM

/**
 * Takes screen behaviour from InstallmentsActivity and adds the reader-specific presenter choice,
 * help menu, disconnect handling and card-removed dialog.
 */
class MposInstallmentsActivity : InstallmentsActivity() {

    /**
     * One tracker is reused for every help tap, and each tap overwrites its path and event data
     * before tracking.
     */
    private val tracker = MposInstallmentsTracker()

    @Suppress("MagicNumber")
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Created when the activity is constructed, with the activity as its argument; registration in
     * onCreate and unregistration in onDestroy bound its active life.
     */
    private val deviceReceiver = BluetoothDisconnectReceiver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is attached before registering, so any disconnect broadcast received after
        // registration reaches onDeviceDisconnectedError.
        deviceReceiver.disconnectCallback = ::onDeviceDisconnectedError
        deviceReceiver.registerReceiver()
    }

    /**
     * Leaves the screen when the device disconnects while a chip card is being used.
     */
    private fun onDeviceDisconnectedError() {
        val fieldValue = G4.c(MposFlowStateRepository.instance, Fields.CARD_INFORMATION)
        // If the stored value is null or not a Card, the safe cast gives null, the tag check below
        // fails and the screen stays open.
        val card = fieldValue as? Card
        // Only a chip card triggers the exit; a card with any other tag keeps the user on the
        // installments screen.
        if (card?.tag == TagEnum.CHIP) {
            onBackPressed()
        }
    }

    /**
     * Inflates the help menu.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.point_help, menu)
        // Returning true lets the inflated menu be shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.help_button) {
            // The event is tracked before the help page is launched, using the path and context
            // set just before trackEvent.
            tracker.setPath("faq")
            val eventData = EventData()
            eventData.set("context", "Installments")
            tracker.setEventData(eventData)
            tracker.trackEvent()
            startActivity(ViewIntentFactory.createViewIntentForUri(this, HelpUrlBuilder.buildHelpUri(CommonsPaymentActionsHelperIDS.INSTALLMENTS_PAGE_ID)))
            true
        } else {
            // Every item other than the help button is handled by the base class.
            super.onOptionsItemSelected(item)
        }
    }

    override fun onErrorCardRemoved(data: ErrorDialogData) {
        // The lambda passed to showErrorDialog calls onBackPressed, so the screen is left whenever
        // that callback runs.
        this.showErrorDialog(data) {
            onBackPressed()
        }
    }

    /**
     * Resolves a dependency; when it is missing, logs the error, runs the setup calls and tries once more.
     */
    private inline fun <reified T : Any> resolveDependency(): T =
        try {
            // First attempt; a DependencyNotFoundException moves control to the catch block.
            ServiceLocator.resolve(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            // The registrar is initialised with this activity and home navigation is started
            // before the retry. The second resolve is not wrapped, so if it also fails, the
            // exception reaches the caller of createPresenter.
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(T::class.java, null)
        }

    override fun createPresenter(): InstallmentsPresenter {
        val factory = InstallmentsSessionFactory(resolveDependency<SessionInfoSource>())
        // Unchecked cast: the session source held by the factory must be a SessionInfoRepository,
        // or a ClassCastException is thrown here.
        val sessionInfoRepository = factory.sessionInfo as SessionInfoRepository
        // The site id selects the presenter. An MLA site gets the presenter that also takes a
        // ConnectionInteractor, an MLM site gets the one without it, and any other site gets the
        // generic factory's presenter.
        return if (isMLA(sessionInfoRepository.getSiteId())) {
            MposInstallmentsMLAPresenter(
                    navigator = resolveDependency<FlowNavigator>(),
                    flowStateRepository = resolveDependency<FlowStateRepository>(),
                    limitRepo = resolveDependency<LimitRepo>(),
                    installmentsAnalytics = resolveDependency<InstallmentsAnalytics>(),
                    statusRepository = resolveDependency<StatusRepo>(),
                    connectionInteractor = resolveDependency<ConnectionInteractor>(),
                    promotionsDataSource = resolveDependency<PromotionsDataSource>(),
                    sessionInfo = resolveDependency<SessionInfoSource>(),
                    deviceRepository = resolveDependency<DeviceRepo>(),
                    remoteDataSource = resolveDependency<RemoteDataSource>()
            )
        } else if (isMLM(sessionInfoRepository.getSiteId())) {
            IdealMposInstallmentsMLMPresenter(
                    navigator = resolveDependency<FlowNavigator>(),
                    flowStateRepository = resolveDependency<FlowStateRepository>(),
                    limitRepo = resolveDependency<LimitRepo>(),
                    installmentsAnalytics = resolveDependency<InstallmentsAnalytics>(),
                    statusRepository = resolveDependency<StatusRepo>(),
                    promotionsDataSource = resolveDependency<PromotionsDataSource>(),
                    sessionInfo = resolveDependency<SessionInfoSource>(),
                    deviceRepository = resolveDependency<DeviceRepo>(),
                    remoteDataSource = resolveDependency<RemoteDataSource>()
            )
        } else {
            // This branch makes no resolveDependency calls; the factory creates the presenter on
            // its own.
            InstallmentsPresenterFactory().create()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerReceiver in onCreate, so the receiver is not left registered after
        // the activity is destroyed.
        deviceReceiver.context.unregisterReceiver(deviceReceiver)
    }
}
