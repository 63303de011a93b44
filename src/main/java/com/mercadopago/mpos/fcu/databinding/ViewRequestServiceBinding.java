/*
 * Gives typed access to a request-service view made of a loading container with a progress
 * indicator and a result container with an image, title and body text. bind looks up seven
 * children in order (loading container, progress, loading text, result container, image, body,
 * title) and builds the binding only if every one of them exists. inflate provides a tree with no
 * parent. The root is exposed as both root and rootLayout.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class ViewRequestServiceBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ConstraintLayout loadingContainer;

    public final AndesProgressIndicatorIndeterminate loadingProgress;

    public final ConstraintLayout resultContainer;

    public final ImageView resultImage;

    public final AndesTextView resultTextBody;

    public final AndesTextView resultTextTitle;

    public final ConstraintLayout rootLayout;

    /**
     * Arguments follow bind's lookup order after the root: the loading text sits in the fourth
     * position, and the last argument is the same root view again.
     */
    private ViewRequestServiceBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, AndesTextView andesTextView, ConstraintLayout constraintLayout3, ImageView imageView, AndesTextView andesTextView2, AndesTextView andesTextView3, ConstraintLayout constraintLayout4) {
        this.root = constraintLayout;
        this.loadingContainer = constraintLayout2;
        this.loadingProgress = andesProgressIndicatorIndeterminate;
        this.resultContainer = constraintLayout3;
        this.resultImage = imageView;
        // andesTextView2 is the body and andesTextView3 is the title, matching the resultTextBody
        // then resultTextTitle order of the lookups in bind.
        this.resultTextBody = andesTextView2;
        this.resultTextTitle = andesTextView3;
        this.rootLayout = constraintLayout4;
    }

    /**
     * As in the other bindings, i tracks the id currently being searched, so the final
     * NullPointerException reports the first child that is absent. For example, a layout without
     * resultImage passes four checks and then fails naming resultImage.
     */
    public static ViewRequestServiceBinding bind(View view) {
        int i = FcuIdRes.loadingContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = FcuIdRes.loadingProgress;
            AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
            if (andesProgressIndicatorIndeterminate != null) {
                i = FcuIdRes.loadingText;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView != null) {
                    i = FcuIdRes.resultContainer;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout2 != null) {
                        i = FcuIdRes.resultImage;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = FcuIdRes.resultTextBody;
                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView2 != null) {
                                i = FcuIdRes.resultTextTitle;
                                AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                if (andesTextView3 != null) {
                                    // The same view is cast to ConstraintLayout for both the first
                                    // and the last arguments, so root and rootLayout always refer
                                    // to one view.
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                                    return new ViewRequestServiceBinding((ConstraintLayout) view, constraintLayout, andesProgressIndicatorIndeterminate, andesTextView, constraintLayout2, imageView, andesTextView2, andesTextView3, constraintLayout3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * No parent is given and attachToRoot is false, so the root's layout parameters from XML are
     * not resolved against any container, and the caller must attach getRoot itself.
     */
    public static ViewRequestServiceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(FcuLayoutRes.mpos_fcu_view_request_service, null, false));
    }
}
