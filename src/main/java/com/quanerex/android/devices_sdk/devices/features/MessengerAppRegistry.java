/*
 * Maps seven short app keys to Android package names. The map is an instance field, so each
 * instance builds its own copy.
 */
package com.quanerex.android.devices_sdk.devices.features;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class MessengerAppRegistry {

    public final Map packagesByName = MapsKt.mapOf(TuplesKt.to("telegram_x", "org.thunderdog.challegram"), TuplesKt.to("telegram", "org.telegram.messenger"), TuplesKt.to("threema", "ch.threema.app"), TuplesKt.to("textme", "com.textmeinc.textme"), TuplesKt.to("signal", "org.thoughtcrime.securesms"), TuplesKt.to("briar", "org.briarproject.briar.android"), TuplesKt.to("kik", "kik.android"));
}
