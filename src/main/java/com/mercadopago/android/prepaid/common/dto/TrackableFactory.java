/*
 * Builds Trackable objects for tracking nodes, error screens and plain views or events, each
 * through a Trackable.Builder. createBuilder is the shared path for node-based events and views:
 * it copies the node's clients, drops the ga client for px-flow events, and fills in category,
 * type, extra data and the px flag. createEvent and createViewFromNode call it with pxFlow false.
 * The other factories set clients from TrackingUtils lists and set the category directly.
 */
package com.mercadopago.android.prepaid.common.dto;

import com.mercadopago.android.prepaid.common.util.CollectionUtils;
import com.mercadopago.android.prepaid.common.util.TrackingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A factory class to avoid directly construct a Trackable.
 */
public final class TrackableFactory {

    private TrackableFactory() {
    }

    public static Trackable.Builder createBuilder(final TrackingNode trackingNode, final String type, final Map extraData, final String secondaryCategory, final boolean pxFlow) {
        // A new list, so removing ga below never changes the node's own client list; a null node
        // or an empty client list leaves this list empty.
        final List<String> clients = new ArrayList<>();
        if (trackingNode != null && !CollectionUtils.isNullOrEmpty(trackingNode.getClients())) {
            clients.addAll(trackingNode.getClients());
        }

        // Type is matched ignoring case, so "EVENT" counts. Only the first "ga" entry is removed,
        // by index, e.g. [ga, md] becomes [md].
        if ("event".equalsIgnoreCase(type) && pxFlow) {
            final int googleAnalyticsClientPosition = clients.indexOf("ga");
            if (googleAnalyticsClientPosition != -1) {
                // Removes the ga client if present
                clients.remove(googleAnalyticsClientPosition);
            }
        }

        final Trackable.Builder builder = new Trackable.Builder();
        builder.setClients(clients);
        builder.setCategory(secondaryCategory);
        builder.setType(type);
        builder.clearLabel();
        builder.setExtraData(extraData);
        builder.setPxFlow(pxFlow);

        return builder;
    }

    public static Trackable createErrorEvent(final String errorCode, final String action) {

        final Trackable.Builder trackableBuilder = new Trackable.Builder();
        trackableBuilder.setClients(TrackingUtils.mdGaSources);
        // Gives e.g. "single_player/prepaid/error/timeout" for code "timeout"; a null code makes
        // concat throw a NullPointerException.
        trackableBuilder.setCategory("single_player/prepaid/error/".concat(errorCode));
        trackableBuilder.setAction(action);
        trackableBuilder.setType("event");

        return new Trackable(trackableBuilder);
    }

    public static Trackable createErrorView(final String errorCode) {

        final Trackable.Builder trackableBuilder = new Trackable.Builder();
        trackableBuilder.setClients(TrackingUtils.mdGaSources);
        trackableBuilder.setCategory("single_player/prepaid/error/".concat(errorCode));
        trackableBuilder.setType("view");

        return new Trackable(trackableBuilder);
    }

    public static Trackable createEvent(final TrackingNode trackingNode, final String action, final Map extraData) {
        final String category = trackingNode == null ? null : trackingNode.getCategory();
        final Trackable.Builder builder = createBuilder(trackingNode, "event", extraData, category, false);
        // An explicit action wins over the node's action; when both are absent the action stays
        // null.
        if (action != null) {
            builder.setAction(action);
        } else if (trackingNode != null) { // reaching this point => action == null.
            builder.setAction(trackingNode.getAction());
        }

        return new Trackable(builder);
    }
    public static Trackable createEventWithData(final String category, final String action, final HashMap extraData) {

        final Trackable.Builder trackableBuilder = new Trackable.Builder();
        // The error factories use mdGaSources, while event-with-data and plain view trackables use
        // mdGaChannels.
        trackableBuilder.setClients(TrackingUtils.mdGaChannels);
        trackableBuilder.setCategory(category);
        trackableBuilder.setAction(action);
        trackableBuilder.setType("event");
        trackableBuilder.setExtraData(extraData);

        return new Trackable(trackableBuilder);
    }
    /**
     * @param category The category (secondary path) of the view
     * @return The newly created trackable object.
     */
    public static Trackable createView(final String category) {

        final Trackable.Builder trackableBuilder = new Trackable.Builder();
        trackableBuilder.setClients(TrackingUtils.mdGaChannels);
        trackableBuilder.setCategory(category);
        trackableBuilder.setType("view");

        return new Trackable(trackableBuilder);

    }

    public static Trackable createViewFromNode(final TrackingNode trackingNode, final HashMap extraData) {
        final String category = trackingNode == null ? null : trackingNode.getCategory();
        // The view type never meets the ga-removal rule in createBuilder, and the node's category
        // becomes the Trackable's category.
        final Trackable.Builder builder = createBuilder(trackingNode, "view", extraData, category, false);

        return new Trackable(builder);
    }
}
