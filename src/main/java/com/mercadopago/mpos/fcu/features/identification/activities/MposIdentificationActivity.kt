/*
 * Runs the identification step of the payment flow for this module and builds its presenter from
 * dependencies taken from the service locator. All lookups go through the resolve helper, which
 * also recovers when a registration is missing. If the card is removed, an error dialog sends the
 * flow back to card reading through the flow manager. A help menu item logs a tracking event and
 * then opens the identification help page.
 */
package com.mercadopago.mpos.fcu.features.identification.activities

import android.app.Activity
import android.content.Context
import android.view.Menu
import android.view.MenuItem
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory
import com.mercadopago.android.isp.point.commons.utils.extensions.showErrorDialog
import com.mercadopago.android.isp.point.commons.utils.helpers.HelpUrlBuilder
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.mpos.fcu.di.factories.ReadCardActivityFactory
import com.mercadopago.mpos.fcu.features.identification.analytics.IdentificationAnalytics
import com.mercadopago.mpos.fcu.features.identification.presenters.MposIdentificationPresenter
import com.mercadopago.mpos.fcu.navigation.FlowManagerMposImpl
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.MenuRes
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.activities.IdentificationActivity
import com.mercadopago.payment.flow.fcu.engine.screen_actions.identification_screen.presenters.IdentificationPresenter
import com.mercadopago.payment.flow.fcu.module.utils.dto.ErrorDialogData
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

// Looks up a dependency; when it is missing, logs the failure, re-initializes the graph and looks it up again.
private inline fun <reified T : Any> Context.resolve(): T {
    return try {
        ServiceLocator.get(T::class.java, null) as T
    } catch (e: DependencyNotFoundException) {
        MposLogger.e("DI", e)
        MposModuleRegistrar.init(this)
        // Before the retry, the module is registered again and the home screen is started, so the
        // user leaves this flow even when the second lookup works.
        HomeNavigator().navigateHome(this)
        ServiceLocator.get(T::class.java, null) as T
    }
}

class MposIdentificationActivity : IdentificationActivity() {

    /**
     * Resolved once, on first use. The card-removed handler casts it to FlowManagerMposImpl, so
     * any other registered implementation would throw there.
     */
    private val flowManager: FlowNavigator by lazy {
        resolve()
    }

    override fun createPresenter(): IdentificationPresenter {
        // Each resolve() call takes its type T from the constructor parameter in that position, so
        // the argument order must match the presenter's constructor.
        return MposIdentificationPresenter(resolve(), resolve(), resolve(), resolve(), IdentificationAnalytics(), resolve(), resolve(),resolve(), resolve())
    }

    override fun onErrorCardRemoved(data: ErrorDialogData) {
        showErrorDialog(data) {
            // The factory's result is treated as a Class and instantiated by reflection, only to
            // pass it to createStepIntent with the ReadCard action.
            val activity = (ReadCardActivityFactory(this.resolve()).create() as Class<*>).newInstance() as Activity
            (flowManager as FlowManagerMposImpl).createStepIntent(activity, Actions.ReadCard.name).let(::startActivity)
            // Finishing after the read-card intent starts removes this screen from the back stack.
            this.finish()
        }
    }

    override fun getPresenter(): MposIdentificationPresenter = super.getPresenter() as MposIdentificationPresenter

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuRes.point_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == FcuViewIds.help_button) {
            val tracker = presenter.tracker
            // Path and event data must be set before trackEvent, or the event leaves without the
            // faq path and DNI context.
            tracker.path = "faq"
            val eventData = EventData()
            eventData.set("context", "DNI")
            tracker.eventData = eventData
            tracker.trackEvent()
            this.startActivity(
                ViewIntentFactory.createViewIntentForUri(
                    this,
                    HelpUrlBuilder.buildHelpUri(CommonsPaymentActionsHelperIDS.IDENTIFICATION_PAGE_ID))
            )
            // Returning true consumes the click, and every other item goes to the default
            // handling.
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
