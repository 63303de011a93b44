/*
 * Holds 155 named int view ids as static fields of a class that cannot be instantiated. Unlike the
 * other id tables in this package, the values are not contiguous. They rise from top to bottom in
 * the names' ASCII order, with gaps of varying size. Because uppercase letters sort before
 * underscore and lowercase, cardInfoShimmer comes before card_info, and imShortcut_4 comes before
 * imageAndTitle.
 */
package com.quanerex.android.cardsengagement.flows;

public final class ViewIds {

    /**
     * The first two ids already show a gap: 2131427981 minus 2131427903 is 78, so an id here
     * cannot be derived from its neighbour by adding one.
     */
    public static int action_help = 2131427903;
    public static int activitiesShimmer = 2131427981;
    public static int amountShimmer = 2131428204;
    public static int andesDebitCardMessage = 2131428320;
    /**
     * The eight app2app ids form an unbroken run, 2131428616 through 2131428623, in name order
     * from ActionHeader to Title.
     */
    public static int app2appActionHeader = 2131428616;
    public static int app2appButtonsContainer = 2131428617;
    public static int app2appDescription = 2131428618;
    public static int app2appLoading = 2131428619;
    public static int app2appMainImage = 2131428620;
    public static int app2appShimmerMainImage = 2131428621;
    public static int app2appSubtitle = 2131428622;
    public static int app2appTitle = 2131428623;
    public static int blurColorFilter = 2131429585;
    public static int blurringViewContainer = 2131429587;
    /**
     * btConfirmChangePin, btPrimary and btSecondary are 2131429759, 2131429766 and 2131429769;
     * gaps of 7 and 3 show that spacing is uneven even within one prefix.
     */
    public static int btConfirmChangePin = 2131429759;
    public static int btPrimary = 2131429766;
    public static int btSecondary = 2131429769;
    public static int buttonBanner = 2131429859;
    public static int buttonContainer = 2131429863;
    public static int cardInfoShimmer = 2131430031;
    public static int cardInfoSkeleton = 2131430032;
    public static int cardPrepaidLinksRecyclerView = 2131430044;
    public static int cardViewPrepaidDetail = 2131430063;
    public static int card_info = 2131430148;
    public static int cards_engagement_flowImageview = 2131430244;
    public static int cards_engagement_flowView = 2131430245;
    public static int cards_engagement_flox_wrapperView = 2131430246;
    public static int chargesLoading = 2131430682;
    public static int constraint = 2131431185;
    public static int constraint2 = 2131431186;
    public static int constraintLayoutBackground = 2131431193;
    public static int containerAndesDebitCardMessage = 2131431300;
    public static int containerBanner = 2131431301;
    public static int containerPrepaidBanner = 2131431333;
    public static int containerTitleDescription = 2131431344;
    public static int descriptionBanner = 2131432039;
    public static int display = 2131432593;
    /**
     * The four PIN field ids are consecutive but follow name order rather than digit position:
     * etPinFirst 2131433036, etPinFourth 2131433037, etPinSecond 2131433038, etPinThird
     * 2131433039. Taking them by ascending value does not give them left to right.
     */
    public static int etPinFirst = 2131433036;
    public static int etPinFourth = 2131433037;
    public static int etPinSecond = 2131433038;
    public static int etPinThird = 2131433039;
    public static int explodingButton = 2131433130;
    public static int fLReissueCardInfo = 2131433167;
    public static int feature1 = 2131433218;
    public static int feature2 = 2131433219;
    public static int firstRow = 2131433311;
    public static int flChangePin = 2131433352;
    public static int fragmentFourDigits = 2131433510;
    public static int frameLayoutPrepaidCard = 2131433526;
    public static int frameLoading = 2131433527;
    public static int hubShimmer = 2131434062;
    public static int icBack = 2131434085;
    public static int iconTitleDescription = 2131434103;
    /**
     * imShortcut_1 to imShortcut_4 are 2131434168 to 2131434171. imShortcut_4_ and imShortcut_4m
     * take 2131434172 and 2131434173, because a longer name with the same prefix sorts later.
     */
    public static int imShortcut_1 = 2131434168;
    public static int imShortcut_2 = 2131434169;
    public static int imShortcut_3 = 2131434170;
    public static int imShortcut_4 = 2131434171;
    public static int imShortcut_4_ = 2131434172;
    public static int imShortcut_4m = 2131434173;
    public static int imageAndTitle = 2131434175;
    public static int imageBanner = 2131434176;
    public static int imageLabel = 2131434187;
    public static int iv = 2131434862;
    public static int ivBack = 2131434865;
    public static int ivChevron = 2131434876;
    public static int ivCircleShimmer = 2131434878;
    public static int ivMiniCard = 2131434904;
    public static int ivPrepaidCard = 2131434908;
    public static int ivReportCard = 2131434910;
    /**
     * ivShortcut_1 to ivShortcut_4 run from 2131434922 to 2131434925, a set separate from the
     * imShortcut ids above; ivSuccessWithTick then skips one value to 2131434927.
     */
    public static int ivShortcut_1 = 2131434922;
    public static int ivShortcut_2 = 2131434923;
    public static int ivShortcut_3 = 2131434924;
    public static int ivShortcut_4 = 2131434925;
    public static int ivSuccessWithTick = 2131434927;
    public static int labelTitleDescription = 2131435082;
    public static int limitsBanner = 2131435301;
    public static int mainContentContainer = 2131435884;
    public static int melicards_spinner = 2131436081;
    public static int messageAndes = 2131436162;
    public static int messageShimmer = 2131436165;
    public static int optionsShimmer = 2131437034;
    public static int otpInput = 2131437054;
    public static int prepaidBanner = 2131437744;
    public static int prepaidCardContainer = 2131437745;
    public static int progressButton = 2131437883;
    public static int pulse = 2131438061;
    public static int realState = 2131438453;
    public static int ripple = 2131439031;
    public static int rootCharges = 2131439037;
    public static int rootMiniCard = 2131439043;
    public static int rootMiniCard2 = 2131439044;
    public static int rootView = 2131439050;
    public static int secondRow = 2131439442;
    public static int shimmerIconBanner = 2131439718;
    public static int shimmerIconTitleDescription = 2131439720;
    public static int shimmerRow = 2131439729;
    public static int shimmerSwitchRow = 2131439731;
    /**
     * The skeleton block spans 2131439880 to 2131439927 across 31 names, with gaps such as
     * skeletonDate 2131439890 to skeletonFirstRow 2131439896. Each skeletonShimmer id differs from
     * its plain counterpart, for example skeletonCvv 2131439889 and skeletonShimmerCvv 2131439915.
     */
    public static int skeletonAddMoneyBackground = 2131439880;
    public static int skeletonCardName = 2131439885;
    public static int skeletonCardNumber = 2131439886;
    public static int skeletonCardPaymentMethod = 2131439887;
    public static int skeletonContainer = 2131439888;
    public static int skeletonCvv = 2131439889;
    public static int skeletonDate = 2131439890;
    public static int skeletonFirstRow = 2131439896;
    public static int skeletonFourRow = 2131439898;
    public static int skeletonGradient = 2131439900;
    public static int skeletonIconBanner = 2131439902;
    public static int skeletonIconTitleDescription = 2131439904;
    public static int skeletonPinContainer = 2131439908;
    public static int skeletonPinContainerGradient = 2131439909;
    public static int skeletonSecondRow = 2131439910;
    public static int skeletonShimmerCardName = 2131439912;
    public static int skeletonShimmerCardNumber = 2131439913;
    public static int skeletonShimmerCardPaymentMethod = 2131439914;
    public static int skeletonShimmerCvv = 2131439915;
    public static int skeletonShimmerDate = 2131439916;
    public static int skeletonShimmerLayout = 2131439917;
    public static int skeletonShimmerSubTitleAddMoney = 2131439918;
    public static int skeletonShimmerTitleAddMoney = 2131439919;
    public static int skeletonSubTitleAddMoney = 2131439920;
    public static int skeletonSubtitle = 2131439921;
    public static int skeletonSubtitleGradient = 2131439922;
    public static int skeletonSwitch = 2131439923;
    public static int skeletonThirdRow = 2131439924;
    public static int skeletonTitle = 2131439925;
    public static int skeletonTitleAddMoney = 2131439926;
    public static int skeletonTitleGradient = 2131439927;
    public static int subLabelTitleDescription = 2131440219;
    public static int subtitle = 2131440244;
    public static int subtitleTwo = 2131440258;
    public static int switchPrepaidCard = 2131440346;
    public static int textContainerBanner = 2131440491;
    public static int thirdRow = 2131440685;
    /**
     * title, titleBanner, titleLabel, titleShimmer and titleTwo are separate from tvTitle further
     * down: 2131440766 against 2131441198, so the two are not interchangeable.
     */
    public static int title = 2131440766;
    public static int titleBanner = 2131440768;
    public static int titleLabel = 2131440780;
    public static int titleShimmer = 2131440789;
    public static int titleTwo = 2131440800;
    public static int toolbarChangePin = 2131440869;
    public static int topMarginSeparator = 2131440907;
    /**
     * The tv block closes the table at 2131441122 to 2131441198. tvBodyOne and tvBodyTwo are
     * adjacent, as are the four tvChangePin ids, 2131441131 to 2131441134.
     */
    public static int tvBodyOne = 2131441122;
    public static int tvBodyTwo = 2131441123;
    public static int tvCardExpiryDate = 2131441125;
    public static int tvCardholderName = 2131441128;
    public static int tvChangePinIcon = 2131441131;
    public static int tvChangePinSubtitle = 2131441132;
    public static int tvChangePinSuccess = 2131441133;
    public static int tvChangePinTitle = 2131441134;
    public static int tvLabel = 2131441156;
    public static int tvLastFourDigits = 2131441158;
    public static int tvLinkPrepaidLabel = 2131441160;
    public static int tvPrimary = 2131441174;
    public static int tvSecondary = 2131441182;
    /**
     * Like every field here, tvTitle is static but not final, so it is not a compile-time
     * constant: it cannot appear as a switch case label, and a read returns whatever value was
     * last assigned.
     */
    public static int tvTitle = 2131441198;

    private ViewIds() {
        //Do not instantiate this class
    }

}
