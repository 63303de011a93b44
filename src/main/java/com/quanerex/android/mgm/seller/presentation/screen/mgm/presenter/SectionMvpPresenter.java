/*
 * Presenter contract for the section view; it declares nothing beyond the generic presenter.
 */
package com.quanerex.android.mgm.seller.presentation.screen.mgm.presenter;

import com.quanerex.android.mgm.seller.presentation.mvp.IMvpPresenter;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.view.SectionMvpView;

public interface SectionMvpPresenter extends IMvpPresenter<SectionMvpView> {
   
}
