/*
 * Holds a one-element Member array, allocated before the static block calls
 * StatusCodeHelper.initialize during class initialization.
 */
package com.quanerex.android.facevalidation.obfuscated.holders;

import com.quanerex.android.facevalidation.obfuscated.an.StatusCodeHelper;

import java.lang.reflect.Member;

public class StatusCodeSlot {
    public static Member[] members = new Member[memberCount()];

    static {
        StatusCodeHelper.initialize();
    }

    private static int memberCount() {
        return 1;
    }
}
