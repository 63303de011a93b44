/*
 * Passes a deeplink failure's throwable to the calculator activity's showDeeplinkError and ignores
 * the string argument; the calculator handler supplies it during redirects.
 */
package com.mercadopago.android.moneyin.v2.debin.calculator

class DebinV2CalculatorErrorHandler(
    private val activity: DebinV2CalculatorActivity,
    private val index: Int
) : Function2<Throwable, String?, Unit> {

    override operator fun invoke(error: Throwable, str: String?) {
        when (index) {
            0 -> activity.showDeeplinkError(error)
            else -> activity.showDeeplinkError(error)
        }
    }
}
