/*
 * Lets the user pick a product category and returns it to the launching fragment. onCreate shows a
 * ProductPriceWithCategoryFragment seeded with the category passed under "EXTRA_CATEGORY". When
 * the fragment reports a choice, onCategorySelected puts it under the same key with RESULT_OK and
 * finishes. A help menu item opens a web screen whose address depends on the session's site id.
 * The presenter is a plain DefaultPresenter, and the selection flow runs through the fragment
 * callback.
 */
package com.mercadopago.payment.flow.pdv.catalog.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.ActivityPresenterBase;
import com.quanerex.android.uicomponents.mvp.ActivityViewDelegate;
import com.mercadopago.payment.flow.AppResources.AnimRes;
import com.mercadopago.payment.flow.AppResources.Id;
import com.mercadopago.payment.flow.AppResources.Layout2;
import com.mercadopago.payment.flow.AppResources.MenuRes;
import com.mercadopago.payment.flow.AppResources.StringIds;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.base.mvp.DefaultPresenter;
import com.mercadopago.payment.flow.base.mvp.MvpView2;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.pdv.catalog.fragments.ProductPriceWithCategoryFragment;
import com.mercadopago.payment.flow.pdv.vo.catalog.ProductCategory;
import com.mercadopago.payment.flow.utils.ui.UiUtils;

public class EditProductCategoryActivity extends BaseActivity2 implements MvpView2, ProductPriceWithCategoryFragment.CategoryFragmentListener {

    @Override
    protected ActivityPresenterBase getPresenter() {
        return createPresenter();
    }

    @Override
    public ActivityViewDelegate getView() {
        return asView();
    }

    /**
     * Started from a fragment, so the result arrives in that fragment's onActivityResult under
     * requestCode.
     */
    public static void start(final Fragment hostFragment, final int requestCode,  final ProductCategory productCategories) {
        final Intent intent = new Intent(hostFragment.getContext(), EditProductCategoryActivity.class);
        intent.putExtra("EXTRA_CATEGORY", productCategories);
        hostFragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.configureActivity(this);
        showCategoryFragment();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    /**
     * If the category extra is absent, the fragment receives null.
     */
    private void showCategoryFragment() {
        this.showFragment(ProductPriceWithCategoryFragment.newInstance((ProductCategory) this.getIntent().getParcelableExtra("EXTRA_CATEGORY")), Id.edit_product_category_fragment_container);
    }

    protected DefaultPresenter createPresenter() {
        return new DefaultPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return Layout2.activity_edit_product_category;
    }

    /**
     * Leaving by back instead sets no result, so the caller sees RESULT_CANCELED with no data.
     */
    @Override
    public void onCategorySelected(final ProductCategory category) {
        final Intent intent = new Intent();
        intent.putExtra("EXTRA_CATEGORY", category);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showProgress() {
        showLoadingView();
    }

    @Override
    public void hideProgress() {
        hideLoadingView();
    }

    @Override
    public void showErrorState() {
        this.showGenericError();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The help item is inflated unconditionally, so it appears on every visit to this screen.
        this.getMenuInflater().inflate(MenuRes.point_catalog_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == Id.help_button) {
            this.openHelp();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds the intent FlowNavigator returns for 98 and passes the page address as "URL" and the
     * catalog title as "TITLE". The new screen slides up while this one holds still.
     */
    private void openHelp() {
        final String url = this.getHelpUrl();
        final Intent intent = FlowNavigator.getInstance().createIntent(this.getApplicationContext(), 98);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", this.getString(StringIds.point_catalog));
        this.startActivity(intent);
        this.overridePendingTransition(AnimRes.core_slide_in_up, AnimRes.hold);
    }

    // Help page for the current site; unknown sites get the MLA page
    private String getHelpUrl() {
        // The lookup has two steps: site id to index, then index to address. For "MLM" the index
        // becomes 1 and the second address is chosen. Any id outside the three cases keeps -1 and
        // falls to the default branch. A null site id makes the String switch throw
        // NullPointerException.
        final String siteId = AuthSession.getSiteId();
        int siteIndex = -1;
        switch (siteId) {
            case "MLA":
                siteIndex = 2;
                break;
            case "MLB":
                siteIndex = 0;
                break;
            case "MLM":
                siteIndex = 1;
                break;
        }

        String url;
        switch (siteIndex) {
            case 0:
                url = "https://help-br.example/catalog";
                break;
            case 1:
                url = "https://help-mx.example/catalog";
                break;
            case 2:
                url = "https://help-ar.example/catalog";
                break;
            default:
                url = "https://help-ar.example/catalog";
        }

        return url;
    }

    @Override
    public String getScreenPath() {
        return "CATALOG_ABM/PRODUCT_CATEGORY";
    }

    public MvpView2 asView() {
        return this;
    }
}
