/*
 * Shows a paged list of products for one entity and sends the chosen product either to a deep link
 * or to the required-data flow. onCreate takes the query parameter from the saved bundle or parses
 * it from the intent's data URI, attaches four observers to the view model's LiveData, then asks
 * the view model to fetch products. showScreen appends each page it receives, and on the first
 * page it also sets the title label and adds the scroll listener. onSaveInstanceState writes the
 * query parameter back to the bundle under the key that onCreate reads.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.productpicker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink;
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2;
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory;
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.tabpanel.CallbackDispatcher;
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator;
import com.quanerex.android.singleplayer.billpayments.common.utils.UriDataKt;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.activities.OptionsListActivity;
import com.quanerex.android.singleplayer.billpayments.requireddata.common.adapters.OptionsListAdapter;
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer;
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker;

public class ProductPickerActivity extends OptionsListActivity<ProductPickerViewModel> {

    /**
     * Set in onCreate before the first fetch. It holds the entity id and the optional product id
     * passed to the view model, and it is kept across recreation through the saved bundle.
     */
    public ProductPickerQueryParam queryParam;

    @Override
    public ViewModelFactory2 createViewModel(ElapsedTimer timer, Tracker analytics) {
        // Builds a service client against the payservices base path. The returned factory carries
        // this service, the timer and the tracker into each ProductPickerViewModel it creates.
        final ProductPickerService service = (ProductPickerService) ServiceFactory.createClient(ProductPickerService.class,
            "https://api.billpay.example/mobile/single_player/payservices/", true)
            .create(ProductPickerService.class);
        return new ProductPickerViewModel.ProductPickerViewModelFactory(service, timer, analytics);
    }

    @Override
    public OptionsListAdapter createAdapter() {
        return new OptionsListAdapter(new CallbackDispatcher(this, 9));
    }

    public void showScreen(ProductPickerScreen screen, boolean initial) {
        // Items are appended, not replaced, so each later page extends the list already shown.
        adapter.appendItems(screen.getResults());
        // Only the initial call sets the title and registers the scroll listener, so later pages
        // do not stack extra listeners.
        if (initial) {
            ((AndesTextView) findViewById(BillPaymentsViewIds.input_options_title)).setText(screen.getLabel());
            recyclerView.addOnScrollListener(new ProductPickerScrollListener(this));
        }
        ((ProductPickerViewModel) viewModel).setViewStateAsLayout();
    }

    public void onProductSelected(ProductListItem product, boolean initialProduct) {
        final DeepLink deepLink = product.getDeeplink();
        // A product with a non-empty deep link leaves the picker completely: the link opens with
        // no transition animation and this activity finishes, so the required-data flow is not
        // started for it.
        if (deepLink != null && !TextUtils.isEmpty(deepLink.getDeepLink())) {
            final Intent deepLinkIntent = DeeplinkNavigator.createDeeplinkIntent(this,
                Uri.parse(deepLink.getDeepLink()));
            startActivity(deepLinkIntent);
            overridePendingTransition(0, 0);
            finish();
        } else if (initialProduct) { // Only result: start the flow and close the picker.
            ((ProductPickerViewModel) viewModel).startRequiredDataFlow(product);
            finish();
        } else {
            ((ProductPickerViewModel) viewModel).startRequiredDataFlow(product);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title falls back to an empty string when the launching intent has no title extra.
        getSupportActionBar().setTitle(getIntent().hasExtra("home_title_extra_key") ? getIntent().getStringExtra("home_title_extra_key") : "");
        // On first creation the parameter comes from the intent's data URI. After recreation it is
        // read back from the key written in onSaveInstanceState. It must not be null here, because
        // its ids are read at the end of onCreate.
        queryParam =
            (savedInstanceState == null) ?
                (ProductPickerQueryParam) UriDataKt.parseSerializedData(getIntent().getData(), ProductPickerQueryParam.class) :
                (ProductPickerQueryParam) savedInstanceState.getSerializable("query_param_key");
        ((ProductPickerViewModel) viewModel).getScreenState().observe(this, new ProductPickerObserver(this, 0));
        ((ProductPickerViewModel) viewModel).getPageState().observe(this, new ProductPickerObserver(this, 1));
        ((ProductPickerViewModel) viewModel).getScreenPresenter()
            .observe(this, new ProductPickerObserver(this, 2));
        ((ProductPickerViewModel) viewModel).getLoadingState()
            .observe(this, new ProductPickerObserver(this, 3));
        ((ProductPickerViewModel) viewModel).fetchProducts(queryParam.getId(), queryParam.getProductId());
    }

    @Override
    public void onRetry() {
        ((ProductPickerViewModel) viewModel).setViewStateAsLoading();
        ((ProductPickerViewModel) viewModel).retryFetchProducts();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Uses the same key that onCreate reads when savedInstanceState is present.
        outState.putSerializable("query_param_key", queryParam);
        super.onSaveInstanceState(outState);
    }
}
