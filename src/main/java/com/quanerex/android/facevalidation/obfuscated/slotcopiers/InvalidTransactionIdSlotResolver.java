/*
 * Looks up the field declared as ChallengeResultFailure on MemberSource by reflection and stores
 * it in InvalidTransactionIdSlots slot 0, which calls this during class initialization.
 */
package com.quanerex.android.facevalidation.obfuscated.slotcopiers;

import com.quanerex.android.facevalidation.obfuscated.fieldsource.members.MemberSource;
import com.quanerex.android.facevalidation.obfuscated.slots.InvalidTransactionIdSlots;

public final class InvalidTransactionIdSlotResolver {

    public static void copyMembers() {
        try {
            InvalidTransactionIdSlots.slots[0] = MemberSource.class.getDeclaredField("ChallengeResultFailure");
        } catch (Throwable error) {
            // A missing field name makes getDeclaredField throw; it is rethrown unchecked, so the
            // calling class initializer fails.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
