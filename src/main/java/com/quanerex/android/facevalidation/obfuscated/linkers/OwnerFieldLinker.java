/*
 * Looks up the declared field "values" of FieldOwner.Target by reflection and stores it in
 * OwnerFieldSlot's only element.
 */
package com.quanerex.android.facevalidation.obfuscated.linkers;

import com.quanerex.android.facevalidation.obfuscated.holders.OwnerFieldSlot;
import com.quanerex.android.facevalidation.obfuscated.reflected.FieldOwner;

public final class OwnerFieldLinker {
    public static void initialize() {
        try {
            OwnerFieldSlot.members[0] = FieldOwner.Target.class.getDeclaredField("values");
        } catch (Throwable thrown) {
            // Any failure propagates unchecked; raised inside OwnerFieldSlot's static block, a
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
