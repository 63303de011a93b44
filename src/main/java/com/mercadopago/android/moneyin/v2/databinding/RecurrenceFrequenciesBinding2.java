/*
 * Binds the frequencies screen, a ConstraintLayout root holding an alert message, a header, a
 * RecyclerView and a title, to typed fields. inflate creates the layout with no parent and hands
 * it to bind, which casts the root first and then checks four children in order. It constructs the
 * binding only when all four are found; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.alert_message.AlertMessage;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;
import com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.HeaderComponent;

/**
 * Binding (view finding) for the RecurrenceFrequencies view.
 */
public final class RecurrenceFrequenciesBinding2 implements ViewBinding {
    
    /**
     * Returned by getRoot; set to the cast root that bind receives.
     */
    public final ConstraintLayout root;
    
    /** The frequencies news alert */
    public final AlertMessage alertMessage;
    
    /** The header */
    public final HeaderComponent header;
    
    /** The frequencies RecyclerView */
    public final RecyclerView recyclerView;
    
    /** The fragment title */
    public final AndesTextView title;

    /**
     * Called only by bind, which passes the same cast root as both root and rootView, after every
     * child lookup has succeeded.
     */
    private RecurrenceFrequenciesBinding2(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout rootView,
        @NonNull AlertMessage alertMessage,
        @NonNull HeaderComponent header,
        @NonNull RecyclerView recyclerView,
        @NonNull AndesTextView title) {
        this.root = root;
        this.alertMessage = alertMessage;
        this.header = header;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RecurrenceFrequenciesBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach getRoot() to a
        // container itself.
        return bind(inflater.inflate(LayoutIds.moneyin_v2_fragment_recurrence_frequencies_debin, null, false));
    }

    @NonNull
    public static RecurrenceFrequenciesBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException before any child is checked.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;
            // The alert is checked first, so if it and later views are all missing, the error
            // names the alert's ID.
            id = MoneyInViewIds.recurrence_frequencies_alert_news;
            AlertMessage alertMessage = (AlertMessage) ViewBindings.findChildViewById(rootView, id);
            if (alertMessage != null) {
                id = MoneyInViewIds.recurrence_frequencies_header;
                HeaderComponent header = (HeaderComponent) ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                    id = MoneyInViewIds.recurrence_frequencies_recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = MoneyInViewIds.recurrence_frequencies_title;
                        AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            return new RecurrenceFrequenciesBinding2(rootView1, rootView1, alertMessage, header,
                                recyclerView, title);
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; with id still set to that lookup's ID.
            break missingId;
        }
        // Example: if the RecyclerView is missing, id holds recurrence_frequencies_recycler_view,
        // and its full package:type/entry name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
