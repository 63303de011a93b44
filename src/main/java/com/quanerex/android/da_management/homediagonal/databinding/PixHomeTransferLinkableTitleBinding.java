/*
 * Binds a linkable title made of an icon and a title text view under a root inflated elsewhere,
 * and keeps both in public fields. bind checks the icon first and throws a NullPointerException
 * with the resource name of the first view it cannot find.
 */
package com.quanerex.android.da_management.homediagonal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.homediagonal.ViewIds;

public final class PixHomeTransferLinkableTitleBinding implements ViewBinding {
    public final View rootView;

    public final ImageView icon;

    public final AndesTextView title;

    private PixHomeTransferLinkableTitleBinding(View rootView, ImageView icon, AndesTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Each failure throws at once instead of breaking to a shared throw, so id only has to last
     * until the check that uses it.
     */
    public static PixHomeTransferLinkableTitleBinding bind(View rootView) {
        int id;
        
        id = ViewIds.pht_linkable_title_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        
        id = ViewIds.pht_linkable_title_title;
        AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Reached only when both lookups succeed. The root is stored without a cast.
        return new PixHomeTransferLinkableTitleBinding(rootView, icon, title);
    }
}
