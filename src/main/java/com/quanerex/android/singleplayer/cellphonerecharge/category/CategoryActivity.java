/*
 * Lists the recharge categories for a company and phone passed in the intent, with a
 * change-company fragment above them. onCreate reads the extras, sets up the list, observes the
 * view model's categories and asks it to load them. A delivered list with exactly one category
 * skips straight to the recommended product screen; any other list fills the adapter, sets the
 * title and adds the fragment. Choosing a category saves it in the session through the view model
 * before the recommended product screen opens.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.category;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quanerex.android.singleplayer.cellphonerecharge.R;
import com.quanerex.android.singleplayer.cellphonerecharge.adapters.CategoryAdapter;
import com.quanerex.android.singleplayer.cellphonerecharge.fragments.ChangeCompanyFragment;
import com.quanerex.android.singleplayer.cellphonerecharge.common.mvvm.BaseMvvmActivity;
import com.quanerex.android.singleplayer.cellphonerecharge.common.mvvm.ViewModelFactory;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Cellphone;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.ChangeCompanyFragmentDetail;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Company;
import com.quanerex.android.singleplayer.cellphonerecharge.callbacks.CategoryCallback;
import com.quanerex.android.singleplayer.cellphonerecharge.helpers.CheckoutFallbackUrls;
import com.quanerex.android.singleplayer.cellphonerecharge.models.responses.Category;
import com.quanerex.android.singleplayer.cellphonerecharge.models.responses.CellphoneDetails;
import com.quanerex.android.singleplayer.cellphonerecharge.recommendedproduct.RecommendedProductActivity;
import com.quanerex.android.singleplayer.core.tracking.Tracker;
import com.quanerex.android.singleplayer.core.intents.DeepLinkIntentFactory;
import com.quanerex.android.singleplayer.core.widgets.SpacingItemDecoration;

import java.util.List;

public class CategoryActivity extends BaseMvvmActivity<CategoryViewModel> implements CategoryCallback<Category> {

    /**
     * Keys for the three extras that createIntent writes; readExtras requires the first two.
     */
    private static final String EXTRA_COMPANY = "extra_company";
    private static final String CELLPHONE = "cellPhone";
    private static final String TRANSITION_ENABLED = "extra_transition_enabled";

    private CategoryAdapter adapter;

    private Cellphone cellphone;
    private Company company;

    /**
     * Shortcut that passes transitionEnabled as true.
     */
    public static Intent createIntent(final Context context, final Company company, final Cellphone cellphone) {
        return createIntent(context, company, cellphone, true);
    }

    public static Intent createIntent(final Context context, final Company company, final Cellphone cellphone, final boolean transitionEnabled) {

        return DeepLinkIntentFactory.createIntent(context, CategoryActivity.class)
            .putExtra(EXTRA_COMPANY, company)
            .putExtra(CELLPHONE, cellphone)
            .putExtra(TRANSITION_ENABLED, transitionEnabled);
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        // Extras are read before super.onCreate, so a missing extra throws before any base setup
        // runs and loadCategories never sees unset fields.
        readExtras();
        super.onCreate(bundle);
        // The title stays blank until the first category list arrives.
        setActionBarTitle("");
        Tracker.getInstance(true).trackView(this, "CATEGORIES", null);
        setupRecycler();
        getViewModel().getCategories().observe(this, this::showCategories);
        // If the view model already holds categories, it hands them back without a new request.
        getViewModel().loadCategories(company, cellphone);
    }

    private void showCategories(final List<Category> categories) {
        // With exactly one category there is nothing to choose, and the view model has already
        // saved it in the session. So this screen opens the recommended product screen and
        // finishes. For example, a list of one goes there, while an empty list is set in the
        // adapter as it is.
        if (categories != null && categories.size() == 1) {
            startActivity(RecommendedProductActivity.createIntent(CategoryActivity.this, company, cellphone));
            finish();
            return;
        }

        // A null list leaves the adapter untouched, but the title and the fragment are still set.
        if (categories != null) {
            adapter.setItems(categories);
        }

        setActionBarTitle(getString(R.string.sp_cr_activity_category_title));
        showChangeCompanyFragment();
        getViewModel().showLayout();
    }

    private void showChangeCompanyFragment() {
        CellphoneDetails cellphoneDetails = getViewModel().getCellphoneDetails();

        // Without cellphone details in the session the fragment cannot be built, so the checkout
        // fallback url opens as a deep link with CLEAR_TOP, and this screen finishes.
        if (cellphoneDetails == null) {
            startCleared(DeepLinkIntentFactory.createDeepLinkIntent(this, Uri.parse(CheckoutFallbackUrls.getUrl())));
            return;
        }

        ChangeCompanyFragment fragment = ChangeCompanyFragment.newInstance(new ChangeCompanyFragmentDetail(cellphone, cellphoneDetails));
        getSupportFragmentManager().beginTransaction().b(R.id.change_company_fragment_container, fragment).c();
    }

    private void setupRecycler() {
        final RecyclerView recycler = (RecyclerView) findViewById(R.id.activity_category_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(new SpacingItemDecoration(this));
        adapter = new CategoryAdapter(this);
        recycler.setAdapter(adapter);
    }

    private void setActionBarTitle(final CharSequence title) {
        final ActionBar supportActionBar = getSupportActionBar();

        // getSupportActionBar can return null, so the title is set only when an action bar exists.
        if (supportActionBar != null) {
            supportActionBar.a(title);
        }
    }

    private void readExtras() {
        final Bundle extras = getIntent().getExtras();

        // Only the presence of the keys is checked; a key holding null passes and leaves its field
        // null.
        if (extras == null || !extras.containsKey(CELLPHONE) || !extras.containsKey(EXTRA_COMPANY)) {
            throw new AssertionError("Phone number, Company Id and area code are required. Use it's static factory method CategoryActivity.getIntent()");
        }

        cellphone = extras.getParcelable(CELLPHONE);
        company = extras.getParcelable(EXTRA_COMPANY);
    }

    @Override
    protected ViewModelFactory<CategoryViewModel> createViewModelFactory() {
        return new CategoryViewModel.Factory();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sp_cr_activity_category;
    }

    @Override
    public void onRetry() {
        // Repeats the same load; cached categories, if any, come back without a new request.
        getViewModel().loadCategories(company, cellphone);
    }

    @Override
    public void onCategorySelected(Category category) {
        // Saved in the session before the recommended product screen opens. Unlike the
        // single-category path, this screen is not finished, so back returns to the list.
        getViewModel().saveCategory(category);
        startActivity(RecommendedProductActivity.createIntent(CategoryActivity.this, company, cellphone));
    }

    /**
     * CLEAR_TOP replaces any flags the intent had, and this screen finishes after starting it.
     */
    private void startCleared(final Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected String getFlowName() {
        return "CATEGORIES";
    }
}
