/*
 * Company-selection step of the cellphone recharge flow: it reads a RechargeInfo from its launch
 * intent and either forwards straight to RechargeCellphoneAmountActivity or shows
 * RechargeCompanyFragment with the candidate companies. The fragment reports the user's pick
 * through onFormattedItemSelected, which records the id on rechargeInfo and opens the amount
 * screen. The extra_from_recommended flag is set only by getRecommendedIntent. It switches the
 * screen to a recommended mode: a different up icon, a clear-top launch of the amount screen, and
 * a no_move/slide_out_up exit animation on back, up and selection.
 */
package com.mercadopago.paybills.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.mercadopago.commons.fragments.FormattedListFragment;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.dto.RechargeFormatted;
import com.mercadopago.paybills.fragments.RechargeCompanyFragment;
import com.mercadopago.paybills.models.RechargeInfo;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.utils.IntentUtils;

import java.util.List;

public class RechargeCellphoneCompanyActivity extends BaseActivity implements FormattedListFragment.FormattedListListener {
    /**
     * Set in onCreateActivity from the intent extra. onFormattedItemSelected relies on it being
     * non-null, which holds because the list is only shown after this field is assigned.
     */
    private RechargeInfo rechargeInfo;

    /**
     * Recommended-mode entry; both extras are read back in onCreateActivity and in the selection,
     * back and options handlers.
     */
    public static Intent getRecommendedIntent(final Context context, final RechargeInfo rechargeInfo) {
        return IntentUtils.prepare(context, new Intent(context, RechargeCellphoneCompanyActivity.class))
                .putExtra("extra_recharge_info", rechargeInfo)
                .putExtra("extra_from_recommended", true);
    }

    /**
     * Default entry without the recommended flag, so a company already marked as selected sends
     * the user straight on to the amount screen.
     */
    public static Intent createIntent(final Context context, RechargeInfo rechargeInfo) {
        return IntentUtils.prepare(context, new Intent(context, RechargeCellphoneCompanyActivity.class))
                .putExtra("extra_recharge_info", rechargeInfo);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        if (getIntent().hasExtra("extra_from_recommended") && getIntent().getBooleanExtra("extra_from_recommended", false)) {
            getSupportActionBar().a(R.drawable.abc_ic_clear_mtrl_alpha);
        }

        if (getIntent().hasExtra("extra_recharge_info")) {
            rechargeInfo = (RechargeInfo) getIntent().getParcelableExtra("extra_recharge_info");
            RechargeFormatted selected = rechargeInfo.getSelected();

            // A preselected company skips the list unless the screen was opened from a recommendation
            if (selected != null && !getIntent().hasExtra("extra_from_recommended")) {
                // The preselected id is copied into rechargeInfo so the amount screen receives it.
                // finish() then drops this screen from the back stack, so back from the amount
                // screen skips the list.
                rechargeInfo.setSelectedId(selected.id);
                startActivity(RechargeCellphoneAmountActivity.newCarrierIntent(this, rechargeInfo));
                finish();
            } else {
                // On recreation the fragment manager restores the existing fragment, so adding it
                // again would stack a second copy.
                if (savedInstanceState == null) {
                    showCompanyList(rechargeInfo.getItems());
                }
            }
        } else {
            // Without recharge data there is nothing to list, so the screen closes at once.
            finish();
        }
    }

    private void showCompanyList(List<RechargeFormatted> items) {
        getSupportFragmentManager().a().a(4099)
                .b(R.id.fragment_container, RechargeCompanyFragment.newInstance(items)).b();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_recharge_cellphone_select;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void onAction(int resultCode) {
        //Not implemented
    }

    @Override
    public void onFormattedItemSelected(Object item) {
        // The cast assumes the fragment only reports entries of the list handed to it in
        // showCompanyList.
        RechargeFormatted formatted = (RechargeFormatted) item;
        rechargeInfo.setSelectedId(formatted.id);

        if (getIntent().hasExtra("extra_from_recommended") && getIntent().getBooleanExtra("extra_from_recommended", false)) {
            // FLAG_ACTIVITY_CLEAR_TOP applies when an amount screen is already in the task: the
            // activities above it, this one included, are closed instead of a second amount screen
            // being stacked.
            startActivity(RechargeCellphoneAmountActivity.newCarrierIntent(this, rechargeInfo)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            overridePendingTransition(R.anim.no_move, R.anim.slide_out_up);
        } else {
            startActivity(RechargeCellphoneAmountActivity.newIntent(this, rechargeInfo));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation is overridden after super so it applies to the finish that the back
        // handling has just performed.
        if (getIntent().hasExtra("extra_from_recommended") && getIntent().getBooleanExtra("extra_from_recommended", false)) {
            overridePendingTransition(R.anim.no_move, R.anim.slide_out_up);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean returnValue = super.onOptionsItemSelected(item);
        // Same recommended-mode exit animation as on back, applied after the base class has
        // handled the item.
        if (getIntent().hasExtra("extra_from_recommended") && getIntent().getBooleanExtra("extra_from_recommended", false)) {
            overridePendingTransition(R.anim.no_move, R.anim.slide_out_up);
        }
        return returnValue;
    }
}
