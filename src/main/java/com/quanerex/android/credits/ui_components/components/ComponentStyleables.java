/*
 * Pairs each custom view's styled attributes with fixed positions: an int array named after the
 * view lists the attribute resource ids, and each int constant named View_attribute holds that
 * attribute's index within the array, not its resource id. A lookup that uses one of these arrays
 * gives back values in the same order, so reading by these indices only works while a constant and
 * its array slot agree. Within each array the entries are ordered by attribute name, so indices
 * follow spelling rather than meaning or the order the constants are declared in. The class holds
 * only static data and has no behaviour.
 */
package com.quanerex.android.credits.ui_components.components;

/**
 * Every member is static, and the fields are plain ints and int arrays with no final modifier, so
 * constants and arrays stay in step only if they are edited together; nothing here checks the
 * pairing.
 */
public final class ComponentStyleables {
    /**
     * The private constructor stops the class from being instantiated, so members are reached only
     * through the class name.
     */
    private ComponentStyleables() {}

    /**
     * The ActionView indices run 0 to 3 with no gaps, one for each entry of the four-item array
     * below; ButtonEnabled is 0 because it sorts first by name.
     */
    public static int ActionView_actionViewButtonEnabled = 0;
    public static int ActionView_actionViewButtonText = 1;
    public static int ActionView_actionViewSubtitle = 2;
    public static int ActionView_actionViewTitle = 3;
    /**
     * The order here is ButtonEnabled, ButtonText, Subtitle, Title, so inserting a new attribute
     * in name order would shift every later slot, and the constants after it would need
     * renumbering.
     */
    public static int[] ActionView = new int[]{
            R.attr.actionViewButtonEnabled,
            R.attr.actionViewButtonText,
            R.attr.actionViewSubtitle,
            R.attr.actionViewTitle
    };

    /**
     * This constant is declared before the imeOptions one but numbered 1: the platform imeOptions
     * attribute takes slot 0 of the array, which pushes the two custom attributes to 1 and 2.
     */
    public static int AmountInputView_AmountInputViewInputTextSize = 1;
    public static int AmountInputView_AmountInputViewPlaceholder = 2;
    public static int AmountInputView_android_imeOptions = 0;
    /**
     * This is the only array here that mixes a platform attribute, android.R.attr.imeOptions, with
     * custom ones; the platform attribute stays first, ahead of the custom names.
     */
    public static int[] AmountInputView = new int[]{
            android.R.attr.imeOptions,
            R.attr.AmountInputViewInputTextSize,
            R.attr.AmountInputViewPlaceholder
    };

    /**
     * This is a separate attribute from AvailableLimitView_isWithPadding at index 2. Its name
     * lacks the View suffix, and because the underscore sorts after the letter V, it lands in the
     * last slot, index 5.
     */
    public static int AvailableLimitView_AvailableLimit_isWithPadding = 5;
    public static int AvailableLimitView_AvailableLimitView_backgroundColor = 0;
    public static int AvailableLimitView_AvailableLimitView_iconName = 1;
    public static int AvailableLimitView_AvailableLimitView_isWithPadding = 2;
    public static int AvailableLimitView_AvailableLimitView_title = 3;
    public static int AvailableLimitView_AvailableLimitView_value = 4;
    /**
     * The array has six entries, indices 0 to 5, and both padding attributes are present, so
     * reading slot 2 where slot 5 was meant picks up a different attribute's value.
     */
    public static int[] AvailableLimitView = new int[]{
            R.attr.AvailableLimitView_backgroundColor,
            R.attr.AvailableLimitView_iconName,
            R.attr.AvailableLimitView_isWithPadding,
            R.attr.AvailableLimitView_title,
            R.attr.AvailableLimitView_value,
            R.attr.AvailableLimit_isWithPadding
    };

