/*
 * Turns the waiting-screen layout into typed view references. These cover primary and secondary
 * buttons with their group, two progress indicators, title and subtitle text, an animation view
 * and an image view. They also cover description and animation containers, an error frame and a
 * toolbar. inflate builds the layout with no parent and passes it to bind, which runs a fixed
 * chain of fourteen lookups plus a cast of the root to ConstraintLayout. The first missing view
 * raises a NullPointerException naming its id; when every lookup succeeds, the private constructor
 * fills the public final fields.
 */
package com.quanerex.android.instore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.ResourceLayouts;
import com.quanerex.android.instore.commons.view.ui.ISHeader;

public final class ActivityOnWaitingScreenBinding implements ViewBinding {
    /**
     * Filled from the canvasAnimation id, while imageView comes from canvas_image.
     */
    public final CanvasAnimationView animationView;

    public final AndesButtonGroup buttonGroup;

    public final FrameLayout errorScreen;

    public final AndesButton primaryButton;

    public final AndesButton secondaryButton;

    public final AndesTextView subtitleView;

    public final AndesTextView titleView;

    /**
     * This is the cast root itself, never looked up by id; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout descriptionLayout;

    public final ConstraintLayout lottieLayout;

    /**
     * Both indicators share a type, so only their ids tell them apart: andesprogress_loading feeds
     * this field and andesprogress_lottie feeds lottieIndicator.
     */
    public final AndesProgressIndicatorIndeterminate loadingIndicator;

    public final AndesProgressIndicatorIndeterminate lottieIndicator;

    public final CanvasImageView imageView;

    public final ISHeader toolbar;

    /**
     * Parameters arrive in the order bind finds the views, not in field order. Swapping two
     * arguments of the same type, such as the two buttons or the two indicators, would still
     * compile but would cross the fields.
     */
    private ActivityOnWaitingScreenBinding(ConstraintLayout rootView2, AndesButton primaryButton2, AndesButton secondaryButton2, AndesButtonGroup buttonGroup2, AndesProgressIndicatorIndeterminate loadingIndicator2, AndesProgressIndicatorIndeterminate lottieIndicator2, AndesTextView subtitleView2, AndesTextView titleView2, CanvasAnimationView animationView2, CanvasImageView imageView2, ConstraintLayout onWaitingScreenRootLayout2, ConstraintLayout descriptionLayout2, ConstraintLayout lottieLayout2, FrameLayout errorScreen2, Guideline guideline, ISHeader toolbar2) {
        this.rootView = rootView2;
        this.primaryButton = primaryButton2;
        this.secondaryButton = secondaryButton2;
        this.buttonGroup = buttonGroup2;
        this.loadingIndicator = loadingIndicator2;
        this.lottieIndicator = lottieIndicator2;
        this.subtitleView = subtitleView2;
        this.titleView = titleView2;
        this.animationView = animationView2;
        this.imageView = imageView2;
        this.descriptionLayout = descriptionLayout2;
        this.lottieLayout = lottieLayout2;
        this.errorScreen = errorScreen2;
        this.toolbar = toolbar2;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityOnWaitingScreenBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root is detached and its layout_
        // attributes are not resolved against a parent.
        return bind(inflater.inflate(ResourceLayouts.instore_activity_on_waiting_screen, null, false));
    }

    public static ActivityOnWaitingScreenBinding bind(View rootView2) {
        // id always holds the last looked-up view, so the error names the missing one
        int id = ResourceIds.andesbutton_primary;
        AndesButton primaryButton2 = (AndesButton) ViewBindings.findChildViewById(rootView2, id);
        if (primaryButton2 != null) {
            id = ResourceIds.andesbutton_secondary;
            AndesButton secondaryButton2 = (AndesButton) ViewBindings.findChildViewById(rootView2, id);
            if (secondaryButton2 != null) {
                id = ResourceIds.andesbuttongroup_buttons;
                AndesButtonGroup buttonGroup2 = (AndesButtonGroup) ViewBindings.findChildViewById(rootView2, id);
                if (buttonGroup2 != null) {
                    id = ResourceIds.andesprogress_loading;
                    AndesProgressIndicatorIndeterminate loadingIndicator2 = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView2, id);
                    if (loadingIndicator2 != null) {
                        id = ResourceIds.andesprogress_lottie;
                        AndesProgressIndicatorIndeterminate lottieIndicator2 = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(rootView2, id);
                        if (lottieIndicator2 != null) {
                            id = ResourceIds.andestextview_subtitle;
                            AndesTextView subtitleView2 = (AndesTextView) ViewBindings.findChildViewById(rootView2, id);
                            if (subtitleView2 != null) {
                                id = ResourceIds.andestextview_title;
                                AndesTextView titleView2 = (AndesTextView) ViewBindings.findChildViewById(rootView2, id);
                                if (titleView2 != null) {
                                    id = ResourceIds.canvasAnimation;
                                    CanvasAnimationView animationView2 = (CanvasAnimationView) ViewBindings.findChildViewById(rootView2, id);
                                    if (animationView2 != null) {
                                        id = ResourceIds.canvas_image;
                                        CanvasImageView imageView2 = (CanvasImageView) ViewBindings.findChildViewById(rootView2, id);
                                        if (imageView2 != null) {
                                            // findChildViewById searches descendants only, so the
                                            // root is cast instead. Placed here, a root of the
                                            // wrong type throws ClassCastException only after the
                                            // nine views above are found.
                                            ConstraintLayout onWaitingScreenRootLayout2 = (ConstraintLayout) rootView2;
                                            id = ResourceIds.constraintlayout_description;
                                            ConstraintLayout descriptionLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
                                            if (descriptionLayout2 != null) {
                                                id = ResourceIds.constraintlayout_lottie;
                                                ConstraintLayout lottieLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
                                                if (lottieLayout2 != null) {
                                                    id = ResourceIds.framelayout_screen_error;
                                                    FrameLayout errorScreen2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
                                                    if (errorScreen2 != null) {
                                                        id = ResourceIds.guideline_horizontal;
                                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView2, id);
                                                        if (guideline != null) {
                                                            id = ResourceIds.toolbar;
                                                            ISHeader toolbar2 = (ISHeader) ViewBindings.findChildViewById(rootView2, id);
                                                            if (toolbar2 != null) {
                                                                // The cast root is passed twice, as rootView2 and as
                                                                // onWaitingScreenRootLayout2.
                                                                return new ActivityOnWaitingScreenBinding(onWaitingScreenRootLayout2, primaryButton2, secondaryButton2, buttonGroup2, loadingIndicator2, lottieIndicator2, subtitleView2, titleView2, animationView2, imageView2, onWaitingScreenRootLayout2, descriptionLayout2, lottieLayout2, errorScreen2, guideline, toolbar2);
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
                }
            }
        }
        // Example: the two buttons and the group are found but andesprogress_loading is missing,
        // so id still holds it. The message ends with that resource's package:type/entry name, and
        // the ten later lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
