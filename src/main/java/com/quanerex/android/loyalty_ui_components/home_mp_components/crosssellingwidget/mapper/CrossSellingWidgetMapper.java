/*
 * Turns a section's JSON payload into a CrossSellingWidgetResponse using the Gson instance
 * supplied at construction, and returns it as HomeContent.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.mapper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quanerex.android.loyalty_ui_components.home_mp_components.crosssellingwidget.model.CrossSellingWidgetResponse;
import com.quanerex.android.wallet.home.api.mapper.ModelMapper;
import com.quanerex.android.wallet.home.api.model.HomeContent;

public class CrossSellingWidgetMapper implements ModelMapper {

    public final Gson gson;

    public CrossSellingWidgetMapper(Gson gson){

        this.gson = gson;
    }

    @Override
    public final HomeContent map(JsonObject data, String id) {

        // The id argument is not used, so the result depends only on the JSON and on how the
        // injected Gson is configured.
        return gson.fromJson(data, CrossSellingWidgetResponse.class);
    }
}
