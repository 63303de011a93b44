/*
 * Model for the profile header setup: the profile picture and the loyalty data, plus two
 * deprecated maps, features and sectionCounters. It declares no accessors or methods of its own.
 */
package com.quanerex.android.navigation.menu.row.header;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.loyalty.common.dto.LoyaltyData;

import java.util.HashMap;
import java.util.Map;

@Model
public class UserProfileSetup {
    @Deprecated
    private Map<String, Boolean> features;
    @Deprecated
    private HashMap<String, Integer> sectionCounters;
    private ProfilePicture profilePicture;
    private LoyaltyData loyalty;
}
