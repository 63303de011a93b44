/*
 * Binds a checkbox layout that places a checkbox on each side of a text. Each side has a
 * container, a box frame, a highlight area and an icon. checkboxContainer is the root itself. bind
 * casts the root first, then looks up nine ids: the text, both containers, then the left box,
 * highlight and icon, then the same three on the right. The first missing id ends bind with a
 * NullPointerException naming it. inflate builds the layout detached before calling bind.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.LayoutResourceIds;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class LayoutCheckboxBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    /**
     * The same ConstraintLayout object as rootView, because bind fills both from the root cast.
     */
    @NonNull public final ConstraintLayout checkboxContainer;

    @NonNull public final AndesTextView checkboxText;

    /**
     * The left and right field groups mirror each other: a container, a box frame, a highlight
     * area and an icon per side. Each is filled from its own id.
     */
    @NonNull public final FrameLayout containerLeftCheckbox;

    @NonNull public final FrameLayout containerRightCheckbox;

    @NonNull public final FrameLayout leftCheckbox;

    @NonNull public final FrameLayout leftCheckboxHighlightArea;

    @NonNull public final ImageView leftCheckboxIcon;

    @NonNull public final FrameLayout rightCheckbox;

    @NonNull public final FrameLayout rightCheckboxHighlightArea;

    @NonNull public final ImageView rightCheckboxIcon;

    /**
     * The parameter order must match the argument order in bind. Several adjacent parameters share
     * the FrameLayout type, so a swap would still compile but bind views to the wrong fields.
     */
    private LayoutCheckboxBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout checkboxContainer,
            @NonNull AndesTextView checkboxText,
            @NonNull FrameLayout containerLeftCheckbox,
            @NonNull FrameLayout containerRightCheckbox,
            @NonNull FrameLayout leftCheckbox,
            @NonNull FrameLayout leftCheckboxHighlightArea,
            @NonNull ImageView leftCheckboxIcon,
            @NonNull FrameLayout rightCheckbox,
            @NonNull FrameLayout rightCheckboxHighlightArea,
            @NonNull ImageView rightCheckboxIcon) {
        this.rootView = rootView;
        this.checkboxContainer = checkboxContainer;
        this.checkboxText = checkboxText;
        this.containerLeftCheckbox = containerLeftCheckbox;
        this.containerRightCheckbox = containerRightCheckbox;
        this.leftCheckbox = leftCheckbox;
        this.leftCheckboxHighlightArea = leftCheckboxHighlightArea;
        this.leftCheckboxIcon = leftCheckboxIcon;
        this.rightCheckbox = rightCheckbox;
        this.rightCheckboxHighlightArea = rightCheckboxHighlightArea;
        this.rightCheckboxIcon = rightCheckboxIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is returned without a
        // parent.
        return bind(inflater.inflate(LayoutResourceIds.andes_layout_checkbox, null, false));
    }

    @NonNull
    public static LayoutCheckboxBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {

            // The root cast runs before any lookup, so a root of the wrong type fails with
            // ClassCastException before any id is checked. No break may be placed above the first
            // id assignment: the error path reads id, and Java requires it to be definitely
            // assigned there.
            ConstraintLayout checkboxContainer = (ConstraintLayout) rootView;

            id = Id.checkboxText;
            AndesTextView checkboxText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (checkboxText == null) {
                break missingId;
            }

            id = Id.containerLeftCheckbox;
            // Locals carry a _holder, _highlight or _icon suffix. They map to the fields by
            // position in the constructor call, not by name.
            FrameLayout containerLeftCheckbox_holder = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (containerLeftCheckbox_holder == null) {
                break missingId;
            }

            id = Id.containerRightCheckbox;
            FrameLayout containerRightCheckbox_holder = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (containerRightCheckbox_holder == null) {
                break missingId;
            }

            id = Id.leftCheckbox;
            FrameLayout leftCheckbox_holder = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leftCheckbox_holder == null) {
                break missingId;
            }

            id = Id.leftCheckboxHighlightArea;
            // The highlight area is checked after its box and before its icon. So if the left box
            // and its highlight area are both absent, only leftCheckbox is reported.
            FrameLayout leftCheckbox_holder_highlight = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leftCheckbox_holder_highlight == null) {
                break missingId;
            }

            id = Id.leftCheckboxIcon;
            ImageView leftCheckbox_icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (leftCheckbox_icon == null) {
                break missingId;
            }

            id = Id.rightCheckbox;
            FrameLayout rightCheckbox_holder = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightCheckbox_holder == null) {
                break missingId;
            }

            id = Id.rightCheckboxHighlightArea;
            FrameLayout rightCheckbox_holder_highlight = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightCheckbox_holder_highlight == null) {
                break missingId;
            }

            id = Id.rightCheckboxIcon;
            ImageView rightCheckbox_icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rightCheckbox_icon == null) {
                break missingId;
            }

            // Every lookup before this line has passed its null check, so no field is left null.
            return new LayoutCheckboxBinding((ConstraintLayout) rootView, checkboxContainer, checkboxText,
                                             containerLeftCheckbox_holder, containerRightCheckbox_holder,
                                             leftCheckbox_holder, leftCheckbox_holder_highlight,
                                             leftCheckbox_icon, rightCheckbox_holder,
                                             rightCheckbox_holder_highlight, rightCheckbox_icon);
        }
        // id holds the last lookup that returned null. getResourceName turns it into a resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
