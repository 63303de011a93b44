/*
 * No-argument Kotlin function that yields one of eight values for the activity, chosen by
 * caseIndex. Index 0 inflates the home binding. Indexes 1 to 5 bind the list or button layout onto
 * that binding's root view and return one child view. Index 6 builds a view model factory, and any
 * other value reads a ResultReceiver from the launching intent.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui;

import android.os.ResultReceiver;

import com.quanerex.android.px.pmselector.databinding.ActivityHomeBinding;
import com.quanerex.android.px.pmselector.databinding.ButtonCtaBinding;
import com.quanerex.android.px.pmselector.databinding.PaymentsListBinding;
import com.quanerex.android.px.pmselector.internal.provider.TokenizationProvider;

import kotlin.jvm.functions.Function0;

public final class SelectorActivityLazy implements Function0 {

    public final int caseIndex;
    public final SelectorActivity activity;

    public SelectorActivityLazy(SelectorActivity activity, int index) {
        this.caseIndex = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SelectorActivity activity = this.activity;
        switch (caseIndex) {
            case 0 :
                int vmInt = SelectorActivity.DEFAULT_RESULT_CODE;
                return ActivityHomeBinding.inflate(activity.getLayoutInflater());
            case 1 :
                vmInt = SelectorActivity.DEFAULT_RESULT_CODE;
                // Cases 1 to 5 read getBinding().rootView, so the activity's binding must be
                // available first; each call binds the layout again.
                return PaymentsListBinding.bind(activity.getBinding().rootView).headerSubtitle;
            case 2 :
                vmInt = SelectorActivity.DEFAULT_RESULT_CODE;
                return PaymentsListBinding.bind(activity.getBinding().rootView).paymentMethodList;
            case 3 :
                vmInt = SelectorActivity.DEFAULT_RESULT_CODE;
                return PaymentsListBinding.bind(activity.getBinding().rootView).newPaymentList;
            case 4 :
                vmInt = SelectorActivity.DEFAULT_RESULT_CODE;
                return ButtonCtaBinding.bind(activity.getBinding().rootView).primaryButton;
            case 5 :
                vmInt = SelectorActivity.DEFAULT_RESULT_CODE;
                return ButtonCtaBinding.bind(activity.getBinding().rootView).secondaryButton;
            case 6 :
                vmInt = SelectorActivity.DEFAULT_RESULT_CODE;
                return new SelectorViewModelFactory(new TokenizationProvider(activity));
            default:
                vmInt = SelectorActivity.DEFAULT_RESULT_CODE;
                // Yields null if the intent has no extra under this key; the cast throws if the
                // extra is some other Parcelable.
                return (ResultReceiver) activity.getIntent()
                        .getParcelableExtra("EXTRA_RESULT_RECEIVER");
        }
    }
}
