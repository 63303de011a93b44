/*
 * Receives a photo URL each time that URL changes.
 */
package com.quanerex.android.navigation.navmenu.bricks.header

internal interface LoyalUpdatePhotoListener {
    fun onPhotoUpdate(url: String)
}
