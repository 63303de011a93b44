/*
 * Immutable holder for a reader profile's key data, two flags, label and description, all assigned
 * once in the constructor.
 */
package com.mercadopago.point.pos.data;

public class ReaderProfile {

    public final boolean enabled;
    public final boolean online;
    public final String label;
    public final String description;
    public final String keyName;
    public final String keyValue;
    public final String checkValue;

    public ReaderProfile(String rProfileId,
                         String rKeyName,
                         String rKeyValue,
                         boolean rHasEmvKey,
                         String rKeyCheckValue,
                         String rMode,
                         boolean rIsEnabled,
                         String rLabel,
                         String rDescription) {
        this.keyName = rKeyName;
        this.keyValue = rKeyValue;
        this.checkValue = rKeyCheckValue;
        // enabled takes the rHasEmvKey argument and online takes rIsEnabled, so callers must pass
        // these flags in those positions.
        this.enabled = rHasEmvKey;
        this.online = rIsEnabled;
        this.label = rLabel;
        this.description = rDescription;
    }
}
