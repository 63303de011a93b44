/*
 * Declares the Room database type that hands out the card DAO, typed as TokenDao, and the user
 * DAO.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.database

import androidx.room.RoomDatabase
import com.quanerex.android.nfcpayments.core.multitoken.data.dao.TokenDao
import com.quanerex.android.nfcpayments.core.multitoken.data.dao.UserDao

abstract class NfcDatabase : RoomDatabase() {
    abstract fun cardDao(): TokenDao
    abstract fun userDao(): UserDao

    companion object
}
