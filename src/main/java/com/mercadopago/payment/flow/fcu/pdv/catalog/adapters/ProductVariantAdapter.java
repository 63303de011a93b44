/*
 * Lists a product's variants with name and formatted price, and lets the user reorder them by
 * dragging an icon or open one by tapping its row. Drags go through DragSwapAdapter, which swaps
 * entries in this adapter's list. After each move the list is handed to the host fragment's
 * presenter so it sees the new order. Row listeners reach the host and drag callback through
 * VariantViewHolder.getAdapter.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter;
import com.mercadopago.payment.flow.fcu.utils.ui.DragStartListener;
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.ProductVariantsFragment;
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.ProductVariantsPresenter;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Variant;

import java.util.Collections;
import java.util.List;

public class ProductVariantAdapter extends DragSwapAdapter {

    public List<Variant> variants;
    /**
     * Told when a drag icon is pressed so the drag helper can start moving that row.
     */
    public final DragStartListener dragCallback;
    /**
     * Must be a ProductVariantsFragment at runtime, since the move handler and row click listener
     * cast it.
     */
    public final ProductVariantsHost host;

    public ProductVariantAdapter(List<Variant> variants, ProductVariantsHost host, DragStartListener dragCallback) {
        this.variants = variants;
        this.host = host;
        this.dragCallback = dragCallback;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The superclass first reorders the list with adjacent swaps and notifies the move. The
        // presenter's field is then pointed at this list so both share the new order.
        super.onItemMove(fromPosition, toPosition);
        ((ProductVariantsPresenter) ((ProductVariantsFragment) host).getPresenter()).variants = this.variants;
    }

    @Override
    public void swapItems(int fromPosition, int toPosition) {
        // Collections.swap throws IndexOutOfBoundsException if either position is outside the
        // list.
        Collections.swap(variants, fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        return variants.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        VariantViewHolder holder = (VariantViewHolder) viewHolder;
        Variant variant = variants.get(position);
        holder.bind(variant);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.product_variant_row, parent, false);
        return new VariantViewHolder(view);
    }

    /**
     * Holds the views of one variant row. It exposes the owning adapter so its listeners can reach
     * the host and drag callback.
     */
    public class VariantViewHolder extends RecyclerView.ViewHolder {

        public final AndesTextView nameView;
        public final AndesTextView priceView;
        public final View dragIcon;

        public VariantViewHolder(View v) {
            super(v);
            nameView = v.findViewById(FcuViewIds.product_variant_name);
            priceView = v.findViewById(FcuViewIds.product_variant_price);
            dragIcon = v.findViewById(FcuViewIds.product_variant_drag_icon);
        }

        ProductVariantAdapter getAdapter() {
            return ProductVariantAdapter.this;
        }

        public void bind(Variant variant) {
            String id = variant.getName();
            nameView.setText(id);
            // Formats the price for the signed-in user's site with the helper's trimmed format.
            String price = CurrencyFormatter.formatAmountTrimmed(variant.getPrice(), AuthenticationFacade.getSiteId(), "");
            priceView.setText(price);
            // Fresh listeners are attached on every bind. They read the holder's current position
            // when fired, not the position at bind time.
            itemView.setOnClickListener(new VariantRowClickListener(this));
            dragIcon.setOnTouchListener(new VariantTouchListener(this));
        }
    }
}
