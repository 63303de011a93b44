/*
 * Maps 2454 names to int values and holds no logic: every field is public and static, gets its
 * value from its own initializer, and is reached through the class name. Names appear in
 * character-code order, capitals before lowercase, and each value is larger than the one before
 * it, from 2130968576 on the first field to 2130971707 on the last, with 678 numbers in that span
 * left unassigned. The fields are not final, so they are not compile-time constants: callers read
 * them at run time, cannot use them as switch case labels, and would see any reassignment.
 */
package com.mercadopago.selling.dynamicfinancing;

/**
 * Final, so it cannot be subclassed. No field here is a constant variable, so the first read of
 * any field from other code triggers initialization of this class. That initialization runs all
 * 2454 initializers in declaration order before the read returns its value.
 */
public final class AttrIds {

    /**
     * First of the seven fields whose names begin with a capital letter. Capitals have lower
     * character codes than lowercase letters, so all seven come before every lowercase name. Its
     * value, 2130968576, is the base of the table: every later value is larger. The next field
     * jumps straight to 2130968579, leaving 2130968577 and 2130968578 unassigned. It precedes
     * AndesDropdownMenuType because their second characters compare 'd' (code 100) against 'n'
     * (code 110).
     */
    public static int Advertising_adn_lib_componentTextContentGravity = 2130968576;

    /**
     * AndesDropdownMenuType through AndesSnackbarType use four consecutive values, 2130968579 to
     * 2130968582. Java names are case-sensitive, so these capitalized names are separate fields
     * from the lowercase dropdown and snackbar names further down, which sit near 2130969345 and
     * 2130969599. The capital initial is why they appear this early. The three snackbar names
     * order by their first differing letters: 'D' before 'T', then 'e' before 'y'.
     */
    public static int AndesDropdownMenuType = 2130968579;

    public static int AndesSnackbarDuration = 2130968580;

    public static int AndesSnackbarText = 2130968581;

    public static int AndesSnackbarType = 2130968582;

    /**
     * SharedValue and SharedValueId take 2130968666 and 2130968667 and are the last
     * capital-initial names, since 'S' (83) is still below 'a' (97). The step up from
     * AndesSnackbarType leaves 83 numbers, 2130968583 to 2130968665, unassigned. SharedValue
     * precedes SharedValueId because a name that is a prefix of a longer name sorts first. That
     * prefix rule also orders pairs such as background and backgroundColor further down.
     */
    public static int SharedValue = 2130968666;

    public static int SharedValueId = 2130968667;

    /**
     * Lowercase names start here. actionBarDivider through actionToolbarTitle form a run of 37
     * fields with 37 consecutive values, 2130968704 to 2130968740, so inside the run a field
     * equals 2130968704 plus its zero-based position. For example, actionModeBackground is
     * seventeenth, so it is 2130968704 + 16 = 2130968720. The jump from SharedValueId's 2130968667
     * leaves 36 numbers unassigned.
     */
    public static int actionBarDivider = 2130968704;

    public static int actionBarItemBackground = 2130968705;

    public static int actionBarPopupTheme = 2130968706;

    public static int actionBarSize = 2130968707;

    public static int actionBarSplitStyle = 2130968708;

    public static int actionBarStyle = 2130968709;

    public static int actionBarTabBarStyle = 2130968710;

    public static int actionBarTabStyle = 2130968711;

    public static int actionBarTabTextStyle = 2130968712;

    public static int actionBarTheme = 2130968713;

    public static int actionBarWidgetTheme = 2130968714;

    public static int actionButtonStyle = 2130968715;

    public static int actionDropDownStyle = 2130968716;

    public static int actionLayout = 2130968717;

    public static int actionMenuTextAppearance = 2130968718;

    public static int actionMenuTextColor = 2130968719;

    public static int actionModeBackground = 2130968720;

    public static int actionModeCloseButtonStyle = 2130968721;

    public static int actionModeCloseContentDescription = 2130968722;

    public static int actionModeCloseDrawable = 2130968723;

    public static int actionModeCopyDrawable = 2130968724;

    public static int actionModeCutDrawable = 2130968725;

    public static int actionModeFindDrawable = 2130968726;

    public static int actionModePasteDrawable = 2130968727;

    public static int actionModePopupWindowStyle = 2130968728;

    public static int actionModeSelectAllDrawable = 2130968729;

    public static int actionModeShareDrawable = 2130968730;

    public static int actionModeSplitBackground = 2130968731;

    public static int actionModeStyle = 2130968732;

    public static int actionModeTheme = 2130968733;

    public static int actionModeWebSearchDrawable = 2130968734;

    public static int actionOverflowButtonStyle = 2130968735;

    public static int actionOverflowMenuStyle = 2130968736;

    public static int actionProviderClass = 2130968737;

    public static int actionTextColorAlpha = 2130968738;

    public static int actionToolbarChevron = 2130968739;

    public static int actionToolbarTitle = 2130968740;

    /**
     * actionViewClass lands on 2130968743, skipping 2130968741 and 2130968742 after
     * actionToolbarTitle. activityChooserViewStyle then skips three more numbers to reach
     * 2130968747. Gaps like these are spread through the table, so a value cannot be worked out
     * from a field's position alone; it has to be read from that field's initializer.
     */
    public static int actionViewClass = 2130968743;

    public static int activityChooserViewStyle = 2130968747;

    /**
     * actualImageResource through addressesTooltip_title run from 2130968748 to 2130968761,
     * fourteen fields without a gap. The underscore has code 95, which lies between the capitals
     * and the lowercase letters. So ad_marker_color falls between actualImageUri and
     * additionalInfo, because after 'ad' the underscore is below 'd' (100). addressesList_app
     * precedes addressesTooltip_caretGravity because 'L' (76) is below 'T' (84).
     */
    public static int actualImageResource = 2130968748;

    public static int actualImageScaleType = 2130968749;

    public static int actualImageUri = 2130968750;

    public static int ad_marker_color = 2130968751;

    public static int ad_marker_width = 2130968752;

    public static int additionalInfo = 2130968753;

    public static int addressesList_app = 2130968754;

    public static int addressesList_countryId = 2130968755;

    public static int addressesTooltip_caretGravity = 2130968756;

    public static int addressesTooltip_caretPosition = 2130968757;

    public static int addressesTooltip_isClosable = 2130968758;

    public static int addressesTooltip_text = 2130968759;

    public static int addressesTooltip_textGravity = 2130968760;

    public static int addressesTooltip_title = 2130968761;

    /**
     * Sits alone at 2130968763. The number before it, 2130968762, is unassigned, and so are the
     * six numbers after it, 2130968764 to 2130968769. It sorts after addressesTooltip_title on the
     * third character, 'v' against 'd'.
     */
    public static int advertisingAdnCardsRoundedTextDrawable = 2130968763;

    /**
     * alertDialogButtonGroupStyle through alignItems occupy 2130968770 to 2130968775 without a
     * break. The four alertDialog names come before alignContent because 'e' is below 'i' at the
     * third character. After alignItems the values jump by 14 to allowStacking at 2130968789,
     * leaving 2130968776 through 2130968788 unassigned.
     */
    public static int alertDialogButtonGroupStyle = 2130968770;

    public static int alertDialogCenterButtons = 2130968771;

    public static int alertDialogStyle = 2130968772;

    public static int alertDialogTheme = 2130968773;

    public static int alignContent = 2130968774;

    public static int alignItems = 2130968775;

    /**
     * From allowStacking at 2130968789, the values rise by exactly one per field for 977 fields,
     * up to andesTooltipColorTitleInverse at 2130969765 (2130969765 - 2130968789 + 1 = 977).
     * Within that stretch a value can be found by counting from any known field: ambientEnabled,
     * four places on, is 2130968793.
     */
    public static int allowStacking = 2130968789;

    public static int alpha = 2130968790;

    public static int alphabeticModifiers = 2130968791;

    public static int altSrc = 2130968792;

    public static int ambientEnabled = 2130968793;

    /**
     * andesAmountFieldCountry begins the lowercase andes names with fourteen amount-field entries,
     * 2130968794 through 2130968807. They sort after ambientEnabled because 'm' is below 'n' at
     * the second character. Among themselves they order by the text after the shared prefix, so
     * EntryMode precedes EntryType and ExceededHelperText precedes HelperText.
     */
    public static int andesAmountFieldCountry = 2130968794;

    public static int andesAmountFieldCurrency = 2130968795;

    public static int andesAmountFieldEntryMode = 2130968796;

    public static int andesAmountFieldEntryType = 2130968797;

    public static int andesAmountFieldExceededHelperText = 2130968798;

    public static int andesAmountFieldHelperText = 2130968799;

    public static int andesAmountFieldInitialValue = 2130968800;

    public static int andesAmountFieldIsEditable = 2130968801;

    public static int andesAmountFieldMaxValue = 2130968802;

    public static int andesAmountFieldNumberOfDecimals = 2130968803;

    public static int andesAmountFieldShowCurrencyAsIsoValue = 2130968804;

    public static int andesAmountFieldState = 2130968805;

    public static int andesAmountFieldSuffixA11yText = 2130968806;

    public static int andesAmountFieldSuffixText = 2130968807;

    /**
     * The badge block holds 76 fields, 2130968808 through 2130968883, in this order: one plain
     * color entry, nine Dot entries, five IconPill entries, 33 Loud entries, twelve Pill entries,
     * fifteen Quiet entries, and TextStyleDefault last. The count checks out: 1 + 9 + 5 + 33 + 12
     * + 15 + 1 = 76, which equals 2130968883 - 2130968808 + 1.
     */
    public static int andesBadgeColor = 2130968808;

    public static int andesBadgeDotBackgroundType = 2130968809;

    public static int andesBadgeDotColor = 2130968810;

    public static int andesBadgeDotHierarchy = 2130968811;

    public static int andesBadgeDotQuietColorFillCaution = 2130968812;

    public static int andesBadgeDotQuietColorFillInformative = 2130968813;

    public static int andesBadgeDotQuietColorFillNegative = 2130968814;

    public static int andesBadgeDotQuietColorFillNeutral = 2130968815;

    public static int andesBadgeDotQuietColorFillPositive = 2130968816;

    public static int andesBadgeDotType = 2130968817;

    public static int andesBadgeIconPillBackgroundType = 2130968818;

    public static int andesBadgeIconPillColor = 2130968819;

    public static int andesBadgeIconPillHierarchy = 2130968820;

    public static int andesBadgeIconPillSize = 2130968821;

    public static int andesBadgeIconPillType = 2130968822;

    /**
     * The 33 Loud entries split into three runs of eleven: Fill at 2130968823 to 2130968833, Icon
     * at 2130968834 to 2130968844, and Text at 2130968845 to 2130968855. Each run lists Caution,
     * Informative, Inverted, Negative, Neutral and Positive. Every one except Inverted is directly
     * followed by an OnComplexBg form, because a longer name with the same start sorts right after
     * the shorter one: 6 + 5 = 11.
     */
    public static int andesBadgeLoudColorFillCaution = 2130968823;

    public static int andesBadgeLoudColorFillCautionOnComplexBg = 2130968824;

    public static int andesBadgeLoudColorFillInformative = 2130968825;

    public static int andesBadgeLoudColorFillInformativeOnComplexBg = 2130968826;

    public static int andesBadgeLoudColorFillInverted = 2130968827;

    public static int andesBadgeLoudColorFillNegative = 2130968828;

    public static int andesBadgeLoudColorFillNegativeOnComplexBg = 2130968829;

    public static int andesBadgeLoudColorFillNeutral = 2130968830;

    public static int andesBadgeLoudColorFillNeutralOnComplexBg = 2130968831;

    public static int andesBadgeLoudColorFillPositive = 2130968832;

    public static int andesBadgeLoudColorFillPositiveOnComplexBg = 2130968833;

    public static int andesBadgeLoudColorIconCaution = 2130968834;

    public static int andesBadgeLoudColorIconCautionOnComplexBg = 2130968835;

    public static int andesBadgeLoudColorIconInformative = 2130968836;

    public static int andesBadgeLoudColorIconInformativeOnComplexBg = 2130968837;

    public static int andesBadgeLoudColorIconInverted = 2130968838;

    public static int andesBadgeLoudColorIconNegative = 2130968839;

    public static int andesBadgeLoudColorIconNegativeOnComplexBg = 2130968840;

    public static int andesBadgeLoudColorIconNeutral = 2130968841;

    public static int andesBadgeLoudColorIconNeutralOnComplexBg = 2130968842;

    public static int andesBadgeLoudColorIconPositive = 2130968843;

    public static int andesBadgeLoudColorIconPositiveOnComplexBg = 2130968844;

    public static int andesBadgeLoudColorTextCaution = 2130968845;

    public static int andesBadgeLoudColorTextCautionOnComplexBg = 2130968846;

    public static int andesBadgeLoudColorTextInformative = 2130968847;

    public static int andesBadgeLoudColorTextInformativeOnComplexBg = 2130968848;

    public static int andesBadgeLoudColorTextInverted = 2130968849;

    public static int andesBadgeLoudColorTextNegative = 2130968850;

    public static int andesBadgeLoudColorTextNegativeOnComplexBg = 2130968851;

    public static int andesBadgeLoudColorTextNeutral = 2130968852;

    public static int andesBadgeLoudColorTextNeutralOnComplexBg = 2130968853;

    public static int andesBadgeLoudColorTextPositive = 2130968854;

    public static int andesBadgeLoudColorTextPositiveOnComplexBg = 2130968855;

    /**
     * The Pill entries run from 2130968856 to 2130968867, twelve fields. BackgroundColor precedes
     * BackgroundType because 'C' is below 'T'. ShouldApplyIconTintColor lands after
     * IconOrientation and before Size, because 'S' follows 'I' and then 'h' is below 'i'.
     */
    public static int andesBadgePillBackgroundColor = 2130968856;

    public static int andesBadgePillBackgroundType = 2130968857;

    public static int andesBadgePillBorder = 2130968858;

    public static int andesBadgePillColor = 2130968859;

    public static int andesBadgePillHierarchy = 2130968860;

    public static int andesBadgePillIcon = 2130968861;

    public static int andesBadgePillIconOrientation = 2130968862;

    public static int andesBadgePillShouldApplyIconTintColor = 2130968863;

    public static int andesBadgePillSize = 2130968864;

    public static int andesBadgePillText = 2130968865;

    public static int andesBadgePillTextColor = 2130968866;

    public static int andesBadgePillType = 2130968867;

    /**
     * The Quiet entries, 2130968868 to 2130968882, repeat the Caution, Informative, Negative,
     * Neutral and Positive pattern for Fill, Icon and Text, five names each. They have no Inverted
     * or OnComplexBg forms, so there are 3 x 5 = 15. TextStyleDefault then closes the badge block
     * at 2130968883, sorting after them because 'T' is above 'Q'.
     */
    public static int andesBadgeQuietColorFillCaution = 2130968868;

    public static int andesBadgeQuietColorFillInformative = 2130968869;

    public static int andesBadgeQuietColorFillNegative = 2130968870;

    public static int andesBadgeQuietColorFillNeutral = 2130968871;

    public static int andesBadgeQuietColorFillPositive = 2130968872;

    public static int andesBadgeQuietColorIconCaution = 2130968873;

    public static int andesBadgeQuietColorIconInformative = 2130968874;

    public static int andesBadgeQuietColorIconNegative = 2130968875;

    public static int andesBadgeQuietColorIconNeutral = 2130968876;

    public static int andesBadgeQuietColorIconPositive = 2130968877;

    public static int andesBadgeQuietColorTextCaution = 2130968878;

    public static int andesBadgeQuietColorTextInformative = 2130968879;

    public static int andesBadgeQuietColorTextNegative = 2130968880;

    public static int andesBadgeQuietColorTextNeutral = 2130968881;

    public static int andesBadgeQuietColorTextPositive = 2130968882;

    public static int andesBadgeTextStyleDefault = 2130968883;

    /**
     * The bottom-sheet names hold 28 consecutive values, 2130968884 to 2130968911, starting right
     * after the badge block. Nine Header entries sit at 2130968892 to 2130968900;
     * HeaderBackgroundColor precedes HeaderColorBackDefault because 'B' is below 'C'.
     * IsDismissible and PeekHeight come next, then four Show entries at 2130968903 to 2130968906.
     * State and four Title entries end the block.
     */
    public static int andesBottomSheetBackChevronColor = 2130968884;

    public static int andesBottomSheetCloseButtonColor = 2130968885;

    public static int andesBottomSheetCloseButtonIcon = 2130968886;

    public static int andesBottomSheetColorFill = 2130968887;

    public static int andesBottomSheetContentBackgroundColor = 2130968888;

    public static int andesBottomSheetDimmerColorBackground = 2130968889;

    public static int andesBottomSheetDragIndicatorColor = 2130968890;

    public static int andesBottomSheetFitContent = 2130968891;

    public static int andesBottomSheetHeaderBackgroundColor = 2130968892;

    public static int andesBottomSheetHeaderColorBackDefault = 2130968893;

    public static int andesBottomSheetHeaderColorCloseDefault = 2130968894;

    public static int andesBottomSheetHeaderColorDragFill = 2130968895;

    public static int andesBottomSheetHeaderColorFill = 2130968896;

    public static int andesBottomSheetHeaderColorOutsideCloseDefault = 2130968897;

    public static int andesBottomSheetHeaderColorTitle = 2130968898;

    public static int andesBottomSheetHeaderPaddingEnd = 2130968899;

    public static int andesBottomSheetHeaderPaddingStart = 2130968900;

    public static int andesBottomSheetIsDismissible = 2130968901;

    public static int andesBottomSheetPeekHeight = 2130968902;

    public static int andesBottomSheetShowBackChevron = 2130968903;

    public static int andesBottomSheetShowDragIndicator = 2130968904;

    public static int andesBottomSheetShowInsideCloseButton = 2130968905;

    public static int andesBottomSheetShowOutsideCloseButton = 2130968906;

    public static int andesBottomSheetState = 2130968907;

    public static int andesBottomSheetTitleAlign = 2130968908;

    public static int andesBottomSheetTitleColor = 2130968909;

    public static int andesBottomSheetTitleMode = 2130968910;

    public static int andesBottomSheetTitleText = 2130968911;

    /**
     * The box-selector names take 2130968912 through 2130968926, fifteen fields. First come nine
     * border colors: four Selected and five Unselected. Then ContentDescription, IsEnabled and
     * four Item entries follow, 9 + 1 + 1 + 4 = 15. andesBreakingSpace comes next at 2130968927,
     * because at the seventh character 'o' is below 'r'.
     */
    public static int andesBoxSelectorColorSelectedBorderActive = 2130968912;

    public static int andesBoxSelectorColorSelectedBorderDefault = 2130968913;

    public static int andesBoxSelectorColorSelectedBorderDisabled = 2130968914;

    public static int andesBoxSelectorColorSelectedBorderHover = 2130968915;

    public static int andesBoxSelectorColorUnselectedBorderActive = 2130968916;

    public static int andesBoxSelectorColorUnselectedBorderDefault = 2130968917;

    public static int andesBoxSelectorColorUnselectedBorderDisabled = 2130968918;

    public static int andesBoxSelectorColorUnselectedBorderError = 2130968919;

    public static int andesBoxSelectorColorUnselectedBorderHover = 2130968920;

    public static int andesBoxSelectorContentDescription = 2130968921;

    public static int andesBoxSelectorIsEnabled = 2130968922;

    public static int andesBoxSelectorItemIsEnabled = 2130968923;

    public static int andesBoxSelectorItemIsError = 2130968924;

    public static int andesBoxSelectorItemIsSelected = 2130968925;

    public static int andesBoxSelectorItemRadius = 2130968926;

    public static int andesBreakingSpace = 2130968927;

    /**
     * The eight ButtonDropdown entries, 2130968928 to 2130968935, sort before andesButtonEnabled
     * because 'D' (68) is below 'E' (69). From here the button names run without a break to
     * andesButtonText at 2130969030, 103 fields in all (2130969030 - 2130968928 + 1).
     */
    public static int andesButtonDropdownLoudColorChevronDefault = 2130968928;

