/*
 * Builds its presenter around a SessionRepository from the ServiceLocator, shows an empty layout,
 * and checks the intent's data URI each time the activity starts or the user retries. A URI that
 * begins with the catalog deep-link prefix makes the presenter finish the activity, and any other
 * URI, or none, makes it show the no-internet view. Both outcomes go through presenter.runView, so
 * the view is reached only through the presenter.
 */
package com.mercadopago.mpos.fcu.features.entrypoint.mPos.activity

import android.os.Bundle
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.mpos.fcu.features.entrypoint.mPos.presenter.MPosEntryPointPresenter
import com.mercadopago.mpos.fcu.features.entrypoint.mPos.view.MPosEntryView
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class MPosEntryPointActivity : PointMvpAbstractActivity<MPosEntryView, MPosEntryPointPresenter>(), MPosEntryView {

    public override fun getMvpView(): MvpView = this

    override fun createPresenter(): MvpBasePresenter<*> {
        // A missing SessionRepository is logged, then looked up once more after MposModuleRegistrar.init and HomeNavigator.navigateHome run
        // with this activity. A second DependencyNotFoundException is not caught and escapes
        // createPresenter.
        val sessionRepository = try {
            ServiceLocator.getDependency(SessionRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.getDependency(SessionRepository::class.java, null)
        }
        return MPosEntryPointPresenter(
            sessionRepository = sessionRepository)
    }

    override fun getLayoutResourceId(): Int = LayoutRes.empty

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // An empty string replaces any title the base activity would show above the blank layout.
        setTitle("")
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, not just the first, so each return to the activity checks
        // the URI again.
        handleDeepLink()
    }

    override fun onRetry() {
        // A retry repeats the same check on the current intent, so the result stays the same
        // unless the intent's data has changed.
        handleDeepLink()
    }

    fun handleDeepLink() {
        // The cast holds because createPresenter builds only an MPosEntryPointPresenter.
        val presenter = presenter as MPosEntryPointPresenter
        val uri = intent.data
        val closeEntryPoint = {
            presenter.runView { it.finish() }
        }
        if ("$uri".startsWith("mercadopago_fcu://catalog")) {
            closeEntryPoint()
        } else {
            presenter.runView { it.showNoInternet() }
        }
    }
}
