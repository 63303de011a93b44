/*
 * Keeps one process-wide user profile and a subscriber to the loyalty picture-update topic.
 * setProfile accepts a profile only while none is stored. register creates a LoyaltySubscriber
 * bound to this object and subscribes it, and photo updates then arrive through onPhotoUpdate,
 * which writes the new URL into the stored profile and refreshes navigation. clear drops the
 * profile and unsubscribes the current subscriber, which also lets setProfile take a new profile
 * again.
 */
package com.quanerex.android.navigation.menu.row.header

import com.quanerex.android.commons.data.dispatcher.DataDispatcher
import com.quanerex.android.commons.navigation.NavigationManager
import com.quanerex.android.drawer.storage.DrawerStorage
import com.quanerex.android.drawer.storage.DrawerStorageReader
import java.io.Serializable

@Deprecated(message = "Since 14.3.0, for removal")
object ProfileManager : LoyalUpdatePhotoListener {

    private var profile: UserProfileSetup? = null

    private var loyalSubscriber: LoyaltySubscriber? = null

    private fun getLoyaltyStoredLevel() = 0

    private fun getLoyaltyStoredPercentage() = 0F

    private fun getLoyaltyStoredPrimaryColor(): String? {
        DrawerStorageReader.getString(DrawerStorage.INSTANCE, "LOYALTY_PRIMARY_COLOR")
        return null
    }

    private fun getLoyaltyStoredShowPill(): Boolean {
        DrawerStorageReader.getBoolean(DrawerStorage.INSTANCE, "LOYALTY_SHOW_PILL")
        return false
    }

    private fun hasNewStoredLoyaltyInfo() = false

    @JvmStatic
    fun clear() {
        getInstance().profile = null

        DataDispatcher.unsubscribe(EVENT_TOPIC, loyalSubscriber)
    }

    /**
     * Returns the object itself, so Java callers can reach it statically.
     */
    @JvmStatic
    fun getInstance(): ProfileManager = this

    @JvmStatic
    fun getProfile(): UserProfileSetup? = getInstance().profile

    @JvmStatic
    fun register() {
        // Each call replaces the stored subscriber, so clear unsubscribes only the most recently
        // registered one.
        loyalSubscriber = LoyaltySubscriber(this)
        DataDispatcher.subscribe(EVENT_TOPIC, loyalSubscriber)
    }

    /**
     * With no stored profile the URL is dropped, but the navigation refresh still runs.
     */
    override fun onPhotoUpdate(pictureUrl: String?) {
        getProfile()?.pictureUrl = pictureUrl
        NavigationManager.refresh()
    }

    fun setProfile(profile: UserProfileSetup?) {
        // Once a profile is stored, later calls are ignored until clear resets it; passing null
        // while empty leaves it empty.
        if (this.profile != null) return
        this.profile = profile
    }

    fun updateLoyaltyInfo() {
        profile?.loyalty?.let { loyalty ->
            if (hasNewStoredLoyaltyInfo()) {
                loyalty.level = getLoyaltyStoredLevel()
                loyalty.percentage = getLoyaltyStoredPercentage()
                loyalty.primaryColor = getLoyaltyStoredPrimaryColor()
                loyalty.showPill = getLoyaltyStoredShowPill()
            }
        }
    }

    private const val EVENT_TOPIC = "loyalty_update_picture"

    open class OnProfileSetupLoadEvent : Serializable {
        companion object {
            const val KEY = "profile_manager_event_action"
        }
    }
}
