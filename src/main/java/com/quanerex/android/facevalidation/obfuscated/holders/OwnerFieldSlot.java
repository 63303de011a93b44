/*
 * Holds the reflective Field "values" of FieldOwner.Target, which OwnerFieldLinker looks up while
 * this class initializes.
 */
package com.quanerex.android.facevalidation.obfuscated.holders;

import com.quanerex.android.facevalidation.obfuscated.linkers.OwnerFieldLinker;

import java.lang.reflect.Member;

public class OwnerFieldSlot {
    /**
     * Element 0 is null until the static block below has finished.
     */
    public static Member[] members = new Member[memberCount()];

    static {
        OwnerFieldLinker.initialize();
    }

    private static int memberCount() {
        return 1;
    }
}
