/*
 * Dashboard status wrapping one ModalCard; its equals and hashCode come from that card.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.status

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.ModalCard

data class ShowModalNewbieUser(val modalCard: ModalCard) : DashboardStatus
