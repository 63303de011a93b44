package com.mercadopago.selling.notification.data.local

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class LocalNotificationDataSource
