/*
 * Clears both cached lists, shows the dashboard status and stores flowId in TransferFlowSession.
 * It then runs the init-config use case and passes its result to handleDashboardInitConfig.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.RecentAccountsCache
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.DashboardStatus
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferFlowSession

internal suspend fun TransferDashboardViewModel.getDashboardInitConfig(
  flowId: String,
  skippedModalId: String,
  skipRegulateUser: Boolean,
) {
  val cache = recentAccounts as RecentAccountsCache
  // While cachedAccounts is null, filterRecentData does nothing until accounts are cached again.
  cache.cachedFavorites = null
  cache.cachedAccounts = null
  updateState(DashboardStatus)
  TransferFlowSession.flowId = flowId
  val result = initConfig.initConfigUseCase.execute()
  handleDashboardInitConfig(result, flowId, skippedModalId, skipRegulateUser)
}
