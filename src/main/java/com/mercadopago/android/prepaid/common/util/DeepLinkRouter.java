/*
 * Turns deep-link and push entries into PrepaidModel navigation requests and reports the start of
 * a flow. Each builder pairs a NavigationNode with the user from buildUserNode. handlePushIntent
 * encodes the model into a VIEW intent through PrepaidIntents, sends tracking events, and hands
 * the intent to PrepaidCoordinator.openDeepLink last. First-time-use view ids are written by
 * saveFtuState and read by createFtuModel under the same "ftu_" + vertical key. Each path takes
 * its context or tracker from the PrepaidCoordinator singleton, so that singleton must be set up
 * first.
 */
package com.mercadopago.android.prepaid.common.util;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;


import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.authentication.Session;
import com.quanerex.android.commons.utils.logging.Log;
import com.quanerex.android.melidata.MeliDataTracker;
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.InputCollector;
import com.mercadopago.android.prepaid.common.dto.NavigationNode;
import com.mercadopago.android.prepaid.common.dto.PrepaidModel;
import com.mercadopago.android.prepaid.common.dto.Trackable;
import com.mercadopago.android.prepaid.common.dto.TrackableFactory;
import com.mercadopago.android.prepaid.common.dto.UserNode;
import com.mercadopago.android.prepaid.tracking.PrepaidTracker;
import com.mercadopago.android.prepaid.tracking.TrackData2;
import com.mercadopago.android.px.model.IParcelablePaymentDescriptor;
import com.mercadopago.android.px.model.IPaymentDescriptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DeepLinkRouter {

    /**
     * Maps known entry URLs to their vertical category, and several URLs share one category. The
     * keys are whole URLs, so a lookup needs the exact string; an added query or trailing slash
     * finds nothing.
     */
    public static final Map urlCategories;

    static {
        Map map = androidx.media3.exoplayer.h.w(
                "mercadopago://bill-payments/antenna-recharge", "antenna",
                "mercadopago://entity/sube", "transport");
        map.put("mercadopago://entity/sube/no_money", "transport");
        map.put("mercadopago://entity/sube/terminals", "transport");
        map.put("https://www.mercadopago.com.ar/sube", "transport");
        map.put("mercadopago://transport", "transport");
        map.put("mercadopago://cellphone-recharge", "cellphone");
        map.put("https://www.mercadopago.com.ar/cellphone-recharge", "cellphone");
        map.put("https://www.mercadopago.com.br/cellphone-recharge", "cellphone");
        map.put("https://www.mercadopago.com.mx/cellphone-recharge", "cellphone");
        map.put("mercadopago://bill-payments/digital_goods", "digital_goods");
        map.put("mercadopago://digital-goods", "digital_goods");
        // The map is wrapped only after all puts, so any later write through urlCategories throws
        // UnsupportedOperationException.
        urlCategories = Collections.unmodifiableMap(map);
    }

    private DeepLinkRouter() {}

    /**
     * Builds the first-time-use request for a vertical. For "transport" it reads the saved view id
     * from key "ftu_transport" and falls back to "-1" when saveFtuState never stored one.
     */
    public static PrepaidModel createFtuModel(String vertical, String deviceInfoSource, String ftuBehaviour) {
        UserNode userNode = buildUserNode();
        String preferenceKey = "ftu_" + vertical;
        PrepaidCoordinator coordinator = PrepaidCoordinator.getInstance();
        // Mode 0 is private mode, and this is the same file PrepaidPreferences writes, so the key
        // scheme must match saveFtuState.
        SharedPreferences prefs = coordinator.context.getSharedPreferences("prepaid_preference", 0);
        String ftuViewId = prefs.getString(preferenceKey, "-1");

        // Always a map, empty when ftuBehaviour is null, so the collector never gets null extra
        // data.
        HashMap extraData = new HashMap();
        if (ftuBehaviour != null) {
            extraData.put("ftu_behaviour", ftuBehaviour);
        }

        InputCollector collector = new InputCollector("ftu", ftuViewId, null, extraData);
        ArrayList collectorList = new ArrayList();
        collectorList.add(collector);

        Map deviceParams = DeviceInfoHelper.buildDeviceParams(deviceInfoSource);

        // Only the collector list, the device params, the vertical and the literal "000" are
        // filled; every other argument is null.
        NavigationNode navigationNode = new NavigationNode(
                null, "000", null, null, collectorList, null, deviceParams, null, vertical, null);
        return new PrepaidModel(navigationNode, userNode);
    }

    /**
     * Uses the operator id when the session belongs to an operator and the account user id
     * otherwise; a null session also falls back to the account user id.
     */
    public static UserNode buildUserNode() {
        Session session = AuthenticationFacade.getSession();
        Set scopes = AuthenticationFacade.getScopes();

        String userId;
        if (session != null && session.isOperator()) {
            userId = session.getOperatorId();
        } else {
            userId = AuthenticationFacade.getUserId();
        }

        String siteId = AuthenticationFacade.getSiteId();
        // Copies the scopes into a new list, but passes null rather than an empty list when there
        // are none.
        ArrayList scopesList = scopes == null ? null : new ArrayList(scopes);

        return new UserNode(userId, siteId, scopesList);
    }

    /**
     * Reads entry parameters from the intent URI in one of two ways. With source=1, the single
     * data parameter is decoded by PrepaidDataCodec into a map. Otherwise each query parameter
     * with a non-empty value is copied as a string, so ?source=2&x=5&y= gives {source=2, x=5}.
     * Returns null when there is no URI, no data parameter or no non-empty value, so callers must
     * check for null.
     */
    public static Map parseIntentParams(Intent intent) {
        Uri data = intent.getData();
        String sourceParam = data == null ? null : data.getQueryParameter("source");

        Map params = null;

        if (!StringUtils2.isNullOrEmpty(sourceParam) && "1".equalsIgnoreCase(sourceParam)) {
            Uri data2 = intent.getData();
            String dataParam = data2 == null ? null : data2.getQueryParameter("data");

            if (dataParam != null) {
                params = (Map) PrepaidDataCodec.deserialize(HashMap.class, dataParam);
            }
        } else {
            Uri data2 = intent.getData();
            if (data2 == null) return null;

            // The names come from a set and getQueryParameter returns the first value, so a
            // repeated name keeps only its first occurrence.
            for (String paramName : data2.getQueryParameterNames()) {
                String value = data2.getQueryParameter(paramName);
                if (!StringUtils2.isNullOrEmpty(value)) {
                    if (params == null) {
                        params = new HashMap();
                    }
                    params.put(paramName, value);
                }
            }
        }

        return params;
    }

    /**
     * Builds a request for the push-notifications endpoint from the intent's parameters and
     * payment extras, records tracking, and opens the request last.
     */
    public static void handlePushIntent(Intent intent) {
        Map intentParams = parseIntentParams(intent);

        Uri data = intent.getData();
        Map trackingMap;
        if (data == null) {
            trackingMap = new HashMap();
        } else {
            // Keeps only the five tracking keys, and only when their values are non-empty; the
            // tool and word pairs are read at the end.
            HashMap trackingParams = new HashMap();

            for (String paramName : data.getQueryParameterNames()) {
                String value = data.getQueryParameter(paramName);

                if (!StringUtils2.isNullOrEmpty(value)) {
                    if ("word".equals(paramName)
                            || "matt_word".equals(paramName)
                            || "tool".equals(paramName)
                            || "matt_tool".equals(paramName)
                            || "deep_link_uri_full".equals(paramName)) {
                        trackingParams.put(paramName, value);
                    }
                }
            }

            trackingMap = trackingParams;
        }

        // Payment details come from the "extra_payment" entry of the "extra_bundle" bundle.
        // intentParams is created if parsing returned null, and only the first payment id is
        // added.
        if (intent.getBundleExtra("extra_bundle") != null) {
            IPaymentDescriptor paymentDescriptor =
                    (IParcelablePaymentDescriptor) intent.getBundleExtra("extra_bundle").getSerializable("extra_payment");

            if (paymentDescriptor != null) {
                if (intentParams == null) {
                    intentParams = new HashMap();
                }
                if (paymentDescriptor.getPaymentIds() != null) {
                    intentParams.put("px_payment_id", paymentDescriptor.getPaymentIds().get(0));
                }
                intentParams.put("px_payment_method_id", paymentDescriptor.getPaymentMethodId());
                intentParams.put("px_payment_type_id", paymentDescriptor.getPaymentTypeId());
            }
        }

        Uri pushData = intent.getData();
        String pushSource = pushData == null ? null : pushData.getQueryParameter("source");

        // intentParams can still be null here when the URI had no usable values and no payment was
        // attached.
        InputCollector pushCollector = new InputCollector("000", "PUSH", "action", intentParams);
        ArrayList collectorList = new ArrayList();
        collectorList.add(pushCollector);

        Map deviceParams = DeviceInfoHelper.buildDeviceParams(pushSource);
        NavigationNode navigationNode = new NavigationNode(
                "https://api.mercadopago.com/single-player/wrapper/prepaid/push-notifications/v1",
                collectorList, deviceParams);

        UserNode userNode = buildUserNode();
        PrepaidModel prepaidModel = new PrepaidModel(navigationNode, userNode);

        PrepaidCoordinator coordinator = PrepaidCoordinator.getInstance();
        // The intent is built now but opened only at the end, after both tracking events.
        Intent prepaidIntent = PrepaidIntents.buildPrepaidIntent(prepaidModel, coordinator.context);

        PrepaidCoordinator trackerCoordinator = PrepaidCoordinator.getInstance();
        PrepaidTracker tracker = trackerCoordinator.trackingManager;
        // getClass only dereferences tracker, so a missing tracking manager throws
        // NullPointerException here, before the static session id is reset to "unknown".
        tracker.getClass();
        PrepaidTracker.sessionId = "unknown";

        Uri pushData2 = intent.getData();
        String pushSource2 = pushData2 == null ? null : pushData2.getQueryParameter("source");

        HashMap trackingDataMap = new HashMap();
        String flowName = null;

        // The flow name is vertical_key, with provider_key appended through
        // StringUtils2.ensureLeadingSlash when present. A provider key without a vertical key is
        // ignored, and then no flow entry is sent.
        if (intentParams != null) {
            String verticalKey = (String) intentParams.get("vertical_key");
            String providerKey = (String) intentParams.get("provider_key");

            if (!StringUtils2.isNullOrEmpty(verticalKey)) {
                flowName = verticalKey;
                if (!StringUtils2.isNullOrEmpty(providerKey)) {
                    StringBuilder flowBuilder = new StringBuilder(verticalKey);
                    flowBuilder.append(StringUtils2.ensureLeadingSlash(providerKey));
                    flowName = flowBuilder.toString();
                }
            }
        }

        if (!StringUtils2.isNullOrEmpty(flowName)) {
            trackingDataMap.put("flow", flowName);
        }

        String sourceName = TrackingUtils.resolveSourceName(pushSource2);
        trackingDataMap.put("method", sourceName);
        // extra_info uses device params built with a null source, separate from those in the
        // navigation node, which used the push source.
        trackingDataMap.put("extra_info", DeviceInfoHelper.buildDeviceParams(null));

        PrepaidCoordinator trackerCoordinator2 = PrepaidCoordinator.getInstance();
        PrepaidTracker tracker2 = trackerCoordinator2.trackingManager;
        Trackable trackable = TrackableFactory.createEventWithData(
                "single_player/prepaid", "start_flow", trackingDataMap);
        tracker2.getClass();
        PrepaidTracker.track(trackable);

        // tool wins over matt_tool and word wins over matt_word. The chosen tool must parse as an
        // int: tool=12&word=promo builds TrackData2(12, "promo", null) when deep_link_uri_full is
        // absent, while tool=abc is caught, which skips the inbound event but not the navigation.
        String wordValue = (String) trackingMap.get("tool") == null
                ? (String) trackingMap.get("matt_tool")
                : (String) trackingMap.get("tool");

        if (wordValue != null) {
            String wordValue2 = (String) trackingMap.get("word") == null
                    ? (String) trackingMap.get("matt_word")
                    : (String) trackingMap.get("word");
            String durationValue = (String) trackingMap.get("deep_link_uri_full");
            TrackData2 pushTrackData = null;
            try {
                int value = Integer.parseInt(wordValue);
                pushTrackData = new TrackData2(value, wordValue2, durationValue);
            } catch (NumberFormatException e) {
                Log.c(e);
            }

            if (pushTrackData != null) {
                // Sends the word, tool and go fields of the parsed track data under the inbound
                // traffic path.
                MeliDataTracker.d("/traffic/inbound/matt")
                        .withData("word", pushTrackData.word)
                        .withData("tool", pushTrackData.tool)
                        .withData("go", pushTrackData.go)
                        .send();
            }
        }

        PrepaidCoordinator.getInstance().openDeepLink(prepaidIntent);
    }

    /**
     * Stores the current view id as the first-time-use marker that createFtuModel reads back, but
     * only when the model's current step is the FTU step. The key always has the "ftu_" prefix, so
     * it is never empty and a null vertical gives "ftu_null"; an empty view id stores nothing.
     */
    public static void saveFtuState(PrepaidModel model) {
        if (model == null) return;
        if (!model.isCurrentStepFtu()) return;

        String vertical = model.getVertical();
        String viewId = model.getViewId();
        String preferenceKey = "ftu_" + vertical;

        if (!StringUtils2.isNullOrEmpty(preferenceKey) && !StringUtils2.isNullOrEmpty(viewId)) {
            PrepaidCoordinator coordinator = PrepaidCoordinator.getInstance();
            PrepaidPreferences.saveValue(coordinator.context, preferenceKey, viewId);
        }
    }

    /**
     * Reports start_flow with the same category, action, method and extra_info keys as
     * handlePushIntent, and sends the inbound-traffic event only when trackData is non-null.
     */
    public static void trackFlowStart(String flowName, String source, TrackData2 trackData) {
        HashMap dataMap = com.welrotec.mfs.mwsdk.cdcvm.d.r("flow", flowName);
        String sourceName = TrackingUtils.resolveSourceName(source);
        dataMap.put("method", sourceName);
        dataMap.put("extra_info", DeviceInfoHelper.buildDeviceParams(null));

        PrepaidCoordinator coordinator = PrepaidCoordinator.getInstance();
        PrepaidTracker tracker = coordinator.trackingManager;
        Trackable trackable = TrackableFactory.createEventWithData(
                "single_player/prepaid", "start_flow", dataMap);

        tracker.getClass();
        PrepaidTracker.track(trackable);

        if (trackData != null) {
            MeliDataTracker.d("/traffic/inbound/matt")
                    .withData("word", trackData.word)
                    .withData("tool", trackData.tool)
                    .withData("go", trackData.go)
                    .send();
        }
    }
}
