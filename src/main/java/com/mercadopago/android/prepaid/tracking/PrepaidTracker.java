/*
 * Sends a Trackable to analytics after adding shared context. Process-wide session and journey ids
 * start as the placeholder unknown and are replaced by random UUIDs on first need, then reused;
 * HeadersInterceptor sends the same session id. For prepaid or paygo categories, the coordinator's
 * model supplies a flow value and the tracking node's extra data. Each client entry then decides
 * whether a MeliData view or event is built from the category and action path.
 */
package com.mercadopago.android.prepaid.tracking;

import com.quanerex.android.analytics.GATracker;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.PrepaidModel;
import com.mercadopago.android.prepaid.common.dto.Trackable;
import com.mercadopago.android.prepaid.common.dto.TrackingNode;
import com.mercadopago.android.prepaid.common.util.CollectionUtils;
import com.mercadopago.android.prepaid.common.util.StringUtils2;
import com.mercadopago.android.prepaid.common.util.TrackingUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class PrepaidTracker {

    public static String sessionId = "unknown";
    public static String journeyId = "unknown";

    /**
     * A null journeyId is left null here, because the comparison runs on the literal;
     * ensureSessionId replaces null as well.
     */
    public static void ensureJourneyId() {
        if ("unknown".equalsIgnoreCase(journeyId)) {
            journeyId = UUID.randomUUID().toString();
        }
    }

    public static void ensureSessionId() {
        if (sessionId == null || sessionId.equalsIgnoreCase("unknown")) {
            sessionId = UUID.randomUUID().toString();
        }
    }

    public static void track(final Trackable trackable) {
        // When the trackable names no clients, nothing is tracked and no ids are created.
        if (CollectionUtils.isNullOrEmpty(trackable.getClients())) {
            return;
        }


        ensureSessionId();
        ensureJourneyId();
        // Both ids are added before any client is handled, with the value passed first and the key
        // second.
        trackable.addExtraData(sessionId, "session_id");
        trackable.addExtraData(journeyId, "journey_id");
        final List mdGaSources = TrackingUtils.mdGaSources;
        // Only categories beginning with single_player/prepaid or single_player/paygo get flow and
        // tracking-node data.
        if (!StringUtils2.isNullOrEmpty(trackable.getCategory()) && (trackable.getCategory().startsWith("single_player/prepaid") || trackable.getCategory().startsWith("single_player/paygo"))) {
            final PrepaidModel model = PrepaidCoordinator.getInstance().getModel();
            final Map extraData = trackable.getExtraData();
            // An existing flow value is never overwritten. Otherwise the flow is the vertical
            // followed by the provider key passed through ensureLeadingSlash, and it becomes
            // no_flow when there is no model or the result is empty.
            if (extraData == null || (extraData.get("flow") == null)) {
                if (model == null) {
                    trackable.addExtraData("no_flow", "flow");
                } else {
                    final String vertical = model.getVertical();
                    final String key = model.getProviderKey();
                    final String flow = StringUtils2.nullToEmpty(vertical) + StringUtils2.ensureLeadingSlash(key);
                    trackable.addExtraData(StringUtils2.isNullOrEmpty(flow) ? "no_flow" : flow, "flow");
                }
            }

            // Tracking-node extra data is merged when a model exists, except for the start_flow
            // action in the single_player/prepaid category.
            if (model != null && (!"single_player/prepaid".equalsIgnoreCase(trackable.getCategory()) || !"start_flow".equalsIgnoreCase(trackable.getAction()))) {
                final TrackingNode trackingNode = model.getTrackingNode();
                if (trackingNode != null && trackingNode.getExtraData() != null) {
                    trackable.addAllExtraData(trackingNode.getExtraData());
                }
            }
        }

        for (final String client : (List<String>) trackable.getClients()) {
            if ("".equalsIgnoreCase(client)) {
                // An item rejected by shouldTrack is skipped for this client only.
                if (!TrackingUtils.shouldTrack(trackable)) {
                    continue;
                }

                String path = null;
                // The path joins the category and the action, each passed through
                // ensureLeadingSlash, and is lowercased with the default locale; it stays null
                // when both are empty.
                if (!StringUtils2.isNullOrEmpty(trackable.getCategory()) || !StringUtils2.isNullOrEmpty(trackable.getAction())) {
                    path = (StringUtils2.ensureLeadingSlash(trackable.getCategory()) + StringUtils2.ensureLeadingSlash(trackable.getAction())).toLowerCase(Locale.getDefault());
                }

                if (!StringUtils2.isNullOrEmpty(path)) {
                    final String type = trackable.getType();
                    final TrackBuilder builder;
                    // Only view and event types, in any letter case, are sent; any other type
                    // skips this client.
                    if ("view".equalsIgnoreCase(type)) {
                        builder = MeliDataTracker.f(path);
                    } else if ("event".equalsIgnoreCase(type)) {
                        builder = MeliDataTracker.d(path);
                    } else {
                        continue;
                    }

                    // Extra data is attached only when it is non-null and non-empty.
                    if (null != trackable.getExtraData() && !trackable.getExtraData().isEmpty()) {
                        builder.withData(trackable.getExtraData());
                    }

                    builder.send();
                }
                continue;
            }

            if ("".equalsIgnoreCase(client) && TrackingUtils.shouldTrack(trackable)) {
                final String type = trackable.getType();

                if (!type.equals("view")) {
                    if (!type.equals("event")) {
                        continue;
                    }

                    // Category, action and label are uppercased; a missing category or action
                    // becomes empty, while an empty label stays null.
                    final String category = trackable.getCategory() == null ? "" : trackable.getCategory().toUpperCase(Locale.getDefault());
                    String action = "";
                    if (trackable.getAction() != null) {
                        action = trackable.getAction().toUpperCase(Locale.getDefault());
                    }

                    String label = null;
                    if (!StringUtils2.isNullOrEmpty(trackable.getLabel())) {
                        label = trackable.getLabel().toUpperCase(Locale.getDefault());
                    }

                    // Only keys known to TrackingDataMapper become dimensions, and the resulting
                    // map may be null.
                    final HashMap dimensions = TrackingDataMapper.toDimensionMap(trackable.getExtraData());
                    GATracker.e(AuthenticationFacade.getSiteId(), action, category, label, dimensions, AuthenticationFacade.getUserId(), PrepaidCoordinator.getInstance().getContext());
                    continue;
                }

                // The screen id joins category and action, ends with a slash and is uppercased.
                final String screenId = (StringUtils2.ensureLeadingSlash(trackable.getCategory()) + StringUtils2.ensureLeadingSlash(trackable.getAction()) + "/").toUpperCase(Locale.getDefault());
                if (!StringUtils2.isNullOrEmpty(screenId)) {
                    final HashMap dimensions = TrackingDataMapper.toDimensionMap(trackable.getExtraData());
                    GATracker.f(AuthenticationFacade.getSiteId(), screenId, dimensions, AuthenticationFacade.getUserId(), null, PrepaidCoordinator.getInstance().getContext());
                }
            }
        }
    }
}
