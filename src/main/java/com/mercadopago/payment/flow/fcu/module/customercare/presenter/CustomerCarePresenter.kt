/*
 * Submits a customer-care help case and sends the view to a success or failure screen.
 * postHelpCase shows progress and then, in the presenter's coroutine scope, builds a HelpCase
 * through prepareHelpCase, passes it to CustomerCareModel and maps the ApiResult. A non-null
 * response with isSuccess leads to success; an unsuccessful response or an Error leads to failure.
 */
package com.mercadopago.payment.flow.fcu.module.customercare.presenter

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.vo.helpcase.HelpCase
import com.mercadopago.payment.flow.fcu.module.customercare.model.CustomerCareModel
import com.mercadopago.payment.flow.fcu.module.customercare.view.CustomerCareView
import com.mercadopago.payment.flow.fcu.core.vo.helpcase.HelpCaseResponse
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import kotlinx.coroutines.launch

class CustomerCarePresenter(val customerCareModel: CustomerCareModel) :
    MvpPointPresenter<CustomerCareView>() {

    fun postHelpCase(message: String, queue: String?) {
        // Progress is shown on the calling thread before the coroutine starts; later view calls
        // use safe calls and are skipped if no view is attached.
        view?.showProgressLayout()
        scope.launch {
            val helpCase = prepareHelpCase(message, queue)
            val result = customerCareModel.postHelpCase(helpCase)
            when (result) {
                is ApiResult.Success -> {
                    val response = result.data as HelpCaseResponse?
                    if (response != null) {
                        when {
                            response.isSuccess -> {
                                view?.goToCustomerCareSuccess()
                            }
                            else -> {
                                view?.sendToFailure()
                            }
                        }
                    }
                }
                is ApiResult.Error -> {
                    view?.sendToFailure()
                }
            }
        }
    }

    fun prepareHelpCase(message: String, queue: String?): HelpCase {
        val helpCase = HelpCase()
        helpCase.message = message
        helpCase.queue = queue
        // The user and site ids are read from AuthenticationFacade each time a case is built.
        helpCase.userId = AuthenticationFacade.getUserId()
        helpCase.siteId = AuthenticationFacade.getSiteId()
        return helpCase
    }
}
