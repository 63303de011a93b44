/*
 * Plain mutable holder for text, a visibility flag and a ComponentBuilder, with no logic.
 */
package com.quanerex.android.credits.merchant.enrollment.views.builders;

import com.quanerex.android.credits.ui_components.components.builders.ComponentBuilder;

public final class InformationViewBuilder {
    public String text;
    public boolean visible;
    public ComponentBuilder builder;
}
