/*
 * Exposes the hidden-amount state to tenencia cards by asking the injected HomeStateRepository for
 * it on every call, with no caching.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui.item.tenencia

import androidx.lifecycle.ViewModel
import com.quanerex.android.wallet.home.sections.core.states.HomeStateRepository

class TenenciaViewModel(
    private val hiddenState: HomeStateRepository
) : ViewModel() {

    fun hiddenState() = hiddenState.getState()
}
