/*
 * Holds a list of twelve full Android package names in a fixed order. The list is an instance
 * field, so each instance creates its own copy when constructed.
 */
package com.quanerex.android.devices_sdk.devices.features;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RemoteControlApps {

    public final List remoteControlPackages = CollectionsKt.listOf(new String[]{"com.teamviewer.teamviewer.market.mobile", "com.teamviewer.quicksupport.market", "com.anydesk.anydeskandroid", "com.sand.airdroid", "com.samsung.android.galaxycontinuity", "com.apowersoft.mirror", "com.google.chromeremotedesktop", "com.realvnc.viewer.android", "com.microsoft.rdc.androidx", "com.koushikdutta.vysor", "it.nanosystems.supremo.host", "it.nanosystems.supremo.addon"});
}
