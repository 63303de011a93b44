/*
 * Adapts a task success callback by forwarding the result object, unchanged, to the stored
 * handler's invoke.
 */
package com.quanerex.android.authchallenges.phonevalidation.ui.activity;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TaskSuccessListener implements OnSuccessListener {
    public final PVActivityActionHandler callback;

    public TaskSuccessListener(PVActivityActionHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i2 = BasePVPhoneInputActivity.DEFAULT_VALUE2;
        this.callback.invoke(obj);
    }
}
