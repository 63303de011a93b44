/*
 * Holds a table of named int values as public static fields in a class that cannot be
 * instantiated. Because the fields are not final, reads are not inlined as compile-time constants,
 * and any class can reassign a value at runtime.
 */
package com.quanerex.android.cards.screens;

public final class ScreenViewIds {
    /**
     * The values rise strictly from top to bottom, and that order follows the alphabetical order
     * of the names. An entry inserted out of order breaks this pattern.
     */
    public static int bActionBannerButton = 2131428721;
    public static int barrier = 2131428893;
    public static int bottomContainer = 2131429626;
    public static int btnGroupListContainer = 2131429791;
    public static int button_close = 2131429887;
    public static int button_request = 2131429919;
    public static int cardView = 2131430058;
    public static int cardViewContainer = 2131430060;
    public static int cnlCardViewContainer = 2131430975;
    public static int codeTextView = 2131430984;
    public static int constraintBanner = 2131431187;
    public static int container = 2131431298;
    public static int content = 2131431418;
    public static int descriptionTextView = 2131432045;
    public static int frameLoading = 2131433527;
    public static int iconImageView = 2131434097;
    public static int imgFeatureBanner = 2131434249;
    public static int indicator = 2131434352;
    /**
     * These five insurance fields and insurtechCard form a consecutive run, 2131434734 through
     * 2131434739.
     */
    public static int insuranceCardView = 2131434734;
    public static int insuranceFrameImageContainer = 2131434735;
    public static int insuranceIconImageView = 2131434736;
    public static int insuranceSubtitleTextView = 2131434737;
    public static int insuranceTitleTextView = 2131434738;
    public static int insurtechCard = 2131434739;
    public static int ivActionBannerImage = 2131434864;
    public static int ivCardSimpleImage = 2131434872;
    public static int ivChevron = 2131434876;
    public static int ivPageImage = 2131434906;
    public static int llActionBannerContent = 2131435446;
    public static int loading = 2131435482;
    public static int nipButtonsContainer = 2131436702;
    public static int recyclerView = 2131438643;
    public static int separator = 2131439634;
    public static int titleTextView = 2131440799;
    /**
     * Some neighbouring names hold adjacent values, for example 2131441114 and 2131441115 here.
     */
    public static int tvActionBannerDescription = 2131441114;
    public static int tvActionBannerTitle = 2131441115;
    public static int tvCardSimpleTitle = 2131441126;
    public static int tvCardText = 2131441127;
    public static int tvFeatureBannerDescription = 2131441146;
    public static int tvFeatureBannerTitle = 2131441147;
    public static int tvText1 = 2131441197;
    public static int tvTitle = 2131441198;
    public static int vDivider = 2131441575;
    public static int valuePropContainer = 2131441597;
    /**
     * The highest value here, 2131441686, is still below the lowest value in ScreenLayoutIds, so
     * no int appears in both tables.
     */
    public static int view_pager = 2131441686;

    /**
     * The constructor is private and empty, so this class only holds static fields and outside
     * code cannot create an instance.
     */
    private ScreenViewIds() {
    }
}
