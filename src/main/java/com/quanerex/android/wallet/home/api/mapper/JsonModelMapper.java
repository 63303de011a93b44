/*
 * Maps a card's JSON object to HomeContent by having Gson deserialize it into the model class
 * fixed at construction.
 */
package com.quanerex.android.wallet.home.api.mapper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quanerex.android.wallet.home.api.model.HomeContent;

public class JsonModelMapper implements ModelMapper {

    public final Class<? extends HomeContent> modelClass;

    public final Gson gson;

    public JsonModelMapper(final Gson gson, final Class<? extends HomeContent> modelClass) {
        this.gson = gson;
        this.modelClass = modelClass;
    }

    @Override
    public HomeContent map(final JsonObject data, final String cardMetadata) {
        // cardMetadata is not read, so the result depends only on the JSON and modelClass.
        return gson.fromJson(data, modelClass);
    }
}
