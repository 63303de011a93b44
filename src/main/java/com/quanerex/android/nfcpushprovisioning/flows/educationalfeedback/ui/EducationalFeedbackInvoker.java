/*
 * Works as a Kotlin no-argument callback that reloads the educational feedback view through the
 * activity's view model. It keeps a reference to the activity and reads error, wallet and the
 * view-model lazy only when invoked. Values changed on the activity after construction are
 * therefore the ones used.
 */
package com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.ui;

import com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.domain.EducationalFeedbackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EducationalFeedbackInvoker implements Function0 {

    /**
     * Selects a switch branch; 0 and every other value run the same code.
     */
    public final int classId;
    public final EducationalFeedbackActivity receiver;

    public EducationalFeedbackInvoker(EducationalFeedbackActivity educationalFeedbackActivity, int i) {
        this.classId = i;
        this.receiver = educationalFeedbackActivity;
    }

    // Every variant reloads the view for the activity's current error and wallet.
    @Override
    public final Object invoke() {
        // getValue on the Kotlin lazy creates the view model on its first call if nothing accessed
        // it earlier.
        final EducationalFeedbackActivity educationalFeedbackActivity = this.receiver;
        switch (this.classId) {
            case 0: {
                int defaultIndex = EducationalFeedbackActivity.DEFAULT_INDEX;
                ((EducationalFeedbackViewModel) educationalFeedbackActivity.viewModelLazy.getValue()).getView(educationalFeedbackActivity.error, educationalFeedbackActivity.wallet);
                // Function0 must return an Object, so the side effect is followed by
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            default: {
                int defaultIndex = EducationalFeedbackActivity.DEFAULT_INDEX;
                ((EducationalFeedbackViewModel) educationalFeedbackActivity.viewModelLazy.getValue()).getView(educationalFeedbackActivity.error, educationalFeedbackActivity.wallet);
                return Unit.INSTANCE;
            }
        }
    }
}
