/*
 * Handles clicks in the full-screen dialog, with one listener class serving two kinds of button
 * chosen by the type code given at construction. Each click first passes the tracking event and
 * its extra data from the parcelable to V2.e, then closes the activity, opens a deeplink or shares
 * text. The parcelable must match the type: a DialogConfiguration for type 0, a DialogAction for
 * any other value.
 */
package com.quanerex.android.dami_ui_components.dialog.full;

import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.internal.mlkit_vision_common.V2;
import com.google.android.gms.internal.mlkit_vision_common.b3;
import com.mercadopago.android.moneyin.v2.commons.utils.DeeplinkUtilsKt;
import com.quanerex.android.dami_ui_components.dialog.DialogConfiguration;
import com.quanerex.android.dami_ui_components.utils.TrackingUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DamiFullDialogClickListener implements View.OnClickListener {

    /**
     * Type 0 means the close button, and every other value means an action button.
     */
    public final int type;
    public final DamiFullDialogActivity activity;
    public final Parcelable parcelable;

    public DamiFullDialogClickListener(DamiFullDialogActivity damiFullDialogActivity, Parcelable parcelable, int i) {
        this.type = i;
        this.activity = damiFullDialogActivity;
        this.parcelable = parcelable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int i = DamiFullDialogActivity.DEFAULT_FLAG;
                TrackingUtils utilsHelper = this.activity.getUtilsHelper();
                // This cast throws a ClassCastException if a DialogAction was passed with type 0.
                DialogConfiguration configuration = (DialogConfiguration) this.parcelable;
                V2.e(utilsHelper, configuration.getCloseButton().getTrackEvent(),
                        configuration.getCloseButton().getTrackEventExtraData());
                this.activity.finish();
                return;
            }
            default: {
                int i = DamiFullDialogActivity.DEFAULT_FLAG;
                TrackingUtils utilsHelper = this.activity.getUtilsHelper();
                DialogConfiguration.DialogAction action = (DialogConfiguration.DialogAction) this.parcelable;
                V2.e(utilsHelper, action.getTrackEvent(), action.getTrackEventExtraData());
                // A deeplink wins over sharing; with neither, the dialog closes.
                String deeplink = action.getDeeplink();
                if (deeplink != null) {
                    DeeplinkUtilsKt.startDeeplink(this.activity, deeplink);
                } else {
                    DialogConfiguration.DialogAction.Share share = action.getShare();
                    // If the share's text list or its first text is null, the click does nothing
                    // else and the dialog stays open.
                    if (share != null) {
                        List<String> texts = share.getTexts();
                        if (texts != null) {
                            // first throws on an empty list, so a share with an empty text list
                            // ends the click with an exception.
                            String text = CollectionsKt.first(texts);
                            if (text != null) {
                                b3.g(this.activity, text);
                            }
                        }
                    } else {
                        this.activity.finish();
                    }
                }
                return;
            }
        }
    }
}
