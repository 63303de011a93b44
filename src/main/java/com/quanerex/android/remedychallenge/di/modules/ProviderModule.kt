/*
 * Exposes the AuthorizationProvider object through a lazy property.
 */
package com.quanerex.android.remedychallenge.di.modules

import com.quanerex.android.remedychallenge.di.providers.AuthorizationProvider

internal object ProviderModule {

    val authorizationProvider by lazy { AuthorizationProvider }
}
