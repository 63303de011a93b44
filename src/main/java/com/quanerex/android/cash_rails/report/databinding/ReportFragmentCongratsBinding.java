/*
 * Inflates the congratulations layout shown after a report and binds its loading indicator, close
 * image, go-home button, image, description and title. bind checks seven ids in order and builds
 * the binding only when all of them exist; inflate gives bind a new, unattached view tree.
 */
package com.quanerex.android.cash_rails.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.report.LayoutIds;
import com.quanerex.android.cash_rails.report.ResourceIds;
import com.quanerex.android.cash_rails.ui_component.Loading;

public final class ReportFragmentCongratsBinding implements ViewBinding {
    public final Loading loading;
    public final ImageView closeButton;
    public final AndesButton goHomeButton;
    public final ImageView congratsImage;
    public final AndesTextView description;
    public final AndesTextView title;
    public final ConstraintLayout rootLayout;

    /**
     * bind checks the inner container argument, but it is not stored; the root goes to rootLayout,
     * which getRoot returns.
     */
    private ReportFragmentCongratsBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Loading loading, ImageView imageView, AndesButton andesButton, ImageView imageView2, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootLayout = constraintLayout;
        this.loading = loading;
        this.closeButton = imageView;
        this.goHomeButton = andesButton;
        this.congratsImage = imageView2;
        this.description = andesTextView;
        this.title = andesTextView2;
    }

    /**
     * The id is written to i before each lookup, so the exception reports the first absent view.
     * For instance, with the container, loading view and close image present but the go-home
     * button missing, i equals ResourceIds.report_congrats_go_home when the checks fail. The title
     * uses ResourceIds.report_title, the same constant the report form binding looks up.
     */
    public static ReportFragmentCongratsBinding bind(View view) {
        int i = ResourceIds.container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = ResourceIds.loading;
            Loading loading = (Loading) ViewBindings.findChildViewById(view, i);
            if (loading != null) {
                i = ResourceIds.report_congrats_close_button;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = ResourceIds.report_congrats_go_home;
                    AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
                    if (andesButton != null) {
                        i = ResourceIds.report_congrats_image;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = ResourceIds.report_description;
                            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView != null) {
                                i = ResourceIds.report_title;
                                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                if (andesTextView2 != null) {
                                    // The root is cast only once every lookup succeeds; a root
                                    // that is not a ConstraintLayout fails here with a
                                    // ClassCastException.
                                    return new ReportFragmentCongratsBinding((ConstraintLayout) view, constraintLayout, loading, imageView, andesButton, imageView2, andesTextView, andesTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throws instead of returning null, so callers get either a fully populated binding or an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ReportFragmentCongratsBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated without a parent and left unattached, so placing it is up to the
        // caller.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_report_fragment_congrats_report, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
