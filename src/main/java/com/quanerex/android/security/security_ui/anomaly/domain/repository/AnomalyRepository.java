/*
 * Identifies anomaly repositories by type only, since it declares no methods.
 */
package com.quanerex.android.security.security_ui.anomaly.domain.repository;

public interface AnomalyRepository {

}
