package com.quanerex.android.cash_rails.express_payer.domain.repository;

/**
 * Declares no members, so implementers need not provide any methods.
 */
public interface ExpressPayerRepository {

}
