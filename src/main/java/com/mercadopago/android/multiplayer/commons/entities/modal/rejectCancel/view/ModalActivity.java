/*
 * Shows the reject/cancel modal. It gives BaseModalActivity a layout and a ModalPresenter, acts as
 * its own MVP view, and after the base view setup picks the modal image from the "image" intent
 * extra. createPresenter and getMvpView only delegate to buildPresenter and getView, so a subclass
 * can swap the presenter or the view by overriding those two.
 */
package com.mercadopago.android.multiplayer.commons.entities.modal.rejectCancel.view;

import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.multiplayer.commons.R;
import com.mercadopago.android.multiplayer.commons.entities.modal.base.view.BaseModalActivity;
import com.mercadopago.android.multiplayer.commons.entities.modal.rejectCancel.presenter.ModalPresenter;

public class ModalActivity extends BaseModalActivity implements ModalView {

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return this.getView();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.multiplayer_commons_activity_modal;
    }

    protected ModalPresenter buildPresenter() {
        return new ModalPresenter();
    }

    public ModalView getView() {
        return this;
    }

    @Override
    protected void setUpViews() {
        super.setUpViews();
        // The extra is optional; without it showImage is skipped and the image is not touched
        // here.
        if (getIntent().getStringExtra("image") != null) {
            showImage(getIntent().getStringExtra("image"));
        }
    }

    public void showImage(final String image) {
        // A switch on a null String throws NullPointerException, so callers must pass a non-null
        // value. Any value other than "reject" or "cancel" leaves the image unchanged.
        switch (image) {
            case "reject":
                setModalImage(R.drawable.multiplayer_commons_reject);
                break;
            case "cancel":
                setModalImage(R.drawable.multiplayer_commons_cancel_request_image);
                break;
            default:
                break;
        }
    }
}
