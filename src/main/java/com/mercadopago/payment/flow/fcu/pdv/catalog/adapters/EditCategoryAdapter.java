/*
 * Shows the categories as rows with a color card, a name, a product count and a radio button, and
 * keeps one row selected. A tap on a row or on its radio button records that category and
 * position. It then redraws the old and new rows so only one radio shows as selected.
 * refreshSelection re-derives the selected position after the list changes. Rows with an id of
 * zero or less stand for "no category" and hide the color and count.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.radiobutton.AndesRadioButton;
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.PluralsRes;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category;

import java.util.List;

public class EditCategoryAdapter extends RecyclerView.Adapter {

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CardView colorView;
        public final AndesTextView nameView;
        public final AndesTextView productsView;
        public final AndesRadioButton radioButton;

        public CategoryViewHolder(View v) {
            super(v);
            colorView = v.findViewById(FcuViewIds.edit_product_category_color);
            nameView = v.findViewById(FcuViewIds.edit_product_category_name);
            productsView = v.findViewById(FcuViewIds.edit_product_category_products);
            radioButton = v.findViewById(FcuViewIds.edit_product_category_radio_button);
        }
    }

    /**
     * Stored from the constructor; nothing in this adapter calls into it.
     */
    public final CategoryAdapterListener listener;

    /**
     * Index of the row drawn as selected. It is compared against each row's bind position and
     * passed to notifyItemChanged.
     */
    public int selectedPosition;

    /**
     * Set only by a row tap; refreshSelection looks it up again in a new list.
     */
    public Category selectedCategory;

    public List<Category> categories;

    public EditCategoryAdapter(List<Category> categories, CategoryAdapterListener listener) {
        this.categories = categories;
        this.listener = listener;
        // selectedCategory is still unset here, so this is the index of a null element, or -1 when
        // the list has none, which leaves no row matching.
        this.selectedPosition = categories.indexOf(selectedCategory);;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.row_edit_product_category, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        Category category = categories.get(position);

        // Captured for the click lambda, which records it as the new selected position.
        int position1 = position;

        Resources resources = holder.itemView.getResources();
        String noProductsString = resources.getString(FcuStringIds.categories_no_products);

        // A positive id marks a real category; any other id draws the shared "no category" label
        // with color and count hidden.
        if (category.getId() > 0) {
            String name = category.getName();
            holder.colorView.setVisibility(View.VISIBLE);
            holder.productsView.setVisibility(View.VISIBLE);
            holder.nameView.setText(name);
        } else {
            holder.nameView.setText(FcuStringIds.products_no_category);
            holder.colorView.setVisibility(View.GONE);
            holder.productsView.setVisibility(View.GONE);
        }

        // A null or zero quantity falls back to the no-products text. A quantity of 3 picks the
        // plural form and formats the number 3 into it.
        String products = (category.getProductsQuantity() != null && category.getProductsQuantity() > 0) ? resources
                .getQuantityString(PluralsRes.categories_products_quantity, category.getProductsQuantity(), category.getProductsQuantity()) : noProductsString;

        boolean isSelected = position1 == selectedPosition;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The color
        // is set even on "no category" rows whose card is hidden.
        holder.colorView.setCardBackgroundColor(Color.parseColor(category.getColor()));
        holder.productsView.setText(products);
        holder.radioButton.setStatus(isSelected ? AndesRadioButtonStatus.SELECTED : AndesRadioButtonStatus.UNSELECTED);

        // Selects this row's category and refreshes the previously selected row
        View.OnClickListener clickListener = v -> {
            int previousPosition = selectedPosition;
            selectedCategory = category;
            selectedPosition = position1;
            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);
        };
        holder.itemView.setOnClickListener(clickListener);
        // The row and its radio button share one listener, so both behave the same.
        holder.radioButton.setupCallback(clickListener);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * The argument list is only searched, not stored; the adapter keeps drawing its own categories
     * field.
     */
    public void refreshSelection(List<Category> categories) {
        int old = selectedPosition;

        // Only an index above 0 is kept. If the category is at index 0 or missing (-1), the
        // selection becomes 0 either way, so the first row is selected by default.
        if (categories.indexOf(selectedCategory) > 0) {
            selectedPosition = categories.indexOf(selectedCategory);
        } else {
            selectedPosition = 0;
        }

        // Both rows are redrawn so the old radio clears and the new one fills; if old equals the
        // new position, that row is simply redrawn twice.
        notifyItemChanged(old);
        notifyItemChanged(selectedPosition);
    }
}
