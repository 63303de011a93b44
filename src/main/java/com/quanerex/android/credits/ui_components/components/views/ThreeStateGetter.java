/*
 * Looks up one of five parts of a ThumbnailBadgeView2 on demand: container, text, badge, image or
 * thumbnail. The $id given at construction chooses the static finder called with the owner.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class ThreeStateGetter implements Function0 {

    public final int $id;
    public final ThumbnailBadgeView2 owner;

    public ThreeStateGetter(ThumbnailBadgeView2 thumbnailBadgeView2, int i) {
        this.$id = i;
        this.owner = thumbnailBadgeView2;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Cases 0, 1 and the default return directly, while 2 and 3 store into obj first. Either
        // way the finder's result is returned unchanged.
        switch (this.$id) {
            case 0:
                return ThumbnailBadgeView2.findContainer(this.owner);
            case 1:
                return ThumbnailBadgeView2.findText(this.owner);
            case 2:
                obj = ThumbnailBadgeView2.findBadge(this.owner);
                break;
            case 3:
                obj = ThumbnailBadgeView2.findImage(this.owner);
                break;
            // Covers id 4 and any other value outside 0 to 3, so a wrong id returns the thumbnail.
            default:
                return ThumbnailBadgeView2.findThumbnail(this.owner);
        }
        return obj;
    }
}
