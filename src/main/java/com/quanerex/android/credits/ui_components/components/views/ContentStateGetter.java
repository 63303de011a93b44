/*
 * Exposes one of seven static binding accessors of CustomTextListView as a no-argument Kotlin
 * function picked by kind, deferring the lookup on the stored owner until invoke is called, so
 * each call reads the binding afresh.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class ContentStateGetter implements Function0 {

    public final int kind;
    public final CustomTextListView owner;

    public ContentStateGetter(CustomTextListView owner, int k) {
        this.kind = k;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CustomTextListView.getBindingContainer(owner);
            case 1:
                return CustomTextListView.getBindingStartImage(owner);
            case 2:
                return CustomTextListView.getBindingEndImage(owner);
            case 3:
                return CustomTextListView.getBindingStartThumbnail(owner);
            case 4:
                return CustomTextListView.getBindingEndThumbnail(owner);
            case 5:
                return CustomTextListView.getBindingListOfText(owner);
            // Kind 6 and any other unmatched value, negative or above 6, resolve to the button
            // accessor.
            default:
                return CustomTextListView.getBindingAndesButton(owner);
        }
    }
}
