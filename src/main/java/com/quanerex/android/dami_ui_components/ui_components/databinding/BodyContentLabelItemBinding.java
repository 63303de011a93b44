/*
 * Binds a label item layout: a LinearLayout root with an icon image, a frame around the icon, and
 * a text label. inflate creates the layout detached and hands it to bind. bind requires all three
 * child IDs, checked in the order icon, frame, text, and throws naming the first missing one. The
 * object keeps fixed references to those views.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.dami_ui_components.ui_components.R;

public final class BodyContentLabelItemBinding implements ViewBinding {
    
    public final LinearLayout rootView;
    
    public final ImageView iconLabel;
    
    public final FrameLayout labelIconContainer;
    
    public final AndesTextView textLabel;
    
    /**
     * Private; instances come only from bind once all three views are found.
     */
    private BodyContentLabelItemBinding(LinearLayout rootView, ImageView iconLabel,
                                        FrameLayout labelIconContainer, AndesTextView textLabel) {
        this.rootView = rootView;
        this.iconLabel = iconLabel;
        this.labelIconContainer = labelIconContainer;
        this.textLabel = textLabel;
    }
    
    @Override
    public View getRoot() {
        return rootView;
    }
    
    /**
     * id is set before each lookup, so it names whichever view was missing when control leaves the
     * labeled block; for example, a missing text_label gives a message ending in the resource name
     * of R.id.text_label.
     */
    public static BodyContentLabelItemBinding bind(View rootView) {
        
        int id;
        missingId:
        {
            id = R.id.icon_label;
            ImageView iconLabel = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconLabel != null) {
                id = R.id.label_icon_container;
                FrameLayout labelIconContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (labelIconContainer != null) {
                    id = R.id.text_label;
                    AndesTextView textLabel = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (textLabel != null) {
                        // Only path that returns; the cast requires the layout's root to be a
                        // LinearLayout, or ClassCastException is thrown.
                        return new BodyContentLabelItemBinding((LinearLayout) rootView, iconLabel,
                                                               labelIconContainer, textLabel);
                    }
                }
                // A missing container or text label ends here; a missing icon skips the outer if
                // and leaves the block directly. Either way the throw below runs.
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    /**
     * The null parent means the root is not attached, and the caller places getRoot() into its own
     * hierarchy.
     */
    public static BodyContentLabelItemBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dami_ui_components_body_content_label_item, null,
                                     false));
    }
    
}
