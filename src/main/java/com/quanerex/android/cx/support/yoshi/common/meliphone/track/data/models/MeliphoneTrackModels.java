/*
 * Holds fixed tracking values in static fields built when the class loads. Both collections come
 * from Kotlin's read-only factories and hold only String entries.
 */
package com.quanerex.android.cx.support.yoshi.common.meliphone.track.data.models;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class MeliphoneTrackModels {
    public static final MeliphoneTrackModels INSTANCE = new MeliphoneTrackModels();
    /**
     * One entry, context_id mapped to not_apply.
     */
    public static final Map DEFAULT_CONTEXT = MapsKt.mapOf(TuplesKt.to("context_id", "not_apply"));
    /**
     * Three names, in the order listed here.
     */
    public static final List trackedPermissions = CollectionsKt.listOf(new String[]{"MICROPHONE_PERMISSIONS", "NOTIFICATIONS_PERMISSIONS", "register_identity"});

    private MeliphoneTrackModels() {
    }
}
