package com.mercadopago.android.cardslist.list.presentation.listing.view

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.cardslist.list.core.actions.CardListActions
import com.mercadopago.android.cardslist.list.core.infrastructure.api.ListHubService
import com.mercadopago.android.cardslist.list.core.infrastructure.api.ListServiceApi
import com.mercadopago.android.cardslist.list.presentation.listing.presenter.CardListPresenter
import com.mercadopago.android.cardslist.list.presentation.listing.utils.CardListPreferences

class CardListHubFragment : CardListBaseFragment() {

    override fun createPresenter(): CardListPresenter {
        val context = this.context ?: throw IllegalStateException("Context is null, Presenter can't be created")
        // Product and flow are captured when the presenter is built. Later changes on the fragment
        // do not reach this service. They are the deeplink path's first and second segments.
        val product = this.firstPathSegment
        val flow = this.secondPathSegment

        val apiService = RestClient.createBuilder("https://api.wallet.example/")
            .createService(ListServiceApi::class.java)

        // The site id is read once at creation, so the presenter keeps the value that was current
        // then.
        val siteId = AuthenticationFacade.getSiteId()
        val presenter = CardListPresenter(
            CardListActions(
                ListHubService(apiService, product, flow, siteId)
            ),
            CardListPreferences(context)
        )

        return presenter
    }
}
