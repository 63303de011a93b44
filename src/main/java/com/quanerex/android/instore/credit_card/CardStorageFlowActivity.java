/*
 * Hosts a card storage flow and turns its outcome into this module's result: onResume launches the
 * flow under request code 2099, and onActivityResult matches that code, records that a result
 * arrived, passes back a "result_flow" extra and finishes.
 */
package com.quanerex.android.instore.credit_card;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.android.px.core.storage.CardStorage;

public class CardStorageFlowActivity extends AppCompatActivity {

    private boolean resultReceived;

    @Override
    protected void onResume() {

        super.onResume();
        // The extra defaults to true, so a caller that omits it skips the flow's result screen.
        final boolean skipResultScreen = getIntent().getBooleanExtra("skip_result_screen", true);
        // Android delivers onActivityResult before onResume, so the flag set there stops the flow
        // from relaunching when this activity resumes on its way to finishing.
        if (!resultReceived) {
            final CardStorage flow =
                new CardStorage.Builder(AuthSession.getAccessToken())
                    .setRequestCode(2099)
                    .setSkipResultScreen(skipResultScreen)
                    .build();
            flow.start(this);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2099) {
            resultReceived = true;
            setResult(resultCode, new Intent().putExtra("result_flow", toResultCode(resultCode)));
            finish();
        }
    }

    /**
     * translates the result or activity to the ones expected by in-store
     *
     * @param resultCode the incoming result
     * @return the corresponding result
     */
    private int toResultCode(final int resultCode) {

        // RESULT_OK maps to 1; any other code, such as RESULT_CANCELED, maps to 0.
        return resultCode == RESULT_OK ? 1
            : 0;
    }
}
