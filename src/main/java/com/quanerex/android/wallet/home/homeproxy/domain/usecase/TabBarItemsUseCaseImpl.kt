/*
 * Serves a fixed tab bar item list, returning the given ArrayList itself as a read-only List.
 */
package com.quanerex.android.wallet.home.homeproxy.domain.usecase

import com.quanerex.android.home.core.model.TabBarItemDTO

class TabBarItemsUseCaseImpl (
    private val arrayItems: ArrayList<TabBarItemDTO>
) : HomeResultUseCase  {

    override val tabBarItems: List<TabBarItemDTO>
        get() = arrayItems

}
