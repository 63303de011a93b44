/*
 * Builds a table indexed by DefinedPermissions ordinal that gives 1, 2 and 3 for the microphone,
 * bluetooth and notifications constants, and 0 for any other constant.
 */
package com.quanerex.android.cx.support.yoshi.meliphone;

/**
 * Maps DefinedPermissions ordinals to switch case numbers.
 */
public abstract class PermissionsSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cx$support$yoshi$meliphone$DefinedPermissions;

    static {
        // Sized by values().length so every constant has a slot; with BLUETOOTH_PERMISSIONS at
        // ordinal 1, for example, slot 1 gets 2.
        int[] mapping = new int[DefinedPermissions.values().length];
        try {
            mapping[DefinedPermissions.MICROPHONE_PERMISSIONS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DefinedPermissions.BLUETOOTH_PERMISSIONS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DefinedPermissions.NOTIFICATIONS_PERMISSIONS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$cx$support$yoshi$meliphone$DefinedPermissions = mapping;
    }
}
