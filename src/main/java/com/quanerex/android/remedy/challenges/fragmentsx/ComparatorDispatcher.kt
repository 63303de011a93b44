/*
 * Orders values of one of several model types through a single Comparator, with caseIndex choosing
 * the type and both arguments cast to it, so mixing types throws ClassCastException. Each case
 * sorts ascending by a priority, order, localOrdinal or the Uuid's own ordering.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import com.quanerex.android.remedy.dtos.FormatValidation
import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedy.dtos.RemoteValidation
import com.quanerex.android.wallet.home.api.model.HomeApiModel
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsAction
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class ComparatorDispatcher(val caseIndex: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        when (caseIndex) {
            0 -> {
                val o1 = first as RemoteValidation
                val o2 = second as RemoteValidation
                return o1.priority.compareTo(o2.priority)
            }
            // The rule for this case lives in InputModel.compareByPriority.
            1 -> return InputModel.compareByPriority(first as RemoteValidation, second as RemoteValidation)
            2 -> {
                val o1 = first as FormatValidation;
                val o2 = second as FormatValidation
                return o1.priority.compareTo(o2.priority)
            }
            3 -> {
                val a = first as HomeApiModel;
                val b = second as HomeApiModel
                // A negative result puts a first, so lower order sorts earlier.
                return a.order - b.order
            }
            4 -> {
                val o1 = first as ShortcutsAction;
                val o2 = second as ShortcutsAction
                return o1.localOrdinal - o2.localOrdinal
            }
            else -> return (first as Uuid).compareTo(second as Uuid)
        }
    }
}
