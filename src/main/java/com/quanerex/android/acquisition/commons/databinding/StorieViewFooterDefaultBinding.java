/*
 * Binds a view whose root is an AndesCard and which must contain one AndesButtonGroup. bind throws
 * and names that id when the group is absent. inflate builds the view from its layout before
 * binding it.
 */
package com.quanerex.android.acquisition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.acquisition.commons.CommonsId;
import com.quanerex.android.acquisition.commons.CommonsLayout;
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup;
import com.quanerex.android.andesui.card.AndesCard;

public final class StorieViewFooterDefaultBinding implements ViewBinding {
    public final AndesButtonGroup btnGroupFooterDefault;
    public final AndesCard rootView;

    private StorieViewFooterDefaultBinding(AndesCard rootView2, AndesButtonGroup btnGroupFooterDefault2) {
        this.rootView = rootView2;
        this.btnGroupFooterDefault = btnGroupFooterDefault2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static StorieViewFooterDefaultBinding bind(View view) {
        // Only one id is needed, so it is passed directly to the lookup and to the error message
        // instead of being tracked in a variable.
        AndesButtonGroup andesButtonGroup = (AndesButtonGroup) ViewBindings.findChildViewById(view, CommonsId.btnGroupFooterDefault);
        if (andesButtonGroup != null) {
            // The root is cast only after the group is found, so a root that is not an AndesCard
            // raises ClassCastException rather than the missing-view error.
            return new StorieViewFooterDefaultBinding((AndesCard) view, andesButtonGroup);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(CommonsId.btnGroupFooterDefault)));
    }

    public static StorieViewFooterDefaultBinding inflate(LayoutInflater layoutInflater) {
        // The view is inflated without a parent, and the caller must attach getRoot() itself.
        return bind(layoutInflater.inflate(CommonsLayout.commons_storie_view_footer_default, null, false));
    }
}
