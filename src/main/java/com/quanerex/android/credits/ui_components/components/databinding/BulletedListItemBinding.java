/*
 * Holds direct references to the views of the bulleted list item layout, so callers reach them
 * without repeated ID lookups. bind resolves five required children under a LinearLayoutCompat
 * root in a fixed order and stops at the first one missing. inflate builds the layout detached and
 * hands it to bind. All fields are final and set once in the private constructor, so a binding
 * always reflects the view tree it was bound from.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class BulletedListItemBinding implements ViewBinding {
    public final AppCompatImageView bulletIcon;
    public final LinearLayoutCompat bulletedContainer;
    public final LinearLayoutCompat bulletedContainerType;
    public final AppCompatImageView defaultBulletIcon;
    public final AppCompatTextView itemNumber;
    /**
     * The same object that was passed to bind, cast to LinearLayoutCompat; getRoot returns it.
     */
    public final LinearLayoutCompat rootView;

    private BulletedListItemBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull LinearLayoutCompat linearLayoutCompat3, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = linearLayoutCompat;
        this.bulletIcon = appCompatImageView;
        this.bulletedContainer = linearLayoutCompat2;
        this.bulletedContainerType = linearLayoutCompat3;
        this.defaultBulletIcon = appCompatImageView2;
        this.itemNumber = appCompatTextView;
    }

    /**
     * i is reassigned before each search, so when a lookup returns null, i still holds that ID and
     * the exception names it; later IDs are never searched. For example, if bulleted_container is
     * missing, the message names that resource and default_bullet_icon is not looked up.
     * findChildViewById searches below the root, so the root's own ID cannot satisfy a lookup.
     */
    @NonNull
    public static BulletedListItemBinding bind(@NonNull View view) {
        int i = ComponentIds.bullet_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = ComponentIds.bulleted_container;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
            if (linearLayoutCompat != null) {
                i = ComponentIds.bulleted_container_type;
                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                if (linearLayoutCompat2 != null) {
                    i = ComponentIds.default_bullet_icon;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView2 != null) {
                        i = ComponentIds.item_number;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView != null) {
                            // The root is cast only after all five children are found, so a
                            // missing child is reported before a wrong root type would raise
                            // ClassCastException.
                            return new BulletedListItemBinding((LinearLayoutCompat) view, appCompatImageView, linearLayoutCompat, linearLayoutCompat2, appCompatImageView2, appCompatTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
     * caller must add it to a container.
     */
    @NonNull
    public static BulletedListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(ComponentLayouts.credits_ui_components_bulleted_list_item, (ViewGroup) null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
