/*
 * Resolves the checkbox row's five children into final fields in one pass over a view the caller
 * has already inflated, since only bind is offered here. These children are the checkbox, its
 * background layout, its container, a subtitle and a text link. Each lookup must succeed in order
 * or bind throws naming the failing ID, so every field of a constructed binding is non-null.
 * Unlike the chart row bindings, the root is kept as a plain View and is not cast.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.checkbox.AndesCheckbox;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.views.TextLinkView;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class CheckboxBinding implements androidx.viewbinding.ViewBinding {

    public final View root;

    public final AndesCheckbox checkbox;

    /**
     * Filled from the child whose ID is checkboxBackgroundColor, so the field name and the ID
     * differ.
     */
    public final ConstraintLayout checkboxBackground;

    public final LinearLayout checkboxContainer;

    public final TextView checkboxSubtitle;

    public final TextLinkView checkboxTextLink;

    private CheckboxBinding(
        final View rootView,
        final AndesCheckbox checkboxParam,
        final ConstraintLayout checkboxBackgroundParam,
        final LinearLayout checkboxContainerParam,
        final TextView checkboxSubtitleParam,
        final TextLinkView checkboxTextLinkParam) {
        this.root = rootView;
        this.checkbox = checkboxParam;
        this.checkboxBackground = checkboxBackgroundParam;
        this.checkboxContainer = checkboxContainerParam;
        this.checkboxSubtitle = checkboxSubtitleParam;
        this.checkboxTextLink = checkboxTextLinkParam;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The IDs are checked in the order checkbox, checkboxBackgroundColor, checkboxContainer,
     * checkbox_subtitle, checkboxTextLink. id always holds the one being tried, so if the
     * container is absent the exception names checkboxContainer and the later IDs are never
     * checked.
     */
    public static CheckboxBinding bind(final View rootView) {
        int id = ComponentIds.checkbox;
        final AndesCheckbox checkbox = (AndesCheckbox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (checkbox != null) {
            id = ComponentIds.checkboxBackgroundColor;
            final ConstraintLayout checkboxBackgroundColor = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (checkboxBackgroundColor != null) {
                id = ComponentIds.checkboxContainer;
                final LinearLayout checkboxContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (checkboxContainer != null) {
                    id = ComponentIds.checkbox_subtitle;
                    // TextView here is this module's views class, not android.widget.TextView, so
                    // the cast fails unless the child is that class.
                    final TextView checkboxSubtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (checkboxSubtitle != null) {
                        id = ComponentIds.checkboxTextLink;
                        final TextLinkView checkboxTextLink = (TextLinkView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (checkboxTextLink != null) {
                            return new CheckboxBinding(rootView, checkbox, checkboxBackgroundColor, checkboxContainer, checkboxSubtitle, checkboxTextLink);
                        }
                    }
                }
            }
        }

        // Reached only after a null lookup; the resource name of the failing ID goes into the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
