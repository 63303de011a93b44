/*
 * Turns the launch intent's extras into a TteData value and builds the presenter that stores it in
 * the flow state. createPresenter resolves a FlowManager and a FlowStateRepository from
 * ActivityClassResolver, reruns dependency setup when either lookup fails, and passes both to
 * SetUpTteDataPresenter. That presenter reads tteData from this activity when its view attaches,
 * and that read is what first evaluates the lazy property. The screen itself uses an empty layout.
 */
package com.mercadopago.android.isp.point.softpos.sdk.tte.presentation.startFlow

import com.google.android.gms.internal.mlkit_vision_common.y7
import com.quanerex.android.wallet.home.sections.utils.ContextUtils
import com.mercadopago.android.isp.point.softpos.di.SoftposDiModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.actions.SdkActions
import com.mercadopago.android.isp.point.softpos.sdk.tte.presentation.model.TteData
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ActivityClassResolver
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.LayoutResources
import timber.log.Timber

/**
 * Class to bootstrap fcu architecture when this SDK is started and add [TteData].
 */
class SetUpTteDataActivity : ActionAbstractActivity<SetUpTteDataView, SetUpTteDataPresenter>(),
    SetUpTteDataView {

    private val layoutResId = LayoutResources.empty

    /**
     * Computed once, on first access. Every missing extra yields null except status, which falls
     * back to "failed". Example: card_type "CREDIT_CARD" gives DEBIT_CARD, while "credit" or no
     * extra gives null.
     */
    val tteData: TteData by lazy {
        val status = intent.extras?.getString("status") ?: "failed"
        val initiative = intent.extras?.getString("initiative")
        val callback = intent.extras?.getString("callback")
        val cardTypeStr = intent.extras?.getString("card_type")
        // Both known card types are mapped to debit.
        val cardType = when (cardTypeStr) {
            CardType.DEBIT_CARD.name, CardType.CREDIT_CARD.name -> CardType.DEBIT_CARD
            else -> null
        }
        TteData(
            status = status,
            initiative = initiative,
            callback = callback,
            cardType = cardType
        )
    }


    override fun getName() = SdkActions.SetupFlow
    override fun getLayoutResourceId() = layoutResId
    override fun getMvpView() = this
    override fun createPresenter(): SetUpTteDataPresenter {
        // On a missing dependency the dependency graph is set up again and the lookup retried.
        val flowManager = try {
            ActivityClassResolver.instance.resolve(FlowManager::class.java, null)
        } catch (e: DependencyNotFoundException) {
            Timber.tag("DI").d(e.message)
            ContextUtils.init(this)
            SoftposDiModule.initDependencies()
            SoftposDiModule.initSdkDependencies()
            y7.h(this)
            // This retry is not guarded, so if setup still does not register FlowManager, the
            // exception leaves createPresenter.
            ActivityClassResolver.instance.resolve(FlowManager::class.java, null)
        } as FlowManager
        // The same recovery runs again here, so setup can execute twice in one call when both
        // lookups fail.
        val flowStateRepository = try {
            ActivityClassResolver.instance.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            Timber.tag("DI").d(e.message)
            ContextUtils.init(this)
            SoftposDiModule.initDependencies()
            SoftposDiModule.initSdkDependencies()
            y7.h(this)
            ActivityClassResolver.instance.resolve(FlowStateRepository::class.java, null)
        } as FlowStateRepository
        return SetUpTteDataPresenter(
            flowManager,
            flowStateRepository
        )
    }
}
