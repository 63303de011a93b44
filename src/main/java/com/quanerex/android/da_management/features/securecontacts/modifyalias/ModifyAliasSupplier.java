/*
 * Builds values for one SecureContactUpdateActivity through a single Function0, whose invoke
 * switches on a kind fixed at construction. Case 1 reads the launching intent and never returns
 * null. Case 2 and the default branch read the activity's source value as a String. The default
 * branch returns Unit only after asking the activity's view model for the modify alias view.
 */
package com.quanerex.android.da_management.features.securecontacts.modifyalias;

import android.net.Uri;

import com.quanerex.android.da_management.databinding.SecureContactUpdateBinding;
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/** Lazy suppliers of the update activity: 0 binding, 1 flow id, 2 view track, else loads the view. */
public final class ModifyAliasSupplier implements Function0 {
    /**
     * Selects the switch branch in invoke; it cannot change after construction.
     */
    public final int kind;
    public final SecureContactUpdateActivity activity;

    public ModifyAliasSupplier(SecureContactUpdateActivity secureContactUpdateActivity, int i) {
        this.kind = i;
        this.activity = secureContactUpdateActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SecureContactUpdateActivity secureContactUpdateActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = SecureContactUpdateActivity.CLASS_INIT;
                return SecureContactUpdateBinding.inflate(secureContactUpdateActivity.getLayoutInflater());
            case 1:
                int i2 = SecureContactUpdateActivity.CLASS_INIT;
                Uri data = secureContactUpdateActivity.getIntent().getData();
                // With no data URI, or no flow_id parameter, this falls to "unknown". A URI whose
                // query holds flow_id=abc yields "abc".
                if (data != null) {
                    String queryParameter = data.getQueryParameter("flow_id");
                    if (queryParameter != null) {
                        return queryParameter;
                    }
                }
                return "unknown";
            case 2:
                int i3 = SecureContactUpdateActivity.CLASS_INIT;
                // Tags the modify alias screen view with one flow_id entry, taken from the
                // activity's source value.
                return new TrackDto("/accounts_admin/trusted_contacts/modify_alias", TrackDto.TrackActionType.VIEW, MapsKt.hashMapOf(TuplesKt.to("flow_id", (String) secureContactUpdateActivity.source.getValue())), null, 8, null);
            default:
                int i4 = SecureContactUpdateActivity.CLASS_INIT;
                secureContactUpdateActivity.getViewModel().getModifyAliasView((String) secureContactUpdateActivity.source.getValue());
                return Unit.INSTANCE;
        }
    }
}
