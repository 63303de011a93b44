/*
 * Lists product categories in a drag-reorderable RecyclerView, each row inflated from
 * row_product_category with a colour swatch, the name and a product count. swapItems reorders the
 * backing list in place, and onItemMove sets the host activity's change flag after the superclass
 * handles the move, so the host can tell the order was edited. Each bound row registers a click
 * dispatcher for its category and a touch dispatcher on its drag handle.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.acquisition.commons.storiesview.presentation.view.custom.TouchDispatcher;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner.DispatchingClickListener;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.PluralsRes;
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.CategoriesListActivity;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category;
import com.mercadopago.payment.flow.fcu.utils.ui.DragStartListener;

import java.util.ArrayList;
import java.util.Collections;

public class CategoriesAdapter extends DragSwapAdapter {

    /**
     * Raw list of Category objects; onBindViewHolder casts each element, and its order is both the
     * order shown and the order swaps change.
     */
    public ArrayList categories = new ArrayList<>();
    public final com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.CategoriesListHost host;
    public final DragStartListener dragHelper;

    public CategoriesAdapter(final com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.CategoriesListHost host,
                             final DragStartListener dragHelper) {
        this.host = host;
        this.dragHelper = dragHelper;
    }

    /**
     * Collections.swap exchanges the two entries, e.g. swapping 0 and 2 in [A, B, C] gives [C, B,
     * A]; a position outside the list throws IndexOutOfBoundsException.
     */
    @Override
    public final void swapItems(final int fromPosition, final int toPosition) {
        Collections.swap(categories, fromPosition, toPosition);
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        CategoryViewHolder vh = (CategoryViewHolder) holder;
        Category category = (Category) categories.get(position);
        vh.render(category);
    }

    @Override
    public final void onItemMove(final int fromPosition, final int toPosition) {
        // The host must be a CategoriesListActivity or the cast below throws ClassCastException;
        // the flag is set on every move.
        super.onItemMove(fromPosition, toPosition);
        ((CategoriesListActivity) host).hasChanges = true;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.row_product_category, parent, false);
        return new com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.CategoriesAdapter.CategoryViewHolder(view);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VALUE = 0;
        public final CardView colorCard;
        public final AndesTextView nameText;
        public final AndesTextView quantityText;
        public final View dragHandle;

        public CategoryViewHolder(final View view) {
            super(view);
            this.colorCard = (CardView) view.findViewById(FcuViewIds.row_category_color);
            this.nameText = (AndesTextView) view.findViewById(FcuViewIds.row_category_name);
            this.quantityText = (AndesTextView) view.findViewById(FcuViewIds.row_category_products_quantity);
            this.dragHandle = view.findViewById(FcuViewIds.row_category_drag_handle);
        }

        public void render(final Category category) {
            // Color.parseColor accepts strings such as "#RRGGBB" and throws
            // IllegalArgumentException for a colour string it does not recognise.
            int color = Color.parseColor(category.getColor());
            colorCard.setCardBackgroundColor(color);
            nameText.setText(category.getName());

            // A positive count picks the plural string with the count as both quantity and format
            // argument, so 3 yields the form for three; a count of zero or below shows the
            // no-products string.
            Integer productsQuantity = category.getProductsQuantity();
            String quantityStr = productsQuantity > 0 ?
                    itemView.getResources().getQuantityString(PluralsRes.categories_products_quantity, productsQuantity, productsQuantity) :
                    itemView.getResources().getString(FcuStringIds.categories_no_products);
            quantityText.setText(quantityStr);

            // Both listeners are set on every bind because holders are recycled across categories;
            // touches on the handle go through TouchDispatcher with the holder.
            itemView.setOnClickListener(new DispatchingClickListener(CategoryViewHolder.this, category, 22));
            dragHandle.setOnTouchListener(new TouchDispatcher(CategoryViewHolder.this, 17));
        }
    }
}
