/*
 * Receives dispatcher events as Bundles and forwards a push registration token to the Adjust SDK,
 * handling each event on the caller's thread.
 */
package com.quanerex.android.adjust.core.notifications;

import android.content.Context;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.quanerex.android.adjust.core.manager.AdjustDeeplinkManager;
import com.quanerex.android.commons.data.dispatcher.ThreadMode;
import com.quanerex.android.commons.data.dispatcher.Subscriber;
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher;

public class AdjustPushTokenListener implements Subscriber {
    /**
     * This field must be set before the first event arrives, because onEvent passes it to
     * Adjust.setPushToken as is.
     */
    public Context context;

    @Override
    public final Class engineClass() {
        return SubscriberDispatcher.class;
    }

    @Override
    public final ThreadMode threadMode() {
        return ThreadMode.CALLER;
    }

    @Override
    public void onEvent(Bundle bundle) {
        CharSequence charSequence = bundle.getCharSequence("registration_id");
        // An event with no registration_id entry, or with a null value for it, is ignored. A
        // non-null CharSequence is converted to a String for the SDK.
        if (charSequence != null) {
            String token = charSequence.toString();
            AdjustDeeplinkManager.getInstance().getClass();
            Adjust.setPushToken(token, this.context);
        }
    }
}
