/*
 * View binding for a drawer row layout. It finds the row's icon ImageView and text TextView under
 * a RelativeLayout root and keeps them in final fields. inflate builds the layout without a parent
 * and passes it to bind. bind looks up each required child in turn and fails fast, naming the
 * first id it could not find.
 */
package com.quanerex.android.navigation.menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.navigation.menu.LayoutIds;
import com.quanerex.android.navigation.menu.NavigationMenuIds;

public final class NavigationMenuDrawerRowBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView textView;

    private NavigationMenuDrawerRowBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView,
                                           @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.iconView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static NavigationMenuDrawerRowBinding bind(@NonNull View view) {
        // The id variable is reused so the error path reports the view looked up last: the icon id
        // if the icon is missing, otherwise the text id.
        int id = NavigationMenuIds.drawer_navigation_default_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = NavigationMenuIds.drawer_navigation_default_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
                return new NavigationMenuDrawerRowBinding((RelativeLayout) view, imageView, textView);
            }
        }
        // getResourceName turns the missing id into its full resource name for the exception
        // message.
        String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static NavigationMenuDrawerRowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated with a null parent and attachToRoot false, so the row is not added to any
        // parent here.
        View view = layoutInflater.inflate(LayoutIds.navigation_menu_drawer_row_default, null, false);
        return bind(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
