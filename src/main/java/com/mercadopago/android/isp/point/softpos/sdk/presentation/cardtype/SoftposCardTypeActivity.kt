/*
 * Shows the card type screen for the tap-to-pay flow, built on a shared card type activity.
 * createPresenter builds a SoftposCardTypePresenter from dependencies taken from the global
 * injector, and loads the dependency modules only when a lookup first fails. onCreate replaces the
 * static accepted-cards view with a looping animation and shows the accepted-cards label.
 * navigateToTapToPay tells the presenter about the choice before it opens the next page.
 */
package com.mercadopago.android.isp.point.softpos.sdk.presentation.cardtype

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.google.android.gms.internal.mlkit_vision_barcode.ma
import com.google.android.gms.internal.mlkit_vision_barcode.z1
import com.google.android.gms.internal.mlkit_vision_barcode.z9
import com.google.android.gms.internal.mlkit_vision_common.u6
import com.google.android.gms.internal.mlkit_vision_common.w
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.nfcpayments.flows.payments.core.domain.andesCountryResolver.AndesCountryResolverModule
import com.quanerex.android.security.security_preferences.SecurityLockManager
import com.mercadopago.android.isp.point.commons.di.CommonsDiInitializer
import com.mercadopago.android.isp.point.commons.presentation.cardtype.CommonCardTypeActivity
import com.mercadopago.android.isp.point.commons.presentation.actions.CommonsPaymentActionsHelperIDS
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.di.module.DependencyInitializer
import com.mercadopago.android.isp.point.softpos.di.module.SoftposAppModule
import com.mercadopago.android.isp.point.softpos.di.module.SoftposCoreModule
import com.mercadopago.android.isp.point.softpos.di.module.SoftposDependencyModule
import com.mercadopago.android.isp.point.softpos.sdk.di.SoftposSdkDiModule
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.IsSdkSoftposInitiativeUseCase
import com.mercadopago.android.isp.point.softpos.sdk.domain.usecase.SelectedFlowUseCase
import com.mercadopago.android.isp.point.softpos.sdk.presentation.analytics.CardTypeTracker
import com.mercadopago.payment.flow.fcu.R as FcuR
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DependencyInjector
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.model.CardTypeModel
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.presenters.CardTypePresenter

class SoftposCardTypeActivity : CommonCardTypeActivity() {

    /**
     * Each constructor argument is resolved on its own, so the first missing one triggers module
     * loading and the later ones find the container already filled; CardTypeTracker is built
     * directly instead of being resolved.
     */
    override fun createPresenter(): CardTypePresenter {
        return SoftposCardTypePresenter(
            resolveDependency<CardTypeModel>(),
            resolveDependency<FlowManager>(),
            resolveDependency<FlowStateRepository>(),
            CardTypeTracker(resolveDependency<SelectedFlowUseCase>()),
            resolveDependency<SessionRepository>(),
            resolveDependency<SellerRepository>(),
            resolveDependency<IsSdkSoftposInitiativeUseCase>(),
        )
    }

    // Resolves a dependency, loading the modules first when the injector has not been set up yet
    private inline fun <reified T> resolveDependency(): T {
        // The plain lookup is tried first, so when the modules are already loaded no setup code
        // runs at all.
        return try {
            DependencyInjector.container.resolve(T::class.java, null) as T
        } catch (e: DependencyNotFoundException) {
            // Setup runs only when the injector reports that it still needs initialization;
            // otherwise the lookup is simply retried, and a DependencyNotFoundException from that
            // retry propagates out of createPresenter.
            if (DependencyInjector.needsInitialization()) {
                // Setup follows a fixed order: two preliminary calls, the commons initializer,
                // another call, DependencyInitializer on the shared container, loadModules with
                // five modules, then a final call that receives this activity.
                u6.q()
                z1.d(this)
                CommonsDiInitializer.initialize()
                z1.h()
                DependencyInitializer().initialize(DependencyInjector.container)
                DependencyInjector.loadModules(
                    SoftposAppModule(),
                    SoftposSdkDiModule(),
                    SoftposCoreModule(),
                    SoftposDependencyModule(),
                    AndesCountryResolverModule(2),
                )
                ma.k(this)
            }
            DependencyInjector.container.resolve(T::class.java, null) as T
        }
    }

    /**
     * The presenter is notified before the next page starts, and this activity is not finished
     * here, so it stays on the back stack.
     */
    override fun navigateToTapToPay() {
        getPresenter().onTapToPaySelected()
        val pageBuilder = z9.e(this, w.a(CommonsPaymentActionsHelperIDS.SELECT_CARD_TTP_PAGE_ID))
        startActivity(pageBuilder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // se remueve la animacion de los logos traducidas a una nueva
        findViewById<ConstraintLayout>(FcuR.id.container_static_card_accepted).visibility = View.GONE
        findViewById<ConstraintLayout>(FcuR.id.container_lottie_card_accepted).visibility = View.VISIBLE
        val lottieImage: LottieAnimationView = findViewById(FcuR.id.image_lottie)
        lottieImage.clearAnimation()
        // The animation is loaded from an asset path and set to repeat indefinitely before the
        // last call on the view.
        lottieImage.setAnimation("anim/card/accepted_cards_lottie.json")
        lottieImage.repeatCount = LottieDrawable.INFINITE
        lottieImage.j()
        // fin animacion logos
        val labelCardAccepted: AndesTextView = findViewById(R.id.label_card_accepted)
        // The label text is replaced with this module's string, and its container is made visible
        // explicitly.
        labelCardAccepted.text = getString(R.string.softpos_cards_accepted)
        val containerCardAccepted: ConstraintLayout = findViewById(R.id.container_card_accepted)
        containerCardAccepted.visibility = View.VISIBLE
    }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The help menu is inflated before the base call, so anything the base class adds comes
        // after these items, and the base return value decides whether the menu is shown.
        menuInflater.inflate(R.menu.point_help, menu)
        return super.onCreateOptionsMenu(menu)
    }

    public override fun onStart() {
        // skipLock is set on the shared SecurityLockManager state before super.onStart, so it is
        // already true while the base start logic runs; nothing in this class resets it.
        SecurityLockManager.state.skipLock = true
        super.onStart()
    }

    override fun closeScreen() {
        // Closing only finishes this activity and sets no result.
        finish()
    }

    override fun getPresenter(): SoftposCardTypePresenter {
        // Narrows the base presenter type so that onTapToPaySelected can be called; the cast holds
        // while the presenter comes from createPresenter above.
        return super.getPresenter() as SoftposCardTypePresenter
    }
}
