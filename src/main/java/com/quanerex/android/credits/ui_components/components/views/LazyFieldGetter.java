/*
 * Fetches a HeaderSkeletonView's header layout or body title view, chosen by the $id given at
 * construction, through static accessors on the owner.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class LazyFieldGetter implements Function0 {

    public final int $id;
    public final HeaderSkeletonView owner;

    public LazyFieldGetter(HeaderSkeletonView headerSkeletonView, int i) {
        this.$id = i;
        this.owner = headerSkeletonView;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Id 0 yields the header layout; any other id yields the body title view.
        switch (this.$id) {
            case 0:
                return HeaderSkeletonView.getHeaderLayoutOf(this.owner);
            default:
                obj = HeaderSkeletonView.getBodyTitleViewOf(this.owner);
                break;
        }
        return obj;
    }
}
