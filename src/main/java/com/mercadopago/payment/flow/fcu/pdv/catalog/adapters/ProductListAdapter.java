/*
 * Lists catalog products in a RecyclerView and implements Filterable, keeping the full list in
 * products and the shown list in filteredProducts; both start as the same list, and ProductFilter
 * replaces filteredProducts and query. Each row shows the title, either a variant count or a
 * formatted price, an image or a colour-and-initials placeholder and optionally the category, and
 * bolds the query inside the title when it matches. Row clicks go through DispatchingClickListener
 * with the product.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.adapters;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner.DispatchingClickListener;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.PluralsRes;
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Variant;
import com.mercadopago.payment.flow.fcu.utils.CurrencyFormatter2;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Current filter text; empty means no filtering, and render reads it to decide on the bold
     * span.
     */
    public String query = "";
    /**
     * When false, render hides the category view instead of binding it.
     */
    public boolean showCategory = true;
    public List<Product> products;
    public List<Product> filteredProducts;
    public PointMvpAbstractActivity activity;

    public ProductListAdapter(final List<Product> products) {
        this.products = products;
        this.filteredProducts = products;
    }

    @Override
    public final int getItemCount() {
        // Counts the filtered list, so positions given to onBindViewHolder index filteredProducts,
        // not products.
        return filteredProducts.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ProductListAdapter.ProductItemViewHolder vh =
                (com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ProductListAdapter.ProductItemViewHolder) holder;
        final Product product = filteredProducts.get(position);
        vh.render(product);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                LayoutRes.point_catalog_product_list_row, parent, false);
        return new ProductItemViewHolder(view);
    }

    @Override
    public final Filter getFilter() {
        // Returns a new ProductFilter on each call; every value it changes lives in this adapter,
        // so separate filters share one query and one pair of lists.
        return new ProductFilter(this);
    }

    public class ProductItemViewHolder extends ProductViewHolder {

        public ProductItemViewHolder(final View view) {
            super(view);
        }

        @Override
        public final void initViews() {
            // Runs from the ProductViewHolder constructor, before this class's own constructor
            // body.
            this.image = (ImageView) itemView.findViewById(FcuViewIds.catalog_product_image);
            this.name = (AndesTextView) itemView.findViewById(FcuViewIds.catalog_product_name);
            this.category = (AndesTextView) itemView.findViewById(FcuViewIds.catalog_product_category);
            this.price = (AndesTextView) itemView.findViewById(FcuViewIds.catalog_product_price);
            this.initials = (AndesTextView) itemView.findViewById(FcuViewIds.catalog_product_initials);
        }

        public void render(final Product product) {
            final String productTitle = product.getTitle();
            name.setText(productTitle);

            // price is null when the row layout has no catalog_product_price view, and then the
            // price branch is skipped.
            if (price != null) {
                List<Variant> variants = product.getVariants();
                // A product with, say, 3 variants shows the catalog_variants plural for 3 instead
                // of a price; a null or empty variant list falls back to the product's own price
                // formatted for the current site id.
                if (variants != null && !variants.isEmpty()) {
                    String formattedVariants = itemView.getResources()
                            .getQuantityString(PluralsRes.catalog_variants, variants.size(), variants.size());
                    price.setText(formattedVariants);
                } else {
                    String formattedPrice = CurrencyFormatter2.formatAmountTrimmed(product.getPrice(), AuthenticationFacade.getSiteId(), "");
                    price.setText(formattedPrice);
                }
            }

            bindProduct(product);

            if (showCategory) {
                bindCategory(product);
            } else {
                category.setVisibility(View.GONE);
            }

            // text highlight
            if (org.apache.commons.lang3.StringUtils.containsIgnoreCase(query, productTitle)) {
                // Case-insensitive index of the query within the title, -1 when absent
                int index = -1;
                if (productTitle != null && query != null) {
                    // endLimit counts the start positions where the query still fits inside the
                    // title: title "Coffee" (6) with query "fee" (3) gives 4, so starts 0 to 3 are
                    // tried, 3 placing the query flush with the end.
                    int endLimit = productTitle.length() - query.length() + 1;
                    if (endLimit >= 0) {
                        if (query.length() == 0) {
                            // An empty query matches at position 0 without scanning.
                            index = 0;
                        } else {
                            for (int start = 0; start < endLimit; start++) {
                                if (org.apache.commons.lang3.b.a(productTitle, start, query.length(), query)) {
                                    index = start;
                                    break;
                                }
                            }
                        }
                    }
                }
                int queryLength = query.length();
                Spannable highlight = Spannable.Factory.getInstance().newSpannable(productTitle);
                // The bold span runs from index up to index plus the query length;
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge from turning
                // bold.
                highlight.setSpan(new StyleSpan(Typeface.BOLD), index, (index + queryLength), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                name.setText(highlight);
            }

            // Set on every bind so a recycled row dispatches the product it now shows.
            itemView.setOnClickListener(new DispatchingClickListener(ProductItemViewHolder.this, product, 21));
        }
    }
}
