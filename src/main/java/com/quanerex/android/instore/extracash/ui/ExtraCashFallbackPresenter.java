/*
 * Presenter that fills the activity's views from an AdditionalInfo and opens links when actions
 * are tapped. On attachView it looks up the icon, title, description and two buttons, stores them
 * in the activity's public fields, then sets only the parts whose data is present. Each button
 * gets a FallbackClickListener that calls back into performAction with that button's Action.
 */
package com.quanerex.android.instore.extracash.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.commons.utils.intent.SafeIntent;
import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.buyerqr.ui.ButtonHierarchyMapper;
import com.quanerex.android.instore.core.utils.ImageUtils;
import com.quanerex.android.instore.dtos.Action;
import com.quanerex.android.instore.dtos.AdditionalInfo;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

public class ExtraCashFallbackPresenter extends MvpPresenter {

    /**
     * May be null. In that case attachView still looks up the views but leaves them in the state
     * the layout defines.
     */
    public final AdditionalInfo additionalInfo;

    public ExtraCashFallbackPresenter(AdditionalInfo additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    @Override
    public final void attachView(MvpView mvpView) {
        super.attachView((MvpView) ((ExtraCashView) mvpView));

        // getView() is the activity itself, so this cast holds while the presenter is attached to
        // ExtraCashFallbackActivity. findViewById only finds these views once the activity's
        // content view has been set.
        ExtraCashFallbackActivity activity = (ExtraCashFallbackActivity) getView();
        activity.iconView = (ImageView) activity.findViewById(ResourceIds.instore_landing_icon);
        activity.titleView = (AndesTextView) activity.findViewById(ResourceIds.instore_landing_title);
        activity.descriptionView = (AndesTextView) activity.findViewById(ResourceIds.instore_landing_description);
        activity.primaryButton = (AndesButton) activity.findViewById(ResourceIds.instore_landing_primary_button);
        activity.secondaryButton = (AndesButton) activity.findViewById(ResourceIds.instore_landing_secondary_button);

        if (this.additionalInfo != null) {
            if (additionalInfo.icon != null) {
                //load image
                ImageUtils.loadImageOrUrl(((ExtraCashFallbackActivity) getView()).iconView, additionalInfo.icon);
            }

            // The title view shows the info's subtitle, and the description view below shows its
            // message. Each is made VISIBLE only when its value is non-null, so an empty string
            // still shows an empty line.
            if (additionalInfo.subtitle != null) {
                //set title text
                ExtraCashFallbackActivity title = (ExtraCashFallbackActivity) getView();
                title.titleView.setVisibility(View.VISIBLE);
                title.titleView.setText(additionalInfo.subtitle);
            }

            if (additionalInfo.message != null) {
                //set description text
                ExtraCashFallbackActivity description = (ExtraCashFallbackActivity) getView();
                description.descriptionView.setVisibility(View.VISIBLE);
                description.descriptionView.setText(additionalInfo.message);
            }

            // Both indexes are read without a size check, so actions must hold at least two
            // entries. The first drives the primary button and the second the secondary, and a
            // null entry leaves its button untouched.
            final Action primaryButtonAction = additionalInfo.actions.get(0);
            if (primaryButtonAction != null) {
                //set button text
                ExtraCashFallbackActivity primaryButton = (ExtraCashFallbackActivity) getView();
                primaryButton.primaryButton.setVisibility(View.VISIBLE);
                primaryButton.primaryButton.setText(primaryButtonAction.label);
                primaryButton.primaryButton.setHierarchy(ButtonHierarchyMapper.INSTANCE.getHierarchy(primaryButtonAction.type));
                primaryButton.primaryButton.setOnClickListener(new FallbackClickListener(primaryButton, primaryButtonAction, 1));
            }

            final Action secondaryButtonAction = additionalInfo.actions.get(1);
            if (secondaryButtonAction != null) {
                //set button text
                ExtraCashFallbackActivity secondaryButton = (ExtraCashFallbackActivity) getView();
                secondaryButton.secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.secondaryButton.setText(secondaryButtonAction.label);
                secondaryButton.secondaryButton.setHierarchy(ButtonHierarchyMapper.INSTANCE.getHierarchy(secondaryButtonAction.type));
                secondaryButton.secondaryButton.setOnClickListener(new FallbackClickListener(secondaryButton, secondaryButtonAction, 0));
            }
        }

    }

    /**
     * Both branches build a SafeIntent from the application context and the parsed link, add the
     * same first flag, and start it from the activity. An action whose id is return_home also gets
     * one extra flag.
     */
    public final void performAction(Action action) {
        if ("return_home".equals(action.id)) {
            ExtraCashView extraCashRouter = (ExtraCashView) getView();
            String actionLink = action.link;
            ExtraCashFallbackActivity extraCashActivity = (ExtraCashFallbackActivity) extraCashRouter;
            Intent intent = new SafeIntent(extraCashActivity.getApplicationContext(), Uri.parse(actionLink));
            intent.addFlags(33554432);
            intent.addFlags(67108864);
            extraCashActivity.startActivity(intent);
        } else {
            ExtraCashView extraCashRouter = (ExtraCashView) getView();
            String actionLink = action.link;
            ExtraCashFallbackActivity extraCashActivity = (ExtraCashFallbackActivity) extraCashRouter;
            Intent intent = new SafeIntent(extraCashActivity.getApplicationContext(), Uri.parse(actionLink));
            intent.addFlags(33554432);
            extraCashActivity.startActivity(intent);
        }
    }
}
