/*
 * Declares the suspending operations for fetching an order's status and saving processing data.
 */
package com.quanerex.android.cash_rails.business_component.processing.data.source

import com.quanerex.android.cash_rails.business_component.processing.data.model.OrderDataApiModel
import com.quanerex.android.cash_rails.business_component.processing.data.model.ProcessingDataModel

interface ProcessingDataSource {

    /**
     * The caller supplies retryCount, so the retry attempt number can be sent with each fetch.
     */
    suspend fun fetchOrderStatus(orderId: Long, retryCount: Int): OrderDataApiModel

    suspend fun saveOrderData(processingData: ProcessingDataModel)
}
