/*
 * Starts the merchant enrollment flow by creating a session from a main goal and a data map. Its
 * init block installs a StepDataInjector built from StepDataSimulator. The url gives the session
 * endpoint without a session id, and errorCode and errorTeam supply fixed strings.
 * initActivityMapper lists the step activities that the base class can map steps to.
 */
package com.quanerex.android.credits.merchant.enrollment.viewmodel

import com.quanerex.android.credits.merchant.enrollment.model.StepDataSimulator
import com.quanerex.android.credits.merchant.enrollment.views.CUICOnboardingStepActivity
import com.quanerex.android.credits.merchant.enrollment.views.CongratsErrorStepActivity
import com.quanerex.android.credits.merchant.enrollment.views.CongratsSuccessStepActivity
import com.quanerex.android.credits.merchant.enrollment.views.FeedbackScreenStepActivity
import com.quanerex.android.credits.merchant.enrollment.views.GenericCongratsStepActivity
import com.quanerex.android.credits.merchant.enrollment.views.HubStepActivity
import com.quanerex.android.credits.merchant.enrollment.views.KycOnboardingStepActivity
import com.quanerex.android.credits.merchant.enrollment.views.LegacySimulatorStepActivity
import com.quanerex.android.credits.merchant.enrollment.views.LoanRenewalHubStepActivity
import com.quanerex.android.credits.merchant.enrollment.views.OnboardingStepActivity
import com.quanerex.android.credits.merchant.enrollment.views.RedirectStepActivity
import com.quanerex.android.credits.merchant.enrollment.views.SimulatorStepActivity
import com.quanerex.android.credits.merchant.enrollment.views.SummaryStepActivity
import com.quanerex.android.fluxclient.model.StepDataInjector
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractCreateSessionViewModel

class InitFlowViewModel(
    mainGoal: String,
    data: HashMap<String, Any>
) : AbstractCreateSessionViewModel(mainGoal, data) {

    /**
     * Runs after the base class constructor and replaces any injector the workflowManager held
     * with one built from the single StepDataSimulator class.
     */
    init {
        workflowManager.stepDataInjector = StepDataInjector(listOf<Class<*>>(StepDataSimulator::class.java))
    }

    /**
     * Unlike the step view models, this base path has no session id appended.
     */
    override val url: String
        get() = "https://api.lender.example/credits/mobile/merchant/enrollment"

    override val errorCode: String
        get() = "06"

    override val errorTeam: String
        get() = "CRD"

    /**
     * Thirteen step activity classes are returned to the base class, each listed once.
     */
    override fun initActivityMapper(): List<Class<*>> = listOf(
        OnboardingStepActivity::class.java,
        HubStepActivity::class.java,
        LegacySimulatorStepActivity::class.java,
        SimulatorStepActivity::class.java,
        SummaryStepActivity::class.java,
        CongratsSuccessStepActivity::class.java,
        CongratsErrorStepActivity::class.java,
        RedirectStepActivity::class.java,
        GenericCongratsStepActivity::class.java,
        CUICOnboardingStepActivity::class.java,
        KycOnboardingStepActivity::class.java,
        FeedbackScreenStepActivity::class.java,
        LoanRenewalHubStepActivity::class.java
    )
}
