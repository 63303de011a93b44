/*
 * View id resources held as non-final static ints, one per field, with values rising strictly in
 * declaration order. Because none is final, they are not compile-time constants. They cannot be
 * case labels in a Java switch statement; compare them with if/else instead. Any code can reassign
 * them, so readers get whatever value is current at the time of the read. Several names describe
 * similar things but carry separate numbers, so an id has to be matched exactly to the one its
 * layout uses.
 */
package com.quanerex.android.acquisition.commons;

public final class CommonsId {
    public static int addressRow = 2131428072;
    public static int andesMessage = 2131428324;
    public static int animationContainer = 2131428599;
    /**
     * barrier and barrierBottom are adjacent, distinct ids.
     */
    public static int barrier = 2131428893;
    public static int barrierBottom = 2131428894;
    public static int bottomContainer = 2131429626;
    public static int btnGroupFooterDefault = 2131429790;
    public static int btnGroupProductLegacy = 2131429792;
    public static int buttonAndes = 2131429856;
    public static int buttonAndesText = 2131429857;
    public static int buttonLayout = 2131429869;
    public static int buttonRow = 2131429872;
    public static int cardViewContainer = 2131430060;
    public static int clShippingContent = 2131430924;
    public static int closeButton = 2131430958;
    public static int cnlStorieProgressBody = 2131430976;
    public static int commonButton = 2131431037;
    /**
     * commonsCongratsTitle and titleCongrats are two different ids, not aliases.
     */
    public static int commonsCongratsTitle = 2131431038;
    public static int commonsRadiobutton = 2131431039;
    public static int congratsContainer = 2131431099;
    public static int congratsItemsContainer = 2131431101;
    /**
     * container is distinct from containerLayout, containerLinearBricks and the other
     * container-prefixed ids.
     */
    public static int container = 2131431298;
    public static int containerCopyTextBricks = 2131431314;
    public static int containerFooterProductLegacy = 2131431317;
    public static int containerLayout = 2131431321;
    public static int containerLinearBricks = 2131431324;
    public static int container_storie_view_main = 2131431409;
    public static int currentlyDisplayedView = 2131431641;
    public static int cvCardContainer = 2131431699;
    public static int cvFooterLegacyContainer = 2131431701;
    public static int cvReasonsContainer = 2131431703;
    public static int descriptionContainer = 2131432041;
    public static int dividerReviewContainer = 2131432597;
    public static int editButton = 2131432787;
    public static int featureContainer = 2131433220;
    public static int featureContent = 2131433221;
    public static int featureImage = 2131433222;
    public static int feedbackTextBox = 2131433237;
    public static int firstContainer = 2131433308;
    public static int footerDefaultContainer = 2131433447;
    /**
     * The three frame ids are consecutive numbers, but each names a separate view.
     */
    public static int frameLoading = 2131433527;
    public static int frameReplace = 2131433528;
    public static int frameWebView = 2131433530;
    public static int groupDisclaimer = 2131433762;
    public static int guidelineMiddle = 2131433792;
    public static int imageCongrats = 2131434179;
    public static int imageContainer = 2131434180;
    public static int imageFeature = 2131434185;
    public static int imageRow = 2131434189;
    public static int imgShipping = 2131434255;
    public static int imgShippingBanner = 2131434256;
    public static int includeFooterContainer = 2131434333;
    public static int ivDisclaimerIcon = 2131434886;
    public static int ivTooltipAction = 2131434929;
    public static int layoutCongrats = 2131435134;
    /**
     * left and right are separate ids that lie far apart in the numeric order.
     */
    public static int left = 2131435236;
    public static int linearButtons = 2131435373;
    public static int linearContainer = 2131435374;
    public static int linearProgressIndicator = 2131435382;
    public static int loading = 2131435482;
    public static int lottieStorieProgressImage = 2131435606;
    public static int melicardsSpinner = 2131436080;
    public static int msShipping = 2131436492;
    public static int nestedScrollView = 2131436612;
    public static int progressAnimation = 2131437879;
    public static int progressFeedbackScreen = 2131437887;
    public static int progressReasonsScreen = 2131437903;
    public static int radioButtonReason = 2131438247;
    /**
     * The plain and Review address lists differ by one and must not be swapped.
     */
    public static int recyclerAddresses = 2131438641;
    public static int recyclerAddressesReview = 2131438642;
    public static int reviewContainer = 2131438955;
    public static int right = 2131438969;
    public static int rvReasons = 2131439176;
    public static int storieProgressImageView = 2131440210;
    public static int subtitleAnimation = 2131440245;
    public static int subtitleBrickComponent = 2131440246;
    /**
     * subtitleCongrats, subtitleRow and the other subtitle ids are distinct values.
     */
    public static int subtitleCongrats = 2131440248;
    public static int subtitleRow = 2131440254;
    public static int termAndConditions = 2131440451;
    public static int textFeature = 2131440499;
    public static int titleAnimation = 2131440767;
    public static int titleBrickComponent = 2131440769;
    public static int titleBrickReview = 2131440770;
    public static int titleCongrats = 2131440772;
    public static int titleLayout = 2131440781;
    public static int titleRow = 2131440786;
    public static int tvDisclaimerText = 2131441145;
    public static int tvProductLegacyDescription = 2131441175;
    public static int tvProductLegacyShippingSend = 2131441176;
    public static int tvProductLegacyValue = 2131441177;
    public static int tvReason = 2131441178;
    public static int tvShippingBanner = 2131441185;
    public static int tvStoriesProgressDescription = 2131441189;
    public static int tvStoriesProgressTitle = 2131441190;
    /**
     * tvTitle is separate from titleRow, titleLayout and the title*Congrats ids.
     */
    public static int tvTitle = 2131441198;
    /**
     * vwFloxSeparator and vwSeparator are consecutive, distinct ids.
     */
    public static int vwFloxSeparator = 2131441735;
    public static int vwSeparator = 2131441736;

    private CommonsId() {
    }
}
