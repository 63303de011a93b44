/*
 * Maps the optional badge on an IconWithIconBadge to badge icon properties, or to null when there
 * is no badge.
 */
package com.quanerex.android.mp3.components.image;

import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle;
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy;
import com.quanerex.android.mp3.components.badge.FujiBadgeProperties;
import com.quanerex.android.mp3.components.badge.icon.FujiBadgeIconSize;

import kotlin.NoWhenBranchMatchedException;

public abstract class IconBadgeMapper {
    public static final FujiBadgeProperties.Icon toIconProperties(IconWithIconBadge iconWithIconBadge) {
        FujiBadgeProperties.Icon icon;
        FujiImageSource.Icon.Nfc.Badge badge = iconWithIconBadge.getIconBadge();
        // A null badge gives -1 and so a null result. A badge whose enum switch mapping is 1 gets
        // a small, loud caution icon, and any other mapped value throws
        // NoWhenBranchMatchedException.
        int switchIndex = badge == null ? -1 : IconWithIconBadge.WhenMappings.$EnumSwitchMapping$0[badge.ordinal()];
        if (switchIndex == -1) {
            icon = null;
        } else {
            if (switchIndex != 1) {
                throw new NoWhenBranchMatchedException();
            }
            icon = new FujiBadgeProperties.Icon(FujiBadgeIconSize.SMALL, new FujiBadgeFeedbackStyle.Caution(null, 1, null), FujiBadgeHierarchy.LOUD, null, 8, null);
        }
        return icon;
    }
}
