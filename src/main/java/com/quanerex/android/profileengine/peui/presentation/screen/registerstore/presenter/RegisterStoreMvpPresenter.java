/*
 * Declares what the store registration screen can ask of its presenter: loading the existing
 * store, checking one form field, saving the store with its coordinates, and handling a returned
 * activity result.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.registerstore.presenter;

import android.content.Intent;

import com.quanerex.android.profileengine.peui.presentation.mvp.IMvpPresenter;
import com.quanerex.android.profileengine.peui.presentation.screen.registerstore.view.RegisterStoreMvpView;

public interface RegisterStoreMvpPresenter extends IMvpPresenter<RegisterStoreMvpView> {

    void updateStore(String storeName, String storeAddressLine, String storeReference, double latitude, double longitude);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void validate(String field, String value);

    void requestStoreData();

}
