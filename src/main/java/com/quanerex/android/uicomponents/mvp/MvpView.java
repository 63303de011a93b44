/*
 * Declares an empty interface that types the view a presenter holds.
 */
package com.quanerex.android.uicomponents.mvp;

public interface MvpView {
}
