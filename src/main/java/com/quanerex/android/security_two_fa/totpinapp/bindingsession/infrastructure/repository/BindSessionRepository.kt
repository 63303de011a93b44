/*
 * Wraps a BindSessionDataSource, which is built with its no-argument constructor unless the caller
 * passes one in.
 */
package com.quanerex.android.security_two_fa.totpinapp.bindingsession.infrastructure.repository

import com.quanerex.android.security_two_fa.totpinapp.bindingsession.data.source.BindSessionDataSource

class BindSessionRepository(private val remoteDataSource: BindSessionDataSource = BindSessionDataSource()
) {
}
