/*
 * Turns a boxed index into a call on the int overload, which reads the element of $items at that
 * index and returns null.
 */
package com.quanerex.android.mp_search.search.sections.container.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchSectionsKt$SearchSections$lambda$11$lambda$10$$inlined$itemsIndexed$default$2 extends Lambda
        implements Function1 {

    public final List $items;

    public SearchSectionsKt$SearchSections$lambda$11$lambda$10$$inlined$itemsIndexed$default$2(List list) {
        super(1);
        this.$items = list;
    }

    @Override
    public Object invoke(Object index) {
        // An argument that is not a Number fails here with ClassCastException.
        return invoke(((Number) index).intValue());
    }

    // Content type of the item at the given index; no type is set.
    public final Object invoke(int index) {
        // The element is discarded, but the read still throws for an index outside the list.
        this.$items.get(index);
        return null;
    }
}
