/*
 * Zero-argument action for AboutActivity with two jobs chosen by switching_field. Id 0 builds an
 * AboutViewModel wired to a sections data source and two context holders around the activity. Any
 * other id forwards a back press to the activity's OnBackPressedDispatcher and returns Unit.
 */
package com.mercadopago.wallet.about.mp3;

import com.mercadopago.wallet.about.compose.datasource.AboutSectionsDataSource;
import com.mercadopago.wallet.about.mp3.presentation.AboutViewModel;
import com.mercadopago.wallet.about.mp3.utils.AboutDefaults;
import com.mercadopago.wallet.about.mp3.utils.AppContextHolder;
import com.mercadopago.wallet.about.mp3.utils.ConfiguredContextHolder;

import kotlin.Unit;

public final class AboutActivityAction implements kotlin.jvm.functions.Function0 {
    public final AboutActivity activity;
    public final int switching_field;

    public AboutActivityAction(AboutActivity aboutActivity, int i) {
        this.switching_field = i;
        this.activity = aboutActivity;
    }

    @Override
    public final java.lang.Object invoke() {
        AboutActivity aboutActivity = this.activity;
        switch (this.switching_field) {
            case 0:
                int stable = AboutActivity.$stable;
                // Both holders wrap the same activity. The data source uses Kotlin's
                // default-argument constructor form with mask 1, so its first parameter takes its
                // default value.
                return new AboutViewModel(new AboutSectionsDataSource(null, 1, null), new ConfiguredContextHolder(aboutActivity, new AboutDefaults()), new AppContextHolder(aboutActivity));
            default:
                // Going through the dispatcher lets enabled back callbacks handle the press before
                // the fallback runs.
                aboutActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
