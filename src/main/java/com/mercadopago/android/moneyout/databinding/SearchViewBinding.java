/*
 * Binds the search bar layout: a LinearLayout with a back button, a clear icon, a text field
 * inside a container and a search icon. bind requires all five children, looks them up in that
 * order, and throws naming the first one missing. Only the back button, the clear icon and the
 * text field are kept, so these are the only children callers can reach through this binding.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class SearchViewBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout rootView;

    public final ImageView backButton;

    public final ImageView imageClear;

    public final EditText searchEditText;

    /**
     * linearLayout3 receives the ConstraintLayout found under search_edit_text_container. Neither
     * it nor searchImageView is stored, so in bind they act only as presence checks.
     */
    private SearchViewBinding(
        final LinearLayout rootView,
        final ImageView backButton,
        final ImageView imageClear,
        final EditText searchEditText,
        final ConstraintLayout linearLayout3,
        final ImageView searchImageView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.imageClear = imageClear;
        this.searchEditText = searchEditText;
    }

    public static SearchViewBinding bind(final View view) {
        int id = 0;
        final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.back_button);
        if (imageView != null) {
            final ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.image_clear);
            if (imageView2 != null) {
                // Because of this cast, the search_edit_text id must hold an EditText or a
                // subclass of it.
                final EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.search_edit_text);
                if (editText != null) {
                    final ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.search_edit_text_container);
                    if (constraintLayout != null) {
                        final ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.search_image_view);
                        if (imageView3 != null) {
                            return new SearchViewBinding((LinearLayout) view, imageView, imageView2, editText, constraintLayout, imageView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SearchViewBinding inflate(final LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and is not attached, so the caller attaches
        // getRoot().
        return bind(layoutInflater.inflate(LayoutResources.moneyout_search_view, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
