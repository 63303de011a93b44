package com.mercadopago.android.px.addons.internal;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

public class MockValidationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // there is no real type of validation for this type.
        setResult(RESULT_OK);
        // Finishing in onCreate reports success at once without showing any screen.
        finish();
    }
}
