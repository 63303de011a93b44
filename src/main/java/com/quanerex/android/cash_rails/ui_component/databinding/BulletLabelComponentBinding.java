/*
 * Binds the bullet label layout, a LinearLayout root holding an AndesTextView bullet, a
 * LabelComponent and a Space. Two inflate methods feed bind, one detached and one using a parent.
 * bind requires all three children before it returns a binding, and the fields give access to the
 * bullet text, the label and the root.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;
import com.quanerex.android.cash_rails.ui_component.label.LabelComponent;

public final class BulletLabelComponentBinding implements ViewBinding {
    public final AndesTextView bulletBulletLabel;
    public final LabelComponent labelBulletLabel;
    public final LinearLayout root;

    private BulletLabelComponentBinding(LinearLayout linearLayout, AndesTextView andesTextView, LabelComponent labelComponent, Space space) {
        this.root = linearLayout;
        this.bulletBulletLabel = andesTextView;
        this.labelBulletLabel = labelComponent;
    }

    /**
     * Checks three children in order: the bullet, the label and the Space under magin_title. id is
     * updated before each check, so a failure names the first absent view. Example: bullet and
     * label are found but the Space is not, so id is magin_title. The Space is required even
     * though no field refers to it.
     */
    public static BulletLabelComponentBinding bind(View view) {
        int id = ResourceIds.bullet_bullet_label;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            id = ResourceIds.label_bullet_label;
            LabelComponent labelComponent = (LabelComponent) ViewBindings.findChildViewById(view, id);
            if (labelComponent != null) {
                id = ResourceIds.magin_title;
                Space space = (Space) ViewBindings.findChildViewById(view, id);
                if (space != null) {
                    // The cast to LinearLayout happens only after all three children are found.
                    return new BulletLabelComponentBinding((LinearLayout) view, andesTextView, labelComponent, space);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BulletLabelComponentBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_bullet_label_component, (ViewGroup) null, false));
    }

    public static BulletLabelComponentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is always false in the inflate call; when attachToParent is true, addView
        // attaches the view afterward so the inflated root, not viewGroup, goes to bind.
        View root = layoutInflater.inflate(LayoutIds.cash_rails_ui_component_bullet_label_component, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
