/*
 * Tracks which inputs of a screen have reported and, once all have, sends their collected values.
 * initUserInputCollector builds a fresh shared map keyed by component id, or by row id for check
 * box lists, with every entry false. reportStatus flips entries to true and appends values to the
 * MainViewModel's componentValues, posting a RequestBody when no false entry remains. Every method
 * reads and writes the companion's shared instance rather than the receiver, so all
 * UserInputHandler objects see the same state, and initUserInputCollector must run first or the
 * lateinit fields throw.
 */
package com.quanerex.android.pampa.models

import com.quanerex.android.andesui.list.type.AndesListType
import com.quanerex.android.pampa.activities.main.MainViewModel
import com.quanerex.android.pampa.dtos.Component
import com.quanerex.android.pampa.dtos.ComponentValue
import com.quanerex.android.pampa.dtos.PampaList
import com.quanerex.android.pampa.dtos.RequestBody
import com.quanerex.android.pampa.utils.ListTypeMapper

class UserInputHandler : HashMap<String, Boolean>() {

    private lateinit var components: List<Component>

    private lateinit var mainViewModel: MainViewModel

    private var componentClickedId: String? = null

    companion object {

        private lateinit var instance: UserInputHandler
    }

    fun initUserInputCollector(
        components: List<Component>,
        mainViewModel: MainViewModel
    ) {
        // A new map replaces the old one, so entries and the click id from the previous round are
        // dropped.
        instance = UserInputHandler()
        instance.mainViewModel = mainViewModel
        instance.components = components
        components.forEach { component ->
            if (component.componentProps is PampaList) {
                (component.componentProps as PampaList).let { list ->
                    if (ListTypeMapper.toListType(list.type) == AndesListType.CHECK_BOX) {
                        // Check box lists track every row separately
                        list.rows?.forEach { row ->
                            instance.put(row.id.toString(), false)
                        }
                    } else {
                        instance.put(component.id, false)
                    }
                }
            } else {
                instance.put(component.id, false)
            }
        }
    }

    fun reportStatus(id: String, value: ComponentValue?) {
        instance.let {
            // An id not created at init is added as a new true key and does not block completion.
            it[id] = true
            value?.let { newValue ->
                with(it.mainViewModel) {
                    // Each non-null value is appended, so reporting the same id twice adds two
                    // values while its map entry stays true.
                    val newMutableList = componentValues.toMutableList().apply {
                        add(newValue)
                    }
                    componentValues = newMutableList
                }
            }
            // Once every input has reported, reset the collector and send the collected values
            if (!it.values.contains(false)) {
                // For example, a check box list with three rows plus one other component gives
                // four keys, so four distinct ids must report before this branch runs.
                it.initUserInputCollector(it.components, it.mainViewModel)
                it.mainViewModel.apply {
                    requestMethod = "post"
                    sendRequest(RequestBody(componentValues))
                }
            }
        }
    }

    fun getUserClickId() = instance.componentClickedId

    fun invoke(): UserInputHandler = instance

    fun reportUserClick(id: String) {
        instance.componentClickedId = id
    }
}
