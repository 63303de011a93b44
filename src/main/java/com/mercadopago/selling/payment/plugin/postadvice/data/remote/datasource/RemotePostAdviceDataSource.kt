/*
 * Sends a post-advice payload by passing the network data source and a lambda that calls the
 * service to k5.a, whose result becomes this method's return value.
 */
package com.mercadopago.selling.payment.plugin.postadvice.data.remote.datasource

import com.google.android.gms.internal.mlkit_vision_face.k5
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.dto.AdviceDto
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.service.PostAdviceService

class RemotePostAdviceDataSource(
    private val postAdviceService: PostAdviceService,
    private val networkDataSource: NetworkDataSource,
) {
    /**
     * The return type is inferred from k5.a, and PostAdviceRepositoryImpl.postAdvice returns it to
     * its callers unchanged.
     */
    suspend fun postAdvice(adviceDto: AdviceDto) =
        k5.a(networkDataSource) {
            postAdviceService.postAdvice(adviceDto)
        }
}
