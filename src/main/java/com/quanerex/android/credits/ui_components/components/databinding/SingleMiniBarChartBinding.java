/*
 * Wraps a layout whose root is itself a RecyclerView, with no child lookups; rootView and
 * recyclerView refer to the same object.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class SingleMiniBarChartBinding implements ViewBinding {
    public final RecyclerView rootView;
    public final RecyclerView recyclerView;

    private SingleMiniBarChartBinding(@NonNull RecyclerView recyclerView) {
        this.rootView = recyclerView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SingleMiniBarChartBinding bind(@NonNull View view) {
        // A null view throws a NullPointerException with the message rootView. A non-null root
        // that is not a RecyclerView fails the cast with ClassCastException instead.
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            return new SingleMiniBarChartBinding(recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Inflates with a null parent, so the caller must attach the returned RecyclerView to a
     * container.
     */
    @NonNull
    public static SingleMiniBarChartBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(ComponentLayouts.credits_ui_components_single_mini_bar_chart, (ViewGroup) null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
