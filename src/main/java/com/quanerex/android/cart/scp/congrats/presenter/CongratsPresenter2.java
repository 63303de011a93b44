/*
 * Declares what a congrats presenter offers its view. It can start a congrats fetch and clear the
 * result, save and restore its state through a bundle wrapper, and give back the navigation bar
 * that belongs to the current result.
 */
package com.quanerex.android.cart.scp.congrats.presenter;

import com.quanerex.android.cart.manager.model.congrats.NavigationBarDto;
import com.quanerex.android.cart.manager.networking.dto.AddItemBody;
import com.quanerex.android.cart.scp.congrats.view.BundleWrapper;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;

import java.util.List;

public abstract class CongratsPresenter2 extends MvpPresenter<CongratsView2> {

    public abstract void fetchCongrats(String insuranceKey, List<AddItemBody> itemsBody);

    public abstract void clearCongrats();

    public abstract void restoreState(BundleWrapper bundle);

    public abstract void saveState(BundleWrapper bundle);

    public abstract NavigationBarDto getNavigationBar();
}
