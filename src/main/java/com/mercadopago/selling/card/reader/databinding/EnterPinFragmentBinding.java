/*
 * Binds the PIN entry screen's layout to typed fields for its feedback view, secure input,
 * separator and title. inflate builds the layout with no parent and passes its root to bind. bind
 * checks five child views by id in a fixed order and returns a binding only if each is present.
 * Otherwise it throws with the resource name of the first view it could not find.
 */
package com.mercadopago.selling.card.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.point_ui.components.accessibility.AccessibilityKeyboard;
import com.mercadopago.android.point_ui.components.feedbackreadonly.FeedbackReadonly;
import com.mercadopago.android.point_ui.components.securityInput.SecurityInput;
import com.mercadopago.selling.card.reader.CardReaderLayout;
import com.mercadopago.selling.card.reader.ResourceIds;

public final class EnterPinFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FeedbackReadonly readOnlyFeedback;
    public final SecurityInput securityInput;
    public final View separator;
    public final AndesTextView title;

    /**
     * Private and called only from bind after all five lookups succeed, so every stored field is
     * non-null.
     */
    private EnterPinFragmentBinding(
        ConstraintLayout root,
        FeedbackReadonly pinFeedbackReadonly,
        AccessibilityKeyboard pinKeyboard,
        SecurityInput pinSecurityInput,
        View pinSeparator,
        AndesTextView pinTitle
    ) {
        this.rootView = root;

        this.readOnlyFeedback = pinFeedbackReadonly;
        this.securityInput = pinSecurityInput;
        this.separator = pinSeparator;
        this.title = pinTitle;
    }

    /**
     * As in the card reader binding, id is set before each lookup, so after a failed check it
     * names the missing view. For example, a missing separator lets the first three checks pass
     * and leaves id at pinSeparator, which the exception then reports.
     */
    public static EnterPinFragmentBinding bind(View rootView) {
        int id = ResourceIds.pinFeedbackReadOnly;
        FeedbackReadonly readOnlyFeedback = (FeedbackReadonly) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (readOnlyFeedback != null) {

            id = ResourceIds.pinKeyboard;
            AccessibilityKeyboard keyboard = (AccessibilityKeyboard) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (keyboard != null) {

                id = ResourceIds.pinSecurityInput;
                SecurityInput securityInput = (SecurityInput) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (securityInput != null) {

                    id = ResourceIds.pinSeparator;
                    View separator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (separator != null) {

                        id = ResourceIds.pinTitle;
                        AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {

                            // The root cast comes last, so a root that is not a ConstraintLayout
                            // throws ClassCastException only after every child view was found.
                            return new EnterPinFragmentBinding((ConstraintLayout) rootView, readOnlyFeedback,
                                    keyboard, securityInput, separator, title);
                        }
                    }
                }
            }
        }
        // Turns the failed int id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static EnterPinFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the detached root of the PIN
        // layout, ready for bind.
        View rootView = inflater.inflate(CardReaderLayout.isp_sf_enter_pin_fragment, null, false);
        return bind(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
