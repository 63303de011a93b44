/*
 * Implements DashboardCommand on top of a TransferDashboardService and a
 * TransferDashboardApiFactory.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.data

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.DashboardCommand
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.framework.TransferDashboardApiFactory
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.framework.TransferDashboardService

/**
 * Each dependency defaults to a newly built instance from its no-argument constructor, so callers
 * can create the repository with no arguments or pass their own objects.
 */
internal class TransferDashboardRepositoryImpl(
    private val transferDashboardApi: TransferDashboardService = TransferDashboardService(),
    private val transferDashboardProfileService: TransferDashboardApiFactory = TransferDashboardApiFactory()
) : DashboardCommand
