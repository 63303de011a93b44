/*
 * Binds the group list screen. It has a header and two parallel groups, each with a container,
 * list, message and title. It also has a loader and three progress buttons inside a button
 * container. inflate creates the remedy_fragment_grouplist layout detached and passes it to bind.
 * bind resolves thirteen child views in a fixed nested order, then binds the embedded header. It
 * returns the binding only when all are present. The first missing id is reported through a
 * NullPointerException whose message carries that id's resource name.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.remedy.RemedyLayouts;
import com.quanerex.android.remedy.RemedyResourceIds;
import com.quanerex.android.remedy.widgets.ProgressButton;

public final class RemedyFragmentGrouplistBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The view given to bind, cast to ConstraintLayout after every lookup has succeeded.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout remedyFragmentGrouplistButtoncontainer;
    public final RecyclerView remedyFragmentGrouplistFirstList;
    public final AndesMessage remedyFragmentGrouplistFirstMessage;
    public final TextView remedyFragmentGrouplistFirstTitle;
    public final LinearLayout remedyFragmentGrouplistLoader;
    public final ProgressButton remedyFragmentGrouplistPrimarybutton;
    public final RecyclerView remedyFragmentGrouplistSecondList;
    public final AndesMessage remedyFragmentGrouplistSecondMessage;
    public final TextView remedyFragmentGrouplistSecondTitle;
    public final ProgressButton remedyFragmentGrouplistSecondarybutton;
    public final ProgressButton remedyFragmentGrouplistTertiarybutton;
    /**
     * Holds the result of HeaderBinding.bind on the view found under
     * remedy_fragment_input_form_header.
     */
    public final HeaderBinding remedyFragmentInputFormHeader;

    private RemedyFragmentGrouplistBinding(ConstraintLayout rootView,
            ConstraintLayout remedyFragmentGrouplistButtoncontainer,
            LinearLayout remedyFragmentGrouplistFirst,
            RecyclerView remedyFragmentGrouplistFirstList,
            AndesMessage remedyFragmentGrouplistFirstMessage,
            TextView remedyFragmentGrouplistFirstTitle,
            LinearLayout remedyFragmentGrouplistLoader,
            ProgressButton remedyFragmentGrouplistPrimarybutton,
            LinearLayout remedyFragmentGrouplistSecond,
            RecyclerView remedyFragmentGrouplistSecondList,
            AndesMessage remedyFragmentGrouplistSecondMessage,
            TextView remedyFragmentGrouplistSecondTitle,
            ProgressButton remedyFragmentGrouplistSecondarybutton,
            ProgressButton remedyFragmentGrouplistTertiarybutton,
            HeaderBinding remedyFragmentInputFormHeader) {
        this.rootView = rootView;
        this.remedyFragmentGrouplistButtoncontainer = remedyFragmentGrouplistButtoncontainer;
        this.remedyFragmentGrouplistFirstList = remedyFragmentGrouplistFirstList;
        this.remedyFragmentGrouplistFirstMessage = remedyFragmentGrouplistFirstMessage;
        this.remedyFragmentGrouplistFirstTitle = remedyFragmentGrouplistFirstTitle;
        this.remedyFragmentGrouplistLoader = remedyFragmentGrouplistLoader;
        this.remedyFragmentGrouplistPrimarybutton = remedyFragmentGrouplistPrimarybutton;
        this.remedyFragmentGrouplistSecondList = remedyFragmentGrouplistSecondList;
        this.remedyFragmentGrouplistSecondMessage = remedyFragmentGrouplistSecondMessage;
        this.remedyFragmentGrouplistSecondTitle = remedyFragmentGrouplistSecondTitle;
        this.remedyFragmentGrouplistSecondarybutton = remedyFragmentGrouplistSecondarybutton;
        this.remedyFragmentGrouplistTertiarybutton = remedyFragmentGrouplistTertiarybutton;
        this.remedyFragmentInputFormHeader = remedyFragmentInputFormHeader;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Each level reassigns resId and looks up one view, entering the next level only when the
     * result is non-null. The thirteen lookups therefore stop at the first missing view and leave
     * resId pointing at it. Casts to the declared types throw ClassCastException if a view under
     * the right id has another class.
     */
    public static RemedyFragmentGrouplistBinding bind(View rootView) {
        int resId = RemedyResourceIds.remedy_fragment_grouplist_buttoncontainer;
        ConstraintLayout buttonContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
        if (buttonContainer != null) {
            resId = RemedyResourceIds.remedy_fragment_grouplist_first;
            LinearLayout first = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
            if (first != null) {
                resId = RemedyResourceIds.remedy_fragment_grouplist_first_list;
                RecyclerView firstList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                if (firstList != null) {
                    resId = RemedyResourceIds.remedy_fragment_grouplist_first_message;
                    AndesMessage firstMessage = (AndesMessage) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                    if (firstMessage != null) {
                        resId = RemedyResourceIds.remedy_fragment_grouplist_first_title;
                        TextView firstTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                        if (firstTitle != null) {
                            resId = RemedyResourceIds.remedy_fragment_grouplist_loader;
                            LinearLayout loader = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                            if (loader != null) {
                                resId = RemedyResourceIds.remedy_fragment_grouplist_primarybutton;
                                ProgressButton primaryButton = (ProgressButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                                if (primaryButton != null) {
                                    // The second group is checked in the same order as the first:
                                    // container, list, message, then title.
                                    resId = RemedyResourceIds.remedy_fragment_grouplist_second;
                                    LinearLayout second = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                                    if (second != null) {
                                        resId = RemedyResourceIds.remedy_fragment_grouplist_second_list;
                                        RecyclerView secondList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                                        if (secondList != null) {
                                            // Example: all first-group views, the loader, the
                                            // primary button and the second container and list
                                            // exist, but second_message is missing. resId holds
                                            // remedy_fragment_grouplist_second_message, and the
                                            // message names it. second_title, both remaining
                                            // buttons and the header are never looked up.
                                            resId = RemedyResourceIds.remedy_fragment_grouplist_second_message;
                                            AndesMessage secondMessage = (AndesMessage) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                                            if (secondMessage != null) {
                                                resId = RemedyResourceIds.remedy_fragment_grouplist_second_title;
                                                TextView secondTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                                                if (secondTitle != null) {
                                                    resId = RemedyResourceIds.remedy_fragment_grouplist_secondarybutton;
                                                    ProgressButton secondaryButton = (ProgressButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                                                    if (secondaryButton != null) {
                                                        resId = RemedyResourceIds.remedy_fragment_grouplist_tertiarybutton;
                                                        ProgressButton tertiaryButton = (ProgressButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                                                        if (tertiaryButton != null) {
                                                            // The header is looked up last, so
                                                            // HeaderBinding.bind runs only after the twelve
                                                            // other views have been found.
                                                            resId = RemedyResourceIds.remedy_fragment_input_form_header;
                                                            View headerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                                                            if (headerView != null) {
                                                                HeaderBinding header = HeaderBinding.bind(headerView);
                                                                // The fifteen constructor arguments are passed in
                                                                // lookup order, with the root first and the header
                                                                // binding last. Several share a type: three
                                                                // LinearLayouts, two RecyclerViews, two
                                                                // AndesMessages, two TextViews and three
                                                                // ProgressButtons. A swap among these would compile
                                                                // and silently wire a field to the wrong view.
                                                                return new RemedyFragmentGrouplistBinding(
                                                                        (ConstraintLayout) rootView,
                                                                        buttonContainer, first, firstList,
                                                                        firstMessage, firstTitle,
                                                                        loader, primaryButton,
                                                                        second, secondList,
                                                                        secondMessage, secondTitle,
                                                                        secondaryButton, tertiaryButton,
                                                                        header);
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

        // Reached only when one of the thirteen lookups returned null. getResourceName expands
        // resId into the full package:type/entry name used in the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId)));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root is returned detached and
     * bind resolves every required view from it.
     */
    public static RemedyFragmentGrouplistBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(RemedyLayouts.remedy_fragment_grouplist, null, false));
    }
}