    public static int ButtonRowView_ButtonRowView_backgroundColor = 0;
    public static int ButtonRowView_ButtonRowView_isWithPadding = 1;
    /**
     * ButtonRowView holds only a background colour at 0 and a padding flag at 1. CardContentView,
     * ExpenseControlView, InstallmentCardView, OfferCardView, OptionsCardView and RadioListView
     * repeat this two-slot layout, each with its own attribute ids.
     */
    public static int[] ButtonRowView = new int[]{
            R.attr.ButtonRowView_backgroundColor,
            R.attr.ButtonRowView_isWithPadding
    };

    public static int CardBannerView_CardBannerView_backgroundColor = 0;
    public static int CardBannerView_CardBannerView_cardNumber = 1;
    public static int CardBannerView_CardBannerView_cardStateIcon = 2;
    /**
     * cardType is 3 and cardStateIcon is 2 because cardNumber, cardStateIcon and cardType sort by
     * their letters N, S and T.
     */
    public static int CardBannerView_CardBannerView_cardType = 3;
    public static int CardBannerView_CardBannerView_franchiseIcon = 4;
    public static int CardBannerView_CardBannerView_isWithPadding = 5;
    /**
     * Six ids in name order; isWithPadding ends up last at 5, after franchiseIcon, so its index
     * differs from the padding index in the shorter groups.
     */
    public static int[] CardBannerView = new int[]{
            R.attr.CardBannerView_backgroundColor,
            R.attr.CardBannerView_cardNumber,
            R.attr.CardBannerView_cardStateIcon,
            R.attr.CardBannerView_cardType,
            R.attr.CardBannerView_franchiseIcon,
            R.attr.CardBannerView_isWithPadding
    };

    public static int CardContentView_CardContentView_backgroundColor = 0;
    public static int CardContentView_CardContentView_isWithPadding = 1;
    /**
     * Same background-and-padding layout as ButtonRowView but with CardContentView's own attribute
     * ids, so the indices carry over between the two groups while the arrays do not.
     */
    public static int[] CardContentView = new int[]{
            R.attr.CardContentView_backgroundColor,
            R.attr.CardContentView_isWithPadding
    };

    public static int CircularChartView_CircularChartViewChartSize = 0;
    public static int CircularChartView_CircularChartViewIsDataInverted = 1;
    public static int CircularChartView_CircularChartViewIsLegendEnabled = 2;
    /**
     * The chart size, data-inversion and legend attributes take 0, 1 and 2; the two Is names sort
     * with Data ahead of Legend.
     */
    public static int[] CircularChartView = new int[]{
            R.attr.CircularChartViewChartSize,
            R.attr.CircularChartViewIsDataInverted,
            R.attr.CircularChartViewIsLegendEnabled
    };

    /**
     * status takes index 0, ahead of title and value, only because it sorts first. subTitle and
     * subValue follow at 1 and 2 in the order of their capital T and V, then title at 3, value at
     * 4 and valueDescription at 5.
     */
    public static int CustomRowView_CustomRowView_status = 0;
    public static int CustomRowView_CustomRowView_subTitle = 1;
    public static int CustomRowView_CustomRowView_subValue = 2;
    public static int CustomRowView_CustomRowView_title = 3;
    public static int CustomRowView_CustomRowView_value = 4;
    public static int CustomRowView_CustomRowView_valueDescription = 5;
    public static int[] CustomRowView = new int[]{
            R.attr.CustomRowView_status,
            R.attr.CustomRowView_subTitle,
            R.attr.CustomRowView_subValue,
            R.attr.CustomRowView_title,
            R.attr.CustomRowView_value,
            R.attr.CustomRowView_valueDescription
    };

    public static int CustomTextListView_CustomTextListView_backgroundColor = 0;
    public static int CustomTextListView_CustomTextListView_isWithPadding = 1;
    public static int CustomTextListView_CustomTextListView_spacing = 2;
    /**
     * Three entries: spacing follows the common background and padding pair, at index 2.
     */
    public static int[] CustomTextListView = new int[]{
            R.attr.CustomTextListView_backgroundColor,
            R.attr.CustomTextListView_isWithPadding,
            R.attr.CustomTextListView_spacing
    };

