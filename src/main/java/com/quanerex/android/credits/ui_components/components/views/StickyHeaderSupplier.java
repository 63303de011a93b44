/*
 * Serves four ContentCollapsingView values through one Function0 class. Kinds 0 to 2 forward the
 * held view to static ContentCollapsingView methods, and any other kind looks up the sticky list
 * header child by id.
 */
package com.quanerex.android.credits.ui_components.components.views;

import com.quanerex.android.credits.ui_components.components.ComponentIds;

import kotlin.jvm.functions.Function0;

public final class StickyHeaderSupplier implements Function0 {
    public final int kind;
    public final ContentCollapsingView view;

    public StickyHeaderSupplier(ContentCollapsingView contentCollapsingView, int i) {
        this.kind = i;
        this.view = contentCollapsingView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ContentCollapsingView contentCollapsingView = this.view;
        switch (this.kind) {
            case 0:
                return ContentCollapsingView.firstLazyValue(contentCollapsingView);
            case 1:
                return ContentCollapsingView.secondLazyValue(contentCollapsingView);
            case 2:
                return ContentCollapsingView.thirdLazyValue(contentCollapsingView);
            default:
                // reading ZERO makes sure the view class is initialized
                int i = ContentCollapsingView.ZERO;
                // findViewById searches the view and its descendants again on every call. It
                // returns null if no view in that subtree carries the
                // credits_ui_components_sticky_list_header id.
                return contentCollapsingView.findViewById(ComponentIds.credits_ui_components_sticky_list_header);
        }
    }
}
