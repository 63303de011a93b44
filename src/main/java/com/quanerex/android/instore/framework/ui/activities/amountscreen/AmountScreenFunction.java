/*
 * Puts six lazy lookups on the open-amount activity behind one Function0, with the branch picked
 * by the type code fixed at construction. Codes 0 to 4 return a value: the inflated layout
 * binding, the "ftu" and "screen_config" query-parameter objects, the "item_id" query parameter
 * and the store response. Any other code calls trackFTU on the activity's view model and returns
 * Unit. Each call reads the activity afresh, so invoke only works once the activity has its
 * intent, query data and layout inflater.
 */
package com.quanerex.android.instore.framework.ui.activities.amountscreen;

import com.quanerex.android.instore.amountselection.models.AmountUIConfig;
import com.quanerex.android.instore.databinding.ActivityIsopenAmountBinding;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.instore.framework.ui.viewmodels.ISOpenAmountViewModel;
import com.quanerex.android.instore.models.openamount.ISAmountScreenConfiguration;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AmountScreenFunction implements Function0 {
    /**
     * Selects the branch invoke runs; values outside 0 to 4 all reach the default tracking branch.
     */
    public final int type;
    public final ISOpenAmountActivity activity;

    public AmountScreenFunction(ISOpenAmountActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        switch (this.type) {
            case 0: {
                String tag = ISOpenAmountActivity.TAG3;
                ISOpenAmountActivity activity = this.activity;
                ActivityIsopenAmountBinding binding = ActivityIsopenAmountBinding.inflate(activity.getLayoutInflater());

                return binding;
            }
            case 1: {
                String tag = ISOpenAmountActivity.TAG3;
                ISOpenAmountActivity activity = this.activity;
                AmountUIConfig amountUIConfig = (AmountUIConfig) activity.getQueryParameterObject(AmountUIConfig.class, "ftu");

                return amountUIConfig;
            }
            case 2: {
                String tag = ISOpenAmountActivity.TAG3;
                ISOpenAmountActivity activity = this.activity;
                ISAmountScreenConfiguration screenConfiguration = (ISAmountScreenConfiguration) activity.getQueryParameterObject(ISAmountScreenConfiguration.class, "screen_config");

                return screenConfiguration;
            }
            case 3: {
                String tag = ISOpenAmountActivity.TAG3;
                ISOpenAmountActivity activity = this.activity;
                String queryParameter = activity.getQueryParameter("item_id");

                return queryParameter;
            }
            case 4: {
                String tag = ISOpenAmountActivity.TAG3;
                ISOpenAmountActivity activity = this.activity;
                // The intent extra wins when it is a StoreResponse; a missing extra, or one of
                // another type, becomes null and falls back to the "store_response" query
                // parameter object, whose result is returned as is.
                Serializable serializableExtra = activity.getIntent().getSerializableExtra("store_response");
                StoreResponse storeResponse = serializableExtra instanceof StoreResponse ? (StoreResponse) serializableExtra : null;
                if (storeResponse == null) {
                    storeResponse = (StoreResponse) activity.getQueryParameterObject(StoreResponse.class, "store_response");
                }

                return storeResponse;
            }
            // Reached for any type other than 0 to 4; the cast needs the activity's view model to
            // be an ISOpenAmountViewModel, or it throws ClassCastException.
            default: {
                String tag = ISOpenAmountActivity.TAG3;
                ISOpenAmountActivity activity = this.activity;
                ((ISOpenAmountViewModel) activity.getViewModel()).trackFTU();

                return Unit.INSTANCE;
            }
        }
    }
}