    /**
     * The constants keep the ExpenseControlView prefix while the attribute ids use the shorter
     * ExpenseControl_ names, so only the index ties the two together. FixedBottomListView,
     * InstallmentCardView, OfferCardView and OptionsCardView have the same mismatch.
     */
    public static int ExpenseControlView_ExpenseControl_backgroundColor = 0;
    public static int ExpenseControlView_ExpenseControl_isWithPadding = 1;
    public static int[] ExpenseControlView = new int[]{
            R.attr.ExpenseControl_backgroundColor,
            R.attr.ExpenseControl_isWithPadding
    };

    public static int FixedBottomListView_FixedBottomList_backgroundColor = 0;
    /**
     * There is a single entry, so 0 is the only valid index for FixedBottomListView.
     */
    public static int[] FixedBottomListView = new int[]{
            R.attr.FixedBottomList_backgroundColor
    };

    public static int GradientBackgroundContainerView_GradientBackgroundContainerView_primaryColor = 0;
    public static int GradientBackgroundContainerView_GradientBackgroundContainerView_secondaryColor = 1;
    /**
     * The primary colour is at 0 and the secondary at 1, following p before s.
     */
    public static int[] GradientBackgroundContainerView = new int[]{
            R.attr.GradientBackgroundContainerView_primaryColor,
            R.attr.GradientBackgroundContainerView_secondaryColor
    };

    public static int HeaderView_HeaderView_detailText = 0;
    public static int HeaderView_HeaderView_taskText = 1;
    /**
     * Two text attributes; detailText sorts ahead of taskText, so it takes 0.
     */
    public static int[] HeaderView = new int[]{
            R.attr.HeaderView_detailText,
            R.attr.HeaderView_taskText
    };

    public static int ImageContainerView_ImageContainerView_backgroundColor = 0;
    public static int ImageContainerView_ImageContainerView_imageId = 1;
    public static int ImageContainerView_ImageContainerView_isWithPadding = 2;
    public static int ImageContainerView_ImageContainerView_name = 3;
    /**
     * Four entries; isWithPadding at 2 sits between imageId and name, so name is 3 rather than
     * directly after imageId.
     */
    public static int[] ImageContainerView = new int[]{
            R.attr.ImageContainerView_backgroundColor,
            R.attr.ImageContainerView_imageId,
            R.attr.ImageContainerView_isWithPadding,
            R.attr.ImageContainerView_name
    };

    public static int InstallmentCardView_InstallmentCard_backgroundColor = 0;
    public static int InstallmentCardView_InstallmentCard_isWithPadding = 1;
    /**
     * Same two-slot background and padding layout as CardContentView, with the InstallmentCard_
     * attribute ids.
     */
    public static int[] InstallmentCardView = new int[]{
            R.attr.InstallmentCard_backgroundColor,
            R.attr.InstallmentCard_isWithPadding
    };

    public static int LinearBarView_LinearBarView_fillColor = 0;
    public static int LinearBarView_LinearBarView_fillPercentage = 1;
    public static int LinearBarView_LinearBarView_height = 2;
    /**
     * The fill colour, fill percentage and height take 0 to 2; this group has no background or
     * padding attribute.
     */
    public static int[] LinearBarView = new int[]{
        R.attr.LinearBarView_fillColor,
        R.attr.LinearBarView_fillPercentage,
        R.attr.LinearBarView_height
    };

    public static int MovementsRowView_MovementsRowView_amount = 0;
    public static int MovementsRowView_MovementsRowView_date = 1;
    public static int MovementsRowView_MovementsRowView_statusText = 2;
    public static int MovementsRowView_MovementsRowView_title = 3;
    /**
     * amount is 0 and title is 3 because the four attributes are indexed by the name order amount,
     * date, statusText, title.
     */
    public static int[] MovementsRowView = new int[]{
            R.attr.MovementsRowView_amount,
            R.attr.MovementsRowView_date,
            R.attr.MovementsRowView_statusText,
            R.attr.MovementsRowView_title
    };

