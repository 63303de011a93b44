/*
 * Empty interface that declares no methods; implementing it adds no behaviour.
 */
package com.quanerex.android.transferscheckout.commons.viewholder;

public interface ViewHolderContract {
}
