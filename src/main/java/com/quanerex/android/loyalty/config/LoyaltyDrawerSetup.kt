/*
 * Builds a user profile header setup for a logged-in user and places it in the shared header state
 * if that state has none yet. It then asks the drawer manager for loyalty info and passes itself
 * as the callback. The callback copies that info onto the same setup object.
 */
package com.quanerex.android.loyalty.config

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.loyalty.common.dto.LoyaltyData
import com.quanerex.android.loyalty.common.dto.LoyaltyDrawer
import com.quanerex.android.loyalty.drawer.LoyaltyDrawerHandler
import com.quanerex.android.loyalty.drawer.dto.LoyaltyInfo
import com.quanerex.android.loyalty.drawer.managers.DrawerManager
import com.quanerex.android.navigation.navmenu.bricks.header.HeaderState
import com.quanerex.android.navigation.navmenu.bricks.header.UserProfileSetup

internal object LoyaltyDrawerSetup : LoyaltyDrawerHandler {
    private const val PROFILE_PICTURE_URL_PREFIX =
        "https://api.shop.example/mpmobile/profile_picture/me?access_token="

    /**
     * Assigned only by initialize, and only for a logged-in user; setLoyaltyInfo reads it, so
     * initialize must have assigned it before the callback runs.
     */
    private lateinit var setup: UserProfileSetup

    fun initialize(context: Context) {
        if (AuthenticationFacade.isUserLogged()) {
            setup = UserProfileSetup(context).apply {
                setProfilePictureUrl(PROFILE_PICTURE_URL_PREFIX + AuthenticationFacade.getAccessToken())
            }
            // the header keeps the first profile setup it receives
            val headerState = HeaderState.instance
            if (headerState.userProfileSetup == null) {
                headerState.userProfileSetup = setup
            }
            DrawerManager.getInstance()!!.obtainInfo(context, this)
        }
    }

    override fun setLoyaltyInfo(loyaltyInfo: LoyaltyInfo?) {
        // A null loyaltyInfo clears loyalty on the setup rather than keeping an older value.
        setup.loyalty = loyaltyInfo?.let { info ->
            LoyaltyData().apply {
                level = info.level
                percentage = info.percentage
                primaryColor = info.primaryColor
                setLoyaltyDrawer(LoyaltyDrawer().apply {
                    title = info.loyaltyDrawerData.title
                    subtitle = info.loyaltyDrawerData.subtitle
                    action = info.loyaltyDrawerData.action
                })
            }
        }
        // A header that already holds this same object sees the new loyalty field through that
        // reference; this check only fills an empty header.
        val headerState = HeaderState.instance
        if (headerState.userProfileSetup == null) {
            headerState.userProfileSetup = setup
        }
    }
}
