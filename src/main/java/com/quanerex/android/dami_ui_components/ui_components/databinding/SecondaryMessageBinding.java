/*
 * Binds a secondary-message card whose CardView root holds a ConstraintLayout container, an icon
 * image, and description and title texts. bind checks four child IDs in the order container, icon,
 * description, title. It returns a binding only when all four exist. Otherwise it throws naming
 * the first missing ID. inflate builds the layout without a parent and routes it through bind.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.ui_components.R;

public final class SecondaryMessageBinding implements ViewBinding {
    
    /**
     * Root of the card; bind casts the given view to CardView, so another root type throws
     * ClassCastException.
     */
    public final CardView rootView;
    
    /**
     * Container found by R.id.cl_secondary_message_container; it is the first view bind requires.
     */
    public final ConstraintLayout clSecondaryMessageContainer;
    
    public final ImageView imgSecondaryMessageIcon;
    
    public final AndesTextView tvSecondaryMessageDescription;
    
    public final AndesTextView tvSecondaryMessageTitle;
    
    /**
     * Private; instances exist only after bind has found all four child views.
     */
    private SecondaryMessageBinding(CardView rootView,
                                    ConstraintLayout clSecondaryMessageContainer,
                                    ImageView imgSecondaryMessageIcon,
                                    AndesTextView tvSecondaryMessageDescription,
                                    AndesTextView tvSecondaryMessageTitle) {
        this.rootView = rootView;
        this.clSecondaryMessageContainer = clSecondaryMessageContainer;
        this.imgSecondaryMessageIcon = imgSecondaryMessageIcon;
        this.tvSecondaryMessageDescription = tvSecondaryMessageDescription;
        this.tvSecondaryMessageTitle = tvSecondaryMessageTitle;
    }
    
    @Override
    public View getRoot() {
        return rootView;
    }
    
    /**
     * Each lookup first stores its ID in id, so a failed check leaves id naming that view.
     * Example: if the title is missing, the container, icon and description checks pass and the
     * message ends with the resource name of R.id.tv_secondary_message_title.
     */
    public static SecondaryMessageBinding bind(View rootView) {
        
        int id;
        missingId:
        {
            id = R.id.cl_secondary_message_container;
            // findChildViewById returns null when no view with this ID is under the root; a view
            // with the ID but a different type makes the cast throw instead.
            ConstraintLayout clSecondaryMessageContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clSecondaryMessageContainer != null) {
                id = R.id.img_secondary_message_icon;
                ImageView imgSecondaryMessageIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (imgSecondaryMessageIcon != null) {
                    id = R.id.tv_secondary_message_description;
                    AndesTextView tvSecondaryMessageDescription = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (tvSecondaryMessageDescription != null) {
                        id = R.id.tv_secondary_message_title;
                        AndesTextView tvSecondaryMessageTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (tvSecondaryMessageTitle != null) {
                            // Only success path, reached when all four lookups returned views.
                            return new SecondaryMessageBinding((CardView) rootView,
                                                               clSecondaryMessageContainer,
                                                               imgSecondaryMessageIcon,
                                                               tvSecondaryMessageDescription,
                                                               tvSecondaryMessageTitle);
                        }
                    }
                }
                // Failures of the icon, description or title lookups end here; a missing container
                // skips the outer if. Both routes reach the throw with id set.
                break missingId;
            }
        }
        // Converts the failing numeric ID to its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    /**
     * The card root is returned detached because the parent is null and attachToRoot is false.
     */
    public static SecondaryMessageBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dami_ui_components_secondary_message, null, false));
    }
    
}
