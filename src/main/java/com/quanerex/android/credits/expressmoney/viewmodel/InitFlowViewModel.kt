/*
 * Configures session creation for the express-money flow. The main goal and session data pass
 * unchanged to the base class. The class also supplies a fixed error code and team, the endpoint
 * without a session segment, and the list of step activity classes.
 */
package com.quanerex.android.credits.expressmoney.viewmodel

import com.quanerex.android.credits.expressmoney.views.AmountInputStepActivity
import com.quanerex.android.credits.expressmoney.views.CUICOnboardingStepActivity
import com.quanerex.android.credits.expressmoney.views.CongratsErrorStepActivity
import com.quanerex.android.credits.expressmoney.views.CongratsSuccessStepActivity
import com.quanerex.android.credits.expressmoney.views.FeedbackScreenStepActivity
import com.quanerex.android.credits.expressmoney.views.GenericCongratsStepActivity
import com.quanerex.android.credits.expressmoney.views.KycOnboardingStepActivity
import com.quanerex.android.credits.expressmoney.views.OnboardingStepActivity
import com.quanerex.android.credits.expressmoney.views.RedirectStepActivity
import com.quanerex.android.credits.expressmoney.views.SummaryStepActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractCreateSessionViewModel

/**
 * @see[AbstractCreateSessionViewModel]
 */
class InitFlowViewModel   /**
 *
 * @param mainGoal String that defines the main goal of the session to create
 * @param data HashMap that contains the session data
 */
    (mainGoal: String, data: HashMap<String, Any?>) : AbstractCreateSessionViewModel(mainGoal, data){
    // These identifiers are fixed strings handed to the base class. Because they are strings, the
    // leading zero is kept.
    override val errorCode: String
        get() = "03"
    override val errorTeam: String
        get() = "CRD"
    // Unlike the step view models in this package, this endpoint has no session id segment.
    override val url: String
        get() = "https://api.lender.example/credits/mobile/express-money"

    // The list is rebuilt on each call, and its entries are kept in the order written here.
    override fun initActivityMapper(): List<Class<*>> = listOf(
        OnboardingStepActivity::class.java,
        OnboardingStepActivity::class.java,
        AmountInputStepActivity::class.java,
        SummaryStepActivity::class.java,
        CongratsSuccessStepActivity::class.java,
        CongratsErrorStepActivity::class.java,
        RedirectStepActivity::class.java,
        GenericCongratsStepActivity::class.java,
        CUICOnboardingStepActivity::class.java,
        FeedbackScreenStepActivity::class.java,
        KycOnboardingStepActivity::class.java)

}
