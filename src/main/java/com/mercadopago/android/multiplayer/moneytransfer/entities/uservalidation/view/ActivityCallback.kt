/*
 * Adapts a UserValidationActivity to a one-argument callback whose behaviour is fixed by the type
 * code given at construction.
 */
package com.mercadopago.android.multiplayer.moneytransfer.entities.uservalidation.view

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account.AccountActionListener
import com.mercadopago.android.multiplayer.commons.utils.RunOnce

@Suppress("MagicNumber")
internal class ActivityCallback(private val activity: UserValidationActivity, private val type: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        // Type 1 casts data to RunOnce, which throws for null or any other type, and hands it an
        // AccountActionListener built with 15; types 0, 2 and all others finish the activity.
        when (type) {
            0 -> activity.finish()
            1 -> {
                (data as RunOnce<*>).runOnce(AccountActionListener(activity, 15))
            }
            2 -> activity.finish()
            else -> activity.finish()
        }
    }
}
