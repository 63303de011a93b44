/*
 * Names int constants as public static fields of a class that has a private constructor. The
 * fields are not final, so they are set when the class initializes and can be reassigned by any
 * code. Callers read them at run time rather than inlining them, and none can be a switch case
 * label. Related names mostly sit next to each other, such as the card details, banner, skeleton
 * and ui_sort_activities groups.
 */
package com.quanerex.android.debit_credit_cards_eng.components;

public final class ViewIds {

    /**
     * Names mix camelCase and snake_case (amount next to spending_progress_bar and the ui_
     * entries), and a lookup has to match each name exactly as declared.
     */
    public static int amount = 2131428199;

    public static int andesTab = 2131428331;

    public static int cardInfo = 2131430029;

    public static int cardInfoSkeleton = 2131430032;

    public static int cardNameEvent = 2131430036;

    public static int cardNumberEvent = 2131430038;

    /**
     * The cardExpDate and cardSecCode fields come as Value, Title and Container sets, and the
     * dynamic and static groups further down repeat those sets under their own names and values.
     */
    public static int cardExpDateValue = 2131430018;

    public static int cardExpDateTitle = 2131430017;

    public static int cardExpDateContainer = 2131430016;

    public static int cardHolderName = 2131430027;

    public static int cardSecCodeTitle = 2131430052;

    public static int cardSecCodeValue = 2131430053;

    public static int cardSecCodeEvent = 2131430049;

    public static int cardSecCodeContainer = 2131430048;

    /**
     * cardSecCodeTimerBadge and timerCV each have a v2 counterpart a few entries below with a
     * different value, so code supporting both versions has to read the matching pair.
     */
    public static int cardSecCodeTimerBadge = 2131430050;

    public static int cvv = 2131431711;

    public static int timerCV = 2131440718;

    public static int cardSecCodeTimerBadgev2 = 2131430051;

    public static int timerCVv2 = 2131440719;

    public static int cardViewRowBanner = 2131430064;

    public static int cardNameValue = 2131430037;

    public static int containerCardName = 2131431306;

    public static int cardNumberValue = 2131430039;

    /**
     * cardNumberValue and cardNumberValueV2 hold different values. This suffix is an upper-case
     * V2, while most other variants use a lower-case v2, so names must be written exactly.
     */
    public static int cardNumberValueV2 = 2131430040;

    public static int containerCardNumber = 2131431307;

    public static int containerCardInfo = 2131431305;

    public static int cardActionRow = 2131429999;

    public static int cardActionRowImage = 2131430001;

    public static int cardActionRowButton = 2131430000;

    public static int cardActionRowPill = 2131430002;

    public static int abpCardActionPill = 2131427719;

    public static int bannerClose = 2131428840;

    public static int bannerImage = 2131428842;

    public static int bannerBadge = 2131428839;

    public static int bannerTitle = 2131428847;

    public static int bannerText = 2131428845;

    public static int bannerTextAction = 2131428846;

    public static int additionalDescription = 2131428058;

    public static int andesBadgePill = 2131428311;

    public static int linearButtons = 2131435373;

    public static int pbBannerRightImageLinearProgress = 2131437252;

    public static int message = 2131436161;

    public static int ivIcon = 2131434892;

    public static int ivClose = 2131434880;

    public static int layoutDescriptionRow = 2131435138;

    public static int layoutSwitchRow = 2131435147;

    public static int separator = 2131439634;

    public static int scrollIndicator = 2131439357;

    public static int touchableArea = 2131440943;

    public static int tvDefaultRowLabel = 2131441140;

    public static int tvDefaultSubRowLabel = 2131441141;

    public static int ivDefaultRowIcon = 2131434884;

    public static int ivDefaultRowChevron = 2131434883;

    public static int layoutDefaultRow = 2131435136;

    public static int tvTitle = 2131441198;

    public static int layoutDefaultRowContainer = 2131435137;

    public static int layoutDescriptionRowContainer = 2131435139;

    public static int tvSwitchRowLabel = 2131441194;

    public static int tvSwitchSubRowLabel = 2131441195;

    public static int switchIcon = 2131440345;

    public static int circleProgressBar = 2131430890;

    public static int spending_progress_bar = 2131440058;

    public static int rvScrollIndicator = 2131439178;

    public static int ivIndicator = 2131434896;