    public static int MovementsSkeletonView_MovementsSkeletonView_numberOfRows = 0;
    /**
     * The single attribute, the row count, is at index 0.
     */
    public static int[] MovementsSkeletonView = new int[]{
            R.attr.MovementsSkeletonView_numberOfRows
    };

    public static int MultipleLinearBarView_MultipleLinearBarView_backgroundColor = 0;
    public static int MultipleLinearBarView_MultipleLinearBarView_height = 1;
    public static int MultipleLinearBarView_MultipleLinearBarView_isWithPadding = 2;
    public static int MultipleLinearBarView_MultipleLinearBarView_trackTint = 3;
    /**
     * Four entries; trackTint sorts last at 3, after isWithPadding at 2.
     */
    public static int[] MultipleLinearBarView = new int[]{
        R.attr.MultipleLinearBarView_backgroundColor,
        R.attr.MultipleLinearBarView_height,
        R.attr.MultipleLinearBarView_isWithPadding,
        R.attr.MultipleLinearBarView_trackTint
    };

    public static int OfferCardView_OfferCard_backgroundColor = 0;
    public static int OfferCardView_OfferCard_isWithPadding = 1;
    public static int[] OfferCardView = new int[]{
            R.attr.OfferCard_backgroundColor,
            R.attr.OfferCard_isWithPadding
    };

    public static int OnboardingPageView_OnboardingPageViewBody = 0;
    public static int OnboardingPageView_OnboardingPageViewImage = 1;
    public static int OnboardingPageView_OnboardingPageViewSubtitle = 2;
    public static int OnboardingPageView_OnboardingPageViewTitle = 3;
    /**
     * Body is 0 and Title is 3 by name order: Body, Image, Subtitle, Title.
     */
    public static int[] OnboardingPageView = new int[]{
            R.attr.OnboardingPageViewBody,
            R.attr.OnboardingPageViewImage,
            R.attr.OnboardingPageViewSubtitle,
            R.attr.OnboardingPageViewTitle
    };

    public static int OptionsCardView_OptionsCard_backgroundColor = 0;
    public static int OptionsCardView_OptionsCard_isWithPadding = 1;
    public static int[] OptionsCardView = new int[]{
            R.attr.OptionsCard_backgroundColor,
            R.attr.OptionsCard_isWithPadding
    };

    public static int RadioButtonView_RadioButtonView_firstText = 0;
    /**
     * fourthText is index 1, not 3, because the name order is first, fourth, isRadioSelected,
     * second, third, so the ordinal words do not match their positions.
     */
    public static int RadioButtonView_RadioButtonView_fourthText = 1;
    public static int RadioButtonView_RadioButtonView_isRadioSelected = 2;
    public static int RadioButtonView_RadioButtonView_secondText = 3;
    public static int RadioButtonView_RadioButtonView_thirdText = 4;
    /**
     * Five ids, with the selection flag at 2 between the text attributes.
     */
    public static int[] RadioButtonView = new int[]{
            R.attr.RadioButtonView_firstText,
            R.attr.RadioButtonView_fourthText,
            R.attr.RadioButtonView_isRadioSelected,
            R.attr.RadioButtonView_secondText,
            R.attr.RadioButtonView_thirdText
    };

    public static int RadioListView_RadioListView_backgroundColor = 0;
    public static int RadioListView_RadioListView_isWithPadding = 1;
    public static int[] RadioListView = new int[]{
            R.attr.RadioListView_backgroundColor,
            R.attr.RadioListView_isWithPadding
    };

