/*
 * Handles a click tied to one profile id. For type 0, it cancels the unique WorkManager job named
 * by that id and sends BaseEvent.Idle to the activity. For any other type, it tracks an input
 * event, cancels the same job and sends UndoDeleteSuggested for that profile.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation;

import android.net.Uri;
import android.view.View;

import androidx.work.WorkManager;

import com.mercadopago.android.moneyout.commons.extensions.CommonExtensionsKt;
import com.mercadopago.android.moneyout.commons.tracking.builder.UnifiedInputMepTrackBuilder;
import com.mercadopago.android.moneyout.commons.tracking.builder.UnifiedInputTrackBuilder;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base.BaseEvent;

// The type selects which click action runs for the profile.
public final class ItemClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final UnifiedDashboardActivity activity;
    public final String profileId;

    public ItemClickListener(UnifiedDashboardActivity activity, String profileId, int type) {
        this.type = type;
        this.activity = activity;
        this.profileId = profileId;
    }

    @Override
    public final void onClick(View view) {
        String currentProfileId = this.profileId;
        UnifiedDashboardActivity activity = this.activity;

        switch (type) {
            case 0:
                WorkManager.getInstance(activity).cancelUniqueWork(currentProfileId);
                int noResult = UnifiedDashboardActivity.NO_RESULT;
                activity.sendEvent(BaseEvent.Idle.INSTANCE);
                return;
            default:
                int i = UnifiedDashboardActivity.NO_RESULT;
                // The activity's intent URI picks the tracking builder. When isMep holds for the
                // URI, the Mep builder is used, otherwise the generic one, and build receives
                // null.
                Uri uri = activity.getIntentUri();
                activity.trackEvent((CommonExtensionsKt.isMep(uri)
                        ? new UnifiedInputMepTrackBuilder()
                        : new UnifiedInputTrackBuilder()).build(null));
                // Cancelling by the profile id targets the unique work that was enqueued under
                // that same name.
                WorkManager.getInstance(activity).cancelUniqueWork(currentProfileId);
                activity.sendEvent(new BaseEvent.UndoDeleteSuggested(currentProfileId));
                break;
        }
    }
}
