/*
 * Binds the date picker screen's layout to typed fields: a picker inside a bottom sheet, an info
 * message, two action buttons, an edit-time section, a header and two titles. inflate builds the
 * layout with no parent and hands it to bind, which looks up thirteen children in a fixed order,
 * each nested inside the previous check. Only when every lookup succeeds does it cast the root and
 * construct the binding; the first null lookup instead ends in a NullPointerException naming that
 * ID. Each cast also requires the found view to be of the declared class or a subclass, or it
 * fails with ClassCastException.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.datepicker2.AndesDatePicker;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;
import com.mercadopago.android.moneyin.v2.recurrence.commons.ui_components.HeaderComponent;

/**
 * Binding (view finding) for the DatePicker view.
 */
public final class DatePickerBinding implements ViewBinding {
    
    /**
     * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;
    
    /** The DatePicker itself */
    public final AndesDatePicker datePicker;
    
    /** The bottom sheet for the DatePicker */
    public final AndesBottomSheet bottomSheet;
    
    /** The DatePicker info message */
    public final AndesMessage infoMessage;
    
    /** The primary action */
    public final AndesButton primaryButton;
    
    /** The secondary action */
    public final AndesButton secondaryButton;
    
    /** The edit time button */
    public final ImageView editTimeButton;
    
    /** The container for the edit time section. */
    public final ConstraintLayout editTimeContainer;
    
    /** The edit time subcontainer */
    public final ConstraintLayout editTimeSubcontainer;
    
    /** The edit time title */
    public final AndesTextView editTimeTitle;
    
    /** The edit time value */
    public final AndesTextView editTimeValue;
    
    /** The header */
    public final HeaderComponent header;
    
    /** The fragment subtitle */
    public final AndesTextView subtitle;
    
    /** The fragment title */
    public final AndesTextView title;

    /**
     * Only called from bind once all thirteen lookups are non-null, so a built binding holds no
     * null references.
     */
    private DatePickerBinding(
        @NonNull ConstraintLayout root,
        @NonNull AndesDatePicker datePicker,
        @NonNull AndesBottomSheet bottomSheet,
        @NonNull AndesMessage infoMessage,
        @NonNull AndesButton primaryButton,
        @NonNull AndesButton secondaryButton,
        @NonNull ImageView editTimeButton,
        @NonNull ConstraintLayout editTimeContainer,
        @NonNull ConstraintLayout editTimeSubcontainer,
        @NonNull AndesTextView editTimeTitle,
        @NonNull AndesTextView editTimeValue,
        @NonNull HeaderComponent header,
        @NonNull AndesTextView subtitle,
        @NonNull AndesTextView title) {
        this.root = root;
        this.datePicker = datePicker;
        this.bottomSheet = bottomSheet;
        this.infoMessage = infoMessage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.editTimeButton = editTimeButton;
        this.editTimeContainer = editTimeContainer;
        this.editTimeSubcontainer = editTimeSubcontainer;
        this.editTimeTitle = editTimeTitle;
        this.editTimeValue = editTimeValue;
        this.header = header;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root passed to bind, not a copy or a new view.
        return root;
    }

    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false yields a detached tree; the caller
        // is responsible for attaching getRoot() to its container.
        return bind(inflater.inflate(LayoutIds.moneyin_v2_fragment_recurrence_date_picker_debin, null, false));
    }

    @NonNull
    public static DatePickerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed check exit to the error path with id still holding the
        // ID that was just searched for; success returns from inside the block and never reaches
        // the throw.
        missingId: {
            id = MoneyInViewIds.date_picker;
            // The lookup searches the views under rootView for this ID; a null result means the
            // layout lacks the view, which is fatal for this binding.
            AndesDatePicker datePicker = (AndesDatePicker) ViewBindings.findChildViewById(rootView, id);
            if (datePicker != null) {
                // Lookups run in declaration order, so when several views are missing only the
                // first in this order is reported.
                id = MoneyInViewIds.date_picker_bottom_sheet;
                AndesBottomSheet bottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(rootView, id);
                if (bottomSheet != null) {
                    id = MoneyInViewIds.date_picker_info_message;
                    AndesMessage infoMessage = (AndesMessage) ViewBindings.findChildViewById(rootView, id);
                    if (infoMessage != null) {
                        id = MoneyInViewIds.date_picker_primary_action;
                        AndesButton primaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                        if (primaryButton != null) {
                            id = MoneyInViewIds.date_picker_secondary_action;
                            AndesButton secondaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                            if (secondaryButton != null) {
                                // All five edit-time views, the button, container, subcontainer,
                                // title and value, are required here; ID lookups ignore
                                // visibility, so a hidden view still counts as present, but
                                // removing any one from the layout makes binding fail.
                                id = MoneyInViewIds.edit_time_button;
                                ImageView editTimeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (editTimeButton != null) {
                                    id = MoneyInViewIds.edit_time_container;
                                    ConstraintLayout editTimeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (editTimeContainer != null) {
                                        id = MoneyInViewIds.edit_time_subcontainer;
                                        ConstraintLayout editTimeSubcontainer =
                                            (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (editTimeSubcontainer != null) {
                                            id = MoneyInViewIds.edit_time_title;
                                            AndesTextView editTimeTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (editTimeTitle != null) {
                                                id = MoneyInViewIds.edit_time_value;
                                                AndesTextView editTimeValue =
                                                    (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (editTimeValue != null) {
                                                    // The header is cast to the project's own header
                                                    // component, so the view under this ID must be that
                                                    // class or a subclass of it.
                                                    id = MoneyInViewIds.picker_header;
                                                    HeaderComponent header =
                                                        (HeaderComponent) ViewBindings.findChildViewById(rootView, id);
                                                    if (header != null) {
                                                        id = MoneyInViewIds.picker_subtitle;
                                                        AndesTextView subtitle =
                                                            (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (subtitle != null) {
                                                            id = MoneyInViewIds.picker_title;
                                                            AndesTextView title =
                                                                (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (title != null) {
                                                                // The root cast happens only after every child check
                                                                // has passed, so a root of the wrong type has its
                                                                // children checked first and then fails with
                                                                // ClassCastException instead of the missing-ID
                                                                // message.
                                                                return new DatePickerBinding((ConstraintLayout) rootView,
                                                                    datePicker, bottomSheet, infoMessage, primaryButton,
                                                                    secondaryButton, editTimeButton, editTimeContainer,
                                                                    editTimeSubcontainer, editTimeTitle, editTimeValue,
                                                                    header, subtitle, title);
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
            // Reached only when some lookup above returned null; a full match has already
            // returned.
            break missingId;
        }
        // Example: if the subtitle is missing, id equals picker_subtitle here, so the message ends
        // with that resource's full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as NullPointerException carrying the readable resource name, so
        // the crash report shows which required view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
