/*
 * Creates an OtpTimeSync backed by an ActivityStorage newly built from the given Context on every
 * invoke.
 */
package com.quanerex.android.security_two_fa.totpinapp.core

import android.content.Context
import com.quanerex.android.security_two_fa.totpinapp.persistence.ActivityStorage

internal object TimeManagerFactory : (Context) -> OtpTimeSync {
    override fun invoke(context: Context): OtpTimeSync =
        OtpTimeSync(ActivityStorage(context))
}
