/*
 * Keyguard authenticator that holds its Activity weakly, so this reference does not keep the
 * Activity from being garbage-collected.
 */
package com.quanerex.android.nfcpayments.core.authentication.domain.keyguard

import android.app.Activity
import java.lang.ref.WeakReference

class ActivityKeyguardProvider(
    private val activity: WeakReference<Activity>
): KeyguardAuthenticator {

}
