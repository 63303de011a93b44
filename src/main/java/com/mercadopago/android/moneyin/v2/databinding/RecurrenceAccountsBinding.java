/*
 * Binds the accounts screen, a ScrollView root holding a bank container, a header and a title, to
 * typed fields. inflate builds the layout without a parent and passes it to bind, which checks
 * three required children in order and constructs the binding only if all are found. The first
 * missing one is reported by a NullPointerException carrying its resource name.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;
import com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.HeaderComponent;

/**
 * Binding (view finding) for the RecurrenceAccounts view.
 */
public final class RecurrenceAccountsBinding implements ViewBinding {
    
    /**
     * Returned by getRoot; set to the view passed to bind, cast to ScrollView.
     */
    public final ScrollView root;
    
    /** The container for the banks */
    public final LinearLayout banksContainer;
    
    /** The header */
    public final HeaderComponent header;
    
    /** The fragment title */
    public final AndesTextView title;

    private RecurrenceAccountsBinding(
        @NonNull ScrollView root,
        @NonNull LinearLayout banksContainer,
        @NonNull HeaderComponent header,
        @NonNull AndesTextView title) {
        this.root = root;
        this.banksContainer = banksContainer;
        this.header = header;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RecurrenceAccountsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the inflated tree detached; the caller attaches getRoot() itself.
        return bind(inflater.inflate(LayoutIds.moneyin_v2_fragment_recurrence_accounts_debin, null, false));
    }

    @NonNull
    public static RecurrenceAccountsBinding bind(@NonNull View rootView) {
        int id;
        // A failed check exits to the break with id still naming the view that was not found.
        missingId: {
            id = MoneyInViewIds.banks_container;
            LinearLayout banksContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (banksContainer != null) {
                id = MoneyInViewIds.recurrence_accounts_header;
                HeaderComponent header = (HeaderComponent) ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                    id = MoneyInViewIds.recurrence_accounts_title;
                    AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The cast to ScrollView runs after the three lookups, so a root of
                        // another type fails with ClassCastException rather than the missing-ID
                        // error.
                        return new RecurrenceAccountsBinding((ScrollView) rootView, banksContainer, header, title);
                    }
                }
            }
            break missingId;
        }
        // Example: if banks_container is missing, id still equals it, so the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
