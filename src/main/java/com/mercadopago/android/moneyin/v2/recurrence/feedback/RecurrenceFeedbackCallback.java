/*
 * Zero-argument callback bound to one RecurrenceFeedbackActivity, whose int selector, set at
 * construction, decides what invoke does. Selector 0 gets the view model through
 * viewModel$delegate and initializes it with the activity's initParams. Any other selector
 * finishes the activity. Both paths return Unit.INSTANCE.
 */
package com.mercadopago.android.moneyin.v2.recurrence.feedback;

import com.mercadopago.android.moneyin.v2.recurrence.feedback.viewmodel.RecurrenceFeedbackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class RecurrenceFeedbackCallback implements Function0 {
    /**
     * Chooses the branch in invoke. It is final, so an instance always repeats the same action.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ RecurrenceFeedbackActivity f$0;

    public /* synthetic */ RecurrenceFeedbackCallback(RecurrenceFeedbackActivity recurrenceFeedbackActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = recurrenceFeedbackActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RecurrenceFeedbackActivity recurrenceFeedbackActivity = this.f$0;
        switch (this.$r8$classId) {
            case 0: {
                // reading the static field makes sure the activity class is initialized
                int marker = RecurrenceFeedbackActivity.CLASS_INIT_MARKER;
                ((RecurrenceFeedbackViewModel) recurrenceFeedbackActivity.viewModel$delegate.getValue())
                        .initViewModel(recurrenceFeedbackActivity.initParams);
                return Unit.INSTANCE;
            }
            // Every selector other than 0 lands here, so finishing the activity is the fallback
            // for unlisted values. The marker local is unused.
            default: {
                int marker = RecurrenceFeedbackActivity.CLASS_INIT_MARKER;
                recurrenceFeedbackActivity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
