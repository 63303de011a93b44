/*
 * Value object for an action image: an icon plus normal and pressed background colors, all
 * strings, compared and hashed across all three.
 */
package com.quanerex.android.wallet.home.sections.mainactions.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class ImageStyle {

    public String icon;

    public String backgroundColor;

    public String backgroundColorPressed;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }

        ImageStyle that = (ImageStyle) obj;

        if (icon == null ? that.icon != null : !icon.equals(that.icon)) {
            return false;
        }
        if (backgroundColor == null ? that.backgroundColor != null : !backgroundColor.equals(that.backgroundColor)) {
            return false;
        }
        // The last field returns its comparison directly, and null equals only null.
        return backgroundColorPressed == null ? that.backgroundColorPressed == null : backgroundColorPressed.equals(that.backgroundColorPressed);
    }

    @Override
    public int hashCode() {
        // Folds in the order icon, backgroundColor, backgroundColorPressed; icon "a" alone gives
        // 97 * 31 * 31 = 93217, while the same string in backgroundColorPressed gives 97, so a
        // field's position changes the hash.
        int result = icon == null ? 0 : icon.hashCode();
        result = 31 * result + (backgroundColor == null ? 0 : backgroundColor.hashCode());
        result = 31 * result + (backgroundColorPressed == null ? 0 : backgroundColorPressed.hashCode());
        return result;
    }
}
