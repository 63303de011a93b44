package com.quanerex.android.facevalidation.obfuscated.slots;

import com.quanerex.android.facevalidation.api.errors.FVUnknownError;

import java.lang.reflect.Member;

public class ErrorSlots {

    public static Member[] slots = new Member[slotCount()];

    // Runs the linked initializer when this class loads.
    static {
        FVUnknownError.valueOf();
    }

    private static int slotCount() {
        return 1;
    }
}
