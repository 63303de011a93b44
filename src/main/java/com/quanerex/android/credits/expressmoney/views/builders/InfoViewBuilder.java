/*
 * Mutable holder with no logic, made of three public fields: an InformationViewBuilder component,
 * a visibility flag and a title.
 */
package com.quanerex.android.credits.expressmoney.views.builders;

import com.quanerex.android.credits.ui_components.components.builders.InformationViewBuilder;

/**
 * This class represents an InfoViewBuilder.
 */
public final class InfoViewBuilder {

    public InformationViewBuilder component;
    public boolean visible;
    public String title;

}
