/*
 * Binds a screen layout rooted at a ConstraintLayout that holds a title, an entity block (image,
 * image container, name and title), text pairs for alias, cuit_cuil, name and an extra row, an
 * input banner made of a pill and a text, a badge dot, an AndesMessage, primary and secondary
 * buttons, and a separator. inflate creates the tree and hands it to bind, which resolves twenty
 * child IDs one inside another in alphabetical order and constructs the binding only when every
 * one exists. The first absent ID stops the chain and is named in a NullPointerException.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgeDot;
import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class ConfirmAccountNewExperienceBinding implements ViewBinding {
    public final AndesTextView alias;
    public final AndesTextView aliasTitle;
    /**
     * The same badge_icon ID resolves to an AndesBadgeDot here but to an AndesBadgeIconPill in
     * ConfirmAccountCardItemBinding, so the cast depends on which layout the view came from.
     */
    public final AndesBadgeDot badgeIcon;
    public final AndesTextView cuitCuil;
    public final AndesTextView cuitCuilTitle;
    public final ImageView entityImage;
    public final AndesTextView entityName;
    public final AndesTextView entityTitle;
    public final AndesTextView extraTitle;
    public final AndesTextView extraValue;
    public final AndesBadgeIconPill inputBannerPill;
    public final AndesTextView inputBannerText;
    /**
     * Uses the same message ID as ConfirmAccountBannerCardBinding; each binding searches only
     * below its own root, so the two do not conflict.
     */
    public final AndesMessage message;
    public final AndesTextView name;
    public final AndesTextView nameTitle;
    public final AndesButton primaryButton;
    public final AndesButton secondaryButton;
    public final View separator;
    public final AndesTextView title;
    public final ConstraintLayout rootView;

    /**
     * Takes twenty-one positional arguments, many of them AndesTextView, so the order must match
     * bind's call exactly; a swap compiles but binds the wrong views.
     */
    private ConfirmAccountNewExperienceBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, AndesTextView andesTextView2, AndesBadgeDot andesBadgeDot, AndesTextView andesTextView3, AndesTextView andesTextView4, ImageView imageView, CardView cardView, AndesTextView andesTextView5, AndesTextView andesTextView6, AndesTextView andesTextView7, AndesTextView andesTextView8, AndesBadgeIconPill andesBadgeIconPill, AndesTextView andesTextView9, AndesMessage andesMessage, AndesTextView andesTextView10, AndesTextView andesTextView11, AndesButton andesButton, AndesButton andesButton2, View view, AndesTextView andesTextView12) {
        this.rootView = constraintLayout;
        this.alias = andesTextView;
        this.aliasTitle = andesTextView2;
        this.badgeIcon = andesBadgeDot;
        this.cuitCuil = andesTextView3;
        this.cuitCuilTitle = andesTextView4;
        this.entityImage = imageView;
        this.entityName = andesTextView5;
        this.entityTitle = andesTextView6;
        this.extraTitle = andesTextView7;
        this.extraValue = andesTextView8;
        this.inputBannerPill = andesBadgeIconPill;
        this.inputBannerText = andesTextView9;
        this.message = andesMessage;
        this.name = andesTextView10;
        this.nameTitle = andesTextView11;
        this.primaryButton = andesButton;
        this.secondaryButton = andesButton2;
        this.separator = view;
        this.title = andesTextView12;
    }

    /**
     * Satisfies ViewBinding, which lets generic code handle the screen's root without knowing the
     * concrete binding type.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ConfirmAccountNewExperienceBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with a null parent and attachToRoot false; the caller adds getRoot() to its own
        // hierarchy.
        return bind(layoutInflater.inflate(LayoutResources.confirm_account_new_experience, null, false));
    }

    /**
     * Works on any view that is a ConstraintLayout and whose descendants carry all twenty IDs; the
     * root itself is not searched.
     */
    public static ConfirmAccountNewExperienceBinding bind(View view) {
        // id is set before every lookup so the failure message names whichever ID was tried last;
        // for example, if alias through cuit_cuil_title are found but entity_image is absent, the
        // exception names entity_image.
        int id = IdResources.alias;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            id = IdResources.alias_title;
            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView2 != null) {
                id = IdResources.badge_icon;
                // A view with this ID that is not an AndesBadgeDot throws ClassCastException
                // instead of the missing-view exception.
                AndesBadgeDot andesBadgeDot = (AndesBadgeDot) ViewBindings.findChildViewById(view, id);
                if (andesBadgeDot != null) {
                    id = IdResources.cuit_cuil;
                    AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView3 != null) {
                        id = IdResources.cuit_cuil_title;
                        AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView4 != null) {
                            id = IdResources.entity_image;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView != null) {
                                id = IdResources.entity_image_container;
                                // entity_image_container must exist and be a CardView for bind to
                                // succeed.
                                CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                                if (cardView != null) {
                                    id = IdResources.entity_name;
                                    AndesTextView andesTextView5 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (andesTextView5 != null) {
                                        id = IdResources.entity_title;
                                        AndesTextView andesTextView6 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                        if (andesTextView6 != null) {
                                            id = IdResources.extra_title;
                                            AndesTextView andesTextView7 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                            if (andesTextView7 != null) {
                                                id = IdResources.extra_value;
                                                AndesTextView andesTextView8 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                if (andesTextView8 != null) {
                                                    id = IdResources.input_banner_pill;
                                                    // The pill and the text of the input banner are both
                                                    // required; either one missing aborts the bind.
                                                    AndesBadgeIconPill andesBadgeIconPill = (AndesBadgeIconPill) ViewBindings.findChildViewById(view, id);
                                                    if (andesBadgeIconPill != null) {
                                                        id = IdResources.input_banner_text;
                                                        AndesTextView andesTextView9 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                        if (andesTextView9 != null) {
                                                            id = IdResources.message;
                                                            AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(view, id);
                                                            if (andesMessage != null) {
                                                                id = IdResources.name;
                                                                // name and name_title come after message in the
                                                                // chain, so a layout that lacks message never
                                                                // reaches this check; when several IDs are absent,
                                                                // only the first one is reported.
                                                                AndesTextView andesTextView10 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                if (andesTextView10 != null) {
                                                                    id = IdResources.name_title;
                                                                    AndesTextView andesTextView11 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (andesTextView11 != null) {
                                                                        id = IdResources.primary_button;
                                                                        // Both buttons must be present in the layout;
                                                                        // findViewById ignores visibility, so a gone button
                                                                        // still satisfies the check.
                                                                        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                                                                        if (andesButton != null) {
                                                                            id = IdResources.secondary_button;
                                                                            AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, id);
                                                                            if (andesButton2 != null) {
                                                                                id = IdResources.separator;
                                                                                // Kept as a plain View without a cast, so the layout
                                                                                // may use any view class for this ID.
                                                                                View separatorView = ViewBindings.findChildViewById(view, id);
                                                                                if (separatorView != null) {
                                                                                    id = IdResources.title;
                                                                                    AndesTextView andesTextView12 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (andesTextView12 != null) {
                                                                                        // Reached only after all twenty lookups succeed, so
                                                                                        // every field of the binding is non-null; the root
                                                                                        // is cast to ConstraintLayout here, after the
                                                                                        // children are found, so a wrong root class surfaces
                                                                                        // as ClassCastException at this point.
                                                                                        return new ConfirmAccountNewExperienceBinding((ConstraintLayout) view, andesTextView, andesTextView2, andesBadgeDot, andesTextView3, andesTextView4, imageView, cardView, andesTextView5, andesTextView6, andesTextView7, andesTextView8, andesBadgeIconPill, andesTextView9, andesMessage, andesTextView10, andesTextView11, andesButton, andesButton2, separatorView, andesTextView12);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check at any depth; getResourceName gives the package:type/name
        // form of the last ID tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
