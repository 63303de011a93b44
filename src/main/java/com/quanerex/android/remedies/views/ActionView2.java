/*
 * Subtype of RemedyView that adds no methods, so implementers only supply getStepTitle and
 * whatever MvpView requires.
 */
package com.quanerex.android.remedies.views;

public interface ActionView2 extends RemedyView {

}
