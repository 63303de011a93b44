/*
 * Fills the dashboard's update item button for one WithDrawMethod. It makes the button visible,
 * sets a label translated from the method's name using extraParams, and attaches a click listener
 * that carries that method.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.commons.utils.getTranslatedText
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.WithDrawMethod
import kotlinx.coroutines.CoroutineScope

// Shows the withdraw button with its translated label and click action.
internal class WithdrawMethodMlbBinder(
    private val activity: TransferDashboardActivity,
    val withdrawMethod: WithDrawMethod
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val binding = activity.binding
        val withdrawButton = binding.updateItem
        ViewUtils.visible(withdrawButton, true)
        withdrawButton.text = getTranslatedText(withdrawMethod.name, activity.extraParams)
        // Each call sets a new listener on the button, replacing any earlier one.
        withdrawButton.setOnClickListener(
            ClickActionListener(
                activity,
                withdrawMethod,
                1
            )
        )
    }
}
