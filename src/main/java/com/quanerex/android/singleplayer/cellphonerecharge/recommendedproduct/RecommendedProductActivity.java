/*
 * Screen that shows the recommended recharge products for the current category, with an optional
 * promotion footer and a change-company fragment, and starts checkout for the picked product.
 * Company and cellphone come only from the intent extras, while category, promotion, cellphone
 * details and products come from the session through RecommendedProductViewModel. onCreate runs
 * its setup steps in a fixed order, with readExtras first because later steps use the cellphone
 * and category it assigns. The activity also serves as navigation listener for the adapters,
 * opening ProductListActivity for the full list, and as the callback that turns a pick into a
 * CheckoutBody.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.recommendedproduct;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.singleplayer.cellphonerecharge.R;
import com.quanerex.android.singleplayer.cellphonerecharge.adapters.ProductAdapter;
import com.quanerex.android.singleplayer.cellphonerecharge.activities.TermsAndConditionsActivity;
import com.quanerex.android.singleplayer.cellphonerecharge.fragments.ChangeCompanyFragment;
import com.quanerex.android.singleplayer.cellphonerecharge.common.mvvm.ViewModelFactory;
import com.quanerex.android.singleplayer.cellphonerecharge.navigation.RecommendedProductNavigation;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Cellphone;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.ChangeCompanyFragmentDetail;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Company;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Product;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Promotion;
import com.quanerex.android.singleplayer.cellphonerecharge.listeners.CategoryCallback;
import com.quanerex.android.singleplayer.cellphonerecharge.utils.CheckoutFallbackUrls;
import com.quanerex.android.singleplayer.cellphonerecharge.models.responses.Category;
import com.quanerex.android.singleplayer.cellphonerecharge.models.responses.CellphoneDetails;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.checkout.AbstractCheckoutActivity;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.checkout.CheckoutBody;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.service.CellphoneRechargeCheckoutService;
import com.quanerex.android.singleplayer.cellphonerecharge.productlist.ProductListActivity;
import com.quanerex.android.singleplayer.core.tracking.Tracker;
import com.quanerex.android.singleplayer.core.intents.DeepLinkIntentFactory;
import com.quanerex.android.singleplayer.core.networking.NetworkServiceProvider;
import com.quanerex.android.singleplayer.core.widgets.SpacingItemDecoration;

import java.lang.ref.WeakReference;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class RecommendedProductActivity
        extends AbstractCheckoutActivity<RecommendedProductViewModel>
        implements RecommendedProductNavigation.NavigationListener, CategoryCallback<Product> {

    private Category category;
    private Cellphone cellphone;
    private Company company;
    private TextView promotionDescription;
    /**
     * Only showPromotion sets this field, so it stays null until a promotion has been shown, and
     * until then the terms screen receives null.
     */
    private String promotionLink;

    /**
     * Creates an {@link Intent} for {@link RecommendedProductActivity} with a custom transition.
     *
     * @param context A {@link Context} which will be used to launch the activity
     * @param company A {@link Company}
     * @param cellphone A {@link Cellphone}
     * @return The {@link Intent} to launch {@link RecommendedProductActivity}
     */
    public static Intent createIntent(final Context context, final Company company, final Cellphone cellphone) {
        // Delegates with the transition flag set to true.
        return createIntent(context, company, cellphone, true);
    }

    /**
     * Creates an {@link Intent} for {@link RecommendedProductActivity} with or without a
     * custom transition
     *
     * @param context A {@link Context} which will be used to launch the activity
     * @param company A {@link Company}
     * @param cellphone A {@link Cellphone}
     * @param useTransition true if the transition is enabled, false otherwise
     * @return The {@link Intent} to launch {@link RecommendedProductActivity}
     */
    public static Intent createIntent(final Context context, final Company company, final Cellphone cellphone,
            boolean useTransition) {
        // The cellPhone and extra_company keys must match readExtras, which throws an
        // AssertionError when either is absent.
        return DeepLinkIntentFactory.createIntent(context, RecommendedProductActivity.class)
                .putExtra("extra_company", company)
                .putExtra("cellPhone", cellphone)
                .putExtra("extra_transition_enabled", useTransition);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readExtras();
        setupActionBarTitle();
        setupCategoryDescription();
        Tracker.setEnabled(true).track(this, "RECOMMENDED", null);
        // setupProductList registers showProducts, which may call showPromotion. showPromotion
        // relies on promotionDescription, which setupPromotionLink assigns on the next line.
        setupProductList();
        setupPromotionLink();
        setupChangeCompanyFragment();
    }

    private void setupCategoryDescription() {
        final Category category = getViewModel().getCategory();
        // A null category opens the fallback deep link and finishes this activity, though onCreate
        // still runs the remaining setup steps afterwards.
        if (category == null) {
            launchIntent(DeepLinkIntentFactory.createIntent(this, Uri.parse(CheckoutFallbackUrls.getFallbackUrl())));
        } else if (StringUtils.d(category.description)) {
            final TextView descriptionView = (TextView) findViewById(R.id.category_description);
            descriptionView.setText(category.description);
            findViewById(R.id.category_description_block).setVisibility(View.VISIBLE);
        }
    }

    private void setupChangeCompanyFragment() {
        final CellphoneDetails details = getViewModel().getCellphoneDetails();
        // Without cellphone details the fallback deep link is opened and the activity finishes.
        // Otherwise the fragment is built from the cellphone extra and the session details and
        // passed with the container id through the fragment manager calls.
        if (details == null) {
            launchIntent(DeepLinkIntentFactory.createIntent(this, Uri.parse(CheckoutFallbackUrls.getFallbackUrl())));
        } else {
            final ChangeCompanyFragmentDetail detail = new ChangeCompanyFragmentDetail(cellphone, details);
            final ChangeCompanyFragment fragment = ChangeCompanyFragment.newInstance(detail);
            getSupportFragmentManager()
                    .a()
                    .b(R.id.change_company_fragment_container, fragment)
                    .c();
        }
    }

    private void setupPromotionLink() {
        // The click handler reads promotionLink at click time, so it uses whatever showPromotion
        // last stored.
        findViewById(R.id.promotion_link).setOnClickListener(this::openTermsAndConditions);
        promotionDescription = (TextView) findViewById(R.id.promotion_description);
    }

    private void openTermsAndConditions(final View view) {
        startActivity(TermsAndConditionsActivity.createIntent(this, promotionLink, getString(R.string.sp_cr_all_tyc)));
    }

    private void setupProductList() {
        // The adapter gets this activity twice, as navigation listener and as pick callback, and
        // its type depends on the category's showAmountsOnly flag.
        final ProductAdapter adapter = getViewModel().createAdapter(this, this);
        RecyclerView recycler = (RecyclerView) findViewById(R.id.activity_recommended_amount_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.a(new SpacingItemDecoration(this));
        recycler.setAdapter(adapter);
        // Each delivered list goes to showProducts together with the adapter captured in this
        // lambda.
        getViewModel().getProductsLiveData().observe(this, (products) -> showProducts(adapter, products));
        getViewModel().loadProducts();
    }

    private void showProducts(final ProductAdapter adapter, final List<Product> products) {
        adapter.setItems(products);

        // The promotion is read from the session on every delivery. When it is null, the footer
        // keeps its visibility from the layout and promotionLink keeps its previous value.
        final Promotion promotion = getViewModel().getPromotion();
        if (promotion != null) {
            showPromotion(promotion);
        }
        getViewModel().showLayout();
    }

    private void showPromotion(Promotion promotion) {
        findViewById(R.id.promotion_footer).setVisibility(View.VISIBLE);
        promotionDescription.setText(promotion.text);
        promotionLink = promotion.link;
    }

    private void setupActionBarTitle() {
        final ActionBar supportActionBar = getSupportActionBar();
        // No title is set unless both the action bar and the category from readExtras are present.
        if (supportActionBar != null && category != null) {
            final String title = StringUtils.e(category.name,
                    getString(R.string.sp_cr_recommendedAmount_title));
            supportActionBar.a(title);
        }
    }

    private void readExtras() {
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("cellPhone")
                && bundle.containsKey("extra_company")) {
            cellphone = bundle.getParcelable("cellPhone");
            company = bundle.getParcelable("extra_company");
            // The category comes from the session, not from the extras.
            category = getViewModel().getCategory();
        } else {
            throw new AssertionError(
                    "Phone number, Company Id and area code are required. " +
                            "Use it's static factory method RecommendedProductActivity.getIntent()");
        }
    }

    @Override
    public void onRetry() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the view model reports that a payment has started, the layout is shown again on
        // resume.
        if (getViewModel().isPaymentStarted()) {
            getViewModel().showLayout();
        }
    }

    @Override
    protected ViewModelFactory<RecommendedProductViewModel> createViewModelFactory() {
        // Same wiring as in ProductListActivity: a Retrofit checkout service plus a WeakReference
        // to the application context, never to this activity.
        CellphoneRechargeCheckoutService checkoutService =
                NetworkServiceProvider.getInstance().getRetrofit()
                        .create(CellphoneRechargeCheckoutService.class);
        return new RecommendedProductViewModel.Factory(
                new WeakReference<>(getApplicationContext()),
                checkoutService);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sp_cr_activity_recommended_product;
    }

    @Override
    protected String getFlowName() {
        return "RECOMMENDED";
    }

    @Override
    public void navigateToProductList() {
        // Forwards the same company and cellphone, which ProductListActivity requires as extras.
        startActivity(ProductListActivity.createIntent(this, company, cellphone));
    }

    @Override
    public String getCategoryLabel() {
        // Yields an empty label when the session has no category.
        return getViewModel().getCategoryLabel();
    }

    @Override
    public boolean isRecommendationActive() {
        return getViewModel().isRecommendationActive();
    }

    @Override
    public void onProductSelected(Product product) {
        // The body pairs the cellphone and company from the extras with the picked product, and
        // the inherited view model logic handles it from there.
        getViewModel().loadCheckoutData(new CheckoutBody(cellphone, company, product));
    }

    private void launchIntent(Intent intent) {
        // FLAG_ACTIVITY_CLEAR_TOP is set, and finish closes this screen once the redirect starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
