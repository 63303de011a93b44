/*
 * Shows a grid of pay options read from a raw JSON resource chosen by the user's site.
 * onCreateActivity picks the resource name, parses the file into a PaySection through JsonMapper
 * and passes it to a PaySectionAdapter bound to the grid. The other overrides supply the base
 * activity with its screen name, layout and shield check.
 */
package com.mercadopago.wallet.paysection;

import android.os.Bundle;
import android.widget.GridView;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.utils.JsonMapper;
import com.mercadopago.sdk.utils.ResourceUtils;
import com.mercadopago.sdk.shield.ShieldHelper;
import com.mercadopago.wallet.R;
import com.mercadopago.wallet.paysection.adapter.PaySectionAdapter;
import com.mercadopago.wallet.paysection.dto.PaySection;

public class PaySectionActivity extends BaseActivity {

    private GridView sectionGrid;

    public PaySectionActivity() {
        super(8);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        sectionGrid = (GridView) findViewById(R.id.pay_section_layout);

        String sectionKey;
        // Logged-in users get the lowercase site-specific file when it exists, for example site
        // ABC gives pay_section_abc; otherwise, and for all logged-out users, pay_section_default
        // is used.
        if (AuthSession.isLoggedIn()) {
            String countryCode = AuthSession.getSiteId().toLowerCase();

            // use the site specific raw file when it exists
            if (ResourceUtils.getIdentifier(this,
                    "pay_section_" + countryCode, "raw") !=
                    0) {

                sectionKey = "pay_section_" + countryCode;
            } else {
                sectionKey = "pay_section_default";
            }

        } else {
            sectionKey = "pay_section_default";
        }

        String jsonFile = JsonMapper.getInstance().readRawFile(this, sectionKey);

        PaySection section = JsonMapper.getInstance().fromJson(jsonFile, PaySection.class);

        PaySectionAdapter adapter = new PaySectionAdapter(this,
                R.layout.row_pay_section);
        adapter.setPaySection(section);
        adapter.notifyDataSetChanged();

        sectionGrid.setAdapter(adapter);
    }

    @Override
    public boolean showShield() {
        // Delegates to ShieldHelper with fixed keys for this screen.
        return ShieldHelper.shouldShow("mp_pay", "pay");
    }

    @Override
    protected String getFlow() {
        return "";
    }

    @Override
    protected String getScreenName() {
        return "SHOPPING";
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_pay_section;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }
}
