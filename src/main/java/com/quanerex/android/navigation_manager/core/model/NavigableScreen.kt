/*
 * Wraps the fragment class of a deeplink screen; data-class equality compares the wrapped class.
 */
package com.quanerex.android.navigation_manager.core.model

import com.quanerex.android.commons.core.AbstractFragment

data class NavigableScreen(private val screenFragment: Class<out AbstractFragment>) {
    fun getScreenFragment(): Class<out AbstractFragment> {
        return screenFragment
    }

}
