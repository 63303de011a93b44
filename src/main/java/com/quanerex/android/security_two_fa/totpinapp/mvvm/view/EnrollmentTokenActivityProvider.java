/*
 * A single no-argument function class that serves EnrollmentTokenActivity as two lambdas, chosen
 * by lambdaId at construction. Id 0 returns a new EnrollmentTokenViewModelFactory bound to the
 * activity. Any other id inflates TotpEnrollmentTokenBinding with the activity's layout inflater.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view;

import com.quanerex.android.security_two_fa.totpinapp.databinding.TotpEnrollmentTokenBinding;

import kotlin.jvm.functions.Function0;

public final class EnrollmentTokenActivityProvider implements Function0 {
    public final int lambdaId;
    public final EnrollmentTokenActivity activity;

    public EnrollmentTokenActivityProvider(EnrollmentTokenActivity activity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        EnrollmentTokenActivity enrollmentTokenActivity = this.activity;
        // Only 0 is matched explicitly, so values such as 1 or -5 all reach the binding branch.
        switch (this.lambdaId) {
            case 0: {
                int marker = EnrollmentTokenActivity.stableMarker;
                return new EnrollmentTokenViewModelFactory(enrollmentTokenActivity);
            }
            default: {
                int marker = EnrollmentTokenActivity.stableMarker;
                return TotpEnrollmentTokenBinding.inflate(enrollmentTokenActivity.getLayoutInflater());
            }
        }
    }
}
