/*
 * Lists the banks from the CVU configuration and returns the chosen one to the caller. Tapping a
 * row records analytics events, puts the row's position in the result Intent under "choosed_bank",
 * sets RESULT_OK and finishes the host. The context passed in is cast to Activity on every click,
 * so it has to be the Activity that was started for a result. getItemCount reads the list without
 * a null check, so setCvuBanks must run before the RecyclerView first asks for a count.
 */
package com.mercadopago.android.moneyin.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.analytics.GATracker;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.melidata.Tracker;
import com.mercadopago.android.moneyin.MoneyInResources;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu.CVUConfiguration;

import java.util.List;
import java.util.Locale;

public class CvuBanksListAdapter extends RecyclerView.Adapter<CvuBanksListAdapter.BankListItemViewHolder> {

    private List<CVUConfiguration.CvuContent.CvuBank> cvuBanks;
    private final Context context;

    public CvuBanksListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BankListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(MoneyInResources.layout.moneyin_cvu_bank_instructions_list_item, parent, false);
        return new BankListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BankListItemViewHolder holder, int position) {
        final CVUConfiguration.CvuContent.CvuBank cvuBank = cvuBanks.get(position);
        holder.title.setText(cvuBank.getLabel());
        // The click handler captures the bank and position from bind time, so the result carries
        // the index the row had when it was last bound.
        holder.container.setOnClickListener(v -> {
            trackBankSelected(cvuBank.getId());
            Intent intent = new Intent();
            intent.putExtra("choosed_bank", position);
            ((Activity) context).setResult(Activity.RESULT_OK, intent);
            ((Activity) context).finish();
        });
    }

    @Override
    public int getItemCount() {
        return cvuBanks.size();
    }

    public void setCvuBanks(final List<CVUConfiguration.CvuContent.CvuBank> cvuBanks) {
        this.cvuBanks = cvuBanks;
        notifyDataSetChanged();
    }

    /**
     * The parameter receives the bank id. For an id of "abc", the second tracker gets the action
     * "SELECTED_BANK_ABC", uppercased with the device's default locale, together with the current
     * session's site and user ids.
     */
    private void trackBankSelected(String selectedBankName) {
        Tracker.trackEvent("/account_fund/cvu/main/bank_selection/select")
                .withData("bank", selectedBankName).send();
        GATracker.sendEvent(AuthSession.getSiteId(), "SELECTED_BANK_" + selectedBankName.toUpperCase(Locale.getDefault()),
                "ACCOUNT_FUND_BANK_SELECTION", AuthSession.getUserId(), context);
    }

    public static class BankListItemViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        LinearLayout container;

        public BankListItemViewHolder(final View itemView) {
            super(itemView);
            title = itemView.findViewById(MoneyInResources.id.cvu_bank_name);
            container = itemView.findViewById(MoneyInResources.id.cvu_bank_item_container);
        }
    }
}
