/*
 * Creates the credits flow session from a main goal and an initial data map. It gives the base
 * class the adoption endpoint URL and five step view classes: onboarding, simulator, review,
 * congrats and generic message. Unlike the per-step view models, its getComponentClasses lists
 * step views rather than component DTOs.
 */
package com.quanerex.android.credits.pl.viewmodel

import com.quanerex.android.credits.pl.views.CongratsStep
import com.quanerex.android.credits.pl.views.GenericMessageStep
import com.quanerex.android.credits.pl.views.OnBoardingStep
import com.quanerex.android.credits.pl.views.ReviewStep
import com.quanerex.android.credits.pl.views.SimulatorStep
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractCreateSessionViewModel

class InitFlowViewModel(mainGoal: String, data: HashMap<String, Any>) : AbstractCreateSessionViewModel(mainGoal, data) {

    override fun getComponentClasses(): List<Class<*>> {
        return listOf(
            OnBoardingStep::class.java,
            SimulatorStep::class.java,
            ReviewStep::class.java,
            CongratsStep::class.java,
            GenericMessageStep::class.java
        )
    }

    override fun getUrl(): String {
        return "https://frontend.shop.example/api/v1/credits/native/consumer/prepe/adoption"
    }
}
