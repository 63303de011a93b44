/*
 * Holds typed references to the child views of the moneyin_v2_ryc_component layout. bind looks up
 * each required child by resource id, one at a time in a fixed order, and builds the binding only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the first id it
 * could not find. Both inflate variants inflate the layout first and then pass its root view to
 * bind. getRoot returns the same root view that bind received.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.R;

public final class RycComponentBinding implements ViewBinding {
    /**
     * The view handed to bind, stored as-is; the binding keeps no separate copy.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentDescriptionContainer;
    public final AndesButton editButton;
    public final AndesTextView header;
    public final CanvasImageView image;
    public final FrameLayout imageContainer;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    private RycComponentBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AndesButton andesButton, AndesTextView andesTextView, CanvasImageView canvasImageView, FrameLayout frameLayout, AndesTextView andesTextView2, AndesTextView andesTextView3, ConstraintLayout constraintLayout3, ImageView imageView, Barrier barrier) {
        this.rootView = constraintLayout;
        this.editButton = andesButton;
        this.header = andesTextView;
        this.image = canvasImageView;
        this.imageContainer = frameLayout;
        this.subtitle = andesTextView2;
        this.title = andesTextView3;
        // This is the ninth constructor argument, the child found under
        // content_description_container, not the second argument, which repeats the root.
        this.contentDescriptionContainer = constraintLayout3;
    }

    public static RycComponentBinding bind(View view) {
        // The view passed in must itself be the layout's ConstraintLayout root; any other view
        // type fails here with a ClassCastException before any lookup runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's id for the error message.
        int id = R.id.component_edit_button;
        AndesButton andesButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = R.id.component_header;
            AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                id = R.id.component_image;
                CanvasImageView canvasImageView = (CanvasImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (canvasImageView != null) {
                    id = R.id.component_image_container;
                    FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (frameLayout != null) {
                        id = R.id.component_subtitle;
                        AndesTextView andesTextView2 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (andesTextView2 != null) {
                            id = R.id.component_title;
                            AndesTextView andesTextView3 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (andesTextView3 != null) {
                                id = R.id.content_description_container;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (constraintLayout2 != null) {
                                    // The divider and the barrier must exist for binding to
                                    // succeed, even though the binding has no field for either of
                                    // them.
                                    id = R.id.divider;
                                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (imageView != null) {
                                        id = R.id.moneyin_v2_barrier;
                                        Barrier barrier = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (barrier != null) {
                                            // The root is passed twice: the first argument becomes
                                            // rootView and the constructor does not store the
                                            // second.
                                            return new RycComponentBinding(constraintLayout, constraintLayout, andesButton, andesTextView, canvasImageView, frameLayout, andesTextView2, andesTextView3, constraintLayout2, imageView, barrier);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; for example, if the header is absent, id is still
        // component_header and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RycComponentBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the layout_ attributes on the XML root have no parent to resolve
        // against, so the returned root carries no layout params until it is added somewhere.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_ryc_component, null, false));
    }

    /**
     * With attachToParent the inflated root is added to parent, as MoneyInV2RyCComponent does with
     * itself.
     */
    public static RycComponentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params suited to
        // parent without adding the view yet.
        View root = layoutInflater.inflate(LayoutIds.moneyin_v2_ryc_component, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the root even when the binding came from the inflate overload with a null
        // parent, in which case the root has not been added to any view.
        return this.rootView;
    }
}
