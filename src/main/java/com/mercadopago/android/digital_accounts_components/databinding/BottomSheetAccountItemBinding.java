/*
 * Binds an inflated bottom-sheet account row and keeps direct references to its title, three
 * subtitle and icon pairs, image, badge pill and navigate icon, so callers can set content without
 * repeated id lookups. A caller either uses inflate, which inflates the row layout with no parent
 * and passes the result to bind, or calls bind on a view it already holds. bind runs fifteen id
 * lookups in a fixed order beneath the root. It stops at the first lookup that returns null and
 * throws an exception naming that id. The private constructor is reached only when every lookup
 * succeeds, and all fields are final and set once there.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class BottomSheetAccountItemBinding implements ViewBinding {
    /**
     * The same ConstraintLayout that bind received, cast once at the start of bind; getRoot
     * returns it so a caller can add the row to a parent or use it as an item view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the very same object as rootView, because bind passes root for both constructor
     * parameters, so container == rootView holds for every instance bind creates.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * First of three subtitle pairs. For each pair, bind finds the text view, its LinearLayout
     * wrapper and the icon before moving to the next pair, so a missing first-pair view is
     * reported before any second-pair view.
     */
    @NonNull
    public final AndesTextView bottomSheetAccountItemFirstSubTitle;

    @NonNull
    public final ImageView bottomSheetAccountItemFirstSubTitleIcon;

    @NonNull
    public final ImageView bottomSheetAccountItemImage;

    /**
     * Badge pill, looked up right after the image and its CardView wrapper; in a layout missing
     * both the image wrapper and the pill, the error names the image wrapper, because it comes
     * first.
     */
    @NonNull
    public final AndesBadgePill bottomSheetAccountItemPill;

    @NonNull
    public final AndesTextView bottomSheetAccountItemSecondSubTitle;

    @NonNull
    public final ImageView bottomSheetAccountItemSecondSubTitleIcon;

    @NonNull
    public final AndesTextView bottomSheetAccountItemThirdSubTitle;

    @NonNull
    public final ImageView bottomSheetAccountItemThirdSubTitleIcon;

    @NonNull
    public final AndesTextView bottomSheetAccountItemTitle;

    /**
     * The last view bind resolves; its lookup is reached only after all fourteen earlier lookups
     * have found views.
     */
    @NonNull
    public final ImageView bottomSheetActionNavigate;

    /**
     * Private, so bind is the only way to create an instance, and only after every required view
     * has been found; of the seventeen arguments, the twelve that have matching fields are stored.
     */
    private BottomSheetAccountItemBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout container,
                                          @NonNull ConstraintLayout bottomSheetAccountItemContainer,
                                          @NonNull AndesTextView bottomSheetAccountItemFirstSubTitle,
                                          @NonNull LinearLayout bottomSheetAccountItemFirstSubTitleContainer,
                                          @NonNull ImageView bottomSheetAccountItemFirstSubTitleIcon,
                                          @NonNull ImageView bottomSheetAccountItemImage,
                                          @NonNull CardView bottomSheetAccountItemImageContainer,
                                          @NonNull AndesBadgePill bottomSheetAccountItemPill,
                                          @NonNull AndesTextView bottomSheetAccountItemSecondSubTitle,
                                          @NonNull LinearLayout bottomSheetAccountItemSecondSubTitleContainer,
                                          @NonNull ImageView bottomSheetAccountItemSecondSubTitleIcon,
                                          @NonNull AndesTextView bottomSheetAccountItemThirdSubTitle,
                                          @NonNull LinearLayout bottomSheetAccountItemThirdSubTitleContainer,
                                          @NonNull ImageView bottomSheetAccountItemThirdSubTitleIcon,
                                          @NonNull AndesTextView bottomSheetAccountItemTitle,
                                          @NonNull ImageView bottomSheetActionNavigate) {
        this.rootView = rootView;
        this.container = container;
        this.bottomSheetAccountItemFirstSubTitle = bottomSheetAccountItemFirstSubTitle;
        this.bottomSheetAccountItemFirstSubTitleIcon = bottomSheetAccountItemFirstSubTitleIcon;
        this.bottomSheetAccountItemImage = bottomSheetAccountItemImage;
        this.bottomSheetAccountItemPill = bottomSheetAccountItemPill;
        this.bottomSheetAccountItemSecondSubTitle = bottomSheetAccountItemSecondSubTitle;
        this.bottomSheetAccountItemSecondSubTitleIcon = bottomSheetAccountItemSecondSubTitleIcon;
        this.bottomSheetAccountItemThirdSubTitle = bottomSheetAccountItemThirdSubTitle;
        this.bottomSheetAccountItemThirdSubTitleIcon = bottomSheetAccountItemThirdSubTitleIcon;
        this.bottomSheetAccountItemTitle = bottomSheetAccountItemTitle;
        this.bottomSheetActionNavigate = bottomSheetActionNavigate;
    }

    /**
     * Returns the stored root, the same view bind received, as the ViewBinding contract requires.
     */
    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the row is attached nowhere and
     * layout_* attributes on the root element are not turned into LayoutParams; the caller must
     * add getRoot() to a parent itself, and any missing view surfaces as the exception thrown by
     * bind.
     */
    @NonNull
    public static BottomSheetAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.bottom_sheet_account_item, null, false));
    }

    /**
     * Requires rootView to be a ConstraintLayout: the cast on the first line runs before any
     * lookup, so a root of another type fails with ClassCastException instead of the missing-view
     * message.
     */
    @NonNull
    public static BottomSheetAccountItemBinding bind(@NonNull View rootView) {
        ConstraintLayout root = (ConstraintLayout) rootView;
        // id always holds the id currently being tried, and each nested step reassigns it only
        // after the previous lookup succeeded, so when the chain breaks, id still identifies the
        // view that was not found.
        int id = IdResources.bottom_sheet_account_item_container;
        // findChildViewById searches the children of rootView, not rootView itself, and returns
        // null when nothing matches; the cast throws ClassCastException if a view with this id has
        // a different type.
        ConstraintLayout bottomSheetAccountItemContainer =
                (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        // Each nested if guards the next lookup; leaving the ladder through any null skips
        // straight to the throw at the end of the method.
        if (bottomSheetAccountItemContainer != null) {
            id = IdResources.bottom_sheet_account_item_first_sub_title;
            AndesTextView bottomSheetAccountItemFirstSubTitle =
                    (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetAccountItemFirstSubTitle != null) {
                id = IdResources.bottom_sheet_account_item_first_sub_title_container;
                LinearLayout bottomSheetAccountItemFirstSubTitleContainer =
                        (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (bottomSheetAccountItemFirstSubTitleContainer != null) {
                    id = IdResources.bottom_sheet_account_item_first_sub_title_icon;
                    ImageView bottomSheetAccountItemFirstSubTitleIcon =
                            (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (bottomSheetAccountItemFirstSubTitleIcon != null) {
                        id = IdResources.bottom_sheet_account_item_image;
                        ImageView bottomSheetAccountItemImage =
                                (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (bottomSheetAccountItemImage != null) {
                            id = IdResources.bottom_sheet_account_item_image_container;
                            CardView bottomSheetAccountItemImageContainer =
                                    (CardView) ViewBindings.findChildViewById(rootView, id);
                            if (bottomSheetAccountItemImageContainer != null) {
                                id = IdResources.bottom_sheet_account_item_pill;
                                AndesBadgePill bottomSheetAccountItemPill =
                                        (AndesBadgePill) ViewBindings.findChildViewById(rootView, id);
                                if (bottomSheetAccountItemPill != null) {
                                    id = IdResources.bottom_sheet_account_item_second_sub_title;
                                    AndesTextView bottomSheetAccountItemSecondSubTitle =
                                            (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (bottomSheetAccountItemSecondSubTitle != null) {
                                        id = IdResources.bottom_sheet_account_item_second_sub_title_container;
                                        LinearLayout bottomSheetAccountItemSecondSubTitleContainer =
                                                (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (bottomSheetAccountItemSecondSubTitleContainer != null) {
                                            id = IdResources.bottom_sheet_account_item_second_sub_title_icon;
                                            ImageView bottomSheetAccountItemSecondSubTitleIcon =
                                                    (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (bottomSheetAccountItemSecondSubTitleIcon != null) {
                                                id = IdResources.bottom_sheet_account_item_third_sub_title;
                                                AndesTextView bottomSheetAccountItemThirdSubTitle =
                                                        (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (bottomSheetAccountItemThirdSubTitle != null) {
                                                    id = IdResources.bottom_sheet_account_item_third_sub_title_container;
                                                    LinearLayout bottomSheetAccountItemThirdSubTitleContainer =
                                                            (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (bottomSheetAccountItemThirdSubTitleContainer != null) {
                                                        id = IdResources.bottom_sheet_account_item_third_sub_title_icon;
                                                        ImageView bottomSheetAccountItemThirdSubTitleIcon =
                                                                (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (bottomSheetAccountItemThirdSubTitleIcon != null) {
                                                            id = IdResources.bottom_sheet_account_item_title;
                                                            AndesTextView bottomSheetAccountItemTitle =
                                                                    (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (bottomSheetAccountItemTitle != null) {
                                                                id = IdResources.bottom_sheet_action_navigate;
                                                                ImageView bottomSheetActionNavigate =
                                                                        (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (bottomSheetActionNavigate != null) {
                                                                    // All fifteen lookups succeeded; root is passed
                                                                    // twice, once as rootView and once as container.
                                                                    return new BottomSheetAccountItemBinding(root, root,
                                                                            bottomSheetAccountItemContainer, bottomSheetAccountItemFirstSubTitle,
                                                                            bottomSheetAccountItemFirstSubTitleContainer, bottomSheetAccountItemFirstSubTitleIcon,
                                                                            bottomSheetAccountItemImage, bottomSheetAccountItemImageContainer,
                                                                            bottomSheetAccountItemPill, bottomSheetAccountItemSecondSubTitle,
                                                                            bottomSheetAccountItemSecondSubTitleContainer, bottomSheetAccountItemSecondSubTitleIcon,
                                                                            bottomSheetAccountItemThirdSubTitle, bottomSheetAccountItemThirdSubTitleContainer,
                                                                            bottomSheetAccountItemThirdSubTitleIcon, bottomSheetAccountItemTitle,
                                                                            bottomSheetActionNavigate);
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
        // Reached only when a lookup returned null. Example: if the pill lookup, the seventh step,
        // fails, id still equals IdResources.bottom_sheet_account_item_pill, getResourceName turns
        // it into its package:type/entry form, and the message is the fixed prefix followed by
        // that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
