/*
 * Holds named int values as public static fields of a final class whose private constructor keeps
 * it from being instantiated, so callers read them as ViewIds.name. Unlike LayoutIds, the values
 * do not rise down most of the file, but fields with a shared name stem often hold neighbouring
 * numbers, sometimes declared far apart. The fields are not final either: they are not
 * compile-time constants, each read fetches the current value, and any code with access may
 * reassign them.
 */
package com.quanerex.android.cardsengagement.floxwrapper;

public final class ViewIds {

    /**
     * Private constructor: no instance can be created from outside the class, and since the class
     * is final no subclass can be declared.
     */
    private ViewIds() {}

    /**
     * This value, 2131430249, and the two ...View2 and ...View3 fields below (2131430247 and
     * 2131430248) form a run of three consecutive numbers, while cards_engagement_card_infoView
     * sits six below at 2131430243.
     */
    public static int cards_engagement_flox_wrapper_title_component_id = 2131430249;
    public static int root_dialog = 2131439052;
    public static int cards_engagement_flox_wrapperView2 = 2131430247;
    public static int cards_engagement_flox_wrapperView3 = 2131430248;
    public static int listview_background_shape = 2131435443;
    public static int message_indicator_background_shape = 2131436181;
    public static int pulse = 2131438061;
    public static int cards_engagement_card_infoView = 2131430243;
    /**
     * The six staticCard...v2 fields here take 2131440136 to 2131440141 in scrambled order,
     * staticCardExpDateContainerv2 being the lowest, and staticContainerCardInfov2 right after
     * takes the next number, 2131440142.
     */
    public static int staticCardSecCodeTitlev2 = 2131440140;
    public static int staticCardSecCodeContainerv2 = 2131440139;
    public static int staticCardSecCodeValuev2 = 2131440141;
    public static int staticCardExpDateTitlev2 = 2131440137;
    public static int staticCardExpDateContainerv2 = 2131440136;
    public static int staticCardExpDateValuev2 = 2131440138;
    public static int staticContainerCardInfov2 = 2131440142;
    public static int amount = 2131428199;
    public static int decimalAmount = 2131431996;
    /**
     * The seven cardsBadgeBanner fields fill 2131430227 to 2131430233 with no gap and no repeat,
     * though listed out of order: AndesBadgePill 227, AndesMoneyAmount 228, ButtonAndesButton 229,
     * IconImageview 230, SubtitleTextView 231, TextContainerLayout 232, TitleTextView 233.
     */
    public static int cardsBadgeBannerTitleTextView = 2131430233;
    public static int cardsBadgeBannerSubtitleTextView = 2131430231;
    public static int cardsBadgeBannerAndesBadgePill = 2131430227;
    public static int cardsBadgeBannerTextContainerLayout = 2131430232;
    public static int cardsBadgeBannerButtonAndesButton = 2131430229;
    public static int cardsBadgeBannerIconImageview = 2131430230;
    public static int cardsBadgeBannerAndesMoneyAmount = 2131430228;
    public static int semaphore_status = 2131439611;
    public static int tvDesencrypt = 2131441144;
    public static int loadingAnimation = 2131435483;
    public static int cardPaymentMethodImage = 2131430042;
    public static int spinnerLimits = 2131440065;
    /**
     * ccvStaticv2 (2131430633) is one above ccvStaticCl (2131430632), which is one above
     * ccvDynamicCl (2131430631); the three are consecutive although declared in different groups.
     */
    public static int ccvStaticv2 = 2131430633;
    /**
     * These four skeleton fields take 2131439886, 2131439885, 2131439890 and 2131439889;
     * skeletonCardPaymentMethod near the end holds 2131439887 and skeletonDefaultRow holds
     * 2131439891.
     */
    public static int skeletonCardNumber = 2131439886;
    public static int skeletonCardName = 2131439885;
    public static int skeletonDate = 2131439890;
    public static int skeletonCvv = 2131439889;
    /**
     * cardNameEvent 2131430036, cardNameValue 2131430037, cardNumberEvent 2131430038,
     * cardNumberValue 2131430039 and this field at 2131430040 form one consecutive run, though the
     * Event and plain Value number fields are declared near the end of the file.
     */
    public static int cardNumberValueV2 = 2131430040;
    public static int cardNameValue = 2131430037;
    public static int cardNameEvent = 2131430036;
    /**
     * The three cardExpDate fields hold 2131430016, 2131430017 and 2131430018, rising in the order
     * declared.
     */
    public static int cardExpDateContainer = 2131430016;
    public static int cardExpDateTitle = 2131430017;
    public static int cardExpDateValue = 2131430018;
    /**
     * The cardSecCode fields run from 2131430048 to 2131430053: Container, Event, TimerBadge
     * (declared later, 050), TimerBadgev2 (declared earlier, 051), Title, Value.
     */
    public static int cardSecCodeContainer = 2131430048;
    public static int cardSecCodeTitle = 2131430052;
    public static int cardSecCodeValue = 2131430053;
    public static int cardSecCodeEvent = 2131430049;
    public static int dropdown_selector = 2131432685;
    public static int stepProgressBar = 2131440169;
    public static int rvAccountInfoItems = 2131439171;
    public static int rvScrollIndicator = 2131439178;
    public static int tvFooterTitle = 2131441148;
    public static int clContainerSelectorMessage = 2131430908;
    /**
     * Together with ivSelectorMessageCloseButton below (2131434915) and ivSelectorMessageIndicator
     * much later (2131434917), this value 2131434916 completes a run of three.
     */
    public static int ivSelectorMessageImg = 2131434916;
    public static int tvSelectorMessageTitle = 2131441184;
    public static int tvSelectorMessageDescription = 2131441183;
    public static int pillSelectorMessage = 2131437340;
    public static int ivSelectorMessageCloseButton = 2131434915;
    public static int scrollIndicator = 2131439357;
    public static int btSaveLimits = 2131429768;
    public static int btMessage = 2131429764;
    public static int carousel = 2131430269;
    public static int andesButton = 2131428315;
    public static int dynamicContainerCardInfo = 2131432708;
    /**
     * These six dynamicCard... fields use only even values, 2131432704 down to 2131432694 in steps
     * of two; their ...v2 counterparts further down take the odd values 2131432705 to 2131432695,
     * and dynamicCardTimmerContainerv2, dynamicCardTimmerProgressBar, dynamicContainerCardInfo and
     * dynamicContainerCardInfov2 take 2131432706 to 2131432709, so 16 fields cover 2131432694 to
     * 2131432709 without a gap.
     */
    public static int dynamicCardSecCodeValue = 2131432704;
    public static int dynamicCardSecCodeTitle = 2131432702;
    public static int dynamicCardSecCodeContainer = 2131432700;
    public static int dynamicCardExpDateValue = 2131432698;
    public static int dynamicCardExpDateTitle = 2131432696;
    public static int dynamicCardExpDateContainer = 2131432694;
    public static int separator = 2131439634;
    public static int btCarouselLabel = 2131429758;
    public static int underlappingRowView = 2131441527;
    public static int underlappingRowTitle = 2131441526;
    public static int pbBannerRightImageLinearProgress = 2131437252;
    public static int clParentContainerLoadingAnimation = 2131430919;
    public static int cardSecCodeTimerBadgev2 = 2131430051;
    /**
     * timerCVv2 near the end of the file holds the next value, 2131440719.
     */
    public static int timerCV = 2131440718;
    public static int cvv = 2131431711;
    public static int debitType = 2131431982;
    public static int clPhysicalBannerContent = 2131430920;
    public static int ivClose = 2131434880;
    /**
     * The gamification_ fields here and later together fill 2131433657 to 2131433666, one value
     * each for ten fields: card_body_content 657, card_body_description 658, card_body_divider
     * 659, card_body_pill 660, card_header 661, card_header_image 662, card_header_title 663,
     * card_link_container 664, link_chevron_icon 665, link_text 666.
     */
    public static int gamification_card_body_divider = 2131433659;
    public static int gamification_card_header = 2131433661;
    public static int gamification_card_header_image = 2131433662;
    public static int gamification_card_header_title = 2131433663;
    public static int insideContainer = 2131434501;

