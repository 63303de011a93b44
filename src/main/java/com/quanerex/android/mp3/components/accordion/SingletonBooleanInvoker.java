/*
 * Forwards a Boolean to one of three onExpandedChange targets chosen by $id: 0 selects the $2
 * singleton, 1 selects $4, and any other id selects $6. invoke unboxes its argument first, so null
 * or a non-Boolean fails before any target runs.
 */
package com.quanerex.android.mp3.components.accordion;

import kotlin.jvm.functions.Function1;

public final class SingletonBooleanInvoker implements Function1 {
    public final int $id;

    public SingletonBooleanInvoker(int i) {
        this.$id = i;
    }

    public final Object invoke(Object obj) {
        int i = this.$id;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                return ComposableSingletons$FujiAccordionKt$2.onExpandedChange(booleanValue);
            case 1:
                return ComposableSingletons$FujiAccordionKt$4.onExpandedChange(booleanValue);
            default:
                return ComposableSingletons$FujiAccordionKt$6.onExpandedChange(booleanValue);
        }
    }
}
