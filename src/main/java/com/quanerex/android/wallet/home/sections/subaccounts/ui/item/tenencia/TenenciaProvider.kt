/*
 * Builds the tenencia presenter's lazy dependencies. When invoked as a Function0, it looks up the
 * sections component from the owner view's context. For attribute 0 it returns a
 * HiddenContentMapper using that component's Gson, and for any other value a TenenciaViewModel
 * over the shared hidden-state repository.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui.item.tenencia

import com.quanerex.android.wallet.home.sections.core.di.SectionsContainerLocator
import com.quanerex.android.wallet.home.sections.subaccounts.ui.item.tenencia.hidden.HiddenContentMapper

class TenenciaProvider(private val owner: TenenciaItemPresenter, private val attribute: Int): Function0<Any> {

    override fun invoke(): Any {
        return when (attribute) {
            0 -> {
                HiddenContentMapper(
                    SectionsContainerLocator.locateComponent(owner.view.context).gson
                )
            }

            else -> {
                TenenciaViewModel(
                    SectionsContainerLocator.locateComponent(owner.view.context).hiddenState
                )
            }
        }
    }
}
