/*
 * Immutable, serializable description of a user action: its id, label, link, type, params and
 * icon, together with string constants for the known action names. Instances come from Builder,
 * and newBuilder copies an existing action back into a builder so that a changed copy can be
 * built.
 */
package com.mercadopago.sdk.dto;

import java.io.Serializable;
import java.util.Map;

public class Action implements Serializable {

    /**
     * Values that action ids or types are compared against; some constant names differ from their
     * values, for example INVALID_FILLED_CARD_CODE holds invalid_filled_card_number.
     */
    public static final String DISMISS_EVENT = "dismiss_event";
    public static final String SHARED_IN_SOCIAL_NETWORKS_EVENT = "share_in_social_networks_event";
    public static final String SUGGEST = "suggest";
    public static final String GENERIC = "generic";
    public static final String CHANGE_PAYMENT_METHOD = "change_payment_method";
    public static final String CONFIRM_FIELDS = "confirm_fields";
    public static final String HELP = "help";
    public static final String INVALID_SECOND_AUTH_FACTOR = "invalid_second_auth_factor";
    public static final String INVALID_SECURITY_CODE = "invalid_security_code";
    public static final String INVALID_AMOUNT = "invalid_amount";
    public static final String TRY_AGAIN = "try_again";
    public static final String CALL_FOR_AUTHORIZE = "call_for_auth";
    public static final String BACK = "back";
    public static final String REFUND = "refund";
    public static final String BACK_TO_MY_ACCOUNT = "back_to_my_account";
    public static final String BACK_TO_ROOT = "back_to_root";
    public static final String LOGOUT = "logout";
    public static final String CALLED_AND_AUTHORIZED = "called_and_authorized";
    public static final String RATE = "rate";
    public static final String ON_SELECTION = "on_selection";
    public static final String INVALID_FILLED_CARD_CODE = "invalid_filled_card_number";
    public static final String INVALID_FILLED_DATE_CODE = "invalid_filled_expiration_card_date";
    public static final String INVALID_FILLED_OTHER = "invalid_filled_other";
    public static final String BACEN_ADDITIONAL_INFO = "bacen_additional_info";

    public final String id;
    public final String label;
    public final String link;
    public final String type;
    /**
     * Serializing an Action needs this map and every value in it to be serializable.
     */
    public final Map<String, Object> params;
    public final String icon;

    /**
     * Package-private, so outside this package only Builder.build creates actions.
     */
    Action(Builder builder) {
        id = builder.id;
        label = builder.label;
        link = builder.link;
        params = builder.params;
        type = builder.type;
        icon = builder.icon;
    }

    @Override
    public String toString() {
        return "Action{" +
            "id='" + id + '\'' +
            ", label='" + label + '\'' +
            ", link='" + link + '\'' +
            ", type='" + type + '\'' +
            ", params=" + params +
            '}';
    }

    /**
     * Values are copied by reference, so the new builder and this action share the same params
     * map.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.label = label;
        builder.link = link;
        builder.type = type;
        builder.params = params;
        builder.icon = icon;
        return builder;
    }

    /**
     * Only id, label and type have setters; link, params and icon are null on a new builder and
     * hold values only when the builder comes from newBuilder.
     */
    public static class Builder {

        private String type;
        private String id;
        private String link;
        private String label;
        private Map<String, Object> params;
        private String icon;

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        public Builder withLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Action build() {
            // Each call makes a new Action from the builder's current values, so one builder can
            // produce several actions.
            return new Action(this);
        }
    }
}
