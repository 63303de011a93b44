/*
 * Turns a raw multicontent response into the list model the view renders and publishes it through
 * LiveData. Each item's type string is matched against the registry enum. The matching entry is
 * stored on the shared mapper config, and its model class drives Gson parsing of the item's JSON
 * content. Items that cannot be typed or parsed are dropped.
 */
package com.quanerex.android.wallet.home.sections.multicontent.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quanerex.android.wallet.home.sections.multicontent.core.MulticontentRegistry
import com.quanerex.android.wallet.home.sections.multicontent.domain.mapper.MulticontentMapperConfig
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.MulticontentItemModel
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.MulticontentModel
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.TypedItem
import com.quanerex.android.wallet.home.sections.multicontent.domain.response.MulticontentResponse
import java.util.Locale

internal class MulticontentViewModel(
    private val subaccountSectionMapper: MulticontentMapperConfig
) : ViewModel() {

    private val _model = MutableLiveData<MulticontentModel>()
    val model = _model as LiveData<MulticontentModel>

    fun mapResponseToModel(response: MulticontentResponse) {
        val items = response.items
        val list = ArrayList<MulticontentItemModel>()
        if (items != null) {
            for (itemResponse in items) {
                val type = itemResponse.type
                val content = itemResponse.content
                var item: TypedItem? = null
                if (type != null) {
                    // Unknown types are skipped
                    val registered = try {
                        // The type is uppercased before lookup, so any letter case matches. The
                        // registry is written on the shared config and read back below, so it
                        // keeps the last matched type between items.
                        subaccountSectionMapper.registry = MulticontentRegistry.valueOf(type.uppercase(Locale.getDefault()))
                        true
                    } catch (e: IllegalArgumentException) {
                        false
                    }
                    // Only JSON objects are parsed; null, JSON null, array or primitive content
                    // leaves the item null and drops it.
                    if (registered && content != null && !content.isJsonNull && content.isJsonObject) {
                        val modelClass = subaccountSectionMapper.registry?.model
                        // The cast throws if the registered model class does not implement
                        // TypedItem.
                        item = subaccountSectionMapper.gson.fromJson(content.toString(), modelClass) as TypedItem?
                    }
                }
                if (item != null) {
                    list.add(MulticontentItemModel(itemResponse.type, itemResponse.id, item))
                }
            }
        }
        // A null items list still yields an empty model carrying the event data.
        val newModel = MulticontentModel(list, response.eventData)
        // Compared through the model's equals, so an unchanged result does not notify observers
        // again. Setting value must happen on the main thread.
        if (newModel != _model.value) {
            _model.value = newModel
        }
    }
}
