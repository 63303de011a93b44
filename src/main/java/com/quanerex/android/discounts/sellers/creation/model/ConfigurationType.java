package com.quanerex.android.discounts.sellers.creation.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.creation.item.ItemView;
import com.quanerex.android.discounts.sellers.creation.item.ItemViewFactory;
import com.quanerex.android.discounts.sellers.creation.item.budget.BudgetItemView;
import com.quanerex.android.discounts.sellers.creation.item.budget.BudgetModel;
import com.quanerex.android.discounts.sellers.creation.item.date.model.DateModel;
import com.quanerex.android.discounts.sellers.creation.item.date.view.DateItemView;
import com.quanerex.android.discounts.sellers.creation.item.name.NameItemView;
import com.quanerex.android.discounts.sellers.creation.item.name.NameModel;
import com.quanerex.android.discounts.sellers.creation.item.percentage.PercentageItemView;
import com.quanerex.android.discounts.sellers.creation.item.percentage.PercentageModel;
import com.quanerex.android.discounts.sellers.creation.item.range.model.RangeModel;
import com.quanerex.android.discounts.sellers.creation.item.range.view.RangeItemView;

/**
 * Type of item configuration.
 */
@Model
public enum ConfigurationType {
    /**
     * Budget configuration item.
     */
    BUDGET(BudgetModel.class, BudgetItemView::new),
    /**
     * Name configuration item.
     */
    CAMPAIGN_NAME(NameModel.class, NameItemView::new),
    /**
     * Coupon range configuration item.
     */
    COUPON_CAPS(RangeModel.class, RangeItemView::new),
    /**
     * Date configuration item.
     */
    TIME_CONFIG(DateModel.class, DateItemView::new),
    /**
     * Percentage configuration item.
     */
    PERCENTAGE(PercentageModel.class, PercentageItemView::new);

    /**
     * Each constant pairs this model class with the constructor of the view that shows it.
     */
    private final Class<? extends ItemModel> model;
    private final ItemViewFactory factory;

    /**
     * Adding a type needs an ItemModel subclass and an ItemView constructor that takes a Context.
     */
    ConfigurationType(Class<? extends ItemModel> model, ItemViewFactory factory) {
        this.model = model;
        this.factory = factory;
    }

    /**
     * Parse the {@link ItemModel} of the configuration item from its JSON content.
     *
     * @return The parsed {@link ItemModel}.
     */
    public ItemModel getModelFromType(Gson gson, JsonObject type) {
        return gson.a(type, model);
    }

    /**
     * Get the {@link ItemView} associated with the instance.
     *
     * @param context View context.
     * @return The {@link ItemView} for the instance.
     */
    public ItemView getViewFromType(Context context) {
        // The factories are constructor references, so every call returns a new view; callers
        // never get a shared instance.
        return factory.create(context);
    }

}
