/*
 * Republishes this package's R.styleable entries as static fields, for reading custom view
 * attributes. Each int[] field is the attribute set of one view type. Each int field named after
 * it with an underscore suffix is an index into that array, meant for the TypedArray that
 * Context.obtainStyledAttributes returns for that set. The static block fills every field on first
 * use of the class, and the class has no instances.
 */
package com.quanerex.android.wallet.home.sections;

public final class WalletHomeStyleables
{
    /**
     * This field is assigned from R.styleable.ChipCloud by reference, so it is the same array
     * object, not a copy. The ChipCloud_ fields below are positions within it.
     */
    public static int[] ChipCloud;
    /**
     * Example: if t = obtainStyledAttributes(attrs, ChipCloud) and ChipCloud_allCaps is 0, then
     * t.getBoolean(ChipCloud_allCaps, false) reads the attribute stored at ChipCloud[0]. An index
     * taken from a different set would read whatever attribute sits at that slot here.
     */
    public static int ChipCloud_allCaps;
    public static int ChipCloud_deselectTransitionMS;
    public static int ChipCloud_deselectedColor;
    public static int ChipCloud_deselectedFontColor;
    public static int ChipCloud_gravity;
    public static int ChipCloud_labels;
    public static int ChipCloud_minHorizontalSpacing;
    public static int ChipCloud_selectMode;
    public static int ChipCloud_selectTransitionMS;
    public static int ChipCloud_selectedColor;
    public static int ChipCloud_selectedFontColor;
    public static int ChipCloud_textSize;
    public static int ChipCloud_typeface;
    public static int ChipCloud_verticalSpacing;
    /**
     * The remaining sets follow the same layout: the int[] comes first, followed by the indexes
     * that are valid only against that array.
     */
    public static int[] DoubleAvatarView;
    public static int DoubleAvatarView_avatarSize;
    public static int DoubleAvatarView_avatarThumbnailSize;
    public static int DoubleAvatarView_borderColor;
    public static int[] LinearProgressView;
    public static int LinearProgressView_progressColor;
    public static int LinearProgressView_progressValue;
    public static int[] ResponsiveViewPager;
    public static int ResponsiveViewPager_duration;
    public static int ResponsiveViewPager_interpolator;
    public static int[] wallet_home_InitialsImageView;
    /**
     * An index prefixed with android_ points at a framework attribute that is listed inside this
     * app-defined set. It is read through the same TypedArray as the set's own attributes.
     */
    public static int wallet_home_InitialsImageView_android_src;
    public static int wallet_home_InitialsImageView_initials;
    public static int[] wallet_home_RollingTextView;
    public static int wallet_home_RollingTextView_android_gravity;
    public static int wallet_home_RollingTextView_android_text;
    public static int wallet_home_RollingTextView_android_textAppearance;
    public static int wallet_home_RollingTextView_android_textColor;
    public static int wallet_home_RollingTextView_android_textSize;
    public static int wallet_home_RollingTextView_wallet_home_RollingTextView_textStyle;
    public static int wallet_home_RollingTextView_wallet_home_duration;

    /**
     * This block runs once, at class initialization, which the first read of any field triggers.
     * Callers therefore see non-null arrays and assigned indexes, never the default null or 0.
     */
    static
    {
        // Each array line comes right before the indexes that belong to that array, mirroring the
        // declaration order above. All 36 declared fields are assigned, one line each.
        ChipCloud = R.styleable.ChipCloud;
        ChipCloud_allCaps = R.styleable.ChipCloud_allCaps;
        ChipCloud_deselectTransitionMS = R.styleable.ChipCloud_deselectTransitionMS;
        ChipCloud_deselectedColor = R.styleable.ChipCloud_deselectedColor;
        ChipCloud_deselectedFontColor = R.styleable.ChipCloud_deselectedFontColor;
        ChipCloud_gravity = R.styleable.ChipCloud_gravity;
        ChipCloud_labels = R.styleable.ChipCloud_labels;
        ChipCloud_minHorizontalSpacing = R.styleable.ChipCloud_minHorizontalSpacing;
        ChipCloud_selectMode = R.styleable.ChipCloud_selectMode;
        ChipCloud_selectTransitionMS = R.styleable.ChipCloud_selectTransitionMS;
        ChipCloud_selectedColor = R.styleable.ChipCloud_selectedColor;
        ChipCloud_selectedFontColor = R.styleable.ChipCloud_selectedFontColor;
        ChipCloud_textSize = R.styleable.ChipCloud_textSize;
        ChipCloud_typeface = R.styleable.ChipCloud_typeface;
        ChipCloud_verticalSpacing = R.styleable.ChipCloud_verticalSpacing;
        DoubleAvatarView = R.styleable.DoubleAvatarView;
        DoubleAvatarView_avatarSize = R.styleable.DoubleAvatarView_avatarSize;
        DoubleAvatarView_avatarThumbnailSize = R.styleable.DoubleAvatarView_avatarThumbnailSize;
        DoubleAvatarView_borderColor = R.styleable.DoubleAvatarView_borderColor;
        LinearProgressView = R.styleable.LinearProgressView;
        LinearProgressView_progressColor = R.styleable.LinearProgressView_progressColor;
        LinearProgressView_progressValue = R.styleable.LinearProgressView_progressValue;
        ResponsiveViewPager = R.styleable.ResponsiveViewPager;
        ResponsiveViewPager_duration = R.styleable.ResponsiveViewPager_duration;
        ResponsiveViewPager_interpolator = R.styleable.ResponsiveViewPager_interpolator;
        wallet_home_InitialsImageView = R.styleable.wallet_home_InitialsImageView;
        wallet_home_InitialsImageView_android_src = R.styleable.wallet_home_InitialsImageView_android_src;
        wallet_home_InitialsImageView_initials = R.styleable.wallet_home_InitialsImageView_initials;
        wallet_home_RollingTextView = R.styleable.wallet_home_RollingTextView;
        wallet_home_RollingTextView_android_gravity = R.styleable.wallet_home_RollingTextView_android_gravity;
        wallet_home_RollingTextView_android_text = R.styleable.wallet_home_RollingTextView_android_text;
        wallet_home_RollingTextView_android_textAppearance = R.styleable.wallet_home_RollingTextView_android_textAppearance;
        wallet_home_RollingTextView_android_textColor = R.styleable.wallet_home_RollingTextView_android_textColor;
        wallet_home_RollingTextView_android_textSize = R.styleable.wallet_home_RollingTextView_android_textSize;
        wallet_home_RollingTextView_wallet_home_RollingTextView_textStyle = R.styleable.wallet_home_RollingTextView_wallet_home_RollingTextView_textStyle;
        wallet_home_RollingTextView_wallet_home_duration = R.styleable.wallet_home_RollingTextView_wallet_home_duration;
    }

    /**
     * There are no instances; the class only holds static values.
     */
    private WalletHomeStyleables()
    {
    }
}
