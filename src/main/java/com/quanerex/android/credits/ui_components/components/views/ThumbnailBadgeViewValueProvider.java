/*
 * Defers the lookup of a ThumbnailBadgeView part behind Function0: selector 0 returns the title, 1
 * the thumbnail, and every other value the badge. Each is resolved by calling the owner's static
 * finder when invoke is called.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class ThumbnailBadgeViewValueProvider implements Function0 {

    public final int selector;
    public final ThumbnailBadgeView owner;

    public ThumbnailBadgeViewValueProvider(ThumbnailBadgeView thumbnailBadgeView, int i) {
        this.selector = i;
        this.owner = thumbnailBadgeView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ThumbnailBadgeView.findTitle(this.owner);
            case 1:
                return ThumbnailBadgeView.findThumbnail(this.owner);
            default:
                return ThumbnailBadgeView.findBadge(this.owner);
        }
    }
}
