package com.quanerex.android.facevalidation.obfuscated.linkage;

import com.quanerex.android.facevalidation.api.FaceValidationFlow$configure$1;

public final class FVErrorFVAudioInitializationError {
    // Looks up the field by name and stores it in the shared holder.
    public static void ChallengeResult() {
        try {
            // The lookup is by name, so renaming "values" in FaceValidationFlow$configure$1 fails
            // at class initialization.
            com.quanerex.android.facevalidation.obfuscated.members.getErrorMessage.values[0] = FaceValidationFlow$configure$1.class
                    .getDeclaredField("values");
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original checked exception is rethrown as is.
        throw (T) thrown;
    }
}
