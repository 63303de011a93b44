/*
 * Lists prepaid-card recipients for selection and returns the chosen one to the caller. It uses
 * the list passed in the intent when there is one, otherwise it fetches it; retry and refresh both
 * refetch. Tapping a row and adding a new card through AddPrepaidCardActivity (request 2) both end
 * in selectRecipient. selectRecipient sets RESULT_OK with the Recipient under the extra key
 * PrepaidRechargeActivity reads, then finishes.
 */
package com.mercadopago.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;

import com.mercadopago.api.RechargeApi;
import com.mercadopago.commons.activities.SwipeRefreshActivity;
import com.mercadopago.commons.adapters.GenericAdapter;
import com.mercadopago.commons.util.ErrorUtils;
import com.mercadopago.commons.widgets.AdapterViewCallbacks;
import com.mercadopago.commons.widgets.CustomRecyclerView;
import com.mercadopago.dto.rechargeprepaid.Recipient;
import com.mercadopago.formatters.CardTextFormatter;
import com.mercadopago.sdk.callbacks.ApiCallback;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.dto.Search;
import com.mercadopago.sdk.network.ApiClient;
import com.mercadopago.sdk.network.callbacks.ApiCallbackAdapter;

import java.util.List;

public class RecipientSelectionActivity extends SwipeRefreshActivity {

    private RechargeApi rechargeApi;
    private CustomRecyclerView recipientList;
    private View emptyView;
    /**
     * Source for the adapter; replaced on every successful fetch.
     */
    private Search<Recipient> recipients;

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        //Apis
        rechargeApi = ApiClient.getInstance().getRetrofit().create(RechargeApi.class);

        //Views
        recipientList = (CustomRecyclerView) findViewById(R.id.recipient_list);
        emptyView = findViewById(R.id.list_empty);

        // Unchecked cast from the serialized extra. A null extra triggers a network fetch instead
        // of showing a list.
        recipients = (Search<Recipient>) getIntent().getSerializableExtra("com.mercadopago.dto.Recipients");
        if (recipients == null) {
            loadRecipients();
        } else {
            showRecipients();
        }
    }

    @Override
    public void onRetry() {
        loadRecipients();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The add action opens the card form; every other item goes to the base class.
        if (item.getItemId() == R.id.action_new) {
            startActivityForResult(new Intent(RecipientSelectionActivity.this,
                    AddPrepaidCardActivity.class), 2);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 2) {
            // A newly added card is returned straight to the caller, without showing the list
            // again.
            selectRecipient((Recipient) data.getSerializableExtra("com.mercadopago.dto.rechargeprepaid.Recipient"));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void loadRecipients() {
        // The progress view stays until the callback replaces it.
        showProgress();

        rechargeApi.getRecipients()
                .enqueue(ApiCallbackAdapter.wrap(new ApiCallback<Search<Recipient>>() {
                    @Override
                    public void success(Search<Recipient> recipients) {
                        try {
                            RecipientSelectionActivity.this.recipients = recipients;
                            showRecipients();
                            showRegularLayout();
                        } catch (Exception exception) {
                            // An exception while building the list, such as a null results list,
                            // falls back to the refresh layout with an alert.
                            showRefreshLayout();
                            ErrorUtils.alertRareException(getApplicationContext(), exception.getMessage());
                        }
                    }

                    @Override
                    public void failure(ApiError apiError) {
                        // Network failures get the network retry layout without an alert; other
                        // errors also show the server message.
                        if (apiError.kind == ApiError.Kind.NETWORK) {
                            showNetworkErrorRefreshLayout();
                        } else {
                            showRefreshLayout();
                            ErrorUtils.alertApiException(getApplicationContext(), apiError.message);
                        }
                    }
                }));
    }

    private void showRecipients() {
        List<Recipient> results = recipients.getResults();

        // Each call builds a new adapter, so refetched data replaces the old rows.
        GenericAdapter adapter = new GenericAdapter<Recipient>(results,
                new AdapterViewCallbacks<Recipient, GenericAdapter.ViewHolder>() {

                    @Override
                    public void onBindViewHolder(Recipient item, GenericAdapter.ViewHolder holder) {
                        // Each row shows the card's last four digits formatted as HTML, with the
                        // same card icon for every row.
                        holder.setText(
                                Html.fromHtml(
                                        CardTextFormatter.format("prepaid_card",
                                                "", item.card.lastFourDigits,
                                                RecipientSelectionActivity.this)))
                                .setImage(R.drawable.ico_tc_mercadopagocard);
                    }

                    @Override
                    public void onClick(Recipient item) {
                        selectRecipient(item);
                    }
                }
        );
        recipientList.setAdapter(adapter);
        // With the empty view set, an empty results list shows the placeholder instead of a blank
        // list.
        recipientList.setEmptyView(emptyView);
    }

    private void selectRecipient(Recipient recipient) {
        Intent intent = new Intent();
        // The key must match the one PrepaidRechargeActivity reads in onActivityResult.
        intent.putExtra("com.mercadopago.dto.rechargeprepaid.Recipient", recipient);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_recipient_selection;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.refresh_and_add;
    }

    @Override
    protected String getScreenName() {
        return "RECIPIENT";
    }

    @Override
    public void onRefresh() {
        loadRecipients();
    }

    @Override
    public boolean canSwipeRefresh() {
        // Direction -1 asks whether the list can still scroll upward.
        return ViewCompat.canScrollVertically(recipientList, -1);
    }
}
