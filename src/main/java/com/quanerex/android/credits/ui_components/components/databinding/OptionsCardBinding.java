/*
 * Builds or wraps an options card with a title, a text link, a border line, a container and four
 * view stubs, and keeps typed references to most of them. inflate creates the layout and passes it
 * to bind. bind checks each child in a fixed order and throws a NullPointerException with the
 * resource name of the first one missing. The root is cast to ConstraintLayout only after all
 * children are found.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;
import com.quanerex.android.credits.ui_components.components.views.TextLinkView;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class OptionsCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View borderLine;

    @NonNull
    public final TextLinkView optionsCardTextLink;

    @NonNull
    public final TextView optionsCardTitle;

    /**
     * Holds the ViewStub itself. Once the stub is inflated it removes itself from its parent, and
     * this reference does not point to the inflated content.
     */
    @NonNull
    public final ViewStub viewStubExample1;

    @NonNull
    public final ViewStub viewStubExample2;

    @NonNull
    public final ViewStub viewStubExample3;

    @NonNull
    public final ViewStub viewStubExample4;

    /**
     * Private; the container argument must be non-null because bind checks it, yet the field list
     * has no matching entry.
     */
    private OptionsCardBinding(@NonNull ConstraintLayout rootView,
                                @NonNull View borderLine,
                                @NonNull LinearLayout optionsCardContainer,
                                @NonNull TextLinkView optionsCardTextLink,
                                @NonNull TextView optionsCardTitle,
                                @NonNull ViewStub viewStubExample1,
                                @NonNull ViewStub viewStubExample2,
                                @NonNull ViewStub viewStubExample3,
                                @NonNull ViewStub viewStubExample4) {
        this.rootView = rootView;
        this.borderLine = borderLine;
        this.optionsCardTextLink = optionsCardTextLink;
        this.optionsCardTitle = optionsCardTitle;
        this.viewStubExample1 = viewStubExample1;
        this.viewStubExample2 = viewStubExample2;
        this.viewStubExample3 = viewStubExample3;
        this.viewStubExample4 = viewStubExample4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static OptionsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(ComponentLayouts.credits_ui_components_options_card_layout, null, false));
    }

    /**
     * Must run before any of the four stubs is inflated. An inflated ViewStub removes itself from
     * the hierarchy, so its lookup would then come back null and bind would throw.
     */
    @NonNull
    public static OptionsCardBinding bind(@NonNull View rootView) {
        int id;

        // A null lookup breaks out with id set to the ID just tried. For example, if
        // view_stub_example_3 is gone, view_stub_example_4 is never checked and the message names
        // the third stub.
        missingId:
        {
            id = ComponentIds.border_line;
            View borderLine = ViewBindings.findChildViewById(rootView, id);
            if (borderLine == null) {
                break missingId;
            }

            id = ComponentIds.options_card_container;
            // Checked even though only the constructor receives it; a missing container still
            // fails the whole bind.
            LinearLayout optionsCardContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionsCardContainer == null) {
                break missingId;
            }

            id = ComponentIds.options_card_textLink;
            TextLinkView optionsCardTextLink = (TextLinkView) ViewBindings.findChildViewById(rootView, id);
            if (optionsCardTextLink == null) {
                break missingId;
            }

            id = ComponentIds.options_card_title;
            TextView optionsCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (optionsCardTitle == null) {
                break missingId;
            }

            id = ComponentIds.view_stub_example_1;
            ViewStub viewStubExample1 = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubExample1 == null) {
                break missingId;
            }

            id = ComponentIds.view_stub_example_2;
            ViewStub viewStubExample2 = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubExample2 == null) {
                break missingId;
            }

            id = ComponentIds.view_stub_example_3;
            ViewStub viewStubExample3 = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubExample3 == null) {
                break missingId;
            }

            id = ComponentIds.view_stub_example_4;
            ViewStub viewStubExample4 = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (viewStubExample4 == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups succeed, so a wrong root type shows up
            // as a ClassCastException.
            return new OptionsCardBinding((ConstraintLayout) rootView, borderLine,
                    optionsCardContainer, optionsCardTextLink, optionsCardTitle, viewStubExample1,
                    viewStubExample2, viewStubExample3, viewStubExample4);
        }
        // Each break follows an assignment to id, so the name resolved here is always the one
        // whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
