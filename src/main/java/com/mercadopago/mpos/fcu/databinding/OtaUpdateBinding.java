/*
 * Binds the screen for an over-the-air device update. It holds a canvas animation, a cancel
 * button, a determinate progress bar with a percentage label, an indeterminate spinner, and main
 * and secondary texts. inflate inflates the layout detached and passes it to bind. bind requires
 * eight children, ending with a center guideline, and builds the binding only when all are
 * present. Otherwise it throws naming the first missing one. The public `layout` field holds the
 * same ConstraintLayout as `root`.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.linearprogress.AndesLinearProgressIndicatorDeterminate;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class OtaUpdateBinding implements ViewBinding {
    public final CanvasAnimationView animation;
    public final AndesButton cancelButton;
    public final AndesLinearProgressIndicatorDeterminate progressBar;
    public final AndesTextView progressPercentageText;
    public final AndesTextView secondaryText;
    public final ConstraintLayout root;
    public final AndesProgressIndicatorIndeterminate spinner;
    public final AndesTextView text;
    /**
     * Set to the same object as `root`, since bind passes one cast reference for both parameters.
     */
    public final ConstraintLayout layout;

    /**
     * The guideline parameter is checked for presence by bind but is not kept in any field. Called
     * only with non-null arguments.
     */
    private OtaUpdateBinding(ConstraintLayout root, CanvasAnimationView animation, AndesButton cancelButton, AndesLinearProgressIndicatorDeterminate progressBar, AndesTextView progressPercentageText, AndesTextView secondaryText, AndesProgressIndicatorIndeterminate spinner, AndesTextView text, ConstraintLayout layout, Guideline guideline) {
        this.root = root;
        this.animation = animation;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.progressPercentageText = progressPercentageText;
        this.secondaryText = secondaryText;
        this.spinner = spinner;
        this.text = text;
        this.layout = layout;
    }

    /**
     * Lookup order: animation, cancel button, progress bar, percentage text, secondary text,
     * spinner, main text, then payment_flow_fcu_center_guideline. If the spinner is absent, `id`
     * stays at activity_device_ota_update_spinner, the text and guideline are never searched, and
     * the message names the spinner.
     */
    public static OtaUpdateBinding bind(View rootView) {
        String missingId;
        int id = FcuIdRes.activity_device_ota_update_animation;
        CanvasAnimationView animation = (CanvasAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (animation != null) {
            id = FcuIdRes.activity_device_ota_update_cancel_button;
            AndesButton cancelButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton != null) {
                id = FcuIdRes.activity_device_ota_update_progressBar;
                // Each result is cast to the type the field expects. A view with the right ID but
                // a different class throws ClassCastException rather than reaching the
                // missing-view path.
                AndesLinearProgressIndicatorDeterminate progressBar = (AndesLinearProgressIndicatorDeterminate) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = FcuIdRes.activity_device_ota_update_progress_percentage_textview;
                    AndesTextView progressPercentageText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (progressPercentageText != null) {
                        id = FcuIdRes.activity_device_ota_update_secondary_textview;
                        AndesTextView secondaryText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (secondaryText != null) {
                            id = FcuIdRes.activity_device_ota_update_spinner;
                            AndesProgressIndicatorIndeterminate spinner = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView, id);
                            if (spinner != null) {
                                id = FcuIdRes.activity_device_ota_update_textview;
                                AndesTextView text = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (text != null) {
                                    // The root is cast before the guideline check. So a root of
                                    // another type fails with ClassCastException even when the
                                    // guideline is absent.
                                    ConstraintLayout layout = (ConstraintLayout) rootView;
                                    id = FcuIdRes.payment_flow_fcu_center_guideline;
                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                    if (guideline != null) {
                                        // `layout` appears twice because the root and the `layout`
                                        // field share one reference.
                                        return new OtaUpdateBinding(layout, animation, cancelButton, progressBar, progressPercentageText, secondaryText, spinner, text, layout, guideline);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path for all eight checks. It converts the last attempted ID into its
        // resource name for the message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With a null parent and attachToRoot false, the returned binding's root has no parent until
     * the caller attaches it.
     */
    public static OtaUpdateBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(FcuLayoutRes.mpos_fcu_activity_device_ota_update, null, false));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return root;
    }
}
