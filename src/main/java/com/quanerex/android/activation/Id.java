/*
 * Holds named int constants as mutable public static fields in a class that cannot be
 * instantiated. The fields are listed in name order, and their values strictly increase in that
 * same order, so no two fields share a value. New entries keep this pattern only if their values
 * are placed to match their names.
 */
package com.quanerex.android.activation;

public final class Id {

    /**
     * Sorts first because uppercase 'B' comes before lowercase 'c' in character order.
     */
    public static int aButtonGroupCustomScreen = 2131427701;

    /**
     * This and the following activation fields hold consecutive values.
     */
    public static int activationClose = 2131427967;

    public static int activationContainer = 2131427968;

    public static int activationCreatePinSubtitle = 2131427969;

    public static int activationCreatePinTitle = 2131427970;

    public static int activationImage = 2131427971;

    public static int activationImageview = 2131427972;

    public static int activationInclude = 2131427973;

    public static int activationLinkImage = 2131427974;

    public static int activationLinkText = 2131427975;

    public static int activationText = 2131427976;

    public static int activationView = 2131427977;

    /**
     * The fields are not final, so each read fetches the current value and none can serve as a
     * switch case label.
     */
    public static int andesTextFieldCode = 2131428332;

    public static int animationContainer = 2131428599;

    public static int bottomSheet = 2131429636;

    public static int bottomSheetActivation = 2131429637;

    public static int buttonSendCode = 2131429876;

    public static int buttonSheetBottomTitle = 2131429877;

    /**
     * Any code can reassign these fields, and a new value then affects every later reader.
     */
    public static int closeButton = 2131430958;

    public static int confirmButton = 2131431080;

    public static int congratsContainer = 2131431099;

    public static int createPinBackButton = 2131431506;

    public static int description = 2131432038;

    public static int descriptionCameraPermission = 2131432040;

    public static int faqButton = 2131433210;

    public static int genericButton = 2131433670;

    public static int genericScreenContainer = 2131433683;

    public static int groupViews = 2131433763;

    public static int imageSheetBottom = 2131434192;

    public static int informationText = 2131434376;

    public static int initPointContainer = 2131434404;

    public static int ivCustomScreen = 2131434881;

    public static int lanternButton = 2131435114;

    public static int layoutContainer = 2131435135;

    public static int linearLayoutContainer = 2131435377;

    public static int linkUpContainer = 2131435402;

    public static int listButtons = 2131435411;

    public static int listButtonsCamera = 2131435412;

    public static int llContentContainer = 2131435449;

    public static int manualCodeImage = 2131435940;

    public static int manualCodeTitle = 2131435941;

    public static int nestedScrollView = 2131436612;

    public static int nsvContainer = 2131436797;

    public static int progressCreatePin = 2131437885;

    public static int progressCustomScreen = 2131437886;

    public static int progressGenericScreen = 2131437890;

    public static int progressInitPoint = 2131437895;

    public static int progressLinkUpScreen = 2131437898;

    public static int progressManual = 2131437899;

    public static int progressPermissionCamera = 2131437901;

    public static int progressQR = 2131437902;

    /**
     * The two scan fields hold adjacent values, matching their adjacent names.
     */
    public static int scanBackButton = 2131439249;

    public static int scanQRContainer = 2131439250;

    public static int scannerViewActivation = 2131439281;

    public static int screenContainer = 2131439344;

    public static int subtitle = 2131440244;

    public static int successAnimationReveal = 2131440271;

    public static int swipeButton = 2131440340;

    public static int termsAndConditionsText = 2131440460;

    /**
     * The last and largest value in the sequence.
     */
    public static int textFieldCode = 2131440500;

    /**
     * The private constructor leaves the class with static members only.
     */
    private Id() {
    }
}