    public static int andesButtonDropdownLoudColorChevronDefaultOnComplexBg = 2130968929;

    public static int andesButtonDropdownLoudColorChevronDisabled = 2130968930;

    public static int andesButtonDropdownLoudColorChevronDisabledOnComplexBg = 2130968931;

    public static int andesButtonDropdownQuietColorChevronDefault = 2130968932;

    public static int andesButtonDropdownQuietColorChevronDefaultOnComplexBg = 2130968933;

    public static int andesButtonDropdownQuietColorChevronDisabled = 2130968934;

    public static int andesButtonDropdownQuietColorChevronDisabledOnComplexBg = 2130968935;

    /**
     * Enabled at 2130968936 is followed by the three Group entries, then Hierarchy, then twelve
     * ButtonIcon color entries at 2130968941 to 2130968952. The icon entries are four each for
     * Loud, Mute and Quiet. IsLoading and LeftIconPath come next, at 2130968953 and 2130968954,
     * since 'Ic' precedes 'Is' and 'I' precedes 'L'.
     */
    public static int andesButtonEnabled = 2130968936;

    public static int andesButtonGroupAlign = 2130968937;

    public static int andesButtonGroupDistribution = 2130968938;

    public static int andesButtonGroupType = 2130968939;

    public static int andesButtonHierarchy = 2130968940;

    public static int andesButtonIconLoudColorIconDefault = 2130968941;

    public static int andesButtonIconLoudColorIconDefaultOnComplexBg = 2130968942;

    public static int andesButtonIconLoudColorIconDisabled = 2130968943;

    public static int andesButtonIconLoudColorIconDisabledOnComplexBg = 2130968944;

    public static int andesButtonIconMuteColorIconDefault = 2130968945;

    public static int andesButtonIconMuteColorIconDefaultOnComplexBg = 2130968946;

    public static int andesButtonIconMuteColorIconDisabled = 2130968947;

    public static int andesButtonIconMuteColorIconDisabledOnComplexBg = 2130968948;

    public static int andesButtonIconQuietColorIconDefault = 2130968949;

    public static int andesButtonIconQuietColorIconDefaultOnComplexBg = 2130968950;

    public static int andesButtonIconQuietColorIconDisabled = 2130968951;

    public static int andesButtonIconQuietColorIconDisabledOnComplexBg = 2130968952;

    public static int andesButtonIsLoading = 2130968953;

    public static int andesButtonLeftIconPath = 2130968954;

    /**
     * The Loud fill, spinner and text entries take sixteen values, 2130968955 to 2130968970. There
     * are five fill states (Active, Default, Disabled, Hover, Progress), one spinner, and two text
     * states. Each has an OnComplexBg partner directly after it, so (5 + 1 + 2) x 2 = 16.
     */
    public static int andesButtonLoudColorFillActive = 2130968955;

    public static int andesButtonLoudColorFillActiveOnComplexBg = 2130968956;

    public static int andesButtonLoudColorFillDefault = 2130968957;

    public static int andesButtonLoudColorFillDefaultOnComplexBg = 2130968958;

    public static int andesButtonLoudColorFillDisabled = 2130968959;

    public static int andesButtonLoudColorFillDisabledOnComplexBg = 2130968960;

    public static int andesButtonLoudColorFillHover = 2130968961;

    public static int andesButtonLoudColorFillHoverOnComplexBg = 2130968962;

    public static int andesButtonLoudColorFillProgress = 2130968963;

    public static int andesButtonLoudColorFillProgressOnComplexBg = 2130968964;

    public static int andesButtonLoudColorSpinner = 2130968965;

    public static int andesButtonLoudColorSpinnerOnComplexBg = 2130968966;

    public static int andesButtonLoudColorTextDefault = 2130968967;

    public static int andesButtonLoudColorTextDefaultOnComplexBg = 2130968968;

    public static int andesButtonLoudColorTextDisabled = 2130968969;

    public static int andesButtonLoudColorTextDisabledOnComplexBg = 2130968970;

    /**
     * The Mute entries follow the same pairing but have no Progress fill, so there are (4 + 1 + 2)
     * x 2 = 14 of them, 2130968971 to 2130968984. The two Progress names after them, LoadingText
     * at 2130968985 and Status at 2130968986, sit between Mute and Quiet because 'P' falls between
     * 'M' and 'Q'.
     */
    public static int andesButtonMuteColorFillActive = 2130968971;

    public static int andesButtonMuteColorFillActiveOnComplexBg = 2130968972;

    public static int andesButtonMuteColorFillDefault = 2130968973;

    public static int andesButtonMuteColorFillDefaultOnComplexBg = 2130968974;

    public static int andesButtonMuteColorFillDisabled = 2130968975;

    public static int andesButtonMuteColorFillDisabledOnComplexBg = 2130968976;

    public static int andesButtonMuteColorFillHover = 2130968977;

    public static int andesButtonMuteColorFillHoverOnComplexBg = 2130968978;

    public static int andesButtonMuteColorSpinner = 2130968979;

    public static int andesButtonMuteColorSpinnerOnComplexBg = 2130968980;

    public static int andesButtonMuteColorTextDefault = 2130968981;

    public static int andesButtonMuteColorTextDefaultOnComplexBg = 2130968982;

    public static int andesButtonMuteColorTextDisabled = 2130968983;

    public static int andesButtonMuteColorTextDisabledOnComplexBg = 2130968984;

    public static int andesButtonProgressLoadingText = 2130968985;

    public static int andesButtonProgressStatus = 2130968986;

    /**
     * The Quiet entries repeat the Loud layout, Progress fill included, so they also number
     * sixteen, 2130968987 to 2130969002. RightIconPath and Size then take 2130969003 and
     * 2130969004. They come ahead of the Split names since 'R' precedes 'S', and after 'S' the 'i'
     * precedes 'p'.
     */
    public static int andesButtonQuietColorFillActive = 2130968987;

    public static int andesButtonQuietColorFillActiveOnComplexBg = 2130968988;

    public static int andesButtonQuietColorFillDefault = 2130968989;

    public static int andesButtonQuietColorFillDefaultOnComplexBg = 2130968990;

    public static int andesButtonQuietColorFillDisabled = 2130968991;

    public static int andesButtonQuietColorFillDisabledOnComplexBg = 2130968992;

    public static int andesButtonQuietColorFillHover = 2130968993;

    public static int andesButtonQuietColorFillHoverOnComplexBg = 2130968994;

    public static int andesButtonQuietColorFillProgress = 2130968995;

    public static int andesButtonQuietColorFillProgressOnComplexBg = 2130968996;

    public static int andesButtonQuietColorSpinner = 2130968997;

    public static int andesButtonQuietColorSpinnerOnComplexBg = 2130968998;

    public static int andesButtonQuietColorTextDefault = 2130968999;

    public static int andesButtonQuietColorTextDefaultOnComplexBg = 2130969000;

    public static int andesButtonQuietColorTextDisabled = 2130969001;

    public static int andesButtonQuietColorTextDisabledOnComplexBg = 2130969002;

    public static int andesButtonRightIconPath = 2130969003;

    public static int andesButtonSize = 2130969004;

    /**
     * SplitDividerDefault at 2130969005 leads 24 Split color entries, 2130969006 to 2130969029:
     * twelve Loud, then twelve Quiet. Each set has chevron Default and Disabled plus fill Active,
     * Default, Disabled and Hover, each paired with its OnComplexBg form, so (2 + 4) x 2 = 12.
     * andesButtonText closes the button block at 2130969030.
     */
    public static int andesButtonSplitDividerDefault = 2130969005;

    public static int andesButtonSplitLoudColorChevronDefault = 2130969006;

    public static int andesButtonSplitLoudColorChevronDefaultOnComplexBg = 2130969007;

    public static int andesButtonSplitLoudColorChevronDisabled = 2130969008;

    public static int andesButtonSplitLoudColorChevronDisabledOnComplexBg = 2130969009;

    public static int andesButtonSplitLoudColorFillActive = 2130969010;

    public static int andesButtonSplitLoudColorFillActiveOnComplexBg = 2130969011;

    public static int andesButtonSplitLoudColorFillDefault = 2130969012;

    public static int andesButtonSplitLoudColorFillDefaultOnComplexBg = 2130969013;

    public static int andesButtonSplitLoudColorFillDisabled = 2130969014;

    public static int andesButtonSplitLoudColorFillDisabledOnComplexBg = 2130969015;

    public static int andesButtonSplitLoudColorFillHover = 2130969016;

    public static int andesButtonSplitLoudColorFillHoverOnComplexBg = 2130969017;

    public static int andesButtonSplitQuietColorChevronDefault = 2130969018;

    public static int andesButtonSplitQuietColorChevronDefaultOnComplexBg = 2130969019;

    public static int andesButtonSplitQuietColorChevronDisabled = 2130969020;

    public static int andesButtonSplitQuietColorChevronDisabledOnComplexBg = 2130969021;

    public static int andesButtonSplitQuietColorFillActive = 2130969022;

    public static int andesButtonSplitQuietColorFillActiveOnComplexBg = 2130969023;

    public static int andesButtonSplitQuietColorFillDefault = 2130969024;

    public static int andesButtonSplitQuietColorFillDefaultOnComplexBg = 2130969025;

    public static int andesButtonSplitQuietColorFillDisabled = 2130969026;

    public static int andesButtonSplitQuietColorFillDisabledOnComplexBg = 2130969027;

    public static int andesButtonSplitQuietColorFillHover = 2130969028;

    public static int andesButtonSplitQuietColorFillHoverOnComplexBg = 2130969029;

    public static int andesButtonText = 2130969030;

    /**
     * The card entries span 2130969031 to 2130969050, twenty fields. BodyPadding through Hierarchy
     * take 2130969031 to 2130969042, and Padding takes 2130969043. The four Pipe fills follow at
     * 2130969044 to 2130969047, since 'a' is below 'i'. Style, Title and Type end the card block
     * at 2130969050.
     */
    public static int andesCardBodyPadding = 2130969031;

    public static int andesCardColor = 2130969032;

    public static int andesCardColorBorder = 2130969033;

    public static int andesCardContainerColorSurfacePrimary = 2130969034;

    public static int andesCardContainerColorSurfaceSecondary = 2130969035;

    public static int andesCardContainerColorSurfaceTertiary = 2130969036;

    public static int andesCardExtendedFooterColorBorder = 2130969037;

    public static int andesCardExtendedFooterColorChevronDefault = 2130969038;

    public static int andesCardExtendedFooterColorLinkDefault = 2130969039;

    public static int andesCardExtendedHeaderColorBorder = 2130969040;

    public static int andesCardExtendedHeaderColorTitle = 2130969041;

    public static int andesCardHierarchy = 2130969042;

    public static int andesCardPadding = 2130969043;

    public static int andesCardPipeColorFillCaution = 2130969044;

    public static int andesCardPipeColorFillInformative = 2130969045;

    public static int andesCardPipeColorFillNegative = 2130969046;

    public static int andesCardPipeColorFillPositive = 2130969047;

    public static int andesCardStyle = 2130969048;

    public static int andesCardTitle = 2130969049;

    public static int andesCardType = 2130969050;

    /**
     * Eight carousel entries, 2130969051 to 2130969058, follow the card block because at the ninth
     * character 'd' (100) is below 'o' (111). Autoplay precedes AutoplaySpeed by the prefix rule,
     * and Title precedes TitleSize the same way.
     */
    public static int andesCarouselAutoplay = 2130969051;

    public static int andesCarouselAutoplaySpeed = 2130969052;

    public static int andesCarouselCenter = 2130969053;

    public static int andesCarouselInfinite = 2130969054;

    public static int andesCarouselMargin = 2130969055;

    public static int andesCarouselTitle = 2130969056;

    public static int andesCarouselTitleSize = 2130969057;

    public static int andesCarouselUsePaginator = 2130969058;

    /**
     * The checkbox block runs from 2130969059 to 2130969107, 49 fields. Align comes first. Twenty
     * plain color entries follow at 2130969060 to 2130969079, then 23 Highlight color entries at
     * 2130969080 to 2130969102. Highlighted, Status, Text, TitleNumberOfLines and Type come last.
     * In total 1 + 20 + 23 + 5 = 49.
     */
    public static int andesCheckboxAlign = 2130969059;

    public static int andesCheckboxColorIconDefault = 2130969060;

    public static int andesCheckboxColorIconDisabled = 2130969061;

    public static int andesCheckboxColorIndeterminateFillActive = 2130969062;

    public static int andesCheckboxColorIndeterminateFillDefault = 2130969063;

    public static int andesCheckboxColorIndeterminateFillDisabled = 2130969064;

    public static int andesCheckboxColorIndeterminateFillHover = 2130969065;

    public static int andesCheckboxColorSelectedFillActive = 2130969066;

    public static int andesCheckboxColorSelectedFillDefault = 2130969067;

    public static int andesCheckboxColorSelectedFillDisabled = 2130969068;

    public static int andesCheckboxColorSelectedFillHover = 2130969069;

    public static int andesCheckboxColorTextDefault = 2130969070;

    public static int andesCheckboxColorTextDisabled = 2130969071;

    public static int andesCheckboxColorTextError = 2130969072;

    public static int andesCheckboxColorUnselectedBorderActive = 2130969073;

    public static int andesCheckboxColorUnselectedBorderDefault = 2130969074;

    public static int andesCheckboxColorUnselectedBorderDisabled = 2130969075;

    public static int andesCheckboxColorUnselectedBorderError = 2130969076;

    public static int andesCheckboxColorUnselectedBorderHover = 2130969077;

    public static int andesCheckboxColorUnselectedFillDefault = 2130969078;

    public static int andesCheckboxColorUnselectedFillDisabled = 2130969079;

    /**
     * The Highlight entries repeat the plain checkbox color names with Highlight inserted. They
     * also add Fill entries for Default, Disabled and Error that the plain set lacks, so 20 + 3 =
     * 23. andesCheckboxHighlighted, at 2130969103, sorts after all of them: after 'Highlight', the
     * 'C' of Color (67) is below 'e' (101).
     */
    public static int andesCheckboxHighlightColorFillDefault = 2130969080;

    public static int andesCheckboxHighlightColorFillDisabled = 2130969081;

    public static int andesCheckboxHighlightColorFillError = 2130969082;

    public static int andesCheckboxHighlightColorIconDefault = 2130969083;

    public static int andesCheckboxHighlightColorIconDisabled = 2130969084;

    public static int andesCheckboxHighlightColorIndeterminateFillActive = 2130969085;

    public static int andesCheckboxHighlightColorIndeterminateFillDefault = 2130969086;

    public static int andesCheckboxHighlightColorIndeterminateFillDisabled = 2130969087;

    public static int andesCheckboxHighlightColorIndeterminateFillHover = 2130969088;

    public static int andesCheckboxHighlightColorSelectedFillActive = 2130969089;

    public static int andesCheckboxHighlightColorSelectedFillDefault = 2130969090;

    public static int andesCheckboxHighlightColorSelectedFillDisabled = 2130969091;

    public static int andesCheckboxHighlightColorSelectedFillHover = 2130969092;

    public static int andesCheckboxHighlightColorTextDefault = 2130969093;

    public static int andesCheckboxHighlightColorTextDisabled = 2130969094;

    public static int andesCheckboxHighlightColorTextError = 2130969095;

    public static int andesCheckboxHighlightColorUnselectedBorderActive = 2130969096;

    public static int andesCheckboxHighlightColorUnselectedBorderDefault = 2130969097;

    public static int andesCheckboxHighlightColorUnselectedBorderDisabled = 2130969098;

    public static int andesCheckboxHighlightColorUnselectedBorderError = 2130969099;

    public static int andesCheckboxHighlightColorUnselectedBorderHover = 2130969100;

    public static int andesCheckboxHighlightColorUnselectedFillDefault = 2130969101;

    public static int andesCheckboxHighlightColorUnselectedFillDisabled = 2130969102;

    public static int andesCheckboxHighlighted = 2130969103;

    public static int andesCheckboxStatus = 2130969104;

    public static int andesCheckboxText = 2130969105;

    public static int andesCheckboxTitleNumberOfLines = 2130969106;

    public static int andesCheckboxType = 2130969107;

    /**
     * The color block is 181 fields, 2130969108 to 2130969288. andesColorAccent comes before
     * andesColorAccent100 by the prefix rule, so the ten Accent entries take 2130969108 to
     * 2130969117. Four Background entries follow at 2130969118 to 2130969121.
     */
    public static int andesColorAccent = 2130969108;

    public static int andesColorAccent100 = 2130969109;

    public static int andesColorAccent150 = 2130969110;

    public static int andesColorAccent200 = 2130969111;

    public static int andesColorAccent300 = 2130969112;

    public static int andesColorAccent400 = 2130969113;

    public static int andesColorAccent500 = 2130969114;

    public static int andesColorAccent600 = 2130969115;

    public static int andesColorAccent700 = 2130969116;

    public static int andesColorAccent800 = 2130969117;

    public static int andesColorBackgroundOverlay = 2130969118;

    public static int andesColorBackgroundPrimary = 2130969119;

    public static int andesColorBackgroundSecondary = 2130969120;

    public static int andesColorBackgroundTertiary = 2130969121;

    /**
     * The Blue, Cyan, Green, Orange and Red sets each hold nine numbered names: 100, 150, 200, and
     * then 300 through 800. Each set therefore spans nine consecutive values: Blue is 2130969122
     * to 2130969130 and Cyan is 2130969137 to 2130969145. Between those two sit three Border and
     * three Brand entries, 2130969131 to 2130969136, because 'l' precedes 'o' and 'o' precedes
     * 'r'.
     */
    public static int andesColorBlue100 = 2130969122;

    public static int andesColorBlue150 = 2130969123;

    public static int andesColorBlue200 = 2130969124;

    public static int andesColorBlue300 = 2130969125;

    public static int andesColorBlue400 = 2130969126;

    public static int andesColorBlue500 = 2130969127;

    public static int andesColorBlue600 = 2130969128;

    public static int andesColorBlue700 = 2130969129;

    public static int andesColorBlue800 = 2130969130;

    public static int andesColorBorderDisabled = 2130969131;

    public static int andesColorBorderInverse = 2130969132;

    public static int andesColorBorderPrimary = 2130969133;

    public static int andesColorBrandFill = 2130969134;

    public static int andesColorBrandIconOnFill = 2130969135;

    public static int andesColorBrandTextOnFill = 2130969136;

    public static int andesColorCyan100 = 2130969137;

    public static int andesColorCyan150 = 2130969138;

    public static int andesColorCyan200 = 2130969139;

    public static int andesColorCyan300 = 2130969140;

    public static int andesColorCyan400 = 2130969141;

    public static int andesColorCyan500 = 2130969142;

    public static int andesColorCyan600 = 2130969143;

    public static int andesColorCyan700 = 2130969144;

    public static int andesColorCyan800 = 2130969145;

    /**
     * The 28 Feedback entries, 2130969146 to 2130969173, group first by part (Border, Fill, Icon,
     * Text) and then by tone, because part names differ earlier in the string. Border has Loud and
     * LoudOnFill for each of four tones, and Fill adds a Quiet form to each tone. Icon and Text
     * have one entry per tone, giving 8 + 12 + 4 + 4 = 28.
     */
    public static int andesColorFeedbackBorderCautionLoud = 2130969146;

    public static int andesColorFeedbackBorderCautionLoudOnFill = 2130969147;

    public static int andesColorFeedbackBorderInformativeLoud = 2130969148;

    public static int andesColorFeedbackBorderInformativeLoudOnFill = 2130969149;

    public static int andesColorFeedbackBorderNegativeLoud = 2130969150;

    public static int andesColorFeedbackBorderNegativeLoudOnFill = 2130969151;

    public static int andesColorFeedbackBorderPositiveLoud = 2130969152;

    public static int andesColorFeedbackBorderPositiveLoudOnFill = 2130969153;

    public static int andesColorFeedbackFillCautionLoud = 2130969154;

