/*
 * Supplies the feedback screen's inputs from the launching intent, with the variant choosing which
 * one. Variant 0 returns the feedbackScreen query parameter of the intent's data URI, or null when
 * the intent has no URI. Any other variant parses the additionalData string extra as JSON into a
 * FeedbackComponentApiModel, using the Type captured by a helper class. Missing extras, a missing
 * key or malformed JSON all yield null.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation;

import android.net.Uri;
import android.os.BaseBundle;

import com.google.android.gms.internal.mlkit_vision_face.P4;
import com.google.gson.JsonSyntaxException;
import com.quanerex.android.cash_rails.business_component.feedback.data.model.FeedbackComponentApiModel;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;

public final class FeedbackExtrasReader implements Function0 {

    // 0 reads the screen name from the deep link, otherwise the feedback data from the extras.
    public final int variant;

    public final FeedbackActivity activity;

    public FeedbackExtrasReader(FeedbackActivity feedbackActivity, int i2) {
        this.variant = i2;
        this.activity = feedbackActivity;
    }

    @Override
    public final Object invoke() {
        FeedbackActivity feedbackActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i2 = FeedbackActivity.defaultFlag;
                Uri data = feedbackActivity.getIntent().getData();
                // getQueryParameter returns null when the URI has no feedbackScreen parameter.
                return data != null ? data.getQueryParameter("feedbackScreen") : null;
            default:
                int i3 = FeedbackActivity.defaultFlag;
                BaseBundle extras = feedbackActivity.getIntent().getExtras();
                Object feedbackComponentApiModel = null;
                if (extras != null) {
                    String json = extras.getString("additionalData");
                    if (json != null) {
                        // A JsonSyntaxException is swallowed and the result stays null, so
                        // malformed JSON reads the same as absent data.
                        try {
                            Type type = new FeedbackActivity$feedbackData_delegate$lambda$1$$inlined$jsonToObject$1().getType();
                            feedbackComponentApiModel = P4.a().fromJson(json, type);
                        } catch (JsonSyntaxException unused) {
                        }
                        return (FeedbackComponentApiModel) feedbackComponentApiModel;
                    }
                }
                return null;
        }
    }
}
