/*
 * Supplies, through one Function0 class, the deferred values and actions of a
 * PixChargeByQrReviewActivity, with the constructor id choosing the branch that invoke runs. The
 * ids cover the view binding and its root, expanding the bottom sheet, a screen-view track, two
 * intent query parameters with an "unknown" fallback, and two entries taken from the first
 * card-table component of listItems. Any other id sets up the view model. The track and setup
 * branches both read dataCellLazy and actionBarLazy, and setup also passes chargeData, so the
 * activity must have those ready before these ids run.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation;

import android.net.Uri;

import com.quanerex.android.da_management.commons.entities.ui.ComponentType;
import com.quanerex.android.da_management.commons.entities.ui.DaComponentUiModel;
import com.quanerex.android.da_management.databinding.PixChargeByQrReviewBinding;
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

// Lazy values and callbacks of PixChargeByQrReviewActivity, chosen by id.
public final class PixChargeByQrReviewSupplier implements Function0 {
    /**
     * Picks the branch of invoke: 0 to 7 have fixed results, and any other value runs the setup
     * branch.
     */
    public final int id;
    public final PixChargeByQrReviewActivity activity;

    public PixChargeByQrReviewSupplier(PixChargeByQrReviewActivity pixChargeByQrReviewActivity, int i) {
        this.id = i;
        this.activity = pixChargeByQrReviewActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object card;
        String queryParameter;
        DaComponentUiModel daComponentUiModel = null;
        int i = this.id;
        PixChargeByQrReviewActivity pixChargeByQrReviewActivity = this.activity;
        switch (i) {
            case 0: {
                int resultCode = PixChargeByQrReviewActivity.DEFAULT_RESULT_CODE;
                // Each call inflates a new binding rather than returning an existing one.
                return PixChargeByQrReviewBinding.inflate(pixChargeByQrReviewActivity.getLayoutInflater());
            }
            case 1: {
                int resultCode = PixChargeByQrReviewActivity.DEFAULT_RESULT_CODE;
                // Expands the bottom sheet of the binding the activity currently exposes; the Unit
                // result only satisfies Function0.
                pixChargeByQrReviewActivity.getBinding().bottomSheet.expand();
                return Unit.INSTANCE;
            }
            case 2: {
                int resultCode = PixChargeByQrReviewActivity.DEFAULT_RESULT_CODE;
                // dataCellLazy goes under flow_id and actionBarLazy under from, so the tracked
                // view carries the same pair that setup later hands to the view model.
                HashMap map = MapsKt.hashMapOf(TuplesKt.to("flow_id", (String) pixChargeByQrReviewActivity.dataCellLazy.getValue()),
                        TuplesKt.to("from", (String) pixChargeByQrReviewActivity.actionBarLazy.getValue()));
                return new TrackDto("/pix/qr/charge/review_and_confirm", TrackDto.TrackActionType.VIEW, map, null, 8, null);
            }
            case 3: {
                int resultCode = PixChargeByQrReviewActivity.DEFAULT_RESULT_CODE;
                // Returns the root of the binding the activity exposes, not one inflated here.
                return pixChargeByQrReviewActivity.getBinding().rootView;
            }
            case 4: {
                int resultCode = PixChargeByQrReviewActivity.DEFAULT_RESULT_CODE;
                Uri data = pixChargeByQrReviewActivity.getIntent().getData();
                // Yields "unknown" when the intent has no data URI or the URI has no flow_id, so
                // the result is never null.
                return (data == null || (queryParameter = data.getQueryParameter("flow_id")) == null) ? "unknown" : queryParameter;
            }
            case 5: {
                int resultCode = PixChargeByQrReviewActivity.DEFAULT_RESULT_CODE;
                Uri data = pixChargeByQrReviewActivity.getIntent().getData();
                // Same fallback rule as id 4, applied to the from parameter.
                return (data == null || (queryParameter = data.getQueryParameter("from")) == null) ? "unknown" : queryParameter;
            }
            case 6: {
                // Scans listItems in order and stops at the first component whose type is
                // CARD_TABLE; any later card tables are ignored.
                Iterable list = pixChargeByQrReviewActivity.listItems;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            card = it.next();
                            if (((DaComponentUiModel) card).getType() == ComponentType.CARD_TABLE) {
                                break;
                            }
                        } else {
                            card = null;
                            break;
                        }
                    }
                    // card is null here when the scan ran out of items without a match, which
                    // leads to the null result.
                    DaComponentUiModel cardTable = (DaComponentUiModel) card;
                    if (cardTable != null) {
                        List<DaComponentUiModel> components = cardTable.getComponents();
                        // Takes the card table's second child, so its components must hold at
                        // least two entries or get(1) throws. A null listItems, no card table or
                        // null components all give null.
                        return (DaComponentUiModel) (components != null ? components.get(1) : null);
                    }
                }
                return daComponentUiModel;
            }
            case 7: {
                // Same scan as id 6, but this branch returns the third child, so the card table
                // needs at least three components.
                Iterable list = pixChargeByQrReviewActivity.listItems;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            card = it.next();
                            if (((DaComponentUiModel) card).getType() == ComponentType.CARD_TABLE) {
                                break;
                            }
                        } else {
                            card = null;
                            break;
                        }
                    }
                    DaComponentUiModel cardTable = (DaComponentUiModel) card;
                    if (cardTable != null) {
                        List<DaComponentUiModel> components = cardTable.getComponents();
                        return (DaComponentUiModel) (components != null ? components.get(2) : null);
                    }
                }
                return daComponentUiModel;
            }
            default: {
                int resultCode = PixChargeByQrReviewActivity.DEFAULT_RESULT_CODE;
                // Starts the view model with the two lazy strings and the activity's chargeData,
                // in that order.
                pixChargeByQrReviewActivity.getViewModel().init((String) pixChargeByQrReviewActivity.dataCellLazy.getValue(), (String) pixChargeByQrReviewActivity.actionBarLazy.getValue(), pixChargeByQrReviewActivity.chargeData);
                return Unit.INSTANCE;
            }
        }
    }
}
