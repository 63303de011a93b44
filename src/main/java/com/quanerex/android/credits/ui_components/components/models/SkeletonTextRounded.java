/*
 * Eagerly builds the sole TripleIntModel instance, INSTANCE, passing credits_ui_components_48dp
 * then credits_ui_components_82dp from ComponentDimenIds, then the skeleton_text_rounded id from
 * ComponentDrawableIds and a trailing null.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class SkeletonTextRounded extends TripleIntModel {
    public static final SkeletonTextRounded INSTANCE = new SkeletonTextRounded();

    private SkeletonTextRounded() {
        super(com.quanerex.android.credits.ui_components.components.ComponentDimenIds.credits_ui_components_48dp, com.quanerex.android.credits.ui_components.components.ComponentDimenIds.credits_ui_components_82dp, com.quanerex.android.credits.ui_components.components.ComponentDrawableIds.credits_ui_components_skeleton_text_rounded, null);
    }
}