    public static int shimmerPill = 2131439728;

    public static int ivMessageIcon = 2131434903;

    public static int message_indicator_background_shape = 2131436181;

    public static int skeletonDefaultRow = 2131439891;

    public static int skeletonIcon = 2131439901;

    public static int skeletonIconBig = 2131439903;

    public static int cvCardContainer = 2131431699;

    public static int rootActivities = 2131439033;

    /**
     * From here, the ui_sort_activities_ entries and the two ui_shimmer_activities_ entries are
     * listed together, but each holds its own value.
     */
    public static int ui_sort_activities_title = 2131441497;

    public static int ui_sort_activities_recycler = 2131441488;

    public static int ui_sort_activities_shimmer = 2131441489;

    public static int ui_shimmer_activities_icon = 2131441470;

    public static int ui_shimmer_activities_item_status_badge = 2131441471;

    public static int ui_sort_activities_container = 2131441472;

    public static int ui_sort_activities_footer_icon = 2131441477;

    public static int ui_sort_activities_footer_label = 2131441478;

    public static int ui_sort_activities_item_icon = 2131441484;

    public static int ui_sort_activities_item_description = 2131441483;

    public static int ui_sort_activities_item_amount = 2131441480;

    public static int ui_sort_activities_item_data = 2131441481;

    public static int ui_sort_activities_item_date = 2131441482;

    public static int ui_sort_activities_item_additional_info = 2131441479;

    public static int ui_sort_activities_item_status = 2131441485;

    public static int ui_sort_activities_item_status_badge = 2131441486;

    public static int ui_sort_activities_item_status_circle = 2131441487;

    public static int ui_sort_activities_spending_container = 2131441491;

    public static int ui_sort_activities_spending_title = 2131441495;

    public static int ui_sort_activities_spending_subtitle = 2131441494;

    public static int ui_sort_activities_spending_hint = 2131441492;

    /**
     * The top, middle and bottom spending chevrons are three separate fields, so each position is
     * addressed on its own.
     */
    public static int ui_sort_activities_spending_top_chevron = 2131441496;

    public static int ui_sort_activities_spending_middle_chevron = 2131441493;

    public static int ui_sort_activities_spending_bottom_chevron = 2131441490;

    public static int ui_sort_activities_empty_icon = 2131441475;

    public static int ui_sort_activities_empty_title = 2131441476;

    public static int ui_sort_activities_empty_description = 2131441474;

    public static int ui_sort_activities_empty_action = 2131441473;

    public static int tabActivity = 2131440374;

    public static int floxTabsActivities = 2131433400;

    public static int shorcutPulse = 2131439753;

    public static int badgeIvFreezeScreen = 2131428754;

    public static int containerFreezeScreen = 2131431318;

    public static int tvFreezeScreen = 2131441149;

    public static int ivFreezeScreen = 2131434888;

    public static int guidelineFreezeStart = 2131433790;

    public static int guidelineFreezeEnd = 2131433789;

    /**
     * touchableArea and touchableAreaBottom, hiddenData and hiddenDataBottom, and frameLayoutEye
     * and frameLayoutEyeBottom each hold different values, so a Bottom field is never an alias of
     * its counterpart.
     */
    public static int touchableAreaBottom = 2131440944;

    public static int hiddenData = 2131433937;

    public static int hiddenAmount = 2131433936;

    public static int hiddenDataBottom = 2131433938;

    public static int ivRowBannerIcon = 2131434913;

    public static int shimmerRowBannerIcon = 2131439730;

    public static int tvRowBannerLabel = 2131441180;

    public static int chevronRowBanner = 2131430728;

    public static int backgroundImage = 2131428737;

    public static int rootCarousel = 2131439036;

    public static int rootDynamicCarousel = 2131439038;

    public static int rootRowBanner = 2131439048;

    public static int shimmerCarouselBadge = 2131439708;

    public static int tvCarousel = 2131441129;

    public static int ivCarousel = 2131434873;

    public static int chevronCarousel = 2131430726;

    public static int shimmerBackgroundImage = 2131439707;

    public static int shimmerCarouselItem = 2131439709;

    public static int viewPager = 2131441651;

    public static int layoutDynamicCarousel = 2131435140;

    public static int constraint_shortcuts = 2131431202;

    public static int andesMessage = 2131428324;

