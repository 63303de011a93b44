/*
 * Holds the LinearLayout root of the express_money_content_detail_action_item layout with its
 * RecyclerView and Button, both resolved once by bind. The inflate overloads create the tree from
 * the layout and pass it to bind, so every holder they return has both children set. bind looks
 * the children up in a fixed order, list first and then button, and stops at the first one that is
 * absent.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.expressmoney.R;

public final class ExpressMoneyContentDetailActionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView ccbDetailsRecyclerView;
    @NonNull
    public final Button openCcbButton;

    private ExpressMoneyContentDetailActionItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ccbDetailsRecyclerView, @NonNull Button openCcbButton) {
        this.rootView = rootView;
        this.ccbDetailsRecyclerView = ccbDetailsRecyclerView;
        this.openCcbButton = openCcbButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExpressMoneyContentDetailActionItemBinding bind(@NonNull View rootView) {
        // id is overwritten just before each lookup, so at the throw it names the view whose
        // lookup failed. For example, if the list is found but the button is not, id is
        // open_ccb_button when the exception is built.
        int id = R.id.ccb_details_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.ccb_details_recycler_view);
        if (recyclerView != null) {
            id = R.id.open_ccb_button;
            Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.open_ccb_button);
            if (button != null) {
                return new ExpressMoneyContentDetailActionItemBinding((LinearLayout) rootView, recyclerView, button);
            }
        }
        // Reached only when one of the two lookups returned null. getResourceName turns the
        // numeric ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExpressMoneyContentDetailActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent gives the root no parent layout params and leaves it
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressMoneyContentDetailActionItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.express_money_content_detail_action_item, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
