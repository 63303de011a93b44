/*
 * Binds the tables-update screen, a ConstraintLayout with a title, description, animation,
 * determinate progress bar and guideline. inflate creates a detached view from the tables-update
 * layout, and bind checks five IDs in order. It builds the binding only when all five are present
 * and otherwise throws with the missing ID's resource name. Only the animation, progress bar and
 * title become fields; the guideline and the updateTablesDescription text are required but not
 * exposed.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.linearprogress.AndesLinearProgressIndicatorDeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class TablesUpdateBinding implements ViewBinding {
    public final CanvasAnimationView lottieAnimation;

    public final AndesLinearProgressIndicatorDeterminate progressBar;

    public final ConstraintLayout root;

    /**
     * Holds the view with ID updateTablesTitle, which is the second AndesTextView argument, not
     * updateTablesDescription.
     */
    public final AndesTextView title;

    /**
     * Both AndesTextViews share a type, so swapping them in bind's call would still compile yet
     * bind the description as the title.
     */
    private TablesUpdateBinding(ConstraintLayout constraintLayout, Guideline guideline, AndesTextView andesTextView, CanvasAnimationView canvasAnimationView, AndesLinearProgressIndicatorDeterminate andesLinearProgressIndicatorDeterminate, AndesTextView andesTextView2) {
        this.root = constraintLayout;
        this.lottieAnimation = canvasAnimationView;
        this.progressBar = andesLinearProgressIndicatorDeterminate;
        this.title = andesTextView2;
    }

    public static TablesUpdateBinding bind(View view) {
        // The guideline is checked first, so a layout missing it fails before any visible view is
        // looked up.
        int i = FcuIdRes.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = FcuIdRes.updateTablesDescription;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView != null) {
                i = FcuIdRes.updateTablesLottieAnimation;
                CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, i);
                if (canvasAnimationView != null) {
                    i = FcuIdRes.updateTablesProgressBar;
                    AndesLinearProgressIndicatorDeterminate andesLinearProgressIndicatorDeterminate = (AndesLinearProgressIndicatorDeterminate) ViewBindings.findChildViewById(view, i);
                    if (andesLinearProgressIndicatorDeterminate != null) {
                        i = FcuIdRes.updateTablesTitle;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (andesTextView2 != null) {
                            // Only reached when all five lookups succeed; the bound view must be a
                            // ConstraintLayout or the cast throws.
                            return new TablesUpdateBinding((ConstraintLayout) view, guideline, andesTextView, canvasAnimationView, andesLinearProgressIndicatorDeterminate, andesTextView2);
                        }
                    }
                }
            }
        }
        // For example, with updateTablesProgressBar absent, the first three lookups pass, i holds
        // that ID and the title lookup is skipped.
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public static TablesUpdateBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(FcuLayoutRes.mpos_fcu_activity_tables_update, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
