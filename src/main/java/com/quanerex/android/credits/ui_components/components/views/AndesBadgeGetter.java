/*
 * Supplies one of an AndesBadgeView's badge views on each call: the $id fixed at construction
 * picks dotOf, pillOf or iconPillOf, each called statically with the owner.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class AndesBadgeGetter implements Function0 {

    public final int $id;
    public final AndesBadgeView owner;

    public AndesBadgeGetter(AndesBadgeView andesBadgeView, int i) {
        this.$id = i;
        this.owner = andesBadgeView;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Only ids 0 and 1 have explicit cases, so any other value, negatives included, yields the
        // icon pill.
        switch (this.$id) {
            case 0:
                obj = AndesBadgeView.dotOf(this.owner);
                break;
            case 1:
                obj = AndesBadgeView.pillOf(this.owner);
                break;
            default:
                return AndesBadgeView.iconPillOf(this.owner);
        }
        return obj;
    }
}