    public static int clTabsActivities = 2131430925;

    public static int tvCarouselTitle = 2131441130;

    public static int btCarouselLabel = 2131429758;

    public static int btPrimary = 2131429766;

    public static int lineSeparator = 2131435359;

    public static int baseCardRealEstate = 2131428896;

    public static int rootLinearContainer = 2131439041;

    public static int shimmerDefaultRow = 2131439712;

    public static int skeletonLinearButtons = 2131439907;

    public static int shimmerLinearButtons = 2131439724;

    public static int ivBackgroundLinearButton = 2131434867;

    public static int viewSkeletonLinearButtonsTitle = 2131441656;

    public static int cardInfoContainer = 2131430030;

    /**
     * dynamicContainerCardInfo and the dynamicCard fields after it have v2 counterparts further
     * down with their own values, and the static v2 group sits between the two sets.
     */
    public static int dynamicContainerCardInfo = 2131432708;

    public static int dynamicCardExpDateTitle = 2131432696;

    public static int dynamicCardExpDateValue = 2131432698;

    public static int dynamicCardExpDateContainer = 2131432694;

    public static int dynamicCardSecCodeTitle = 2131432702;

    public static int dynamicCardSecCodeValue = 2131432704;

    public static int dynamicCardSecCodeContainer = 2131432700;

    public static int dynamicCardTimmerProgressBar = 2131432707;

    public static int dynamicCardTimmerContainerv2 = 2131432706;

    /**
     * The static names exist only in v2 form in this class, unlike the dynamic names, which appear
     * both with and without the v2 suffix.
     */
    public static int staticCardSecCodeContainerv2 = 2131440139;

    public static int staticCardSecCodeTitlev2 = 2131440140;

    public static int staticCardSecCodeValuev2 = 2131440141;

    public static int staticCardExpDateContainerv2 = 2131440136;

    public static int staticCardExpDateTitlev2 = 2131440137;

    public static int staticCardExpDateValuev2 = 2131440138;

    public static int staticContainerCardInfov2 = 2131440142;

    public static int dynamicContainerCardInfov2 = 2131432709;

    public static int dynamicCardSecCodeContainerv2 = 2131432701;

    public static int dynamicCardSecCodeTitlev2 = 2131432703;

    public static int dynamicCardSecCodeValuev2 = 2131432705;

    public static int dynamicCardExpDateContainerv2 = 2131432695;

    public static int dynamicCardExpDateTitlev2 = 2131432697;

    public static int dynamicCardExpDateValuev2 = 2131432699;

    public static int ctHightlightedContainer = 2131431616;

    public static int frameLayoutEyeBottom = 2131433525;

    public static int decimalAmount = 2131431996;

    public static int cardContainer = 2131430008;

    public static int debitType = 2131431982;

    public static int cardInfoView = 2131430033;

    public static int realEstate = 2131438445;

    public static int miniCardView = 2131436224;

    public static int cardsBadgeBannerIconImageview = 2131430230;

    public static int cardsBadgeBannerTextContainerLayout = 2131430232;

    public static int cardsBadgeBannerTitleTextView = 2131430233;

    public static int cardsBadgeBannerSubtitleTextView = 2131430231;

    public static int cardsBadgeBannerButtonAndesButton = 2131430229;

    public static int cardsBadgeBannerAndesMoneyAmount = 2131430228;

    public static int cardsBadgeBannerAndesBadgePill = 2131430227;

    public static int underlappingRowTitle = 2131441526;

    public static int underlappingRowView = 2131441527;

    public static int cardView = 2131430058;

    public static int tvConfigurable = 2131441135;

    public static int constraintContainerCardBanner = 2131431188;

    public static int cardViewBanner = 2131430059;

    public static int ivBannerRightImage = 2131434869;

    public static int tvBannerRightImageOverline = 2131441120;

    public static int tvBannerRightImageTitle = 2131441121;

    public static int tvBannerRightImageLink = 2131441119;

    public static int clBannerRightImageContainer = 2131430904;

    public static int clSelectorMessageLayout = 2131430923;

    public static int cvBannerRightImageCard = 2131431698;

    public static int clPhysicalCardContainer = 2131430921;

    public static int shimmerContainerPhysicalCard = 2131439711;

    public static int clPhysicalBannerContent = 2131430920;

