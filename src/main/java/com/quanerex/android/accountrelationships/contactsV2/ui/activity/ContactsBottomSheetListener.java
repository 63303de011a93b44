/*
 * Bottom sheet callback on the contacts list screen that sends tracking events when the sheet is
 * hidden or collapsed. Expand and dismiss do nothing. Each event is built from the list activity's
 * tracker, its view model's flow and validation id, and a version tag.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.activity;

import com.quanerex.android.accountrelationships.contactsV2.tracking.ARContactsV2TracksData;
import com.quanerex.android.accountrelationships.contactsV2.tracking.ContactsTracker;
import com.quanerex.android.accountrelationships.contactsV2.ui.helper.ContactsUiHelper;
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback;

public final class ContactsBottomSheetListener implements AndesBottomSheetCallback {
    public final ARContactsListV2Activity activity;
    public final ARContactsV2TracksData tracksData;
    /**
     * Sent with hide events alongside the id held in tracksData; the two ids come from separate
     * sources.
     */
    public final String trackInfoId;

    public ContactsBottomSheetListener(ARContactsListV2Activity activity, ARContactsV2TracksData tracksData, String trackInfoId) {
        this.activity = activity;
        this.tracksData = tracksData;
        this.trackInfoId = trackInfoId;
    }

    /**
     * Expanding sends no tracking event.
     */
    @Override // com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
    public void onExpand() {
    }

    @Override // com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
    public void onHide() {
        int i = ARContactsListV2Activity.INITIAL_VALUE;
        ARContactsListV2Activity listActivity = this.activity;
        listActivity.getClass();
        ContactsUiHelper contactsUiHelper = ContactsUiHelper.instance;
        boolean trackingAdoptionEnabled = listActivity.isTrackingAdoptionEnabled();
        contactsUiHelper.getClass();
        // The version tag is "v2" when tracking adoption is enabled and null otherwise.
        String trackingVersion = trackingAdoptionEnabled ? "v2" : null;
        ContactsTracker contactsTracker = listActivity.tracker;
        String flow = listActivity.getViewModel().getFlow$accountrelationships_mercadopagoRelease();
        contactsUiHelper.getClass();
        // A null flow is reported as "invalid_flow". The hidden event also carries both track info
        // ids: the one from tracksData and the one given to this listener.
        contactsTracker.trackBottomSheetHidden(flow == null ? "invalid_flow" : flow, listActivity.getViewModel().getValidationId$accountrelationships_mercadopagoRelease(), this.tracksData.getTrackInfoId(), this.trackInfoId, trackingVersion);
    }

    @Override // com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
    public void onCollapse() {
        int i = ARContactsListV2Activity.INITIAL_VALUE;
        ARContactsListV2Activity listActivity = this.activity;
        listActivity.getClass();
        ContactsUiHelper contactsUiHelper = ContactsUiHelper.instance;
        boolean trackingAdoptionEnabled = listActivity.isTrackingAdoptionEnabled();
        contactsUiHelper.getClass();
        // Derived exactly as in onHide.
        String trackingVersion = trackingAdoptionEnabled ? "v2" : null;
        ContactsTracker contactsTracker = listActivity.tracker;
        String flow = listActivity.getViewModel().getFlow$accountrelationships_mercadopagoRelease();
        contactsUiHelper.getClass();
        // Unlike the hidden event, the collapsed event carries no track info ids.
        contactsTracker.trackBottomSheetCollapsed(flow == null ? "invalid_flow" : flow, listActivity.getViewModel().getValidationId$accountrelationships_mercadopagoRelease(), trackingVersion);
    }

    /**
     * Dismissal is not tracked.
     */
    @Override // com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
    public void onDismiss() {
    }
}
