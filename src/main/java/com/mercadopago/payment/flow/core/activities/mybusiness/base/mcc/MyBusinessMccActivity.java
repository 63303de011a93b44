/*
 * Lists business categories in a vertical RecyclerView and filters them from a search view in the
 * options menu. The adapter sends selections here, and they are passed to the MVP presenter, whose
 * boolean answer goes back to the adapter. The presenter pushes data back through showCategories,
 * and its refresh, expiry and cancel callbacks map onto the base class's edit screen, primary
 * action and secondary action.
 */
package com.mercadopago.payment.flow.core.activities.mybusiness.base.mcc;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.mybusiness.MyBusinessRepository;
import com.mercadopago.payment.flow.core.activities.mybusiness.base.MyBusinessBaseActivity;
import com.mercadopago.payment.flow.core.activities.mybusiness.edit.MyBusinessMccEditPresenter;
import com.mercadopago.payment.flow.core.activities.mybusiness.setup.MyBusinessMccPresenter;
import com.mercadopago.payment.flow.core.vo.Category;

import java.util.List;

public class MyBusinessMccActivity extends MyBusinessBaseActivity implements
        MyBusinessMccAdapter.OnCategorySelectedListener, MyBusinessMccView {

    /**
     * Holds the list adapter made in setupRecyclerView; it receives filtering and new items, while
     * selection goes through getPresenter().
     */
    MyBusinessMccAdapter presenter;
    private RecyclerView categoryList;

    @Override
    protected MvpPresenter createPresenter() {
        return createMccPresenter();
    }

    @Override
    public MvpView createView() {
        return getViewInterface();
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layout2.core_mybusiness_mcc;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is only created here, so showCategories and the search listener depend on
        // onCreate having run.
        bindViews();
    }

    protected MyBusinessMccPresenterContract createMccPresenter() {
        final MyBusinessRepository repository = new MyBusinessRepository(getApplicationContext());
        // comesFromError chooses the edit presenter over the setup presenter when set.
        return comesFromError ? new MyBusinessMccEditPresenter(repository) : new MyBusinessMccPresenter(repository);
    }

    private void bindViews() {
        categoryList = (RecyclerView) findViewById(AppResources.Id.list);
        setupRecyclerView();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // A zero menu resource id is skipped, leaving only the menu items from the superclass.
        if (AppResources.MenuRes.menu_mybusiness_mcc != 0) {
            getMenuInflater().inflate(AppResources.MenuRes.menu_mybusiness_mcc, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        final MenuItem item = menu.findItem(AppResources.Id.action_search);
        // Without the search item or its action view, no filtering listener is attached, but the
        // menu is still shown.
        if (item != null && item.getActionView() != null) {
            final SearchView search = (SearchView) item.getActionView();
            // Integer.MAX_VALUE lifts the default width cap so the search field can use the full
            // toolbar width.
            search.setMaxWidth(Integer.MAX_VALUE);
            search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextChange(final String newText) {
                    // TextUtils.isEmpty also covers null, so the adapter always receives a
                    // non-null string; clearing the field restores the unfiltered list.
                    if (TextUtils.isEmpty(newText)) {
                        presenter.filter("");
                    } else {
                        presenter.filter(newText);
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(final String query) {
                    // Returning false leaves submit handling to SearchView's default behaviour.
                    return false;
                }
            });
        }
        // True keeps the menu displayed.
        return true;
    }

    @Override
    public boolean onCategorySelected(final Category category) {
        // The presenter's answer is returned to the adapter as this listener's result.
        return ((MyBusinessMccPresenterContract) getPresenter()).selectCategory(category);
    }

    @Override
    public void showLoadingIndicator() {
        setLoading(true);
    }

    @Override
    public void showCategories(final List<Category> categories) {
        presenter.setItems(categories);
    }

    @Override
    public void onRefreshRequested() {
        openEditScreen();
    }

    @Override
    public void onSessionExpired() {
        performPrimaryAction();
    }

    @Override
    public void onCancel() {
        performSecondaryAction();
    }

    private void setupRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.b(LinearLayoutManager.VERTICAL);
        categoryList.setLayoutManager(layoutManager);
        // The adapter reports selections back to this activity through onCategorySelected.
        presenter = new MyBusinessMccAdapter();
        presenter.setOnCategorySelectedListener(this);
        categoryList.setAdapter(presenter);
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(categoryList.getContext(),
                layoutManager.h());
        categoryList.a(dividerItemDecoration);
    }

    @Override
    public String getTrackingPath() {
        return "MCC";
    }

    public MyBusinessMccView getViewInterface() {
        return this;
    }
}
