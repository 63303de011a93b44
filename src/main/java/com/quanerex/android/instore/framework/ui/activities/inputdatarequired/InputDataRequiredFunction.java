/*
 * Supplies four lazily computed values for the input-data-required activity through one Function0,
 * with the branch picked by the type code given at construction. Code 0 inflates the layout
 * binding. Codes 1 and 2 read a query parameter holding JSON and turn it into a StoreResponse or a
 * RequiredAction with the activity's Gson helper. Any other code fetches the required-actions
 * dispatcher from the app component.
 */
package com.quanerex.android.instore.framework.ui.activities.inputdatarequired;

import com.quanerex.android.instore.core.di.AppComponent;
import com.quanerex.android.instore.core.di.ProviderSingleton;
import com.quanerex.android.instore.databinding.ActivityInputDataRequiredBinding;
import com.quanerex.android.instore.dtos.RequiredAction;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.instore.framework.ui.utils.gson.GsonHelper;
import com.quanerex.android.instore.framework.ui.utils.gson.GsonProvider;

import kotlin.jvm.functions.Function0;

public final class InputDataRequiredFunction implements Function0 {
    /**
     * Selects the branch; every value other than 0, 1 and 2 returns the dispatcher.
     */
    public final int type;
    public final ISInputDataRequiredActivity activity;

    public InputDataRequiredFunction(ISInputDataRequiredActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        GsonHelper gsonHelper;

        switch (this.type) {
            case 0: {
                String tag = ISInputDataRequiredActivity.TAG4;
                ISInputDataRequiredActivity activity = this.activity;
                ActivityInputDataRequiredBinding binding = ActivityInputDataRequiredBinding.inflate(activity.getLayoutInflater());

                return binding;
            }
            case 1: {
                String tag = ISInputDataRequiredActivity.TAG4;
                ISInputDataRequiredActivity activity = this.activity;
                String queryParameter = activity.getQueryParameter("store_response");
                StoreResponse storeResponse;
                // An absent "store_response" parameter gives null without calling the Gson helper.
                if (queryParameter != null) {
                    // The delegate's value must be both a GsonProvider and a GsonHelper, or one of
                    // the two casts throws ClassCastException.
                    gsonHelper = (GsonHelper) (GsonProvider) activity.gson$delegate.getValue();
                    storeResponse = (StoreResponse) gsonHelper.fromJson(queryParameter, StoreResponse.class);
                } else {
                    storeResponse = null;
                }

                return storeResponse;
            }
            case 2: {
                String tag = ISInputDataRequiredActivity.TAG4;
                ISInputDataRequiredActivity activity = this.activity;
                String queryParameter = activity.getQueryParameter("required_action");
                RequiredAction requiredAction;
                // Same rule as the store response: an absent "required_action" parameter returns
                // null, and fromJson runs only when text is present.
                if (queryParameter != null) {
                    gsonHelper = (GsonHelper) (GsonProvider) activity.gson$delegate.getValue();
                    requiredAction = (RequiredAction) gsonHelper.fromJson(queryParameter, RequiredAction.class);
                } else {
                    requiredAction = null;
                }

                return requiredAction;
            }
            default: {
                String tag = ISInputDataRequiredActivity.TAG4;
                ISInputDataRequiredActivity activity = this.activity;
                // The provider found for this activity must be an AppComponent, or the cast throws
                // before any dispatcher is read.
                Object provider = ProviderSingleton.getProvider(activity);
                Object requiredActionsDispatcher = ((AppComponent) provider).getRequiredActionsDispatcher();

                return requiredActionsDispatcher;
            }
        }
    }
}
