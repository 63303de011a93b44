/*
 * Binds the collector component's layout, a card with avatar, initials, profile image, labels and
 * a currency pill, to typed view references. inflate builds the view tree from its layout resource
 * and passes it to bind, which runs thirteen required lookups in a fixed nested order. Only when
 * all succeed is the root cast to ConstraintLayout and the binding built; the first missing view
 * ends the chain with a NullPointerException naming its resource. The binding keeps the views in
 * public final fields and returns the root through getRoot.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ReviewAndConfirmLayouts;

public final class CollectorComponentBinding implements ViewBinding {
    public final CardView cardBackground;
    public final AndesTextView collectorAccount;
    public final CardView collectorAvatar;
    public final AndesTextView collectorBank;
    public final AndesCard collectorComponent;
    public final AndesTextView collectorSubtitle;
    public final AndesTextView collectorTitle;
    public final AndesTextView collectorType;
    /**
     * Filled from the pill_currency ID, so the field name and the layout ID differ in word order.
     */
    public final AndesBadgePill currencyPill;
    public final ImageView profileImage;
    public final AndesTextView profileInitials;
    /**
     * The top-level view, taken by casting the view passed to bind rather than by an ID lookup.
     */
    public final ConstraintLayout root;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor only assigns fields.
     */
    private CollectorComponentBinding(ConstraintLayout root2, CardView cardBackground2, AndesTextView collectorAccount2, CardView collectorAvatar2, AndesTextView collectorBank2, AndesCard collectorComponent2, LinearLayout collectorContainer, LinearLayout collectorInfoContainer, AndesTextView collectorSubtitle2, AndesTextView collectorTitle2, AndesTextView collectorType2, AndesBadgePill currencyPill2, ImageView profileImage2, AndesTextView profileInitials2) {
        this.root = root2;
        this.cardBackground = cardBackground2;
        this.collectorAccount = collectorAccount2;
        this.collectorAvatar = collectorAvatar2;
        this.collectorBank = collectorBank2;
        this.collectorComponent = collectorComponent2;
        this.collectorSubtitle = collectorSubtitle2;
        this.collectorTitle = collectorTitle2;
        this.collectorType = collectorType2;
        this.currencyPill = currencyPill2;
        this.profileImage = profileImage2;
        this.profileInitials = profileInitials2;
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById on the children of rootView and runs only if
     * the one before returned non-null. id is reassigned before every lookup, so it holds the ID
     * that failed; if collector_title is missing, for example, the four later lookups never run
     * and the exception names collector_title. A view of the wrong class under an expected ID
     * fails at its cast with ClassCastException instead.
     */
    public static CollectorComponentBinding bind(View rootView) {
        int id = ReviewAndConfirmIds.card_background;
        CardView cardBackground2 = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardBackground2 != null) {
            id = ReviewAndConfirmIds.collector_account;
            AndesTextView collectorAccount2 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (collectorAccount2 != null) {
                id = ReviewAndConfirmIds.collector_avatar;
                CardView collectorAvatar2 = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (collectorAvatar2 != null) {
                    id = ReviewAndConfirmIds.collector_bank;
                    AndesTextView collectorBank2 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (collectorBank2 != null) {
                        id = ReviewAndConfirmIds.collector_component;
                        AndesCard collectorComponent2 = (AndesCard) ViewBindings.findChildViewById(rootView, id);
                        if (collectorComponent2 != null) {
                            // The two LinearLayout containers are required like the other views:
                            // if either is absent, bind throws and names that ID.
                            id = ReviewAndConfirmIds.collector_container;
                            LinearLayout collectorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (collectorContainer != null) {
                                id = ReviewAndConfirmIds.collector_info_container;
                                LinearLayout collectorInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (collectorInfoContainer != null) {
                                    id = ReviewAndConfirmIds.collector_subtitle;
                                    AndesTextView collectorSubtitle2 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (collectorSubtitle2 != null) {
                                        id = ReviewAndConfirmIds.collector_title;
                                        AndesTextView collectorTitle2 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (collectorTitle2 != null) {
                                            id = ReviewAndConfirmIds.collector_type;
                                            AndesTextView collectorType2 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (collectorType2 != null) {
                                                // The ID searched is pill_currency, which is the
                                                // name the exception reports if this view is
                                                // missing.
                                                id = ReviewAndConfirmIds.pill_currency;
                                                AndesBadgePill currencyPill2 = (AndesBadgePill) ViewBindings.findChildViewById(rootView, id);
                                                if (currencyPill2 != null) {
                                                    id = ReviewAndConfirmIds.profile_image;
                                                    ImageView profileImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (profileImage2 != null) {
                                                        id = ReviewAndConfirmIds.profile_initials;
                                                        AndesTextView profileInitials2 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (profileInitials2 != null) {
                                                            // The root is cast only here, after all thirteen
                                                            // lookups succeed, so a root of another class is
                                                            // reported only once every child exists.
                                                            return new CollectorComponentBinding((ConstraintLayout) rootView, cardBackground2, collectorAccount2, collectorAvatar2, collectorBank2, collectorComponent2, collectorContainer, collectorInfoContainer, collectorSubtitle2, collectorTitle2, collectorType2, currencyPill2, profileImage2, profileInitials2);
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
        // Reached only from a null lookup; getResourceName converts the int held in id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflated with no parent and not attached, so the caller must add getRoot() to a container
     * itself.
     */
    public static CollectorComponentBinding inflate(LayoutInflater inflater) {
        View root2 = inflater.inflate(ReviewAndConfirmLayouts.tc_reviewandconfirm_collector_component, null, false);
        return bind(root2);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
