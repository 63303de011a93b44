package com.mercadopago.selling.notification.data.remote.datasource

import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.notification.data.remote.api.NotificationApi

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class NotificationRemoteDataSource(
    val notificationApi: NotificationApi,
    val networkDataSource: NetworkDataSource
)
