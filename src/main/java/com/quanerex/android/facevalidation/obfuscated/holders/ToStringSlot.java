/*
 * Holds a one-element Member array, created before the static block calls
 * ToStringDataHelper.initialize during class initialization.
 */
package com.quanerex.android.facevalidation.obfuscated.holders;

import com.quanerex.android.facevalidation.obfuscated.an.ToStringDataHelper;

import java.lang.reflect.Member;

public class ToStringSlot {
    public static Member[] members = new Member[memberCount()];

    static {
        ToStringDataHelper.initialize();
    }

    private static int memberCount() {
        return 1;
    }
}
