/*
 * Binds the layout that wraps one MessageComponent in a FrameLayout root. bind requires that
 * child. If it is present, bind stores it with the root; if not, it throws a NullPointerException
 * that names the resource of the missing id.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cash_rails.map.ResourceIds;
import com.quanerex.android.cash_rails.map.ViewIds;
import com.quanerex.android.cash_rails.ui_component.messagecomponent.MessageComponent;

public final class InsituMessageContainerComponentBinding implements ViewBinding {
    
    public final FrameLayout root;
    
    public final MessageComponent messageComponent;

    private InsituMessageContainerComponentBinding(
            FrameLayout root,
            MessageComponent messageComponent
    ) {
        this.root = root;
        this.messageComponent = messageComponent;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static InsituMessageContainerComponentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is detached, and the caller
        // must add it to a container.
        return bind(inflater.inflate(ResourceIds.cash_rails_map_insitu_message_container_component, null, false));
    }

    public static InsituMessageContainerComponentBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.andes_message_component;
            // If the id matches a view that is not a MessageComponent, the cast throws
            // ClassCastException instead of reaching the missing-id path.
            MessageComponent messageComponent = (MessageComponent) ViewBindings.findChildViewById(rootView, id);
            if (messageComponent == null) {
                break missingId;
            }

            // The root is cast only after the child is found.
            return new InsituMessageContainerComponentBinding((FrameLayout) rootView, messageComponent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
