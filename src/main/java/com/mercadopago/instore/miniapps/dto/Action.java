/*
 * Immutable, serializable description of a UI action: an id, label, icon, link, type, free-form
 * params and an optional modal. Instances are made only through Builder, whose build copies its
 * fields. newBuilder copies an existing action back into a builder so a variant can be derived.
 * The string constants name fixed action values, and nothing in this class checks id or type
 * against them.
 */
package com.mercadopago.instore.miniapps.dto;

import java.io.Serializable;
import java.util.Map;

public class Action implements Serializable {

    public static final String BACK = "back";
    public static final String TRY_AGAIN = "try_again";
    public static final String RATE = "rate";
    public static final String REFUND = "refund";
    public static final String LOGOUT = "logout";
    public static final String SUGGEST = "suggest";
    public static final String HELP = "help";
    public static final String DISMISS_EVENT = "dismiss_event";
    public static final String SHARED_IN_SOCIAL_NETWORKS_EVENT = "share_in_social_networks_event";
    public static final String BACK_TO_ROOT = "back_to_root";
    public static final String CONFIRM_FIELDS = "confirm_fields";
    public static final String CALL_FOR_AUTHORIZE = "call_for_auth";
    public static final String CALLED_AND_AUTHORIZED = "called_and_authorized";
    public static final String CHANGE_PAYMENT_METHOD = "change_payment_method";
    public static final String INVALID_SECOND_AUTH_FACTOR = "invalid_second_auth_factor";
    public static final String INVALID_SECURITY_CODE = "invalid_security_code";
    public static final String INVALID_FILLED_DATE_CODE = "invalid_filled_expiration_card_date";
    public static final String INVALID_FILLED_CARD_CODE = "invalid_filled_card_number";
    public static final String INVALID_FILLED_OTHER = "invalid_filled_other";
    public static final String GENERIC = "generic";
    public static final String BACK_TO_MY_ACCOUNT = "back_to_my_account";
    public static final String BACEN_ADDITIONAL_INFO = "bacen_additional_info";
    public static final String INVALID_AMOUNT = "invalid_amount";
    public static final String ON_SELECTION = "on_selection";

    public final String id;
    public final String icon;
    public final String label;
    public final String link;
    public final String type;
    /**
     * Stored by reference, not copied, so changes to the map show through every Action and Builder
     * that shares it.
     */
    public final Map<String, Object> params;
    public final ModalInfo modalInfo;

    /**
     * Leaves out icon and modalInfo.
     */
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
     * Package-private, so outside code must go through Builder; any builder field left unset stays
     * null here.
     */
    Action(final Builder builder) {
        id = builder.id;
        label = builder.label;
        link = builder.link;
        params = builder.params;
        type = builder.type;
        icon = builder.icon;
        modalInfo = builder.modalInfo;
    }

    /**
     * params, icon and modalInfo have no with-setter, so they are assigned directly. For example,
     * action.newBuilder().withLabel("Retry").build() keeps the id, link, type, params and modal
     * and changes only the label.
     */
    public Builder newBuilder() {
        Builder builder = new Action.Builder()
            .withId(id)
            .withLabel(label)
            .withLink(link)
            .withType(type);
        builder.params = params;
        builder.icon = icon;
        builder.modalInfo = modalInfo;
        return builder;
    }

    /**
     * Each with-method overwrites one field and returns the same builder for chaining. params,
     * icon and modalInfo can be set only from within this package.
     */
    public static class Builder {

        String id;
        String label;
        String link;
        String type;
        String icon;
        Map<String, Object> params;
        ModalInfo modalInfo;

        public Builder withId(final String id) {
            this.id = id;
            return this;
        }

        public Builder withLabel(final String label) {
            this.label = label;
            return this;
        }

        public Builder withLink(final String link) {
            this.link = link;
            return this;
        }

        public Builder withType(final String type) {
            this.type = type;
            return this;
        }

        /**
         * Can be called more than once; each call yields a new Action from the current field
         * values.
         */
        public Action build() {
            return new Action(this);
        }
    }
}
