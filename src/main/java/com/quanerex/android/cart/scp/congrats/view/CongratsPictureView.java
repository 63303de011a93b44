/*
 * Shows up to three item pictures and an optional more-items label. The pictureMode style
 * attribute chooses the big or the small layout at construction. bindItems then loads pictures and
 * sets visibility based on how many URLs the items carry.
 */
package com.quanerex.android.cart.scp.congrats.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.cart.manager.model.congrats.ItemsDto;
import com.quanerex.android.cart.layout.CartViewIds;
import com.quanerex.android.cart.layout.LayoutIds;
import com.quanerex.android.cart.layout.ScpStyleableAttrs;
import com.quanerex.android.cart.scp.itemviewholder.ImageLoader2;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public class CongratsPictureView extends LinearLayout {

    public final ViewGroup picturesContainer;
    public final CanvasImageView firstPicture;
    public final CanvasImageView secondPicture;
    public final CanvasImageView thirdPicture;
    public final ViewGroup quantityContainer;
    public final TextView quantityLabel;

    public CongratsPictureView(Context context) {
        // The shorter constructors chain to the three-argument one, passing null attributes and a
        // zero default style.
        this(context, null);
    }

    public CongratsPictureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CongratsPictureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ScpStyleableAttrs.CongratsPictureView, defStyleAttr, 0);
        // Mode 0, which is also the default when the attribute is missing, inflates the big
        // layout; any other value inflates the small one.
        int pictureMode = typedArray.getInt(ScpStyleableAttrs.CongratsPictureView_pictureMode, 0);
        if (pictureMode == 0) {
            inflate(context, LayoutIds.cart_congrats_pictures_big, this);
        } else {
            inflate(context, LayoutIds.cart_congrats_pictures_small, this);
        }

        // The typed array is recycled once the mode has been read, as TypedArray requires.
        typedArray.recycle();

        setOrientation(LinearLayout.HORIZONTAL);
        picturesContainer = (ViewGroup) findViewById(CartViewIds.cart_congrats_pictures_container);
        firstPicture = (CanvasImageView) findViewById(CartViewIds.cart_congrats_first_picture_canvas);
        secondPicture = (CanvasImageView) findViewById(CartViewIds.cart_congrats_second_picture_canvas);
        thirdPicture = (CanvasImageView) findViewById(CartViewIds.cart_congrats_third_picture_canvas);
        quantityContainer = (ViewGroup) findViewById(CartViewIds.cart_congrats_quantity_container);
        quantityLabel = (TextView) findViewById(CartViewIds.cart_congrats_quantity);
    }

    /**
     * Each branch sets visibility for the views it touches, but the container itself is only ever
     * hidden here. Rebinding after an empty list therefore leaves it hidden.
     */
    public final void bindItems(ItemsDto items) {
        // Null items, a null picture list or an empty list hide the whole pictures container.
        if (items != null && items.pictures != null && !items.pictures.isEmpty()) {
            if (firstPicture != null) {
                ImageLoader2.load(firstPicture, items.pictures.get(0), "CongratsPictureView");
            }
            firstPicture.setVisibility(VISIBLE);
            // With exactly one picture, the second picture, the third picture and the quantity
            // views are all hidden.
            if (items.pictures.size() > 1) {
                if (secondPicture != null) {
                    ImageLoader2.load(secondPicture, items.pictures.get(1), "CongratsPictureView");
                }
                secondPicture.setVisibility(VISIBLE);
                // A non-empty label takes the third slot. For example, four pictures with a label
                // show the first two pictures and the label, not a third picture.
                if (!TextUtils.isEmpty(items.moreItemsLabel)) {
                    quantityLabel.setText(items.moreItemsLabel);
                    quantityLabel.setVisibility(VISIBLE);
                    quantityContainer.setVisibility(VISIBLE);
                    thirdPicture.setVisibility(GONE);
                } else {
                    quantityContainer.setVisibility(GONE);
                    // Without a label, a third picture is loaded only when there are at least
                    // three URLs; any URLs after the third are ignored.
                    if (items.pictures.size() > 2) {
                        if (thirdPicture != null) {
                            ImageLoader2.load(thirdPicture, items.pictures.get(2), "CongratsPictureView");
                        }
                        thirdPicture.setVisibility(VISIBLE);
                        quantityContainer.setVisibility(GONE);
                    } else {
                        thirdPicture.setVisibility(GONE);
                    }
                }
            } else {
                secondPicture.setVisibility(GONE);
                quantityContainer.setVisibility(GONE);
                thirdPicture.setVisibility(GONE);
            }
        } else {
            picturesContainer.setVisibility(GONE);
        }
    }
}
