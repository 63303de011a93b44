package com.mercadopago.commons.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.StringUtils;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.tracking.Tracking;

import java.io.Serializable;
import java.util.ArrayList;

public class CongratsIntent implements Serializable {

    public static final String MESSAGE = "MESSAGE";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String CONGRATS_STATUS = "CONGRATS_STATUS";
    public static final String ACTIONS = "ACTIONS";

    public static void setQueryParameter(Uri.Builder uiBuilder, String queryParamName, String value) {
        // Null or empty values are left out, so the URI carries only the parameters that were
        // given.
        if (StringUtils.isNotEmpty(value)) {
            uiBuilder.appendQueryParameter(queryParamName, value);
        }

    }

    public static class IntentBuilder {

        private Intent intent;
        private String message;
        private String status;
        private String description;

        public IntentBuilder(Context context) {
            intent = IntentUtils.createIntent(context);
        }

        /**
         * Each call sets the data from the current fields and returns the same Intent instance.
         */
        public Intent build() {
            intent.setData(buildUri());
            return intent;
        }

        public IntentBuilder setActions(ArrayList<Action> actions) {
            intent.putExtra(ACTIONS, actions);
            return this;
        }

        public IntentBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public IntentBuilder setStatus(String status) {
            this.status = status;
            return this;
        }

        public IntentBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public IntentBuilder setTracking(Tracking tracking) {

            // Each call replaces the extra bundle with a new one that holds only this tracking
            // value.
            Bundle bundle = new Bundle();
            bundle.putParcelable("com.mercadopago.ANALYTICS_FLOW", tracking);
            intent.putExtra("com.mercadopago.EXTRA_BUNDLE", bundle);
            return this;
        }

        private Uri buildUri() {
            Uri.Builder urib = new Uri.Builder();
            urib.scheme("mercadopago").authority("congrats");

            setQueryParameter(urib, MESSAGE, this.message);
            setQueryParameter(urib, DESCRIPTION, this.description);
            setQueryParameter(urib, CONGRATS_STATUS, this.status);

            return urib.build();

        }
    }
}
