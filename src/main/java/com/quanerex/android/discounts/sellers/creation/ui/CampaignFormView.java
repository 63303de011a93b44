/*
 * Vertical layout that holds the campaign form's item views and tracks, for each item, its model
 * and the callback that reads and writes its value. Items are added through addFormItem. Updates,
 * resets and submissions then walk the tracked list in insertion order. One CampaignBuilder turns
 * that list into either campaign data or raw content.
 */
package com.quanerex.android.discounts.sellers.creation.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.quanerex.android.discounts.sellers.R;
import com.quanerex.android.discounts.sellers.creation.item.ItemFormCallback;
import com.quanerex.android.discounts.sellers.creation.item.ItemView;
import com.quanerex.android.discounts.sellers.creation.model.FormItemModel;
import com.quanerex.android.discounts.sellers.creation.model.form.CampaignBuilder;
import com.quanerex.android.discounts.sellers.creation.model.form.CampaignData;
import com.quanerex.android.discounts.sellers.creation.model.form.ItemValueUpdate;
import com.quanerex.android.discounts.sellers.creation.model.form.RawContentItem;
import com.quanerex.android.ui.widgets.MeliButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds an unknown number of fields to be submitted to the service.
 */
public final class CampaignFormView extends LinearLayout {

    private final CampaignBuilder contentBuilder = new CampaignBuilder();
    private final List<FormItemHolder> formItems = new ArrayList<>();

    private final MeliButton createButton;

    public CampaignFormView(final Context context) {
        this(context, null);
    }

    public CampaignFormView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CampaignFormView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        createButton = findViewById(R.id.create_button);
    }

    /**
     * Views that implement ItemFormCallback are tracked and take part in updates, resets and
     * submissions, while views that are Views are laid out. An ItemView that is only a View shows
     * on screen but is never submitted.
     */
    public void addFormItem(final ItemView view, final FormItemModel item) {
        if (view instanceof ItemFormCallback) {
            formItems.add(new FormItemHolder(item, (ItemFormCallback) view));
        }
        if (view instanceof View) {
            addView((View) view);
        }
    }

    public void updateItem(final ItemValueUpdate update) {
        // Every holder whose id matches is updated, so duplicate ids all get the value. Each
        // holder's id must be non-null, since equals is called on it.
        for (FormItemHolder holder : formItems) {
            final String id = holder.item.getId();
            if (id.equals(update.getId())) {
                holder.view.setValue(update.getValue());
            }
        }
    }

    public void resetItems() {
        for (FormItemHolder holder : formItems) {
            holder.view.reset();
        }
    }

    public CampaignData getCampaign() {
        return contentBuilder.build(formItems);
    }

    List<RawContentItem> getRawContent() {
        return contentBuilder.toRawContent(formItems);
    }

    /**
     * Returns the live list, not a copy, so changes made by callers affect what is submitted.
     */
    List<FormItemHolder> getFormItemsWrapper() {
        return formItems;
    }

    /**
     * Pairs an item's model with the callback used to set, reset and read its value.
     */
    public static final class FormItemHolder {
        public final FormItemModel item;
        public final ItemFormCallback view;

        public FormItemHolder(final FormItemModel item, final ItemFormCallback view) {
            this.item = item;
            this.view = view;
        }
    }
}