    public static int andesColorFeedbackFillCautionLoudOnFill = 2130969155;

    public static int andesColorFeedbackFillCautionQuiet = 2130969156;

    public static int andesColorFeedbackFillInformativeLoud = 2130969157;

    public static int andesColorFeedbackFillInformativeLoudOnFill = 2130969158;

    public static int andesColorFeedbackFillInformativeQuiet = 2130969159;

    public static int andesColorFeedbackFillNegativeLoud = 2130969160;

    public static int andesColorFeedbackFillNegativeLoudOnFill = 2130969161;

    public static int andesColorFeedbackFillNegativeQuiet = 2130969162;

    public static int andesColorFeedbackFillPositiveLoud = 2130969163;

    public static int andesColorFeedbackFillPositiveLoudOnFill = 2130969164;

    public static int andesColorFeedbackFillPositiveQuiet = 2130969165;

    public static int andesColorFeedbackIconCautionLoud = 2130969166;

    public static int andesColorFeedbackIconInformativeLoud = 2130969167;

    public static int andesColorFeedbackIconNegativeLoud = 2130969168;

    public static int andesColorFeedbackIconPositiveLoud = 2130969169;

    public static int andesColorFeedbackTextCautionLoud = 2130969170;

    public static int andesColorFeedbackTextInformativeLoud = 2130969171;

    public static int andesColorFeedbackTextNegativeLoud = 2130969172;

    public static int andesColorFeedbackTextPositiveLoud = 2130969173;

    /**
     * Seven Fill entries take 2130969174 to 2130969180. The Gray entries after them show that
     * digits compare as characters, not as numbers. Their order is 100, 150, 250, 40, 450, 550,
     * 70, 800, 900, so Gray40 at 2130969184 comes right after Gray250 at 2130969183.
     */
    public static int andesColorFillAccent = 2130969174;

    public static int andesColorFillBrand = 2130969175;

    public static int andesColorFillDisabled = 2130969176;

    public static int andesColorFillInverse = 2130969177;

    public static int andesColorFillPrimary = 2130969178;

    public static int andesColorFillSecondary = 2130969179;

    public static int andesColorFillTertiary = 2130969180;

    public static int andesColorGray100 = 2130969181;

    public static int andesColorGray150 = 2130969182;

    public static int andesColorGray250 = 2130969183;

    public static int andesColorGray40 = 2130969184;

    public static int andesColorGray450 = 2130969185;

    public static int andesColorGray550 = 2130969186;

    public static int andesColorGray70 = 2130969187;

    public static int andesColorGray800 = 2130969188;

    public static int andesColorGray900 = 2130969189;

    /**
     * The GraySolid set repeats the same nine suffixes, in the same character order, at 2130969190
     * to 2130969198. It comes after Gray900 because '9' (57) is below 'S' (83). The Green set
     * starts after it at 2130969199, since after 'Gr' the 'a' is below 'e'.
     */
    public static int andesColorGraySolid100 = 2130969190;

    public static int andesColorGraySolid150 = 2130969191;

    public static int andesColorGraySolid250 = 2130969192;

    public static int andesColorGraySolid40 = 2130969193;

    public static int andesColorGraySolid450 = 2130969194;

    public static int andesColorGraySolid550 = 2130969195;

    public static int andesColorGraySolid70 = 2130969196;

    public static int andesColorGraySolid800 = 2130969197;

    public static int andesColorGraySolid900 = 2130969198;

    public static int andesColorGreen100 = 2130969199;

    public static int andesColorGreen150 = 2130969200;

    public static int andesColorGreen200 = 2130969201;

    public static int andesColorGreen300 = 2130969202;

    public static int andesColorGreen400 = 2130969203;

    public static int andesColorGreen500 = 2130969204;

    public static int andesColorGreen600 = 2130969205;

    public static int andesColorGreen700 = 2130969206;

    public static int andesColorGreen800 = 2130969207;

    /**
     * Five Icon entries, 2130969208 to 2130969212, come before 24 Interactive entries at
     * 2130969213 to 2130969236. The Interactive entries are three border states, nine fill entries
     * (Loud, Mute and Quiet, each with Active, Default and Hover) and twelve icon entries. 'Icon'
     * sorts before 'Interactive' because 'c' is below 'n'.
     */
    public static int andesColorIconAccent = 2130969208;

    public static int andesColorIconDisabled = 2130969209;

    public static int andesColorIconInverse = 2130969210;

    public static int andesColorIconPrimary = 2130969211;

    public static int andesColorIconSecondary = 2130969212;

    public static int andesColorInteractiveBorderActive = 2130969213;

    public static int andesColorInteractiveBorderDefault = 2130969214;

    public static int andesColorInteractiveBorderHover = 2130969215;

    public static int andesColorInteractiveFillLoudActive = 2130969216;

    public static int andesColorInteractiveFillLoudDefault = 2130969217;

    public static int andesColorInteractiveFillLoudHover = 2130969218;

    public static int andesColorInteractiveFillMuteActive = 2130969219;

    public static int andesColorInteractiveFillMuteDefault = 2130969220;

    public static int andesColorInteractiveFillMuteHover = 2130969221;

    public static int andesColorInteractiveFillQuietActive = 2130969222;

    public static int andesColorInteractiveFillQuietDefault = 2130969223;

    public static int andesColorInteractiveFillQuietHover = 2130969224;

    /**
     * IconAccentActive, IconAccentDefault and IconAccentHover take 2130969225 to 2130969227,
     * before IconActive, because 'Acc' precedes 'Act'. IconActive, IconActiveAccent and
     * IconActiveInverse then sit together at 2130969228 to 2130969230: the shorter name comes
     * first, and 'A' precedes 'I'.
     */
    public static int andesColorInteractiveIconAccentActive = 2130969225;

    public static int andesColorInteractiveIconAccentDefault = 2130969226;

    public static int andesColorInteractiveIconAccentHover = 2130969227;

    public static int andesColorInteractiveIconActive = 2130969228;

    public static int andesColorInteractiveIconActiveAccent = 2130969229;

    public static int andesColorInteractiveIconActiveInverse = 2130969230;

    public static int andesColorInteractiveIconDefault = 2130969231;

    public static int andesColorInteractiveIconDefaultAccent = 2130969232;

    public static int andesColorInteractiveIconDefaultInverse = 2130969233;

    public static int andesColorInteractiveIconHover = 2130969234;

    public static int andesColorInteractiveIconHoverAccent = 2130969235;

    public static int andesColorInteractiveIconHoverInverse = 2130969236;

    public static int andesColorOrange100 = 2130969237;

    public static int andesColorOrange150 = 2130969238;

    public static int andesColorOrange200 = 2130969239;

    public static int andesColorOrange300 = 2130969240;

    public static int andesColorOrange400 = 2130969241;

    public static int andesColorOrange500 = 2130969242;

    public static int andesColorOrange600 = 2130969243;

    public static int andesColorOrange700 = 2130969244;

    public static int andesColorOrange800 = 2130969245;

    public static int andesColorRed100 = 2130969246;

    public static int andesColorRed150 = 2130969247;

    public static int andesColorRed200 = 2130969248;

    public static int andesColorRed300 = 2130969249;

    public static int andesColorRed400 = 2130969250;

    public static int andesColorRed500 = 2130969251;

    public static int andesColorRed600 = 2130969252;

    public static int andesColorRed700 = 2130969253;

    public static int andesColorRed800 = 2130969254;

    /**
     * Twelve Selected entries, 2130969255 to 2130969266, cover border, fill, icon and text, each
     * with Active, Default and Hover, so 4 x 3 = 12. Five Surface entries follow at 2130969267 to
     * 2130969271.
     */
    public static int andesColorSelectedBorderActive = 2130969255;

    public static int andesColorSelectedBorderDefault = 2130969256;

    public static int andesColorSelectedBorderHover = 2130969257;

    public static int andesColorSelectedFillActive = 2130969258;

    public static int andesColorSelectedFillDefault = 2130969259;

    public static int andesColorSelectedFillHover = 2130969260;

    public static int andesColorSelectedIconActive = 2130969261;

    public static int andesColorSelectedIconDefault = 2130969262;

    public static int andesColorSelectedIconHover = 2130969263;

    public static int andesColorSelectedTextActive = 2130969264;

    public static int andesColorSelectedTextDefault = 2130969265;

    public static int andesColorSelectedTextHover = 2130969266;

    public static int andesColorSurfaceActive = 2130969267;

    public static int andesColorSurfaceHover = 2130969268;

    public static int andesColorSurfacePrimary = 2130969269;

    public static int andesColorSurfaceSecondary = 2130969270;

    public static int andesColorSurfaceTertiary = 2130969271;

    /**
     * Thirteen Text entries take 2130969272 to 2130969284. Six link names pair each of Active,
     * Default and Hover with an Inverse form. A plain LinkInverse sorts after all of them because
     * 'I' follows 'H'. Transparent, White, White300 and Yellow500 end the color block at
     * 2130969288.
     */
    public static int andesColorTextAccent = 2130969272;

    public static int andesColorTextBrand = 2130969273;

    public static int andesColorTextDisabled = 2130969274;

    public static int andesColorTextInverse = 2130969275;

    public static int andesColorTextLinkActive = 2130969276;

    public static int andesColorTextLinkActiveInverse = 2130969277;

    public static int andesColorTextLinkDefault = 2130969278;

    public static int andesColorTextLinkDefaultInverse = 2130969279;

    public static int andesColorTextLinkHover = 2130969280;

    public static int andesColorTextLinkHoverInverse = 2130969281;

    public static int andesColorTextLinkInverse = 2130969282;

    public static int andesColorTextPrimary = 2130969283;

    public static int andesColorTextSecondary = 2130969284;

    public static int andesColorTransparent = 2130969285;

    public static int andesColorWhite = 2130969286;

    public static int andesColorWhite300 = 2130969287;

    public static int andesColorYellow500 = 2130969288;

    /**
     * 23 ComponentTokens entries occupy 2130969289 to 2130969311, one per suffix in character
     * order from Badge to Tooltip. ComponentTokens sorts after Color because 'l' is below 'm', so
     * this whole block sits directly after Yellow500.
     */
    public static int andesComponentTokensBadge = 2130969289;

    public static int andesComponentTokensBottomSheet = 2130969290;

    public static int andesComponentTokensBoxSelector = 2130969291;

    public static int andesComponentTokensButton = 2130969292;

    public static int andesComponentTokensCard = 2130969293;

    public static int andesComponentTokensCheckbox = 2130969294;

    public static int andesComponentTokensDate = 2130969295;

    public static int andesComponentTokensDropdown = 2130969296;

    public static int andesComponentTokensFab = 2130969297;

    public static int andesComponentTokensFeedbackScreens = 2130969298;

    public static int andesComponentTokensFloatingMenu = 2130969299;

    public static int andesComponentTokensInputStepper = 2130969300;

    public static int andesComponentTokensList = 2130969301;

    public static int andesComponentTokensPage = 2130969302;

    public static int andesComponentTokensRadioButton = 2130969303;

    public static int andesComponentTokensSearchbox = 2130969304;

    public static int andesComponentTokensSegmentedControl = 2130969305;

    public static int andesComponentTokensSnackbar = 2130969306;

    public static int andesComponentTokensSwitch = 2130969307;

    public static int andesComponentTokensTabs = 2130969308;

    public static int andesComponentTokensTag = 2130969309;

    public static int andesComponentTokensThumbnail = 2130969310;

    public static int andesComponentTokensTooltip = 2130969311;

    /**
     * The date-picker block holds 33 values, 2130969312 to 2130969344. DatePicker2StartOfWeek
     * comes first because the digit '2' (50) is below 'D' (68). Then come ten Day color entries,
     * MaxDate and MinDate, nine Month color entries, ten Standalone entries, and Text last: 1 + 10
     * + 2 + 9 + 10 + 1 = 33.
     */
    public static int andesDatePicker2StartOfWeek = 2130969312;

    public static int andesDatePickerDayColorSelectedFillActive = 2130969313;

    public static int andesDatePickerDayColorSelectedFillDefault = 2130969314;

    public static int andesDatePickerDayColorSelectedTextActive = 2130969315;

    public static int andesDatePickerDayColorSelectedTextDefault = 2130969316;

    public static int andesDatePickerDayColorSelectedTextDisabled = 2130969317;

    public static int andesDatePickerDayColorUnselectedFillActive = 2130969318;

    public static int andesDatePickerDayColorUnselectedFillDefault = 2130969319;

    public static int andesDatePickerDayColorUnselectedTextActive = 2130969320;

    public static int andesDatePickerDayColorUnselectedTextDefault = 2130969321;

    public static int andesDatePickerDayColorUnselectedTextDisabled = 2130969322;

    public static int andesDatePickerMaxDate = 2130969323;

    public static int andesDatePickerMinDate = 2130969324;

    public static int andesDatePickerMonthColorSelectedFillDefault = 2130969325;

    public static int andesDatePickerMonthColorSelectedTextActive = 2130969326;

    public static int andesDatePickerMonthColorSelectedTextDefault = 2130969327;

    public static int andesDatePickerMonthColorSelectedTextDisabled = 2130969328;

    public static int andesDatePickerMonthColorUnselectedFillActive = 2130969329;

    public static int andesDatePickerMonthColorUnselectedFillDefault = 2130969330;

    public static int andesDatePickerMonthColorUnselectedTextActive = 2130969331;

    public static int andesDatePickerMonthColorUnselectedTextDefault = 2130969332;

    public static int andesDatePickerMonthColorUnselectedTextDisabled = 2130969333;

    public static int andesDatePickerStandaloneColorBorder = 2130969334;

    public static int andesDatePickerStandaloneColorFill = 2130969335;

    public static int andesDatePickerStandaloneControlsColorChevronActive = 2130969336;

    public static int andesDatePickerStandaloneControlsColorChevronDefault = 2130969337;

    public static int andesDatePickerStandaloneControlsColorChevronDisabled = 2130969338;

    public static int andesDatePickerStandaloneDateSelectorColorChevronActive = 2130969339;

    public static int andesDatePickerStandaloneDateSelectorColorChevronDefault = 2130969340;

    public static int andesDatePickerStandaloneDateSelectorColorTextActive = 2130969341;

    public static int andesDatePickerStandaloneDateSelectorColorTextDefault = 2130969342;

    public static int andesDatePickerStandaloneWeekdaysColorTextDefault = 2130969343;

    public static int andesDatePickerText = 2130969344;

    /**
     * The dropdown entries take 25 values, 2130969345 to 2130969369: sixteen Color entries, then
     * Helper, Label, PlaceHolder and Size, then four Standalone entries, then State. Standalone
     * precedes State because their fourth letters compare 'n' against 't'.
     */
    public static int andesDropdownColorBorderActive = 2130969345;

    public static int andesDropdownColorBorderDefault = 2130969346;

    public static int andesDropdownColorBorderDisabled = 2130969347;

    public static int andesDropdownColorBorderError = 2130969348;

    public static int andesDropdownColorChevronDefault = 2130969349;

    public static int andesDropdownColorChevronDisabled = 2130969350;

    public static int andesDropdownColorFillDefault = 2130969351;

    public static int andesDropdownColorFillDisabled = 2130969352;

    public static int andesDropdownColorIconDefault = 2130969353;

    public static int andesDropdownColorIconDisabled = 2130969354;

    public static int andesDropdownColorLabelDefault = 2130969355;

    public static int andesDropdownColorLabelDisabled = 2130969356;

    public static int andesDropdownColorLabelError = 2130969357;

    public static int andesDropdownColorPlaceholderDefault = 2130969358;

    public static int andesDropdownColorValueDefault = 2130969359;

    public static int andesDropdownColorValueDisabled = 2130969360;

    public static int andesDropdownHelper = 2130969361;

    public static int andesDropdownLabel = 2130969362;

    public static int andesDropdownPlaceHolder = 2130969363;

    public static int andesDropdownSize = 2130969364;

    public static int andesDropdownStandaloneColorChevronDefault = 2130969365;

    public static int andesDropdownStandaloneColorChevronDisabled = 2130969366;

    public static int andesDropdownStandaloneColorValueDefault = 2130969367;

    public static int andesDropdownStandaloneColorValueDisabled = 2130969368;

    public static int andesDropdownState = 2130969369;

    /**
     * Six EmptyState entries, 2130969370 to 2130969375, in the order Asset, Description,
     * IconDescription, IconThumbnail, Size and Title. They come between the dropdown and Fab names
     * because 'E' falls between 'D' and 'F'.
     */
    public static int andesEmptyStateAsset = 2130969370;

    public static int andesEmptyStateDescription = 2130969371;

    public static int andesEmptyStateIconDescription = 2130969372;

    public static int andesEmptyStateIconThumbnail = 2130969373;

    public static int andesEmptyStateSize = 2130969374;

    public static int andesEmptyStateTitle = 2130969375;

    /**
     * Twelve Fab entries, 2130969376 to 2130969387: two container fills, four Loud entries, two
     * Nesting entries and four Quiet entries. The Nesting pair lands between Loud and Quiet
     * because 'N' lies between 'L' and 'Q'. In total 2 + 4 + 2 + 4 = 12.
     */
    public static int andesFabContainerLoudColorFill = 2130969376;

    public static int andesFabContainerQuietColorFill = 2130969377;

    public static int andesFabLoudColorFillActive = 2130969378;

    public static int andesFabLoudColorFillDefault = 2130969379;

    public static int andesFabLoudColorIconDefault = 2130969380;

    public static int andesFabLoudColorTextDefault = 2130969381;

    public static int andesFabNestingColorText = 2130969382;

    public static int andesFabNestingDimmerColorFill = 2130969383;

    public static int andesFabQuietColorFillActive = 2130969384;

    public static int andesFabQuietColorFillDefault = 2130969385;

    public static int andesFabQuietColorIconDefault = 2130969386;

    public static int andesFabQuietColorTextDefault = 2130969387;

    /**
     * Nineteen FeedbackScreens entries, 2130969388 to 2130969406: two plain color entries, eight
     * Congrats entries, one Extended, six Header entries and two StatusBar entries, 2 + 8 + 1 + 6
     * + 2 = 19. FeedbackScreens sorts before FloatingActionButton and FloatingMenu on 'e' against
     * 'l'.
     */
    public static int andesFeedbackScreensColorBackground = 2130969388;

    public static int andesFeedbackScreensColorCloseDefault = 2130969389;

    public static int andesFeedbackScreensCongratsColorBackground = 2130969390;

    public static int andesFeedbackScreensCongratsColorCloseDefault = 2130969391;

    public static int andesFeedbackScreensCongratsHeaderColorDescription = 2130969392;

    public static int andesFeedbackScreensCongratsHeaderColorHighlighted = 2130969393;

    public static int andesFeedbackScreensCongratsHeaderColorOverline = 2130969394;

    public static int andesFeedbackScreensCongratsHeaderColorTitle = 2130969395;

    public static int andesFeedbackScreensCongratsStatusBarColorFill = 2130969396;

    public static int andesFeedbackScreensCongratsStatusBarColorIcon = 2130969397;

    public static int andesFeedbackScreensExtendedColorBackground = 2130969398;

    public static int andesFeedbackScreensHeaderColorDescription = 2130969399;

    public static int andesFeedbackScreensHeaderColorHighlightedCaution = 2130969400;

    public static int andesFeedbackScreensHeaderColorHighlightedNegative = 2130969401;

    public static int andesFeedbackScreensHeaderColorHighlightedPositive = 2130969402;

    public static int andesFeedbackScreensHeaderColorOverline = 2130969403;

    public static int andesFeedbackScreensHeaderColorTitle = 2130969404;

    public static int andesFeedbackScreensStatusBarColorFill = 2130969405;

    public static int andesFeedbackScreensStatusBarColorIcon = 2130969406;

    /**
     * Eleven FloatingActionButton entries take 2130969407 to 2130969417. The two FloatingMenu
     * entries follow at 2130969418 and 2130969419 because 'A' is below 'M'. FontWeight, Force and
     * HeaderStatusBarColorFill then take 2130969420 to 2130969422; FontWeight precedes Force since
     * 'n' is below 'r'.
     */
    public static int andesFloatingActionButtonCustomBackground = 2130969407;

