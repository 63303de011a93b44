/*
 * Builds and sends analytics events for notifications. createParams and addMelidataParams turn the
 * event type, the action type and the fields under a "melidata" key of the origin JSON into a
 * parameter map. sendEvent then merges in the tracking bundle, takes the track path from "type"
 * and picks which experiments to attach. For "open" events it also pulls utm query parameters from
 * the deeplink, then sends everything through a track builder. The bundle merge must run before
 * buildPath so that a bundle "type" counts toward the path.
 */
package com.quanerex.android.notifications.commons.tracks

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.JsonObject
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import java.io.Serializable
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

object NotificationsTracker {

    /**
     * sendEvent compares the event type against these two values to decide whether experiments are
     * attached.
     */
    private val eventClickShowed = "shown"
    private val eventClickDiscarded = "discarded"
    /**
     * Matched case-sensitively against the raw deeplink, but against the lowercased name of each
     * query parameter.
     */
    private val utmPrefix = "utm_"

    @JvmStatic
    fun createParams(eventType: String?, actionType: String?, gcmOrigenBundle: String?): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()
        NotificationsTracker.addMelidataParams(gcmOrigenBundle, params)
        params["event_type"] = eventType
        if (!TextUtils.isEmpty(actionType)) {
            params["action_type"] = actionType
        }
        params["context"] = "notification"
        return params
    }

    @JvmStatic
    fun addMelidataParams(gcmOrigen: String?, params: HashMap<String, Any?>) {
        // A null or empty origin leaves params unchanged.
        if (TextUtils.isEmpty(gcmOrigen)) return
        try {
            val jsonObject = JSONObject(gcmOrigen)
            // The key match ignores case, and each field of the matched object becomes a top-level
            // param, e.g. {"melidata":{"type":"promo"}} gives params["type"] = "promo".
            for (key in jsonObject.keys()) {
                // getting the object with "melidata" key
                if (!key.equals("melidata", true)) continue

                val melidataJsonObject = jsonObject.getJSONObject(key)
                for (projectJsonObject in melidataJsonObject.keys()) {
                    params[projectJsonObject] = melidataJsonObject.get(projectJsonObject)
                }
            }
        } catch (e: JSONException) {
            // Malformed JSON, or a melidata value that is not an object, is reported, and params
            // keeps whatever was copied before the failure.
            AppMonitoring.errorTracking.addCustomError(e)
        }
    }

    @JvmStatic
    fun buildPath(params: HashMap<String, Any?>): String {
        // This consumes the "type" entry: type "promo" yields "/notification/promo" and is
        // removed, so it is not also sent as data.
        val typeValue = params["type"] as String?
        return if (!TextUtils.isEmpty(typeValue)) {
            params.remove("type")
            "/notification/$typeValue"
        } else {
            "/notification"
        }
    }

    @JvmStatic
    fun sendEvent(eventType: String, actionType: String?, gcmOrigenBundle: String?,
                  trackingBundle: Bundle?, deeplink: String?) {
        val params = createParams(eventType, actionType, gcmOrigenBundle)
        addMelidataParams(gcmOrigenBundle, params)

        val utmData = getUtmParams(deeplink, eventType)

        if (params.keys.size > 0) {
            if (trackingBundle != null) {
                // An empty "source" is removed from the caller's bundle, so it does not overwrite
                // a source taken from melidata.
                if (trackingBundle.containsKey("source") && TextUtils.isEmpty(trackingBundle.getString("source"))) {
                    trackingBundle.remove("source")
                }

                // Copy the non-null bundle values into the tracking params
                for (key in trackingBundle.keySet()) {
                    if (trackingBundle.get(key) != null) {
                        // Bundle values override same-named melidata params and are stored as
                        // their toString text.
                        params[key] = trackingBundle[key].toString()
                    }
                }
            }

            var path = buildPath(params)
            var trackExperiment = false
            val canTrackExperiment = params.containsKey("experiments")
            // A null bundle or any other discard_reason counts as outside the control group.
            val isControlGroup = trackingBundle?.getString("discard_reason", "") == "control_notification"

            if (canTrackExperiment) {
                // A "shown" event tracks experiments only outside the control group, and a
                // "discarded" event only inside it: "discarded" with discard_reason
                // "control_notification" tracks them, while "shown" with it does not.
                trackExperiment = eventType == eventClickShowed && !isControlGroup ||
                        eventType == eventClickDiscarded && isControlGroup
            }

            val experimentsJson = params["experiments"].toString()
            val melidataExperiments = mutableListOf<MelidataNotificationExperiment>()

            if (trackExperiment) {
                if (!TextUtils.isEmpty(experimentsJson)) {
                    // The experiments string is read as a JSON object mapping experiment name to
                    // variation; entries with an empty name are skipped.
                    val experimentJson = GsonParser.getInstance().fromJsonString(
                            experimentsJson, JsonObject::class.java) as JsonObject
                    experimentJson.entrySet().forEach { element ->
                        val experiment = MelidataNotificationExperiment(variation = element.value.asString,
                                name = element.key)
                        if (experiment.isValid()) {
                            melidataExperiments.add(experiment)
                        }
                    }
                }
            }

            if (params["experiments"].toString().length > 0) {
                // Experiments are reported through addExperiment, not as plain data.
                params.remove("experiments")
            }

            // "open" and "action_open" events go through MeliDataTracker.trackEvent; every other
            // type builds an EVENT TrackBuilder directly.
            val builder = if (params["event_type"] == "open" || params["event_type"] == "action_open") {
                MeliDataTracker.trackEvent(path)
            } else {
                TrackBuilder(TrackType.EVENT, path, false)
            }

            // This map can only be non-empty for "open" events.
            if (utmData.isNotEmpty()) {
                builder.withUtmData(utmData)
            }

            builder.withData(params)

            for (experiment in melidataExperiments) {
                val name = experiment.name
                if (name != null) {
                    builder.addExperiment(name, experiment.variation)
                }
            }

            builder.send()
        }
    }

    /**
     * Returns an empty map unless the event is "open" and the deeplink contains "utm_". Names are
     * kept in their original case, e.g. "?utm_source=push&UTM_medium=x&id=3" gives
     * {utm_source=push, UTM_medium=x}.
     */
    private fun getUtmParams(deeplink: String?, eventType: String):MutableMap<String, String> {
        val utmData = mutableMapOf<String, String>()
        if (!deeplink.isNullOrEmpty() && deeplink.contains(utmPrefix) && eventType == "open") {
            val uri = Uri.parse(deeplink)
            uri.queryParameterNames.forEach { parameter ->
                // only query parameters that contain utm_ are considered utm data
                if (parameter.lowercase(Locale.ROOT).contains(utmPrefix)) {
                    uri.getQueryParameter(parameter)?.let { param ->
                        utmData[parameter] = param
                    }
                }
            }
        }
        return utmData
    }

    class MelidataNotificationExperiment(val name: String?, val variation: String?) : Serializable {
        /**
         * A blank name makes the experiment invalid; a null variation is still accepted.
         */
        fun isValid(): Boolean = !TextUtils.isEmpty(name)
    }
}
