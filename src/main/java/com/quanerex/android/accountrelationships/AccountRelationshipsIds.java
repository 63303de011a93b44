/*
 * Holds view id values as public static ints that rise down the list but have gaps, so no value
 * can be derived from its neighbours. For example, contactDataPhone is 2131431217 while the next
 * entry, contactInitialsContainer, is 2131431220. The toolbar entry equals
 * AccountRecoveryViewIds.toolbar. The fields are reassignable, and the private constructor
 * prevents instances.
 */
package com.quanerex.android.accountrelationships;

public final class AccountRelationshipsIds {
    public static int aimSessionActivityContainer = 2131428147;
    /**
     * contactData entries run in a row from 2131431214 to 2131431217.
     */
    public static int contactDataContainer = 2131431214;
    public static int contactDataInitials = 2131431215;
    public static int contactDataName = 2131431216;
    public static int contactDataPhone = 2131431217;
    public static int contactInitialsContainer = 2131431220;
    /**
     * The contact row entries start at 2131431225, and the contactRowV2 ones follow without a gap
     * up to 2131431230.
     */
    public static int contactRowContainer = 2131431225;
    public static int contactRowV2Container = 2131431226;
    public static int contactRowV2DataContainer = 2131431227;
    public static int contactRowV2DataName = 2131431228;
    public static int contactRowV2DataPhone = 2131431229;
    public static int contactRowV2Thumbnail = 2131431230;
    public static int contactSelectedRadioButton = 2131431234;
    /**
     * Entries from contactsActivatePermissionContainer to contactsDetailsContainer run in a row,
     * 2131431249 to 2131431253.
     */
    public static int contactsActivatePermissionContainer = 2131431249;
    public static int contactsActivatePermissionsButton = 2131431250;
    public static int contactsActivatePermissionsImage = 2131431251;
    public static int contactsActivatePermissionsText = 2131431252;
    public static int contactsDetailsContainer = 2131431253;
    /**
     * The empty state and empty view v2 entries run in a row from 2131431256 to 2131431264.
     */
    public static int contactsEmptyStateButton = 2131431256;
    public static int contactsEmptyStateImage = 2131431257;
    public static int contactsEmptyStateSubtitle = 2131431258;
    public static int contactsEmptyStateTitle = 2131431259;
    public static int contactsEmptyViewV2 = 2131431260;
    public static int contactsEmptyViewV2Button = 2131431261;
    public static int contactsEmptyViewV2Image = 2131431262;
    public static int contactsEmptyViewV2Subtitle = 2131431263;
    public static int contactsEmptyViewV2Title = 2131431264;
    /**
     * Entries from contactsListButton through contactsLoadPermissionsContainer run without a gap,
     * 2131431266 to 2131431283, v1 list ids first and then v2.
     */
    public static int contactsListButton = 2131431266;
    public static int contactsListButtonContainer = 2131431267;
    public static int contactsListContainer = 2131431268;
    public static int contactsListEmptyStateContainer = 2131431269;
    public static int contactsListLoadingIndicator = 2131431270;
    public static int contactsListLoadingText = 2131431271;
    public static int contactsListRecyclerView = 2131431272;
    public static int contactsListRecyclerViewContainer = 2131431273;
    public static int contactsListSearchBox = 2131431274;
    public static int contactsListTitle = 2131431275;
    public static int contactsListV2Container = 2131431276;
    public static int contactsListV2EmptyStateContainer = 2131431277;
    public static int contactsListV2RecyclerView = 2131431278;
    public static int contactsListV2RecyclerViewContainer = 2131431279;
    public static int contactsListV2SearchBox = 2131431280;
    public static int contactsListV2Title = 2131431281;
    public static int contactsListV2toolbar = 2131431282;
    public static int contactsLoadPermissionsContainer = 2131431283;
    /**
     * The related-users row is 2131431285, and the single-user row starts a run that continues
     * through contactsUsersDetailsRowContainer at 2131431296.
     */
    public static int contactsRelatedUsersDetailsRowContainer = 2131431285;
    public static int contactsSingleUserDetailsRowContainer = 2131431287;
    public static int contactsUserDetailsButton = 2131431288;
    public static int contactsUserDetailsContainer = 2131431289;
    public static int contactsUserDetailsDataContainer = 2131431290;
    public static int contactsUserDetailsIdentifier = 2131431291;
    public static int contactsUserDetailsLogo = 2131431292;
    public static int contactsUserDetailsName = 2131431293;
    public static int contactsUserDetailsThumbnail = 2131431294;
    public static int contactsUserDetailsTitle = 2131431295;
    public static int contactsUsersDetailsRowContainer = 2131431296;
    /**
     * The last six entries are spread from 2131432888 to 2131441407, and only the final pair is
     * adjacent.
     */
    public static int emptyStateView = 2131432888;
    public static int error_view = 2131433004;
    public static int toolbar = 2131440868;
    public static int ttpValidationListenerActivityContainer = 2131441111;
    public static int uaOrchestratorActivityContainer = 2131441406;
    public static int uaValidationListenerActivityContainer = 2131441407;

    private AccountRelationshipsIds() {
    }
}
