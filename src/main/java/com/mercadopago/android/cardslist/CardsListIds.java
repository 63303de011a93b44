/*
 * Maps view id names used across the card list, detail, sheet and skeleton layouts to integer
 * resource ids, one static int field each. Code that looks views up by id reads these fields at
 * runtime, and since they are not final their current values are what gets used.
 */
package com.mercadopago.android.cardslist;

public final class CardsListIds {
    /**
     * Fields are in alphabetical order by name, with uppercase sorting before lowercase, so
     * cardViewContainer comes before cards_listInclude. The values rise with that order but leave
     * gaps, for example 2131427869 here and then 2131428315 on the next field.
     */
    public static int actionLabel = 2131427869;
    public static int andesButton = 2131428315;
    public static int andesMessage = 2131428324;
    public static int andesSheet = 2131428330;
    public static int bannerContainer = 2131428841;
    public static int button = 2131429855;
    public static int cardDetailDeleteImageView = 2131430010;
    public static int cardDetailDeleteTextView = 2131430011;
    public static int cardDrawerContainer = 2131430014;
    public static int cardDrawerViewUI = 2131430015;
    public static int cardGroupContainer = 2131430024;
    public static int cardViewContainer = 2131430060;
    public static int cards_listInclude = 2131430259;
    public static int deleteButton = 2131432013;
    public static int deleteFragment = 2131432014;
    public static int descriptionEmptyCard = 2131432042;
    public static int descriptionLabel = 2131432044;
    public static int detailCardDrawer = 2131432074;
    public static int emptySection = 2131432884;
    public static int floatButton = 2131433371;
    public static int floatButtonContainer = 2131433372;
    public static int groupCardTitle = 2131433761;
    public static int imageEmptyCard = 2131434183;
    public static int imageLabel = 2131434187;
    public static int ivChevron = 2131434876;
    public static int ivChevronBackground = 2131434877;
    public static int listCardDetailRoot = 2131435413;
    public static int listCardRoot = 2131435414;
    public static int listRecyclerView = 2131435420;
    public static int pillNew = 2131437339;
    public static int secondaryImageLabel = 2131439482;
    public static int sectionsTitle = 2131439520;
    /**
     * The seven sheetOption and sheet ids from here to sheetTitleDivider hold consecutive values,
     * 2131439680 through 2131439686.
     */
    public static int sheetOptionContainer = 2131439680;
    public static int sheetOptionImage = 2131439681;
    public static int sheetOptionSubtitle = 2131439682;
    public static int sheetOptionTitle = 2131439683;
    public static int sheetOptionTitleHeader = 2131439684;
    public static int sheetOptionsRecycler = 2131439685;
    public static int sheetTitleDivider = 2131439686;
    /**
     * The skeleton ids are grouped by name order, not by screen, so list and detail skeleton ids
     * sit next to each other.
     */
    public static int skeletonContainer = 2131439888;
    public static int skeletonDetailButtonShimmerLayout = 2131439892;
    public static int skeletonDetailShimmerLayout = 2131439893;
    public static int skeletonEmptyCard = 2131439895;
    public static int skeletonGeneric = 2131439899;
    public static int skeletonShimmerLayout = 2131439917;
    public static int swipeRefreshLayout = 2131440341;
    public static int titleLabel = 2131440780;
    public static int titleSkeletonRow = 2131440793;
    public static int titleSkeletonShimmerLayout = 2131440794;
    public static int toolbar = 2131440868;

    /**
     * The private constructor means nothing can create an instance, so the class only carries its
     * static fields.
     */
    private CardsListIds() {
    }
}
