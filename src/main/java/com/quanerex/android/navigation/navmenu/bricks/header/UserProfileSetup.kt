/*
 * Holds a user's profile picture, loyalty data and private feature and counter maps, bound to a
 * Context.
 */
package com.quanerex.android.navigation.navmenu.bricks.header

import android.content.Context
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty.common.dto.LoyaltyData

@Model
class UserProfileSetup(private val context: Context) {
    /**
     * Starts as an empty ProfilePicture that setProfilePictureUrl fills in place; with null the
     * call would do nothing.
     */
    var profilePicture: ProfilePicture? = ProfilePicture()
        private set

    fun setProfilePictureUrl(pictureUrl: String) {
        profilePicture?.url = pictureUrl
    }

    private var features: Map<String, Boolean>? = null
    var loyalty: LoyaltyData? = null
    private var sectionCounters: HashMap<String, Int>? = null

}
