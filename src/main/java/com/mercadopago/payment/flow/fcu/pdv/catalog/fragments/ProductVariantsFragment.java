/*
 * Manages a product's variants. The presenter holds the product from the EXTRA_PRODUCT argument
 * and a mutable variants list. The fragment shows that list either as a draggable RecyclerView or
 * as an empty state. Creating or editing a variant starts EditProductVariantActivity for a result,
 * and onActivityResult adds, updates or removes entries in the presenter's list in place before
 * redrawing. The host must implement VariantsLoadedListener, which receives the list when back is
 * pressed.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.mlkit_vision_face.D4;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.payment.flow.fcu.AnimResources;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment;
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditProductVariantActivity;
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ProductVariantAdapter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ProductVariantsHost;
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.ProductVariantsModel;
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.ProductVariantsPresenter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.CatalogEmptyView;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Variant;
import com.mercadopago.payment.flow.fcu.utils.extensions.RemoteResourcesExtensionsKt;
import com.mercadopago.payment.flow.fcu.utils.ui.DragStartListener;
import com.mercadopago.payment.flow.fcu.utils.ui.ItemTouchCallback;

import j$.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductVariantsFragment extends MPPointFragment<CatalogEmptyView, ProductVariantsPresenter>
        implements CatalogEmptyView, ProductVariantsHost, DragStartListener {

    public static final int NO_RESULT = 0;

    public ProductVariantAdapter adapter;

    public ViewGroup emptyLayout;

    public View listLayout;

    public VariantsLoadedListener listener;

    public ItemTouchHelper touchHelper;

    @Override
    public final MvpPresenter createPresenter() {
        // Requires an arguments bundle that holds the product under EXTRA_PRODUCT. The context
        // must be non-null, or requireNonNull throws.
        Product product = getArguments().getParcelable("EXTRA_PRODUCT");
        ProductVariantsModel interactor = (ProductVariantsModel) D4.a(Objects.requireNonNull(getContext()), ProductVariantsModel.class);
        return new ProductVariantsPresenter(product, interactor);
    }

    @Override
    public final MvpView getMvpView() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_product_variants, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // showEmptyState and showVariants dereference emptyLayout, listLayout and adapter, so
        // these must be assigned before either method runs.
        emptyLayout = view.findViewById(FcuViewIds.empty_product_variants_layout);
        listLayout = view.findViewById(FcuViewIds.product_variants_list_layout);
        View newVariant = view.findViewById(FcuViewIds.product_variants_create_container);
        RemoteResourcesExtensionsKt.loadImageByNameFromODR((ImageView) view.findViewById(FcuViewIds.iv_chevron), "mpp_chevron_right_blue");
        RecyclerView variantList = view.findViewById(FcuViewIds.product_variants_recycler);
        newVariant.setOnClickListener(new VariantsClickListener(this, 2));
        // The adapter starts with an empty list and receives this fragment for both remaining
        // constructor arguments. showVariants later swaps in the presenter's list.
        adapter = new ProductVariantAdapter(new ArrayList<>(), this, this);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) manager).A1(LinearLayoutManager.VERTICAL);
        // The touch helper is built over the same adapter and attached to the list, so that
        // onStartDrag can hand view holders to it.
        ItemTouchHelper.Callback callback = new ItemTouchCallback(adapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(variantList);
        variantList.setLayoutManager(manager);
        variantList.setAdapter(adapter);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host context that does not implement VariantsLoadedListener makes attach throw a
        // RuntimeException.
        if (context instanceof VariantsLoadedListener) {
            listener = (VariantsLoadedListener) context;
        } else {
            throw new RuntimeException(context + " must implement ProductVariantsListener");
        }
    }

    @Override
    public final boolean onBackPressed() {
        ProductVariantsPresenter presenter = getPresenter();
        List<Variant> productVariants = presenter.variants;
        // Hands the host the presenter's own list object, including all additions, edits and
        // removals made on this screen.
        listener.onVariantsLoaded(productVariants);
        return true;
    }

    public final void startEditVariant() {
        ProductVariantsPresenter presenter = getPresenter();
        // A first variant defaults to the product's price, later ones to zero. For a product
        // priced 150 with no variants the extra carries 150; with one variant already present it
        // carries 0.
        BigDecimal price = presenter.variants.isEmpty() ? presenter.product.getPrice() : BigDecimal.ZERO;
        Intent intent = new Intent(getContext(), EditProductVariantActivity.class);
        intent.putExtra("EXTRA_PRODUCT_VARIANTS", (Parcelable) null);
        intent.putExtra("EXTRA_VARIANT_PRICE", price);
        // Request code 1 is handled in onActivityResult by appending the returned variant.
        startActivityForResult(intent, 1);
        // The transition override follows the start call so that it applies to this launch.
        getActivity().overridePendingTransition(AnimResources.slide_in_up_fast, AnimResources.do_not_move);
    }

    public final void showEmptyState() {
        emptyLayout.setVisibility(View.VISIBLE);
        listLayout.setVisibility(View.GONE);
        // A new empty-state view is inflated without being attached, then added to emptyLayout,
        // and its create button is wired with action 0.
        View emptyView = getLayoutInflater().inflate(LayoutRes.point_empty_product_variants, emptyLayout, false);
        emptyLayout.addView(emptyView);
        RemoteResourcesExtensionsKt.loadImageByNameFromODR((ImageView) emptyView.findViewById(FcuViewIds.empty_product_variants_image), "mpp_empty_variants");
        View createButton = emptyView.findViewById(FcuViewIds.empty_product_variants_create_button);
        createButton.setOnClickListener(new VariantsClickListener(this, 0));
    }

    public final void showVariants(List<Variant> productVariants) {
        // The adapter receives the same list object the presenter mutates and is then fully
        // redrawn.
        adapter.variants = productVariants;
        adapter.notifyDataSetChanged();
        emptyLayout.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The edited variant was removed
        if (resultCode == 101) {
            ProductVariantsPresenter presenter = getPresenter();
            // Result code 101 is checked before the request code, so the removal applies whatever
            // request produced it. The entry at index variantsCount is removed: with A, B, C and
            // variantsCount 1, B goes and A, C remain.
            presenter.variants.remove(presenter.variantsCount);
            // An emptied list switches to the empty state instead of showing an empty
            // RecyclerView.
            if (presenter.variants.isEmpty()) {
                ((ProductVariantsFragment) presenter.getView()).showEmptyState();
            } else {
                ((ProductVariantsFragment) presenter.getView()).showVariants(presenter.variants);
            }
        } else {
            // Only RESULT_OK with data is applied; other result codes leave the list unchanged.
            if (resultCode == Activity.RESULT_OK && data != null) {
                Variant variant = data.getParcelableExtra("EXTRA_PRODUCT_VARIANTS");
                switch (requestCode) {
                    case 1:
                        ProductVariantsPresenter presenter = getPresenter();
                        // The new variant is tied to the current product's id before being
                        // appended at the end of the list.
                        variant.setProductId(presenter.product.getId());
                        presenter.variants.add(variant);
                        ((ProductVariantsFragment) presenter.getView()).showVariants(presenter.variants);
                        break;
                    case 2:
                        ProductVariantsPresenter editPresenter = getPresenter();
                        // An edit copies only the name and price onto the existing entry at index
                        // variantsCount, so the entry's other fields, such as its product id, stay
                        // as they were.
                        Variant originalVariant = editPresenter.variants.get(editPresenter.variantsCount);
                        originalVariant.setName(variant.getName());
                        originalVariant.setPrice(variant.getPrice());
                        editPresenter.variants.set(editPresenter.variantsCount, originalVariant);
                        ((ProductVariantsFragment) editPresenter.getView()).showVariants(editPresenter.variants);
                        break;
                }
            }
        }
    }

    @Override
    public final void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // This is only valid after onViewCreated has created touchHelper. The holder is passed on
        // unchanged.
        touchHelper.t(viewHolder);
    }
}
