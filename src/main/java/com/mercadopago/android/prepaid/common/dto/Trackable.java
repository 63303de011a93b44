/*
 * Describes one tracking action: its type, the clients it goes to, a category, action and label, a
 * px-flow flag, and a map of extra data. Instances come either from the full constructor or from a
 * Trackable.Builder, whose getters the builder constructor copies field by field. Every field
 * except extraData is fixed after construction. extraData is created on demand by the add methods
 * and may be the same map object the caller or builder supplied.
 */
package com.mercadopago.android.prepaid.common.dto;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Intention for a track action. It can be built with the builder and supports custom extra data.
 */
@Model
public final class Trackable {

    private final String type;
    private final List<String> clients;
    private final String category;
    private final String action;
    private final String label;
    private final boolean pxFlow;
    /**
     * Not final: it stays null until set by a constructor or by the first add call, and it holds
     * whatever map instance was handed in, without copying.
     */
    private Map<String, Object> extraData;

    public Trackable(
        final String type, final List<String> clients, final String category, final String action,
        final String label, final Map<String, Object> extraData, final boolean pxFlow) {
        this.type = type;
        this.clients = clients;
        this.category = category;
        this.action = action;
        this.label = label;
        this.extraData = extraData;
        this.pxFlow = pxFlow;
    }

    /**
     * Takes the value first and the key second; a key that is already present is overwritten.
     */
    public final void addExtraData(final Object value, final String path) {
        if (extraData == null) {
            extraData = new HashMap<>();
        }
        extraData.put(path, value);
    }

    /**
     * A null map is ignored; incoming entries whose keys already exist replace the old values.
     */
    public final void addAllExtraData(final Map extraData) {
        if (extraData == null) {
            return;
        }

        if (this.extraData == null) {
            this.extraData = new HashMap<>();
        }

        this.extraData.putAll(extraData);
    }

    public final String getAction() {
        return action;
    }

    public final String getCategory() {
        return category;
    }

    public final List getClients() {
        return clients;
    }

    public final Map getExtraData() {
        return extraData;
    }

    public final String getLabel() {
        return label;
    }

    public final String getType() {
        return type;
    }

    public final boolean isPxFlow() {
        return pxFlow;
    }

    public Trackable(final Builder builder) {
        this.type = builder.getType();
        this.clients = builder.getClients();
        this.category = builder.getCategory();
        this.action = builder.getAction();
        this.label = builder.getLabel();
        // The builder's own map object is stored, so two Trackables built from one builder share
        // it, and addExtraData on either one changes both.
        this.extraData = builder.getExtraData();
        this.pxFlow = builder.isPxFlow();
    }

    /**
     * Builder for the Trackable class.
     */
    public static final class Builder {
        private String type;
        private List<String> clients;
        private String category;
        private String action;
        private String label;
        private Map<String, Object> extraData;

        private boolean pxFlow;

        public final String getAction() {
            return action;
        }

        public final String getCategory() {
            return category;
        }

        public final List getClients() {
            return clients;
        }

        public final Map getExtraData() {
            return extraData;
        }

        public final String getLabel() {
            return label;
        }

        public final String getType() {
            return type;
        }

        public final boolean isPxFlow() {
            return pxFlow;
        }

        public final void setAction(final String action) {
            this.action = action;
        }

        public final void setCategory(final String category) {
            this.category = category;
        }

        public final void setClients(final List clients) {
            this.clients = clients;
        }

        /**
         * Copies the entries into a fresh HashMap, so later changes to the caller's map do not
         * reach the builder. A null argument leaves any earlier map in place. Keys must be
         * Strings, since each key is cast to String as it is read.
         */
        public final void setExtraData(final Map extraData) {
            if (extraData != null) {
                final Set<Map.Entry<String, Object>> entrySet = extraData.entrySet();
                this.extraData = new HashMap<>();

                for (final Map.Entry<String, Object> entry : entrySet) {
                    final String entryKey = entry.getKey();
                    final Object entryValue = entry.getValue();
                    this.extraData.put(entryKey, entryValue);
                }
            }
        }

        /**
         * The builder has no other setter for label, so a Trackable built from a builder always
         * has a null label.
         */
        public final void clearLabel() {
            this.label = null;
        }

        public final void setPxFlow(final boolean pxFlow) {
            this.pxFlow = pxFlow;
        }

        public final void setType(final String type) {
            this.type = type;
        }
    }
}
