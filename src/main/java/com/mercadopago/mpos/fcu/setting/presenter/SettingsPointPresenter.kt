/*
 * Drives the settings screen. Attaching a view starts the integration fetch, which refreshes the
 * view once the settings are saved. The screen's option groups come from a raw JSON resource
 * chosen by the user's site. They are parsed into MyAccountOption groups, and rows that should
 * stay hidden, such as the battery row when no reader is selected, are removed.
 */
package com.mercadopago.mpos.fcu.setting.presenter

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.mercadopago.mpos.fcu.setting.dto.MyAccountOption
import com.mercadopago.mpos.fcu.setting.model.SettingsPointModel
import com.mercadopago.mpos.fcu.setting.views.SettingsView
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.utils.JsonUtils
import com.mercadopago.point.pos.PoiType

class SettingsPointPresenter(private val model: SettingsPointModel,
                             private val sessionRepository: SessionInfoSource
) : MvpPointPresenter<SettingsView>() {

    override fun attachView(view: SettingsView) {
        super.attachView(view)
        getIntegrations()
    }

    private fun getIntegrations() {
        // The refresh runs only if a view is still attached when the fetch completes.
        model.getIntegrators(doNext = { view?.refresh() })
    }

    /**
     * For a logged-in user with site "ABC", this reads "my_account_point_abc". If the user is
     * logged out, or that read returns null, it falls back to "my_account_point_default".
     */
    fun getRawOptionsFromResources(context: Context): String? {
        var rawResources = if ((sessionRepository as SessionInfoRepository).sessionInfo.isUserLogged) {
            JsonUtils.readRawResource(context, ACCOUNT_RES_PREFIX + (sessionRepository as SessionInfoRepository).sessionInfo.siteId.lowercase())
        } else {
            null
        }

        if (rawResources == null) {
            rawResources = JsonUtils.readRawResource(context, ACCOUNT_RES_DEFAULT)
        }

        return rawResources
    }

    /**
     * The JSON is parsed in two passes, first as a list of maps and then each map re-serialized
     * and parsed as a MyAccountOption. A null reference, or the JSON "null", yields an empty list.
     */
    fun parseAccountOptions(reference: String?): List<MyAccountOption> {
        val listType = TypeToken.get(ArrayList<Map<String, Any>>().javaClass).type

        val mapMyAccountOptions =
                JsonUtils.gson.fromJson<List<Map<String, Any>>>(reference, listType)

        var listOfMyAccountOptions = mapMyAccountOptions?.map {
            JsonUtils.gson.fromJson(
                    JsonUtils.gson.toJson(it),
                    MyAccountOption::class.java
            )
        }

        // Each group is rebuilt because its fields are read-only, keeping everything except the
        // rows that rowShouldBeShown rejects.
        listOfMyAccountOptions = listOfMyAccountOptions?.map { myAccountOption ->
            MyAccountOption(myAccountOption.groupName,
                myAccountOption.groupId,
                myAccountOption.rows
                    .filter { rowShouldBeShown(it.id) }.toMutableList(),
                    myAccountOption.type,
                    myAccountOption.accessType,
                    myAccountOption.hideLabel)
        }

        return listOfMyAccountOptions ?: emptyList()
    }

    /**
     * Only the battery row is conditional: it is hidden when the selected device is
     * PoiType.UNKNOWN. Each battery row queries the model again.
     */
    fun rowShouldBeShown(rowID: String): Boolean {
        return when (rowID) {
            MPOINT_BATTERY -> PoiType.UNKNOWN != model.getSelectedDevice()
            else -> true
        }
    }

    companion object {

        private const val ACCOUNT_RES_PREFIX = "my_account_point_"

        private const val ACCOUNT_RES_DEFAULT = "my_account_point_default"

        private const val MPOINT_BATTERY = "mpoint_battery"
    }
}
