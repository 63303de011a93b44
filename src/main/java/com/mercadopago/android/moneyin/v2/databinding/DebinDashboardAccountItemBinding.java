/*
 * Gives direct, typed access to the views of one account row so they are found once rather than on
 * every use. inflate builds the account-item layout with no parent and passes it to bind. bind
 * looks up four required children in a fixed order and either returns a binding holding all of
 * them or throws, naming the first ID it could not find. The root view fills both root and
 * container, so those two fields always hold the same ConstraintLayout.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.R;

public final class DebinDashboardAccountItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView accountActionIcon;
    public final ConstraintLayout container;
    public final AndesTextView accountDescription;
    public final AndesTextView accountType;
    public final AndesTextView softDescription;

    /**
     * Private, so bind is the only way to build an instance, and every view it receives has
     * already been checked non-null.
     */
    private DebinDashboardAccountItemBinding(ConstraintLayout root, ImageView accountActionIcon,
            ConstraintLayout constraintLayout, AndesTextView accountDescription,
            AndesTextView accountType, AndesTextView softDescription) {
        this.root = root;
        this.accountActionIcon = accountActionIcon;
        this.container = constraintLayout;
        this.accountDescription = accountDescription;
        this.accountType = accountType;
        this.softDescription = softDescription;
    }

    public static DebinDashboardAccountItemBinding bind(View rootView) {

        // id is reassigned before each lookup and never after a failed one, so the throw at the
        // end reports exactly the absent view; for example, a missing account_description leaves
        // id at R.id.account_description.
        int id = R.id.account_action_icon;
        ImageView accountActionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (accountActionIcon != null) {
            // This cast runs only after the icon is found; a root that is not a ConstraintLayout
            // throws ClassCastException here instead of the missing-view error.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.account_description;
            AndesTextView accountDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (accountDescription != null) {
                id = R.id.account_type;
                AndesTextView accountType = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (accountType != null) {
                    id = R.id.soft_description;
                    AndesTextView softDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (softDescription != null) {
                        return new DebinDashboardAccountItemBinding((ConstraintLayout) rootView,
                                accountActionIcon, constraintLayout, accountDescription, accountType, softDescription);
                    }
                }
            }
        }
        // getResourceName gives package:type/entry text, so a missing soft_description yields a
        // message ending in :id/soft_description.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

    public static DebinDashboardAccountItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree comes back detached and layout_*
        // attributes on the layout's root get no layout params; the caller must attach getRoot()
        // itself.
        View view = inflater.inflate(R.layout.moneyin_v2_debin_dashboard_account_item, null, false);

        return bind(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
    }
