/*
 * Shows a congrats message in a horizontal layout with a title, a subtitle, a status icon and one
 * item picture. Both constructors inflate the layout and bind the child views through init. The
 * data constructor then hides missing texts, picks the icon from the component type, and loads the
 * first picture URL or a placeholder.
 */
package com.quanerex.android.cart.scp.congrats.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.cart.manager.model.congrats.ComponentType;
import com.quanerex.android.cart.manager.model.congrats.CongratsDto;
import com.quanerex.android.cart.layout.CartViewIds;
import com.quanerex.android.cart.layout.DimenIds;
import com.quanerex.android.cart.layout.Drawable2;
import com.quanerex.android.cart.layout.LayoutIds;
import com.quanerex.android.cart.scp.itemviewholder.ImageLoader2;
import com.quanerex.android.cart.scp.utils.HtmlUtils;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public class CongratsInfoSimpleView extends LinearLayout {

    public TextView title;
    public TextView subtitle;
    public CanvasImageView picture;
    public ImageView feedbackImage;

    public CongratsInfoSimpleView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Sets every view field, so it must run before the data constructor touches any of them.
     */
    public final void init(Context context) {
        inflate(context, LayoutIds.cart_congrats_info_simple_view, this);
        final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setOrientation(HORIZONTAL);
        int padding = getResources().getDimensionPixelSize(DimenIds.cart_congrats_congrats_view_padding_height);
        setPadding(0, padding, 0, padding);

        title = (TextView) findViewById(CartViewIds.cart_congrats_title);
        subtitle = (TextView) findViewById(CartViewIds.cart_congrats_subtitle);
        picture = (CanvasImageView) findViewById(CartViewIds.cart_congrats_picture_simple);
        feedbackImage = (ImageView) findViewById(CartViewIds.cart_congrats_feedback_image);
    }

    public CongratsInfoSimpleView(Context context, CongratsDto congrats, ComponentType type) {
        super(context);
        init(context);

        // A null title or subtitle hides its view instead of showing empty text; an empty string
        // is still shown.
        if (congrats.title != null) {
            title.setText(HtmlUtils.fromHtml(congrats.title));
            title.setVisibility(VISIBLE);
        } else {
            title.setVisibility(GONE);
        }
        if (congrats.subtitle != null) {
            subtitle.setText(HtmlUtils.fromHtml(congrats.subtitle));
            subtitle.setVisibility(VISIBLE);
        } else {
            subtitle.setVisibility(GONE);
        }

        // Only CART_ADDED maps to the check icon, and every other type gets the warning icon.
        int imageResId = ComponentType.CART_ADDED.equals(type) ?
                Drawable2.cart_ic_check :
                Drawable2.cart_ic_warning;
        feedbackImage.setImageResource(imageResId);

        // Only the first URL is used: with three pictures, just pictures.get(0) is loaded.
        if (congrats.items != null && congrats.items.pictures != null && !congrats.items.pictures.isEmpty()) {
            String pictureUrl = congrats.items.pictures.get(0);
            // When the picture view is missing, the constructor returns early, after the texts and
            // the icon are already set.
            if (picture == null) {
                return;
            }
            ImageLoader2.load(picture, pictureUrl, "CongratsInfoSimpleView");
        } else {
            // The placeholder is shown when items, its picture list, or any entry in that list is
            // absent.
            picture.setImageResource(Drawable2.cart_item_no_image);
        }
    }

}
