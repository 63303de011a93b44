/*
 * Packs two no-argument actions tied to the feedback activity into one Function0, and the int
 * given at construction picks which one invoke runs. With 0, invoke builds a view-model factory
 * from the activity's feedback repository and the activity itself, and returns that factory. With
 * any other value, it reads the activity's screen type and asks the view model held by the
 * activity to retrieve that screen, then returns Unit. The activity reference is fixed at
 * construction and shared by both branches.
 */
package com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.view;

import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.factory.AndesFeedbackViewModelFactory;
import com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.viewmodel.AndesFeedbackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AndesFeedbackLambda implements Function0 {
    // Selects which of the merged lambda bodies runs in invoke().
    public final int classId;
    public final AndesFeedbackActivity activity;

    public AndesFeedbackLambda(AndesFeedbackActivity andesFeedbackActivity, int i) {
        this.classId = i;
        this.activity = andesFeedbackActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AndesFeedbackActivity andesFeedbackActivity = this.activity;
        // Only 0 is matched exactly, so 1, 2 or -5 all run the screen-retrieval branch.
        switch (this.classId) {
            case 0:
                int i = AndesFeedbackActivity.$stable;
                return new AndesFeedbackViewModelFactory(andesFeedbackActivity.getFeedbackRepository(), andesFeedbackActivity);
            default:
                String str = andesFeedbackActivity.screenType;
                // A null screen type skips the request but still returns Unit, so the caller can't
                // tell whether a retrieval started.
                if (str != null) {
                    ((AndesFeedbackViewModel) andesFeedbackActivity.viewModel.getValue()).retrieveScreen(andesFeedbackActivity, str);
                }
                return Unit.INSTANCE;
        }
    }
}
