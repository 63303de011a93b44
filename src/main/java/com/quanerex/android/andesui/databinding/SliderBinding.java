/*
 * Binds a slider layout. bind resolves a Material Components Slider, two AndesTextViews and two
 * FrameLayouts under the given root, in the order slider, label value, left component, right
 * component, title. It keeps all five together with the uncast root, and the first missing id ends
 * the chain with a NullPointerException naming it. There is no inflate method, so the root must be
 * inflated elsewhere.
 */
package com.quanerex.android.andesui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;
import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class SliderBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final Slider slider;

    @NonNull
    public final AndesTextView sliderLabelValue;

    @NonNull
    public final FrameLayout sliderLeftComponent;

    @NonNull
    public final FrameLayout sliderRightComponent;

    @NonNull
    public final AndesTextView sliderTitle;

    /**
     * Stored as a plain View without a cast, so a root of any type can be bound.
     */
    @NonNull
    public final View rootView;

    /**
     * sliderLabelValue and sliderTitle share a type, as do the two components. The call in bind
     * must therefore keep their positions, or fields would be swapped without a compile error.
     */
    private SliderBinding(@NonNull final View rootView, @NonNull final Slider slider, @NonNull final AndesTextView sliderLabelValue, @NonNull final FrameLayout sliderLeftComponent, @NonNull final FrameLayout sliderRightComponent, @NonNull final AndesTextView sliderTitle) {
        this.rootView = rootView;
        this.slider = slider;
        this.sliderLabelValue = sliderLabelValue;
        this.sliderLeftComponent = sliderLeftComponent;
        this.sliderRightComponent = sliderRightComponent;
        this.sliderTitle = sliderTitle;
    }

    @NonNull
    public static SliderBinding bind(@NonNull View rootView) {
        // The Slider is looked up first, so a layout lacking it fails here before any other view
        // is checked.
        int id = Id.andes_slider;
        final Slider andesSlider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (andesSlider != null) {
            id = Id.andes_slider_label_value;
            final AndesTextView andesSliderLabelValue = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (andesSliderLabelValue != null) {
                id = Id.andes_slider_left_component;
                final FrameLayout andesSliderLeftComponent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (andesSliderLeftComponent != null) {
                    id = Id.andes_slider_right_component;
                    final FrameLayout andesSliderRightComponent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (andesSliderRightComponent != null) {
                        id = Id.andes_slider_title;
                        final AndesTextView andesSliderTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (andesSliderTitle != null) {
                            return new SliderBinding(rootView, andesSlider, andesSliderLabelValue, andesSliderLeftComponent, andesSliderRightComponent, andesSliderTitle);
                        }
                    }
                }
            }
        }
        // Worked case: the slider and label value are found but the left component is missing. id
        // then holds Id.andes_slider_left_component, and that resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
