/*
 * Binds a layout whose root is a ConfigurableTextView, exposed both as root and as textView. There
 * are no child lookups, so bind only rejects null and casts, and inflate builds the view without a
 * parent.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.text.nativeView.ConfigurableTextView;

/**
 * The type View binding.
 */
public final class ConfigurableTextComponentBinding implements ViewBinding {
    public final ConfigurableTextView root;

    public final ConfigurableTextView textView;

    /**
     * bind supplies the same ConfigurableTextView for both parameters.
     */
    private ConfigurableTextComponentBinding(
        final ConfigurableTextView root,
        final ConfigurableTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Null gives NullPointerException with the message rootView; any view other than a
     * ConfigurableTextView gives ClassCastException.
     */
    public static ConfigurableTextComponentBinding bind(final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        final ConfigurableTextView textView = (ConfigurableTextView) rootView;
        return new ConfigurableTextComponentBinding(textView, textView);
    }

    /**
     * The text view is inflated detached, with no layout parameters from a parent, until the
     * caller adds it to a container.
     */
    public static ConfigurableTextComponentBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.debit_credit_cards_eng_components_configurable_text_component, null, false));
    }
}
