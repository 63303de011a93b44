/*
 * Builds a string storage property id whose key appends the current user id, which is read again
 * on every call.
 */
package com.quanerex.android.navigation_manager.tabbar.refresh

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.local.storage.catalog.PropertyId

/**
 * Being a function rather than a stored value keeps the key in step after the user changes.
 */
internal object RefreshTabBarManagerStorageProperty : () -> PropertyId<String> {
    // Storage key scoped to the logged-in user
    override fun invoke() = PropertyId<String>("tab_bar_delayed_refresh${AuthenticationFacade.getUserId()}")
}
