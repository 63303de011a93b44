/*
 * Lazily yields one of two skeleton parts of an ActionRowSkeletonView: selector 0 returns the
 * title skeleton and any other value returns the subtitle skeleton. Each part is fetched through
 * the owner's static accessor on every invoke call, and this class keeps no copy.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class ActionRowSkeletonViewValueProvider implements Function0 {

    public final int selector;
    public final ActionRowSkeletonView owner;

    public ActionRowSkeletonViewValueProvider(ActionRowSkeletonView actionRowSkeletonView, int i) {
        this.selector = i;
        this.owner = actionRowSkeletonView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ActionRowSkeletonView.getTitleSkeleton(this.owner);
            default:
                return ActionRowSkeletonView.getSubtitleSkeleton(this.owner);
        }
    }
}
