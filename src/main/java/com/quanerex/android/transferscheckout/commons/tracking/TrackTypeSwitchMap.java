/*
 * Maps each Track.Type ordinal to a case number (VIEW 1, EVENT 2, APP 3) in a static array built
 * once when the class loads.
 */
package com.quanerex.android.transferscheckout.commons.tracking;

public abstract class TrackTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$transferscheckout$commons$tracking$Track$Type;

    static {
        int[] mapping = new int[Track.Type.values().length];
        // Each entry is filled in its own try, so a constant missing from Track.Type at run time
        // leaves its slot at 0 rather than failing initialization. Any unmapped type also reads 0.
        try {
            mapping[Track.Type.VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Track.Type.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Track.Type.APP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$transferscheckout$commons$tracking$Track$Type = mapping;
    }
}
