/*
 * Wires a presenter to its view and builds a profile-picture API client whose JSON goes through a
 * configured Gson converter, with both held in final fields.
 */
package com.quanerex.android.ui_sections.bricks.presenter;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.quanerex.android.restclient.RestClient;
import com.quanerex.android.ui_sections.ProfilePictureService;
import com.quanerex.android.ui_sections.bricks.views.BrickViewMarker;

import retrofit2.converter.gson.GsonConverterFactory;

public class ProfilePicturePresenter {
    public final ProfilePictureService apiService;
    public final BrickViewMarker view;

    public ProfilePicturePresenter(BrickViewMarker view) {
        this.view = view;
        // Java camelCase fields map to snake_case JSON keys, so a field profileUrl reads and
        // writes profile_url; dates carry milliseconds and a numeric zone offset.
        GsonConverterFactory converterFactory = GsonConverterFactory.create(new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create());
        RestClient.RestClientBuilder builder = RestClient.createBuilder("https://api.payments.example/mobile/");
        // The converter is added before createService so the built service uses it.
        builder.addConverterFactory(converterFactory);
        this.apiService = (ProfilePictureService) builder.createService(ProfilePictureService.class);
    }
}
