/*
 * Binds the frequency selection list: a LinearLayout root with a title, a list of scheduled
 * frequencies and a continue button. bind looks up continue_button, frequency_title and
 * recycler_view_scheduled_frecuency in that order. It throws a NullPointerException naming the
 * first id that is absent, and casts the root to LinearLayout only after all three are found.
 * inflate supplies a freshly inflated tree with no parent.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class FrequencyListBinding implements ViewBinding {
    public final LinearLayout root;

    public final AndesButton continueButton;

    /**
     * Cast to a plain TextView, so any TextView subclass under frequency_title satisfies bind.
     */
    public final TextView frequencyTitle;

    /**
     * Filled from id recycler_view_scheduled_frecuency; the field name and the id differ, and the
     * lookup uses the id exactly as written.
     */
    public final RecyclerView scheduledFrequencyRecycler;

    private FrequencyListBinding(LinearLayout root, AndesButton continueButton, TextView frequencyTitle, RecyclerView scheduledFrequencyRecycler) {
        this.root = root;
        this.continueButton = continueButton;
        this.frequencyTitle = frequencyTitle;
        this.scheduledFrequencyRecycler = scheduledFrequencyRecycler;
    }

    public static FrequencyListBinding bind(View view) {
        AndesButton andesButton;
        TextView textView;
        RecyclerView recyclerView;
        int viewId = ViewIds.continue_button;
        andesButton = (AndesButton) ViewBindings.findChildViewById(view, viewId);
        if (andesButton != null) {
            viewId = ViewIds.frequency_title;
            textView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (textView != null) {
                // Trace: if the button and the title are found but this id is missing, the message
                // names recycler_view_scheduled_frecuency.
                viewId = ViewIds.recycler_view_scheduled_frecuency;
                recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                if (recyclerView != null) {
                    // The root cast comes after the child checks, so a wrong root class surfaces
                    // here as a ClassCastException.
                    return new FrequencyListBinding((LinearLayout) view, andesButton, textView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static FrequencyListBinding inflate(LayoutInflater layoutInflater) {
        // No parent and attachToRoot false leave the root unattached; the caller attaches getRoot.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_frequency_bottom_sheet_list, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
