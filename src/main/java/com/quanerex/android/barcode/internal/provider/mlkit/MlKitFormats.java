/*
 * Holds fixed lookup tables from integer barcode format codes to format names, split into linear
 * and two-dimensional groups, each with a derived list of its codes, plus one lazily built value.
 * Static initialization runs in field order, so each key list is copied right after its map exists
 * and never changes afterwards.
 */
package com.quanerex.android.barcode.internal.provider.mlkit;

import java.util.List;
import java.util.Map;

import com.quanerex.android.authentication.devicesigning.domain.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

// Maps ML Kit barcode format constants to their names
public abstract class MlKitFormats {

    public static final Map linearFormats = MapsKt.mapOf(
            TuplesKt.to(8, "CODABAR"),
            TuplesKt.to(2, "CODE_39"),
            TuplesKt.to(4, "CODE_93"),
            TuplesKt.to(1, "CODE_128"),
            TuplesKt.to(64, "EAN_8"),
            TuplesKt.to(32, "EAN_13"),
            TuplesKt.to(128, "ITF"),
            TuplesKt.to(512, "UPC_A"),
            TuplesKt.to(1024, "UPC_E"));
    public static final List linearFormatKeys;
    public static final Map twoDimensionalFormats;
    public static final List twoDimensionalFormatKeys;
    public static final Lazy lazyInstance;

    static {
        // Copies the keys in the map's insertion order, so the list starts with 8 and ends with
        // 1024.
        List linear = CollectionsKt.toList((Iterable) MlKitFormats.linearFormats.keySet());
        linearFormatKeys = linear;

        Map<Integer, String> orders = MapsKt.mapOf(
                TuplesKt.to(4096, "AZTEC"),
                TuplesKt.to(16, "DATA_MATRIX"),
                TuplesKt.to(2048, "PDF_417"),
                TuplesKt.to(256, "QR_CODE"));

        twoDimensionalFormats = orders;
        twoDimensionalFormatKeys = CollectionsKt.toList(orders.keySet());
        // Kotlin's lazy runs the factory only on first access to the value and reuses that result
        // afterwards.
        lazyInstance = LazyKt.lazy(new ProviderFactory(14));
    }
}
