/*
 * Immutable, serializable set of what is needed to open a view: a URL, a title, a list of actions,
 * a Tracking object and a request code, assembled with a fluent builder.
 */
package com.mercadopago.commons.dto;

import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.tracking.Tracking;

import java.io.Serializable;
import java.util.List;

import okhttp3.HttpUrl;

public class OpenViewEvent implements Serializable {

    public final HttpUrl httpUrl;

    public final String title;

    public final List<Action> actions;

    public final Tracking tracking;

    /**
     * Defaults to 0 when withRequestCode is never called.
     */
    public final int requestCode;

    private OpenViewEvent(Builder builder) {

        httpUrl = builder.httpUrl;
        title = builder.title;
        // The actions list is stored by reference, so changes made to it after building show
        // through this event.
        actions = builder.actions;
        tracking = builder.tracking;
        requestCode = builder.requestCode;
    }

    public static class Builder {

        private HttpUrl httpUrl;

        private String title;

        private List<Action> actions;

        private Tracking tracking;

        private int requestCode;

        public Builder withHttpUrl(HttpUrl httpUrl) {

            this.httpUrl = httpUrl;
            return this;
        }

        public Builder withTitle(String title) {

            this.title = title;
            return this;
        }

        public Builder withActions(List<Action> actions) {

            this.actions = actions;
            return this;
        }

        public Builder withTracking(Tracking tracking) {

            this.tracking = tracking;
            return this;
        }

        public Builder withRequestCode(int requestCode) {

            this.requestCode = requestCode;
            return this;
        }

        /**
         * Each call builds a new event from the builder's current values.
         */
        public OpenViewEvent build() {

            return new OpenViewEvent(this);
        }
    }
}