    public static int ccvStaticCl = 2131430632;
    public static int tvNumber = 2131441173;
    public static int tvBannerLabel = 2131441118;
    public static int tvBannerRightImageOverline = 2131441120;
    public static int ivIcon = 2131434892;
    public static int touchableArea = 2131440943;
    public static int btAccountInfo = 2131429751;
    public static int cvBannerRightImageCard = 2131431698;
    public static int linearButtons = 2131435373;
    public static int miniCardView = 2131436224;
    public static int floxTabsActivities = 2131433400;
    public static int badgeIvFreezeScreen = 2131428754;
    public static int ivIndicator = 2131434896;
    public static int tvBannerRightImageTitle = 2131441121;
    public static int btAlter = 2131429754;
    public static int btDescription = 2131429761;
    public static int message = 2131436161;
    public static int bannerTitle = 2131428847;
    public static int skeletonIcon = 2131439901;
    public static int shimmerIconBig = 2131439719;
    public static int dynamicCardTimmerProgressBar = 2131432707;
    public static int ivDefaultRowIcon = 2131434884;
    public static int ivBannerRightImage = 2131434869;
    public static int layoutImageContainer = 2131435142;
    public static int ctHightlightedContainer = 2131431616;
    public static int circleProgressBar = 2131430890;
    public static int rectangle = 2131438541;
    public static int skeletonShimmerCardPaymentMethod = 2131439914;
    public static int btSecondaryDescription = 2131429770;
    public static int tvCarousel = 2131441129;
    /**
     * Each ...v2 field in this run is exactly one above its counterpart without v2; for example
     * dynamicCardSecCodeValuev2 is 2131432705 against 2131432704 for dynamicCardSecCodeValue.
     */
    public static int dynamicCardSecCodeValuev2 = 2131432705;
    public static int dynamicCardSecCodeTitlev2 = 2131432703;
    public static int dynamicCardSecCodeContainerv2 = 2131432701;
    public static int dynamicCardExpDateValuev2 = 2131432699;
    public static int dynamicCardExpDateTitlev2 = 2131432697;
    public static int dynamicCardExpDateContainerv2 = 2131432695;
    public static int dynamicContainerCardInfov2 = 2131432709;
    public static int tvHeaderTitle = 2131441155;
    public static int fallbackImage = 2131433207;
    public static int button = 2131429855;
    public static int bodySeparator = 2131429596;
    public static int btPrimary = 2131429766;
    public static int bannerText = 2131428845;
    public static int ivCarouselBadge = 2131434874;
    public static int dynamicCardTimmerContainerv2 = 2131432706;

