/*
 * Row of the `request` table: one AmountScreenModel per flowId primary key, stored by the DAO as
 * JSON text.
 */
package com.quanerex.android.amountscreen.data.cache

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quanerex.android.amountscreen.model.AmountScreenModel

@Entity(tableName = "request")
data class AmountScreenModelEntity(
    @PrimaryKey val flowId: String = "",
    val amountScreenModel: AmountScreenModel
)
