/*
 * Function object bound to a DiscoveryResultProvider that passes a list of stores to the
 * provider's presenter for display.
 */
package com.quanerex.android.discovery.interactor

import com.quanerex.android.discovery.dtos.Store
import com.quanerex.android.discovery.presenters.StoresMapPresenter
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RetrieveLegacyStoresOnSuccess(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        DiscoveryResultProvider::class.java,
        "onRetrieveStoresSuccess",
        "onRetrieveStoresSuccess(Ljava/util/List;)Lkotlin/Unit;",
        0
    ),
    Function1<List<Store>, Unit?> {
    override fun invoke(p1: List<Store>): Unit? {
        // Returns null and shows nothing when the provider has no presenter. A presenter that is
        // not a StoresMapPresenter makes the cast throw.
        return (this.receiver as DiscoveryResultProvider).presenter?.let {
            (it as StoresMapPresenter).showStores(p1)
            Unit
        }
    }
}
