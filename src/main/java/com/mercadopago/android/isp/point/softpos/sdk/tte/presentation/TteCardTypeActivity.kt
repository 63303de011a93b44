/*
 * Card-type screen for the TTE flow: it extends SoftposCardTypeActivity, binds a
 * TteCardTypeBinding to the view, hides the loading view on create, and supplies a
 * TteCardTypePresenter built from dependencies in ActivityClassResolver's container. Each
 * dependency is fetched through inject, which sets up the DI modules and looks up again when a
 * dependency is missing. The presenter getter casts the base presenter, so it relies on
 * createPresenter returning a TteCardTypePresenter, and back presses go to one
 * TteBackPressedCallback.
 */
package com.mercadopago.android.isp.point.softpos.sdk.tte.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.google.android.gms.internal.mlkit_vision_common.y7
import com.quanerex.android.wallet.home.sections.utils.ContactSelectionViewModel
import com.mercadopago.android.isp.point.commons.presentation.cardtype.CardTypeAnalytics
import com.mercadopago.android.isp.point.softpos.di.SoftposDiModule
import com.mercadopago.android.isp.point.softpos.sdk.tte.domain.usecase.TteUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SdkSoftposInitiativeUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.Analytics
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardtype.SoftposCardTypeActivity
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.databinding.TteCardTypeBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ActivityClassResolver
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model.CardTypeModel
import timber.log.Timber

class TteCardTypeActivity : SoftposCardTypeActivity() {

    /**
     * Null until onBindToView supplies the view, so every access goes through safe calls.
     */
    private var binding : TteCardTypeBinding? = null
    private val backPressedCallback = TteBackPressedCallback(this)

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = TteCardTypeBinding.bind(view)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // If the view is not bound yet, this line does nothing and the loading view keeps its
        // current visibility.
        binding?.loadingView?.visibility = View.GONE
    }

    override fun createPresenter() =
        TteCardTypePresenter(
            cardTypeModel = inject<CardTypeModel>(),
            flowManager = inject<FlowManager>(),
            flowStateRepository = inject<FlowStateRepository>(),
            analytics = CardTypeAnalytics(),
            sessionRepository = inject<SessionRepository>(),
            sellerRepository = inject<SellerRepository>(),
            tteUseCase = inject<TteUseCase>(),
            sdkSoftposInitiativeUseCase = inject<SdkSoftposInitiativeUseCase>(),
            softposAnalytics = Analytics(),
            selectedFlow = inject<SelectedFlowUseCase>()
        )

    // Retries the lookup once after initializing the dependency graph.
    private inline fun <reified T : Any> inject(): T =
        try {
            // A DependencyNotFoundException from this first lookup leads to the fallback below;
            // other exceptions propagate.
            ActivityClassResolver.container.get(T::class.java, null)
        } catch (e: DependencyNotFoundException) {
            Timber.tag("DI").d(e.message)
            // SoftposDiModule.initialize runs before SoftposDiModule.load, and only after that is
            // the lookup repeated.
            ContactSelectionViewModel.initialize(this)
            SoftposDiModule.initialize()
            SoftposDiModule.load()
            y7.h(this)
            // Not guarded: a second DependencyNotFoundException propagates to the caller.
            ActivityClassResolver.container.get(T::class.java, null)
        }

    override val presenter: TteCardTypePresenter
        get() = super.presenter as TteCardTypePresenter

    /**
     * Returns the same instance on every call, created with this activity when the activity is
     * constructed.
     */
    override fun getOnBackPressedCallback(): OnBackPressedCallback = backPressedCallback
}