    public static int andesFloatingActionButtonCustomIconTintColor = 2130969408;

    public static int andesFloatingActionButtonCustomTextColor = 2130969409;

    public static int andesFloatingActionButtonGroupIcon = 2130969410;

    public static int andesFloatingActionButtonGroupText = 2130969411;

    public static int andesFloatingActionButtonHierarchy = 2130969412;

    public static int andesFloatingActionButtonIcon = 2130969413;

    public static int andesFloatingActionButtonNestedIcon = 2130969414;

    public static int andesFloatingActionButtonNestedText = 2130969415;

    public static int andesFloatingActionButtonSize = 2130969416;

    public static int andesFloatingActionButtonText = 2130969417;

    public static int andesFloatingMenuColorFill = 2130969418;

    public static int andesFloatingMenuTextResultColorText = 2130969419;

    public static int andesFontWeight = 2130969420;

    public static int andesForce = 2130969421;

    public static int andesHeaderStatusBarColorFill = 2130969422;

    /**
     * The InputStepper block spans 32 values, 2130969423 to 2130969454: 21 Color entries, five
     * Controls entries, then MaxValue, MinValue, Size, Status, Step and Value. Size precedes
     * Status because 'i' is below 't', and Status precedes Step because their third letters
     * compare 'a' against 'e'.
     */
    public static int andesInputStepperColorBorderActive = 2130969423;

    public static int andesInputStepperColorBorderDefault = 2130969424;

    public static int andesInputStepperColorBorderDisabled = 2130969425;

    public static int andesInputStepperColorBorderError = 2130969426;

    public static int andesInputStepperColorBorderHover = 2130969427;

    public static int andesInputStepperColorComplementaryDefault = 2130969428;

    public static int andesInputStepperColorComplementaryDisabled = 2130969429;

    public static int andesInputStepperColorComplementaryReadOnly = 2130969430;

    public static int andesInputStepperColorFillDefault = 2130969431;

    public static int andesInputStepperColorFillDisabled = 2130969432;

    public static int andesInputStepperColorFillReadOnly = 2130969433;

    public static int andesInputStepperColorHelperDefault = 2130969434;

    public static int andesInputStepperColorHelperError = 2130969435;

    public static int andesInputStepperColorLabelDefault = 2130969436;

    public static int andesInputStepperColorLabelDisabled = 2130969437;

    public static int andesInputStepperColorLabelError = 2130969438;

    public static int andesInputStepperColorLabelReadOnly = 2130969439;

    public static int andesInputStepperColorPlaceholder = 2130969440;

    public static int andesInputStepperColorSpinner = 2130969441;

    public static int andesInputStepperColorValueDefault = 2130969442;

    public static int andesInputStepperColorValueDisabled = 2130969443;

    public static int andesInputStepperControlsColorFillActive = 2130969444;

    public static int andesInputStepperControlsColorFillDefault = 2130969445;

    public static int andesInputStepperControlsColorFillHover = 2130969446;

    public static int andesInputStepperControlsColorIconDefault = 2130969447;

    public static int andesInputStepperControlsColorIconDisabled = 2130969448;

    public static int andesInputStepperMaxValue = 2130969449;

    public static int andesInputStepperMinValue = 2130969450;

    public static int andesInputStepperSize = 2130969451;

    public static int andesInputStepperStatus = 2130969452;

    public static int andesInputStepperStep = 2130969453;

    public static int andesInputStepperValue = 2130969454;

    /**
     * Six LinearProgress entries, 2130969455 to 2130969460, come before eleven List entries at
     * 2130969461 to 2130969471, because 'n' is below 's'. Within the List entries, ItemSize falls
     * after DividerItemEnabled and before the three PickList entries.
     */
    public static int andesLinearProgressIndicatorTint = 2130969455;

    public static int andesLinearProgressIsSplit = 2130969456;

    public static int andesLinearProgressNumberOfSteps = 2130969457;

    public static int andesLinearProgressShowHighlight = 2130969458;

    public static int andesLinearProgressSize = 2130969459;

    public static int andesLinearProgressTrackTint = 2130969460;

    public static int andesListChevronColorIconDefault = 2130969461;

    public static int andesListColorBorder = 2130969462;

    public static int andesListColorDescriptionDefault = 2130969463;

    public static int andesListColorIconLeft = 2130969464;

    public static int andesListColorTitleDefault = 2130969465;

    public static int andesListDividerItemEnabled = 2130969466;

    public static int andesListItemSize = 2130969467;

    public static int andesListPickListColorSelectedIconDefault = 2130969468;

    public static int andesListPickListColorSelectedPipeDefault = 2130969469;

    public static int andesListPickListColorSelectedTitleDefault = 2130969470;

    public static int andesListType = 2130969471;

    /**
     * Eight Message entries, 2130969472 to 2130969479. A11yTitleIsHeader comes first because its
     * 'A' precedes the 'B' of BodyText. Thumbnail precedes ThumbnailBadge by the prefix rule.
     */
    public static int andesMessageA11yTitleIsHeader = 2130969472;

    public static int andesMessageBodyText = 2130969473;

    public static int andesMessageDismissable = 2130969474;

    public static int andesMessageHierarchy = 2130969475;

    public static int andesMessageThumbnail = 2130969476;

    public static int andesMessageThumbnailBadge = 2130969477;

    public static int andesMessageTitleText = 2130969478;

    public static int andesMessageType = 2130969479;

    /**
     * Eighteen Money entries span 2130969480 to 2130969497. The plain andesMoneyAmount leads by
     * the prefix rule, followed by six Combo entries; Combo precedes Country because 'm' is below
     * 'u'. Eight more Amount entries, then Discount, then two PreviousAmount entries close the
     * group: 1 + 6 + 8 + 1 + 2 = 18.
     */
    public static int andesMoneyAmount = 2130969480;

    public static int andesMoneyAmountComboAmount = 2130969481;

    public static int andesMoneyAmountComboCountry = 2130969482;

    public static int andesMoneyAmountComboCurrency = 2130969483;

    public static int andesMoneyAmountComboDiscount = 2130969484;

    public static int andesMoneyAmountComboPreviousAmount = 2130969485;

    public static int andesMoneyAmountComboSize = 2130969486;

    public static int andesMoneyAmountCountry = 2130969487;

    public static int andesMoneyAmountCurrency = 2130969488;

    public static int andesMoneyAmountDecimalsStyle = 2130969489;

    public static int andesMoneyAmountDiscountSize = 2130969490;

    public static int andesMoneyAmountShowZerosDecimal = 2130969491;

    public static int andesMoneyAmountSize = 2130969492;

    public static int andesMoneyAmountStyle = 2130969493;

    public static int andesMoneyAmountType = 2130969494;

    public static int andesMoneyDiscount = 2130969495;

    public static int andesMoneyPreviousAmountDecimalsStyle = 2130969496;

    public static int andesMoneyPreviousAmountShowZerosDecimal = 2130969497;

    /**
     * The two PageViewer dot colors, PaginationVisibleDots and the five Progress entries fill
     * 2130969498 to 2130969505. 'PageViewer' precedes 'Pagination' because 'e' is below 'i', and
     * both precede 'Progress' because 'a' is below 'r'.
     */
    public static int andesPageViewerDotColorSelectedFill = 2130969498;

    public static int andesPageViewerDotColorUnselectedFill = 2130969499;

    public static int andesPaginationVisibleDots = 2130969500;

    public static int andesProgressLabel = 2130969501;

    public static int andesProgressSize = 2130969502;

    public static int andesProgressStart = 2130969503;

    public static int andesProgressTextColor = 2130969504;

    public static int andesProgressTint = 2130969505;

    /**
     * The RadioButton block holds 25 values, 2130969506 to 2130969530: Align, fifteen Color
     * entries, GroupAlign and GroupDistribution, Status and Text, four Tick entries, and Type. In
     * total 1 + 15 + 2 + 2 + 4 + 1 = 25.
     */
    public static int andesRadioButtonAlign = 2130969506;

    public static int andesRadioButtonColorSelectedBorderActive = 2130969507;

    public static int andesRadioButtonColorSelectedBorderDefault = 2130969508;

    public static int andesRadioButtonColorSelectedBorderDisabled = 2130969509;

    public static int andesRadioButtonColorSelectedBorderHover = 2130969510;

    public static int andesRadioButtonColorSelectedFillDefault = 2130969511;

    public static int andesRadioButtonColorTextDefault = 2130969512;

    public static int andesRadioButtonColorTextDisabled = 2130969513;

    public static int andesRadioButtonColorTextError = 2130969514;

    public static int andesRadioButtonColorUnselectedBorderActive = 2130969515;

    public static int andesRadioButtonColorUnselectedBorderDefault = 2130969516;

    public static int andesRadioButtonColorUnselectedBorderDisabled = 2130969517;

    public static int andesRadioButtonColorUnselectedBorderError = 2130969518;

    public static int andesRadioButtonColorUnselectedBorderHover = 2130969519;

    public static int andesRadioButtonColorUnselectedFillDefault = 2130969520;

    public static int andesRadioButtonColorUnselectedFillDisabled = 2130969521;

    public static int andesRadioButtonGroupAlign = 2130969522;

    public static int andesRadioButtonGroupDistribution = 2130969523;

    public static int andesRadioButtonStatus = 2130969524;

    public static int andesRadioButtonText = 2130969525;

    public static int andesRadioButtonTickColorSelectedFillActive = 2130969526;

    public static int andesRadioButtonTickColorSelectedFillDefault = 2130969527;

    public static int andesRadioButtonTickColorSelectedFillDisabled = 2130969528;

    public static int andesRadioButtonTickColorSelectedFillHover = 2130969529;

    public static int andesRadioButtonType = 2130969530;

    /**
     * Thirteen Searchbox entries, 2130969531 to 2130969543. AnimateLtr and Behavior come first
     * because 'A' and 'B' precede 'C'. SplitColorDividerDefault comes last, after Size, because
     * 'i' is below 'p'.
     */
    public static int andesSearchboxAnimateLtr = 2130969531;

    public static int andesSearchboxBehavior = 2130969532;

    public static int andesSearchboxColorBorderActive = 2130969533;

    public static int andesSearchboxColorBorderDefault = 2130969534;

    public static int andesSearchboxColorClearDefault = 2130969535;

    public static int andesSearchboxColorFillDefault = 2130969536;

    public static int andesSearchboxColorInputTextDefault = 2130969537;

    public static int andesSearchboxColorPlaceholderDefault = 2130969538;

    public static int andesSearchboxColorSearchDefault = 2130969539;

    public static int andesSearchboxIsEnabled = 2130969540;

    public static int andesSearchboxPlaceholder = 2130969541;

    public static int andesSearchboxSize = 2130969542;

    public static int andesSearchboxSplitColorDividerDefault = 2130969543;

    /**
     * andesSegmentIcon, andesSegmentIconContentDescription and andesSegmentText take 2130969544 to
     * 2130969546, ahead of all SegmentedControl names. After 'andesSegment', both the capital 'I'
     * (73) and 'T' (84) are below lowercase 'e' (101).
     */
    public static int andesSegmentIcon = 2130969544;

    public static int andesSegmentIconContentDescription = 2130969545;

    public static int andesSegmentText = 2130969546;

    /**
     * The SegmentedControl entries run 37 values, 2130969547 to 2130969583: four container colors,
     * ContentDescription, IsEnabled, 28 Segment color entries, and then ShouldApplyIconTintColor,
     * Style and WidthBehavior. In total 4 + 2 + 28 + 3 = 37.
     */
    public static int andesSegmentedControlColorBorder = 2130969547;

    public static int andesSegmentedControlColorBorderOnComplexBg = 2130969548;

    public static int andesSegmentedControlColorFill = 2130969549;

    public static int andesSegmentedControlColorFillOnComplexBg = 2130969550;

    public static int andesSegmentedControlContentDescription = 2130969551;

    public static int andesSegmentedControlIsEnabled = 2130969552;

    /**
     * The 28 Segment colors split into twelve Selected entries at 2130969553 to 2130969564 and
     * sixteen Unselected at 2130969565 to 2130969580. Selected pairs fill, icon and text with
     * Default and Disabled, each also OnComplexBg, so 3 x 2 x 2 = 12. Unselected adds Active with
     * its OnComplexBg for fill, and only ActiveOnComplexBg for icon and text, so 12 + 2 + 1 + 1 =
     * 16.
     */
    public static int andesSegmentedControlSegmentColorSelectedFillDefault = 2130969553;

    public static int andesSegmentedControlSegmentColorSelectedFillDefaultOnComplexBg = 2130969554;

    public static int andesSegmentedControlSegmentColorSelectedFillDisabled = 2130969555;

    public static int andesSegmentedControlSegmentColorSelectedFillDisabledOnComplexBg = 2130969556;

    public static int andesSegmentedControlSegmentColorSelectedIconDefault = 2130969557;

    public static int andesSegmentedControlSegmentColorSelectedIconDefaultOnComplexBg = 2130969558;

    public static int andesSegmentedControlSegmentColorSelectedIconDisabled = 2130969559;

    public static int andesSegmentedControlSegmentColorSelectedIconDisabledOnComplexBg = 2130969560;

    public static int andesSegmentedControlSegmentColorSelectedTextDefault = 2130969561;

    public static int andesSegmentedControlSegmentColorSelectedTextDefaultOnComplexBg = 2130969562;

    public static int andesSegmentedControlSegmentColorSelectedTextDisabled = 2130969563;

    public static int andesSegmentedControlSegmentColorSelectedTextDisabledOnComplexBg = 2130969564;

    public static int andesSegmentedControlSegmentColorUnselectedFillActive = 2130969565;

    public static int andesSegmentedControlSegmentColorUnselectedFillActiveOnComplexBg = 2130969566;

    public static int andesSegmentedControlSegmentColorUnselectedFillDefault = 2130969567;

    public static int andesSegmentedControlSegmentColorUnselectedFillDefaultOnComplexBg = 2130969568;

    public static int andesSegmentedControlSegmentColorUnselectedFillDisabled = 2130969569;

    public static int andesSegmentedControlSegmentColorUnselectedFillDisabledOnComplexBg = 2130969570;

    public static int andesSegmentedControlSegmentColorUnselectedIconActiveOnComplexBg = 2130969571;

    public static int andesSegmentedControlSegmentColorUnselectedIconDefault = 2130969572;

    public static int andesSegmentedControlSegmentColorUnselectedIconDefaultOnComplexBg = 2130969573;

    public static int andesSegmentedControlSegmentColorUnselectedIconDisabled = 2130969574;

    public static int andesSegmentedControlSegmentColorUnselectedIconDisabledOnComplexBg = 2130969575;

    public static int andesSegmentedControlSegmentColorUnselectedTextActiveOnComplexBg = 2130969576;

    public static int andesSegmentedControlSegmentColorUnselectedTextDefault = 2130969577;

    public static int andesSegmentedControlSegmentColorUnselectedTextDefaultOnComplexBg = 2130969578;

    public static int andesSegmentedControlSegmentColorUnselectedTextDisabled = 2130969579;

    public static int andesSegmentedControlSegmentColorUnselectedTextDisabledOnComplexBg = 2130969580;

    public static int andesSegmentedControlShouldApplyIconTintColor = 2130969581;

    public static int andesSegmentedControlStyle = 2130969582;

    public static int andesSegmentedControlWidthBehavior = 2130969583;

    /**
     * Semibold, ShowCurrencySymbol, ShowIcon, ShowIsoCurrency and ShowZerosDecimal take five
     * consecutive values, 2130969584 to 2130969588. Semibold sorts before the Show names because
     * 'e' is below 'h'. ShowIcon precedes ShowIsoCurrency on 'c' against 's'.
     */
    public static int andesSemibold = 2130969584;

    public static int andesShowCurrencySymbol = 2130969585;

    public static int andesShowIcon = 2130969586;

    public static int andesShowIsoCurrency = 2130969587;

    public static int andesShowZerosDecimal = 2130969588;

    /**
     * Ten Slider entries, 2130969589 to 2130969598, precede nine Snackbar entries at 2130969599 to
     * 2130969607, on 'l' against 'n'. The snackbar set has three action text colors, then three
     * fills, then three text colors, 3 + 3 + 3 = 9. StickyHeader follows at 2130969608.
     */
    public static int andesSliderAccessibilityContentSuffix = 2130969589;

    public static int andesSliderLeftContent = 2130969590;

    public static int andesSliderMax = 2130969591;

    public static int andesSliderMin = 2130969592;

    public static int andesSliderRightContent = 2130969593;

    public static int andesSliderState = 2130969594;

    public static int andesSliderSteps = 2130969595;

    public static int andesSliderTitle = 2130969596;

    public static int andesSliderType = 2130969597;

    public static int andesSliderValue = 2130969598;

    public static int andesSnackbarActionColorTextDefault = 2130969599;

    public static int andesSnackbarActionColorTextNegativeDefault = 2130969600;

    public static int andesSnackbarActionColorTextPositiveDefault = 2130969601;

    public static int andesSnackbarColorFill = 2130969602;

    public static int andesSnackbarColorFillNegative = 2130969603;

    public static int andesSnackbarColorFillPositive = 2130969604;

    public static int andesSnackbarColorText = 2130969605;

    public static int andesSnackbarColorTextNegative = 2130969606;

    public static int andesSnackbarColorTextPositive = 2130969607;

    public static int andesStickyHeader = 2130969608;

    /**
     * Thirteen Switch entries, 2130969609 to 2130969621. Text, TitleNumberOfLines and Type follow
     * one another because after 'T' the letters 'e', 'i' and 'y' compare in that order.
     * VerticalAlign comes last on 'V'.
     */
    public static int andesSwitchAlign = 2130969609;

    public static int andesSwitchColorSelectedFillDefault = 2130969610;

    public static int andesSwitchColorSelectedFillDisabled = 2130969611;

    public static int andesSwitchColorTextDefault = 2130969612;

    public static int andesSwitchColorTextDisabled = 2130969613;

    public static int andesSwitchColorUnselectedFillDefault = 2130969614;

    public static int andesSwitchColorUnselectedFillDisabled = 2130969615;

    public static int andesSwitchHandleColorFillDefault = 2130969616;

    public static int andesSwitchStatus = 2130969617;

    public static int andesSwitchText = 2130969618;

    public static int andesSwitchTitleNumberOfLines = 2130969619;

    public static int andesSwitchType = 2130969620;

    public static int andesSwitchVerticalAlign = 2130969621;

    /**
     * Eight Tabs entries take 2130969622 to 2130969629; Tabs precedes Tag because 'b' is below
     * 'g'. The 25 Tag entries that follow, 2130969630 to 2130969654, split into nine TagChoice
     * colors and sixteen TagColor entries. The TagColor entries cover border, close, fill and
     * text, four forms each.
     */
    public static int andesTabsColorFill = 2130969622;

    public static int andesTabsTabColorBorder = 2130969623;

    public static int andesTabsTabColorSelectedPipeDefault = 2130969624;

    public static int andesTabsTabColorSelectedTextDefault = 2130969625;

    public static int andesTabsTabColorUnselectedFillActive = 2130969626;

    public static int andesTabsTabColorUnselectedTextActive = 2130969627;

    public static int andesTabsTabColorUnselectedTextDefault = 2130969628;

    public static int andesTabsType = 2130969629;

    public static int andesTagChoiceColorSelectedBorderDefault = 2130969630;

    public static int andesTagChoiceColorSelectedCheckDefault = 2130969631;

    public static int andesTagChoiceColorSelectedFillDefault = 2130969632;

    public static int andesTagChoiceColorSelectedIconDefault = 2130969633;

    public static int andesTagChoiceColorSelectedTextDefault = 2130969634;

    public static int andesTagChoiceColorUnselectedBorderDefault = 2130969635;

    public static int andesTagChoiceColorUnselectedFillDefault = 2130969636;

