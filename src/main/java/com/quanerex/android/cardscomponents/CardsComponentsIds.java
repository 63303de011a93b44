/*
 * Holds view identifiers as static ints, each copied from the R.id member with the same name when
 * the class first initializes. Field names follow their R.id members exactly, in both camelCase
 * and snake_case forms. Each field must keep that match, because the initializer refers to the
 * member by name. The fields are public and not final, so an assignment anywhere changes the value
 * every later reader gets.
 */
package com.quanerex.android.cardscomponents;

public final class CardsComponentsIds {

    public static int andesMessage = R.id.andesMessage;

    public static int andesTab = R.id.andesTab;

    public static int arrangedViewLayout = R.id.arrangedViewLayout;

    public static int banner = R.id.banner;

    public static int barrier = R.id.barrier;

    public static int baseCardRealEstate = R.id.baseCardRealEstate;

    public static int bombAnimation = R.id.bombAnimation;

    public static int bottomContainer = R.id.bottomContainer;

    public static int bottomFloatingContainer = R.id.bottomFloatingContainer;

    /**
     * Names such as bpDotOff and bpStatus are taken from their R.id members as they stand; any
     * rename has to happen on both sides together.
     */
    public static int bpDotOff = R.id.bpDotOff;

    public static int bpStatus = R.id.bpStatus;

    public static int btBanner = R.id.btBanner;

    public static int btPrimary = R.id.btPrimary;

    public static int buttonBrickComponent = R.id.buttonBrickComponent;

    public static int cardView = R.id.cardView;

    public static int cardViewContainer = R.id.cardViewContainer;

    /**
     * The cl-prefixed fields from here on are independent entries, each copied from its own R.id
     * member; keeping them next to each other does not tie them together.
     */
    public static int clContainer = R.id.clContainer;

    public static int clContainerBricks = R.id.clContainerBricks;

    public static int clContainerLoadingAnimation = R.id.clContainerLoadingAnimation;

    public static int clDisclaimerContainer = R.id.clDisclaimerContainer;

    public static int clDisclaimerContainerParent = R.id.clDisclaimerContainerParent;

    public static int clLinearButtonsLayouts = R.id.clLinearButtonsLayouts;

    public static int clParentContainerLoadingAnimation = R.id.clParentContainerLoadingAnimation;

    public static int clTabsActivities = R.id.clTabsActivities;

    public static int colorFilter = R.id.colorFilter;

    public static int constraintBanner = R.id.constraintBanner;

    /**
     * One of several snake_case fields in this list; changing its case would make it read a
     * different R.id member.
     */
    public static int constraint_shortcuts = R.id.constraint_shortcuts;

    public static int containerBombExplose = R.id.containerBombExplose;

    public static int content_frame = R.id.content_frame;

    public static int customBrickLayout = R.id.customBrickLayout;

    public static int delayedLandingContainer = R.id.delayedLandingContainer;

    public static int delayedLandingLinearLayout = R.id.delayedLandingLinearLayout;

    public static int everestAnimationView = R.id.everestAnimationView;

    public static int everestImageView = R.id.everestImageView;

    public static int featureContainer = R.id.featureContainer;

    public static int featureContent = R.id.featureContent;

    public static int featureImage = R.id.featureImage;

    public static int featureTitle = R.id.featureTitle;

    public static int genericTextContainer = R.id.genericTextContainer;

    public static int icTooltip = R.id.icTooltip;

    public static int imageContainer = R.id.imageContainer;

    public static int imgFeatureBanner = R.id.imgFeatureBanner;

    public static int ivBackgroundLinearButton = R.id.ivBackgroundLinearButton;

    public static int ivCheckImageBrick = R.id.ivCheckImageBrick;

    public static int ivDefaultRowChevron = R.id.ivDefaultRowChevron;

    public static int ivDefaultRowIcon = R.id.ivDefaultRowIcon;

    public static int ivDisclaimerIcon = R.id.ivDisclaimerIcon;

