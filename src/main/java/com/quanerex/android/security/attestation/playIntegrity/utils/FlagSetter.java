/*
 * Writes a Boolean received through a Kotlin function callback into a flag field of a shared
 * ConfigService; the index fixed at construction selects the switch case, so one instance takes
 * the same case on every call.
 */
package com.quanerex.android.security.attestation.playIntegrity.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stores a received Boolean flag value into the config field selected by {@code index}. */
public final class FlagSetter implements Function1 {

    /**
     * Selector set once: 0 to 10, 12, 14 and 15 go to the matching flagForIndexN field, and any
     * value outside 0 to 15, negatives included, goes to flagForDefaultIndex.
     */
    public final int index;
	public final ConfigService target;

    public FlagSetter(ConfigService target, int index) {
        this.index = index;
		this.target = target;
    }

    @Override
    public Object invoke(Object p1) {
        ConfigService config = target;
        int index = this.index;
        // A non-Boolean argument throws ClassCastException here; a null argument is stored as null
        // in the field cases.
        Boolean value = (Boolean)p1;
        switch (index) {
            case 0:
                config.flagForIndex0 = value;
                break;
            case 1:
                config.flagForIndex1 = value;
                break;
            case 2:
                config.flagForIndex2 = value;
                break;
            case 3:
                config.flagForIndex3 = value;
                break;
            case 4:
                config.flagForIndex4 = value;
                break;
            case 5:
                config.flagForIndex5 = value;
                break;
            case 6:
                config.flagForIndex6 = value;
                break;
            case 7:
                config.flagForIndex7 = value;
                break;
            case 8:
                config.flagForIndex8 = value;
                break;
            case 9:
                config.flagForIndex9 = value;
                break;
            case 10:
                config.flagForIndex10 = value;
                break;
            case 11:
                // The value is read but not stored.
                value.booleanValue();

                break;
            case 12:
                config.flagForIndex12 = value;
                break;
            case 13:
                // The value is read but not stored.
                value.booleanValue();

                break;
            case 14:
                config.flagForIndex14 = value;
                break;
            case 15:
                config.flagForIndex15 = value;
                break;
            // Example: index 16 and index -1 both land here and set flagForDefaultIndex.
            default:
                config.flagForDefaultIndex = value;
        }
        // Unit is returned because the setter has no result of its own.
        return Unit.INSTANCE;
    }
}