    public static int andesTagChoiceColorUnselectedIconDefault = 2130969637;

    public static int andesTagChoiceColorUnselectedTextDefault = 2130969638;

    public static int andesTagColorBorderCautionDefault = 2130969639;

    public static int andesTagColorBorderDefault = 2130969640;

    public static int andesTagColorBorderNegativeDefault = 2130969641;

    public static int andesTagColorBorderPositiveDefault = 2130969642;

    public static int andesTagColorCloseCautionDefault = 2130969643;

    public static int andesTagColorCloseDefault = 2130969644;

    public static int andesTagColorCloseNegativeDefault = 2130969645;

    public static int andesTagColorClosePositiveDefault = 2130969646;

    public static int andesTagColorFillCautionDefault = 2130969647;

    public static int andesTagColorFillDefault = 2130969648;

    public static int andesTagColorFillNegativeDefault = 2130969649;

    public static int andesTagColorFillPositiveDefault = 2130969650;

    public static int andesTagColorTextCautionDefault = 2130969651;

    public static int andesTagColorTextDefault = 2130969652;

    public static int andesTagColorTextNegativeDefault = 2130969653;

    public static int andesTagColorTextPositiveDefault = 2130969654;

    /**
     * Four TextView entries take 2130969655 to 2130969658. They come before the Textarea and
     * Textfield names because capital 'V' (86) is below lowercase 'a' (97). Six Textarea entries
     * then hold 2130969659 to 2130969664, and fourteen Textfield entries hold 2130969665 to
     * 2130969678, since 'a' precedes 'f'.
     */
    public static int andesTextViewIsHeading = 2130969655;

    public static int andesTextViewIsLinkColorInverted = 2130969656;

    public static int andesTextViewStyle = 2130969657;

    public static int andesTextViewTextColor = 2130969658;

    public static int andesTextareaCounter = 2130969659;

    public static int andesTextareaHelper = 2130969660;

    public static int andesTextareaLabel = 2130969661;

    public static int andesTextareaMaxLines = 2130969662;

    public static int andesTextareaPlaceholder = 2130969663;

    public static int andesTextareaState = 2130969664;

    /**
     * Within the Textfield names, the five Code entries come first: Helper, Label, ShowKeyboard,
     * State and Style. Counter follows at 2130969670, since after 'Co' the 'd' is below 'u'.
     */
    public static int andesTextfieldCodeHelper = 2130969665;

    public static int andesTextfieldCodeLabel = 2130969666;

    public static int andesTextfieldCodeShowKeyboard = 2130969667;

    public static int andesTextfieldCodeState = 2130969668;

    public static int andesTextfieldCodeStyle = 2130969669;

    public static int andesTextfieldCounter = 2130969670;

    public static int andesTextfieldEditTextId = 2130969671;

    public static int andesTextfieldHelper = 2130969672;

    public static int andesTextfieldLabel = 2130969673;

    public static int andesTextfieldLeftContent = 2130969674;

    public static int andesTextfieldMaxLines = 2130969675;

    public static int andesTextfieldPlaceholder = 2130969676;

    public static int andesTextfieldRightContent = 2130969677;

    public static int andesTextfieldState = 2130969678;

    /**
     * The Thumbnail block is 67 values, 2130969679 to 2130969745. Sixteen BadgeColorFeedback
     * entries sit at 2130969681 to 2130969696. They hold border colors for four tones, each with
     * an OnComplexBg form, plus icon and text colors for the same four tones: 8 + 4 + 4 = 16.
     */
    public static int andesThumbnailAccentColor = 2130969679;

    public static int andesThumbnailAssetType = 2130969680;

    public static int andesThumbnailBadgeColorFeedbackBorderCaution = 2130969681;

    public static int andesThumbnailBadgeColorFeedbackBorderCautionOnComplexBg = 2130969682;

    public static int andesThumbnailBadgeColorFeedbackBorderInformative = 2130969683;

    public static int andesThumbnailBadgeColorFeedbackBorderInformativeOnComplexBg = 2130969684;

    public static int andesThumbnailBadgeColorFeedbackBorderNegative = 2130969685;

    public static int andesThumbnailBadgeColorFeedbackBorderNegativeOnComplexBg = 2130969686;

    public static int andesThumbnailBadgeColorFeedbackBorderPositive = 2130969687;

    public static int andesThumbnailBadgeColorFeedbackBorderPositiveOnComplexBg = 2130969688;

    public static int andesThumbnailBadgeColorFeedbackIconCaution = 2130969689;

    public static int andesThumbnailBadgeColorFeedbackIconInformative = 2130969690;

    public static int andesThumbnailBadgeColorFeedbackIconNegative = 2130969691;

    public static int andesThumbnailBadgeColorFeedbackIconPositive = 2130969692;

    public static int andesThumbnailBadgeColorFeedbackTextCaution = 2130969693;

    public static int andesThumbnailBadgeColorFeedbackTextInformative = 2130969694;

    public static int andesThumbnailBadgeColorFeedbackTextNegative = 2130969695;

    public static int andesThumbnailBadgeColorFeedbackTextPositive = 2130969696;

    /**
     * BadgeComponent and its DotSize, PillSize and Type forms take 2130969697 to 2130969700.
     * BadgeImage, BadgePillDefaultTextStyle, BadgePillText, BadgeText and BadgeType follow at
     * 2130969701 to 2130969705, because 'C' precedes 'I', 'P' and 'T'.
     */
    public static int andesThumbnailBadgeComponent = 2130969697;

    public static int andesThumbnailBadgeComponentDotSize = 2130969698;

    public static int andesThumbnailBadgeComponentPillSize = 2130969699;

    public static int andesThumbnailBadgeComponentType = 2130969700;

    public static int andesThumbnailBadgeImage = 2130969701;

    public static int andesThumbnailBadgePillDefaultTextStyle = 2130969702;

    public static int andesThumbnailBadgePillText = 2130969703;

    public static int andesThumbnailBadgeText = 2130969704;

    public static int andesThumbnailBadgeType = 2130969705;

    public static int andesThumbnailColorBorderDefault = 2130969706;

    public static int andesThumbnailGridColorFill = 2130969707;

    public static int andesThumbnailGridOverflowColorBorder = 2130969708;

    public static int andesThumbnailGridOverflowColorFill = 2130969709;

    public static int andesThumbnailGridOverflowColorText = 2130969710;

    public static int andesThumbnailHierarchy = 2130969711;

    public static int andesThumbnailImage = 2130969712;

    public static int andesThumbnailImageColorFillDefault = 2130969713;

    /**
     * Loud, Mute and Quiet each carry six entries (fill, icon and text, each with Default and
     * Disabled). They sit at 2130969714 to 2130969719, 2130969725 to 2130969730 and 2130969731 to
     * 2130969736. The five Multiple entries fall between Loud and Mute, at 2130969720 to
     * 2130969724, because 'Mul' sorts before 'Mut'.
     */
    public static int andesThumbnailLoudColorFillDefault = 2130969714;

    public static int andesThumbnailLoudColorFillDisabled = 2130969715;

    public static int andesThumbnailLoudColorIconDefault = 2130969716;

    public static int andesThumbnailLoudColorIconDisabled = 2130969717;

    public static int andesThumbnailLoudColorTextDefault = 2130969718;

    public static int andesThumbnailLoudColorTextDisabled = 2130969719;

    public static int andesThumbnailMultipleGridSize = 2130969720;

    public static int andesThumbnailMultipleOverflow = 2130969721;

    public static int andesThumbnailMultipleShape = 2130969722;

    public static int andesThumbnailMultipleStackedSize = 2130969723;

    public static int andesThumbnailMultipleType = 2130969724;

    public static int andesThumbnailMuteColorFillDefault = 2130969725;

    public static int andesThumbnailMuteColorFillDisabled = 2130969726;

    public static int andesThumbnailMuteColorIconDefault = 2130969727;

    public static int andesThumbnailMuteColorIconDisabled = 2130969728;

    public static int andesThumbnailMuteColorTextDefault = 2130969729;

    public static int andesThumbnailMuteColorTextDisabled = 2130969730;

    public static int andesThumbnailQuietColorFillDefault = 2130969731;

    public static int andesThumbnailQuietColorFillDisabled = 2130969732;

    public static int andesThumbnailQuietColorIconDefault = 2130969733;

    public static int andesThumbnailQuietColorIconDisabled = 2130969734;

    public static int andesThumbnailQuietColorTextDefault = 2130969735;

    public static int andesThumbnailQuietColorTextDisabled = 2130969736;

    public static int andesThumbnailScaleType = 2130969737;

    public static int andesThumbnailShape = 2130969738;

    public static int andesThumbnailSize = 2130969739;

    public static int andesThumbnailStackedOverflowColorBorder = 2130969740;

    public static int andesThumbnailStackedOverflowColorFill = 2130969741;

    public static int andesThumbnailStackedOverflowColorText = 2130969742;

    public static int andesThumbnailState = 2130969743;

    public static int andesThumbnailText = 2130969744;

    public static int andesThumbnailType = 2130969745;

    /**
     * Six TimePicker entries, 2130969746 to 2130969751, precede fourteen Tooltip entries at
     * 2130969752 to 2130969765, on 'i' against 'o'. The Tooltip entries end the unbroken run that
     * began at allowStacking.
     */
    public static int andesTimePickerCurrentTime = 2130969746;

    public static int andesTimePickerHelper = 2130969747;

    public static int andesTimePickerInterval = 2130969748;

    public static int andesTimePickerLabel = 2130969749;

    public static int andesTimePickerState = 2130969750;

    public static int andesTimePickerType = 2130969751;

    public static int andesTooltipColorCloseActive = 2130969752;

    public static int andesTooltipColorCloseDefault = 2130969753;

    public static int andesTooltipColorCloseDefaultAccent = 2130969754;

    public static int andesTooltipColorCloseDefaultInverse = 2130969755;

    public static int andesTooltipColorCloseHover = 2130969756;

    public static int andesTooltipColorFill = 2130969757;

    public static int andesTooltipColorFillAccent = 2130969758;

    public static int andesTooltipColorFillInverse = 2130969759;

    public static int andesTooltipColorText = 2130969760;

    public static int andesTooltipColorTextAccent = 2130969761;

    public static int andesTooltipColorTextInverse = 2130969762;

    public static int andesTooltipColorTitle = 2130969763;

    public static int andesTooltipColorTitleAccent = 2130969764;

    public static int andesTooltipColorTitleInverse = 2130969765;

    public static int andesViewPagerShouldMeasure = 2130969769;

    public static int animateCircleAngleTo = 2130969771;

    public static int animateRelativeTo = 2130969772;

    public static int animationMode = 2130969773;

    public static int animationSource = 2130969774;

    public static int animationSpeed = 2130969775;

    public static int animation_enabled = 2130969776;

    public static int appBarLayoutStyle = 2130969777;

    public static int applyMotionScene = 2130969778;

    public static int arcMode = 2130969779;

    public static int arrowHeadLength = 2130969781;

    public static int arrowShaftLength = 2130969782;

    public static int artwork_display_mode = 2130969783;

    public static int aspectRatio = 2130969784;

    public static int attributeName = 2130969817;

    public static int autoCompleteMode = 2130969831;

    public static int autoCompleteTextViewStyle = 2130969832;

    public static int autoSizeMaxTextSize = 2130969833;

    public static int autoSizeMinTextSize = 2130969834;

    public static int autoSizePresetSizes = 2130969835;

    public static int autoSizeStepGranularity = 2130969836;

    public static int autoSizeTextType = 2130969837;

    public static int autoTransition = 2130969838;

    public static int auto_show = 2130969839;

    public static int autostart = 2130969840;

    public static int awarenessText = 2130969843;

    public static int background = 2130969844;

    public static int backgroundColor = 2130969845;

    public static int backgroundHeader = 2130969846;

    public static int backgroundImage = 2130969847;

    public static int backgroundInsetBottom = 2130969848;

    public static int backgroundInsetEnd = 2130969849;

    public static int backgroundInsetStart = 2130969850;

    public static int backgroundInsetTop = 2130969851;

    public static int backgroundOverlayColorAlpha = 2130969852;

    public static int backgroundSplit = 2130969853;

    public static int backgroundStacked = 2130969854;

    public static int backgroundTint = 2130969855;

    public static int backgroundTintMode = 2130969856;

    public static int badgeGravity = 2130969859;

    public static int badgeStyle = 2130969860;

    public static int badgeText = 2130969861;

    public static int badgeTextColor = 2130969862;

    public static int badgeVisibility = 2130969863;

    public static int bank_prom_image = 2130969865;

    public static int bank_prom_subtitle = 2130969866;

    public static int bank_prom_title = 2130969867;

    public static int barLength = 2130969868;

    public static int bar_gravity = 2130969869;

    public static int bar_height = 2130969870;

    public static int barrierAllowsGoneWidgets = 2130969871;

    public static int barrierDirection = 2130969872;

    public static int barrierMargin = 2130969873;

    public static int behavior_autoHide = 2130969875;

    public static int behavior_autoShrink = 2130969876;

    public static int behavior_draggable = 2130969877;

    public static int behavior_expandedOffset = 2130969878;

    public static int behavior_fitToContents = 2130969879;

    public static int behavior_halfExpandedRatio = 2130969880;

    public static int behavior_hideable = 2130969881;

    public static int behavior_overlapTop = 2130969882;

    public static int behavior_peekHeight = 2130969883;

    public static int behavior_saveFlags = 2130969884;

    public static int behavior_skipCollapsed = 2130969885;

    public static int blendSrc = 2130969887;

    public static int blurRadius = 2130969888;

    public static int borderRound = 2130969890;

    public static int borderRoundPercent = 2130969891;

    public static int borderWidth = 2130969892;

    public static int borderlessButtonStyle = 2130969893;

    public static int bottomAppBarStyle = 2130969894;

    public static int bottomNavigationStyle = 2130969895;

    public static int bottomSheetDialogTheme = 2130969896;

    public static int bottomSheetStyle = 2130969897;

    public static int boxBackgroundColor = 2130969912;

    public static int boxBackgroundMode = 2130969913;

    public static int boxCollapsedPaddingTop = 2130969914;

    public static int boxCornerRadiusBottomEnd = 2130969915;

    public static int boxCornerRadiusBottomStart = 2130969916;

    public static int boxCornerRadiusTopEnd = 2130969917;

    public static int boxCornerRadiusTopStart = 2130969918;

    public static int boxStrokeColor = 2130969919;

    public static int boxStrokeErrorColor = 2130969920;

    public static int boxStrokeWidth = 2130969921;

    public static int boxStrokeWidthFocused = 2130969922;

    public static int brightness = 2130969923;

    public static int buffered_color = 2130969924;

    public static int buttonBarButtonStyle = 2130969925;

    public static int buttonBarNegativeButtonStyle = 2130969926;

    public static int buttonBarNeutralButtonStyle = 2130969927;

    public static int buttonBarPositiveButtonStyle = 2130969928;

    public static int buttonBarStyle = 2130969929;

    public static int buttonCompat = 2130969930;

    public static int buttonGravity = 2130969931;

    public static int buttonIconDimen = 2130969932;

    public static int buttonPanelSideLayout = 2130969933;

    public static int buttonSize = 2130969934;

    public static int buttonStyle = 2130969935;

    public static int buttonStyleSmall = 2130969936;

    public static int buttonTint = 2130969938;

    public static int buttonTintMode = 2130969939;

    public static int buttonTitle = 2130969940;

    public static int buttonType = 2130969941;

    public static int buttonVisibility = 2130969942;

    public static int button_size = 2130969943;

    public static int cameraBearing = 2130969944;

    public static int cameraMaxZoomPreference = 2130969945;

    public static int cameraMinZoomPreference = 2130969946;

    public static int cameraTargetLat = 2130969947;

    public static int cameraTargetLng = 2130969948;

    public static int cameraTilt = 2130969949;

    public static int cameraZoom = 2130969950;

    public static int canvas_shimmer_auto_start = 2130969951;

    public static int canvas_shimmer_base_alpha = 2130969952;

    public static int canvas_shimmer_base_color = 2130969953;

    public static int canvas_shimmer_clip_to_children = 2130969954;

    public static int canvas_shimmer_colored = 2130969955;

    public static int canvas_shimmer_direction = 2130969956;

    public static int canvas_shimmer_dropoff = 2130969957;

    public static int canvas_shimmer_duration = 2130969958;

    public static int canvas_shimmer_fixed_height = 2130969959;

    public static int canvas_shimmer_fixed_width = 2130969960;

    public static int canvas_shimmer_height_ratio = 2130969961;

    public static int canvas_shimmer_highlight_alpha = 2130969962;

    public static int canvas_shimmer_highlight_color = 2130969963;

    public static int canvas_shimmer_intensity = 2130969964;

    public static int canvas_shimmer_repeat_count = 2130969965;

    public static int canvas_shimmer_repeat_delay = 2130969966;

    public static int canvas_shimmer_repeat_mode = 2130969967;

    public static int canvas_shimmer_shape = 2130969968;

    public static int canvas_shimmer_start_delay = 2130969969;

    public static int canvas_shimmer_tilt = 2130969970;

    public static int canvas_shimmer_width_ratio = 2130969971;

    public static int cardBackgroundColor = 2130969972;

    public static int cardButtonTitle = 2130969973;

    public static int cardContentPadding = 2130969974;

    public static int cardCornerRadius = 2130969975;

    public static int cardDescription = 2130969976;

    public static int cardElevation = 2130969977;

    public static int cardForegroundColor = 2130969978;

    public static int cardMaxElevation = 2130969979;

    public static int cardPreventCornerOverlap = 2130969980;

    public static int cardSubtitle = 2130969981;

    public static int cardTitle = 2130969982;

    public static int cardTitleTextSizeDp = 2130969983;

    public static int cardUseCompatPadding = 2130969984;

    public static int cardViewStyle = 2130969985;

    public static int cards_columns = 2130970007;

    public static int carousel_backwardTransition = 2130970008;

    public static int carousel_emptyViewsBehavior = 2130970009;

    public static int carousel_firstView = 2130970010;

    public static int carousel_forwardTransition = 2130970011;

    public static int carousel_infinite = 2130970012;

    public static int carousel_nextState = 2130970013;

    public static int carousel_previousState = 2130970014;

    public static int carousel_touchUpMode = 2130970015;

    public static int carousel_touchUp_dampeningFactor = 2130970016;

    public static int carousel_touchUp_velocityThreshold = 2130970017;

    public static int centered = 2130970019;

    public static int chainUseRtl = 2130970021;

    public static int checkMarkCompat = 2130970030;

    public static int checkMarkTint = 2130970031;

    public static int checkMarkTintMode = 2130970032;

    public static int checkboxStyle = 2130970035;

    public static int checkedButton = 2130970036;

    public static int checkedChip = 2130970037;

    public static int checkedIcon = 2130970038;

    public static int checkedIconEnabled = 2130970039;

    public static int checkedIconMargin = 2130970040;

    public static int checkedIconSize = 2130970041;

    public static int checkedIconTint = 2130970042;

    public static int checkedIconVisible = 2130970043;

    public static int checkedTextViewStyle = 2130970044;

    public static int chevronVisibility = 2130970045;

    public static int chipBackgroundColor = 2130970046;

    public static int chipCornerRadius = 2130970047;

    public static int chipEndPadding = 2130970048;

    public static int chipGroupStyle = 2130970049;

    public static int chipIcon = 2130970050;

    public static int chipIconEnabled = 2130970051;

    public static int chipIconSize = 2130970052;

    public static int chipIconTint = 2130970053;

    public static int chipIconVisible = 2130970054;

    public static int chipMinHeight = 2130970055;

    public static int chipMinTouchTargetSize = 2130970056;

    public static int chipSpacing = 2130970057;

    public static int chipSpacingHorizontal = 2130970058;

    public static int chipSpacingVertical = 2130970059;

    public static int chipStandaloneStyle = 2130970060;

    public static int chipStartPadding = 2130970061;

    public static int chipStrokeColor = 2130970062;

    public static int chipStrokeWidth = 2130970063;

