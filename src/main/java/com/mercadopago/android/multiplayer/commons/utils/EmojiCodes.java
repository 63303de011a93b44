/*
 * Provides 19 fixed Unicode code points as a public ArrayList, built once when the class loads.
 */
package com.mercadopago.android.multiplayer.commons.utils;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class EmojiCodes {

    public static final EmojiCodes instance =
            new EmojiCodes();

    private EmojiCodes() {
    }

    public static final ArrayList<Integer> emojiCodePoints;

    static {
        final Collection<Integer> unicodePhysical =
                CollectionsKt.listOf(127829, 127867, 127881, 128578,
                        127873, 127874, 10084, 128077, 128588, 9749, 127869,
                        128181, 127870, 127876, 128661, 9917, 129297, 129395, 9981);
        // Copying into an ArrayList makes the shared list modifiable, so a change made by one
        // caller is seen by every other caller.
        final ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.addAll(unicodePhysical);
        emojiCodePoints = arrayList;
    }
}
