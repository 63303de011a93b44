/*
 * Empty marker type that every view bound to an MvpBasePresenter implements.
 */
package com.mercadopago.mvp.view;

public interface MvpBaseView {
}
