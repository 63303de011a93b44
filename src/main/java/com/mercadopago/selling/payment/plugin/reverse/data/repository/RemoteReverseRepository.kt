/*
 * Implements ReverseRepository around a RemoteReverseDataSource, which @JvmField exposes as a
 * plain Java field, so Java callers read it directly instead of through a getter.
 */
package com.mercadopago.selling.payment.plugin.reverse.data.repository

import com.mercadopago.selling.payment.plugin.reverse.data.remote.datasource.RemoteReverseDataSource
import com.mercadopago.selling.payment.plugin.reverse.domain.repository.ReverseRepository

internal class RemoteReverseRepository(
    @JvmField val remoteReverseDataSource: RemoteReverseDataSource
) : ReverseRepository
