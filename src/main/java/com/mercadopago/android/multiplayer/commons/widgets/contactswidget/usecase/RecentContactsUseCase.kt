/*
 * Holds a recent-contacts repository for its callers and declares no operations of its own.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.usecase

import com.mercadopago.android.multiplayer.commons.widgets.contactswidget.repository.RecentContactsRepository

class RecentContactsUseCase(
    private val recentContactsRepository: RecentContactsRepository
)
