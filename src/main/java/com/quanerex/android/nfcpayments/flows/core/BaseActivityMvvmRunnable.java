/*
 * Switches the base activity's layout between its content state and its loading state, packaged as
 * a Runnable. Both branches first pass the activity to the UI helper's prepare, then read the
 * activity's base binding and hide the error container. They differ only in which of the content
 * frame and the loading spinner ends up visible. The int given at construction picks the branch: 0
 * shows the content, and any other value shows the spinner.
 */
package com.quanerex.android.nfcpayments.flows.core;

import com.quanerex.android.nfcpayments.flows.databinding.BaseLayoutBinding;
import com.quanerex.android.nfcpayments.flows.util.ActivityUiHelper;

public final class BaseActivityMvvmRunnable implements Runnable {
    // 0 shows the content layout, any other value shows the loading spinner.
    public final int classId;
    public final BaseActivityMvvm activity;

    public BaseActivityMvvmRunnable(BaseActivityMvvm baseActivityMvvm, int i) {
        this.classId = i;
        this.activity = baseActivityMvvm;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseActivityMvvm baseActivityMvvm = this.activity;
        switch (this.classId) {
            case 0:
                int i = BaseActivityMvvm.$stable;
                ActivityUiHelper.prepare(baseActivityMvvm);
                BaseLayoutBinding baseBinding = baseActivityMvvm.getBaseBinding();
                // Visibility 8 is View.GONE, so the error container takes up no layout space in
                // either state.
                baseBinding.errorViewContainer.setVisibility(8);
                // 0 is View.VISIBLE; with the spinner set to GONE below, the content frame is the
                // only one of the three views on screen.
                baseBinding.layoutView.setVisibility(0);
                baseBinding.loadingSpinner.setVisibility(8);
                return;
            default:
                int i2 = BaseActivityMvvm.$stable;
                ActivityUiHelper.prepare(baseActivityMvvm);
                BaseLayoutBinding baseBinding2 = baseActivityMvvm.getBaseBinding();
                baseBinding2.errorViewContainer.setVisibility(8);
                baseBinding2.layoutView.setVisibility(8);
                // This is the reverse of the content branch: the frame becomes GONE and the
                // spinner VISIBLE, so the user sees only the spinner.
                baseBinding2.loadingSpinner.setVisibility(0);
                return;
        }
    }
}
