/*
 * View contract for one section page; its only call hands the fragment its presenter.
 */
package com.quanerex.android.mgm.seller.presentation.screen.mgm.view;

import com.quanerex.android.mgm.seller.presentation.mvp.MvpView;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.presenter.SectionMvpPresenter;

public interface SectionMvpView extends MvpView {

    void setPresenter(SectionMvpPresenter presenter);

}
