/*
 * Binds the Pix home slider layout: a carousel pager with its dot indicator, a screen title, a
 * slider item title with icon, a link with icon, and a card section. bind checks eight child IDs
 * in a fixed order and throws a NullPointerException naming the first missing one.
 * slider_card_section must resolve to a CardView for bind to succeed. Fields are named for their
 * roles rather than their IDs; for example, carousel comes from pix_home_carousel. inflate creates
 * the layout with no parent and calls bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;
import com.mercadopago.android.digital_accounts_components.carousel_view_pager.CarouselViewPager;
import com.mercadopago.android.digital_accounts_components.dot_progress_indicator.DotProgressIndicator;

public final class PixHomeSliderBinding implements ViewBinding {
    /**
     * Found under the pix_home_carousel ID and cast to the carousel pager type.
     */
    public final CarouselViewPager carousel;
    public final DotProgressIndicator dotsIndicator;
    public final AndesTextView link;
    public final ImageView linkIcon;
    public final AndesTextView screenTitle;
    /**
     * Found under pix_home_slider_item_title. Its icon sibling below comes from
     * pix_home_slider_item_title_icon.
     */
    public final TextView sliderItemTitle;
    public final ImageView sliderItemTitleIcon;
    public final ConstraintLayout rootView;

    /**
     * Arguments arrive in bind's lookup order, not field declaration order. For example, carousel
     * is the fifth argument though declared first, so keep both in step when adding a view.
     */
    private PixHomeSliderBinding(ConstraintLayout constraintLayout, DotProgressIndicator dotProgressIndicator, AndesTextView andesTextView, ImageView imageView, CarouselViewPager carouselViewPager, TextView textView, ImageView imageView2, AndesTextView andesTextView2, CardView cardView) {
        this.rootView = constraintLayout;
        this.dotsIndicator = dotProgressIndicator;
        this.link = andesTextView;
        this.linkIcon = imageView;
        this.carousel = carouselViewPager;
        this.sliderItemTitle = textView;
        this.sliderItemTitleIcon = imageView2;
        this.screenTitle = andesTextView2;
    }

    /**
     * id is set before each lookup so the throw below names the first missing view. With the
     * carousel absent, for example, the message carries pix_home_carousel, and the title, icon,
     * screen title and card lookups never run.
     */
    public static PixHomeSliderBinding bind(View view) {
        int id = DaManagementIds.dots_indicator;
        DotProgressIndicator dotProgressIndicator = (DotProgressIndicator) ViewBindings.findChildViewById(view, id);
        if (dotProgressIndicator != null) {
            id = DaManagementIds.link;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                id = DaManagementIds.link_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = DaManagementIds.pix_home_carousel;
                    CarouselViewPager carouselViewPager = (CarouselViewPager) ViewBindings.findChildViewById(view, id);
                    if (carouselViewPager != null) {
                        id = DaManagementIds.pix_home_slider_item_title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = DaManagementIds.pix_home_slider_item_title_icon;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView2 != null) {
                                id = DaManagementIds.screen_title;
                                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (andesTextView2 != null) {
                                    id = DaManagementIds.slider_card_section;
                                    // The card section is matched by ID and cast to CardView. A
                                    // view of another class under that ID fails with
                                    // ClassCastException rather than the missing-view error.
                                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                                    if (cardView != null) {
                                        // The root is cast only here, after all eight children are
                                        // found.
                                        return new PixHomeSliderBinding((ConstraintLayout) view, dotProgressIndicator, andesTextView, imageView, carouselViewPager, textView, imageView2, andesTextView2, cardView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PixHomeSliderBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and left unattached. The caller must add getRoot() to a
        // hierarchy itself.
        View view = layoutInflater.inflate(LayoutIds.da_management_pix_home_slider, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
