/*
 * Builds a CodeProvider from a Context by pairing a key manager with a time sync and a group id
 * provider, both of which get the context.
 */
package com.quanerex.android.security_two_fa.totpinapp

import android.content.Context
import com.quanerex.android.security_two_fa.totpinapp.core.OtpTimeSync
import com.quanerex.android.security_two_fa.totpinapp.security.KeyCustomManager

internal object CodeProviderFactory : (Context) -> CodeProvider {
    /**
     * Every call runs the three creator and factory entry points again, and the key manager's
     * creator is the only one that takes no context.
     */
    override fun invoke(context: Context): CodeProvider =
        CodeProvider(
            keyManager = KeyCustomManager.creator(),
            timeManager = OtpTimeSync.creator(context),
            groupIdProvider = GroupIdProvider.factory(context)
        )
}
