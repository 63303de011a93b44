/*
 * Empty singleton with no members; the private constructor leaves Instance as its only object.
 */
package com.quanerex.android.mp3.sdui.core;

public final class SDUIDefaults {
    public static final SDUIDefaults Instance = new SDUIDefaults();
    
    private SDUIDefaults() {
    }
}