    public static int chipStyle = 2130970064;

    public static int chipSurfaceColor = 2130970065;

    public static int chooserHeight = 2130970066;

    public static int chooserImgBottomMargin = 2130970067;

    public static int chooserTextAppearance = 2130970068;

    public static int circleCrop = 2130970070;

    public static int circleRadius = 2130970072;

    public static int circularProgressIndicatorStyle = 2130970074;

    public static int circularflow_angles = 2130970075;

    public static int circularflow_defaultAngle = 2130970076;

    public static int circularflow_defaultRadius = 2130970077;

    public static int circularflow_radiusInDP = 2130970078;

    public static int circularflow_viewCenter = 2130970079;

    public static int clearsTag = 2130970080;

    public static int clickAction = 2130970081;

    public static int clipPadding = 2130970082;

    public static int clockFaceBackgroundColor = 2130970083;

    public static int clockHandColor = 2130970084;

    public static int clockIcon = 2130970085;

    public static int clockNumberTextColor = 2130970086;

    public static int closeButtonDrawable = 2130970087;

    public static int closeIcon = 2130970088;

    public static int closeIconEnabled = 2130970089;

    public static int closeIconEndPadding = 2130970090;

    public static int closeIconSize = 2130970091;

    public static int closeIconStartPadding = 2130970092;

    public static int closeIconTint = 2130970093;

    public static int closeIconVisible = 2130970094;

    public static int closeItemLayout = 2130970095;

    public static int collapseContentDescription = 2130970096;

    public static int collapseIcon = 2130970097;

    public static int collapsedSize = 2130970098;

    public static int collapsedTitleGravity = 2130970099;

    public static int collapsedTitleTextAppearance = 2130970100;

    public static int collapsingToolbarLayoutStyle = 2130970101;

    public static int color = 2130970102;

    public static int colorAccent = 2130970103;

    public static int colorBackgroundFloating = 2130970104;

    public static int colorButtonNormal = 2130970105;

    public static int colorControlActivated = 2130970106;

    public static int colorControlHighlight = 2130970107;

    public static int colorControlNormal = 2130970108;

    public static int colorError = 2130970109;

    public static int colorFilter = 2130970110;

    public static int colorFilterAlpha = 2130970111;

    public static int colorLoyaltyProgressText = 2130970112;

    public static int colorOnBackground = 2130970113;

    public static int colorOnError = 2130970114;

    public static int colorOnPrimary = 2130970115;

    public static int colorOnPrimarySurface = 2130970116;

    public static int colorOnSecondary = 2130970117;

    public static int colorOnSurface = 2130970118;

    public static int colorPrimary = 2130970119;

    public static int colorPrimaryDark = 2130970120;

    public static int colorPrimarySurface = 2130970121;

    public static int colorPrimaryVariant = 2130970122;

    public static int colorScheme = 2130970124;

    public static int colorSecondary = 2130970125;

    public static int colorSecondaryVariant = 2130970126;

    public static int colorSurface = 2130970127;

    public static int colorSwitchThumbNormal = 2130970128;

    public static int columns = 2130970129;

    public static int commitIcon = 2130970130;

    public static int commons_core_foregroundBack = 2130970131;

    public static int commons_core_foregroundFront = 2130970132;

    public static int constraintRotate = 2130970142;

    public static int constraintSet = 2130970143;

    public static int constraintSetEnd = 2130970144;

    public static int constraintSetStart = 2130970145;

    public static int constraint_referenced_ids = 2130970146;

    public static int constraint_referenced_tags = 2130970147;

    public static int constraints = 2130970148;

    public static int containerColor = 2130970149;

    public static int content = 2130970150;

    public static int contentDescription = 2130970151;

    public static int contentInsetEnd = 2130970152;

    public static int contentInsetEndWithActions = 2130970153;

    public static int contentInsetLeft = 2130970154;

    public static int contentInsetRight = 2130970155;

    public static int contentInsetStart = 2130970156;

    public static int contentInsetStartWithNavigation = 2130970157;

    public static int contentPadding = 2130970158;

    public static int contentPaddingBottom = 2130970159;

    public static int contentPaddingEnd = 2130970160;

    public static int contentPaddingLeft = 2130970161;

    public static int contentPaddingRight = 2130970162;

    public static int contentPaddingStart = 2130970163;

    public static int contentPaddingTop = 2130970164;

    public static int contentScrim = 2130970165;

    public static int contrast = 2130970166;

    public static int controlBackground = 2130970167;

    public static int controller_layout_id = 2130970168;

    public static int coordinatorLayoutStyle = 2130970169;

    public static int cornerFamily = 2130970173;

    public static int cornerFamilyBottomLeft = 2130970174;

    public static int cornerFamilyBottomRight = 2130970175;

    public static int cornerFamilyTopLeft = 2130970176;

    public static int cornerFamilyTopRight = 2130970177;

    public static int cornerRadius = 2130970178;

    public static int cornerRadiusBottomLeft = 2130970179;

    public static int cornerRadiusBottomRight = 2130970180;

    public static int cornerRadiusTopLeft = 2130970181;

    public static int cornerRadiusTopRight = 2130970182;

    public static int cornerSize = 2130970183;

    public static int cornerSizeBottomLeft = 2130970184;

    public static int cornerSizeBottomRight = 2130970185;

    public static int cornerSizeTopLeft = 2130970186;

    public static int cornerSizeTopRight = 2130970187;

    public static int counterEnabled = 2130970189;

    public static int counterMaxLength = 2130970190;

    public static int counterOverflowTextAppearance = 2130970191;

    public static int counterOverflowTextColor = 2130970192;

    public static int counterTextAppearance = 2130970193;

    public static int counterTextColor = 2130970194;

    public static int couponsText = 2130970195;

    public static int cropAspectRatioX = 2130970196;

    public static int cropAspectRatioY = 2130970197;

    public static int cropAutoZoomEnabled = 2130970198;

    public static int cropBackgroundColor = 2130970199;

    public static int cropBorderCornerColor = 2130970200;

    public static int cropBorderCornerLength = 2130970201;

    public static int cropBorderCornerOffset = 2130970202;

    public static int cropBorderCornerThickness = 2130970203;

    public static int cropBorderLineColor = 2130970204;

    public static int cropBorderLineThickness = 2130970205;

    public static int cropFixAspectRatio = 2130970206;

    public static int cropFlipHorizontally = 2130970207;

    public static int cropFlipVertically = 2130970208;

    public static int cropGuidelines = 2130970209;

    public static int cropGuidelinesColor = 2130970210;

    public static int cropGuidelinesThickness = 2130970211;

    public static int cropInitialCropWindowPaddingRatio = 2130970212;

    public static int cropMaxCropResultHeightPX = 2130970213;

    public static int cropMaxCropResultWidthPX = 2130970214;

    public static int cropMaxZoom = 2130970215;

    public static int cropMinCropResultHeightPX = 2130970216;

    public static int cropMinCropResultWidthPX = 2130970217;

    public static int cropMinCropWindowHeight = 2130970218;

    public static int cropMinCropWindowWidth = 2130970219;

    public static int cropMultiTouchEnabled = 2130970220;

    public static int cropSaveBitmapToInstanceState = 2130970221;

    public static int cropScaleType = 2130970222;

    public static int cropShape = 2130970223;

    public static int cropShowCropOverlay = 2130970224;

    public static int cropShowProgressBar = 2130970225;

    public static int cropSnapRadius = 2130970226;

    public static int cropTouchRadius = 2130970227;

    public static int crossFade = 2130970228;

    public static int crossFadeDuration = 2130970229;

    public static int crossfade = 2130970230;

    public static int css = 2130970231;

    public static int currentState = 2130970232;

    public static int curveFit = 2130970233;

    public static int customBoolean = 2130970234;

    public static int customColorDrawableValue = 2130970235;

    public static int customColorValue = 2130970236;

    public static int customDimension = 2130970237;

    public static int customFilterCellViewWidth = 2130970238;

    public static int customFloatValue = 2130970239;

    public static int customIntegerValue = 2130970240;

    public static int customNavigationLayout = 2130970241;

    public static int customPixelDimension = 2130970242;

    public static int customReference = 2130970243;

    public static int customStringValue = 2130970244;

    public static int dashGapWidth = 2130970246;

    public static int dashQuantity = 2130970247;

    public static int dashStrokeWidth = 2130970248;

    public static int dashWidth = 2130970249;

    public static int dayInvalidStyle = 2130970252;

    public static int daySelectedStyle = 2130970253;

    public static int dayStyle = 2130970254;

    public static int dayTodayStyle = 2130970255;

    public static int decimal = 2130970256;

    public static int defaultDuration = 2130970257;

    public static int defaultQueryHint = 2130970259;

    public static int defaultState = 2130970260;

    public static int default_artwork = 2130970262;

    public static int deltaPolarAngle = 2130970266;

    public static int deltaPolarRadius = 2130970267;

    public static int deriveConstraintsFrom = 2130970269;

    public static int description = 2130970270;

    public static int descriptionVisibility = 2130970272;

    public static int dialogCornerRadius = 2130970279;

    public static int dialogPreferredPadding = 2130970284;

    public static int dialogTheme = 2130970285;

    public static int displayOptions = 2130970291;

    public static int divider = 2130970292;

    public static int dividerDrawable = 2130970293;

    public static int dividerDrawableHorizontal = 2130970294;

    public static int dividerDrawableVertical = 2130970295;

    public static int dividerHorizontal = 2130970296;

    public static int dividerPadding = 2130970297;

    public static int dividerVertical = 2130970298;

    public static int dividerVisibility = 2130970299;

    public static int dragDirection = 2130970300;

    public static int dragScale = 2130970301;

    public static int dragThreshold = 2130970302;

    public static int drawPath = 2130970303;

    public static int drawableBottomCompat = 2130970304;

    public static int drawableEndCompat = 2130970305;

    public static int drawableLeftCompat = 2130970306;

    public static int drawableRightCompat = 2130970307;

    public static int drawableSize = 2130970308;

    public static int drawableStart = 2130970309;

    public static int drawableStartCompat = 2130970310;

    public static int drawableTint = 2130970311;

    public static int drawableTintMode = 2130970312;

    public static int drawableTop = 2130970313;

    public static int drawableTopCompat = 2130970314;

    public static int drawerArrowStyle = 2130970315;

    public static int dropDownListViewStyle = 2130970316;

    public static int dropdownListPreferredItemHeight = 2130970317;

    public static int duration = 2130970319;

    public static int editTextBackground = 2130970320;

    public static int editTextColor = 2130970321;

    public static int editTextStyle = 2130970323;

    public static int elevation = 2130970324;

    public static int elevationOverlayColor = 2130970325;

    public static int elevationOverlayEnabled = 2130970326;

    public static int elevationScale = 2130970327;

    public static int emojiCompatEnabled = 2130970328;

    public static int endDrawable = 2130970333;

    public static int endIconCheckable = 2130970334;

    public static int endIconContentDescription = 2130970335;

    public static int endIconDrawable = 2130970336;

    public static int endIconMode = 2130970337;

    public static int endIconTint = 2130970338;

    public static int endIconTintMode = 2130970339;

    public static int enforceMaterialTheme = 2130970340;

    public static int enforceTextAppearance = 2130970341;

    public static int ensureMinTouchTargetSize = 2130970342;

    public static int eraseButtonColor = 2130970346;

    public static int errorContentDescription = 2130970348;

    public static int errorEnabled = 2130970349;

    public static int errorIconDrawable = 2130970350;

    public static int errorIconTint = 2130970351;

    public static int errorIconTintMode = 2130970352;

    public static int errorTextAppearance = 2130970353;

    public static int errorTextColor = 2130970354;

    public static int errorType = 2130970355;

    public static int excludeDecimal = 2130970360;

    public static int expandActivityOverflowButtonDrawable = 2130970362;

    public static int expanded = 2130970363;

    public static int expandedHintEnabled = 2130970364;

    public static int expandedTitleGravity = 2130970365;

    public static int expandedTitleMargin = 2130970366;

    public static int expandedTitleMarginBottom = 2130970367;

    public static int expandedTitleMarginEnd = 2130970368;

    public static int expandedTitleMarginStart = 2130970369;

    public static int expandedTitleMarginTop = 2130970370;

    public static int expandedTitleTextAppearance = 2130970371;

    public static int extendMotionSpec = 2130970372;

    public static int extendedFloatingActionButtonStyle = 2130970373;

    public static int fabAlignmentMode = 2130970374;

    public static int fabAnimationMode = 2130970375;

    public static int fabCradleMargin = 2130970376;

    public static int fabCradleRoundedCornerRadius = 2130970377;

    public static int fabCradleVerticalOffset = 2130970378;

    public static int fabCustomSize = 2130970379;

    public static int fabSize = 2130970380;

    public static int fadeDelay = 2130970381;

    public static int fadeDuration = 2130970382;

    public static int fadeLength = 2130970383;

    public static int fades = 2130970384;

    public static int failureImage = 2130970385;

    public static int failureImageScaleType = 2130970386;

    public static int fastScrollEnabled = 2130970387;

    public static int fastScrollHorizontalThumbDrawable = 2130970388;

    public static int fastScrollHorizontalTrackDrawable = 2130970389;

    public static int fastScrollVerticalThumbDrawable = 2130970390;

    public static int fastScrollVerticalTrackDrawable = 2130970391;

    public static int fastforward_icon = 2130970392;

    public static int fillColor = 2130970403;

    public static int finishAnimTime = 2130970405;

    public static int firstBaselineToTopHeight = 2130970406;

    public static int flexDirection = 2130970408;

    public static int flexWrap = 2130970409;

    public static int floatingActionButtonStyle = 2130970410;

    public static int flow_firstHorizontalBias = 2130970412;

    public static int flow_firstHorizontalStyle = 2130970413;

    public static int flow_firstVerticalBias = 2130970414;

    public static int flow_firstVerticalStyle = 2130970415;

    public static int flow_horizontalAlign = 2130970416;

    public static int flow_horizontalBias = 2130970417;

    public static int flow_horizontalGap = 2130970418;

    public static int flow_horizontalStyle = 2130970419;

    public static int flow_lastHorizontalBias = 2130970420;

    public static int flow_lastHorizontalStyle = 2130970421;

    public static int flow_lastVerticalBias = 2130970422;

    public static int flow_lastVerticalStyle = 2130970423;

    public static int flow_maxElementsWrap = 2130970424;

    public static int flow_padding = 2130970425;

    public static int flow_verticalAlign = 2130970426;

    public static int flow_verticalBias = 2130970427;

    public static int flow_verticalGap = 2130970428;

    public static int flow_verticalStyle = 2130970429;

    public static int flow_wrapMode = 2130970430;

    public static int font = 2130970431;

    public static int fontFamily = 2130970432;

    public static int fontProviderAuthority = 2130970433;

    public static int fontProviderCerts = 2130970434;

    public static int fontProviderFetchStrategy = 2130970435;

    public static int fontProviderFetchTimeout = 2130970436;

    public static int fontProviderPackage = 2130970437;

    public static int fontProviderQuery = 2130970438;

    public static int fontProviderSystemFontFamily = 2130970439;

    public static int fontSize = 2130970440;

    public static int fontStyle = 2130970441;

    public static int fontVariationSettings = 2130970442;

    public static int fontWeight = 2130970443;

    public static int footerColor = 2130970444;

    public static int footerIndicatorHeight = 2130970445;

    public static int footerIndicatorStyle = 2130970446;

    public static int footerIndicatorUnderlinePadding = 2130970447;

    public static int footerLineHeight = 2130970448;

    public static int footerPadding = 2130970449;

    public static int forceDimension = 2130970450;

    public static int foregroundInsidePadding = 2130970451;

    public static int fr_additionalInfo = 2130970453;

    public static int fr_amount = 2130970454;

    public static int fr_currency_code = 2130970455;

    public static int fr_fees = 2130970456;

    public static int fr_installments = 2130970457;

    public static int fr_interestFree = 2130970458;

    public static int fr_secondary_amount = 2130970459;

    public static int fr_secondary_currency_code = 2130970460;

    public static int fr_secondary_label = 2130970461;

    public static int fr_site = 2130970462;

    public static int framePosition = 2130970464;

    public static int ft_hideInterest = 2130970465;

    public static int ft_isTotal = 2130970466;

    public static int fullscreen_enter_icon = 2130970467;

    public static int fullscreen_exit_icon = 2130970468;

    public static int gapBetweenBars = 2130970469;

    public static int gapWidth = 2130970470;

    public static int gestureInsetBottomIgnored = 2130970472;

    public static int goIcon = 2130970474;

    public static int gridSpacing = 2130970477;

    public static int guidelineUseRtl = 2130970478;

    public static int haloColor = 2130970479;

    public static int haloRadius = 2130970480;

    public static int hasTriangle = 2130970481;

    public static int headerLayout = 2130970484;

    public static int height = 2130970485;

    public static int helperText = 2130970487;

    public static int helperTextEnabled = 2130970488;

    public static int helperTextTextAppearance = 2130970489;

    public static int helperTextTextColor = 2130970490;

    public static int hideAnimationBehavior = 2130970492;

    public static int hideMotionSpec = 2130970494;

    public static int hideOnContentScroll = 2130970495;

    public static int hideOnScroll = 2130970496;

    public static int hide_during_ads = 2130970498;

    public static int hide_on_touch = 2130970499;

    public static int hintAnimationEnabled = 2130970500;

    public static int hintEnabled = 2130970501;

    public static int hintText = 2130970502;

    public static int hintTextAppearance = 2130970503;

    public static int hintTextColor = 2130970504;

    public static int homeAsUpIndicator = 2130970505;

    public static int homeLayout = 2130970506;

    public static int horizontalOffset = 2130970507;

    public static int hoveredFocusedTranslationZ = 2130970510;

    public static int icon = 2130970511;

    public static int iconAsset = 2130970512;

    public static int iconEndPadding = 2130970513;

    public static int iconGravity = 2130970514;

    public static int iconHeader = 2130970515;

    public static int iconPadding = 2130970516;

    public static int iconSize = 2130970517;

    public static int iconStartPadding = 2130970519;

    public static int iconTint = 2130970520;

    public static int iconTintMode = 2130970521;

    public static int iconVisibility = 2130970522;

    public static int iconifiedByDefault = 2130970525;

    public static int ifTagNotSet = 2130970526;

    public static int ifTagSet = 2130970527;

    public static int imageAspectRatio = 2130970529;

    public static int imageAspectRatioAdjust = 2130970530;

    public static int imageButtonStyle = 2130970531;

    public static int imagePanX = 2130970532;

    public static int imagePanY = 2130970533;

    public static int imageRotate = 2130970534;

    public static int imageUrl = 2130970535;

    public static int imageZoom = 2130970536;

    public static int image_display_mode = 2130970537;

    public static int img_vertical_alignment = 2130970538;

    public static int indeterminateAnimationType = 2130970540;

    public static int indeterminateProgressStyle = 2130970541;

    public static int indicatorColor = 2130970542;

    public static int indicatorDirectionCircular = 2130970543;

    public static int indicatorDirectionLinear = 2130970544;

    public static int indicatorInset = 2130970545;

    public static int indicatorSize = 2130970546;

    public static int initialActivityCount = 2130970547;

    public static int inputPaddingVertical = 2130970550;

    public static int inputType = 2130970551;

    public static int insetForeground = 2130970552;

    public static int installments = 2130970553;

    public static int installmentsAmount = 2130970554;

    public static int isCircle = 2130970559;

    public static int isCollapsed = 2130970560;

    public static int isExpress = 2130970561;

    public static int isGrayscale = 2130970562;

    public static int isInterestFree = 2130970563;

    public static int isLightTheme = 2130970564;

    public static int isMaterialTheme = 2130970565;

    public static int isZoomable = 2130970568;

    public static int itemBackground = 2130970569;

    public static int itemFillColor = 2130970570;

    public static int itemHorizontalPadding = 2130970571;

    public static int itemHorizontalTranslationEnabled = 2130970572;

    public static int itemIconPadding = 2130970573;

