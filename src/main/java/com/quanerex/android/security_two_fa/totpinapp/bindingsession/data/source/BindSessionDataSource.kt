/*
 * Exposes a BindSessionRestClient, created by default or passed to the constructor, for session
 * binding calls.
 */
package com.quanerex.android.security_two_fa.totpinapp.bindingsession.data.source

import com.quanerex.android.security_two_fa.totpinapp.bindingsession.infrastructure.networking.restadapter.BindSessionRestClient

class BindSessionDataSource(
    val restAdapter: BindSessionRestClient = BindSessionRestClient()
)