    public static int tvCarouselTitle = 2131441130;
    public static int tvDescriptionBox = 2131441143;
    public static int btCancelLimits = 2131429757;
    public static int backgroundImage = 2131428737;
    public static int ivChevron = 2131434876;
    public static int tagViewColor = 2131440402;
    public static int colorFilter = 2131431019;
    public static int skeletonIconBig = 2131439903;
    public static int shimmerIcon = 2131439717;
    public static int ivMapPill = 2131434902;
    public static int constraint = 2131431185;
    public static int shimmerDefaultRow = 2131439712;
    public static int fallbackButton = 2131433204;
    public static int tvNipBox = 2131441170;
    /**
     * cardActionRow 2131429999, cardActionRowButton 2131430000, cardActionRowImage 2131430001 and
     * cardActionRowPill 2131430002 are consecutive, with the last three declared much further
     * down.
     */
    public static int cardActionRow = 2131429999;
    public static int bodyText = 2131429597;
    public static int bodyContainer = 2131429589;
    public static int additionalDescription = 2131428058;
    public static int skeletonShimmerCvv = 2131439915;
    public static int tvMessageBody = 2131441164;
    public static int shimmerCarouselBadge = 2131439708;
    public static int containerCardInfo = 2131431305;
    public static int viewPager = 2131441651;
    public static int tvStaticBannerLabel = 2131441187;
    public static int tvSwitchSubRowLabel = 2131441195;
    public static int ccvDynamicCl = 2131430631;
    public static int mapInfoLayout = 2131435945;
    public static int bannerBadge = 2131428839;
    public static int hiddenDataBottom = 2131433938;
    public static int cardInfoContainer = 2131430030;
    public static int shimmerCarouselItem = 2131439709;
    public static int bannerTextAction = 2131428846;
    public static int roundedbuttonText = 2131439068;
    public static int roundedButtonImage = 2131439062;
    public static int clNFCBottomSheet = 2131430918;
    public static int bannerClose = 2131428840;
    public static int ivMainImage = 2131434900;
    public static int skeletonDefaultRow = 2131439891;
    public static int tvBannerRightImageLink = 2131441119;
    public static int constraintContainerCardBanner = 2131431188;
    public static int cvSquareCarouselItem = 2131431704;
    public static int tvStaticBannerText = 2131441188;
    public static int hiddenAmount = 2131433936;
    public static int tvMapInfoLabel = 2131441163;
    public static int clBannerRightImageContainer = 2131430904;
    public static int clSelectorMessageLayout = 2131430923;

