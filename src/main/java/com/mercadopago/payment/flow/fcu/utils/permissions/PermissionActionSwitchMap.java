/*
 * Lookup table indexed by PointRequestPermissionActionV2 ordinal, numbering five actions 1 to 5 in
 * the order written here; any action not listed keeps 0.
 */
package com.mercadopago.payment.flow.fcu.utils.permissions;

/**
 * Maps permission actions to the case indices used when switching over them.
 **/
public abstract class PermissionActionSwitchMap {

    public static final int[] $SwitchMap$com$mercadopago$payment$flow$fcu$utils$permissions$PointRequestPermissionActionV2;

    static {
        // Sized by values().length, so every ordinal of the enum is a valid index.
        int[] map = new int[PointRequestPermissionActionV2.values().length];
        // Each slot is set in its own try, so a constant missing at runtime, which raises
        // NoSuchFieldError, leaves only that slot at 0 while the rest still fill.
        try {
            map[PointRequestPermissionActionV2.BLUETOOTH_ANDROID_12_LOCATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PointRequestPermissionActionV2.BLUETOOTH_ANDROID_12.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PointRequestPermissionActionV2.CAMERA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PointRequestPermissionActionV2.LOCATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[PointRequestPermissionActionV2.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$payment$flow$fcu$utils$permissions$PointRequestPermissionActionV2 = map;
    }
}
