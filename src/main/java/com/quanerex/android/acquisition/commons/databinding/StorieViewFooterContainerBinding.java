/*
 * Wraps the commons_storie_view_footer_container layout, whose root is an AndesCard with no child
 * views bound. bind only checks for null and casts the view; inflate creates the card without a
 * parent and passes it to bind.
 */
package com.quanerex.android.acquisition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.acquisition.commons.CommonsLayout;
import com.quanerex.android.andesui.card.AndesCard;

public final class StorieViewFooterContainerBinding implements ViewBinding {
    public final AndesCard rootView;

    private StorieViewFooterContainerBinding(AndesCard rootView2, AndesCard andesCard) {
        this.rootView = rootView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static StorieViewFooterContainerBinding bind(View view) {
        // A null view throws NullPointerException with the message "rootView"; a non-null view of
        // another type fails the AndesCard cast instead.
        if (view != null) {
            return new StorieViewFooterContainerBinding((AndesCard) view, (AndesCard) view);
        }
        throw new NullPointerException("rootView");
    }

    public static StorieViewFooterContainerBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(CommonsLayout.commons_storie_view_footer_container, null, false));
    }
}
