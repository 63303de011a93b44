/*
 * Holds a bookmark-add use case and two private LiveData holders for remove results. It acts as a
 * coroutine scope by delegating to MainScope(), so coroutines launched on it run on the main
 * dispatcher.
 */
package com.quanerex.android.wishlists.ui.viewModels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.wishlists.domain.useCases.bookmark.BookmarkAddUseCase
import com.quanerex.android.wishlists.domain.useCases.bookmark.BookmarkRemoveUseCase
import com.quanerex.android.wishlists.domain.useCases.gift_registry.GiftRegistryFetchUseCase
import com.quanerex.android.wishlists.domain.useCases.gift_registry.GiftRegistryUpdateUseCase
import com.quanerex.android.wishlists.domain.useCases.wishlist.WishlistFetchUseCase
import com.quanerex.android.wishlists.domain.useCases.wishlist.WishlistUpdateUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * MainScope() pairs the main dispatcher with a SupervisorJob, so a failing child coroutine does
 * not cancel its siblings.
 */
class WishlistItemViewModel(
    addItemWishlistUseCase: WishlistFetchUseCase,
    removeItemWishlistUseCase: WishlistUpdateUseCase,
    addItemBookmarkLocalUseCase: BookmarkAddUseCase,
    removeItemBookmarkLocalUseCase: BookmarkRemoveUseCase,
    addItemGiftRegistryUseCase: GiftRegistryFetchUseCase,
    removeItemGiftRegistryUseCase: GiftRegistryUpdateUseCase,
    context: Context?,
) : CoroutineScope by MainScope() {


    val addBookmarkUseCase = addItemBookmarkLocalUseCase

    /**
     * Each holder stores an Either of a UseCaseError or Unit, and nothing outside this class can
     * post to it.
     */
    private val removeWishlistLiveData = MutableLiveData<Either<UseCaseError, Unit>>()
    private val removeBookmarkLocalLiveData = MutableLiveData<Either<UseCaseError, Unit>>()

    /**
     * Reads the country config only when a context is passed; a null context skips the lookup
     * entirely.
     */
    init {
        context?.run {
            CountryConfigManager.getCountryConfig(this)?.id?.name
        }
    }

}
