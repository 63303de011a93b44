/*
 * Loads a cashout method by id and pushes it to the extra cash screen. init launches the request
 * in the owner's lifecycleScope, so it is cancelled along with that lifecycle. Any caught
 * exception shows the screen's error message with an empty retry action. view is cast to
 * ExtraCashActivity, and when it is null nothing is shown.
 */
package com.quanerex.android.cashout.presentation.extracash

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cashout.domain.CashoutMethod
import com.quanerex.android.cashout.framework.retrofit.CashoutMethodRetrofitService
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import kotlinx.coroutines.launch

class ExtraCashPresenter(val lifecycleOwner: LifecycleOwner) : MvpPresenter<ExtraCashView>() {

    private val cashoutMethodApi: CashoutMethodRetrofitService =
        CashoutMethodRetrofitService()

    fun init(cashoutMethodId: Long) {
        lifecycleOwner.lifecycleScope.launch {
            try {
                val method = cashoutMethodApi.getCashoutMethod(cashoutMethodId)
                showCashout(method)
            } catch (e: Exception) {
                (view as ExtraCashActivity?)?.showErrorMessage {}
            }
        }
    }

    private fun showCashout(method: CashoutMethod) {
        (view as ExtraCashActivity?)?.showCashoutMethod(method)

        // The auxiliary button is added only when the method has a deep link, and always after the
        // main method details.
        method.auxiliaryDeepLink?.let { deepLink ->
            (view as ExtraCashActivity?)?.showAuxiliaryButton(deepLink)
        }
    }
}
