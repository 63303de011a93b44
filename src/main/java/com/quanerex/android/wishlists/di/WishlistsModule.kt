/*
 * Wires the wishlist feature by hand each time createWishlistManager runs. Two REST clients are
 * built against separate hosts, one with an event-bus call adapter and Gson conversion, the other
 * with a client-name interceptor. The second client feeds the remote source, repository and use
 * cases, which flow into a view model that is returned inside a BookmarksWrapper.
 */
package com.quanerex.android.wishlists.di

import android.content.Context
import com.quanerex.android.bookmarks.BookmarkManager
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.adapter.bus.EventBusCallAdapterFactory
import com.quanerex.android.wishlists.data.remoteSource.api.ClientNameInterceptor
import com.quanerex.android.wishlists.data.remoteSource.api.WishlistsApiClient
import com.quanerex.android.wishlists.data.remoteSource.api.WishlistsApiEndpoints
import com.quanerex.android.wishlists.data.remoteSource.source.WishlistRemoteSource
import com.quanerex.android.wishlists.data.repositories.WishlistRepositoryImpl
import com.quanerex.android.wishlists.domain.useCases.bookmark.BookmarkAddUseCase
import com.quanerex.android.wishlists.domain.useCases.bookmark.BookmarkRemoveUseCase
import com.quanerex.android.wishlists.domain.useCases.gift_registry.GiftRegistryFetchUseCase
import com.quanerex.android.wishlists.domain.useCases.gift_registry.GiftRegistryUpdateUseCase
import com.quanerex.android.wishlists.domain.useCases.wishlist.WishlistFetchUseCase
import com.quanerex.android.wishlists.domain.useCases.wishlist.WishlistUpdateUseCase
import com.quanerex.android.wishlists.manager.BookmarksWrapper
import com.quanerex.android.wishlists.manager.WishlistsManager
import com.quanerex.android.wishlists.ui.viewModels.WishlistItemViewModel
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Both arguments may be null; accessToken goes only to the interceptor and context only to the
 * view model.
 */
class WishlistsModule(val context: Context?, private val accessToken: String?) :
    WishlistsDiComponent {
    /**
     * Each call creates new clients, use cases and a new view model, while the two managers come
     * from getInstance instead of being constructed here.
     */
    fun createWishlistManager(): BookmarksWrapper {
        val wishlistsManager = WishlistsManager.getInstance()
        val mobileAppBuilder = RestClient.createBuilder("https://mobile.marketplace.example/")
        mobileAppBuilder.addCallAdapterFactory(EventBusCallAdapterFactory.create())
        mobileAppBuilder.addConverterFactory(GsonConverterFactory.create())
        val mobileAppApi =  mobileAppBuilder.create(WishlistsApiClient::class.java)

        val frontendVPPBuilder = RestClient.createBuilder("https://frontend.marketplace.example/")
        // The possibly null access token is passed only to ClientNameInterceptor on this second
        // client.
        frontendVPPBuilder.addInterceptor(ClientNameInterceptor(accessToken))
        val frontendVppApi = frontendVPPBuilder.create(WishlistsApiEndpoints::class.java)

        // Construction order follows the data chain: endpoints into the remote source, that into
        // the repository, and the repository into four use cases.
        val wishlistRemoteSource = WishlistRemoteSource(frontendVppApi)
        val wishlistRepository = WishlistRepositoryImpl(wishlistRemoteSource)
        val wishlistAddUseCase = WishlistFetchUseCase(wishlistRepository)
        val wishlistUpdateUseCase = WishlistUpdateUseCase(wishlistRepository)
        // The bookmark use cases take no repository, so they sit outside the chain built above.
        val bookmarkAddUseCase = BookmarkAddUseCase()
        val bookmarkRemoveUseCase= BookmarkRemoveUseCase()
        val giftRegistryFetchUseCase = GiftRegistryFetchUseCase(wishlistRepository)
        val giftRegistryUpdateUseCase = GiftRegistryUpdateUseCase(wishlistRepository)

        // Arguments run wishlist fetch and update, bookmark add and remove, gift registry fetch
        // and update, then the nullable context.
        val wishlistViewModel = WishlistItemViewModel(wishlistAddUseCase, wishlistUpdateUseCase, bookmarkAddUseCase, bookmarkRemoveUseCase, giftRegistryFetchUseCase, giftRegistryUpdateUseCase, context)
        val bookmarksManager = BookmarkManager.getInstance()
        return BookmarksWrapper(wishlistViewModel, bookmarksManager, wishlistsManager)
    }

}
