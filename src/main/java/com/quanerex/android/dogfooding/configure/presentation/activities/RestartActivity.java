/*
 * Screen whose only job is to show one card modal with a title and a message taken from string
 * resources. The view binding is inflated on first access in onCreate and set as the content view
 * before the modal is built. Portrait orientation is locked on every API level except 26. The
 * modal cannot be dismissed by the user, and its dismiss handling is passed to an ActivityCallback
 * built with this activity.
 */
package com.quanerex.android.dogfooding.configure.presentation.activities;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.andesui.modal.AndesModalFactory;
import com.quanerex.android.andesui.modal.common.AndesModalContent;
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation;
import com.quanerex.android.cash_rails.commons.errorHandler.ActivityCallback;
import com.quanerex.android.dogfooding.configure.R;
import com.quanerex.android.dogfooding.configure.databinding.RestartActivityBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RestartActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Inflation is deferred until the first getValue call in onCreate, when the activity can
     * supply a layout inflater.
     */
    public final Lazy binding = LazyKt.lazy(() -> RestartActivityBinding.inflate(getLayoutInflater()));

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = ((RestartActivityBinding) binding.getValue()).rootView;
        setContentView(rootView);

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ActivityCallback callback = new ActivityCallback(this, 3);
        com.quanerex.android.andesui.modal.card.builder.AndesModalCardBuilder builder = AndesModalFactory.cardBuilder(new AndesModalContent(getString(R.string.is_dogfooder), getString(R.string.message), null, null, null, 28, null));
        builder.setContentVariation(AndesModalCardContentVariation.NONE);
        builder.isHeaderFixed = true;
        builder.isDismissible = false;
        builder.onDismissCallback = callback;
        builder.build().show(this);
    }
}
