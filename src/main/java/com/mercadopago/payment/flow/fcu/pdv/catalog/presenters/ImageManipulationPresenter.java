/*
 * Presenter that keeps an image-cropping view in its own field, apart from the PointMvpView the
 * base presenter attaches, and defines no behaviour.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.presenters;

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.ImageCroppingView;

public class ImageManipulationPresenter extends MvpPointPresenter<PointMvpView> {

    public final ImageCroppingView view;

    public ImageManipulationPresenter(ImageCroppingView view) {
        this.view = view;
    }

}
