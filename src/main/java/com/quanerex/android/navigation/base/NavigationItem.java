package com.quanerex.android.navigation.base;

/**
 * Base representation for a every item used to show at any place of the navigation.
 */
public interface NavigationItem {

    /**
     * @return the string to be shown on the ui as title.
     */
    String getTitle();

    /**
     * @return the string to be used as deeplink url into the item.
     */
    String getDeeplink();

    /**
     * @return the value used as the identifier on the both ui and into the logic.
     */
    String getSectionId();
}