    public static int itemIconSize = 2130970574;

    public static int itemIconTint = 2130970575;

    public static int itemMaxLines = 2130970576;

    public static int itemPadding = 2130970577;

    public static int itemRippleColor = 2130970578;

    public static int itemShapeAppearance = 2130970579;

    public static int itemShapeAppearanceOverlay = 2130970580;

    public static int itemShapeFillColor = 2130970581;

    public static int itemShapeInsetBottom = 2130970582;

    public static int itemShapeInsetEnd = 2130970583;

    public static int itemShapeInsetStart = 2130970584;

    public static int itemShapeInsetTop = 2130970585;

    public static int itemSpacing = 2130970586;

    public static int itemStrokeColor = 2130970587;

    public static int itemStrokeWidth = 2130970588;

    public static int itemTextAppearance = 2130970589;

    public static int itemTextAppearanceActive = 2130970590;

    public static int itemTextAppearanceInactive = 2130970591;

    public static int itemTextColor = 2130970592;

    public static int justifyContent = 2130970593;

    public static int keep_content_on_player_reset = 2130970594;

    public static int keyPositionType = 2130970596;

    public static int keyboardIcon = 2130970597;

    public static int keyboardType = 2130970598;

    public static int keylines = 2130970599;

    public static int lStar = 2130970600;

    public static int labelBehavior = 2130970601;

    public static int labelStyle = 2130970605;

    public static int labelVisibilityMode = 2130970606;

    public static int lastBaselineToBottomHeight = 2130970609;

    public static int latLngBoundsNorthEastLatitude = 2130970610;

    public static int latLngBoundsNorthEastLongitude = 2130970611;

    public static int latLngBoundsSouthWestLatitude = 2130970612;

    public static int latLngBoundsSouthWestLongitude = 2130970613;

    public static int layout = 2130970615;

    public static int layoutDescription = 2130970616;

    public static int layoutDuringTransition = 2130970617;

    public static int layoutManager = 2130970618;

    public static int layout_alignSelf = 2130970619;

    public static int layout_anchor = 2130970620;

    public static int layout_anchorGravity = 2130970621;

    public static int layout_behavior = 2130970622;

    public static int layout_collapseMode = 2130970623;

    public static int layout_collapseParallaxMultiplier = 2130970624;

    public static int layout_constrainedHeight = 2130970625;

    public static int layout_constrainedWidth = 2130970626;

    public static int layout_constraintBaseline_creator = 2130970627;

    public static int layout_constraintBaseline_toBaselineOf = 2130970628;

    public static int layout_constraintBaseline_toBottomOf = 2130970629;

    public static int layout_constraintBaseline_toTopOf = 2130970630;

    public static int layout_constraintBottom_creator = 2130970631;

    public static int layout_constraintBottom_toBottomOf = 2130970632;

    public static int layout_constraintBottom_toTopOf = 2130970633;

    public static int layout_constraintCircle = 2130970634;

    public static int layout_constraintCircleAngle = 2130970635;

    public static int layout_constraintCircleRadius = 2130970636;

    public static int layout_constraintDimensionRatio = 2130970637;

    public static int layout_constraintEnd_toEndOf = 2130970638;

    public static int layout_constraintEnd_toStartOf = 2130970639;

    public static int layout_constraintGuide_begin = 2130970640;

    public static int layout_constraintGuide_end = 2130970641;

    public static int layout_constraintGuide_percent = 2130970642;

    public static int layout_constraintHeight = 2130970643;

    public static int layout_constraintHeight_default = 2130970644;

    public static int layout_constraintHeight_max = 2130970645;

    public static int layout_constraintHeight_min = 2130970646;

    public static int layout_constraintHeight_percent = 2130970647;

    public static int layout_constraintHorizontal_bias = 2130970648;

    public static int layout_constraintHorizontal_chainStyle = 2130970649;

    public static int layout_constraintHorizontal_weight = 2130970650;

    public static int layout_constraintLeft_creator = 2130970651;

    public static int layout_constraintLeft_toLeftOf = 2130970652;

    public static int layout_constraintLeft_toRightOf = 2130970653;

    public static int layout_constraintRight_creator = 2130970654;

    public static int layout_constraintRight_toLeftOf = 2130970655;

    public static int layout_constraintRight_toRightOf = 2130970656;

    public static int layout_constraintStart_toEndOf = 2130970657;

    public static int layout_constraintStart_toStartOf = 2130970658;

    public static int layout_constraintTag = 2130970659;

    public static int layout_constraintTop_creator = 2130970660;

    public static int layout_constraintTop_toBottomOf = 2130970661;

    public static int layout_constraintTop_toTopOf = 2130970662;

    public static int layout_constraintVertical_bias = 2130970663;

    public static int layout_constraintVertical_chainStyle = 2130970664;

    public static int layout_constraintVertical_weight = 2130970665;

    public static int layout_constraintWidth = 2130970666;

    public static int layout_constraintWidth_default = 2130970667;

    public static int layout_constraintWidth_max = 2130970668;

    public static int layout_constraintWidth_min = 2130970669;

    public static int layout_constraintWidth_percent = 2130970670;

    public static int layout_dodgeInsetEdges = 2130970671;

    public static int layout_editor_absoluteX = 2130970672;

    public static int layout_editor_absoluteY = 2130970673;

    public static int layout_flexBasisPercent = 2130970674;

    public static int layout_flexGrow = 2130970675;

    public static int layout_flexShrink = 2130970676;

    public static int layout_goneMarginBaseline = 2130970677;

    public static int layout_goneMarginBottom = 2130970678;

    public static int layout_goneMarginEnd = 2130970679;

    public static int layout_goneMarginLeft = 2130970680;

    public static int layout_goneMarginRight = 2130970681;

    public static int layout_goneMarginStart = 2130970682;

    public static int layout_goneMarginTop = 2130970683;

    public static int layout_insetEdge = 2130970684;

    public static int layout_keyline = 2130970685;

    public static int layout_marginBaseline = 2130970686;

    public static int layout_maxHeight = 2130970687;

    public static int layout_maxWidth = 2130970688;

    public static int layout_minHeight = 2130970689;

    public static int layout_minWidth = 2130970690;

    public static int layout_mode = 2130970691;

    public static int layout_optimizationLevel = 2130970692;

    public static int layout_order = 2130970693;

    public static int layout_scrollFlags = 2130970694;

    public static int layout_scrollInterpolator = 2130970695;

    public static int layout_wrapBefore = 2130970696;

    public static int layout_wrapBehaviorInParent = 2130970697;

    public static int liftOnScroll = 2130970707;

    public static int liftOnScrollTargetViewId = 2130970708;

    public static int limitBoundsTo = 2130970713;

    public static int lineHeight = 2130970714;

    public static int linePosition = 2130970715;

    public static int lineSpacing = 2130970716;

    public static int lineWidth = 2130970717;

    public static int linearProgressIndicatorStyle = 2130970718;

    public static int listChoiceBackgroundIndicator = 2130970719;

    public static int listChoiceIndicatorMultipleAnimated = 2130970720;

    public static int listChoiceIndicatorSingleAnimated = 2130970721;

    public static int listDividerAlertDialog = 2130970722;

    public static int listItemLayout = 2130970723;

    public static int listLayout = 2130970724;

    public static int listMenuViewStyle = 2130970725;

    public static int listPopupWindowStyle = 2130970726;

    public static int listPreferredItemHeight = 2130970727;

    public static int listPreferredItemHeightLarge = 2130970728;

    public static int listPreferredItemHeightSmall = 2130970729;

    public static int listPreferredItemPaddingEnd = 2130970730;

    public static int listPreferredItemPaddingLeft = 2130970731;

    public static int listPreferredItemPaddingRight = 2130970732;

    public static int listPreferredItemPaddingStart = 2130970733;

    public static int liteMode = 2130970734;

    public static int logo = 2130970753;

    public static int logoDescription = 2130970754;

    public static int lottieAnimationViewStyle = 2130970755;

    public static int lottie_asyncUpdates = 2130970756;

    public static int lottie_autoPlay = 2130970757;

    public static int lottie_cacheComposition = 2130970758;

    public static int lottie_clipToCompositionBounds = 2130970759;

    public static int lottie_colorFilter = 2130970760;

    public static int lottie_defaultFontFileExtension = 2130970761;

    public static int lottie_enableMergePathsForKitKatAndAbove = 2130970762;

    public static int lottie_fallbackRes = 2130970763;

    public static int lottie_fileName = 2130970764;

    public static int lottie_ignoreDisabledSystemAnimations = 2130970765;

    public static int lottie_imageAssetsFolder = 2130970766;

    public static int lottie_loop = 2130970767;

    public static int lottie_progress = 2130970768;

    public static int lottie_rawRes = 2130970769;

    public static int lottie_renderMode = 2130970770;

    public static int lottie_repeatCount = 2130970771;

    public static int lottie_repeatMode = 2130970772;

    public static int lottie_speed = 2130970773;

    public static int lottie_url = 2130970774;

    public static int lottie_useCompositionFrameRate = 2130970775;

    public static int loyaltyNumber = 2130970776;

    public static int mainActionEnabled = 2130970794;

    public static int mainActionVisible = 2130970795;

    public static int mainTitle = 2130970796;

    public static int mapType = 2130970798;

    public static int materialAlertDialogBodyTextStyle = 2130970799;

    public static int materialAlertDialogTheme = 2130970800;

    public static int materialAlertDialogTitleIconStyle = 2130970801;

    public static int materialAlertDialogTitlePanelStyle = 2130970802;

    public static int materialAlertDialogTitleTextStyle = 2130970803;

    public static int materialButtonOutlinedStyle = 2130970804;

    public static int materialButtonStyle = 2130970805;

    public static int materialButtonToggleGroupStyle = 2130970806;

    public static int materialCalendarDay = 2130970807;

    public static int materialCalendarFullscreenTheme = 2130970808;

    public static int materialCalendarHeaderCancelButton = 2130970809;

    public static int materialCalendarHeaderConfirmButton = 2130970810;

    public static int materialCalendarHeaderDivider = 2130970811;

    public static int materialCalendarHeaderLayout = 2130970812;

    public static int materialCalendarHeaderSelection = 2130970813;

    public static int materialCalendarHeaderTitle = 2130970814;

    public static int materialCalendarHeaderToggleButton = 2130970815;

    public static int materialCalendarMonth = 2130970816;

    public static int materialCalendarMonthNavigationButton = 2130970817;

    public static int materialCalendarStyle = 2130970818;

    public static int materialCalendarTheme = 2130970819;

    public static int materialCalendarYearNavigationButton = 2130970820;

    public static int materialCardViewStyle = 2130970821;

    public static int materialCircleRadius = 2130970822;

    public static int materialClockStyle = 2130970823;

    public static int materialThemeOverlay = 2130970824;

    public static int materialTimePickerStyle = 2130970825;

    public static int materialTimePickerTheme = 2130970826;

    public static int maxAcceleration = 2130970827;

    public static int maxActionInlineWidth = 2130970828;

    public static int maxButtonHeight = 2130970829;

    public static int maxCharacterCount = 2130970830;

    public static int maxHeight = 2130970831;

    public static int maxImageSize = 2130970832;

    public static int maxInputLength = 2130970833;

    public static int maxLine = 2130970834;

    public static int maxLines = 2130970835;

    public static int maxProgressTime = 2130970836;

    public static int maxValue = 2130970838;

    public static int maxVelocity = 2130970839;

    public static int maxWidth = 2130970840;

    public static int measureWithLargestChild = 2130970841;

    public static int menu = 2130970842;

    public static int message = 2130970843;

    public static int methodName = 2130970847;

    public static int minHeight = 2130970850;

    public static int minHideDelay = 2130970851;

    public static int minSeparation = 2130970853;

    public static int minTouchTargetSize = 2130970855;

    public static int minWidth = 2130970856;

    public static int mock_diagonalsColor = 2130970857;

    public static int mock_label = 2130970858;

    public static int mock_labelBackgroundColor = 2130970859;

    public static int mock_labelColor = 2130970860;

    public static int mock_showDiagonals = 2130970861;

    public static int mock_showLabel = 2130970862;

    public static int motionDebug = 2130970879;

    public static int motionEffect_alpha = 2130970880;

    public static int motionEffect_end = 2130970881;

    public static int motionEffect_move = 2130970882;

    public static int motionEffect_start = 2130970883;

    public static int motionEffect_strict = 2130970884;

    public static int motionEffect_translationX = 2130970885;

    public static int motionEffect_translationY = 2130970886;

    public static int motionEffect_viewTransition = 2130970887;

    public static int motionInterpolator = 2130970888;

    public static int motionPathRotate = 2130970889;

    public static int motionProgress = 2130970890;

    public static int motionStagger = 2130970891;

    public static int motionTarget = 2130970892;

    public static int motion_postLayoutCollision = 2130970893;

    public static int motion_triggerOnCollision = 2130970894;

    public static int moveWhenScrollAtTop = 2130970895;

    public static int multiChoiceItemLayout = 2130970898;

    public static int navigationContentDescription = 2130970910;

    public static int navigationIcon = 2130970911;

    public static int navigationIconTint = 2130970912;

    public static int navigationMode = 2130970913;

    public static int navigationViewStyle = 2130970914;

    public static int nestedScrollFlags = 2130970916;

    public static int nestedScrollViewStyle = 2130970917;

    public static int nestedScrollable = 2130970918;

    public static int next_icon = 2130970919;

    public static int number = 2130970921;

    public static int numericInputState = 2130970922;

    public static int numericModifiers = 2130970923;

    public static int onCross = 2130970926;

    public static int onErrorAsset = 2130970927;

    public static int onHide = 2130970928;

    public static int onNegativeCross = 2130970929;

    public static int onPositiveCross = 2130970930;

    public static int onShow = 2130970931;

    public static int onStateTransition = 2130970932;

    public static int onTouchUp = 2130970933;

    public static int optionText = 2130970934;

    public static int overlapAnchor = 2130970938;

    public static int overlay = 2130970939;

    public static int overlayImage = 2130970940;

    public static int paddingBottomNoButtons = 2130970941;

    public static int paddingBottomSystemWindowInsets = 2130970942;

    public static int paddingEnd = 2130970943;

    public static int paddingLeftSystemWindowInsets = 2130970944;

    public static int paddingRightSystemWindowInsets = 2130970945;

    public static int paddingStart = 2130970946;

    public static int paddingTopNoTitle = 2130970947;

    public static int pageColor = 2130970948;

    public static int panelBackground = 2130970951;

    public static int panelMenuListTheme = 2130970952;

    public static int panelMenuListWidth = 2130970953;

    public static int passwordToggleContentDescription = 2130970954;

    public static int passwordToggleDrawable = 2130970955;

    public static int passwordToggleEnabled = 2130970956;

    public static int passwordToggleTint = 2130970957;

    public static int passwordToggleTintMode = 2130970958;

    public static int pathMotionArc = 2130970959;

    public static int path_percent = 2130970960;

    public static int pause_icon = 2130970961;

    public static int percentHeight = 2130970962;

    public static int percentWidth = 2130970963;

    public static int percentX = 2130970964;

    public static int percentY = 2130970965;

    public static int percentage = 2130970966;

    public static int perpendicularPath_percent = 2130970967;

    public static int pillCornerRadius = 2130970970;

    public static int pinCount = 2130970971;

    public static int pinSize = 2130970972;

    public static int pivotAnchor = 2130970973;

    public static int placeHolder = 2130970974;

    public static int placeholderImage = 2130970975;

    public static int placeholderImageScaleType = 2130970976;

    public static int placeholderText = 2130970977;

    public static int placeholderTextAppearance = 2130970978;

    public static int placeholderTextColor = 2130970979;

    public static int placeholder_emptyVisibility = 2130970980;

    public static int play_icon = 2130970981;

    public static int played_ad_marker_color = 2130970982;

    public static int played_color = 2130970983;

    public static int player_layout_id = 2130970984;

    public static int polarRelativeTo = 2130970986;

    public static int popupMenuBackground = 2130970991;

    public static int popupMenuStyle = 2130970992;

    public static int popupTheme = 2130970993;

    public static int popupWindowStyle = 2130970994;

    public static int prefixText = 2130971007;

    public static int prefixTextAppearance = 2130971008;

    public static int prefixTextColor = 2130971009;

    public static int preserveIconSpacing = 2130971010;

    public static int pressedStateOverlayImage = 2130971011;

    public static int pressedTranslationZ = 2130971012;

    public static int previous_icon = 2130971013;

    public static int primaryColor = 2130971014;

    public static int progressBarAutoRotateInterval = 2130971015;

    public static int progressBarImage = 2130971016;

    public static int progressBarImageScaleType = 2130971017;

    public static int progressBarPadding = 2130971018;

    public static int progressBarStyle = 2130971019;

    public static int progressBarText = 2130971020;

    public static int progressBarTextDelay = 2130971021;

    public static int progressBarTextFadeInDuration = 2130971022;

    public static int quantizeMotionInterpolator = 2130971100;

    public static int quantizeMotionPhase = 2130971101;

    public static int quantizeMotionSteps = 2130971102;

    public static int queryBackground = 2130971103;

    public static int queryHint = 2130971104;

    public static int queryPatterns = 2130971105;

    public static int radioButtonStyle = 2130971107;

    public static int radius = 2130971109;

    public static int rangeFillColor = 2130971111;

    public static int rating = 2130971112;

    public static int ratingBarStyle = 2130971113;

    public static int ratingBarStyleIndicator = 2130971114;

    public static int ratingBarStyleSmall = 2130971115;

    public static int ratio = 2130971116;

    public static int reactiveGuide_animateChange = 2130971127;

    public static int reactiveGuide_applyToAllConstraintSets = 2130971128;

    public static int reactiveGuide_applyToConstraintSet = 2130971129;

    public static int reactiveGuide_valueId = 2130971130;

    public static int realEstateId = 2130971131;

    public static int recyclerViewStyle = 2130971132;

    public static int region_heightLessThan = 2130971133;

    public static int region_heightMoreThan = 2130971134;

    public static int region_widthLessThan = 2130971135;

    public static int region_widthMoreThan = 2130971136;

    public static int repeat_all_icon = 2130971137;

    public static int repeat_off_icon = 2130971138;

    public static int repeat_one_icon = 2130971139;

    public static int repeat_toggle_modes = 2130971140;

    public static int resize = 2130971141;

    public static int resize_mode = 2130971142;

    public static int retryImage = 2130971143;

    public static int retryImageScaleType = 2130971144;

    public static int reverseLayout = 2130971145;

    public static int rewind_icon = 2130971146;

    public static int rippleColor = 2130971147;

    public static int rotateAngle = 2130971148;

    public static int rotationCenterId = 2130971153;

    public static int round = 2130971154;

    public static int roundAsCircle = 2130971155;

    public static int roundBottomEnd = 2130971156;

    public static int roundBottomLeft = 2130971157;

    public static int roundBottomRight = 2130971158;

    public static int roundBottomStart = 2130971159;

    public static int roundPercent = 2130971160;

    public static int roundTopEnd = 2130971161;

    public static int roundTopLeft = 2130971162;

    public static int roundTopRight = 2130971163;

    public static int roundTopStart = 2130971164;

    public static int roundWithOverlayColor = 2130971165;

    public static int roundedCornerRadius = 2130971166;

    public static int roundingBorderColor = 2130971173;

    public static int roundingBorderPadding = 2130971174;

    public static int roundingBorderWidth = 2130971175;

    public static int rowChevronEnabled = 2130971176;

    public static int rowChevronText = 2130971177;

    public static int rowChevronTextSize = 2130971178;

    public static int rowSelected = 2130971179;

    public static int row_additionalInfo = 2130971181;

    public static int row_additionalInfoType = 2130971182;

    public static int row_hideInterest = 2130971183;

    public static int row_installments = 2130971184;

    public static int row_installmentsAmount = 2130971185;

    public static int row_interestFree = 2130971186;

    public static int row_site = 2130971187;

    public static int row_totalAmount = 2130971188;

