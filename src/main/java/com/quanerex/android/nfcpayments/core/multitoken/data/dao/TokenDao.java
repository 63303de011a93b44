package com.quanerex.android.nfcpayments.core.multitoken.data.dao;

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard;

/**
 * DAO of the `card` table (CardDaoImpl).
 */
public interface TokenDao {
    void insertCard(LocalCard card);
}
