/*
 * Decides what the product variants screen shows each time a view attaches. It takes the product's
 * variant list when one exists. It then shows a first-use panel a single time, recorded through
 * the model, and after that shows either an empty state when there are no variants or the variant
 * list. The first-use panel is inflated into the fragment's container, with a remote image and a
 * create button wired to the variant-edit flow.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters;

import android.view.View;
import android.widget.ImageView;

import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.ProductVariantsFragment;
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.VariantsClickListener;
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.ProductVariantsModel;
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogEmptyView;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product;
import com.mercadopago.payment.flow.fcu.utils.extensions.RemoteResourcesExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public class ProductVariantsPresenter extends MvpPointPresenter<CatalogEmptyView> {

    public final ProductVariantsModel variantsModel;

    /**
     * Starts as an empty list, so the isEmpty check works for a product that has no variant list.
     */
    public List variants = new ArrayList();
    public final Product product;
    public int variantsCount;

    public ProductVariantsPresenter(Product product, ProductVariantsModel variantsModel) {
        this.product = product;
        this.variantsModel = variantsModel;
    }

    @Override
    public final void attachView(CatalogEmptyView view) {
        super.attachView(view);

        // A null product list keeps whatever list is already held, which is the initial empty list
        // on the first attach.
        if (product.getVariants() != null) {
            variants = product.getVariants();
        }

        if (!variantsModel.isVariantsFtuSeen()) {
            // First use: show the FTU in place of the variants
            ProductVariantsFragment fragment = (ProductVariantsFragment) getView();
            fragment.ftuContainer.setVisibility(View.VISIBLE);
            fragment.variantsContainer.setVisibility(View.GONE);
            // Inflated with attachToRoot set to false, then added to the container explicitly.
            View ftuView = fragment.getLayoutInflater().inflate(LayoutRes.point_product_variants_ftu, fragment.ftuContainer, false);
            fragment.ftuContainer.addView(ftuView);
            RemoteResourcesExtensionsKt.loadRemoteImage((ImageView) ftuView.findViewById(FcuViewIds.product_variants_ftu_image),
                    "mpp_ftu_variants");
            ftuView.findViewById(FcuViewIds.product_variants_ftu_create_button)
                    .setOnClickListener(new VariantsClickListener(fragment, 1));
            // Marked as seen right after the panel is built, so the next attach shows the empty
            // state or the variants instead.
            variantsModel.setVariantsFtuSeen();
        } else if (variants.isEmpty()) {
            ((ProductVariantsFragment) getView()).showEmptyState();
        } else {
            ((ProductVariantsFragment) getView()).showVariants(variants);
        }
    }
}
