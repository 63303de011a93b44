/*
 * Gives the modal fragment five no-argument hooks in one class, with kind choosing which one runs.
 * Kinds 0 and 1 read the fragment's arguments bundle, returning the fallback page model and the
 * secondary-action flag. Kinds 2 and 3 forward to the fragment's modalContentFactory and
 * modalStateFactory callbacks. Every other kind runs onCancelCallback and then closes the dialog.
 * Argument reads go through requireArguments, so they need a fragment that was given a bundle.
 */
package com.quanerex.android.liveness_detection.liveness.compose.frustrationindex;

import com.quanerex.android.liveness_detection.liveness.compose.activities.ActivityActionHandler;
import com.quanerex.android.liveness_detection.liveness.domain.LdFrustrationPagesFallbackModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FrustrationIndexCallback implements Function0 {
    public final int kind;
    public final LDFrustrationIndexModalFragment modalFragment;

    public FrustrationIndexCallback(LDFrustrationIndexModalFragment lDFrustrationIndexModalFragment, int i) {
        this.kind = i;
        this.modalFragment = lDFrustrationIndexModalFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LDFrustrationIndexModalFragment lDFrustrationIndexModalFragment = this.modalFragment;
        switch (this.kind) {
            case 0:
                LDFrustrationIndexModalFragment.Companion companion = LDFrustrationIndexModalFragment.Companion;
                // A missing or null model under arg_frustration_data is treated as an error rather
                // than replaced by a default, so the modal never renders without its data.
                LdFrustrationPagesFallbackModel ldFrustrationPagesFallbackModel = (LdFrustrationPagesFallbackModel) lDFrustrationIndexModalFragment.requireArguments().getParcelable("arg_frustration_data");
                if (ldFrustrationPagesFallbackModel != null) {
                    return ldFrustrationPagesFallbackModel;
                }
                throw new IllegalStateException("LdFrustrationPagesFallbackModel not found in arguments");
            case 1:
                LDFrustrationIndexModalFragment.Companion companion2 = LDFrustrationIndexModalFragment.Companion;
                // getBoolean yields false when the key is absent, so the secondary action stays
                // off unless the flag was set.
                return Boolean.valueOf(lDFrustrationIndexModalFragment.requireArguments().getBoolean("arg_show_secondary_action"));
            case 2:
                FrustrationActionCallback frustrationActionCallback = lDFrustrationIndexModalFragment.modalContentFactory;
                // The forwarded callbacks are optional fields; when one is unset the click is
                // ignored and Unit is returned.
                if (frustrationActionCallback != null) {
                    frustrationActionCallback.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                FrustrationActionCallback frustrationActionCallback2 = lDFrustrationIndexModalFragment.modalStateFactory;
                if (frustrationActionCallback2 != null) {
                    frustrationActionCallback2.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Cancel path: the listener runs first, then the dialog closes whether or not a
                // listener was set.
                ActivityActionHandler activityActionHandler = lDFrustrationIndexModalFragment.onCancelCallback;
                if (activityActionHandler != null) {
                    activityActionHandler.invoke();
                }
                lDFrustrationIndexModalFragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }
}
