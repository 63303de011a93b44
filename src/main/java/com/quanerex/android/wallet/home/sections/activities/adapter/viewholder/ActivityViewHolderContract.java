/*
 * Declares an interface with no members, so implementing it adds no obligations.
 */
package com.quanerex.android.wallet.home.sections.activities.adapter.viewholder;

public interface ActivityViewHolderContract {

}
