/*
 * Loads the credit card promotions for the active session's site and shows them in a list with a
 * terms footer. onCreateActivity wires up the list and starts the first load, and onRetry, reload
 * and onRefresh all reload with a header that bypasses the cache. Each load cancels the previous
 * subscription, so only the latest response fills the list. The deals field holds the last loaded
 * list, and both the footer tap and showTerms pass it to DealsConditionsActivity.
 */
package com.mercadopago.wallet.deals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.adapters.DealsAdapter;
import com.mercadopago.commons.activities.SwipeRefreshActivity;
import com.mercadopago.commons.util.ErrorUtils;
import com.mercadopago.dto.Deal;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.network.ApiClient;
import com.mercadopago.sdk.reactive.subscribers.ApiSubscriber;
import com.mercadopago.wallet.R;
import com.mercadopago.wallet.deals.api.DealsApi;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class DealsActivity extends SwipeRefreshActivity
{
    /**
     * Intent key under which the deal list is passed to DealsConditionsActivity, which reads it
     * back with this same constant.
     */
    public static String EXTRA_PROMOS = "com.mercadopago.wallet.PROMOS";
    private DealsApi dealsApi;
    /**
     * Copy of the last loaded deals, null until the first load succeeds; showTerms checks it
     * before opening the conditions screen.
     */
    private ArrayList<Deal> deals;
    private ListView promosList;
    private View termsFooter;
    private Subscription dealsSubscription;

    public void onCreateActivity(Bundle paramBundle)
    {
        promosList = (ListView)findViewById(R.id.promos_list);
        dealsApi = ((DealsApi)ApiClient.getInstance().getRetrofit().create(DealsApi.class));
        promosList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
                // The terms footer is added with the deals list as its data, so tapping it returns
                // that list here; any row whose item isn't an ArrayList is ignored.
                Object localObject = DealsActivity.this.promosList.getItemAtPosition(paramInt);
                if (!(localObject instanceof ArrayList)) {
                    return;
                }
                localObject = (ArrayList)localObject;
                
                Intent localIntent = new Intent(paramAdapterView.getContext(), DealsConditionsActivity.class);
                localIntent.putExtra(EXTRA_PROMOS, (ArrayList)localObject);
                startActivity(localIntent);
            }
        });
        // Inflated once with no parent and reused across reloads, which is why handleDeals removes
        // it before adding it again.
        termsFooter = ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_promotions_tyc, null, false);
        promosList.setSelector(getResources().getDrawable(R.color.design_transparent));
        loadDeals(false);
    }

    public void onRetry() {
        loadDeals(true);
    }

    private void loadDeals(boolean forceRetry) {
        showProgress();
        // Dropping the earlier subscription keeps a slower, older response from replacing the list
        // after a newer request has started.
        cancelDealsRequest();

        String url = buildDealsUrl();
        
        // "max-age=0" skips any cached response
        Observable<ArrayList<Deal>> call = forceRetry ? dealsApi.getDeals(url, "max-age=0") : dealsApi.getDeals(url);

        dealsSubscription = call
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<ArrayList<Deal>>() {
                public void onNext(ArrayList<Deal> arrayList) {
                    handleDeals(arrayList);
                }

                public void handleDeals(ArrayList<Deal> result) {
                    super.onNext(result);
                    
                    try
                    {
                        // A null result becomes an empty list, so the empty view shows and
                        // showTerms does nothing; otherwise the result is copied into a new list.
                        deals = (result == null ? new ArrayList<Deal>() : new ArrayList(result));
                        
                        DealsAdapter adapter = new DealsAdapter(DealsActivity.this, deals);
                        promosList.setEmptyView(findViewById(R.id.emptyList));
                        // Removing first keeps a reload from adding a second footer; adding it
                        // before setAdapter lets the list wrap the adapter together with the
                        // footer.
                        promosList.removeFooterView(termsFooter);
                        promosList.addFooterView(termsFooter, deals, true);
                        promosList.setAdapter(adapter);
                        promosList.setScrollContainer(false);
                        showRegularLayout();
                    }
                    catch (Exception e)
                    {
                        ErrorUtils.alertRareException(getApplicationContext(), e.getMessage());
                        showRefreshLayout();
                    }
                }

                public void onError(ApiError error) {
                    super.onError(error);
                    // Network failures get their own error layout; every other ApiError kind shows
                    // the plain refresh layout.
                    if (error.kind == ApiError.Kind.NETWORK)
                        showNetworkErrorRefreshLayout();
                    else
                        showRefreshLayout();
                }
            });
    }

    protected int getLayoutResourceId()
    {
        return R.layout.activity_promos;
    }

    protected int getMenuLayoutResourceId()
    {
        return R.menu.empty;
    }

    protected String getScreenName()
    {
        return "DEALS";
    }

    public void showTerms(View paramView) {
        if ((deals != null) && (deals.size() > 0)) {
            Intent localIntent = new Intent(this, DealsConditionsActivity.class);
            localIntent.putExtra(EXTRA_PROMOS, DealsActivity.this.deals);
            startActivity(localIntent);
        }
    }

    public String buildDealsUrl() {
        // The session's site id is lowercased into the path, e.g. a site id ABC gives
        // .../abc/credit_card_promos.json.
        String str = String.format("https://www.payments.example/%s/credit_card_promos.json", String.valueOf(AuthenticationManager.getInstance().getActiveSession().getSiteId()).toLowerCase());
        return str;
    }

    public void reload() {
        loadDeals(true);
    }

    public void onRefresh() {
        reload();
    }

    public boolean canSwipeRefresh() {
        // Direction -1 asks whether the list can still scroll up; at the top of the list this
        // returns false.
        boolean bool = ViewCompat.canScrollVertically(promosList, -1);
        return bool;
    }

    private void cancelDealsRequest() {
        if ((dealsSubscription != null) && (!dealsSubscription.isUnsubscribed())) {
            dealsSubscription.unsubscribe();
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        cancelDealsRequest();
    }
}
