/*
 * Shows a category's name, product count and color, and opens editors for each, updating the view
 * from their results. onViewCreated reads the category from "EXTRA_PRODUCT_CATEGORY" and wires
 * each row to its own click listener. onActivityResult handles request codes 2 (name), 3
 * (products) and 1 (color), redraws the matching view and passes the value to the host's
 * CatalogCallback. The host activity must implement CatalogCallback, checked in onAttach.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.PluralsRes;
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment;
import com.mercadopago.payment.flow.fcu.pdv.catalog.utils.CatalogCallback;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category;
import com.mercadopago.payment.flow.fcu.utils.extensions.RemoteResourcesExtensionsKt;
import com.mercadopago.payment.flow.fcu.widget.RowItem;

import java.util.ArrayList;

public class EditCategoryPortraitFragment extends MPPointFragment implements PointMvpView {

    /**
     * Assigned in onAttach; each edit result is forwarded to it.
     */
    public CatalogCallback categoryEditListener;

    /**
     * Loaded from arguments in onViewCreated; a products result updates its quantity.
     */
    public Category category;

    /**
     * Assigned only inside the argument check in onViewCreated, which onActivityResult relies on
     * before it touches them.
     */
    public RowItem nameRow;
    public RowItem productsRow;
    public View colorView;

    public EditCategoryPortraitFragment() {
    }

    @NonNull
    @Override
    public com.quanerex.android.uicomponents.mvp.b createPresenter() {
        return new MvpPointPresenter<>();
    }

    @Override
    public com.quanerex.android.uicomponents.mvp.c getMvpView() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 2:
                    String name = data.getStringExtra("EXTRA_NAME");
                    if (name != null) {
                        nameRow.setDescription(name);
                        categoryEditListener.showMessage(name);
                    }
                    break;
                case 3:
                    // Read as a raw list; only its size is used here, and the list itself is
                    // handed to the callback.
                    ArrayList products = (ArrayList) data.getExtras().get("EXTRA_CATEGORY_PRODUCTS");
                    if (products != null) {
                        category.setProductsQuantity(products.size());

                        int count = products.size();

                        Resources resources = getResources();

                        String noProductsString = resources
                                .getString(FcuStringIds.categories_no_products);

                        // Zero products shows the no-products text; 5 shows the plural string
                        // formatted with 5.
                        String productsString = count > 0 ? resources.getQuantityString(PluralsRes.categories_products_quantity, count, count) : noProductsString;

                        productsRow.setDescription(productsString);
                        categoryEditListener.showItems(products);
                    }
                    break;
                case 1:
                    String color = data.getStringExtra("color_id");
                    if (color != null) {
                        // Color.parseColor throws IllegalArgumentException when the returned
                        // string is not a color it can parse.
                        colorView.setBackgroundColor(Color.parseColor(color));
                        categoryEditListener.showError(color);
                    }
                    break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A RuntimeException is thrown when the host cannot receive edit results.
        if (context instanceof CatalogCallback) {
            categoryEditListener = (CatalogCallback) context;
        } else {
            throw new RuntimeException(context + " must implement CategoryEditListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_edit_category, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Without a category argument, no view is found or wired and the fields stay null.
        if (getArguments() != null && getArguments().getParcelable("EXTRA_PRODUCT_CATEGORY") != null) {
            category = getArguments().getParcelable("EXTRA_PRODUCT_CATEGORY");

            // Falls back to the confirm label when no action text is given.
            int actionText = getArguments().getInt("EXTRA_ACTION_TEXT",
                    FcuStringIds.point_confirm);

            nameRow = view.findViewById(FcuViewIds.edit_category_name_row);
            productsRow = view.findViewById(FcuViewIds.edit_category_products_row);
            colorView = view.findViewById(FcuViewIds.edit_category_color);
            ImageView colorIcon = view.findViewById(FcuViewIds.edit_category_edit_color);
            // Loads the edit icon by name from remote resources instead of a bundled drawable.
            RemoteResourcesExtensionsKt.loadImageByNameFromODR(colorIcon, "mpp_catalog_edit");
            AndesButton confirm = view.findViewById(FcuViewIds.edit_category_confirm);

            nameRow.setDescription(category.getName());
            nameRow.setOnClickListener(new EditCategoryNameClickListener(this));
            productsRow.setOnClickListener(new EditCategoryProductsClickListener(this));

            // Unboxed in the comparison below, so a null quantity throws NullPointerException.
            Integer count = category.getProductsQuantity();

            Resources resources = getResources();

            String noProductsString = resources
                    .getString(FcuStringIds.categories_no_products);

            String productsString = count > 0 ? resources.getQuantityString(PluralsRes.categories_products_quantity, count, count) : noProductsString;

            productsRow.setDescription(productsString);

            colorView.setBackgroundColor(Color.parseColor(category.getColor()));
            // The icon and the color swatch each get their own listener for editing the color.
            colorIcon.setOnClickListener(new EditCategoryColorClickListener(this));
            colorView.setOnClickListener(new EditCategoryColorOnClickListener(this));

            confirm.setText(getString(actionText));
            confirm.setOnClickListener(new EditCategoryBackClickListener(this));
        }

        // The superclass hook runs only after all rows are found and wired.
        super.onViewCreated(view, savedInstanceState);
    }
}
