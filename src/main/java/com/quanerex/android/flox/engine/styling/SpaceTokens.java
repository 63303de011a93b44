/*
 * Singleton holding a Kotlin mapOf lookup from spacing token names to integer sizes; in each entry
 * the number in the name equals the size.
 */
package com.quanerex.android.flox.engine.styling;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class SpaceTokens {
    public static final SpaceTokens INSTANCE = new SpaceTokens();
    // Spacing token names mapped to their sizes.
    public static final Map<String, Integer> SPACE_VALUES = MapsKt.mapOf(TuplesKt.to("space4", 4), TuplesKt.to("space8", 8), TuplesKt.to("space12", 12), TuplesKt.to("space16", 16), TuplesKt.to("space20", 20), TuplesKt.to("space24", 24), TuplesKt.to("space28", 28), TuplesKt.to("space32", 32), TuplesKt.to("space40", 40), TuplesKt.to("space48", 48), TuplesKt.to("space56", 56), TuplesKt.to("space64", 64), TuplesKt.to("space82", 82));

    /**
     * The private constructor leaves INSTANCE as the only object.
     */
    private SpaceTokens() {
    }
}
