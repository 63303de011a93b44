/*
 * Presenter with no behavior of its own; all of it comes from MvpPointPresenter, typed to
 * PointMvpView.
 */
package com.mercadopago.payment.flow.fcu.module.version_blacklist.presenter;

import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public class VersionBlacklistPresenter extends MvpPointPresenter<PointMvpView> {
}
