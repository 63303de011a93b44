/*
 * Binds the children of a legal-info layout to typed fields. bind looks up eleven required IDs in
 * a fixed order and builds the binding only if all of them are present. containerLegal,
 * containerLogoAndText, guideLogo and mainLogoCardView must exist for bind to succeed, but they
 * have no public field, so callers read the other seven children plus the root. As in the other
 * bindings of this package, a missing view raises a NullPointerException that names the first ID
 * that failed.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.advertising.adn.ResourceIds;

public final class LegalInfoBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Stored as a plain View with no cast, so bind does not check the type of the root itself.
     */
    public final View rootView;
    public final ConstraintLayout containerShops;
    public final LinearLayout containerText;
    public final ImageView ivLogo;
    public final ImageView ivPicture;
    public final TextView tvCta;
    public final TextView tvTitle;
    public final TextView tvVolanta;

    /**
     * Arguments follow the lookup order in bind; the assignments below cover the root and the
     * seven children that are exposed as fields.
     */
    private LegalInfoBinding(
        View rootView,
        LinearLayout containerLegal,
        ConstraintLayout containerLogoAndText,
        ConstraintLayout containerShops,
        LinearLayout containerText,
        Guideline guideLogo,
        ImageView ivLogo,
        ImageView ivPicture,
        MaterialCardView mainLogoCardView,
        TextView tvCta,
        TextView tvTitle,
        TextView tvVolanta)
    {
        this.rootView = rootView;
        this.containerShops = containerShops;
        this.containerText = containerText;
        this.ivLogo = ivLogo;
        this.ivPicture = ivPicture;
        this.tvCta = tvCta;
        this.tvTitle = tvTitle;
        this.tvVolanta = tvVolanta;
    }

    /**
     * Requires an already-inflated view, since nothing in this class inflates the legal-info
     * layout.
     */
    public static LegalInfoBinding bind(View view) {
        // id is updated just before each lookup, so if containerLegal is absent no later lookup
        // runs and the exception reports ResourceIds.containerLegal.
        int id = ResourceIds.containerLegal;
        LinearLayout containerLegal = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (containerLegal != null) {
            id = ResourceIds.containerLogoAndText;
            ConstraintLayout containerLogoAndText = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (containerLogoAndText != null) {
                id = ResourceIds.containerShops;
                ConstraintLayout containerShops = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (containerShops != null) {
                    id = ResourceIds.containerText;
                    LinearLayout containerText = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (containerText != null) {
                        id = ResourceIds.guideLogo;
                        // A Guideline is a view in the hierarchy, so it is found by ID like the
                        // other children, and a layout without it makes bind fail.
                        Guideline guideLogo = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (guideLogo != null) {
                            id = ResourceIds.ivLogo;
                            ImageView ivLogo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (ivLogo != null) {
                                id = ResourceIds.ivPicture;
                                ImageView ivPicture = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (ivPicture != null) {
                                    id = ResourceIds.mainLogoCardView;
                                    MaterialCardView mainLogoCardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (mainLogoCardView != null) {
                                        id = ResourceIds.tvCta;
                                        TextView tvCta = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (tvCta != null) {
                                            id = ResourceIds.tvTitle;
                                            TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (tvTitle != null) {
                                                id = ResourceIds.tvVolanta;
                                                TextView tvVolanta = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (tvVolanta != null) {
                                                    // Reached only after all eleven lookups returned
                                                    // non-null views.
                                                    return new LegalInfoBinding(view, containerLegal, containerLogoAndText, containerShops, containerText, guideLogo, ivLogo, ivPicture, mainLogoCardView, tvCta, tvTitle, tvVolanta);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check ends here, and the message uses the resource name of the ID that was
        // attempted last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the same view that was passed to bind.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
