/*
 * Shows a fixed layout with a title, opened from the recents screen's info menu action. It slides
 * up over the previous screen on open and slides back out on back.
 */
package com.mercadopago.paybills.transport.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quanerex.android.collaborators.b_2;
import com.mercadopago.paybills.R;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.util.IntentUtils;

public class ValidateCreditsActivity extends BaseActivity {

    private final String validationTag = "VALIDATION_POINTS";

    public ValidateCreditsActivity() {
        super(64);
    }

    public static Intent newIntent(final Context context) {
        Intent intent = new Intent(context, ValidateCreditsActivity.class);
        return IntentUtils.addDefaults(context, intent);
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        // Only the title is set here; the content comes from the layout that getLayoutResourceId
        // returns.
        setTitle(R.string.transport_title_validate_credits);

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_validate_credits;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The entry animation slides this screen up while the screen below stays still, and
        // onBackPressed plays the reverse.
        overridePendingTransition(com.mercadopago.design.R.anim.design_trans_slide_up_in,
            com.mercadopago.design.R.anim.design_trans_no_move);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calling this after super.onBackPressed applies the transition to the finish that the
        // back press starts.
        overridePendingTransition(com.mercadopago.design.R.anim.design_trans_no_move,
            com.mercadopago.design.R.anim.design_trans_slide_up_out);
    }

    @Override
    protected String getScreenName() {
        // The screen name comes from the constant tag field.
        return validationTag;
    }

    @Override
    public boolean showShield() {
        return b_2.a(new String[]{"pay"});
    }

    @Override
    protected int getMenuLayoutResourceId() {
        //do nothing the menu is empty
        return 0;
    }

}
