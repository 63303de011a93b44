/*
 * Shows the view-error screen for the card-reader flow. It builds an MposViewErrorPresenter from
 * dependencies resolved through ServiceLocator, using the same pattern each time: log, call c4.b
 * and e4.g, then resolve again. goToCardRead resolves the session source again and uses
 * ReadCardActivityFactory to pick a card-reader activity class. It creates an instance of that
 * class and passes it to the view through presenter.runView.
 */
package com.mercadopago.mpos.fcu.features.error.activities

import com.google.android.gms.internal.mlkit_vision_common.e4
import com.google.android.gms.internal.mlkit_vision_face.c4
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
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

class MposViewErrorActivity : ViewErrorActivity() {
    /**
     * A dependency still missing after the second resolve leaves this method as
     * DependencyNotFoundException. ErrorAnalytics is built directly, so each presenter gets a new
     * instance.
     */
    override fun createPresenter(): ViewErrorPresenter {
        val flowNavigator: FlowNavigator = try {
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // Log the missing dependency and resolve it again
            SharedHelpers.logDependencyError(e, MposLogger, "DI", "tag", "DI")
            c4.b(this)
            e4.g(this)
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        }
        val flowStateRepository: FlowStateRepository = try {
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            SharedHelpers.logDependencyError(e, MposLogger, "DI", "tag", "DI")
            c4.b(this)
            e4.g(this)
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        }

        val errorAnalytics = ErrorAnalytics()
        val sessionInfoSource: SessionInfoSource = try {
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            SharedHelpers.logDependencyError(e, MposLogger, "DI", "tag", "DI")
            c4.b(this)
            e4.g(this)
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        }

        val offlineDeclineEntityMapper: OfflineDeclineEntityMapper = try {
            ServiceLocator.resolve(OfflineDeclineEntityMapper::class.java, null)
        } catch (e: DependencyNotFoundException) {
            SharedHelpers.logDependencyError(e, MposLogger, "DI", "tag", "DI")
            c4.b(this)
            e4.g(this)
            ServiceLocator.resolve(OfflineDeclineEntityMapper::class.java, null)
        }

        // Arguments follow the MposViewErrorPresenter constructor order, which differs from the
        // order they were resolved in.
        return MposViewErrorPresenter(errorAnalytics, sessionInfoSource, offlineDeclineEntityMapper, flowStateRepository, flowNavigator)
    }

    override fun goToCardRead() {
        val presenter = getPresenter()
        // Resolved again here rather than taken from the presenter, with the same log-and-retry
        // handling as createPresenter.
        val sessionInfoSource: SessionInfoSource = try {
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            SharedHelpers.logDependencyError(e, MposLogger, "DI", "tag", "DI")
            c4.b(this)
            e4.g(this)
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        }
        val readCardActivityFactory = ReadCardActivityFactory(sessionInfoSource)
        // create() gives a class that newInstance instantiates by reflection. The cast throws
        // ClassCastException if that class is not an MposCardReaderActivity.
        val activityInstance = readCardActivityFactory.create().newInstance() as MposCardReaderActivity
        // The instance goes to startCardReader on whichever view runView supplies.
        presenter.runView { view ->
            view.startCardReader(activityInstance)
        }
    }

    /**
     * This cast holds because createPresenter returns an MposViewErrorPresenter.
     */
    override fun getPresenter(): MposViewErrorPresenter = super.getPresenter() as MposViewErrorPresenter
}
