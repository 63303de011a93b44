/*
 * Each state gives optional title and description resource ids. Null means there is none, as
 * LoadingState shows.
 */
package com.quanerex.android.instore.framework.ui.viewmodels.moneyin;

public interface MoneyInState {
    Integer getDescriptionRes();

    Integer getTitleRes();
}