    public static int SelfManagementCardView_SelfManagementCardView_backgroundColor = 0;
    public static int SelfManagementCardView_SelfManagementCardView_date = 1;
    public static int SelfManagementCardView_SelfManagementCardView_isWithPadding = 2;
    public static int SelfManagementCardView_SelfManagementCardView_text = 3;
    public static int SelfManagementCardView_SelfManagementCardView_title = 4;
    /**
     * The padding flag at 2 falls between date and text because of name order, so text and title
     * are 3 and 4.
     */
    public static int[] SelfManagementCardView = new int[]{
            R.attr.SelfManagementCardView_backgroundColor,
            R.attr.SelfManagementCardView_date,
            R.attr.SelfManagementCardView_isWithPadding,
            R.attr.SelfManagementCardView_text,
            R.attr.SelfManagementCardView_title
    };

    public static int SeparatorAnimationView_SeparatorAnimationViewImage = 0;
    public static int SeparatorAnimationView_SeparatorAnimationViewSubtitle = 1;
    public static int SeparatorAnimationView_SeparatorAnimationViewTitle = 2;
    /**
     * Image, Subtitle and Title take 0 to 2.
     */
    public static int[] SeparatorAnimationView = new int[]{
            R.attr.SeparatorAnimationViewImage,
            R.attr.SeparatorAnimationViewSubtitle,
            R.attr.SeparatorAnimationViewTitle
    };

    public static int SeparatorContainerView_SeparatorContainerView_backgroundColor = 0;
    public static int SeparatorContainerView_SeparatorContainerView_icon = 1;
    public static int[] SeparatorContainerView = new int[]{
        R.attr.SeparatorContainerView_backgroundColor,
        R.attr.SeparatorContainerView_icon
   };

   /**
    * The attribute names here carry a charts_shimmer_ prefix rather than anything taken from
    * ShimmerLayout, and each constant adds ShimmerLayout_ in front of the attribute name.
    */
   public static int ShimmerLayout_charts_shimmer_angle = 0;
   public static int ShimmerLayout_charts_shimmer_animation_duration = 1;
   public static int ShimmerLayout_charts_shimmer_auto_start = 2;
   public static int ShimmerLayout_charts_shimmer_color = 3;
   public static int ShimmerLayout_charts_shimmer_gradient_center_color_width = 4;
   public static int ShimmerLayout_charts_shimmer_mask_width = 5;
   public static int ShimmerLayout_charts_shimmer_reverse_animation = 6;
   /**
    * Seven ids, indices 0 to 6, in the order angle, animation_duration, auto_start, color,
    * gradient_center_color_width, mask_width, reverse_animation.
    */
   public static int[] ShimmerLayout = new int[]{
    R.attr.charts_shimmer_angle,
    R.attr.charts_shimmer_animation_duration,
    R.attr.charts_shimmer_auto_start,
    R.attr.charts_shimmer_color,
    R.attr.charts_shimmer_gradient_center_color_width,
    R.attr.charts_shimmer_mask_width,
    R.attr.charts_shimmer_reverse_animation
    };

    public static int SingleButtonCardView_SingleButtonCardViewButtonEnabled = 0;
    public static int SingleButtonCardView_SingleButtonCardViewButtonHierarchy = 1;
    public static int SingleButtonCardView_SingleButtonCardViewButtonText = 2;
    public static int SingleButtonCardView_SingleButtonCardViewDescription = 3;
    public static int SingleButtonCardView_SingleButtonCardViewSubtitle = 4;
    public static int SingleButtonCardView_SingleButtonCardViewTitle = 5;
    /**
     * Six ids: the three Button attributes take 0 to 2, then Description, Subtitle and Title take
     * 3 to 5.
     */
    public static int[] SingleButtonCardView = new int[]{
            R.attr.SingleButtonCardViewButtonEnabled,
            R.attr.SingleButtonCardViewButtonHierarchy,
            R.attr.SingleButtonCardViewButtonText,
            R.attr.SingleButtonCardViewDescription,
            R.attr.SingleButtonCardViewSubtitle,
            R.attr.SingleButtonCardViewTitle
    };

