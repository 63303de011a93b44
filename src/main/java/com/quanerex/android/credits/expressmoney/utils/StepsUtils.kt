/*
 * Lists the activity classes that can display steps, in a fixed order. The companion getter gives
 * callers this list without needing an instance of the class.
 */
package com.quanerex.android.credits.expressmoney.utils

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

/**
 * Class that holds the activities used to display the steps.
 */
class StepsUtils {
    companion object {

        /**
         * The getter builds a new list of eleven classes on every access. OnboardingStepActivity
         * fills both index 0 and index 1, so only position tells those two entries apart. Callers
         * that look entries up by index depend on this exact order. That order also does not line
         * up one-to-one with the ten StepUiTypes constants.
         */
        val activitiesMapper: List<Class<*>>
            get() {
                return listOf(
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
                    KycOnboardingStepActivity::class.java
                )
            }
    }
}
