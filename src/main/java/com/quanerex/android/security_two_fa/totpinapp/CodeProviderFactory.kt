/*
 * Acts as a function from Context to CodeProvider. It builds each provider from a key manager, a
 * time manager and a group id provider, the last two created from the given context.
 */
package com.quanerex.android.security_two_fa.totpinapp

import android.content.Context
import com.quanerex.android.security_two_fa.totpinapp.core.TimeManager
import com.quanerex.android.security_two_fa.totpinapp.security.KeyCustomManager

internal object CodeProviderFactory : (Context) -> CodeProvider {
    override fun invoke(context: Context): CodeProvider =
        CodeProvider(
            keyManager = KeyCustomManager.newInstance(),
            timeManager = TimeManager.newInstance(context),
            groupIdProvider = GroupIdProvider.newInstance(context)
        )
}
