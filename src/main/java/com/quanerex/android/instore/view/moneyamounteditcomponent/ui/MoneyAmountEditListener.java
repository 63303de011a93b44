/*
 * Empty listener interface that declares nothing for implementers to provide.
 */
package com.quanerex.android.instore.view.moneyamounteditcomponent.ui;

public interface MoneyAmountEditListener {
}