    public static int ivIcon = R.id.ivIcon;

    public static int ivIconBig = R.id.ivIconBig;

    public static int ivImageBrick = R.id.ivImageBrick;

    /**
     * ivImageBrick and ivImageBrickFtp are distinct fields that read distinct R.id members, so
     * using one in place of the other reads a different identifier.
     */
    public static int ivImageBrickFtp = R.id.ivImageBrickFtp;

    public static int ivRemoteImage = R.id.ivRemoteImage;

    public static int layoutDefaultRow = R.id.layoutDefaultRow;

    public static int layoutDefaultRowContainer = R.id.layoutDefaultRowContainer;

    public static int layoutDescriptionRow = R.id.layoutDescriptionRow;

    public static int layoutDescriptionRowContainer = R.id.layoutDescriptionRowContainer;

    public static int leftText = R.id.leftText;

    public static int lineSeparator = R.id.lineSeparator;

    public static int llOptionsList = R.id.llOptionsList;

    /**
     * Generic names such as medium and small are still plain copies of R.id members with those
     * exact names; nothing in this class limits which views may use them.
     */
    public static int medium = R.id.medium;

    public static int progressButton = R.id.progressButton;

    public static int realEstate = R.id.realEstate;

    public static int rightText = R.id.rightText;

    public static int rootLinearContainer = R.id.rootLinearContainer;

    public static int rootMessage = R.id.rootMessage;

    public static int rvButtonActions = R.id.rvButtonActions;

    public static int secondaryText = R.id.secondaryText;

    public static int semaphore_status = R.id.semaphore_status;

    public static int separator = R.id.separator;

    public static int shadowTop = R.id.shadowTop;

    /**
     * The shimmer and skeleton fields below come in matching groups (DefaultRow, Icon, IconBig,
     * LinearButtons), but each one reads its own R.id member.
     */
    public static int shimmerDefaultRow = R.id.shimmerDefaultRow;

    public static int shimmerIcon = R.id.shimmerIcon;

    public static int shimmerIconBig = R.id.shimmerIconBig;

    public static int shimmerLinearButtons = R.id.shimmerLinearButtons;

    /**
     * The shipping fields come in Firstlayout, Nestedscrollview and Secondlayout triples for two
     * prefixes, and each field reads its own R.id member.
     */
    public static int shippingBricksContainerFirstlayout = R.id.shippingBricksContainerFirstlayout;

    public static int shippingBricksContainerNestedscrollview = R.id.shippingBricksContainerNestedscrollview;

    public static int shippingBricksContainerSecondlayout = R.id.shippingBricksContainerSecondlayout;

    public static int shippingCardsGenericLandingFirstlayout = R.id.shippingCardsGenericLandingFirstlayout;

    public static int shippingCardsGenericLandingNestedscrollview = R.id.shippingCardsGenericLandingNestedscrollview;

    public static int shippingCardsGenericLandingSecondlayout = R.id.shippingCardsGenericLandingSecondlayout;

    public static int shipping_cards_generic_landing_layout = R.id.shipping_cards_generic_landing_layout;

    /**
     * shorcutPulse keeps the exact name of its R.id member; renaming only the field makes its
     * initializer refer to a member that does not exist.
     */
    public static int shorcutPulse = R.id.shorcutPulse;

    public static int simpleRowContainer = R.id.simpleRowContainer;

    public static int skeletonDefaultRow = R.id.skeletonDefaultRow;

    public static int skeletonIcon = R.id.skeletonIcon;

    public static int skeletonIconBig = R.id.skeletonIconBig;

    public static int skeletonLinearButtons = R.id.skeletonLinearButtons;

    public static int small = R.id.small;

    public static int spending_progress_bar = R.id.spending_progress_bar;

    public static int spinnerLoading = R.id.spinnerLoading;

    public static int tabActivity = R.id.tabActivity;

    public static int textView = R.id.textView;

    public static int tvAmountValue = R.id.tvAmountValue;

