/*
 * Inflates the report form layout and binds its views into public fields: the cancel and save
 * buttons, the loading indicator, the free-text field, the reason radio group, the close image and
 * the title. bind looks up nine ids under the root in a fixed order and returns a binding only
 * when every one is found. inflate creates the view tree and passes it to bind.
 */
package com.quanerex.android.cash_rails.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.radiobuttongroup.AndesRadioButtonGroup;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.report.LayoutIds;
import com.quanerex.android.cash_rails.report.ResourceIds;
import com.quanerex.android.cash_rails.ui_component.Loading;

public final class ReportFragmentBinding implements ViewBinding {
    public final AndesButton cancelButton;
    public final Loading loading;
    public final AndesTextfield otherTextField;
    public final AndesRadioButtonGroup reasonsGroup;
    public final ImageView closeButton;
    public final AndesTextView title;
    public final AndesButton saveButton;
    public final ConstraintLayout rootLayout;

    /**
     * Only the root and seven of the views become fields; bind passes the same root object in both
     * ConstraintLayout slots.
     */
    private ReportFragmentBinding(ConstraintLayout constraintLayout, AndesButton andesButton, LinearLayoutCompat linearLayoutCompat, Loading loading, AndesTextfield andesTextfield, AndesRadioButtonGroup andesRadioButtonGroup, ConstraintLayout constraintLayout2, ImageView imageView, ScrollView scrollView, AndesTextView andesTextView, AndesButton andesButton2) {
        this.rootLayout = constraintLayout;
        this.cancelButton = andesButton;
        this.loading = loading;
        this.otherTextField = andesTextfield;
        this.reasonsGroup = andesRadioButtonGroup;
        this.closeButton = imageView;
        this.title = andesTextView;
        this.saveButton = andesButton2;
    }

    /**
     * Each lookup first stores its id in i, so when control falls out of the nested checks, i
     * names the first view that was absent. For example, if the cancel button and the container
     * are found but the loading view is missing, i still holds ResourceIds.loading, and the
     * exception message reports that resource name. Lookups after a missing view are never
     * attempted.
     */
    public static ReportFragmentBinding bind(View view) {
        int i = ResourceIds.cancel_report_button;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
        if (andesButton != null) {
            i = ResourceIds.container_report_button;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
            if (linearLayoutCompat != null) {
                i = ResourceIds.loading;
                Loading loading = (Loading) ViewBindings.findChildViewById(view, i);
                if (loading != null) {
                    i = ResourceIds.other_text_field;
                    AndesTextfield andesTextfield = (AndesTextfield) ViewBindings.findChildViewById(view, i);
                    if (andesTextfield != null) {
                        i = ResourceIds.reasons_group;
                        AndesRadioButtonGroup andesRadioButtonGroup = (AndesRadioButtonGroup) ViewBindings.findChildViewById(view, i);
                        if (andesRadioButtonGroup != null) {
                            // The root is cast only after the first five views are found, so a
                            // root of the wrong type shows up as a ClassCastException rather than
                            // the missing-view message.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            i = ResourceIds.report_close_button;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = ResourceIds.report_sv_layout;
                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                                if (scrollView != null) {
                                    i = ResourceIds.report_title;
                                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                    if (andesTextView != null) {
                                        i = ResourceIds.save_report_button;
                                        AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, i);
                                        if (andesButton2 != null) {
                                            // Reached only when all nine lookups returned non-null
                                            // views.
                                            return new ReportFragmentBinding(constraintLayout, andesButton, linearLayoutCompat, loading, andesTextfield, andesRadioButtonGroup, constraintLayout, imageView, scrollView, andesTextView, andesButton2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is built from the resource name of the id held in i, so a missing view
        // causes a throw rather than a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ReportFragmentBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given and attachToRoot is false, so the returned root stays detached until
        // the caller adds it.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_report_fragment_report, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