    public static int switchIcon = 2131440345;
    public static int bannerOfferCardImage = 2131428844;
    public static int customBrickLayout = 2131431643;
    public static int ivCircleSshimmer = 2131434879;
    public static int tvText = 2131441196;
    public static int frameLayoutEye = 2131433524;
    public static int ivBadge = 2131434868;
    public static int cardViewRowBanner = 2131430064;
    /**
     * Each field whose name ends in Bottom is one above its partner: touchableArea 2131440943 and
     * this 2131440944, frameLayoutEye 2131433524 and frameLayoutEyeBottom 2131433525, hiddenData
     * 2131433937 and hiddenDataBottom 2131433938.
     */
    public static int touchableAreaBottom = 2131440944;
    public static int containerPaymentMethod = 2131431331;
    public static int rootDynamicCarousel = 2131439038;

    public static int layoutTitleValueContainer = 2131435148;
    public static int layoutDefaultRowContainer = 2131435137;
    /**
     * Row and container pair off one number apart: layoutDefaultRow 2131435136 with
     * layoutDefaultRowContainer 2131435137, and layoutDescriptionRow 2131435138 with
     * layoutDescriptionRowContainer 2131435139.
     */
    public static int layoutDefaultRow = 2131435136;
    public static int layoutDescriptionRowContainer = 2131435139;
    public static int layoutDescriptionRow = 2131435138;
    /**
     * Every root... field lies between rootActivities (2131439033) and root_dialog (2131439052),
     * but with gaps, so a value cannot be worked out from its name.
     */
    public static int rootHightlightedRow = 2131439039;
    public static int layoutSwitchRow = 2131435147;
    public static int ivSwitchRowIcon = 2131434928;
    public static int rootNumberSelector = 2131439047;
    public static int shimmerSwitchRow = 2131439731;
    public static int tvSwitchRowLabel = 2131441194;
    public static int rootCarousel = 2131439036;
    public static int chevronCarousel = 2131430726;
    public static int shimmerMessageIcon = 2131439727;
    public static int shimmerImage = 2131439721;
    public static int rootNfcBanner = 2131439046;
    public static int chevronBanner = 2131430725;
    public static int rootActivities = 2131439033;
    public static int layoutDynamicCarousel = 2131435140;
    public static int tvCustomLabel = 2131441139;
    public static int ivCustomTitleIcon = 2131434882;
    public static int ivCarousel = 2131434873;
    public static int tvSubtitle = 2131441191;
    public static int rootRowBanner = 2131439048;
    public static int tvRowBannerLabel = 2131441180;
    public static int shimmerRowBannerIcon = 2131439730;
    public static int ivRowBannerIcon = 2131434913;
    public static int cardView = 2131430058;
    public static int tvValue = 2131441203;
    public static int skeletonShimmerDate = 2131439916;
    public static int skeletonShimmerCardNumber = 2131439913;
    public static int bannerImage = 2131428842;
    public static int ivFreezeScreen = 2131434888;
    public static int cardInfo = 2131430029;
    public static int shimmerMap = 2131439726;
    public static int tvAccountInfoText = 2131441113;
    public static int abpCardActionPill = 2131427719;
    /**
     * guidelineFreezeStart is 2131433790 and guidelineFreezeEnd one lower at 2131433789, so
     * declaration order here does not follow value order.
     */
    public static int guidelineFreezeStart = 2131433790;
    public static int guidelineFreezeEnd = 2131433789;
    public static int chevronStaticBanner = 2131430729;

