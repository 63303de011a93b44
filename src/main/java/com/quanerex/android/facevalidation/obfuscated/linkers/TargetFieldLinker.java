/*
 * Looks up the declared field "ChallengeResultFailure" of LookupTarget by reflection and stores it
 * in TargetFieldSlot's only element.
 */
package com.quanerex.android.facevalidation.obfuscated.linkers;

import com.quanerex.android.facevalidation.obfuscated.holders.TargetFieldSlot;
import com.quanerex.android.facevalidation.obfuscated.targets.LookupTarget;

public final class TargetFieldLinker {
    public static void initialize() {
        try {
            TargetFieldSlot.members[0] = LookupTarget.class.getDeclaredField("ChallengeResultFailure");
        } catch (Throwable thrown) {
            // Any failure propagates unchecked; raised inside TargetFieldSlot's static block, a
            // non-Error surfaces as ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
