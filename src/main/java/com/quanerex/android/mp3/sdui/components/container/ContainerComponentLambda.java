/*
 * Single Function1 class reused for two container list builders. invoke casts its argument to a
 * LazyListScope and, according to kind, adds the container's horizontal or vertical items.
 */
package com.quanerex.android.mp3.sdui.components.container;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

/**
 * Shared lambda that fills a lazy list with a container's content; {@code kind} selects which content.
 */
public final class ContainerComponentLambda implements Function1 {
    public final int kind;
    /**
     * Passed unchanged to whichever builder kind selects.
     */
    public final ContainerParams containerParams;

    public ContainerComponentLambda(ContainerParams containerParams, int kind) {
        this.kind = kind;
        this.containerParams = containerParams;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 selects the horizontal items, and any other value, such as 1, falls to the
        // vertical builder.
        switch (this.kind) {
            case 0:
                return ContainerComponent.horizontalItems(this.containerParams, (LazyListScope) obj);
            default:
                return ContainerComponent.verticalItems(this.containerParams, (LazyListScope) obj);
        }
    }
}
