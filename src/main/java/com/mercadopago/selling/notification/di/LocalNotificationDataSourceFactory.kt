/*
 * Creates a new LocalNotificationDataSource, which takes no dependencies, each time it is invoked.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.notification.data.local.LocalNotificationDataSource

internal object LocalNotificationDataSourceFactory : () -> LocalNotificationDataSource {

    override operator fun invoke(): LocalNotificationDataSource = LocalNotificationDataSource()
}
