/*
 * Lazily creates one shared instance, using double-checked locking, and keeps wishlist ids in a
 * thread-safe sorted set.
 */
package com.quanerex.android.wishlists.manager

import java.util.concurrent.ConcurrentSkipListSet

class WishlistsManager private constructor() {
    /**
     * The skip-list set orders its elements, so the ids put in must be mutually comparable.
     */
    var wishlistIds = ConcurrentSkipListSet<Any>()

    companion object {
        @Volatile
        private var instance: WishlistsManager? = null

        fun getInstance() =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                instance ?: WishlistsManager().also { instance = it }
            }
    }
}
