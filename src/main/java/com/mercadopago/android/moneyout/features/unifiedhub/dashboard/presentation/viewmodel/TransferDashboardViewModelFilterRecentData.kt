/*
 * Filters the cached recent accounts by the favorites toggle and the query in the current state.
 * It then publishes either the matches with highlighted name and subtitle, or an empty-result
 * message. Both the query and each account's joined searchable fields are normalized and
 * lowercased, and every space-separated query token must appear. Three remote texts cover empty
 * results, picked by which filters are active, and nothing happens while the cache holds no
 * accounts.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.digital_accounts_components.extensions.highlightText
import com.mercadopago.android.digital_accounts_components.extensions.normalizeText
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.DashboardRemoteSource
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.RecentAccountsCache
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.EmptyListState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.EmptySearchState
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.FilterAccountsEmpty

internal suspend fun TransferDashboardViewModel.filterRecentData() {
  // recentAccounts must be a RecentAccountsCache, or this cast throws.
  val cachedAccounts = (recentAccounts as RecentAccountsCache).cachedAccounts
  val current = state.value
  val showFav = current.showFavoritesOnly
  val query = current.query
  cachedAccounts?.let { cached ->
    val favorites = if (showFav) cached.filter { it.favorite == true } else null
    val filtered = (favorites ?: cached).filter { account ->
      if (query.isEmpty()) return@filter true
      val normalizedQuery = query.normalizeText().lowercase()
      val searchableText = account.searchable
        .joinToString(" ")
        .normalizeText()
        .lowercase()
      // For example, the query "ana lo" gives the tokens "ana" and "lo". Searchable ["Ana Lopez",
      // "Savings"] becomes "ana lopez savings", which contains both, so the account is kept.
      // Highlighting below uses the raw query words, not the normalized ones.
      normalizedQuery.split(" ").all { token -> searchableText.contains(token) }
    }.map { account ->
      account.copy(
        spannableName = account.name.highlightText(query.split(" ")),
        spannableSubtitle = account.subtitle?.highlightText(query.split(" ")),
      )
    }
    if (filtered.isEmpty()) {
      val copy = crowdingRepository
      when (showFav && query.isNotEmpty()) {
        true -> {
          val message =
            (copy as DashboardRemoteSource).getText("transfer_hub_recent_account_empty_search_favorites")
          updateRecentAccountsState(EmptySearchState(message))
        }

        false -> {
          when {
            query.isNotEmpty() -> {
              val message =
                (copy as DashboardRemoteSource).getText("transfer_hub_recent_account_empty_search")
              updateRecentAccountsState(EmptySearchState(message))
            }

            else -> {
              // This branch is reached whenever the query is empty, including when favorites are
              // off and the cache itself is empty.
              val message =
                (copy as DashboardRemoteSource).getText("transfer_hub_recent_account_empty_title_favorites")
              updateRecentAccountsState(EmptyListState(message, "empty_list_favorites"))
            }
          }
        }
      }
    } else {
      updateRecentAccountsState(FilterAccountsEmpty(filtered))
    }
  }
}
