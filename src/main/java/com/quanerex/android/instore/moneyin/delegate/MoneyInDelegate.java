/*
 * Empty interface that declares no methods and adds no behaviour to implementors.
 */
package com.quanerex.android.instore.moneyin.delegate;

public interface MoneyInDelegate {

}
