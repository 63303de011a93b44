/*
 * Supplies the value of one of five ComposableSingletons$ListRowContactKt bodies, picked by the
 * index given at construction.
 */
package com.quanerex.android.mp3.components.listrow.contact;

import kotlin.jvm.functions.Function0;

// Returns one of the ListRowContact singleton lambda results, chosen by the constructor index.
public final class ListRowContactPreviewSupplier implements Function0 {
    public final int $exhaustive;

    public ListRowContactPreviewSupplier(int n) {
        this.$exhaustive = n;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 3 map to the singletons numbered 1 to 4; any other index, including 4 and
        // negatives, falls to the default and returns the fifth body's result.
        switch (this.$exhaustive) {
            default: {
                return ComposableSingletons$ListRowContactKt$5.invokeBody();
            }
            case 0: {
                return ComposableSingletons$ListRowContactKt$1.invokeBody();
            }
            case 1: {
                return ComposableSingletons$ListRowContactKt$2.invokeBody();
            }
            case 2: {
                return ComposableSingletons$ListRowContactKt$3.invokeBody();
            }
            case 3: {
                return ComposableSingletons$ListRowContactKt$4.invokeBody();
            }
        }
    }
}
