/*
 * Turns an avatar response from the REST layer into the AvatarInfo model. When the response has a
 * loyalty part, it also builds a BadgeConfig from it.
 */
package com.quanerex.android.wallet.home.loading;

import com.quanerex.android.wallet.home.loading.remote.rest.response.AvatarResponse;
import com.quanerex.android.wallet.home.loading.remote.rest.response.LoyaltyResponse;
import com.quanerex.android.wallet.home.tracking.TrackingMapper;

public class AvatarMapper {

    public final SectionMapper sectionMapper;

    public final TrackingMapper tracker;

    public AvatarMapper(SectionMapper sectionFactory, TrackingMapper tracker) {
        this.sectionMapper = sectionFactory;
        this.tracker = tracker;
    }

    /**
     * A null response gives null. A missing loyalty block gives a null badge, while the image,
     * initials, icon and style are copied unchanged.
     */
    public static AvatarInfo toAvatar(AvatarResponse response) {
        if (response == null) {
            return null;
        }
        LoyaltyResponse loyaltyRemote = response.getLoyalty();
        return new AvatarInfo(
            response.getImage(), response.getInitialLetters(),
            loyaltyRemote != null ?
                new BadgeConfig(loyaltyRemote.getLevel(), loyaltyRemote.getColorLevel(),
                    loyaltyRemote.getFill(), loyaltyRemote.getEmpty(), loyaltyRemote.getPercentageLevel()) : null,
            response.getIcon(), response.getStyle());
    }
}
