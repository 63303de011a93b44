/*
 * Collects 160 named integer constants in a static-only holder that cannot be instantiated. Each
 * value is larger than the one on the line above, from 2131427865 at the top to 2131441987 at the
 * bottom, so listing order matches numeric order. Unlike the neighbouring holders, the run has
 * gaps, such as 2131427865 to 2131428318 between the first two fields. Names mix camelCase and
 * snake_case and are used exactly as written, and the values do not overlap with those in
 * LayoutIds or StringIds.
 */
package com.quanerex.android.nfcpayments.flows;

/**
 * Suppresses the listed warnings for the whole class, including unused-member warnings, because no
 * field is read inside it.
 */
@SuppressWarnings({"unused", "squid:S1214"})
public final class ViewIds {

    // Private constructor with no body: the class is final and holds only static fields, so no
    // instance is needed to reach them.
    private ViewIds() {
    }

    // These are static, non-final fields: other classes read the live value rather than a
    // compile-time copy, the values cannot be switch case labels, and an assignment anywhere
    // changes what every later reader sees.
    public static int actionButton = 2131427865;
    public static int andesCardContainer = 2131428318;
    public static int andes_message_container = 2131428496;
    public static int background_container = 2131428743;
    // base_error_view, its container and its left button take consecutive values 2131428905 to
    // 2131428907, then the run skips to 2131428910 for base_layout_view.
    public static int base_error_view = 2131428905;
    public static int base_error_view_container = 2131428906;
    public static int base_error_view_left_button = 2131428907;
    public static int base_layout_view = 2131428910;
    public static int base_loading_spinner = 2131428911;
    public static int buttonSkeletonView = 2131429878;
    public static int button_hub = 2131429904;
    public static int canvasAnimationNfcCardHold = 2131429987;
    public static int canvasAnimationNfcTokenDelay = 2131429988;
    public static int cardHoldTitleTextView = 2131430026;
    public static int congrats_constraint = 2131431116;
    public static int congrats_subtitle = 2131431157;
    public static int congrats_title = 2131431158;
    // container, and further down left and right, are generic names in one flat namespace; Java
    // rejects a second field with the same name, so a new screen needing a similar view must use a
    // distinct name.
    public static int container = 2131431298;
    public static int container_onboarding_static_main = 2131431390;
    public static int content_modal_frame = 2131431442;
    public static int crossellingButtons = 2131431596;
    public static int crossellingCarousel = 2131431597;
    public static int crossellingCloseButton = 2131431598;
    public static int crossellingDescription = 2131431599;
    public static int crossellingSkeleton = 2131431600;
    public static int crossellingTitle = 2131431601;
    public static int currentlyDisplayedView = 2131431641;
    // The six expiredLuk fields run without a gap from 2131433124 to 2131433129, then firstRow
    // jumps to 2131433311.
    public static int expiredLukContinueButton = 2131433124;
    public static int expiredLukMainImage = 2131433125;
    public static int expiredLukSubtitle = 2131433126;
    public static int expiredLukTitle = 2131433127;
    public static int expiredLukleftHeaderButton = 2131433128;
    public static int expiredLukrightHeaderButton = 2131433129;
    public static int firstRow = 2131433311;
    public static int genericCongratsBackgroundContainer = 2131433671;
    public static int genericCongratsSubtitle = 2131433672;
    public static int genericCongratsTitle = 2131433673;
    public static int guideline = 2131433782;
    public static int headerMainImageSkeleton = 2131433847;
    public static int headerTextViewSkeleton = 2131433851;
    public static int hubAndesMessage = 2131434049;
    public static int hubAppbarText = 2131434050;
    public static int hubButtonsFrame = 2131434051;
    public static int hubEnrollmentCompletedButton = 2131434052;
    public static int hubFeedback = 2131434053;
    public static int hubFeedbackButton = 2131434054;
    public static int hubFeedbackTitle = 2131434055;
    public static int hubHeaderTextView = 2131434056;
    public static int hubLayoutSkeletonContainer = 2131434057;
    public static int hubLayoutViewContainer = 2131434058;
    public static int hubLeftHeaderButton = 2131434059;
    public static int hubMainButton = 2131434060;
    public static int hubRightHeaderButton = 2131434061;
    // The hub fields count up by one from 2131434049 through 2131434061, then this one jumps to
    // 2131434064, leaving 2131434062 and 2131434063 unused in this class.
    public static int hubStepsRecyclerView = 2131434064;
    public static int hubTapAndPayMessage = 2131434065;
    public static int hubTapAndPayMessageContainer = 2131434066;
    public static int iconLayout = 2131434098;
    public static int illustrationContainer = 2131434163;
    // The ten informative fields take consecutive values 2131434392 through 2131434401, which
    // keeps informativeScreenMainImageShimmer (2131434400) distinct from
    // informativeMainImageShimmer (2131434395).
    public static int informativeButton = 2131434392;
    public static int informativeContainerButtons = 2131434393;
    public static int informativeMainImageContainer = 2131434394;
    public static int informativeMainImageShimmer = 2131434395;
    public static int informativeMainImageView = 2131434396;
    public static int informativeRecyclerView = 2131434397;
    public static int informativeRightActionButton = 2131434398;
    public static int informativeScreenMainImage = 2131434399;
    public static int informativeScreenMainImageShimmer = 2131434400;
    public static int informativeTitleTextView = 2131434401;
    public static int left = 2131435236;
    public static int leftHeaderButtonSkeleton = 2131435245;
    public static int linearProgressIndicator = 2131435382;
    // mainImageShimmer (2131435890) and shimmerMainImage further down (2131439725) are separate
    // fields with different values despite the similar words, so swapping one for the other reads
    // a different number.
    public static int mainImageShimmer = 2131435890;
    public static int mainImageShimmerSkeleton = 2131435891;
    public static int mainImageView = 2131435892;
    public static int motion_Hub = 2131436404;
    public static int nfcTokenDelaySubtitleTextView = 2131436659;
    public static int nfcTokenDelayTitleTextView = 2131436660;
    public static int nfcpaymentsCongratsButton = 2131436669;
    public static int nfcpaymentsCrossGenericCongrats = 2131436670;
    public static int nfcpaymentsGenericCongratsImage = 2131436671;
    public static int nfcpaymentsInformativeTitle = 2131436672;
    // The nfcpayments_andes_card and feedback fields run from 2131436673 to 2131436680, then
    // nfcpayments_congrats_image resumes at 2131436686 after a gap of five.
    public static int nfcpayments_andes_card_first_container = 2131436673;
    public static int nfcpayments_andes_card_hyperlink = 2131436674;
    public static int nfcpayments_andes_card_hyperlink_container = 2131436675;
    public static int nfcpayments_andes_card_image = 2131436676;
    public static int nfcpayments_andes_card_subtitle = 2131436677;
    public static int nfcpayments_andes_card_title = 2131436678;
    public static int nfcpayments_andes_feedback_container = 2131436679;
    public static int nfcpayments_andes_feedback_loading_spinner = 2131436680;
    public static int nfcpayments_congrats_image = 2131436686;
    public static int nfcpayments_cross_congrats = 2131436687;
    // Despite sharing the nfcpayments_flows_activity prefix used in LayoutIds, this value,
    // 2131436688, lies outside that holder's range of 2131627707 to 2131627738, so a value from
    // one holder never equals one from the other.
    public static int nfcpayments_flows_activity_andes_divider = 2131436688;
    public static int nfcpayments_flows_activity_andes_icon_shape = 2131436689;
    public static int nfcpayments_flows_constraintlayout = 2131436690;
    public static int nfcpayments_simple_button = 2131436695;
    public static int oOStrategyButtonContainer = 2131436817;
    public static int oOStrategyCloseButton = 2131436818;
    public static int oOStrategyDescriptionText = 2131436819;
    public static int oOStrategyInfoContainer = 2131436820;
    public static int oOStrategyMainImage = 2131436821;
    public static int oOStrategyMessage = 2131436822;
    public static int oOStrategyTitleText = 2131436823;
    public static int okButtonSkeleton = 2131436860;
    // The seven oOStrategy fields above are consecutive, but the onboarding fields skip values:
    // 2131436884 is followed by 2131436886 and 2131436888, so no value here can be inferred from
    // its neighbour.
    public static int onboardingCloseButton = 2131436884;
    public static int onboardingHeaderTextView = 2131436886;
    public static int onboardingMainImage = 2131436888;
    public static int onboardingNfcLayoutViewContainer = 2131436889;
    public static int onboardingNfcSkeletonLayoutSkeletonContainer = 2131436890;
    public static int onboardingOkButton = 2131436891;
    public static int onboardingRecyclerView = 2131436894;
    public static int onboardingStoriesBadgeIcon = 2131436896;
    public static int onboardingStoriesProgressCanvas = 2131436897;
    public static int onboardingStoriesProgressDescription = 2131436898;
    public static int onboardingStoriesProgressImage = 2131436899;
    public static int onboardingStoriesProgressTitle = 2131436900;
    public static int outOfStrategyContainer = 2131437055;
    public static int payHubButton = 2131437122;
    public static int primaryButton = 2131437777;
    public static int productDescription = 2131437805;
    public static int productImageCanvas = 2131437807;
    public static int productInstallments = 2131437808;
    public static int productPrice = 2131437809;
    public static int productShipping = 2131437810;
    public static int productShippingImage = 2131437811;
    public static int right = 2131438969;
    public static int secondRow = 2131439442;
    public static int secondaryButton = 2131439478;
    // The four shimmer header-button fields share the consecutive block 2131439713 to 2131439716.
    public static int shimmerExpiredLukLeftHeaderButton = 2131439713;
    public static int shimmerExpiredLukRightHeaderButton = 2131439714;
    public static int shimmerHubLeftHeaderButton = 2131439715;
    public static int shimmerHubRightHeaderButton = 2131439716;
    public static int shimmerMainImage = 2131439725;
    public static int shippingContainer = 2131439751;
    public static int skeleton_card1 = 2131439934;
    public static int skeleton_description = 2131439936;
    public static int skeleton_product_description = 2131439944;
    public static int skeleton_product_image = 2131439945;
    public static int skeleton_product_installments = 2131439946;
    public static int skeleton_product_price = 2131439947;
    public static int skeleton_title = 2131439952;
    public static int skeleton_title_2 = 2131439953;
    public static int stepIcon = 2131440166;
    public static int stepIconShimmer = 2131440167;
    public static int stepTextView = 2131440170;
    public static int storiesCloseButton = 2131440211;
    public static int subtitleTextView = 2131440257;
    public static int successIconImageView = 2131440272;
    // The nine tap2pause fields run unbroken from 2131440426 to 2131440434, and thirdRow follows
    // at 2131440685.
    public static int tap2pause_button = 2131440426;
    public static int tap2pause_button_container = 2131440427;
    public static int tap2pause_center_image = 2131440428;
    public static int tap2pause_help_button = 2131440429;
    public static int tap2pause_loading_indicator = 2131440430;
    public static int tap2pause_main_container = 2131440431;
    public static int tap2pause_title = 2131440432;
    public static int tap2pause_title_skeleton = 2131440433;
    public static int tap2pause_toolbar = 2131440434;
    public static int thirdRow = 2131440685;
    public static int titleSkeletonView = 2131440795;
    public static int titleTextView = 2131440799;
    // This is the last and largest value in the class, 2131441987; a field appended below it with
    // a larger value keeps the top-to-bottom ascending order.
    public static int warningIconImageView = 2131441987;
}
