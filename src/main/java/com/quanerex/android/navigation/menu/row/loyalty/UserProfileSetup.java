/*
 * Model holding a user's profile picture, loyalty info and two deprecated maps, with one setter
 * for the picture url.
 */
package com.quanerex.android.navigation.menu.row.loyalty;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.loyalty.commons.model.LoyaltyInfo;

import java.util.HashMap;
import java.util.Map;

@Model
public class UserProfileSetup {

    private ProfilePicture profilePicture;
    private LoyaltyInfo loyalty;

    @Deprecated
    private Map<String, Boolean> features;
    @Deprecated
    private HashMap<String, Integer> sectionCounters;

    public void setProfilePictureUrl(String url) {
        // The picture is created on first use; later calls reuse it and overwrite its url.
        if (profilePicture == null) {
            profilePicture = new ProfilePicture();
        }
        profilePicture.setUrl(url);
    }
}
