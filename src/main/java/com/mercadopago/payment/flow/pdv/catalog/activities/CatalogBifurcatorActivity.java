/*
 * Serves as the catalog's entry screen, branching to the products list, the categories list or a
 * survey. It is also the MVP view for a CatalogPresenter built on a CatalogDataSource; the
 * presenter calls back here to show or hide progress, open the empty-catalog screen, hide the
 * categories "new" label or open a URL. When a child screen finishes with RESULT_OK, this screen
 * opens the products list and refreshes; a result code of 11 closes it.
 */
package com.mercadopago.payment.flow.pdv.catalog.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.mvp.BaseMvpActivity;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.pdv.catalog.data.CatalogDataSource;
import com.mercadopago.payment.flow.pdv.catalog.presenters.CatalogPresenter;
import com.mercadopago.payment.flow.pdv.catalog.views.CatalogView;
import com.mercadopago.payment.flow.utils.ui.UiUtils;
import com.mercadopago.payment.flow.widget.RowItem;

public class CatalogBifurcatorActivity extends BaseMvpActivity implements CatalogView {

    /**
     * Kept as a field so hideNewLabel can reach the categories row after binding.
     */
    private RowItem categoriesRow;

    @Override
    protected MvpBasePresenter createHeaderView() {
        // A fresh presenter is built through createPresenter, so each call gets a new data source.
        return createPresenter();
    }

    @Override
    public MvpBaseView createErrorView() {
        // The activity is its own error view, the same object getView returns.
        return getView();
    }

    @Override
    public boolean hasCatalogueAccess() {
        // True when the collaborator lacks the "catalogue" scope.
        return CollaboratorScopes.hasMissingScope(new String[]{"catalogue"});
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.setupStatusBar(this);

        bindViews();
    }

    private void bindViews() {
        // The products row is only needed for its click listener, so it stays a local variable.
        final RowItem items = (RowItem) findViewById(R.id.point_catalog_bifurcator_products_row);
        categoriesRow = (RowItem) findViewById(R.id.point_catalog_bifurcator_categories_row);
        final View surveyRow = findViewById(R.id.point_catalog_bifurcator_voc_survey);

        // noinspection Convert2Lambda
        items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onProductsClicked(view);
            }
        });

        // noinspection Convert2Lambda
        categoriesRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onCategoriesClicked(view);
            }
        });

        // noinspection Convert2Lambda
        surveyRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onSurveyClicked(view);
            }
        });

    }

    private void onProductsClicked(final View view) {
        openProductsList();
    }

    private void onCategoriesClicked(final View view) {
        openCategoriesList();
    }

    private void onSurveyClicked(final View view) {
        ((CatalogPresenter) getPresenter()).openSurvey();
    }

    @Override
    public String getScreenName() {
        return "CATALOG_ABM/BIFURCATOR";
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_catalog_bifurcator;
    }

    @Override
    public void openEmptyCatalog() {
        // Request code 1010 is used here, but onActivityResult does not check request codes, so an
        // OK result from this screen also opens the products list.
        EmptyCatalogActivity.start(this, 1010);
    }

    @Override
    public void hideNewLabel() {
        categoriesRow.setNewLabelVisible(false);
    }

    @Override
    public void openUrl(final String url) {
        // The web screen is reached through navigator request code 98 and receives the URL and the
        // catalog title as extras.
        final Intent intent = FlowNavigator.getInstance().createIntent(
                getApplicationContext(), 98);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", getString(R.string.point_catalog));
        startActivity(intent);
        overridePendingTransition(R.anim.core_slide_in_up, R.anim.hold);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    @Override
    public void onDataRefreshed() {
        refreshContent();
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child screen returning RESULT_OK leads to the
        // products list and a content refresh.
        if (resultCode == RESULT_OK) {
            openProductsList();
            onDataRefreshed();
        }
        // Result code 11 from a child screen closes this screen as well.
        if (resultCode == 11) {
            finish();
        }

    }

    private void openProductsList() {
        ProductsListActivity.startFromContext(this);
    }

    private void openCategoriesList() {
        CategoriesListActivity.start(this);
    }

    protected CatalogPresenter createPresenter() {
        // The data source is built on the application context, so it does not hold a reference to
        // this activity.
        final CatalogDataSource dataSource = new CatalogDataSource(getApplicationContext());
        return new CatalogPresenter(dataSource);
    }

    public CatalogView getView() {
        return this;
    }
}
