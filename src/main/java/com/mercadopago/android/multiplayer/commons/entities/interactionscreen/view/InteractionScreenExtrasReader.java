/*
 * Reads the launch extras of InteractionScreenComposeActivity on demand as a no-argument function,
 * with a selector fixed per instance choosing what to read. Selector 0 yields the checkout flag as
 * a Boolean. Any other selector yields the InteractionScreen from the intent, or null when none
 * can be recovered.
 */
package com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.JsonSyntaxException;
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen;
import com.mercadopago.android.multiplayer.commons.utils.GsonFactory;

import java.io.Serializable;
import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

public final class InteractionScreenExtrasReader implements Function0 {
    public final int selector;
    public final InteractionScreenComposeActivity activity;

    public InteractionScreenExtrasReader(final InteractionScreenComposeActivity interactionScreenComposeActivity, final int selector) {
        this.selector = selector;
        this.activity = interactionScreenComposeActivity;
    }

    @Override
    public java.lang.Object invoke() {
        Activity activity = this.activity;
        switch (selector) {
            case 0:
                {
                    Bundle bundle = activity.getIntent().getExtras();
                    // A missing extras bundle gives false, and a bundle without FLAG_CHECKOUT also
                    // gives false through getBoolean's default.
                    return bundle == null ? false : Boolean.valueOf(bundle.getBoolean("FLAG_CHECKOUT", false));
                }
            default:
                {
                    // Prefers the JSON extra and falls back to the serialized screen.
                    Bundle bundle = activity.getIntent().getExtras();
                    InteractionScreen screen = null;
                    if (bundle != null) {
                        String jsonStr = bundle.getString("interaction_screen_json");
                        if (jsonStr != null) {
                            InteractionScreen parsed = null;
                            try {
                                // The anonymous TypeToken subclass gives Gson InteractionScreen as
                                // the target type.
                                Type type = new com.google.gson.reflect.TypeToken<InteractionScreen>() {
                                }.getType();
                                // Malformed JSON throws JsonSyntaxException, which is caught so
                                // control falls through; a null parse result also falls through to
                                // the serialized extra.
                                parsed = GsonFactory.createGson().fromJson(jsonStr, type);
                            } catch (JsonSyntaxException e) {
                            }
                            if (parsed != null) {
                                return parsed;
                            }
                        }
                        // The serialized extra is used only when it is an InteractionScreen; a
                        // missing key or any other type leaves screen null, so callers must handle
                        // a null return.
                        Serializable raw = bundle.getSerializable("interaction_screen");
                        if (raw instanceof InteractionScreen) {
                            screen = (InteractionScreen) raw;
                        }
                    }
                    return screen;
                }
        }
    }
}
