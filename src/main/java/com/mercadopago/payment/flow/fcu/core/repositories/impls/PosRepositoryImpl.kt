/*
 * Caches the list of available points of sale and the selected point of sale as Gson JSON strings
 * under two keys. Each getter decodes its key back into the same class its setter encoded, so each
 * setter and getter pair must keep using matching types.
 */
package com.mercadopago.payment.flow.fcu.core.repositories.impls

import com.google.gson.Gson
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos

@Suppress("NestedBlockDepth")
class PosRepositoryImpl(
    private val dataSource: AdviceDataSourceFactory,
    private val gson: Gson,
) : SettingsRepo {

    fun setAvailablePos(posList: PosResponse?) {
        // A null list is encoded as the JSON literal null, which getAvailablePos decodes back to
        // null.
        val json: String = gson.toJson(posList)
        dataSource.putString(AVAILABLE_POS, json)
    }

    fun getAvailablePos(): PosResponse? {
        val savedPosList: String? = dataSource.getString(AVAILABLE_POS, "")
        val posList: PosResponse? = gson.fromJson<PosResponse>(
            savedPosList,
            PosResponse::class.java
        )
        return posList
    }

    fun setNewSelectedPos(selectedPos: SavedPos?) {
        val json: String = gson.toJson(selectedPos)
        dataSource.putString(NEW_SELECTED_POS, json)
    }

    /**
     * Decodes the same way as getAvailablePos. Gson returns null both for the empty-string default
     * and for a stored JSON null, so callers must handle the case where no point of sale is
     * selected.
     */
    fun getNewSelectedPos(): SavedPos? {
        val savedNewSelectedPos: String? = dataSource.getString(NEW_SELECTED_POS, "")
        val selectedPos: SavedPos? = gson.fromJson<SavedPos>(
            savedNewSelectedPos,
            SavedPos::class.java
        )
        return selectedPos
    }

    companion object {
        private const val AVAILABLE_POS = "available_pos"
        private const val NEW_SELECTED_POS = "new_selected_pos"
    }
}
