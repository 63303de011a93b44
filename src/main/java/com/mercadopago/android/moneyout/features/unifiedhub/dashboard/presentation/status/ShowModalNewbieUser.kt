/*
 * A DashboardState that wraps one ModalCard value, which must not be null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.ModalCard

data class ShowModalNewbieUser(val modalCard: ModalCard) : DashboardState
