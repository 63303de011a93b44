/*
 * Turns the scheduled-advances card-offer layout into an object whose fields point straight at its
 * views: amount, title, subtitle, image, button container and a nested state binding. inflate
 * builds the layout tree with no parent and passes it to bind, and bind can also be called
 * directly on a tree that already exists. bind requires every listed child, checking them one
 * after another. The first absent child stops the checks and is reported by resource name in a
 * NullPointerException. The state child is delegated to ScheduledStateViewBinding.bind, so that
 * binding's own checks run within this one.
 */
package com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class ScheduledCardOfferBinding implements ViewBinding {
    public final TextView amount;

    public final LinearLayout buttonContainer;

    /**
     * Not a separate child: it refers to the same object as root.
     */
    public final ConstraintLayout constraintLayout;

    public final AppCompatImageView image;

    /**
     * Created by binding the state child view already present in this card, not by inflating a
     * fresh state layout.
     */
    public final ScheduledStateViewBinding state;

    public final TextView subtitle;

    public final TextView title;

    public final ConstraintLayout root;

    private ScheduledCardOfferBinding(ConstraintLayout root,
                                      final TextView amount,
                                      final LinearLayout buttonContainer,
                                      ConstraintLayout constraintLayout,
                                      final AppCompatImageView image,
                                      final ScheduledStateViewBinding state,
                                      final TextView subtitle,
                                      final TextView title) {
        this.root = root;
        this.amount = amount;
        this.buttonContainer = buttonContainer;
        this.constraintLayout = constraintLayout;
        this.image = image;
        this.state = state;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * id is overwritten right before each lookup, so on any null result it still identifies the
     * view that failed when the nested ifs fall through to the throw.
     */
    public static ScheduledCardOfferBinding bind(View rootView) {
        int id;
        id = com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.ScheduledViewIds.amount;
        final TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (amount != null) {
            id = com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.ScheduledViewIds.button_container;
            final LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer != null) {
                // No lookup and no change to id here. If rootView is some other type, this cast
                // throws a ClassCastException instead of the missing-view error.
                final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                id = com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.ScheduledViewIds.image;
                final AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.ScheduledViewIds.state;
                    final View stateView = ViewBindings.findChildViewById(rootView, id);
                    if (stateView != null) {
                        // If the state child lacks its icon or text, this call throws its own
                        // NullPointerException naming that inner view, so subtitle and title are
                        // never checked.
                        final ScheduledStateViewBinding state = ScheduledStateViewBinding.bind(stateView);
                        id = com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.ScheduledViewIds.subtitle;
                        final TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            id = com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.ScheduledViewIds.title;
                            final TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                return new ScheduledCardOfferBinding((ConstraintLayout) rootView,
                                        amount, buttonContainer, constraintLayout,
                                        image, state, subtitle, title);
                            }
                        }
                    }
                }
            }
        }
        // For instance, with amount present but button_container absent, id holds the
        // button_container id and the message names that resource.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ScheduledCardOfferBinding inflate(LayoutInflater inflater) {
        // Passing null as parent and false for attachToRoot returns the new root detached and
        // without parent layout params, so the caller must attach getRoot() to a container.
        return bind(inflater.inflate(com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.ScheduledLayoutIds.credits_mc_mia_scheduled_and_schedule_advances_card_offer,
                null,
                false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
