/*
 * Shows a one-time tips screen inside the flow: the activity builds its presenter from
 * service-locator dependencies, tracks a page view, hides the more button unless isMLM holds for
 * the session, and attaches two FtuTipsClickListener instances that act through the presenter. The
 * listeners share the presenter's analytics object and change its path before each event. The
 * binding field is only filled in onBindToView, and onCreate reads it, so onBindToView must have
 * run by then; reading a lateinit property earlier throws UninitializedPropertyAccessException.
 */
package com.mercadopago.mpos.fcu.features.ftu.tips.view

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.viewbinding.ViewBinding
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.FlagUseCase
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.databinding.FtuTipsBinding
import com.mercadopago.mpos.fcu.features.ftu.tips.analytics.TipsAnalytics
import com.mercadopago.mpos.fcu.features.ftu.tips.presenter.FtuTipsPresenter
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingHolderImpl
import com.mercadopago.payment.flow.fcu.fragment.viewbinding.ViewBindingProvider
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.payment.flow.fcu.domain.models.isMLM

class FtuTipsActivity : ActionAbstractActivity<TipsView, FtuTipsPresenter>(), TipsView, ViewBindingProvider {

    override val layoutResourceId: Int = R.layout.mpos_fcu_activity_ftu_tips

    /**
     * Set only in onBindToView; onCreate and the click listener both read it through this field.
     */
    lateinit var binding: FtuTipsBinding

    /**
     * Serves only requireBinding; the rest of the class uses the binding field, not this holder.
     */
    private val bindingHolder = ViewBindingHolderImpl<FtuTipsBinding>()

    override fun getName(): ActionId = ActionsMpos.TipFTU

    override fun getMvpView(): MvpView = this

    /**
     * Every dependency except analytics goes through resolve, so each missing type can set off the
     * recovery path separately; analytics is created fresh for each presenter.
     */
    override fun createPresenter(): FtuTipsPresenter {
        val flowManager = resolve(FlowNavigator::class.java)
        val flowStateRepository = resolve(FlowStateRepository::class.java)
        val ftuShowUseCase = resolve(FlagUseCase::class.java)
        val analytics = TipsAnalytics()
        val sessionRepository = resolve(SessionInfoSource::class.java)
        return FtuTipsPresenter(flowManager, flowStateRepository, ftuShowUseCase, analytics, sessionRepository)
    }

    // Looks the dependency up; on failure it reports the error, runs the recovery calls and looks it up again.
    private fun <T> resolve(type: Class<T>): T = try {
        // The retry after recovery has no catch of its own, so a second
        // DependencyNotFoundException leaves createPresenter.
        ServiceLocator.getDependency(type, null)
    } catch (e: DependencyNotFoundException) {
        MposLogger.e("DI", e)
        // Registers the module with this activity as context, then asks HomeNavigator to go home,
        // and only then repeats the lookup.
        MposModuleRegistrar.init(this)
        HomeNavigator().navigateHome(this)
        ServiceLocator.getDependency(type, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same analytics object is later reused by FtuTipsClickListener, which overwrites
        // path, so path is set here right before the view is tracked.
        presenter.analytics.apply {
            path = "tips/ftu"
            trackView()
        }

        // Casts the session source to SessionInfoRepository, so any other SessionInfoSource throws
        // ClassCastException here. When presenter.view is null, the more button is left visible.
        if (!isMLM((presenter.sessionRepository as SessionInfoRepository).sessionInfo)) {
            presenter.view?.let { (it as FtuTipsActivity).binding.moreButton.visibility = View.GONE }
        }

        // readyButton gets action 0 and moreButton action 1; the listener treats every non-zero
        // action as the more path.
        binding.apply {
            imageFtu.loadImageByNameFromODR("mpos_tips_ftu_only_newland")
            readyButton.setOnClickListener(FtuTipsClickListener(this@FtuTipsActivity, 0))
            moreButton.setOnClickListener(FtuTipsClickListener(this@FtuTipsActivity, 1))
            description.text = getString(R.string.mpos_fcu_ftu_tips_title)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        com.google.android.gms.internal.mlkit_vision_common.c4.e(this, behaviourCollection)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // Binds to the root view that was already inflated instead of inflating a new one.
        binding = FtuTipsBinding.bind(view)
    }

    /**
     * The cast assumes inflateMethod yields a FtuTipsBinding; any other binding type throws
     * ClassCastException.
     */
    override fun requireBinding(
        inflateMethod: (view: View) -> ViewBinding
    ): FtuTipsBinding {
        return bindingHolder.requireBinding(inflateMethod) as FtuTipsBinding
    }

}
