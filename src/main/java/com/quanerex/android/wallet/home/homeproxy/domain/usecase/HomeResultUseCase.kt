package com.quanerex.android.wallet.home.homeproxy.domain.usecase

import com.quanerex.android.home.core.model.TabBarItemDTO

/**
 * The tab bar items the home proxy matches the last home against. TabBarItemsUseCaseImpl
 * implements it. (Written for the callers: the first commit holds only an empty Java shell of this
 * interface.)
 */
interface HomeResultUseCase {
    val tabBarItems: List<TabBarItemDTO>
}
