/*
 * Holds a one-element array of reflective Members; initializing the class then calls
 * EqualsDataCopy.initialize.
 */
package com.quanerex.android.facevalidation.obfuscated.holders;

import com.quanerex.android.facevalidation.obfuscated.an.EqualsDataCopy;

import java.lang.reflect.Member;

public class EqualsSlot {
    public static Member[] members = new Member[memberCount()];

    static {
        EqualsDataCopy.initialize();
    }

    private static int memberCount() {
        return 1;
    }
}
