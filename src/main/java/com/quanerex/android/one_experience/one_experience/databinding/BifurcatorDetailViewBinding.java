/*
 * Holds typed references to a detail row whose root is a ConstraintLayout containing a description
 * text, an icon image and a title text. inflate builds the layout from its resource and hands the
 * result to bind. bind looks up each child by ID and either returns a filled binding or throws on
 * the first child it cannot find. Callers then read the public fields and add getRoot() to their
 * own hierarchy, because inflate does not attach the view anywhere.
 */
package com.quanerex.android.one_experience.one_experience.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.one_experience.one_experience.R;

public final class BifurcatorDetailViewBinding implements ViewBinding {
    /**
     * bind passes the root view for both this field and rootView, so the two always refer to the
     * same ConstraintLayout.
     */
    public final ConstraintLayout layout;
    public final AndesTextView detailDescription;
    public final CanvasImageView detailIcon;
    public final AndesTextView detailTitle;
    public final ConstraintLayout rootView;

    private BifurcatorDetailViewBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AndesTextView andesTextView, CanvasImageView canvasImageView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.layout = constraintLayout2;
        this.detailDescription = andesTextView;
        this.detailIcon = canvasImageView;
        this.detailTitle = andesTextView2;
    }

    public static BifurcatorDetailViewBinding bind(View view) {
        // The cast requires the given view to be the layout's root ConstraintLayout. Any other
        // type throws ClassCastException before any child lookup runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i2 always holds the ID of the lookup in progress, so when a lookup returns null the
        // exception below names exactly that child.
        int i2 = R.id.one_experience_bifurcator_detail_description;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i2);
        if (andesTextView != null) {
            i2 = R.id.one_experience_bifurcator_detail_icon;
            CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i2);
            if (canvasImageView != null) {
                i2 = R.id.one_experience_bifurcator_detail_title;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i2);
                if (andesTextView2 != null) {
                    return new BifurcatorDetailViewBinding(constraintLayout, constraintLayout, andesTextView, canvasImageView, andesTextView2);
                }
            }
        }
        // This is reached only when a child lookup returned null. For example, if the icon is
        // missing, i2 still holds the icon ID and the message reports that resource name; the
        // title lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static BifurcatorDetailViewBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attach set to false, the inflated root gets no parent layout
        // params and is not added to any view.
        return bind(layoutInflater.inflate(R.layout.one_experience_bifurcator_detail_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
