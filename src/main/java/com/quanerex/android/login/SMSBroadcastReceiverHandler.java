/*
 * Receives SMS Retriever broadcasts from Google Play services and publishes the first six-digit
 * run in the retrieved message under "code" on the "login_sms_retriever" topic. It publishes on
 * this receiver's own dispatcher. Broadcasts with another action, a missing or non-zero status, or
 * no message are ignored.
 */
package com.quanerex.android.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.quanerex.android.login.dispatcher.data.DataEventDispatcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SMSBroadcastReceiverHandler extends BroadcastReceiver {

    public final DataEventDispatcher eventDispatcher = new DataEventDispatcher();

    public static SMSBroadcastReceiverHandler instance;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            // Missing extras leave the status null, which the next check rejects, so extras is
            // never null when the message is read.
            Status status = (Status) ((extras != null) ? extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") : null);
            if (status != null && status.getStatusCode() == 0) {
                // Get SMS message contents
                String message = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                if (message != null) {
                    // The digits are not bounded by word breaks, so "Code 1234567" yields
                    // "123456". A message without six consecutive digits publishes nothing.
                    Matcher matcher = Pattern.compile("([0-9]{6})").matcher(message);
                    if (matcher.find()) {
                        String code = matcher.group(0);
                        Bundle data = new Bundle();
                        data.putString("code", code);
                        eventDispatcher.publish("login_sms_retriever", data);

                    }
                }
            }
        }
    }

}
