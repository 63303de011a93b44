/*
 * Implements RefreshHomeUseCase with no state or members; @Keep guards its companion from
 * shrinking.
 */
package com.quanerex.android.wallet.home.homeproxy.domain.usecase

import androidx.annotation.Keep

class ShouldRefreshTabBarFromProxyUseCaseImpl(


) : RefreshHomeUseCase {

    @Keep
    companion object

}
