/*
 * Ends the host fragment's activity with a success result: it sets RESULT_OK (-1) and then
 * finishes the activity. Branch 0 works on any BaseFragmentX host; any other branch casts the host
 * to KYCBaseFragmentX first.
 */
package com.quanerex.android.remedy.challenges.fragmentsx;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class FinishActivityRunnable implements Runnable {

    public final int branch;
    public final BaseFragmentX host;

    public FinishActivityRunnable(BaseFragmentX host, int branch) {
        this.branch = branch;
        this.host = host;
    }

    @Override
    public final void run() {
        Fragment host = this.host;
        switch (this.branch) {
            case 0:
                // getActivity is read and null-checked before each call, so a fragment detached
                // from its activity does nothing.
                Activity resultActivity = host.getActivity();
                if (resultActivity != null) {
                    // setResult comes before finish so the result is already set when the activity
                    // closes.
                    resultActivity.setResult(-1);
                }
                Activity finishingActivity = host.getActivity();
                if (finishingActivity != null) {
                    finishingActivity.finish();
                    return;
                }
                return;
            default:
                int i = KYCBaseFragmentX.DEFAULT_FLAG;
                // A host that is not a KYCBaseFragmentX makes this cast throw ClassCastException.
                Fragment kycFragment = (KYCBaseFragmentX) host;
                Activity resultActivity2 = kycFragment.getActivity();
                if (resultActivity2 != null) {
                    resultActivity2.setResult(-1);
                }
                Activity finishingActivity2 = kycFragment.getActivity();
                if (finishingActivity2 != null) {
                    finishingActivity2.finish();
                    return;
                }
                return;
        }
    }
}
