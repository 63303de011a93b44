/*
 * Turns a subaccounts response into a list of typed items and publishes it through LiveData. For
 * each response item, the type string is uppercased and looked up in SubaccountRegistry. A match
 * is stored on the shared mapper config, whose gson and registry model class then deserialize the
 * item's JSON object content. Items with a null or unknown type, or content that is not a JSON
 * object, are dropped. The new model is posted only when it differs from the current one.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.wallet.home.sections.subaccounts.core.SubaccountRegistry
import com.quanerex.android.wallet.home.sections.subaccounts.domain.mapper.SubaccountMapperConfig
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.SubaccountItemModel
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.SubaccountsModel
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.SubAccountItem
import com.quanerex.android.wallet.home.sections.subaccounts.domain.response.SubaccountsResponse
import java.util.Locale

internal class SubaccountsViewModel(
    private val subaccountSectionMapper: SubaccountMapperConfig,
) : ViewModel() {

    /**
     * Only this class writes the backing value; observers see the read-only model below.
     */
    private val _model = MutableLiveData<SubaccountsModel>()
    val model: LiveData<SubaccountsModel> = _model

    fun mapResponseToModel(response: SubaccountsResponse) {
        val items = response.items
        val list = ArrayList<SubaccountItemModel>()
        if (items != null) {
            for (itemResponse in items) {
                val type = itemResponse.type
                val content = itemResponse.content
                var item: SubAccountItem? = null
                if (type != null) {
                    // types without a registry entry are skipped
                    val isKnownType = try {
                        subaccountSectionMapper.registry =
                            SubaccountRegistry.valueOf(type.uppercase(Locale.getDefault()))
                        true
                    } catch (e: IllegalArgumentException) {
                        false
                    }
                    if (isKnownType && content != null && !content.isJsonNull && content.isJsonObject) {
                        // The content is serialized back to a string and parsed again into the
                        // registry's model class, then cast to SubAccountItem.
                        item = subaccountSectionMapper.gson.fromJson(
                            content.toString(),
                            subaccountSectionMapper.registry?.model,
                        ) as SubAccountItem?
                    }
                }
                if (item != null) {
                    list.add(SubaccountItemModel(itemResponse.type, item))
                }
            }
        }
        val subaccountsModel = SubaccountsModel(list, response.eventData)
        // Observers are notified only when the new model is not equal to the current value; on the
        // first call the current value is null, so it is always set.
        if (subaccountsModel != _model.value) {
            _model.value = subaccountsModel
        }
    }
}
