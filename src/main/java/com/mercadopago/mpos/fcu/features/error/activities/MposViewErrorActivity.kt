/*
 * Opens the card-reader variant of the view-error screen. It builds an MposViewErrorPresenter from
 * four service-locator dependencies plus a new ErrorAnalytics. On goToCardRead it creates the
 * reader activity chosen by ReadCardActivityFactory and hands that object to the view through the
 * presenter. Each resolution, including the one in goToCardRead, uses the same fallback: log, call
 * registrar init and home navigation, then resolve once more.
 */
package com.mercadopago.mpos.fcu.features.error.activities

import com.mercadopago.mpos.fcu.di.factories.ReadCardActivityFactory
import com.mercadopago.mpos.fcu.features.cardreader.commons.MposCardReaderActivity
import com.mercadopago.mpos.fcu.features.error.presenters.MposViewErrorPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.error.activity.ViewErrorActivity
import com.mercadopago.payment.flow.fcu.module.error.analytics.ErrorAnalytics
import com.mercadopago.payment.flow.fcu.module.error.presenter.ViewErrorPresenter
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineEntityMapper
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class MposViewErrorActivity : ViewErrorActivity() {
    override fun createPresenter(): ViewErrorPresenter {
        // On a missing dependency: log, call MposModuleRegistrar.init and HomeNavigator.navigateHome on this activity, then resolve once
        // more. A second failure is not caught.
        val flowNavigator: FlowNavigator = try {
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // Log the missing dependency and resolve it again
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        }
        // Resolved one after another, so any init triggered by an earlier missing type has already
        // run before this lookup.
        val flowStateRepository: FlowStateRepository = try {
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        }

        // Created directly, never through the service locator.
        val errorAnalytics = ErrorAnalytics()
        val sessionInfoSource: SessionInfoSource = try {
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        }

        val offlineDeclineEntityMapper: OfflineDeclineEntityMapper = try {
            ServiceLocator.resolve(OfflineDeclineEntityMapper::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(OfflineDeclineEntityMapper::class.java, null)
        }

        // Argument order differs from the resolution order above.
        return MposViewErrorPresenter(errorAnalytics, sessionInfoSource, offlineDeclineEntityMapper, flowStateRepository, flowNavigator)
    }

    override fun goToCardRead() {
        val presenter = getPresenter()
        // SessionInfoSource is resolved again here rather than kept from createPresenter, with the
        // same fallback and its side effects.
        val sessionInfoSource: SessionInfoSource = try {
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        }
        val readCardActivityFactory = ReadCardActivityFactory(sessionInfoSource)
        // newInstance builds an instance of the type the factory returned for this
        // sessionInfoSource. The cast throws ClassCastException if that type is not an
        // MposCardReaderActivity.
        val activityInstance = readCardActivityFactory.create().newInstance() as MposCardReaderActivity
        // The activity object is built directly, not started through an Intent, and
        // startCardReader receives that object.
        presenter.runView { view ->
            view.startCardReader(activityInstance)
        }
    }

    /**
     * Relies on createPresenter returning an MposViewErrorPresenter; a subclass overriding
     * createPresenter with another type would make this cast throw.
     */
    override fun getPresenter(): MposViewErrorPresenter = super.getPresenter() as MposViewErrorPresenter
}
