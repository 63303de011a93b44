/*
 * Eagerly builds the sole TripleIntModel instance, INSTANCE, passing
 * ComponentDimenIds.credits_ui_components_48dp for both first arguments, then the skeleton_circle
 * id from ComponentDrawableIds and null.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class SkeletonCircle extends TripleIntModel {
    public static final SkeletonCircle INSTANCE = new SkeletonCircle();

    private SkeletonCircle() {
        super(com.quanerex.android.credits.ui_components.components.ComponentDimenIds.credits_ui_components_48dp, com.quanerex.android.credits.ui_components.components.ComponentDimenIds.credits_ui_components_48dp, com.quanerex.android.credits.ui_components.components.ComponentDrawableIds.credits_ui_components_skeleton_circle, null);
    }
}
