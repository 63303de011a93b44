/*
 * Binds the educational-feedback screen's layout to its action button, close icon, title,
 * description, image and steps list, and checks that a header container exists. inflate creates
 * the tree with no parent and delegates to bind, which resolves seven children in order and throws
 * on the first one absent. A returned binding has every public field set and non-null. The steps
 * RecyclerView still needs its adapter and layout manager from the caller before it shows content.
 */
package com.quanerex.android.nfcpushprovisioning.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.nfcpushprovisioning.flows.LayoutIds;
import com.quanerex.android.nfcpushprovisioning.flows.ResourceIds;

@SuppressWarnings("all")
public final class EducationalFeedbackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A design-system AndesButton, the screen's main action, separate from the close control
     * below.
     */
    @NonNull
    public final AndesButton educationalButton;

    /**
     * The close control is an ImageView, not a button, so a click handler has to be attached to it
     * directly.
     */
    @NonNull
    public final ImageView educationalCloseButton;

    @NonNull
    public final TextView educationalDescription;

    @NonNull
    public final ImageView educationalImage;

    /**
     * Until the caller gives this RecyclerView a LayoutManager and an adapter, it lays out no
     * items.
     */
    @NonNull
    public final RecyclerView educationalSteps;

    @NonNull
    public final TextView educationalTitle;

    /**
     * Accepts the header as a required argument, so bind must confirm the header exists even
     * though no public field refers to it.
     */
    private EducationalFeedbackBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AndesButton educationalButton, @NonNull ImageView educationalCloseButton,
                                       @NonNull TextView educationalDescription, @NonNull ConstraintLayout educationalHeader,
                                       @NonNull ImageView educationalImage, @NonNull RecyclerView educationalSteps,
                                       @NonNull TextView educationalTitle) {
        this.rootView = rootView;
        this.educationalButton = educationalButton;
        this.educationalCloseButton = educationalCloseButton;
        this.educationalDescription = educationalDescription;
        this.educationalImage = educationalImage;
        this.educationalSteps = educationalSteps;
        this.educationalTitle = educationalTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EducationalFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached; the caller attaches it, for example as the activity
        // content.
        final View root = inflater.inflate(LayoutIds.nfc_push_provisioning_flows_activity_educational_feedback, null, false);
        return bind(root);
    }

    @NonNull
    public static EducationalFeedbackBinding bind(
            @NonNull View rootView) {
        // Shared by each lookup so the error path can name the ID that failed.
        int id;
        id = ResourceIds.educational_button;
        AndesButton educationalButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (educationalButton == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.educational_close_button;
        ImageView educationalCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (educationalCloseButton == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.educational_description;
        TextView educationalDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (educationalDescription == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.educational_header;
        // The header is itself a ConstraintLayout nested inside the root ConstraintLayout; a
        // change to its container type breaks this cast.
        ConstraintLayout educationalHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (educationalHeader == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.educational_image;
        ImageView educationalImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (educationalImage == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.educational_steps;
        // If the list is missing or not a RecyclerView, bind fails here rather than later when an
        // adapter is set.
        RecyclerView educationalSteps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (educationalSteps == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = ResourceIds.educational_title;
        TextView educationalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (educationalTitle == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Argument order must follow the constructor; the two ImageView and two TextView
        // parameters can be swapped without a compile error, so a reorder wires fields to the
        // wrong views.
        return new EducationalFeedbackBinding((ConstraintLayout) rootView, educationalButton,
                educationalCloseButton, educationalDescription, educationalHeader, educationalImage,
                educationalSteps, educationalTitle);
    }
}