    public static int imgBackgroundPhysicalCard = 2131434247;

    public static int imgLeftPhysicalLogo = 2131434251;

    public static int imgRightPhysicalCardPayment = 2131434254;

    public static int blurringViewContainer = 2131429587;

    public static int blurColorFilter = 2131429585;

    public static int colorFilter = 2131431019;

    public static int cvContainerSelectorMessage = 2131431700;

    public static int clContainerSelectorMessage = 2131430908;

    public static int ivSelectorMessageImg = 2131434916;

    public static int pillSelectorMessage = 2131437340;

    public static int tvSelectorMessageTitle = 2131441184;

    public static int tvSelectorMessageDescription = 2131441183;

    public static int ivSelectorMessageCloseButton = 2131434915;

    public static int ivSelectorMessageIndicator = 2131434917;

    public static int llSelectorMessageActionButtons = 2131435451;

    /**
     * Each skeleton field has a skeletonShimmer partner with the same suffix (CardName,
     * CardNumber, Date, Cvv, CardPaymentMethod), and every pair holds two different values.
     */
    public static int skeletonCardName = 2131439885;

    public static int skeletonCardNumber = 2131439886;

    public static int skeletonDate = 2131439890;

    public static int skeletonCvv = 2131439889;

    public static int skeletonCardPaymentMethod = 2131439887;

    public static int skeletonShimmerCardName = 2131439912;

    public static int skeletonShimmerCardNumber = 2131439913;

    public static int skeletonShimmerDate = 2131439916;

    public static int skeletonShimmerCvv = 2131439915;

    public static int skeletonShimmerCardPaymentMethod = 2131439914;

    public static int cardPaymentMethodImage = 2131430042;

    public static int clLinearButtonsLayouts = 2131430915;

    /**
     * ccvStaticCl, ccvDynamicCl and ccvStaticv2 use a ccv prefix that differs from the cvv in the
     * cvv field above, and callers must use each spelling as declared.
     */
    public static int ccvStaticCl = 2131430632;

    public static int ccvDynamicCl = 2131430631;

    public static int ccvStaticv2 = 2131430633;

    public static int rootHightlightedRow = 2131439039;

    public static int insideContainer = 2131434501;

    public static int rootMessage = 2131439042;

    public static int cvSquareCarouselItem = 2131431704;

    public static int ivRemoteImage = 2131434909;

    public static int pulse = 2131438061;

    public static int title = 2131440766;

    public static int rvButtonActions = 2131439172;

    public static int tvSubtitle = 2131441191;

    /**
     * The four fallback fields (container, image, text, button) are separate entries with distinct
     * values.
     */
    public static int fallbackContainer = 2131433206;

    public static int fallbackImage = 2131433207;

    public static int fallbackText = 2131433208;

    public static int fallbackButton = 2131433204;

    public static int bannerOfferCardImage = 2131428844;

    public static int cardPaymentMethodImageRight = 2131430043;

    public static int tvPrimary = 2131441174;

    public static int semaphore_status = 2131439611;

    public static int bpStatus = 2131429729;

    public static int bpDotOff = 2131429728;

    public static int llOptionsList = 2131435450;

    public static int genericTextContainer = 2131433684;

    public static int messageContainer = 2131436164;

    public static int badgePillPhysicalCard = 2131428756;

    public static int button = 2131429855;

    public static int carousel = 2131430269;

    public static int containerPaymentMethod = 2131431331;

    public static int frameActionRow = 2131433522;

    public static int frameLayoutEye = 2131433524;

    public static int ivCarouselBadge = 2131434874;

    public static int ivIconBig = 2131434893;

    public static int ivSwitchRowIcon = 2131434928;

    public static int layoutImageContainer = 2131435142;

    public static int rootBanner = 2131439034;

    public static int shimmerIcon = 2131439717;

    public static int shimmerIconBig = 2131439719;

    public static int shimmerImgLeft = 2131439722;

    public static int shimmerImgRight = 2131439723;

    public static int shimmerMessageIcon = 2131439727;

    public static int shimmerSwitchRow = 2131439731;

    public static int textView = 2131440530;

    public static int tvButtonActionLabel = 2131441124;

    /**
     * Every member is static, so the empty private constructor only keeps other classes from
     * creating instances.
     */
    private ViewIds() {

    }
}
