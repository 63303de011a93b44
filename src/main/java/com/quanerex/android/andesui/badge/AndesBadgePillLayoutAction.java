/*
 * Wraps a badge pill and its factory as a Kotlin Function1 that takes a ConstraintSet and passes
 * it, with both captured objects, to one of two static AndesBadgePill methods. The constructor
 * used decides which method runs: argument order only sets the variant, and the stored fields are
 * the same either way.
 */
package com.quanerex.android.andesui.badge;

import androidx.constraintlayout.widget.ConstraintSet;

import com.quanerex.android.andesui.badge.factory.AndesBadgeFactory;

import kotlin.jvm.functions.Function1;

public final class AndesBadgePillLayoutAction implements Function1 {
    // Set by the constructor used: 1 for (pill, factory), 0 for (factory, pill).
    public final int variant;
    public final AndesBadgePill pill;
    public final AndesBadgeFactory factory;

    public AndesBadgePillLayoutAction(AndesBadgePill andesBadgePill, AndesBadgeFactory andesBadgeFactory) {
        this.variant = 1;
        this.pill = andesBadgePill;
        this.factory = andesBadgeFactory;
    }

    public AndesBadgePillLayoutAction(AndesBadgeFactory andesBadgeFactory, AndesBadgePill andesBadgePill) {
        this.variant = 0;
        this.factory = andesBadgeFactory;
        this.pill = andesBadgePill;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if invoke receives anything other than a
        // ConstraintSet; a null argument passes the cast.
        ConstraintSet layout = (ConstraintSet) obj;
        int currentVariant = this.variant;
        AndesBadgePill andesBadgePill = this.pill;
        AndesBadgeFactory andesBadgeFactory = this.factory;
        switch (currentVariant) {
            case 0:
                return AndesBadgePill.applyConstraints(layout, andesBadgePill, andesBadgeFactory);
            // Variant 1, from the (pill, factory) constructor, lands here.
            default:
                return AndesBadgePill.applyFactoryConstraints(layout, andesBadgePill, andesBadgeFactory);
        }
    }
}
