/*
 * Handles three kinds of taps on the contact list screen, picked by the action number given at
 * construction. The Parcelable is read as FormData, ScreenSettings or QRInput depending on the
 * action. Action 0 opens a form deeplink carrying the journey ID. Action 1 submits the typed input
 * through the activity's shared bottomSheetParams, then either shows the bottom sheet or goes to
 * the next step. Any other action tracks a QR tap and opens the QR deeplink when it is valid.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity;
import com.mercadopago.android.multiplayer.commons.tracking.TrackingUtils;
import com.mercadopago.android.multiplayer.commons.tracking.fundsmovements.FundsMovementsTracker;
import com.mercadopago.android.multiplayer.commons.utils.TextUtils2;
import com.mercadopago.android.multiplayer.commons.utils.UiUtils;
import com.mercadopago.android.multiplayer.fundsmovements.dto.TrackDto;
import com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet.BottomSheetParams;
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.ContactSearchButton;
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.FormData;
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.InputType;
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.QRInput;
import com.mercadopago.android.multiplayer.fundsmovements.dto.hints.ScreenSettings;
import com.mercadopago.android.px.core.commons.extensions.StringExtensions;

import java.util.HashMap;
import java.util.Map;

import kotlin.text.StringsKt;

// Click handlers for UnifiedContactListActivity, chosen by action.
public final class UnifiedContactListClickListener implements View.OnClickListener {
    public final int action;
    public final UnifiedContactListActivity activity;
    public final Parcelable parcelable;

    /**
     * Shorthand for action 0, so the parcelable is always a FormData here.
     */
    public UnifiedContactListClickListener(FormData formData, UnifiedContactListActivity unifiedContactListActivity) {
        this.action = 0;
        this.parcelable = formData;
        this.activity = unifiedContactListActivity;
    }

    /**
     * The parcelable must match the action: ScreenSettings for 1 and QRInput for any value other
     * than 0 or 1. Otherwise the casts in onClick throw ClassCastException.
     */
    public UnifiedContactListClickListener(UnifiedContactListActivity unifiedContactListActivity, Parcelable parcelable, int i) {
        this.action = i;
        this.activity = unifiedContactListActivity;
        this.parcelable = parcelable;
    }

    @Override
    public final void onClick(View view) {
        UnifiedContactListActivity unifiedContactListActivity = this.activity;
        Parcelable parcelable = this.parcelable;
        switch (this.action) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putParcelable("transfers_type", ((FormData) parcelable).getScreenTransfers());
                // The journey ID is appended to the form deeplink as a journey-id query parameter,
                // and the screen transfers value travels separately in the bundle.
                BaseBindingActivity.openUrl(unifiedContactListActivity, Uri.parse(((FormData) parcelable).getFormDeeplink()).buildUpon().appendQueryParameter("journey-id", this.activity.getJourneyId()).build().toString(), bundle, null, null, 8);
                return;
            case 1:
                // The keyboard is hidden and loading is shown before the input is read. If the
                // input text is null, the tap ends after these two steps.
                UiUtils.hideKeyboard(unifiedContactListActivity);
                unifiedContactListActivity.setLoading(true);
                String inputText = unifiedContactListActivity.getInputText();
                if (inputText != null) {
                    BottomSheetParams bottomSheetParams = unifiedContactListActivity.bottomSheetParams;
                    // bottomSheetParams is shared with the activity, so earlier values are cleared
                    // before this search fills input, type and fromContact again.
                    bottomSheetParams.resetValues();
                    InputType selectedInputType = unifiedContactListActivity.getBinding().inputView.getSelectedInputType();
                    // Characters of the selected type's input mask are removed through
                    // TextUtils2.removeChars, then surrounding whitespace is trimmed. With no
                    // selected type, the mask argument is null.
                    bottomSheetParams.setInput(StringsKt.trim(TextUtils2.removeChars(inputText, selectedInputType != null ? selectedInputType.getInputMask() : null)).toString());
                    InputType selectedInputType2 = unifiedContactListActivity.getBinding().inputView.getSelectedInputType();
                    bottomSheetParams.setInputType(selectedInputType2 != null ? selectedInputType2.getType() : null);
                    bottomSheetParams.setFromContact(false);
                    // The search button's screen track is sent only when both the button and its
                    // TrackDto exist.
                    ContactSearchButton buttonSearch = ((ScreenSettings) parcelable).getButtonSearch();
                    if (buttonSearch != null) {
                        TrackDto trackDto = buttonSearch.getTrack();
                        if (trackDto != null) {
                            unifiedContactListActivity.tracker.trackScreen(trackDto.getPath(), trackDto.getType().name(), trackDto.getData());
                        }
                    }
                    // With no next step ID, the bottom sheet opens with the filled params.
                    // Otherwise the activity moves straight to that step and the sheet is not
                    // shown.
                    if (unifiedContactListActivity.nextStepId == null) {
                        unifiedContactListActivity.showBottomSheet(bottomSheetParams);
                        return;
                    } else {
                        unifiedContactListActivity.goToNextStep(unifiedContactListActivity.nextStepId);
                        return;
                    }
                }
                return;
            default:
                FundsMovementsTracker tracker = unifiedContactListActivity.tracker;
                String flowId = unifiedContactListActivity.getStringParam("flow_id");
                String journeyId = unifiedContactListActivity.getJourneyId();
                // The tracking parameters for a QR tap carry only the flow ID and journey ID, with
                // no position.
                Map hashMap = new HashMap();
                FundsMovementsTracker.addFlowParams(flowId, journeyId, hashMap);
                TrackingUtils.trackPath(tracker, "/funds_movements/new_transfer/tap_QR", hashMap, 4);
                QRInput qrInput = (QRInput) parcelable;
                // The deeplink opens only when StringExtensions.isValid accepts it. Otherwise the
                // tap is tracked and nothing else happens.
                if (StringExtensions.isValid(qrInput.getDeeplink())) {
                    unifiedContactListActivity.openDeeplink(0, qrInput.getDeeplink());
                    return;
                }
                return;
        }
    }
}
