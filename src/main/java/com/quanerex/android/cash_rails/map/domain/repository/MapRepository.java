/*
 * Interface that declares no methods, so implementations owe it no behavior.
 */
package com.quanerex.android.cash_rails.map.domain.repository;

public interface MapRepository {

}