    public static int saturation = 2130971189;

    public static int scale = 2130971190;

    public static int scaleFromTextSize = 2130971191;

    public static int scaleImage = 2130971192;

    public static int scaleType = 2130971193;

    public static int scopeUris = 2130971194;

    public static int scrimAnimationDuration = 2130971195;

    public static int scrimBackground = 2130971196;

    public static int scrimVisibleHeightTrigger = 2130971197;

    public static int scrubber_color = 2130971198;

    public static int scrubber_disabled_size = 2130971199;

    public static int scrubber_dragged_size = 2130971200;

    public static int scrubber_drawable = 2130971201;

    public static int scrubber_enabled_size = 2130971202;

    public static int searchHintIcon = 2130971203;

    public static int searchIcon = 2130971204;

    public static int searchViewStyle = 2130971205;

    public static int secondaryColor = 2130971206;

    public static int seekBarStyle = 2130971224;

    public static int selectableItemBackground = 2130971228;

    public static int selectableItemBackgroundBorderless = 2130971229;

    public static int selectedBold = 2130971230;

    public static int selectedColor = 2130971231;

    public static int selectionRequired = 2130971234;

    public static int selectorSize = 2130971235;

    public static int separationBetweenDots = 2130971236;

    public static int setsTag = 2130971237;

    public static int shadowColor = 2130971238;

    public static int shadowElevation = 2130971239;

    public static int shadowOffsetX = 2130971240;

    public static int shadowOffsetY = 2130971241;

    public static int shadowOpacity = 2130971242;

    public static int shadowRadius = 2130971243;

    public static int shapeAppearance = 2130971244;

    public static int shapeAppearanceLargeComponent = 2130971245;

    public static int shapeAppearanceMediumComponent = 2130971246;

    public static int shapeAppearanceOverlay = 2130971247;

    public static int shapeAppearanceSmallComponent = 2130971248;

    public static int shortcutMatchRequired = 2130971271;

    public static int shouldAnimateTag = 2130971272;

    public static int showAnimationBehavior = 2130971275;

    public static int showAsAction = 2130971276;

    public static int showCloseButton = 2130971277;

    public static int showDelay = 2130971278;

    public static int showDivider = 2130971279;

    public static int showDividerHorizontal = 2130971280;

    public static int showDividerVertical = 2130971282;

    public static int showDividers = 2130971283;

    public static int showLineSeparator = 2130971284;

    public static int showMotionSpec = 2130971285;

    public static int showPaths = 2130971286;

    public static int showText = 2130971288;

    public static int showThumbnail = 2130971289;

    public static int showTitle = 2130971290;

    public static int show_buffering = 2130971291;

    public static int show_fastforward_button = 2130971292;

    public static int show_next_button = 2130971293;

    public static int show_previous_button = 2130971294;

    public static int show_rewind_button = 2130971295;

    public static int show_shuffle_button = 2130971296;

    public static int show_subtitle_button = 2130971297;

    public static int show_timeout = 2130971298;

    public static int show_vr_button = 2130971299;

    public static int shrinkMotionSpec = 2130971300;

    public static int shuffle_off_icon = 2130971301;

    public static int shuffle_on_icon = 2130971302;

    public static int shutter_background_color = 2130971303;

    public static int singleChoiceItemLayout = 2130971304;

    public static int singleLine = 2130971305;

    public static int singleSelection = 2130971307;

    public static int site = 2130971308;

    public static int siteId = 2130971309;

    public static int size = 2130971310;

    public static int sizeCoupons = 2130971311;

    public static int sizeLoyaltyNumber = 2130971312;

    public static int sizePercent = 2130971313;

    public static int sizeReviews = 2130971314;

    public static int sizeRingStroke = 2130971315;

    public static int sliderStyle = 2130971317;

    public static int snackbarButtonStyle = 2130971325;

    public static int snackbarStyle = 2130971326;

    public static int snackbarTextViewStyle = 2130971327;

    public static int snap = 2130971328;

    public static int spanCount = 2130971331;

    public static int spinBars = 2130971332;

    public static int spinnerDropDownItemStyle = 2130971333;

    public static int spinnerMode = 2130971334;

    public static int spinnerStyle = 2130971335;

    public static int spinnerText = 2130971336;

    public static int splitTrack = 2130971339;

    public static int springBoundary = 2130971340;

    public static int springDamping = 2130971341;

    public static int springMass = 2130971342;

    public static int springStiffness = 2130971343;

    public static int springStopThreshold = 2130971344;

    public static int srcCompat = 2130971345;

    public static int stackFromEnd = 2130971346;

    public static int staggered = 2130971347;

    public static int startDrawable = 2130971349;

    public static int startIconCheckable = 2130971350;

    public static int startIconContentDescription = 2130971351;

    public static int startIconDrawable = 2130971352;

    public static int startIconTint = 2130971353;

    public static int startIconTintMode = 2130971354;

    public static int state = 2130971355;

    public static int state_above_anchor = 2130971356;

    public static int state_collapsed = 2130971357;

    public static int state_collapsible = 2130971358;

    public static int state_dragged = 2130971359;

    public static int state_error = 2130971360;

    public static int state_liftable = 2130971361;

    public static int state_lifted = 2130971362;

    public static int statusBarBackground = 2130971363;

    public static int statusBarForeground = 2130971364;

    public static int statusBarScrim = 2130971365;

    public static int strokeColor = 2130971368;

    public static int strokeWidth = 2130971370;

    public static int subMenuArrow = 2130971372;

    public static int submitBackground = 2130971373;

    public static int subtitle = 2130971374;

    public static int subtitleHeader = 2130971375;

    public static int subtitleText = 2130971376;

    public static int subtitleTextAppearance = 2130971377;

    public static int subtitleTextColor = 2130971378;

    public static int subtitleTextStyle = 2130971379;

    public static int subtitle_off_icon = 2130971380;

    public static int subtitle_on_icon = 2130971381;

    public static int suffixText = 2130971382;

    public static int suffixTextAppearance = 2130971383;

    public static int suffixTextColor = 2130971384;

    public static int suggestionRowLayout = 2130971385;

    public static int surface_type = 2130971389;

    public static int svg = 2130971390;

    public static int swipeRefreshLayoutProgressSpinnerBackgroundColor = 2130971391;

    public static int switchMinWidth = 2130971392;

    public static int switchPadding = 2130971393;

    public static int switchStyle = 2130971396;

    public static int switchTextAppearance = 2130971397;

    public static int tabBackground = 2130971400;

    public static int tabContentStart = 2130971401;

    public static int tabGravity = 2130971402;

    public static int tabIconTint = 2130971403;

    public static int tabIconTintMode = 2130971404;

    public static int tabIndicator = 2130971405;

    public static int tabIndicatorAnimationDuration = 2130971406;

    public static int tabIndicatorAnimationMode = 2130971407;

    public static int tabIndicatorColor = 2130971408;

    public static int tabIndicatorFullWidth = 2130971409;

    public static int tabIndicatorGravity = 2130971410;

    public static int tabIndicatorHeight = 2130971411;

    public static int tabInlineLabel = 2130971412;

    public static int tabMaxWidth = 2130971413;

    public static int tabMinWidth = 2130971414;

    public static int tabMode = 2130971415;

    public static int tabPadding = 2130971416;

    public static int tabPaddingBottom = 2130971417;

    public static int tabPaddingEnd = 2130971418;

    public static int tabPaddingStart = 2130971419;

    public static int tabPaddingTop = 2130971420;

    public static int tabRippleColor = 2130971421;

    public static int tabSelectedTextColor = 2130971422;

    public static int tabStyle = 2130971423;

    public static int tabTextAppearance = 2130971424;

    public static int tabTextColor = 2130971425;

    public static int tabUnboundedRipple = 2130971426;

    public static int tagChoiceMode = 2130971427;

    public static int tagChoiceSize = 2130971428;

    public static int tagChoiceState = 2130971429;

    public static int tagChoiceText = 2130971430;

    public static int tagSimpleIsDismissable = 2130971431;

    public static int tagSimpleSize = 2130971432;

    public static int tagSimpleText = 2130971433;

    public static int tagSimpleType = 2130971434;

    public static int targetId = 2130971435;

    public static int telltales_tailColor = 2130971444;

    public static int telltales_tailScale = 2130971445;

    public static int telltales_velocityMode = 2130971446;

    public static int text = 2130971447;

    public static int textAllCaps = 2130971448;

    public static int textAppearance = 2130971449;

    public static int textAppearanceBody1 = 2130971450;

    public static int textAppearanceBody2 = 2130971451;

    public static int textAppearanceButton = 2130971452;

    public static int textAppearanceCaption = 2130971453;

    public static int textAppearanceHeadline1 = 2130971454;

    public static int textAppearanceHeadline2 = 2130971455;

    public static int textAppearanceHeadline3 = 2130971456;

    public static int textAppearanceHeadline4 = 2130971457;

    public static int textAppearanceHeadline5 = 2130971458;

    public static int textAppearanceHeadline6 = 2130971459;

    public static int textAppearanceLargePopupMenu = 2130971460;

    public static int textAppearanceLineHeightEnabled = 2130971461;

    public static int textAppearanceListItem = 2130971462;

    public static int textAppearanceListItemSecondary = 2130971463;

    public static int textAppearanceListItemSmall = 2130971464;

    public static int textAppearanceOverline = 2130971465;

    public static int textAppearancePopupMenuHeader = 2130971466;

    public static int textAppearanceSearchResultSubtitle = 2130971467;

    public static int textAppearanceSearchResultTitle = 2130971468;

    public static int textAppearanceSmallPopupMenu = 2130971469;

    public static int textAppearanceSubtitle1 = 2130971470;

    public static int textAppearanceSubtitle2 = 2130971471;

    public static int textBackground = 2130971472;

    public static int textBackgroundPanX = 2130971473;

    public static int textBackgroundPanY = 2130971474;

    public static int textBackgroundRotate = 2130971475;

    public static int textBackgroundZoom = 2130971476;

    public static int textButtonFTU = 2130971477;

    public static int textColor = 2130971478;

    public static int textColorAlertDialogListItem = 2130971479;

    public static int textColorSearchUrl = 2130971480;

    public static int textDelay = 2130971481;

    public static int textDotSize = 2130971482;

    public static int textEndPadding = 2130971483;

    public static int textFadeInDuration = 2130971484;

    public static int textFillColor = 2130971485;

    public static int textInputLayoutFocusedRectEnabled = 2130971486;

    public static int textInputStyle = 2130971487;

    public static int textLocale = 2130971488;

    public static int textOutlineColor = 2130971489;

    public static int textOutlineThickness = 2130971490;

    public static int textPanX = 2130971491;

    public static int textPanY = 2130971492;

    public static int textSecondaryButtonFTU = 2130971493;

    public static int textSize = 2130971494;

    public static int textStartPadding = 2130971495;

    public static int textureBlurFactor = 2130971497;

    public static int textureEffect = 2130971498;

    public static int textureHeight = 2130971499;

    public static int textureWidth = 2130971500;

    public static int theme = 2130971501;

    public static int themeLineHeight = 2130971502;

    public static int thickness = 2130971503;

    public static int thumbColor = 2130971504;

    public static int thumbElevation = 2130971505;

    public static int thumbRadius = 2130971506;

    public static int thumbStrokeColor = 2130971507;

    public static int thumbStrokeWidth = 2130971508;

    public static int thumbTextPadding = 2130971509;

    public static int thumbTint = 2130971510;

    public static int thumbTintMode = 2130971511;

    public static int thumbnailDrawable = 2130971512;

    public static int tickColor = 2130971513;

    public static int tickColorActive = 2130971514;

    public static int tickColorInactive = 2130971515;

    public static int tickMark = 2130971516;

    public static int tickMarkTint = 2130971517;

    public static int tickMarkTintMode = 2130971518;

    public static int tickVisible = 2130971519;

    public static int time_bar_min_update_interval = 2130971520;

    public static int tint = 2130971521;

    public static int tintColor = 2130971522;

    public static int tintMode = 2130971523;

    public static int tipAmount = 2130971524;

    public static int title = 2130971525;

    public static int titleEnabled = 2130971526;

    public static int titleFTU = 2130971527;

    public static int titleHeader = 2130971528;

    public static int titleMargin = 2130971529;

    public static int titleMarginBottom = 2130971530;

    public static int titleMarginEnd = 2130971531;

    public static int titleMarginStart = 2130971532;

    public static int titleMarginTop = 2130971533;

    public static int titleMargins = 2130971534;

    public static int titlePadding = 2130971535;

    public static int titleText = 2130971536;

    public static int titleTextAppearance = 2130971537;

    public static int titleTextColor = 2130971538;

    public static int titleTextStyle = 2130971539;

    public static int title_layout = 2130971540;

    public static int toolbarId = 2130971541;

    public static int toolbarNavigationButtonStyle = 2130971542;

    public static int toolbarStyle = 2130971543;

    public static int tooltipForegroundColor = 2130971544;

    public static int tooltipFrameBackground = 2130971545;

    public static int tooltipStyle = 2130971546;

    public static int tooltipText = 2130971547;

    public static int topPadding = 2130971548;

    public static int total = 2130971558;

    public static int totalReviews = 2130971559;

    public static int touchAnchorId = 2130971560;

    public static int touchAnchorSide = 2130971561;

    public static int touchRegionId = 2130971562;

    public static int touch_target_height = 2130971563;

    public static int track = 2130971564;

    public static int trackColor = 2130971565;

    public static int trackColorActive = 2130971566;

    public static int trackColorInactive = 2130971567;

    public static int trackCornerRadius = 2130971568;

    public static int trackHeight = 2130971569;

    public static int trackThickness = 2130971570;

    public static int trackTint = 2130971571;

    public static int trackTintMode = 2130971572;

    public static int transformPivotTarget = 2130971579;

    public static int transitionDisable = 2130971580;

    public static int transitionEasing = 2130971581;

    public static int transitionFlags = 2130971582;

    public static int transitionPathRotate = 2130971583;

    public static int transitionShapeAppearance = 2130971584;

    public static int triggerId = 2130971585;

    public static int triggerReceiver = 2130971586;

    public static int triggerSlack = 2130971587;

    public static int ttcIndex = 2130971588;

    public static int txt_vertical_alignment = 2130971589;

    public static int type = 2130971590;

    public static int typeValue = 2130971591;

    public static int uiCompass = 2130971593;

    public static int uiMapToolbar = 2130971594;

    public static int uiRotateGestures = 2130971595;

    public static int uiScaleType = 2130971596;

    public static int uiScrollGestures = 2130971597;

    public static int uiScrollGesturesDuringRotateOrZoom = 2130971598;

    public static int uiTiltGestures = 2130971599;

    public static int uiZoomControls = 2130971600;

    public static int uiZoomGestures = 2130971601;

    public static int ui_components_shimmer_autoStart = 2130971602;

    public static int ui_components_shimmer_baseAlpha = 2130971603;

    public static int ui_components_shimmer_shape = 2130971604;

    public static int ui_cornerRadius = 2130971605;

    public static int ui_meliSpinnerStyle = 2130971606;

    public static int ui_primaryColor = 2130971607;

    public static int ui_secondaryColor = 2130971608;

    public static int ui_stroke = 2130971609;

    public static int ui_textFieldAlign = 2130971610;

    public static int ui_textFieldCharactersCountVisible = 2130971611;

    public static int ui_textFieldDrawableBottom = 2130971612;

    public static int ui_textFieldDrawableLeft = 2130971613;

    public static int ui_textFieldDrawableRight = 2130971614;

    public static int ui_textFieldDrawableTop = 2130971615;

    public static int ui_textFieldEllipsize = 2130971616;

    public static int ui_textFieldEnabled = 2130971617;

    public static int ui_textFieldHelperText = 2130971618;

    public static int ui_textFieldHelperTextColor = 2130971619;

    public static int ui_textFieldHint = 2130971620;

    public static int ui_textFieldHintAnimationEnabled = 2130971621;

    public static int ui_textFieldHintColor = 2130971622;

    public static int ui_textFieldInputType = 2130971623;

    public static int ui_textFieldLabel = 2130971624;

    public static int ui_textFieldLabelColor = 2130971625;

    public static int ui_textFieldLabelSize = 2130971626;

    public static int ui_textFieldMaxCharacters = 2130971627;

    public static int ui_textFieldMaxLines = 2130971628;

    public static int ui_textFieldPasswordToggleDrawable = 2130971629;

    public static int ui_textFieldPasswordToggleEnabled = 2130971630;

    public static int ui_textFieldPasswordToggleTint = 2130971631;

    public static int ui_textFieldText = 2130971632;

    public static int ui_textFieldTextColor = 2130971633;

    public static int ui_textFieldTextSize = 2130971634;

    public static int unplayed_color = 2130971635;

    public static int unselectedColor = 2130971636;

    public static int upDuration = 2130971638;

    public static int useCompatPadding = 2130971641;

    public static int useMaterialThemeColors = 2130971642;

    public static int useViewLifecycle = 2130971644;

    public static int use_artwork = 2130971645;

    public static int use_controller = 2130971646;

    public static int values = 2130971647;

    public static int verticalOffset = 2130971648;

    public static int viewAspectRatio = 2130971650;

    public static int viewInflaterClass = 2130971651;

    public static int viewTransitionMode = 2130971652;

    public static int viewTransitionOnCross = 2130971653;

    public static int viewTransitionOnNegativeCross = 2130971654;

    public static int viewTransitionOnPositiveCross = 2130971655;

    public static int visibilityMode = 2130971656;

    public static int voiceIcon = 2130971657;

    public static int vpiCirclePageIndicatorStyle = 2130971658;

    public static int vpiIconPageIndicatorStyle = 2130971659;

    public static int vpiLinePageIndicatorStyle = 2130971660;

    public static int vpiTabPageIndicatorStyle = 2130971661;

    public static int vpiTitlePageIndicatorStyle = 2130971662;

    public static int vpiUnderlinePageIndicatorStyle = 2130971663;

    public static int vr_icon = 2130971664;

    public static int wallet_api_border_color = 2130971665;

    public static int wallet_api_border_width = 2130971666;

    public static int wallet_api_cardElevation = 2130971667;

    public static int wallet_api_corner_radius = 2130971668;

    public static int wallet_api_corner_radius_bottom_left = 2130971669;

    public static int wallet_api_corner_radius_bottom_right = 2130971670;

    public static int wallet_api_corner_radius_top_left = 2130971671;

    public static int wallet_api_corner_radius_top_right = 2130971672;

    public static int wallet_api_endColor = 2130971673;

    public static int wallet_api_mutate_background = 2130971674;

    public static int wallet_api_oval = 2130971675;

    public static int wallet_api_startColor = 2130971676;

    public static int wallet_api_tile_mode = 2130971677;

    public static int wallet_api_tile_mode_x = 2130971678;

    public static int wallet_api_tile_mode_y = 2130971679;

    public static int warmth = 2130971682;

    public static int warningSubtitle = 2130971683;

    public static int warningTitle = 2130971684;

    public static int waveDecay = 2130971685;

    public static int waveOffset = 2130971686;

    public static int wavePeriod = 2130971687;

    public static int wavePhase = 2130971688;

    public static int waveShape = 2130971689;

    public static int waveVariesBy = 2130971690;

    public static int width = 2130971692;

    public static int windowActionBar = 2130971693;

    public static int windowActionBarOverlay = 2130971694;

    public static int windowActionModeOverlay = 2130971695;

    public static int windowFixedHeightMajor = 2130971696;

    public static int windowFixedHeightMinor = 2130971697;

    public static int windowFixedWidthMajor = 2130971698;

    public static int windowFixedWidthMinor = 2130971699;

    public static int windowMinWidthMajor = 2130971700;

    public static int windowMinWidthMinor = 2130971701;

    public static int windowNoTitle = 2130971702;

    public static int yearSelectedStyle = 2130971704;

    public static int yearStyle = 2130971705;

    public static int yearTodayStyle = 2130971706;

    public static int zOrderOnTop = 2130971707;

    private AttrIds() {}
}
