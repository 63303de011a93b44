/*
 * Declares no methods; it is the listener type taken by ActionLinkView.setData.
 */
package com.quanerex.android.remedy.widgets;

public interface ActionButtonListener {
}
