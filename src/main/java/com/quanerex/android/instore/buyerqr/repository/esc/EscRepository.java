package com.quanerex.android.instore.buyerqr.repository.esc;

/**
 * Declares no members, so code holding this type can only pass it along or cast it.
 */
public interface EscRepository {

}
