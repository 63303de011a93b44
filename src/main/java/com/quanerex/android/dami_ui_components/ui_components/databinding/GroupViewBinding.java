/*
 * Binds a group layout whose ConstraintLayout root holds a badge pill, a title text and a
 * LinearLayout container. bind requires all three child IDs, checked in the order badge, title,
 * container. It throws naming the first one that is absent. inflate creates the layout without a
 * parent and passes the root to bind. The resulting object keeps fixed references to the four
 * views.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.ui_components.R;

public final class GroupViewBinding implements ViewBinding {
    
    public final ConstraintLayout rootView;
    
    public final AndesBadgePill groupBadge;
    
    public final AndesTextView groupTitle;
    
    public final LinearLayout groupViewContainer;
    
    private GroupViewBinding(ConstraintLayout rootView, AndesBadgePill groupBadge,
                             AndesTextView groupTitle, LinearLayout groupViewContainer) {
        this.rootView = rootView;
        this.groupBadge = groupBadge;
        this.groupTitle = groupTitle;
        this.groupViewContainer = groupViewContainer;
    }
    
    @Override
    public View getRoot() {
        return rootView;
    }
    
    /**
     * id is updated before every lookup, so when a check fails it names that view; for example, a
     * missing group_title leaves id equal to R.id.group_title and the message ends with its
     * resource name.
     */
    public static GroupViewBinding bind(View rootView) {
        
        int id;
        missingId:
        {
            id = R.id.group_badge;
            AndesBadgePill groupBadge = (AndesBadgePill) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (groupBadge != null) {
                id = R.id.group_title;
                AndesTextView groupTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (groupTitle != null) {
                    id = R.id.group_view_container;
                    LinearLayout groupViewContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (groupViewContainer != null) {
                        // Reached only if all three views exist; the root must be a
                        // ConstraintLayout or the cast throws ClassCastException.
                        return new GroupViewBinding((ConstraintLayout) rootView, groupBadge,
                                                    groupTitle, groupViewContainer);
                    }
                }
                // A missing title or container lands here, while a missing badge skips the outer
                // if; both end at the throw.
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    /**
     * The root is returned unattached, so the caller decides where getRoot() goes.
     */
    public static GroupViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dami_ui_components_group_view, null, false));
    }
    
}
