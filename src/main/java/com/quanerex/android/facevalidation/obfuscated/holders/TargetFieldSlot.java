/*
 * Holds the reflective Field "ChallengeResultFailure" of LookupTarget, which TargetFieldLinker
 * looks up while this class initializes.
 */
package com.quanerex.android.facevalidation.obfuscated.holders;

import com.quanerex.android.facevalidation.obfuscated.linkers.TargetFieldLinker;

import java.lang.reflect.Member;

public class TargetFieldSlot {
    /**
     * Element 0 stays null until the static block has finished.
     */
    public static Member[] members = new Member[memberCount()];

    static {
        TargetFieldLinker.initialize();
    }

    private static int memberCount() {
        return 1;
    }
}
