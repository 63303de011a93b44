/*
 * Binds a first-use screen whose root is a ScrollView. bind looks up a continue button, two images
 * and three text views in order, and throws a NullPointerException naming the first ID that is
 * missing. Only the button and the two images are stored as public fields; the three text views
 * must exist but are not kept.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class ActivityFtuCaixaBinding implements ViewBinding {
    /**
     * This holds the view passed to bind, cast to ScrollView, and getRoot returns it.
     */
    public final ScrollView root;
    public final AndesButton btnContinue;
    public final ImageView ivBack;
    public final ImageView ivFtuImage;

    /**
     * The three text views are taken as parameters but not assigned, so code that sets their text
     * has to find them itself.
     */
    private ActivityFtuCaixaBinding(ScrollView rootView, AndesButton btnContinue, ImageView ivBack, ImageView ivFtuImage,
                                    AndesTextView tvSubtitle1, AndesTextView tvSubtitle2, AndesTextView tvTitle) {
        this.root = rootView;
        this.btnContinue = btnContinue;
        this.ivBack = ivBack;
        this.ivFtuImage = ivFtuImage;
    }

    public static ActivityFtuCaixaBinding bind(View view) {
        // Lookup order is btnContinue, ivBack, ivFtuImage, tvSubtitle1, tvSubtitle2, tvTitle; an
        // error always names the earliest absent one.
        int id = FcuViewIds.btnContinue;
        AndesButton btnContinue = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (btnContinue != null) {
            id = FcuViewIds.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivBack != null) {
                id = FcuViewIds.ivFtuImage;
                ImageView ivFtuImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivFtuImage != null) {
                    id = FcuViewIds.tvSubtitle1;
                    AndesTextView tvSubtitle1 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (tvSubtitle1 != null) {
                        id = FcuViewIds.tvSubtitle2;
                        AndesTextView tvSubtitle2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (tvSubtitle2 != null) {
                            id = FcuViewIds.tvTitle;
                            AndesTextView tvTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (tvTitle != null) {
                                // The ScrollView cast happens only after all six views are found,
                                // so a wrong root type fails here rather than at the start.
                                return new ActivityFtuCaixaBinding((ScrollView) view, btnContinue, ivBack, ivFtuImage,
                                        tvSubtitle1, tvSubtitle2, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName needs the ID to exist in the app's resources; otherwise it throws
        // Resources.NotFoundException instead of building this message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityFtuCaixaBinding inflate(LayoutInflater inflater) {
        // The view is inflated unattached, so the caller must add the returned root to a
        // container.
        return bind(inflater.inflate(LayoutRes.activity_ftu_caixa, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
