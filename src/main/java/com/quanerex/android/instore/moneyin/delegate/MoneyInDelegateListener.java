/*
 * Empty listener interface; it declares no callbacks, so implementors need no methods.
 */
package com.quanerex.android.instore.moneyin.delegate;

public interface MoneyInDelegateListener {

}
