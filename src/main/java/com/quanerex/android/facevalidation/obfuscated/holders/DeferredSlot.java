/*
 * Holds a one-element array of reflective Members, created before the static block runs
 * DeferredSlotLinker.initialize.
 */
package com.quanerex.android.facevalidation.obfuscated.holders;

import com.quanerex.android.facevalidation.obfuscated.linkers.DeferredSlotLinker;

import java.lang.reflect.Member;

public class DeferredSlot {
    public static Member[] members = new Member[memberCount()];

    static {
        DeferredSlotLinker.initialize();
    }

    private static int memberCount() {
        return 1;
    }
}