    public static int tvButtonActionLabel = R.id.tvButtonActionLabel;

    public static int tvConfigurable = R.id.tvConfigurable;

    public static int tvContent = R.id.tvContent;

    public static int tvDefaultRowLabel = R.id.tvDefaultRowLabel;

    public static int tvDefaultSubRowLabel = R.id.tvDefaultSubRowLabel;

    public static int tvDescription = R.id.tvDescription;

    public static int tvDisclaimerText = R.id.tvDisclaimerText;

    public static int tvFeatureBannerDescription = R.id.tvFeatureBannerDescription;

    public static int tvFeatureBannerTitle = R.id.tvFeatureBannerTitle;

    public static int tvPrimary = R.id.tvPrimary;

    public static int tvSubtitle = R.id.tvSubtitle;

    public static int tvTitle = R.id.tvTitle;

    /**
     * The ui_shimmer and ui_sort_activities fields from here to the end of the list are each
     * copied once from the R.id member with the same name.
     */
    public static int ui_shimmer_activities_icon = R.id.ui_shimmer_activities_icon;

    public static int ui_shimmer_activities_item_status_badge = R.id.ui_shimmer_activities_item_status_badge;

    public static int ui_sort_activities_container = R.id.ui_sort_activities_container;

    public static int ui_sort_activities_empty_action = R.id.ui_sort_activities_empty_action;

    public static int ui_sort_activities_empty_description = R.id.ui_sort_activities_empty_description;

    public static int ui_sort_activities_empty_icon = R.id.ui_sort_activities_empty_icon;

    public static int ui_sort_activities_empty_title = R.id.ui_sort_activities_empty_title;

    public static int ui_sort_activities_footer_icon = R.id.ui_sort_activities_footer_icon;

    public static int ui_sort_activities_footer_label = R.id.ui_sort_activities_footer_label;

    public static int ui_sort_activities_item_additional_info = R.id.ui_sort_activities_item_additional_info;

    public static int ui_sort_activities_item_amount = R.id.ui_sort_activities_item_amount;

    public static int ui_sort_activities_item_data = R.id.ui_sort_activities_item_data;

    public static int ui_sort_activities_item_date = R.id.ui_sort_activities_item_date;

    public static int ui_sort_activities_item_description = R.id.ui_sort_activities_item_description;

    public static int ui_sort_activities_item_icon = R.id.ui_sort_activities_item_icon;

    public static int ui_sort_activities_item_status = R.id.ui_sort_activities_item_status;

    public static int ui_sort_activities_item_status_badge = R.id.ui_sort_activities_item_status_badge;

    public static int ui_sort_activities_item_status_circle = R.id.ui_sort_activities_item_status_circle;

    public static int ui_sort_activities_recycler = R.id.ui_sort_activities_recycler;

    /**
     * The three spending chevron fields (top, middle, bottom) are independent identifiers, each
     * copied from its own R.id member.
     */
    public static int ui_sort_activities_shimmer = R.id.ui_sort_activities_shimmer;

    public static int ui_sort_activities_spending_bottom_chevron = R.id.ui_sort_activities_spending_bottom_chevron;

    public static int ui_sort_activities_spending_container = R.id.ui_sort_activities_spending_container;

    public static int ui_sort_activities_spending_hint = R.id.ui_sort_activities_spending_hint;

    public static int ui_sort_activities_spending_middle_chevron = R.id.ui_sort_activities_spending_middle_chevron;

    public static int ui_sort_activities_spending_subtitle = R.id.ui_sort_activities_spending_subtitle;

    public static int ui_sort_activities_spending_title = R.id.ui_sort_activities_spending_title;

    public static int ui_sort_activities_spending_top_chevron = R.id.ui_sort_activities_spending_top_chevron;

    public static int ui_sort_activities_title = R.id.ui_sort_activities_title;

    public static int viewSkeletonLinearButtonsTitle = R.id.viewSkeletonLinearButtonsTitle;

    private CardsComponentsIds() {
        // no-op
    }
}
