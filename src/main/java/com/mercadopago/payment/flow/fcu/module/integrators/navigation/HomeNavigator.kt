package com.mercadopago.payment.flow.fcu.module.integrators.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.mercadopago.payment.flow.fcu.configurations.FcuConfigurations
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator

internal class HomeNavigator : IntegratorNavigator {
    override fun navigateHome(activity: Activity, animated: Boolean) {
        FcuConfigurations.resourceProvider
        val intent = DeepLinkNavigator
            .createIntent(
                activity,
                Uri.parse("exampleapp://home.example")
            ).apply {
                // CLEAR_TOP removes activities above an existing home instance, and NEW_TASK lets
                // it start in its own task.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        activity.startActivity(intent)
        // Together with NO_ANIMATION, this removes the transition in both directions.
        activity.overridePendingTransition(0, 0)
    }

    /** The screens that go home after a failed lookup call this form; the move has no animation either way. */
    fun navigateHome(activity: Activity) = navigateHome(activity, true)

    /**
     * The same move from a Context that need not be an Activity (the flow state repository holds
     * the application Context): an Activity goes home as above, any other Context opens home in a
     * new task.
     */
    fun navigateHome(context: Context) {
        if (context is Activity) {
            navigateHome(context)
            return
        }
        FcuConfigurations.resourceProvider
        val intent = DeepLinkNavigator
            .createIntent(
                context,
                Uri.parse("exampleapp://home.example")
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        context.startActivity(intent)
    }
}
