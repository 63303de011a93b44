/*
 * Implements NotificationsProvider over a NotificationsWrapper, creating a default one when none
 * is passed.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.notifications

import com.quanerex.android.nfcpushprovisioning.core.card.notifications.wrapper.NotificationsWrapper

internal class CardNotificationsImpl(private val wrapper: NotificationsWrapper = NotificationsWrapper()) : NotificationsProvider
