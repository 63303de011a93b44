/*
 * Builds one object per kind, each tied to the fragment: the pendings adapter, with the fragment
 * as both deep link handler and row tap listener; the home container; or a view model factory over
 * homeContainer.
 */
package com.quanerex.android.wallet.home.ui.pendingssheet

import com.quanerex.android.wallet.home.core.di.HomeContainer
import com.quanerex.android.wallet.home.core.di.HomeContainerFactory
import com.quanerex.android.wallet.home.ui.pendingssheet.adapter.PendingsAdapter

class PendingsSheetSupplier(val fragment: PendingsSheetFragment, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {

        0 -> PendingsAdapter(fragment, fragment, fragment.sectionId)

        1 -> HomeContainerFactory.createContainer(fragment.context, fragment.container)

        else -> {
            val dependencies: HomeContainer = fragment.homeContainer
            PendingsViewModelFactory(dependencies)
        }
    }
}