    public static int ivMessageIcon = 2131434903;
    public static int fallbackText = 2131433208;

    public static int hiddenData = 2131433937;
    public static int cardActionRowButton = 2131430000;
    public static int tvDefaultRowLabel = 2131441140;
    public static int tvDefaultSubRowLabel = 2131441141;
    public static int badgeBanner = 2131428752;

    public static int cardViewNfcBanner = 2131430061;
    public static int blurringViewContainer = 2131429587;
    public static int blurColorFilter = 2131429585;

    public static int cardViewBanner = 2131430059;

    public static int ivAccountInfoItem = 2131434863;
    public static int containerCardNumber = 2131431307;

    public static int gamification_card_link_container = 2131433664;
    public static int cvCardContainer = 2131431699;
    public static int cardSecCodeTimerBadge = 2131430050;
    /**
     * One above cardPaymentMethodImage (2131430042), which is declared much earlier.
     */
    public static int cardPaymentMethodImageRight = 2131430043;

    public static int ivSelectorMessageIndicator = 2131434917;
    public static int gamification_card_body_content = 2131433657;
    public static int llSelectorMessageActionButtons = 2131435451;

    public static int ivMapImage = 2131434901;

    public static int cardContainer = 2131430008;
    public static int cardInfoSkeleton = 2131430032;

    public static int containerCardName = 2131431306;

    public static int cardViewNip = 2131430062;

    public static int cardNumberValue = 2131430039;

    public static int skeletonShimmerCardName = 2131439912;

    /**
     * From here to the end the fields are listed in case-sensitive name order and their values
     * rise with that order, from andesDot at 2131428321 to tvTitle at 2131441198; andesDot sorts
     * before andesbadgepill because uppercase letters sort before lowercase.
     */
    public static int andesDot = 2131428321;
    public static int andesbadgepill = 2131428582;
    public static int cardActionRowImage = 2131430001;
    public static int cardActionRowPill = 2131430002;
    public static int cardNumberEvent = 2131430038;
    public static int chevronRowBanner = 2131430728;
    public static int containerFreezeScreen = 2131431318;
    public static int cvContainerSelectorMessage = 2131431700;
    public static int fallbackContainer = 2131433206;
    public static int frameActionRow = 2131433522;
    public static int frameLayoutEyeBottom = 2131433525;
    public static int gamification_card_body_description = 2131433658;
    public static int gamification_card_body_pill = 2131433660;
    public static int gamification_link_chevron_icon = 2131433665;
    public static int gamification_link_text = 2131433666;
    public static int icTooltip = 2131434086;
    public static int ivDefaultRowChevron = 2131434883;
    public static int ivIconBig = 2131434893;
    public static int llOptionsList = 2131435450;
    public static int messageContainer = 2131436164;
    public static int numberPicker = 2131436805;
    public static int rootBanner = 2131439034;
    public static int rootLinearContainer = 2131439041;
    public static int rootNFCBottomSheet = 2131439045;
    public static int roundedButton = 2131439061;
    public static int skeletonCardPaymentMethod = 2131439887;
    public static int timerCVv2 = 2131440719;
    public static int title = 2131440766;
    public static int tvAmountValue = 2131441116;
    public static int tvFreezeScreen = 2131441149;
    public static int tvTitle = 2131441198;
}
