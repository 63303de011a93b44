/*
 * Extends CaixaWebViewActivity. Before the base class sets up its webkit landing fragment, it
 * replaces the intent's data with a query-only URI. That URI carries the URL that
 * CaixaVirtualUrlBuilder builds from the flow amount, the screen title, fixed webview options and
 * the current access token. createPresenter builds a CaixaWebViewPresenter from a FlowNavigator
 * and a FlowStateRepository resolved through the ServiceLocator.
 */
package com.mercadopago.mpos.fcu.features.caixa

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.architecture.FieldDataHolder
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.caixa.activity.CaixaWebViewActivity
import com.mercadopago.payment.flow.fcu.module.caixa.presenter.CaixaWebViewPresenter
import com.mercadopago.payment.flow.fcu.utils.CaixaVirtualUrlBuilder
import java.math.BigDecimal
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class MposCaixaWebViewActivity : CaixaWebViewActivity() {
    override fun setupWebkitLandingFragment() {
        // The amount is read from the presenter's field data. If the field is absent,
        // BigDecimal.TEN is used instead, so with no amount set the URL is built from 10.
        val amount =
            ((presenter as ActionMvpPointPresenter<*>).getDataFieldOrNull(FieldDataHolder.AmountFieldData.key) as BigDecimal?)
                ?: BigDecimal.TEN
        val caixa =
            CaixaVirtualUrlBuilder.buildCaixaVirtualUrl(amount)

        val title = getString(FcuStringIds.core_pay)
        // Uri.EMPTY has no scheme or path, so the data becomes only these query parameters, each
        // encoded by appendQueryParameter. The access token is read at this moment.
        intent.data = android.net.Uri.EMPTY.buildUpon()
            .appendQueryParameter("url", caixa)
            .appendQueryParameter("collaborator_validation_mode", "fend")
            .appendQueryParameter("webkit-engine", "2")
            .appendQueryParameter("title", title)
            .appendQueryParameter("use_web_title", "false")
            .appendQueryParameter("back_action", "close")
            .appendQueryParameter("authentication_mode", "required")
            .appendQueryParameter("accessToken", AuthenticationFacade.getAccessToken())
            .build()
        // The base setup is called only after intent.data is replaced, so any read of the intent
        // there sees these parameters.
        super.setupWebkitLandingFragment()
    }

     /**
      * The dependencies are resolved in order. The retry inside each catch is not wrapped, so a
      * second DependencyNotFoundException propagates out of createPresenter.
      */
     override fun createPresenter(): CaixaWebViewPresenter {
         // On a failed lookup the DI modules are set up again and the lookup is retried.
         val flowManager: FlowNavigator = try {
             ServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator
         } catch (e: DependencyNotFoundException) {
             MposLogger.e("DI", e)
             MposModuleRegistrar.init(this)
             HomeNavigator().navigateHome(this)
             ServiceLocator.resolve(FlowNavigator::class.java, null) as FlowNavigator
         }
         // If the first lookup already re-ran MposModuleRegistrar.init, this lookup runs against
         // the re-registered modules.
         val flowStateRepository: FlowStateRepository = try {
             ServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
         } catch (e: DependencyNotFoundException) {
             MposLogger.e("DI", e)
             MposModuleRegistrar.init(this)
             HomeNavigator().navigateHome(this)
             ServiceLocator.resolve(FlowStateRepository::class.java, null) as FlowStateRepository
         }

         return CaixaWebViewPresenter(flowManager, flowStateRepository)
    }
}