    public static int StoreCardView_StoreCardView_backgroundColor = 0;
    public static int StoreCardView_StoreCardView_isWithPadding = 1;
    public static int StoreCardView_StoreCardView_subTitle = 2;
    public static int StoreCardView_StoreCardView_title = 3;
    /**
     * subTitle is 2 and title is 3; the capital T does not change the order here because sub sorts
     * before title.
     */
    public static int[] StoreCardView = new int[]{
            R.attr.StoreCardView_backgroundColor,
            R.attr.StoreCardView_isWithPadding,
            R.attr.StoreCardView_subTitle,
            R.attr.StoreCardView_title
    };

    public static int SummaryRowView_SummaryRowView_detail = 0;
    public static int SummaryRowView_SummaryRowView_detailTextSize = 1;
    public static int SummaryRowView_SummaryRowView_label = 2;
    public static int SummaryRowView_SummaryRowView_labelTextSize = 3;
    public static int SummaryRowView_SummaryRowView_subvalue = 4;
    public static int SummaryRowView_SummaryRowView_subvalueTextSize = 5;
    public static int SummaryRowView_SummaryRowView_value = 6;
    public static int SummaryRowView_SummaryRowView_valueTextAppearance = 7;
    public static int SummaryRowView_SummaryRowView_valueTextSize = 8;
    /**
     * Nine ids. Each text attribute is followed by its size attribute, and value has two
     * companions at 7 and 8 because valueTextAppearance sorts before valueTextSize.
     */
    public static int[] SummaryRowView = new int[]{
        R.attr.SummaryRowView_detail,
        R.attr.SummaryRowView_detailTextSize,
        R.attr.SummaryRowView_label,
        R.attr.SummaryRowView_labelTextSize,
        R.attr.SummaryRowView_subvalue,
        R.attr.SummaryRowView_subvalueTextSize,
        R.attr.SummaryRowView_value,
        R.attr.SummaryRowView_valueTextAppearance,
        R.attr.SummaryRowView_valueTextSize
    };

    public static int TextLinkView_TextLinkView_backgroundColor = 0;
    public static int TextLinkView_TextLinkView_isWithPadding = 1;
    public static int TextLinkView_TextLinkView_text = 2;
    public static int TextLinkView_TextLinkView_textAlignment = 3;
    /**
     * text at 2 and textAlignment at 3 are adjacent because one name is a prefix of the other.
     */
    public static int[] TextLinkView = new int[]{
        R.attr.TextLinkView_backgroundColor,
        R.attr.TextLinkView_isWithPadding,
        R.attr.TextLinkView_text,
        R.attr.TextLinkView_textAlignment
    };

    public static int TextView_TextView_customAlignment = 0;
    public static int TextView_TextView_customContentDescription = 1;
    public static int TextView_TextView_customFontSize = 2;
    public static int TextView_TextView_customFontStyle = 3;
    public static int TextView_TextView_customLetterSpacing = 4;
    public static int TextView_TextView_customText = 5;
    public static int TextView_TextView_ellipsize = 6;
    public static int TextView_TextView_isWithPadding = 7;
    public static int TextView_TextView_maxLines = 8;
    /**
     * Nine ids, indices 0 to 8: the custom-prefixed attributes fill 0 to 5, then ellipsize,
     * isWithPadding and maxLines take 6 to 8.
     */
    public static int[] TextView = new int[]{
        R.attr.TextView_customAlignment,
        R.attr.TextView_customContentDescription,
        R.attr.TextView_customFontSize,
        R.attr.TextView_customFontStyle,
        R.attr.TextView_customLetterSpacing,
        R.attr.TextView_customText,
        R.attr.TextView_ellipsize,
        R.attr.TextView_isWithPadding,
        R.attr.TextView_maxLines
    };

    public static int TitleView_TitleView_isWithPadding = 0;
    public static int TitleView_TitleView_textAlignment = 1;
    /**
     * The padding flag is at 0 and the text alignment at 1; here isWithPadding comes first because
     * there is no background attribute ahead of it.
     */
    public static int[] TitleView = new int[]{
        R.attr.TitleView_isWithPadding,
        R.attr.TitleView_textAlignment
    };
}
