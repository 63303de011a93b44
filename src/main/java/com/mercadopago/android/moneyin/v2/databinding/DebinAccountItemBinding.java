/*
 * Binds the Debin account row layout to typed fields: the bank image and name, two account
 * descriptions, inoperability text and icon, a separator, the option, select, pen and trash icons,
 * and foreground and background ConstraintLayouts inside a FrameLayout root. bind looks the
 * children up one at a time in a fixed order and throws on the first one missing, naming its ID.
 * inflate builds a detached copy of the layout and passes it to bind. The root is stored in two
 * fields.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DebinAccountItemBinding implements ViewBinding {

    /**
     * This is the child found under the background_view ID. It is a separate view from foreground,
     * which bind finds under foreground_view.
     */
    public final ConstraintLayout background;

    public final AndesTextView debinAccountDescription;

    public final AndesTextView debinAccountSoftDescription;

    public final CanvasImageView debinBankImage;

    public final AndesTextView debinBankName;

    public final AndesTextView debinInoperabilityDescription;

    public final ImageView debinInoperabilityIcon;

    public final View debinItemSeparator;

    public final ImageView debinOptionIcon;

    public final ImageView debinSelectAccountImage;

    /**
     * Holds the same FrameLayout as rootView, because bind passes the root into both constructor
     * slots.
     */
    public final FrameLayout debinAccountItemLayout;

    public final ConstraintLayout foreground;

    public final ImageView penIcon;

    public final FrameLayout rootView;

    public final ImageView trashIcon;

    /**
     * Parameters arrive in bind's lookup order, but the assignments follow a different order. When
     * adding a view, keep the argument position in bind and the assignment here in step, since
     * several parameters share a type and a swap would still compile.
     */
    private DebinAccountItemBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, AndesTextView andesTextView, AndesTextView andesTextView2, FrameLayout frameLayout2, CanvasImageView canvasImageView, AndesTextView andesTextView3, AndesTextView andesTextView4, ImageView imageView, View view, ImageView imageView2, ImageView imageView3, FrameLayout frameLayout3, ConstraintLayout constraintLayout2, ImageView imageView4, ImageView imageView5) {
        this.rootView = frameLayout;
        this.background = constraintLayout;
        this.debinAccountDescription = andesTextView;
        this.debinAccountSoftDescription = andesTextView2;
        this.debinBankImage = canvasImageView;
        this.debinBankName = andesTextView3;
        this.debinInoperabilityDescription = andesTextView4;
        this.debinInoperabilityIcon = imageView;
        this.debinItemSeparator = view;
        this.debinOptionIcon = imageView2;
        this.debinSelectAccountImage = imageView3;
        this.debinAccountItemLayout = frameLayout3;
        this.foreground = constraintLayout2;
        this.penIcon = imageView4;
        this.trashIcon = imageView5;
    }

    public static DebinAccountItemBinding bind(View view) {
        // Each lookup overwrites i2 before calling findChildViewById, so at the throw i2 is the
        // first ID whose view was missing. The lookups after that one never run.
        int i2 = MoneyInViewIds.background_view;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i2);
        if (constraintLayout != null) {
            i2 = MoneyInViewIds.debin_account_description;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i2);
            if (andesTextView != null) {
                i2 = MoneyInViewIds.debin_account_soft_description;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i2);
                if (andesTextView2 != null) {
                    i2 = MoneyInViewIds.debin_bank_icon_item_container;
                    // findChildViewById calls findViewById on each direct child, so it matches
                    // views at any depth below the root but never the root itself.
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i2);
                    if (frameLayout != null) {
                        i2 = MoneyInViewIds.debin_bank_image;
                        CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i2);
                        if (canvasImageView != null) {
                            i2 = MoneyInViewIds.debin_bank_name;
                            AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i2);
                            if (andesTextView3 != null) {
                                i2 = MoneyInViewIds.debin_inoperability_description;
                                AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, i2);
                                if (andesTextView4 != null) {
                                    i2 = MoneyInViewIds.debin_inoperability_icon;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
                                    if (imageView != null) {
                                        i2 = MoneyInViewIds.debin_item_separator;
                                        // Kept as a plain View with no cast, so a view of any type
                                        // with this ID satisfies the lookup. The other lookups
                                        // instead rely on unchecked casts that throw
                                        // ClassCastException on a type mismatch.
                                        View itemSeparator = ViewBindings.findChildViewById(view, i2);
                                        if (itemSeparator != null) {
                                            i2 = MoneyInViewIds.debin_option_icon;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i2);
                                            if (imageView2 != null) {
                                                i2 = MoneyInViewIds.debin_select_account_image;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i2);
                                                if (imageView3 != null) {
                                                    // The root is cast only after the first eleven
                                                    // lookups succeed. If the root has the wrong type
                                                    // and one of those children is missing, the missing
                                                    // ID is reported, not a ClassCastException.
                                                    FrameLayout frameLayout2 = (FrameLayout) view;
                                                    i2 = MoneyInViewIds.foreground_view;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i2);
                                                    if (constraintLayout2 != null) {
                                                        i2 = MoneyInViewIds.pen_icon;
                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i2);
                                                        if (imageView4 != null) {
                                                            i2 = MoneyInViewIds.trash_icon;
                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i2);
                                                            if (imageView5 != null) {
                                                                // frameLayout2 is passed twice, filling both
                                                                // rootView and debinAccountItemLayout with the root.
                                                                return new DebinAccountItemBinding(frameLayout2, constraintLayout, andesTextView, andesTextView2, frameLayout, canvasImageView, andesTextView3, andesTextView4, imageView, itemSeparator, imageView2, imageView3, frameLayout2, constraintLayout2, imageView4, imageView5);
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
        // Reached only when some lookup returned null. getResourceName throws
        // Resources.NotFoundException instead if the ID is unknown to the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static DebinAccountItemBinding inflate(LayoutInflater layoutInflater) {
        // The inflated root has no parent, so its layout_ attributes take effect only once a
        // container adds it.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_debin_account_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
