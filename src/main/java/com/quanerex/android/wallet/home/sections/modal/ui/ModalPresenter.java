/*
 * Fills the modal's title, subtitle, icon and action button from the ModalResponse it was built
 * with, once a view is attached. Each field is handled the same way: a null field hides its view
 * with GONE, and a present one fills the view. The view is cast to ModalActivity to look up views
 * by id, so attachView needs that activity as its view. A null response leaves the layout
 * untouched.
 */
package com.quanerex.android.wallet.home.sections.modal.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.home.core.utils.odr.OdrIconLoader;
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.frequency.ActionClickListener;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.modal.model.Action;
import com.quanerex.android.wallet.home.sections.modal.model.ModalResponse;

public class ModalPresenter extends MvpPresenter<ModalView> {

    /**
     * ModalActivity reads this for the tracking id, and it may be null.
     */
    public final ModalResponse response;

    public ModalPresenter(final ModalResponse response) {
        this.response = response;
    }

    @Override
    public final void attachView(final ModalView view) {
        super.attachView(view);

        // Rendering happens only here, so later changes to the response fields do not reach the
        // views.
        if(isViewAttached() && response != null) {
            final String title = response.title;
            // getView() is checked again before each field is applied.
            if (getView() != null) {
                if (title == null) {
                    ((ModalActivity) getView()).findViewById(ViewIds.wallet_home_modal_title).setVisibility(View.GONE);
                } else {
                    AndesTextView titleView = ((ModalActivity) getView()).findViewById(ViewIds.wallet_home_modal_title);
                    titleView.setText(title);
                    titleView.setVisibility(View.VISIBLE);
                }
            }

            final String subtitle = response.subtitle;
            if (getView() != null) {
                if (subtitle == null) {
                    ((ModalActivity) getView()).findViewById(ViewIds.wallet_home_modal_subtitle).setVisibility(View.GONE);
                } else {
                    AndesTextView subtitleView = ((ModalActivity) getView()).findViewById(ViewIds.wallet_home_modal_subtitle);
                    subtitleView.setText(subtitle);
                    subtitleView.setVisibility(View.VISIBLE);
                }
            }

            final String icon = response.icon;
            if (getView() != null) {
                if (icon == null) {
                    ((ModalActivity) getView()).findViewById(ViewIds.wallet_home_modal_icon).setVisibility(View.GONE);
                } else {
                    final ModalActivity activity = (ModalActivity) getView();
                    ImageView iconView = activity.findViewById(ViewIds.wallet_home_modal_icon);
                    // The icon name goes to OdrIconLoader together with the activity, and the view
                    // is made visible right away rather than after loading.
                    OdrIconLoader.loadIcon(icon, activity, iconView);
                    iconView.setVisibility(View.VISIBLE);
                }
            }

            final Action button = response.button;
            if (getView() != null) {
                if (button == null) {
                    ((ModalActivity) getView()).findViewById(ViewIds.wallet_home_modal_action).setVisibility(View.GONE);
                } else {
                    final AppCompatActivity activity = (ModalActivity) getView();
                    final AndesButton actionButton = activity.findViewById(ViewIds.wallet_home_modal_action);
                    // Only type "link" gets the transparent style; any other type, including null,
                    // gets the loud style.
                    actionButton.setHierarchy("link".equals(button.type) ?
                            AndesButtonHierarchy.TRANSPARENT : AndesButtonHierarchy.LOUD);
                    // Unlike the other views, the button's visibility is not set here, so it keeps
                    // its layout visibility.
                    actionButton.setText(button.title);
                    // ActionClickListener handles clicks and receives the activity and the whole
                    // Action, including its link.
                    actionButton.setOnClickListener(new ActionClickListener(activity, button, 22));
                }
            }
        }
    }
}
