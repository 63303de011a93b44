/*
 * Reacts to a canvas animation's load result for the check-status fragment. On success it hides
 * the processing error view and the loading view; the loading and error callbacks do nothing.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus;

import android.view.View;

import com.quanerex.android.everest_canvas.api.models.callbacks.CanvasAnimationCallback;
import com.mercadopago.android.moneyin.v2.databinding.SweepingAccountsCheckStatusBinding;

public final class SweepingAccountsCheckStatusAnimationCallback implements CanvasAnimationCallback {
    public final SweepingAccountsCheckStatusFragment fragment;

    /**
     * Failures change nothing, so the processing and loading views keep whatever visibility they
     * had.
     */
    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onLoading() {
    }

    public SweepingAccountsCheckStatusAnimationCallback(SweepingAccountsCheckStatusFragment sweepingAccountsCheckStatusFragment) {
        this.fragment = sweepingAccountsCheckStatusFragment;
    }

    // Hides the processing and loading views once the animation has loaded.
    @Override
    public final void onSuccess() {
        View view;
        View view2;
        SweepingAccountsCheckStatusFragment.SweepingAccountsCheckStatusFragmentCompanion sweepingAccountsCheckStatusFragmentCompanion = SweepingAccountsCheckStatusFragment.Companion;
        // The binding can be null, and each view is null-checked on its own, so a success arriving
        // while the binding is absent does nothing and one missing view does not stop the other
        // from being hidden.
        SweepingAccountsCheckStatusBinding binding = this.fragment.binding;
        if (!(binding == null || (view2 = binding.errorViewProcessing) == null)) {
            // 8 is View.GONE, so the view is hidden and also takes no layout space.
            view2.setVisibility(8);
        }
        SweepingAccountsCheckStatusBinding binding2 = this.fragment.binding;
        if (binding2 != null && (view = binding2.statusLoading) != null) {
            view.setVisibility(8);
        }
    }
}
