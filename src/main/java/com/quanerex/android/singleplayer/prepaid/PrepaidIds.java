/*
 * Republishes 310 R.id values under the same names as public static int fields of a final class
 * that cannot be instantiated from outside. All initializers run once, top to bottom, when the
 * class is first initialized, which the first read or write of any of these fields triggers; each
 * field then holds that int until something assigns it. The fields are not final, so callers read
 * them at run time rather than having them folded in as constants, and an assignment from anywhere
 * changes the value every later reader sees. Names are kept exactly as written, mixing camelCase
 * and snake_case, and are sorted by code point.
 */
package com.quanerex.android.singleplayer.prepaid;

public final class PrepaidIds {

    /**
     * The only name that begins with an uppercase letter; in code-point order every uppercase
     * letter precedes every lowercase one, so it leads the list.
     */
    public static int ListRecyclerView = R.id.ListRecyclerView;
    /**
     * For a shared stem the bare name comes first, then the _2 variant, then _container, because a
     * string that ends sooner sorts first and '2' precedes 'c'.
     */
    public static int activity_list_display_recycler = R.id.activity_list_display_recycler;
    public static int activity_list_display_recycler_2 = R.id.activity_list_display_recycler_2;
    public static int activity_list_display_recycler_container = R.id.activity_list_display_recycler_container;
    public static int activity_paged_list_display_progress_bar = R.id.activity_paged_list_display_progress_bar;
    public static int activity_paged_list_display_recycler = R.id.activity_paged_list_display_recycler;
    /**
     * Three alias names follow the activity names because 'c' precedes 'l'. The DataInputSection
     * suffix here recurs in the phoneInput, scanner and serialNumber groups, so a search by that
     * suffix finds all four.
     */
    public static int aliasButton = R.id.aliasButton;
    public static int aliasDataInputSection = R.id.aliasDataInputSection;
    public static int aliasTitle = R.id.aliasTitle;
    public static int andesBottomSheet = R.id.andesBottomSheet;
    public static int andesProgressIndicator = R.id.andesProgressIndicator;
    /**
     * Eight names begin with bullet: six bulletInfoDisplay names, then bulletInfoScroll because
     * 'S' follows 'D', then bulletText because 'T' follows 'I'.
     */
    public static int bulletInfoDisplayBulletsRoot = R.id.bulletInfoDisplayBulletsRoot;
    public static int bulletInfoDisplayButton = R.id.bulletInfoDisplayButton;
    public static int bulletInfoDisplayClose = R.id.bulletInfoDisplayClose;
    public static int bulletInfoDisplayDescription = R.id.bulletInfoDisplayDescription;
    public static int bulletInfoDisplayImage = R.id.bulletInfoDisplayImage;
    public static int bulletInfoDisplayTitle = R.id.bulletInfoDisplayTitle;
    public static int bulletInfoScroll = R.id.bulletInfoScroll;
    public static int bulletText = R.id.bulletText;
    /**
     * buttonLayout and buttonRowButton precede the snake_case button_ names because uppercase
     * letters have lower code points than the underscore.
     */
    public static int buttonLayout = R.id.buttonLayout;
    public static int buttonRowButton = R.id.buttonRowButton;
    /**
     * button_congrats_panel_1 and button_congrats_panel_5 are two of ten names ending in
     * congrats_panel and a digit; the rest sit under first_, second_ and title_, so only a search
     * on that suffix brings them together.
     */
    public static int button_congrats_panel_1 = R.id.button_congrats_panel_1;
    public static int button_congrats_panel_5 = R.id.button_congrats_panel_5;
    /**
     * One of four names ending in list_display_header; the others start with recycler_, sub_text_
     * and text_, and each is placed by its first word.
     */
    public static int button_list_display_header = R.id.button_list_display_header;
    /**
     * button_one_device and button_one_device_card belong to eight names containing one_device,
     * scattered because sorting keys on the leading word; the others are image_one_device_card,
     * notification_panel_one_device, panel_one_device, recycler_one_device,
     * sub_text_one_device_card and text_one_device_card.
     */
    public static int button_one_device = R.id.button_one_device;
    public static int button_one_device_card = R.id.button_one_device_card;
    /**
     * Sorts after the button names and before card because 'b' precedes 'c' and, at the third
     * letter, 'n' precedes 'r'.
     */
    public static int cancelSearchImage = R.id.cancelSearchImage;
    /**
     * Seven camelCase names start with card and precede the carousel group because 'd' precedes
     * 'o'; cardDetail comes before cardDetailsIcon because it is a prefix of it.
     */
    public static int cardAddress = R.id.cardAddress;
    public static int cardContainer = R.id.cardContainer;
    public static int cardDetail = R.id.cardDetail;
    public static int cardDetailsIcon = R.id.cardDetailsIcon;
    public static int cardHolderRecyclerView = R.id.cardHolderRecyclerView;
    public static int cardLogo = R.id.cardLogo;
    public static int cardTitle = R.id.cardTitle;
    /**
     * The two carouselInfoDisplay names come before the five carousel_ names since 'I' precedes
     * '_'.
     */
    public static int carouselInfoDisplayButton = R.id.carouselInfoDisplayButton;
    public static int carouselInfoDisplayClose = R.id.carouselInfoDisplayClose;
    public static int carousel_indicator = R.id.carousel_indicator;
    public static int carousel_item_image = R.id.carousel_item_image;
    public static int carousel_item_subtitle = R.id.carousel_item_subtitle;
    public static int carousel_item_title = R.id.carousel_item_title;
    public static int carousel_view_pager = R.id.carousel_view_pager;
    public static int close_image = R.id.close_image;
    /**
     * congratsPanel4InfoTextView and congratsPanel5InfoTextView precede congrats_container since
     * 'P' precedes '_'.
     */
    public static int congratsPanel4InfoTextView = R.id.congratsPanel4InfoTextView;
    public static int congratsPanel5InfoTextView = R.id.congratsPanel5InfoTextView;
    public static int congrats_container = R.id.congrats_container;
    /**
     * Six contact names come before five contacts names because the uppercase letters that follow
     * contact all precede lowercase 's'.
     */
    public static int contactDisplayName = R.id.contactDisplayName;
    public static int contactImage = R.id.contactImage;
    public static int contactList = R.id.contactList;
    public static int contactPhoneNumber = R.id.contactPhoneNumber;
    public static int contactSearchEditText = R.id.contactSearchEditText;
    public static int contactSearchView = R.id.contactSearchView;
    public static int contactsEmptySearchImage = R.id.contactsEmptySearchImage;
    public static int contactsEmptySearchMessage = R.id.contactsEmptySearchMessage;
    public static int contactsEnablePermissions = R.id.contactsEnablePermissions;
    public static int contactsPermissionsImageView = R.id.contactsPermissionsImageView;
    public static int contactsSectionTitle = R.id.contactsSectionTitle;
    /**
     * Placed after the contacts names because containerProgressIndicatorRow and contacts first
     * differ at the sixth character, where 'i' follows 'c'.
     */
    public static int containerProgressIndicatorRow = R.id.containerProgressIndicatorRow;
    /**
     * Eight dashboard_ names; dashboard_recycler precedes dashboard_recycler_container as its
     * prefix, and the group comes before dataRow because 's' precedes 't'.
     */
    public static int dashboard_action_button_container = R.id.dashboard_action_button_container;
    public static int dashboard_action_button_image = R.id.dashboard_action_button_image;
    public static int dashboard_action_button_text = R.id.dashboard_action_button_text;
    public static int dashboard_first_button = R.id.dashboard_first_button;
    public static int dashboard_notification_panel = R.id.dashboard_notification_panel;
    public static int dashboard_recycler = R.id.dashboard_recycler;
    public static int dashboard_recycler_container = R.id.dashboard_recycler_container;
    public static int dashboard_second_button = R.id.dashboard_second_button;
    /**
     * The eight dataRow names use exactly the suffixes of the eight largeDataRow names further
     * down, so each dataRow name has a largeDataRow name with the same ending.
     */
    public static int dataRowBadge = R.id.dataRowBadge;
    public static int dataRowChevronImageView = R.id.dataRowChevronImageView;
    public static int dataRowContainer = R.id.dataRowContainer;
    public static int dataRowDescriptionTextView = R.id.dataRowDescriptionTextView;
    public static int dataRowIconImageView = R.id.dataRowIconImageView;
    public static int dataRowImageView = R.id.dataRowImageView;
    public static int dataRowLinkTextView = R.id.dataRowLinkTextView;
    public static int dataRowTitleTextView = R.id.dataRowTitleTextView;
    /**
     * Three data_input_ names follow dataRow because 'R' precedes '_'; datePicker comes after them
     * since data sorts before date.
     */
    public static int data_input_container = R.id.data_input_container;
    public static int data_input_label = R.id.data_input_label;
    public static int data_input_text = R.id.data_input_text;
    public static int datePickerContainer = R.id.datePickerContainer;
    public static int datePickerRowDatePicker = R.id.datePickerRowDatePicker;
    public static int deep_link_spinner = R.id.deep_link_spinner;
    /**
     * Three deviceDetail names; subtitleDeviceDetailTextView and titleDeviceDetailTextView also
     * contain DeviceDetail but sort under s and t.
     */
    public static int deviceDetailCardView = R.id.deviceDetailCardView;
    public static int deviceDetailNotificationPanel = R.id.deviceDetailNotificationPanel;
    public static int deviceDetailRecyclerView = R.id.deviceDetailRecyclerView;
    public static int display_section = R.id.display_section;
    /**
     * emptyStateRow is a prefix of the next two names, so it sorts first among the three.
     */
    public static int emptyStateRow = R.id.emptyStateRow;
    public static int emptyStateRowImageView = R.id.emptyStateRowImageView;
    public static int emptyStateRowTitleTextView = R.id.emptyStateRowTitleTextView;
    public static int error_section = R.id.error_section;
    /**
     * first_button comes before first_button_congrats_panel_2 because it is a prefix of it;
     * first_title_congrats_panel_2 follows since 'b' precedes 't'.
     */
    public static int first_button = R.id.first_button;
    public static int first_button_congrats_panel_2 = R.id.first_button_congrats_panel_2;
    public static int first_title_congrats_panel_2 = R.id.first_title_congrats_panel_2;
    public static int flatContainer = R.id.flatContainer;
    public static int flatContainerRecyclerView = R.id.flatContainerRecyclerView;
    /**
     * Five names share the fragmentCongratsCopyToClipboard stem and are ordered by their last part
     * alone.
     */
    public static int fragmentCongratsCopyToClipboardButtonTextView = R.id.fragmentCongratsCopyToClipboardButtonTextView;
    public static int fragmentCongratsCopyToClipboardContainerConstraintLayout = R.id.fragmentCongratsCopyToClipboardContainerConstraintLayout;
    public static int fragmentCongratsCopyToClipboardPinTextView = R.id.fragmentCongratsCopyToClipboardPinTextView;
    public static int fragmentCongratsCopyToClipboardSubtitleTextView = R.id.fragmentCongratsCopyToClipboardSubtitleTextView;
    public static int fragmentCongratsCopyToClipboardTitleTextView = R.id.fragmentCongratsCopyToClipboardTitleTextView;
    /**
     * Six genericList names precede generic_dialog_recycler and the five generic_error_display
     * names, since 'L' precedes '_' and 'd' precedes 'e'.
     */
    public static int genericListContainer = R.id.genericListContainer;
    public static int genericListGuideline = R.id.genericListGuideline;
    public static int genericListProgressBackground = R.id.genericListProgressBackground;
    public static int genericListProgressBar = R.id.genericListProgressBar;
    public static int genericListProgressGroup = R.id.genericListProgressGroup;
    public static int genericListRecyclerView = R.id.genericListRecyclerView;
    public static int generic_dialog_recycler = R.id.generic_dialog_recycler;
    public static int generic_error_display_button = R.id.generic_error_display_button;
    public static int generic_error_display_image = R.id.generic_error_display_image;
    public static int generic_error_display_secondary_button = R.id.generic_error_display_secondary_button;
    public static int generic_error_display_text = R.id.generic_error_display_text;
    public static int generic_error_display_title = R.id.generic_error_display_title;
    /**
     * globeListRecyclerView and globeViewRoot end in the same two suffixes as nfcListRecyclerView
     * and nfcViewRoot.
     */
    public static int globeListRecyclerView = R.id.globeListRecyclerView;
    public static int globeViewRoot = R.id.globeViewRoot;
    /**
     * guideline is a prefix of guidelinePermissions, so it sorts first; names such as
     * genericListGuideline and prepaid_guideline sort under their own first word.
     */
    public static int guideline = R.id.guideline;
    public static int guidelinePermissions = R.id.guidelinePermissions;
    /**
     * Sorted before iconHeaderImageView because the uppercase 'W' in second place has a lower code
     * point than 'c'.
     */
    public static int iWantToGoButton = R.id.iWantToGoButton;
    public static int iconHeaderImageView = R.id.iconHeaderImageView;
    /**
     * Five iconsRow names, after iconHeaderImageView because 'H' precedes 's';
     * DescriptionIconsTextView precedes DescriptionTextView since 'I' precedes 'T'.
     */
    public static int iconsRowContainer = R.id.iconsRowContainer;
    public static int iconsRowDescriptionIconsTextView = R.id.iconsRowDescriptionIconsTextView;
    public static int iconsRowDescriptionTextView = R.id.iconsRowDescriptionTextView;
    public static int iconsRowLinkTextView = R.id.iconsRowLinkTextView;
    public static int iconsRowRecyclerView = R.id.iconsRowRecyclerView;
    /**
     * imageRowContainer and imageRowImageView come before image_one_device_card since 'R' precedes
     * '_'.
     */
    public static int imageRowContainer = R.id.imageRowContainer;
    public static int imageRowImageView = R.id.imageRowImageView;
    public static int image_one_device_card = R.id.image_one_device_card;
    public static int include = R.id.include;
    public static int internal_error_display_root = R.id.internal_error_display_root;
    /**
     * The eight largeDataRow names match the dataRow suffixes one for one, from Badge through
     * TitleTextView.
     */
    public static int largeDataRowBadge = R.id.largeDataRowBadge;
    public static int largeDataRowChevronImageView = R.id.largeDataRowChevronImageView;
    public static int largeDataRowContainer = R.id.largeDataRowContainer;
    public static int largeDataRowDescriptionTextView = R.id.largeDataRowDescriptionTextView;
    public static int largeDataRowIconImageView = R.id.largeDataRowIconImageView;
    public static int largeDataRowImageView = R.id.largeDataRowImageView;
    public static int largeDataRowLinkTextView = R.id.largeDataRowLinkTextView;
    public static int largeDataRowTitleTextView = R.id.largeDataRowTitleTextView;
    /**
     * Six leftValuedRow names; the rightValuedRow group further down has the same six suffixes
     * plus TitleTextView, seven in all.
     */
    public static int leftValuedRowChevronImageView = R.id.leftValuedRowChevronImageView;
    public static int leftValuedRowContainer = R.id.leftValuedRowContainer;
    public static int leftValuedRowDescriptionTextView = R.id.leftValuedRowDescriptionTextView;
    public static int leftValuedRowGuideline = R.id.leftValuedRowGuideline;
    public static int leftValuedRowPromoTextView = R.id.leftValuedRowPromoTextView;
    public static int leftValuedRowValueTextView = R.id.leftValuedRowValueTextView;
    public static int locationButton = R.id.locationButton;
    /**
     * Three map names follow locationButton, ordered by their second word: Bottom, Loader, View.
     */
    public static int mapBottomRecyclerView = R.id.mapBottomRecyclerView;
    public static int mapLoader = R.id.mapLoader;
    public static int mapView = R.id.mapView;
    /**
     * Six modalInfoDisplay names; SecondaryButton sorts between Image and Title, apart from
     * Button.
     */
    public static int modalInfoDisplayButton = R.id.modalInfoDisplayButton;
    public static int modalInfoDisplayClose = R.id.modalInfoDisplayClose;
    public static int modalInfoDisplayDescription = R.id.modalInfoDisplayDescription;
    public static int modalInfoDisplayImage = R.id.modalInfoDisplayImage;
    public static int modalInfoDisplaySecondaryButton = R.id.modalInfoDisplaySecondaryButton;
    public static int modalInfoDisplayTitle = R.id.modalInfoDisplayTitle;
    public static int multiple_device_button = R.id.multiple_device_button;
    public static int multiple_device_list = R.id.multiple_device_list;
    public static int multiple_device_notification_panel = R.id.multiple_device_notification_panel;
    /**
     * Same two suffixes as the globe pair, in the same order.
     */
    public static int nfcListRecyclerView = R.id.nfcListRecyclerView;
    public static int nfcViewRoot = R.id.nfcViewRoot;
    /**
     * notificationRowAndesMessage precedes the three notification_panel names since 'R' precedes
     * '_'.
     */
    public static int notificationRowAndesMessage = R.id.notificationRowAndesMessage;
    public static int notification_panel_list_display = R.id.notification_panel_list_display;
    public static int notification_panel_list_display_container = R.id.notification_panel_list_display_container;
    public static int notification_panel_one_device = R.id.notification_panel_one_device;
    public static int panel_one_device = R.id.panel_one_device;
    public static int permissionsDescription = R.id.permissionsDescription;
    public static int permissionsTitle = R.id.permissionsTitle;
    /**
     * Six phoneInput names with the same six suffixes as the serialNumber group; the scanner group
     * contains all six of those suffixes among its fourteen names.
     */
    public static int phoneInputButton = R.id.phoneInputButton;
    public static int phoneInputDataInputSection = R.id.phoneInputDataInputSection;
    public static int phoneInputImage = R.id.phoneInputImage;
    public static int phoneInputMiniImage = R.id.phoneInputMiniImage;
    public static int phoneInputSecondaryButton = R.id.phoneInputSecondaryButton;
    public static int phoneInputText = R.id.phoneInputText;
    /**
     * Three camelCase prepaid names precede the five prepaid_ names because 'C', 'I' and 'S' all
     * precede '_'; prepaidImageview keeps its lowercase v exactly as written.
     */
    public static int prepaidCardLayoutRoot = R.id.prepaidCardLayoutRoot;
    public static int prepaidImageview = R.id.prepaidImageview;
    public static int prepaidScannerView = R.id.prepaidScannerView;
    public static int prepaid_cardView = R.id.prepaid_cardView;
    public static int prepaid_generic_web_view = R.id.prepaid_generic_web_view;
    public static int prepaid_guideline = R.id.prepaid_guideline;
    public static int prepaid_menu_action_delete = R.id.prepaid_menu_action_delete;
    public static int prepaid_menu_action_info = R.id.prepaid_menu_action_info;
    /**
     * progressBar is distinct from genericListProgressBar and sticky_center_progressBar, which
     * sort under their own first words.
     */
    public static int progressBar = R.id.progressBar;
    public static int progressContainer = R.id.progressContainer;
    /**
     * promotionIconImage precedes the ten promotionsRow names because 'I' precedes 's'.
     */
    public static int promotionIconImage = R.id.promotionIconImage;
    public static int promotionsRowBadge = R.id.promotionsRowBadge;
    public static int promotionsRowBarrier = R.id.promotionsRowBarrier;
    public static int promotionsRowChevronImageView = R.id.promotionsRowChevronImageView;
    public static int promotionsRowContainer = R.id.promotionsRowContainer;
    public static int promotionsRowDescriptionTextView = R.id.promotionsRowDescriptionTextView;
    public static int promotionsRowIconsContainer = R.id.promotionsRowIconsContainer;
    public static int promotionsRowIconsRecyclerView = R.id.promotionsRowIconsRecyclerView;
    public static int promotionsRowPromoTextView = R.id.promotionsRowPromoTextView;
    public static int promotionsRowTitleTextView = R.id.promotionsRowTitleTextView;
    public static int promotionsRowValueTextView = R.id.promotionsRowValueTextView;
    public static int realEstateContainer = R.id.realEstateContainer;
    public static int recycler_list_display_header = R.id.recycler_list_display_header;
    public static int recycler_one_device = R.id.recycler_one_device;
    /**
     * Seven rightValuedRow names: the six leftValuedRow suffixes plus TitleTextView, which sorts
     * between PromoTextView and ValueTextView.
     */
    public static int rightValuedRowChevronImageView = R.id.rightValuedRowChevronImageView;
    public static int rightValuedRowContainer = R.id.rightValuedRowContainer;
    public static int rightValuedRowDescriptionTextView = R.id.rightValuedRowDescriptionTextView;
    public static int rightValuedRowGuideline = R.id.rightValuedRowGuideline;
    public static int rightValuedRowPromoTextView = R.id.rightValuedRowPromoTextView;
    public static int rightValuedRowTitleTextView = R.id.rightValuedRowTitleTextView;
    public static int rightValuedRowValueTextView = R.id.rightValuedRowValueTextView;
    /**
     * Forty-four rowType names cover the numbers 1 to 5 and 7 to 14. rowType10 to rowType14 come
     * first because the digit after rowType1 precedes any letter; they hold 1, 4, 5, 2 and 1 names
     * in turn.
     */
    public static int rowType10TextTextView = R.id.rowType10TextTextView;
    public static int rowType11ActionTextView = R.id.rowType11ActionTextView;
    public static int rowType11DescriptionTextView = R.id.rowType11DescriptionTextView;
    public static int rowType11IconImageView = R.id.rowType11IconImageView;
    public static int rowType11TitleTextView = R.id.rowType11TitleTextView;
    public static int rowType12AmountTextView = R.id.rowType12AmountTextView;
    public static int rowType12DateTextView = R.id.rowType12DateTextView;
    public static int rowType12ImageView = R.id.rowType12ImageView;
    public static int rowType12SubTitleTextView = R.id.rowType12SubTitleTextView;
    public static int rowType12TitleTextView = R.id.rowType12TitleTextView;
    public static int rowType13Image = R.id.rowType13Image;
    public static int rowType13TitleTextView = R.id.rowType13TitleTextView;
    public static int rowType14TitleTextView = R.id.rowType14TitleTextView;
    /**
     * From here rowType1 to rowType9 follow in numeric order, holding 3, 4, 3, 5, 5, 5, 4 and 2
     * names for 1, 2, 3, 4, 5, 7, 8 and 9.
     */
    public static int rowType1ChevronImageView = R.id.rowType1ChevronImageView;
    public static int rowType1IconImageView = R.id.rowType1IconImageView;
    public static int rowType1TextTextView = R.id.rowType1TextTextView;
    public static int rowType2ChevronImageView = R.id.rowType2ChevronImageView;
    public static int rowType2IconImageView = R.id.rowType2IconImageView;
    public static int rowType2MessageTextView = R.id.rowType2MessageTextView;
    public static int rowType2TitleTextView = R.id.rowType2TitleTextView;
    public static int rowType3ChevronImageView = R.id.rowType3ChevronImageView;
    public static int rowType3MessageTextView = R.id.rowType3MessageTextView;
    public static int rowType3TextTextView = R.id.rowType3TextTextView;
    public static int rowType4ChevronImageView = R.id.rowType4ChevronImageView;
    public static int rowType4ContainerConstraintLayout = R.id.rowType4ContainerConstraintLayout;
    public static int rowType4MessageTextView = R.id.rowType4MessageTextView;
    public static int rowType4SubMessageTextView = R.id.rowType4SubMessageTextView;
    public static int rowType4TextTextView = R.id.rowType4TextTextView;
    public static int rowType5AmountTextView = R.id.rowType5AmountTextView;
    public static int rowType5ChevronImageView = R.id.rowType5ChevronImageView;
    public static int rowType5MessageTextView = R.id.rowType5MessageTextView;
    public static int rowType5SubMessageTextView = R.id.rowType5SubMessageTextView;
    public static int rowType5TitleTextView = R.id.rowType5TitleTextView;
    public static int rowType7ChevronImageView = R.id.rowType7ChevronImageView;
    public static int rowType7DescriptionTextView = R.id.rowType7DescriptionTextView;
    public static int rowType7IconImageView = R.id.rowType7IconImageView;
    public static int rowType7ImageView = R.id.rowType7ImageView;
    public static int rowType7NameTextView = R.id.rowType7NameTextView;
    public static int rowType8Container = R.id.rowType8Container;
    public static int rowType8IconImageView = R.id.rowType8IconImageView;
    public static int rowType8PromotionTextView = R.id.rowType8PromotionTextView;
    public static int rowType8TitleTextView = R.id.rowType8TitleTextView;
    public static int rowType9ChevronImageView = R.id.rowType9ChevronImageView;
    public static int rowType9TextTextView = R.id.rowType9TextTextView;
    /**
     * Fourteen scanner names; scannerBottomSheet precedes scannerButton since 'o' precedes 'u',
     * and scannerImage precedes scannerImageView as its prefix.
     */
    public static int scannerBottomSheet = R.id.scannerBottomSheet;
    public static int scannerButton = R.id.scannerButton;
    public static int scannerCancelButton = R.id.scannerCancelButton;
    public static int scannerDataInputSection = R.id.scannerDataInputSection;
    public static int scannerDescription = R.id.scannerDescription;
    public static int scannerImage = R.id.scannerImage;
    public static int scannerImageView = R.id.scannerImageView;
    public static int scannerMiniImage = R.id.scannerMiniImage;
    public static int scannerPrimaryButton = R.id.scannerPrimaryButton;
    public static int scannerResult = R.id.scannerResult;
    public static int scannerSecondaryButton = R.id.scannerSecondaryButton;
    public static int scannerStartButton = R.id.scannerStartButton;
    public static int scannerText = R.id.scannerText;
    public static int scannerTitle = R.id.scannerTitle;
    public static int searchAreaButton = R.id.searchAreaButton;
    /**
     * Four second_ names, two each ending in congrats_panel_2 and congrats_panel_4, with both
     * button names before both title names.
     */
    public static int second_button_congrats_panel_2 = R.id.second_button_congrats_panel_2;
    public static int second_button_congrats_panel_4 = R.id.second_button_congrats_panel_4;
    public static int second_title_congrats_panel_2 = R.id.second_title_congrats_panel_2;
    public static int second_title_congrats_panel_4 = R.id.second_title_congrats_panel_4;
    public static int separator = R.id.separator;
    /**
     * Six serialNumber names with the same suffixes as the phoneInput group.
     */
    public static int serialNumberButton = R.id.serialNumberButton;
    public static int serialNumberDataInputSection = R.id.serialNumberDataInputSection;
    public static int serialNumberImage = R.id.serialNumberImage;
    public static int serialNumberMiniImage = R.id.serialNumberMiniImage;
    public static int serialNumberSecondaryButton = R.id.serialNumberSecondaryButton;
    public static int serialNumberText = R.id.serialNumberText;
    /**
     * Eight simpleInfoDisplay names; simpleInfoDisplayButton precedes ButtonPrimary and
     * ButtonSecondary as their common prefix.
     */
    public static int simpleInfoDisplayButton = R.id.simpleInfoDisplayButton;
    public static int simpleInfoDisplayButtonPrimary = R.id.simpleInfoDisplayButtonPrimary;
    public static int simpleInfoDisplayButtonSecondary = R.id.simpleInfoDisplayButtonSecondary;
    public static int simpleInfoDisplayClose = R.id.simpleInfoDisplayClose;
    public static int simpleInfoDisplayImage = R.id.simpleInfoDisplayImage;
    public static int simpleInfoDisplayScroll = R.id.simpleInfoDisplayScroll;
    public static int simpleInfoDisplayText = R.id.simpleInfoDisplayText;
    public static int simpleInfoDisplayTitle = R.id.simpleInfoDisplayTitle;
    /**
     * Four simpleRow names, then four squareRow names, since 'i' precedes 'q'.
     */
    public static int simpleRowChevronImageView = R.id.simpleRowChevronImageView;
    public static int simpleRowContainer = R.id.simpleRowContainer;
    public static int simpleRowIconImageView = R.id.simpleRowIconImageView;
    public static int simpleRowTitleTextView = R.id.simpleRowTitleTextView;
    public static int squareRowBadge = R.id.squareRowBadge;
    public static int squareRowContainer = R.id.squareRowContainer;
    public static int squareRowImageView = R.id.squareRowImageView;
    public static int squareRowTitleTextView = R.id.squareRowTitleTextView;
    /**
     * Four camelCase sticky names precede the two sticky_center_ names, since uppercase letters
     * precede '_'.
     */
    public static int stickyBottomRecyclerView = R.id.stickyBottomRecyclerView;
    public static int stickyCenterRecyclerView = R.id.stickyCenterRecyclerView;
    public static int stickyRoot = R.id.stickyRoot;
    public static int stickyTopRecyclerView = R.id.stickyTopRecyclerView;
    public static int sticky_center_linear_layout = R.id.sticky_center_linear_layout;
    public static int sticky_center_progressBar = R.id.sticky_center_progressBar;
    /**
     * The sub_text_ names precede subtitleDeviceDetailTextView because '_' precedes 't'.
     */
    public static int sub_text_list_display_header = R.id.sub_text_list_display_header;
    public static int sub_text_one_device_card = R.id.sub_text_one_device_card;
    public static int subtitleDeviceDetailTextView = R.id.subtitleDeviceDetailTextView;
    public static int text_list_display_header = R.id.text_list_display_header;
    public static int text_one_device_card = R.id.text_one_device_card;
    /**
     * titleDeviceDetailTextView precedes title_congrats_panel_1 since 'D' precedes '_'.
     */
    public static int titleDeviceDetailTextView = R.id.titleDeviceDetailTextView;
    public static int title_congrats_panel_1 = R.id.title_congrats_panel_1;
    public static int title_congrats_panel_3 = R.id.title_congrats_panel_3;
    public static int topLayout = R.id.topLayout;
    /**
     * Nine transactionRow names; ValueDescriptionTextView precedes ValueTextView since 'D'
     * precedes 'T'.
     */
    public static int transactionRowBarrier = R.id.transactionRowBarrier;
    public static int transactionRowContainer = R.id.transactionRowContainer;
    public static int transactionRowDescriptionTextView = R.id.transactionRowDescriptionTextView;
    public static int transactionRowDetailsTextView = R.id.transactionRowDetailsTextView;
    public static int transactionRowGuideline = R.id.transactionRowGuideline;
    public static int transactionRowImageView = R.id.transactionRowImageView;
    public static int transactionRowTitleTextView = R.id.transactionRowTitleTextView;
    public static int transactionRowValueDescriptionTextView = R.id.transactionRowValueDescriptionTextView;
    public static int transactionRowValueTextView = R.id.transactionRowValueTextView;
    /**
     * The two tyc_ names close the list, since ty sorts after every other leading pair of letters
     * in it.
     */
    public static int tyc_congrats_fragment_subtitle = R.id.tyc_congrats_fragment_subtitle;
    public static int tyc_congrats_fragment_title = R.id.tyc_congrats_fragment_title;

    /**
     * With a private constructor and a final class, other code cannot create an instance; every
     * use goes through the static fields, and the first such use runs all 310 initializers.
     */
    private PrepaidIds() {
    }
}
