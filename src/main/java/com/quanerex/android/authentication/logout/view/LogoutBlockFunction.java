/*
 * Defers one of two static LogoutBlockActivity calls behind a no-argument Kotlin function, holding
 * the activity reference until invoke runs.
 */
package com.quanerex.android.authentication.logout.view;

import kotlin.jvm.functions.Function0;

public final class LogoutBlockFunction implements Function0 {
    public final int kind;
    public final LogoutBlockActivity activity;

    public LogoutBlockFunction(LogoutBlockActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // kind selects which of the activity's deferred values is produced
        switch (kind) {
            case 0:
                return LogoutBlockActivity.provideValue(activity);
            // Any kind other than 0 falls through to the default value.
            default:
                return LogoutBlockActivity.provideDefaultValue(activity);
        }
    }
}
