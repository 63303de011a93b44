/*
 * Base holder for product rows: the constructor reads the placeholder colour, then calls
 * initViews, through which subclasses fill the shared view fields. bindProduct resets the image
 * and initials and then either loads the picture through CanvasManager or falls back to the
 * product colour and initials; bindCategory fills the category label. Each bind method returns
 * early when its main view is null, so layouts may leave those views out.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.base.size.CanvasScale;
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions;
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions;
import com.quanerex.android.everest_canvas.core.manager.CanvasManager;
import com.quanerex.android.ui.UiDimensions;
import com.mercadopago.payment.flow.fcu.ColorResources;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product;

abstract public class ProductViewHolder extends RecyclerView.ViewHolder {

    public ImageView image;
    public AndesTextView name;
    public AndesTextView category;
    public AndesTextView price;
    public AndesTextView initials;
    public final int placeholderColor;

    public ProductViewHolder(final View view) {
        super(view);
        // Read once per holder, before initViews, and reapplied as the image's default background
        // on each bind.
        placeholderColor = view.getResources().getColor(ColorResources.azure);
        initViews();
    }

    public abstract void initViews();

    public final void bindProduct(final Product obj) {
        if (image == null) {
            return;
        }

        Resources resources = itemView.getResources();
        // Pixel size of ui_4m truncated to int, used as both width and height when the picture is
        // resized.
        int size = (int) resources.getDimension(UiDimensions.ui_4m);
        // Cleared first because holders are recycled: a row reused for a product without a picture
        // must not keep the previous product's image, colour or initials.
        image.setBackgroundColor(placeholderColor);
        image.setImageBitmap(null);
        image.setImageResource(0);
        if (initials != null) {
            initials.setText("");
        }

        // A missing URL covers null, empty and the literal text "null"; only then are colour and
        // initials used.
        if (obj.getPictureSecureUrl() == null || obj.getPictureSecureUrl().isEmpty() || "null".equals(obj.getPictureSecureUrl())) {
            // A null or empty colour keeps the placeholder; any other string goes through
            // Color.parseColor, which throws IllegalArgumentException on a value it does not
            // recognise.
            if (obj.getColor() != null && !"".equals(obj.getColor())) {
                int parsed = Color.parseColor(obj.getColor());
                image.setBackgroundColor(parsed);
            }
            if (initials != null) {
                initials.setText(obj.getInitials());
            }
        } else {
            CanvasImageOptions canvasImageOptions = new CanvasImageOptions()
                    .withResizing(size, size, CanvasScale.FILL);
            CanvasOptions canvasOptions = new CanvasOptions.Builder().withCustomization(canvasImageOptions).build();
            CanvasManager.getInstance().loadImage(itemView.getContext(), obj.getPictureSecureUrl(), image, canvasOptions, null);
        }
    }

    public void bindCategory(final Product obj) {
        if (category == null) {
            return;
        }

        // Only a category with a non-null id above zero shows its name; a missing category, a null
        // id or an id of 0 shows the products_no_category string.
        if (obj.getCategory() != null && obj.getCategory().getId() != null && obj.getCategory().getId() > 0) {
            category.setText(obj.getCategory().getName());
        } else {
            category.setText(FcuStringIds.products_no_category);
        }
    }
}
