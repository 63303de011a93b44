/*
 * Holds integer view ids as public static fields, read without an instance. Look-alike names such
 * as flErrorView and fl_error_view carry different values and cannot be swapped. Within related
 * runs the values rise in the order the names sort as strings, and uppercase letters sort before
 * the underscore.
 */
package com.mercadopago.android.isp.point.softpos;

/**
 * View ids keeper.
 */
public final class ViewIds {
    /**
     * Values do not follow declaration order: body_container is 2131429600, and
     * dont_miss_to_get_payments, declared next, is 2131432634.
     */
    public static int body_container = 2131429600;
    public static int dont_miss_to_get_payments = 2131432634;
    public static int container_error_fragment = 2131431371;
    /**
     * As strings these sort guideline (2131433782), guidelineHalf (2131433791), guideline_center
     * (2131433802).
     */
    public static int guidelineHalf = 2131433791;
    public static int guideline_center = 2131433802;
    public static int guideline = 2131433782;
    public static int main = 2131435878;

    public static int shimmer = 2131439706;
    /**
     * The skeleton_ ids run from 2131439934 (skeleton_card1) to 2131439955 (skeleton_title_point)
     * in name order, including skeleton_description and the skeleton_product_ fields below; values
     * such as 2131439935 are used by no field here.
     */
    public static int skeleton_card1 = 2131439934;
    public static int skeleton_title = 2131439952;
    public static int skeleton_point_image = 2131439943;
    public static int skeleton_title_2 = 2131439953;
    public static int skeleton_title_point = 2131439955;
    public static int skeleton_subtitle_point = 2131439951;
    public static int container_skeleton = 2131431403;
    public static int pointLinearlayout = 2131437473;
    public static int point_content_layout = 2131437515;
    public static int point_loading_layout = 2131437541;
    public static int cross_selling_title = 2131431594;
    public static int discover_point = 2131432573;
    public static int cross_selling_guideline = 2131431593;
    public static int contentLayout = 2131431422;

    /**
     * crossellingCarousel, crossellingDescription, crossellingSkeleton and crossellingTitle are
     * 2131431597, 2131431599, 2131431600 and 2131431601; the cross_selling_ and crossSelling
     * spellings are other ids.
     */
    public static int crossellingCarousel = 2131431597;
    public static int productDescription = 2131437805;
    public static int productInstallments = 2131437808;
    public static int crossellingDescription = 2131431599;
    public static int buttonKnowMore = 2131429868;
    public static int crossellingTitle = 2131431601;
    public static int payment_flow_fcu_linear_layout = 2131437154;
    public static int buttonDiscoverPoint = 2131429864;


    public static int acceptedCardsLottie = 2131427764;
    public static int available_since_android_10 = 2131428710;

    public static int itemContainer = 2131434783;
    public static int crossSellingImage = 2131431590;
    public static int productShippingImage = 2131437811;
    public static int productShipping = 2131437810;
    public static int shippingContainer = 2131439751;
    public static int productImage = 2131437806;
    public static int linearLayoutInstallments = 2131435379;
    public static int productPrice = 2131437809;
    public static int productConstraint = 2131437804;
    /**
     * textViewAmount, textViewEventTitle, textViewInstallments and textViewInstallmentsAmount take
     * 2131440532 to 2131440535 in name order.
     */
    public static int textViewAmount = 2131440532;
    public static int textViewInstallments = 2131440534;
    public static int textViewInstallmentsAmount = 2131440535;
    public static int tvNewPaymentTitle = 2131441169;
    public static int tvNewPaymentDescription = 2131441165;
    public static int loading = 2131435482;
    public static int loading_spinner = 2131435512;
    public static int cardTypeFeedbackView = 2131430056;
    /**
     * flErrorView is 2131433355 and fl_error_view is 2131433358; code must use the one matching
     * the view it targets.
     */
    public static int flErrorView = 2131433355;
    public static int fl_error_view = 2131433358;
    public static int cancelIcon = 2131429973;
    public static int btContinue = 2131429760;
    public static int cardReaderLottieAnimation = 2131430046;
    public static int readCardContainer = 2131438433;
    public static int container_card_reader = 2131431360;
    public static int btKnowMore = 2131429763;
    public static int cardReadTitle = 2131430045;
    public static int chooserOption = 2131430881;
    public static int connectDeviceFeedbackView = 2131431163;
    public static int connectDeviceLottieAnimation = 2131431164;
    public static int imgIcon = 2131434250;
    public static int tvTitle = 2131441198;
    public static int tvDescription = 2131441142;
    public static int connectDeviceRealEstatesView = 2131431169;
    public static int connectDeviceSeparator = 2131431170;
    /**
     * animationViewOuTtp is 2131428603; animationViewOuTtpSecond, declared far below, is
     * 2131428604.
     */
    public static int animationViewOuTtp = 2131428603;
    public static int include_pin_on_cots = 2131434343;
    public static int container_skeleton_ttp_loading = 2131431405;
    public static int cardTypeTitle = 2131430057;
    public static int gridOptions = 2131433750;
    public static int mainParentView = 2131435895;
    /**
     * These are declared in a different order but sort as LottieAnimation 2131428666, Subtitle
     * 2131428667, Title 2131428668.
     */
    public static int attestationLottieAnimation = 2131428666;
    public static int attestationTitle = 2131428668;
    public static int attestationSubtitle = 2131428667;
    public static int actionSecondary = 2131427872;
    public static int actionPrimary = 2131427870;

