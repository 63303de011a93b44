/*
 * Lists bill categories for the user to pick from before choosing a billing entity.
 * onCreateActivity shows a skeleton placeholder and asks CategoriesPresenter to load categories;
 * the presenter answers through showCategories or onNetworkError. Picking a category, or tapping
 * the search link, opens EntitiesRecommendedActivity, with or without that category.
 */
package com.mercadopago.paybills.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.design.widgets.skeleton.SkeletonLayout;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.adapters.CategoriesAdapter;
import com.mercadopago.paybills.dto.Category;
import com.mercadopago.paybills.presenters.CategoriesPresenter;
import com.mercadopago.paybills.views.CategoriesView;
import com.mercadopago.sdk.utils.IntentUtils;

import java.util.List;

public final class CategoriesActivity extends BillPaymentBaseActivity
        implements CategoriesAdapter.OnCategorySelectedListener, CategoriesView {

    private RecyclerView categoryList;
    private CategoriesAdapter categoryAdapter;
    private SkeletonLayout skeletonLoader;
    private LinearLayout container;

    @Override
    protected MvpBasePresenter createPresenter() {
        return createCategoriesPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return getCategoriesView();
    }

    public CategoriesActivity() {
        super(4);
    }

    public static Intent createIntent(Context context) {
        final Intent intent = new Intent(context, CategoriesActivity.class);
        return IntentUtils.prepareIntent(context, intent);
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        setTitle(R.string.without_bill_entities_title);

        invalidateDrawerConfiguration(12);

        container = (LinearLayout) findViewById(R.id.container);
        // The skeleton shows six placeholder rows until showCategories stops it.
        skeletonLoader = new SkeletonLayout(this, findViewById(R.id.skeleton_bill_payment));
        skeletonLoader.configure(R.layout.item_row_skeleton_entities, 6,
                getResources().getDimensionPixelSize(R.dimen.skeleton_row_line));
        skeletonLoader.start();

        ((TextView) findViewById(R.id.search_link)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                startActivity(EntitiesRecommendedActivity.createIntent(CategoriesActivity.this));
            }
        });

        categoryList = (RecyclerView) findViewById(R.id.category_list);
        categoryAdapter = new CategoriesAdapter(this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        categoryList.setAdapter(categoryAdapter);
        categoryList.setLayoutManager(layoutManager);
        categoryList.requestLayout();

        ((CategoriesPresenter) getPresenter()).loadCategories();
    }

    @Override
    public void onRetry() {
        // Retrying repeats the same load made in onCreateActivity.
        super.onRetry();
        ((CategoriesPresenter) getPresenter()).loadCategories();
    }

    @Override
    public void onNetworkError() {
        // The refresh layout's retry ends up in onRetry, which reloads.
        showNetworkErrorRefreshLayout();
    }

    protected CategoriesPresenter createCategoriesPresenter() {
        return new CategoriesPresenter();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_bill_payments_categories;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    public void showCategories(final List<Category> categories) {
        // The regular layout is restored and the skeleton stopped before the real list is
        // revealed, so the placeholder and the categories never show together.
        showRegularLayout();
        skeletonLoader.stop();
        container.setVisibility(View.VISIBLE);
        categoryAdapter.setCategories(categories);
        categoryList.requestLayout();
    }

    @Override
    public void onCategorySelected(final Category category) {
        // The chosen category is passed on so the next screen lists only its entities.
        startActivity(EntitiesRecommendedActivity.createIntentWithCategory(this, category));
    }

    /**
     * Returns this activity as the view that getMvpView hands to the presenter.
     */
    public CategoriesView getCategoriesView() {
        return this;
    }

    @Override
    protected String getScreenName() {
        return "CATEGORIES";
    }
}
