/*
 * Holds fixed int view ids used with findViewById to reach views inside the card, carousel, NFC
 * container, row and brick layouts. The fields are plain non-final static ints, so each lookup
 * reads the current value rather than one inlined at compile time. The private constructor stops
 * instantiation.
 */
package com.quanerex.android.cardsnfcwallets.commons;

public final class IdResources {

    /**
     * Ids for the card view, the general container, the carousel and the carousel item's parts.
     */
    public static int cardView = 2131430058;
    public static int container = 2131431298;
    public static int carousel = 2131430269;
    public static int rootCarousel = 2131439036;
    public static int btCarouselLabel = 2131429758;
    public static int chevronCarousel = 2131430726;
    public static int ivCarousel = 2131434873;
    public static int tvCarousel = 2131441129;
    public static int tvCarouselTitle = 2131441130;
    /**
     * Ids inside the NFC container layout: its root, background image and content area.
     */
    public static int containerNfcRoot = 2131431330;
    public static int containerNfcBackgroundImage = 2131431328;
    public static int containerNfcContent = 2131431329;
    /**
     * The card brick and its left, center and right container slots.
     */
    public static int andes_card_brick = 2131428399;
    public static int left_container = 2131435269;
    public static int center_container = 2131430653;
    public static int right_container = 2131439005;
    /**
     * Dynamic carousel ids: the root, the square item, the scroll indicator list and the indicator
     * image.
     */
    public static int rootDynamicCarousel = 2131439038;
    public static int cvSquareCarouselItem = 2131431704;
    public static int rvScrollIndicator = 2131439178;
    public static int ivIndicator = 2131434896;
    public static int nfc_canvas_view = 2131436662;
    public static int cards_andes_button = 2131430235;
    public static int abpCardActionPill = 2131427719;
    public static int andesBadgePillIcon = 2131428312;
    public static int tvLabelButton = 2131441157;
    public static int andesBadgePill = 2131428311;
    public static int viewPager = 2131441651;
    /**
     * Row ids: the default and switch row layouts with their icons, labels, sub-labels, chevron
     * and switch control.
     */
    public static int layoutDefaultRow = 2131435136;
    public static int ivSwitchRowIcon = 2131434928;
    public static int switchCompat = 2131440344;
    public static int tvSwitchSubRowLabel = 2131441195;
    public static int tvDefaultRowLabel = 2131441140;
    public static int tvDefaultSubRowLabel = 2131441141;
    public static int ivDefaultRowChevron = 2131434883;

    public static int ivDefaultRowIcon = 2131434884;
    public static int layoutSwitchRow = 2131435147;
    public static int layoutDefaultRowContainer = 2131435137;

    /**
     * Shimmer and skeleton ids for the default row and the carousel item.
     */
    public static int shimmerDefaultRow = 2131439712;
    public static int skeletonDefaultRow = 2131439891;
    public static int shimmerCarouselItem = 2131439709;

    public static int scrollIndicator = 2131439357;
    public static int pulse = 2131438061;
    public static int linear_brick_container = 2131435383;
    public static int rootLinearContainer = 2131439041;
    public static int linear_dark_gradient_brick_container = 2131435388;
    public static int ivClose = 2131434880;
    /**
     * Ids of the bricks' parent views together with the text, icon, badge pill, help, button,
     * container and canvas views.
     */
    public static int parent_text_brick = 2131437114;
    public static int cards_text = 2131430266;
    public static int parent_icon_brick = 2131437111;
    public static int cards_icon = 2131430250;
    public static int parent_badge_pill_brick = 2131437106;
    public static int cards_badge_pill = 2131430236;
    public static int help_brick = 2131433919;
    public static int parent_button_brick = 2131437107;
    public static int parent_container = 2131437110;
    public static int parent_canvas = 2131437108;
    public static int llOptionsList = 2131435450;
    public static int colorFilter = 2131431019;

    private IdResources() {
    }
}
