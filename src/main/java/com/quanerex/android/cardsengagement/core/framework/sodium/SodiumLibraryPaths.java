/*
 * Builds a fresh list of file paths where the sodium native libraries may be found.
 */
package com.quanerex.android.cardsengagement.core.framework.sodium;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class SodiumLibraryPaths {
    public static final SodiumLibraryPaths INSTANCE = new SodiumLibraryPaths();

    private SodiumLibraryPaths() {
    }

    // Candidate locations of the sodium native libraries, library path first.
    public static ArrayList getLibraryPaths() {
        ArrayList arrayList = new ArrayList();
        // When java.library.path is set, two entries are built by appending each file name to it;
        // with the value /a, the list starts /a/libsodiumjni.so, /a/libsodium.so and has six
        // entries, otherwise it has four.
        String property = System.getProperty("java.library.path");
        if (property != null) {
            arrayList.add(property + "/" + "libsodiumjni.so");
            arrayList.add(property + "/" + "libsodium.so");
        }
        // The four fixed absolute locations always follow, in this order.
        arrayList.addAll((Collection) CollectionsKt.listOf((Object[]) new String[]{"/system/lib64/libsodiumjni.so", "/vendor/lib64/libsodiumjni.so", "/data/data/com.mercadopago.wallet/lib/libsodiumjni.so", "/android_asset/lib/arm64-v8a/libsodiumjni.so"}));
        return arrayList;
    }
}