    public static int andesCardContainer = 2131428318;

    /**
     * softposBadgeNewPaymentCard through softpos_payment_progress fill 2131439994 to 2131440011
     * with no gap, 18 ids, with the mixed-case softpos names first and the three softpos_ names
     * last.
     */
    public static int softposChooserAmountViewItemTitle = 2131440000;

    public static int softposChooserAmountViewItemAmount = 2131439999;

    public static int softposChooserViewItemImage = 2131440003;

    public static int softposChooserChevron = 2131440001;

    public static int softposChooserViewItemBadge = 2131440002;

    public static int softposChooserViewItemTitle = 2131440004;

    /**
     * These three (2131430883 to 2131430885) are not the softposChooserViewItem ids above
     * (2131440002 to 2131440004).
     */
    public static int chooserViewItemBadge = 2131430883;

    public static int chooserViewItemImage = 2131430884;

    public static int chooserViewItemTitle = 2131430885;

    public static int softposFirstCardOption = 2131440006;

    public static int softposSecondCardOption = 2131440007;

    public static int softposThirdCardOption = 2131440008;

    /**
     * btnDoASimulation 2131429787, btnFirstOption 2131429788, btnPayWithPhone 2131429796 and
     * btnSecondOption 2131429798 follow name order, though they are declared apart.
     */
    public static int btnFirstOption = 2131429788;

    public static int btnSecondOption = 2131429798;

    public static int listOptions = 2131435418;

    public static int softpos_message_description = 2131440010;

    public static int softpos_load_message_title = 2131440009;

    public static int textViewOuTitle = 2131440537;

    public static int crossellingSkeleton = 2131431600;

    public static int softposContentLayout = 2131440005;

    public static int animationViewOuTtpSecond = 2131428604;

    public static int softposBadgeNewPaymentCard = 2131439994;

    public static int softposCardReaderAnimationContainer = 2131439995;

    public static int softposCardTypeItemChevron = 2131439996;

    public static int softposCardTypeItemImageView = 2131439997;

    public static int softposCardTypeItemText = 2131439998;

    public static int ttp_onboarding_container = 2131441112;

    /**
     * splashCongratsContainer and splashCongratsLottie are adjacent, 2131440073 and 2131440074;
     * congratsContainer is 2131431099.
     */
    public static int splashCongratsContainer = 2131440073;

    public static int congratsContainer = 2131431099;

    public static int splashCongratsLottie = 2131440074;

    public static int softpos_payment_progress = 2131440011;

    public static int btnDoASimulation = 2131429787;

    public static int btnPayWithPhone = 2131429796;

    public static int image_lottie = 2131434220;

    public static int skeleton_description = 2131439936;

    public static int skeleton_product_description = 2131439944;

    public static int skeleton_product_image = 2131439945;

    public static int skeleton_product_installments = 2131439946;

    public static int skeleton_product_price = 2131439947;

    public static int textViewEventTitle = 2131440533;

    public static int txtLoading = 2131441338;

    /**
     * The private constructor prevents instances; every field is static.
     */
    private ViewIds() {

    }
}
