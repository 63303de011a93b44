/*
 * Shows one item as a fixed-size image inside a scaled-down container. The item travels through
 * the fragment arguments: newInstance serializes it and onCreateView reads it back before building
 * the layout. The MVP delegate comes from ItemInstance, and the fragment acts as its own view,
 * ignoring the presenter it is given.
 */
package com.quanerex.android.mgm.seller.presentation.screen.mgm.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quanerex.android.mgm.seller.R;
import com.quanerex.android.mgm.seller.core.dto.Item;
import com.quanerex.android.mgm.seller.presentation.common.ItemLinearLayout;
import com.quanerex.android.mgm.seller.presentation.mvp.MvpAbstractFragment;
import com.quanerex.android.mgm.seller.presentation.mvp.MvpDelegate;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.instance.ItemInstance;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.presenter.ItemMvpPresenter;

public class ItemFragment extends MvpAbstractFragment<ItemMvpView, ItemMvpPresenter> implements ItemMvpView {


    private static final String ITEM = "item";
    /**
     * Scale factor passed to the root container's setScaleBoth when the view is built.
     */
    public static final float SMALL_SCALE = 0.7f;

    private Item item;


    public static ItemFragment newInstance(Item item) {
        ItemFragment fragment = new ItemFragment();
        Bundle args = new Bundle();
        // Stored through putSerializable, so Item must implement Serializable for this call to
        // compile.
        args.putSerializable(ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent container nothing is inflated and the fragment has no view.
        if (container == null) {
            return null;
        }

        if (getArguments() != null) {
            item = (Item) getArguments().getSerializable(ITEM);
        }

        final LinearLayout itemLayout = (LinearLayout) inflater.inflate(R.layout.mgmseller_fragment_item, container, false);
        final ItemLinearLayout rootContainer = (ItemLinearLayout) itemLayout.findViewById(R.id.root_container);
        final SimpleDraweeView imageView = (SimpleDraweeView) itemLayout.findViewById(R.id.item_image_view);
        final int itemSize = (int) getContext().getResources().getDimension(R.dimen.mgmseller_item_size);
        // The image gets a square size from the item_size dimension, replacing the XML layout
        // params; the cast truncates that dimension to whole pixels.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));
        imageView.setImageURI(item.getImage());
        rootContainer.setScaleBoth(SMALL_SCALE);

        return itemLayout;
    }


    @Override
    protected MvpDelegate<ItemMvpView, ItemMvpPresenter> createMvpDelegate() {
        return ItemInstance.buildMvpDelegate();
    }

    @Override
    public void setPresenter(ItemMvpPresenter presenter) {}

    @Override
    public ItemMvpView getMvpView() {
        return this;
    }
}
