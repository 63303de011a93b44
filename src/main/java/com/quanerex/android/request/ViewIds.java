/*
 * Holds view resource ids as public static int fields that are not final, so callers read whatever
 * value a field holds at that moment.
 */
package com.quanerex.android.request;

public final class ViewIds {
    /**
     * Values rise strictly down the list, so every field has a distinct id; a new field needs an
     * id not already used here.
     */
    public static int addAddressButton = 2131428041;
    public static int addressRow = 2131428072;
    public static int andesMessage = 2131428324;

    public static int bodyContainer = 2131429589;
    public static int buttonBack = 2131429858;

    public static int commonButton = 2131431037;
    public static int commonsRadiobutton = 2131431039;
    /**
     * confirmButton and confirmSelectionButton are separate ids, one apart, not aliases.
     */
    public static int confirmButton = 2131431080;
    public static int confirmSelectionButton = 2131431081;
    public static int container = 2131431298;
    public static int contentView = 2131431424;

    public static int dayBoxSelector = 2131431915;
    public static int daySelectorTitle = 2131431916;

    public static int footerContainer = 2131433446;
    public static int footerReview = 2131433449;

    public static int hourMessageView = 2131434044;
    public static int hourSelectorTitle = 2131434045;

    public static int ivLocation = 2131434898;

    public static int nestedScrollView = 2131436612;

    public static int progressPage = 2131437900;

    public static int recyclerAddressesReview = 2131438642;
    public static int resultImageView = 2131438930;
    public static int resultView = 2131438934;

    public static int scroll = 2131439351;
    /**
     * showMoreAddressesAddressDivider and showMoreAddressesTextView are consecutive, distinct ids.
     */
    public static int showMoreAddressesAddressDivider = 2131439778;
    public static int showMoreAddressesTextView = 2131439779;
    public static int subtitlePickit = 2131440253;
    public static int subtitleRow = 2131440254;

    public static int termAndConditions = 2131440451;
    public static int textviewTitle = 2131440628;
    public static int titlePickit = 2131440784;

    public static int titleReview = 2131440785;
    public static int titleRow = 2131440786;
    public static int toolbar = 2131440868;

    /**
     * Private, so the class is never instantiated and the ids are reached only statically.
     */
    private ViewIds() {}
}
