/*
 * Android screen that only inflates a fixed layout when created, holding no state or logic of its
 * own.
 */
package com.mercadopago.android.moneyout.features.tecban.createtedonboarding.view;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.mercadopago.android.moneyout.R;

public final class CreateTedOnboardingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base activity is set up before the views are inflated.
        setContentView(R.layout.activity_create_ted_onboarding);
    }
}
