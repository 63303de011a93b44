/*
 * Adds no members; the presenter type WithdrawBaseActivity requires for P.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.mvp;

import com.quanerex.android.uicomponents.mvp.MvpPresenter;

public class WithdrawBasePresenter extends MvpPresenter {

}
