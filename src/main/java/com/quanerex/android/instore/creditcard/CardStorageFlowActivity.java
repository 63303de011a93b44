/*
 * Starts the card form for the product named in the launching intent each time the activity
 * resumes, until the form reports back under request code 2099. On that return it passes the
 * result code and any associated card id on to its own caller, then finishes. resultHandled links
 * the two callbacks: onActivityResult runs before onResume on return, so setting the flag there
 * stops that resume from starting the form again.
 */
package com.quanerex.android.instore.creditcard;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.cardform.CardForm;

public class CardStorageFlowActivity extends AppCompatActivity {

    /**
     * Stays false until the card form returns, and nothing in this class resets it.
     */
    public boolean resultHandled;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2099 is the request code the card form is started with in onResume
        if (requestCode == 2099) {
            resultHandled = true;
            // Forward the card form outcome to the caller: 1 when it finished OK, 0 otherwise
            Intent returnIntent = new Intent();

            returnIntent.putExtra("result_flow", resultCode == RESULT_OK ? 1 : 0);

            // The card id is copied only when the returned intent carries it; otherwise the caller
            // receives just result_flow.
            if (data != null && data.hasExtra("associated_card_id")) {
                returnIntent.putExtra("associated_card_id", data.getStringExtra("associated_card_id"));
            }

            // The raw result code goes back alongside the 0/1 flag, so a caller can check either
            // one.
            setResult(resultCode, returnIntent);
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!resultHandled) {
            String productId = getIntent().getStringExtra("product_id");
            CardForm.a builder = CardForm.a.o.a("instore_buyer_qr_add_card_flow", productId);
            builder.h = true;
            builder.i = false;

            CardForm cardForm = new CardForm(builder);

            cardForm.start(this, 2099);
        }
    }
}
