/*
 * Base activity for screens that start a new payment; it reports the NewPayment action id and
 * serves as its own LoadingView. It routes the results of two sub-activities. A successful seller
 * selection relaunches the new-payment deep link with the presenter's seller flow and closes this
 * screen, and a successful support call goes home. navigateToHome sends operator sessions to the
 * home deep link and other sessions to store/POS selection, whose result comes back through
 * onActivityResult. showErrorSnackBar shows a long snackbar with a retry action over the main
 * container.
 */
package com.mercadopago.payment.flow.fcu.core.activities

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.core.net.toUri
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarAction
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfigBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarDuration
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.transfersdiscovery.core.presentation.activity.FormAdapterFactory
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.configurations.FcuConfigurations
import com.mercadopago.payment.flow.fcu.core.view.LoadingView
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator

abstract class PaymentInitializerActivity<V : LoadingView, P : ActionMvpPointPresenter<V>> :
    ActionAbstractActivity<V, P>(), LoadingView {

    private var handled: Boolean = false

    override fun getName(): ActionId = Actions.NewPayment

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored for every request code, so backing out of
        // seller selection leaves this screen open.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            FCU_SELLER_SELECTION_REQUEST_CODE -> {
                val methodQuery = "?method=${presenter.sellerFlow}"
                startActivity(
                    DeepLinkNavigator
                        .buildIntent(applicationContext, "paymentsapp_fcu://start_new_payment$methodQuery".toUri())
                )
                // This screen is finished only after the new payment has been launched.
                finishView()
            }

            FCU_CALL_SUPPORT_REQUEST_CODE -> {
                navigateToHome()
            }
        }
    }

    fun navigateToHome() {
        // Operator sessions go straight home. Every other session must first pick a store/POS.
        if (AuthenticationFacade.isOperatorSession()) {
            // Fails early when the resource provider has not been configured
            FcuConfigurations.resourceProvider
            startActivity(
                DeepLinkNavigator
                    .buildIntent(
                        applicationContext,
                        "paymentsapp://home".toUri()
                    )
            )
        } else {
            // Started for a result under the seller-selection code, so a successful pick comes
            // back through onActivityResult and restarts the payment flow.
            startActivityForResult(
                DeepLinkNavigator
                    .buildIntent(
                        applicationContext,
                        "paymentsapp_fcu://stores_pos".toUri()
                    ),
                FCU_SELLER_SELECTION_REQUEST_CODE
            )
        }
    }

    fun showErrorSnackBar() {
        val title = getString(R.string.core_api_failed_message)
        // The !! throws a NullPointerException if the current layout has no container_main view.
        val errorContainer = findViewById<ViewGroup>(R.id.container_main)!!
        val errorContext = ErrorContextBuilder(DEFAULT_ACTIVITY_NAME, 1, javaClass.simpleName).build()
        val snackBarConfig = SnackBarConfigBuilder(title)
        snackBarConfig.setAction(
            SnackBarAction(getString(R.string.core_retry), FormAdapterFactory(errorContainer))
        )
        snackBarConfig.setDuration(SnackBarDuration.LONG)
        ErrorHandler.showSnackBar(errorContainer, errorContext, snackBarConfig.build())
    }

    companion object {
        private const val DEFAULT_ACTIVITY_NAME = "CPP"
        /**
         * The two request codes must differ, because onActivityResult chooses its branch by code
         * alone.
         */
        private const val FCU_SELLER_SELECTION_REQUEST_CODE = 999
        private const val FCU_CALL_SUPPORT_REQUEST_CODE = 1000
    }
}
