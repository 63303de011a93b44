/*
 * Reports startup friction events for part of the signed-in users. It reads the user id, goes on
 * only when the id ends in '0' or '1', adds the current process id to the caller's extra context,
 * and sends a /friction app track with fixed style and attribution fields.
 */
package com.quanerex.android.flow_orchestrator.startup_commons;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class StartupFrictionTracker {
    public static final StartupFrictionTracker INSTANCE = new StartupFrictionTracker();

    private StartupFrictionTracker() {
    }

    public static void trackFriction(String path, String id, String message, Map extraContext) {
        String userId = AuthenticationInstance.INSTANCE.getUserId();
        // With no signed-in user id, nothing is sent.
        if (userId == null) {
            return;
        }
        // Only users whose id character is '0' or '1' are tracked.
        Character character = StringsKt.lastOrNull(userId);
        // lastOrNull yields null for an empty id, which also skips tracking; for example, id 12341
        // is tracked and 12342 is not.
        if (!(character != null && SetsKt.setOf((Object[]) new Character[]{'0', '1'}).contains(character))) {
            return;
        }
        // plus builds a new map, so the caller's extraContext is not modified; if it already holds
        // a pid key, the current process id wins.
        Map extraInfo = MapsKt.plus(extraContext, MapsKt.mapOf(TuplesKt.to("pid", Integer.valueOf(android.os.Process.myPid()))));
        TrackBuilder builder = MeliDataTracker.trackApp("/friction").withData("path", path).withData("style", "startup_coordination").withData("id", id).withData("attributable_to", "mercadopago").withData("extra_info", extraInfo);
        // The message field is added only when one is given, so a null message is left out of the
        // track entirely.
        if (message != null) {
            builder.withData("message", message);
        }
        builder.send();
    }
}
