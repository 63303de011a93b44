package com.quanerex.android.mp3.components.listrow.simple;

import kotlin.jvm.functions.Function0;

// Returns one of the ListRowSimple singleton lambda results, chosen by the constructor index.
public final class ListRowSimplePreviewSupplier implements Function0 {
    public final int $exhaustive;

    public ListRowSimplePreviewSupplier(int n) {
        this.$exhaustive = n;
    }

    @Override
    public final Object invoke() {
        // Index 0 returns singleton 3's onClick result. Any other index returns singleton 7's.
        switch (this.$exhaustive) {
            default: {
                return ComposableSingletons$ListRowSimpleKt$7.onClick();
            }
            case 0: {
                return ComposableSingletons$ListRowSimpleKt$3.onClick();
            }
        }
    }
}
