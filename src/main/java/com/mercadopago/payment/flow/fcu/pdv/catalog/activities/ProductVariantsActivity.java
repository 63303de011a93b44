/*
 * Hosts ProductVariantsFragment for one product and returns the variants it loads to the caller.
 * The product parcel from EXTRA_PRODUCT is copied into the fragment's arguments, and the fragment
 * is added under EDIT_VARIANTS_FRAGMENT_TAG, the same tag back presses use to reach it. When the
 * fragment reports loaded variants through VariantsLoadedListener, the activity finishes with
 * RESULT_OK and the list under EXTRA_VARIANTS. Selecting the help item opens a help page chosen by
 * the authenticated site id.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.mercadopago.payment.flow.fcu.AnimResources;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity;
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.core.fragment.MPPointFragment;
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper;
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.ProductVariantsFragment;
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.VariantsLoadedListener;
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductVariantsActivity extends PointMvpAbstractActivity implements PointMvpView, VariantsLoadedListener {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the menu display, though this method adds no items of its own.
        return true;
    }

    @Override
    public final int getLayoutResourceId() {
        return LayoutRes.activity_product_variants;
    }

    @Override
    public final com.quanerex.android.uicomponents.mvp.b createPresenter() {
        return new MvpPointPresenter<>();
    }

    @Override
    public final String getScreenName() {
        return "CATALOG_ABM/VARIANT_LIST";
    }

    @Override
    public final void onBackPressed() {
        // The tag must match the one used in onCreate; if the lookup finds nothing, the default
        // back handling runs instead.
        MPPointFragment currentFragment = (MPPointFragment) getSupportFragmentManager().findFragmentByTag("EDIT_VARIANTS_FRAGMENT_TAG");
        if (currentFragment != null){
            // In this branch the activity's default back handling is skipped, and the fragment
            // handles the press.
            currentFragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // If the caller left out the extra this is null, and it is passed to the fragment as it
        // is.
        Product product = intent.getParcelableExtra("EXTRA_PRODUCT");

        Bundle arguments = new Bundle();
        ProductVariantsFragment productVariantsFragment = new ProductVariantsFragment();
        arguments.putParcelable("EXTRA_PRODUCT", product);
        productVariantsFragment.setArguments(arguments);
        // The first fragment appears without animation, and its tag is the key onBackPressed
        // searches for.
        changeFragmentNoAnimation(productVariantsFragment, FcuViewIds.product_variants_fragment_container, "EDIT_VARIANTS_FRAGMENT_TAG");
    }

    @Override
    public final com.quanerex.android.uicomponents.mvp.c getMvpView() {
        return this;
    }

    @Override
    public final void onVariantsLoaded(List variants) {
        Intent returnIntent = new Intent();
        // The list is copied into an ArrayList because putParcelableArrayListExtra takes that
        // type, and each element is expected to be Parcelable.
        returnIntent.putParcelableArrayListExtra("EXTRA_VARIANTS", new ArrayList<>(variants));

        // setResult comes before finish so the caller's onActivityResult receives the variants.
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == FcuViewIds.help_button) {
            String site = AuthenticationFacade.getSiteId();
            String url;
            // A switch on a String throws NullPointerException if getSiteId returns null.
            switch (site) {
                case "MLB":
                    url = "https://www.mercadopago.com.br/ajuda/Como-subo-meu-cat-logo-de-prod_3276";
                    break;

                case "MLM":
                    url = "https://www.mercadopago.com.mx/ayuda/C-mo-cargo-mi-cat-logo-de-prod_3275";
                    break;

                case "MLC":
                    url = "https://www.mercadopago.cl/ayuda/C-mo-cargo-mi-cat-logo-de-prod_3275";
                    break;

                // MLA and every unrecognised site id share this fallback page.
                case "MLA":
                default:
                    url = "https://www.mercadopago.com.ar/ayuda/C-mo-cargo-mi-cat-logo-de-prod_3274";
                    break;
            }

            // The page opens through the webkit landing helper with the catalog string, then
            // slides up over a screen held in place.
            startActivity(WebkitLandingHelper.Companion.openWithCross(getApplicationContext(), url, getString(FcuStringIds.point_catalog)));
            overridePendingTransition(AnimResources.core_slide_in_up, AnimResources.hold);
            // Returning true marks the help item as handled, and any other item goes to the
            // superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
