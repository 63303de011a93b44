/*
 * Binds the self-management card: a ConstraintLayout holding an image frame, an image view, a
 * thumbnail, title, date and body texts, and a text link. inflate builds the layout detached and
 * passes it to bind. bind looks up the seven children one by one, and only after all are found
 * does it cast the root and build the binding. The first lookup that returns null ends the chain
 * and puts its view's resource name into a NullPointerException, so a returned binding has every
 * field set.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;
import com.quanerex.android.credits.ui_components.components.views.ImageContainerView;
import com.quanerex.android.credits.ui_components.components.views.TextLinkView;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class SelfManagementCardBinding implements ViewBinding {
    public final FrameLayout selfManagementContainerImage;
    public final TextView selfManagementDate;
    public final ImageContainerView selfManagementImage;
    public final TextView selfManagementText;
    public final TextLinkView selfManagementTextLink;
    public final AndesThumbnail selfManagementThumbnail;
    public final TextView selfManagementTitle;
    public final ConstraintLayout root;

    private SelfManagementCardBinding(ConstraintLayout rootView, FrameLayout selfManagementContainerImage2, TextView selfManagementDate2, ImageContainerView selfManagementImage2, TextView selfManagementText2, TextLinkView selfManagementTextLink2, AndesThumbnail selfManagementThumbnail2, TextView selfManagementTitle2) {
        this.root = rootView;
        this.selfManagementContainerImage = selfManagementContainerImage2;
        this.selfManagementDate = selfManagementDate2;
        this.selfManagementImage = selfManagementImage2;
        this.selfManagementText = selfManagementText2;
        this.selfManagementTextLink = selfManagementTextLink2;
        this.selfManagementThumbnail = selfManagementThumbnail2;
        this.selfManagementTitle = selfManagementTitle2;
    }

    /**
     * Inflates with a null parent and attach set to false; the caller adds getRoot() to its own
     * container.
     */
    public static SelfManagementCardBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ComponentLayouts.credits_ui_components_self_management_card_layout, null, false));
    }

    public static SelfManagementCardBinding bind(View rootView) {
        // The variable keeps the ID of the current lookup and is reassigned before each of the
        // next six. For example, in a layout lacking only the text link, lookups one to four
        // succeed, the fifth returns null, and the message names self_management_text_link.
        int self_management_container_image = ComponentIds.self_management_container_image;
            FrameLayout selfManagementContainerImage2 = (FrameLayout) ViewBindings.findChildViewById(rootView, self_management_container_image);
        if (selfManagementContainerImage2 != null) {
            self_management_container_image = ComponentIds.self_management_date;

            TextView selfManagementDate2 = (TextView) ViewBindings.findChildViewById(rootView, self_management_container_image);
            if (selfManagementDate2 != null) {
                self_management_container_image = ComponentIds.self_management_image;

                // The cast requires the view with this ID to be an ImageContainerView; a different
                // class throws ClassCastException, not the missing-view error.
                ImageContainerView selfManagementImage2 = (ImageContainerView) ViewBindings.findChildViewById(rootView, self_management_container_image);
                if (selfManagementImage2 != null) {
                    self_management_container_image = ComponentIds.self_management_text;

                    TextView selfManagementText2 = (TextView) ViewBindings.findChildViewById(rootView, self_management_container_image);
                    if (selfManagementText2 != null) {
                        self_management_container_image = ComponentIds.self_management_text_link;

                        TextLinkView selfManagementTextLink2 = (TextLinkView) ViewBindings.findChildViewById(rootView, self_management_container_image);
                        if (selfManagementTextLink2 != null) {
                            self_management_container_image = ComponentIds.self_management_thumbnail;

                            AndesThumbnail selfManagementThumbnail2 = (AndesThumbnail) ViewBindings.findChildViewById(rootView, self_management_container_image);
                            if (selfManagementThumbnail2 != null) {
                                self_management_container_image = ComponentIds.self_management_title;

                                TextView selfManagementTitle2 = (TextView) ViewBindings.findChildViewById(rootView, self_management_container_image);
                                if (selfManagementTitle2 != null) {
                                    // The root is cast to ConstraintLayout only here, so a layout
                                    // missing a child fails with the missing-view error before any
                                    // check of the root's type.
                                    return new SelfManagementCardBinding((ConstraintLayout) rootView, selfManagementContainerImage2, selfManagementDate2, selfManagementImage2, selfManagementText2, selfManagementTextLink2, selfManagementThumbnail2, selfManagementTitle2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its full package:type/entry name.
        String missingId2 = rootView.getResources().getResourceName(self_management_container_image);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
