package com.quanerex.android.loyalty_ui_components.components;

/**
 * isMeliPlus and getLevel return boxed types. Check for null before unboxing.
 */
public interface LoyaltyLevelInfo {

    /**
     * Returns whether the user is plus.
     *
     * @return true or false whether user is plus or not.
     */
    Boolean isMeliPlus();

    /**
     * Returns user's loyalty level.
     *
     * @return the user's loyalty level as an int.
     */
    Integer getLevel();

    /**
     * Returns the screen description.
     *
     * @return the screen type.
     */
    String getScreenType();

}
