/*
 * Finds one of four parts of a TitledContentView: page container, title, views container or image
 * container. The $id given at construction selects which one, and the owner is passed to a static
 * finder each time.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class QuadGetter implements Function0 {

    public final int $id;
    public final TitledContentView owner;

    public QuadGetter(TitledContentView titledContentView, int i) {
        this.$id = i;
        this.owner = titledContentView;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Ids 0 to 2 are explicit; 3 and every other value return the image container.
        switch (this.$id) {
            case 0:
                obj = TitledContentView.findPageContainer(this.owner);
                break;
            case 1:
                return TitledContentView.findTitle(this.owner);
            case 2:
                return TitledContentView.findViewsContainer(this.owner);
            default:
                obj = TitledContentView.findImageContainer(this.owner);
                break;
        }
        return obj;
    }
}
