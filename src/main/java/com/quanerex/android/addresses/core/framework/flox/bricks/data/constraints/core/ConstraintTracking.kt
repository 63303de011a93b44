/*
 * Sends analytics for a constraint result, but only when the requested type is one of the
 * configured types. track first rebuilds each FloxMelidataTrack: the error message goes into its
 * event data as the label, and the serialized checked value goes in as the value. Other tracks
 * pass through unchanged. It then sends only tracks whose provider is melidata, layering track
 * event data over the flow's tracking extras and attaching experiments before sending. A Gson
 * instance is built lazily on first use and cached on the object.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core

import com.google.android.gms.internal.mlkit_vision_common.M3
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.addresses.core.framework.flox.core.getTracking
import com.quanerex.android.addresses.core.framework.flox.core.getTrackingExtras
import com.quanerex.android.addresses.core.framework.flox.tracking.FloxTrackingHelper
import com.quanerex.android.addresses.core.framework.flox.tracking.TrackingDataMapper
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.tracking.FloxMelidataTrack
import com.quanerex.android.flox.engine.tracking.FloxMelidataTrackData
import com.quanerex.android.flox.engine.tracking.FloxTrack
import com.quanerex.android.melidata.MeliDataExperiments
import com.quanerex.android.melidata.MeliDataTracker
import java.io.Serializable

@Model
data class ConstraintTracking(
    val types: List<Type>,
    val tracks: List<FloxTrack<*>>
) : Serializable {

    /**
     * Transient keeps the cached Gson out of Java serialization, so after deserialization it is
     * null and gets rebuilt; it is also outside the data-class equality.
     */
    @Transient
    private var _gson: Gson? = null

    fun track(
        flox: Flox,
        type: Type,
        errorMessage: String?,
        value: Any?
    ) {
        // Nothing is tracked when the requested type is absent from types.
        let {
            if (it.types.contains(type)) {
                it
            } else {
                null
            }
        }?.run {
            tracks
                .map {
                    if (it is FloxMelidataTrack) {
                        val data = it.data as FloxMelidataTrackData

                        // The right side of a map plus wins, so an existing "label" entry is
                        // replaced: {label: "x"} with message "Required" gives {label:
                        // "Required"}. A null message becomes an empty string.
                        val customData = (data.eventData ?: mapOf()) +
                            (MELIDATA_LABEL_KEY to (errorMessage ?: ""))

                        // Strings are used as they are, other objects become JSON with snake_case
                        // field names (a zipCode field becomes "zip_code"), and null becomes an
                        // empty string.
                        val serializedValue = if (value != null) {
                            if (value is String) {
                                value
                            } else {
                                val gson = this@ConstraintTracking._gson
                                    ?: GsonBuilder()
                                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                                        .create()
                                        .apply { this@ConstraintTracking._gson = this }

                                gson.toJson(value)
                            }
                        } else {
                            null
                        }.orEmpty()

                        // Type, path, experiments and localDataParams are copied; "value" is added
                        // last, so it replaces any existing entry with that key.
                        FloxMelidataTrack(
                            FloxMelidataTrackData(
                                data.type,
                                data.path,
                                data.experiments,
                                customData +
                                    (MELIDATA_VALUE_KEY to serializedValue),
                                data.localDataParams
                            )
                        )
                    } else {
                        it
                    }
                }
                .forEach { track ->
                    if (track.provider == "melidata") {
                        val data = track.data as? FloxMelidataTrackData

                        // Only "view" and "event" produce a builder; a missing data or any other
                        // type yields null, so the track is skipped before data!! is reached.
                        fun getBuilder(type: String?) = when (type) {
                            "view" -> MeliDataTracker.f(data!!.path)
                            "event" -> MeliDataTracker.d(data!!.path)
                            else -> null
                        }

                        getBuilder(data?.type)
                            ?.let { builder ->
                                val eventData = data!!.eventData?.let { M3.c(it) } ?: mapOf<String, Any?>()

                                // Track-specific data overrides the flow's tracking extras
                                val data2 = (flox.getTrackingExtras(data.type) ?: mapOf()) + eventData

                                val mapped = TrackingDataMapper.mapData(data2)

                                // The track-level experiment is attached first, then the flow's
                                // experiment name if set, and only then is the event sent.
                                builder.withData(mapped).also { builder ->

                                    data.experiments
                                        ?.also {
                                            builder.addExperiment(it.name, it.variantId)
                                        }

                                    flox.tracking
                                        ?.experimentName
                                        ?.also { experimentName ->
                                            MeliDataExperiments.b.a()
                                                .a(builder, experimentName)
                                        }
                                }.send()

                                Log.a(FloxTrackingHelper)
                            }
                    }
                }
        }
    }

    /**
     * Compared against types to decide whether a call to track sends anything.
     */
    enum class Type {
        IMMEDIATE,
        TRIGGERED
    }

    companion object {
        /**
         * Keys merged into each rebuilt track's event data.
         */
        private const val MELIDATA_LABEL_KEY = "label"
        private const val MELIDATA_VALUE_KEY = "value"
    }
}
