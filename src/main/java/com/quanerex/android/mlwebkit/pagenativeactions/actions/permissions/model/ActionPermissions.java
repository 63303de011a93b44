/*
 * Ties each permission keyword to the Permission objects behind it and offers a lookup from
 * keyword to constant. Each constant holds a list of one to three Permission objects and its
 * keyword. The static block fills mappedNames once, so callers can find a constant by keyword;
 * Map.get returns null for an unknown keyword.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.permissions.model;

import com.quanerex.android.mobile_permissions.permissions.Permission;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public enum ActionPermissions {
    CAMERA(CollectionsKt.listOf(Permission.Camera.INSTANCE), "camera"),
    CONTACTS(CollectionsKt.listOf(Permission.ReadContacts.INSTANCE), "contacts"),
    LOCATION(CollectionsKt.listOf(new Permission[]{Permission.AccessCoarseLocation.INSTANCE, Permission.AccessFineLocation.INSTANCE}), "geolocation"),
    WRITE_EXTERNAL_STORAGE(CollectionsKt.listOf(Permission.WriteExternalStorage.INSTANCE), "writeExternalStorage"),
    GALLERY(CollectionsKt.listOf(new Permission[]{Permission.ReadMediaVideo.INSTANCE, Permission.ReadMediaAudio.INSTANCE}), "gallery"),
    READ_MEDIA_AUDIO(CollectionsKt.listOf(Permission.ReadMediaAudio.INSTANCE), "readMediaAudio"),
    NOTIFICATIONS(CollectionsKt.listOf(Permission.PostNotifications.INSTANCE), "notifications"),
    BLUETOOTH(CollectionsKt.listOf(new Permission[]{Permission.BluetoothScan.INSTANCE, Permission.BluetoothConnect.INSTANCE, Permission.BluetoothAdvertise.INSTANCE}), "bluetooth"),
    READ_PHONE_STATE(CollectionsKt.listOf(Permission.ReadPhoneState.INSTANCE), "readPhoneState"),
    MICROPHONE(CollectionsKt.listOf(Permission.RecordAudio.INSTANCE), "microphone"),
    GET_ACCOUNTS(CollectionsKt.listOf(Permission.GetAccounts.INSTANCE), "getAccounts");
    
    /**
     * Keyed by permissionName in declaration order; the eleven keywords are all distinct, so each
     * constant has exactly one entry.
     */
    public static final Map<String, ActionPermissions> mappedNames;
    private final List<Permission> permissions;
    private final String permissionName;

    static {
        // Enum constants are created before this static block runs, so values() already holds all
        // eleven of them here.
        ActionPermissions[] values = values();
        // mapCapacity sizes the map for 11 entries at the default load factor: 11 / 0.75 + 1 gives
        // 15, which the floor below raises to 16.
        int capacity = MapsKt.mapCapacity(values.length);
        if (capacity < 16) {
            capacity = 16;
        }
        Map<String, ActionPermissions> linkedHashMap = new LinkedHashMap<>(capacity);
        for (ActionPermissions actionPermissions : values) {
            // If two constants shared a keyword, the later one would overwrite the earlier one
            // here.
            linkedHashMap.put(actionPermissions.permissionName, actionPermissions);
        }
        mappedNames = linkedHashMap;
    }

    ActionPermissions(List<? extends Permission> permissions, String permissionName) {
        this.permissions = (List<Permission>) permissions;
        this.permissionName = permissionName;
    }

    public final String getPermissionName() {
        return this.permissionName;
    }

    public final List<Permission> getPermissions() {
        return this.permissions;
    }
}
