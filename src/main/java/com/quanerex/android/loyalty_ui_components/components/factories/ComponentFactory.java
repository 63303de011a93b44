/*
 * Contract for component binders: supports tests a model, and bindView fills a ViewBinding from
 * it.
 */
package com.quanerex.android.loyalty_ui_components.components.factories;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker;

public interface ComponentFactory {
    void bindView(ComponentModelMarker componentModelMarker, ViewBinding viewBinding);

    boolean supports(ComponentModelMarker componentModelMarker);
}
