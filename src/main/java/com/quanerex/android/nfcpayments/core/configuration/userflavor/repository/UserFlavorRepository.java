/*
 * Interface without methods; declaring it commits implementers to nothing.
 */
package com.quanerex.android.nfcpayments.core.configuration.userflavor.repository;

public interface UserFlavorRepository {


}
