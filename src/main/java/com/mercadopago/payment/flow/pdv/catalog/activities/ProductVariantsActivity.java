/*
 * Hosts a ProductVariantsFragment that edits the variants of the product passed in by the
 * launching fragment, and returns the saved list. The product arrives as a parcelable extra, and
 * the fragment is added under a fixed tag. Back presses go to the fragment found by that tag, so
 * the fragment decides how to leave. When the fragment reports onVariantsSaved, the activity
 * finishes with RESULT_OK and the variants in an ArrayList extra. A help menu item opens a web
 * page chosen by the session's site.
 */
package com.mercadopago.payment.flow.pdv.catalog.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity2;
import com.mercadopago.payment.flow.base.mvp.DefaultPresenter;
import com.mercadopago.payment.flow.base.mvp.MvpView2;
import com.mercadopago.payment.flow.core.fragments.BackHandlingFragment;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.pdv.catalog.fragments.ProductVariantsFragment;
import com.mercadopago.payment.flow.pdv.vo.catalog.Product;
import com.mercadopago.payment.flow.pdv.vo.catalog.ProductVariant;
import com.mercadopago.payment.flow.utils.ui.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductVariantsActivity extends BaseActivity2
        implements MvpView2, ProductVariantsFragment.ProductVariantsListener {

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return getView();
    }

    /**
     * The result is delivered to that fragment's onActivityResult with the given requestCode. The
     * product is read back in setupFragment under the same EXTRA_PRODUCT key.
     */
    public static void startFromFragment(Fragment fragment, int requestCode, Product product) {
        Context context = fragment.getContext();
        Intent intent = new Intent(context, ProductVariantsActivity.class);
        intent.putExtra("EXTRA_PRODUCT", product);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.applyWindowStyle(this);
        setupFragment();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    /**
     * The tag must match the one onBackPressed looks up; otherwise back presses fall through to
     * the default handling.
     */
    private void setupFragment() {
        Product product = (Product) getIntent().getParcelableExtra("EXTRA_PRODUCT");
        ProductVariantsFragment editVariantsFragment = ProductVariantsFragment.newInstance(product);
        addFragment(editVariantsFragment, R.id.product_variants_fragment_container, "EDIT_VARIANTS_FRAGMENT_TAG");
    }

    /**
     * The list is copied into an ArrayList because putParcelableArrayListExtra takes that type; a
     * null list would throw in the ArrayList constructor.
     */
    @Override
    public void onVariantsSaved(List<ProductVariant> variants) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("EXTRA_VARIANTS", new ArrayList<>(variants));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The cast requires the tagged fragment to implement BackHandlingFragment. While that fragment
     * is present, the default back handling, and with it finishing the activity, is left entirely
     * to the fragment.
     */
    @Override
    public void onBackPressed() {
        BackHandlingFragment visible = (BackHandlingFragment) getSupportFragmentManager().findFragmentByTag("EDIT_VARIANTS_FRAGMENT_TAG");
        if (visible != null) {
            visible.handleBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.point_catalog_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.help_button) {
            openHelp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Passes the help page address under URL and the catalog title under TITLE. The screen is
     * started without a result, so this activity stays open beneath it.
     */
    private void openHelp() {
        String url = getHelpUrl();
        Intent intent = FlowNavigator.getInstance().buildIntent(getApplicationContext(), 98);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", getString(R.string.point_catalog));
        startActivity(intent);
        overridePendingTransition(R.anim.core_slide_in_up, R.anim.hold);
    }

    // Help page for the user's site; unknown sites get the MLA page
    private String getHelpUrl() {
        String siteId = AuthSession.getSiteId();
        int site = -1;
        // A switch on a null String throws NullPointerException, so a session site id must be set.
        switch (siteId) {
            case "MLM":
                site = 1;
                break;
            case "MLA":
                site = 2;
                break;
            case "MLB":
                site = 0;
                break;
            default:
                break;
        }

        // The site code is first mapped to an index and the index then picks the page; -1 and 2
        // share the default branch.
        switch (site) {
            case 0:
                return "https://www.payments-br.example/ajuda/Como-subo-meu-cat-logo-de-prod_3276";
            case 1:
                return "https://www.payments-mx.example/ayuda/C-mo-cargo-mi-cat-logo-de-prod_3275";
            case 2:
            default:
                return "https://www.payments-ar.example/ayuda/C-mo-cargo-mi-cat-logo-de-prod_3274";
        }
    }

    protected DefaultPresenter buildPresenter() {
        return new DefaultPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_variants;
    }

    @Override
    public String getScreenName() {
        return "CATALOG_ABM/VARIANT_LIST";
    }

    public MvpView2 getView() {
        return this;
    }
}
