/*
 * Watches a Resource of DynValueProp and applies it to the activity once loading ends. A Success
 * passes its data, and any other non-loading state passes null.
 */
package com.quanerex.android.security.security_ui.presentation.applock;

import androidx.lifecycle.Observer;

import com.quanerex.android.security.security_preferences.domain.model.dynvalueprop.DynValueProp;
import com.quanerex.android.security.security_preferences.util.Resource;

public final class AppLockResultObserver implements Observer {

    public final AppLockActivity activity;

    public AppLockResultObserver(final AppLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object obj) {
        Resource result = (Resource) obj;
        int i = com.quanerex.android.security.security_ui.presentation.applock.AppLockActivity.DEFAULT_RESULT_CODE;
        AppLockActivity activity = this.activity;
        // The call throws NullPointerException at once if the activity is null.
        activity.getClass();
        // Loading updates are skipped, so the activity only changes when a final state arrives.
        if (!(result instanceof Resource.Loading)) {
            // A Success carrying a value applies that value; any other state such as failure calls
            // applyDynValueProp(null).
            activity.applyDynValueProp(result instanceof Resource.Success ? (DynValueProp) result.data : null);
        }
    }
}
