/*
 * Builds the standard card list presenter. A REST service for ListServiceApi is wrapped in
 * ListService, then in CardListActions, and paired with CardListPreferences for the fragment's
 * context. createPresenter is the only thing this fragment overrides from CardListBaseFragment.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.view

import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.cardslist.list.core.actions.CardListActions
import com.mercadopago.android.cardslist.list.core.infrastructure.api.ListService
import com.mercadopago.android.cardslist.list.core.infrastructure.api.ListServiceApi
import com.mercadopago.android.cardslist.list.presentation.listing.presenter.CardListPresenter
import com.mercadopago.android.cardslist.list.presentation.listing.utils.CardListPreferences

class CardListFragment : CardListBaseFragment() {

    override fun createPresenter(): CardListPresenter {
        // A detached fragment has no context, so calling this before attachment throws instead of
        // building a presenter without preferences.
        val context = this.context ?: throw IllegalStateException("Context is null, Presenter can't be created")
        val apiService = RestClient.createBuilder("https://api.wallet.example/")
            .createService(ListServiceApi::class.java)

        val presenter = CardListPresenter(
            CardListActions(
                ListService(apiService)
            ),
            CardListPreferences(context)
        )

        return presenter
    }
}
