/*
 * Serves, through one Function0 class, the deferred values and the one-shot setup action of a
 * PixChargeByQrRegisterActivity, with the constructor id choosing what invoke produces. Ids 0 to 4
 * return a view binding, a screen-view track, the binding's root view and two query parameters of
 * the launching intent. Any other id starts the view model. The track and setup branches both read
 * the activity's qrCodeIdLazy and originLazy, so those values must be readable whenever these ids
 * are invoked.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.register.presentation;

import android.net.Uri;

import com.quanerex.android.da_management.databinding.PixChargeByQrRegisterBinding;
import com.quanerex.android.da_management.features.mlb.pix.qr.register.domain.PixChargeByQrRegisterViewModel;
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

// Lazy values and callbacks of PixChargeByQrRegisterActivity, chosen by id.
public final class PixChargeByQrRegisterSupplier implements Function0 {
    /**
     * Selects the branch of invoke: values 0 to 4 have fixed results, and every other value falls
     * through to the setup branch.
     */
    public final int id;
    public final PixChargeByQrRegisterActivity activity;

    public PixChargeByQrRegisterSupplier(PixChargeByQrRegisterActivity pixChargeByQrRegisterActivity, int i) {
        this.id = i;
        this.activity = pixChargeByQrRegisterActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String queryParameter;
        int i = this.id;
        PixChargeByQrRegisterActivity pixChargeByQrRegisterActivity = this.activity;
        switch (i) {
            case 0: {
                int initialState = PixChargeByQrRegisterActivity.INITIAL_STATE;
                // Inflates a new binding on every call rather than reusing one, so the caller has
                // to keep the result it gets.
                return PixChargeByQrRegisterBinding.inflate(pixChargeByQrRegisterActivity.getLayoutInflater());
            }
            case 1: {
                int initialState = PixChargeByQrRegisterActivity.INITIAL_STATE;
                // Both track properties come from the activity's lazies, so building this track
                // forces those values first; the same pair is later handed to the view model in
                // the setup branch.
                HashMap map = MapsKt.hashMapOf(TuplesKt.to("flow_id", (String) pixChargeByQrRegisterActivity.qrCodeIdLazy.getValue()),
                        TuplesKt.to("from", (String) pixChargeByQrRegisterActivity.originLazy.getValue()));
                return new TrackDto("/pix/qr/charge/key_register/congrats", TrackDto.TrackActionType.VIEW, map, null, 8, null);
            }
            case 2: {
                int initialState = PixChargeByQrRegisterActivity.INITIAL_STATE;
                // Returns the root of the binding the activity exposes through getBinding, not one
                // inflated here as for id 0.
                return pixChargeByQrRegisterActivity.getBinding().rootView;
            }
            case 3: {
                int initialState = PixChargeByQrRegisterActivity.INITIAL_STATE;
                Uri data = pixChargeByQrRegisterActivity.getIntent().getData();
                // A missing data URI and a URI without flow_id both yield the literal "unknown",
                // so this value is never null; a URI with flow_id=abc gives "abc".
                return (data == null || (queryParameter = data.getQueryParameter("flow_id")) == null) ? "unknown" : queryParameter;
            }
            case 4: {
                int initialState = PixChargeByQrRegisterActivity.INITIAL_STATE;
                Uri data = pixChargeByQrRegisterActivity.getIntent().getData();
                // Same fallback rule as id 3, applied to the from parameter.
                return (data == null || (queryParameter = data.getQueryParameter("from")) == null) ? "unknown" : queryParameter;
            }
            default: {
                int initialState = PixChargeByQrRegisterActivity.INITIAL_STATE;
                ((PixChargeByQrRegisterViewModel) pixChargeByQrRegisterActivity.viewModel.getValue()).init((String) pixChargeByQrRegisterActivity.qrCodeIdLazy.getValue(), (String) pixChargeByQrRegisterActivity.originLazy.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
