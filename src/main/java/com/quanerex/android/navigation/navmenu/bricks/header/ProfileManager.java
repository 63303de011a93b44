/*
 * Process-wide singleton holding one user profile and reacting to picture updates published on the
 * "loyalty_update_picture" topic. register subscribes a LoyaltySubscriber for this instance, and
 * clear drops the profile and unsubscribes the subscriber currently stored. A photo update
 * rewrites the stored profile's picture URL and refreshes navigation.
 */
package com.quanerex.android.navigation.navmenu.bricks.header;

import com.quanerex.android.commons.data.dispatcher.DataDispatcher;
import com.quanerex.android.commons.navigation.NavigationManager;

import java.io.Serializable;

public final class ProfileManager implements LoyalUpdatePhotoListener {
    private static final String EVENT_TOPIC = "loyalty_update_picture";

    private static final ProfileManager INSTANCE = new ProfileManager();
    /**
     * Static and replaced on every register, so clear unsubscribes only the most recently
     * registered subscriber; before any register it is null.
     */
    private static LoyaltySubscriber loyalSubscriber;
    private UserProfileSetup profile = null;

    private ProfileManager() {
    }

    public static void clear() {
        getInstance().profile = null;
        DataDispatcher.unsubscribe(EVENT_TOPIC, loyalSubscriber);
    }

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    public static UserProfileSetup getProfile() {
        return getInstance().profile;
    }

    public static void register() {
        loyalSubscriber = new LoyaltySubscriber(INSTANCE);
        DataDispatcher.subscribe(EVENT_TOPIC, loyalSubscriber);

    }
    @Override
    public void onPhotoUpdate(String url) {
        UserProfileSetup userProfile = getProfile();
        if (userProfile != null) {
            userProfile.setPictureUrl(url);
        }
        // Runs even when no profile is stored, so navigation is refreshed on every update.
        NavigationManager.refresh();
    }

    /**
     * First write wins: once a profile is stored, later calls are ignored until clear resets it to
     * null.
     */
    public void setProfile(UserProfileSetup profile) {

        if (this.profile != null) {
            return;
        }
        this.profile = profile;
    }

    public static class OnProfileSetupLoadEvent implements Serializable {
        public static final String KEY = "profile_manager_event_action";
    }
}
