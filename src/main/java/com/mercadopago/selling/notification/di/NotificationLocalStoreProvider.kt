/*
 * Creates a new NotificationLocalStore with no arguments each time it is invoked.
 */
package com.mercadopago.selling.notification.di

import com.mercadopago.selling.notification.data.local.NotificationLocalStore

private object NotificationLocalStoreProvider : () -> NotificationLocalStore {
    override operator fun invoke(): NotificationLocalStore = NotificationLocalStore()
}
