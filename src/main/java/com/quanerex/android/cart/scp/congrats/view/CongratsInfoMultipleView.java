/*
 * Shows a congrats message in a vertical layout: an HTML title with a status icon, an HTML
 * subtitle, and a row of item pictures handled by CongratsPictureView. Both constructors inflate
 * the layout and look up the child views through init, and the data constructor then fills them.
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
import com.quanerex.android.cart.scp.utils.HtmlUtils;

public class CongratsInfoMultipleView extends LinearLayout {

    public TextView title;
    public ImageView titleImage;
    public TextView subtitle;
    public CongratsPictureView pictureView;

    public CongratsInfoMultipleView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Must run before any field is used, since the fields are only set here. The same vertical
     * padding is applied at the top and bottom.
     */
    public final void init(Context context) {
        inflate(context, LayoutIds.cart_congrats_info_multiple_view, this);
        final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setOrientation(VERTICAL);
        int padding = getResources().getDimensionPixelSize(DimenIds.cart_congrats_congrats_view_padding_height);
        setPadding(0, padding, 0, padding);

        title = (TextView) findViewById(CartViewIds.cart_congrats_title);
        titleImage = (ImageView) findViewById(CartViewIds.cart_congrats_title_picture);
        subtitle = (TextView) findViewById(CartViewIds.cart_congrats_subtitle);
        pictureView = (CongratsPictureView) findViewById(CartViewIds.congrats_picture_view);
    }

    public CongratsInfoMultipleView(Context context, CongratsDto congrats, ComponentType type) {
        super(context);
        init(context);
        // Title and subtitle are set without null checks, and their visibility is left as the
        // layout defines it.
        title.setText(HtmlUtils.fromHtml(congrats.title));
        titleImage.setVisibility(VISIBLE);
        // CART_ADDED gets the check icon. Any other type, null included, gets the warning icon,
        // because equals is called on the constant.
        int imageResId = ComponentType.CART_ADDED.equals(type) ?
                Drawable2.cart_ic_check :
                Drawable2.cart_ic_warning;
        titleImage.setImageResource(imageResId);
        subtitle.setText(HtmlUtils.fromHtml(congrats.subtitle));
        // Picture layout, including the case with no pictures, is left to bindItems.
        pictureView.bindItems(congrats.items);
    }
}
