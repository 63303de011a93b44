/*
 * Turns a numeric badge count into display text, capped by the value from getMax.
 */
package com.quanerex.android.mp3.components.image;


public abstract class IconNumberBadgeMapper {
public static String formatBadgeNumber(IconWithNumberBadge iconWithBadge) {
    String string = null;
    Integer badgeNumber = iconWithBadge.getBadgeNumber();
    // Null, zero or negative counts yield null; with a max of 99, 120 becomes "99+" and 42 stays
    // "42".
    if (badgeNumber != null && badgeNumber.intValue() > 0) {
        if (badgeNumber.intValue() > iconWithBadge.getMax()) {

            string = ("" + iconWithBadge.getMax() + "+");
        } else {
            string = badgeNumber.toString();
        }
    }
    return string;
}

public static int getBadgeMax(IconWithNumberBadge iconWithBadge) {
    return 99;
}
}
