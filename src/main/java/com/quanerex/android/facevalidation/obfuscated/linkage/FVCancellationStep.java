package com.quanerex.android.facevalidation.obfuscated.linkage;

import com.quanerex.android.facevalidation.obfuscated.bootstrap.getStatusCode$valueOf$values;

public final class FVCancellationStep {
    // Looks up the field by name and stores it in the shared holder.
    public static void valueOf() {
        try {
            // If the field "valueOf" is renamed or removed, NoSuchFieldException escapes unchecked
            // from the first class initializer that calls this.
            com.quanerex.android.facevalidation.obfuscated.members.ChallengeResult.ChallengeResult[0] = getStatusCode$valueOf$values.class
                    .getDeclaredField("valueOf");
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the exception is thrown unchanged. The return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
