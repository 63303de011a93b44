/*
 * Posts an advice DTO to the remote post-advice service, running the service call through the
 * shared network data source.
 */
package com.mercadopago.selling.payment.plugin.postadvice.data.remote.datasource

import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.dto.AdviceDto
import com.mercadopago.selling.payment.plugin.postadvice.data.remote.service.PostAdviceService

class RemotePostAdviceDataSource(
    private val postAdviceService: PostAdviceService,
    private val networkDataSource: NetworkDataSource,
) {
    /**
     * The return type is inferred from what networkDataSource.call yields, so changing that
     * wrapper changes this method's result type.
     */
    suspend fun postAdvice(adviceDto: AdviceDto) =
        networkDataSource.call {
            postAdviceService.postAdvice(adviceDto)
        }
}
