/*
 * Shows one category for editing in landscape and reports every edit to the host activity through
 * CategoryEditListener. onAttach makes sure the host implements that listener before any handler
 * can use it. onViewCreated then reads the Category from the arguments, fills the name field,
 * color swatch and product list, and attaches the click and text listeners. A picked color comes
 * back through onActivityResult with request 1. The adapter reports product selection changes to
 * onProductSelectionChanged, which turns the selection into a list of ids.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpViewContract;
import com.mercadopago.payment.flow.fcu.R;
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment;
import com.mercadopago.payment.flow.fcu.di.impl.DependencyProvider;
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.CategoryProductAdapter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.adapters.ProductSelectionListener;
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditCategoryLandscapePresenter;
import com.mercadopago.payment.flow.fcu.pdv.catalog.utils.CategoryEditListener;
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.EditCategoryView;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product;
import com.mercadopago.payment.flow.fcu.utils.extensions.ViewExtensions;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.collections.CollectionsKt;

public class EditCategoryLandscapeFragment extends MPPointFragment<EditCategoryView, EditCategoryLandscapePresenter>
    implements EditCategoryView, ProductSelectionListener {

    /**
     * Host activity, set in onAttach; each callback in this fragment forwards edits to it.
     */
    public CategoryEditListener listener;
    /**
     * Category under edit, read from the arguments; it stays null when the arguments lack it, and
     * then no views are wired.
     */
    public Category category;
    public CategoryProductAdapter productAdapter;
    /**
     * Color swatch, kept as a field so onActivityResult can repaint it after a color is picked.
     */
    public View colorView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.point_fragment_edit_category_landscape, container, false);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 returns the color picked for the category
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 1) {
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for anything it cannot parse.
            String colorHex = data.getStringExtra("color_id");
            if (colorHex != null) {
                // The swatch is repainted before the listener is told, so the screen shows the
                // chosen color at once.
                colorView.setBackgroundColor(Color.parseColor(colorHex));
                listener.onColorSelected(colorHex);
            }
        }
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);

        // Fails fast with a RuntimeException, because every edit handler here calls listener.
        if (!(context instanceof CategoryEditListener)) {
            throw new RuntimeException(context + " must implement CategoryEditListener");
        }
        listener = (CategoryEditListener) context;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // All setup depends on the category argument; without it the inflated layout stays
        // unbound.
        if (getArguments() != null && getArguments().getParcelable("EXTRA_PRODUCT_CATEGORY") != null) {
            category = getArguments().getParcelable("EXTRA_PRODUCT_CATEGORY");
            // The confirm label arrives as a string resource id and defaults to point_confirm when
            // the argument is absent.
            int actionCode = getArguments().getInt("EXTRA_ACTION_TEXT", R.string.point_confirm);

            EditText categoryNameEdit = view.findViewById(R.id.point_edit_category_landscape_edit_title);
            RecyclerView productsRecycler = view.findViewById(R.id.point_edit_category_landscape_recycler);
            colorView = view.findViewById(R.id.point_edit_Category_landscape_color_view);
            ImageButton editColorButton = view.findViewById(R.id.point_edit_category_landscape_edit_color);
            ViewExtensions.loadImage(editColorButton, "mpp_catalog_edit");
            AndesButton confirmButton = view.findViewById(R.id.point_edit_category_landscape_confirm_button);

            categoryNameEdit.setText(category.getName());
            // The stored category color must be parseable by Color.parseColor, or view setup
            // throws.
            colorView.setBackgroundColor(Color.parseColor(category.getColor()));

            // The adapter receives the category and an empty product list, and this fragment is
            // its ProductSelectionListener.
            productAdapter = new CategoryProductAdapter(category, Collections.emptyList(), this);

            final LinearLayoutManager productsLayoutManager = new LinearLayoutManager(getContext());
            productsLayoutManager.w1(LinearLayoutManager.VERTICAL);
            productsRecycler.setLayoutManager(productsLayoutManager);
            // Fixed size lets RecyclerView skip re-measuring itself when item contents change.
            productsRecycler.setHasFixedSize(true);
            productsRecycler.setNestedScrollingEnabled(false);
            productsRecycler.setAdapter(productAdapter);

            colorView.setOnClickListener(new ColorViewClickListener(this));
            editColorButton.setOnClickListener(new EditColorButtonClickListener(this));
            categoryNameEdit.addTextChangedListener(new CategoryNameTextWatcher(this));

            confirmButton.setText(getString(actionCode));
            confirmButton.setOnClickListener(new CategoryConfirmClickListener(this));
        }
        // The base class hook runs last, after the views are wired, whether or not a category was
        // present.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override public final MvpBasePresenter createPresenter() {
        // The presenter comes from the DependencyProvider injector, looked up by its class with a
        // null second argument.
        return (EditCategoryLandscapePresenter) DependencyProvider.injector.get(EditCategoryLandscapePresenter.class, null);
    }

    @Override public final MvpViewContract getMvpView() {
        return this;
    }

    @Override public final void onProductSelectionChanged() {
        ArrayList<Product> selectedProducts = productAdapter.getSelectedProducts();
        // collectionSizeOrDefault returns the size of any Collection, so three selected products
        // give an initial capacity of 3; the 10 applies only to non-collections.
        ArrayList productIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedProducts, 10));
        for (Product product : selectedProducts) {
            productIds.add(product.getId());
        }
        // The host gets the whole current selection on every change, not just the difference; an
        // empty selection sends an empty list.
        listener.onProductsSelected(productIds);
    }
}
