/*
 * Packs a call and its arguments into one object that can be passed wherever a no-argument
 * function is expected, such as the refresh that WidgetRenderers gives to each renderer. The three
 * constructors differ only in parameter order and fill the same five fields. invoke casts first,
 * second and third to the types its branch needs, so callers must put values of those types in the
 * matching slots, or invoke throws ClassCastException.
 */
package com.quanerex.android.cart.manager.dynamicBackendWidgets

import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import com.quanerex.android.mp.banking.sdui.bankingbalance.BankingBalanceRow
import com.quanerex.android.mp.banking.sdui.bankingbalance.model.BankingBalance
import com.quanerex.android.mp.pendings.domain.model.CardV2Model
import com.quanerex.android.mp.toolkit.helper.Navigator
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.remedychallenge.feature.threeds.presentation.ThreeDomainServerActivity
import com.quanerex.android.singleplayer.billpayments.entitysearch.EntityPagingListViewModel
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.Entities
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Deferred action holding three captured values and a flag; [kind] selects the call that
 * [invoke] runs with them.
 */
class WidgetAction : () -> Any? {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val flag: Boolean

    constructor(first: Any?, second: Serializable?, third: String?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.flag = flag
    }

    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.flag = flag
        this.third = third
    }

    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 redraws the renderer list into the TextView and returns Unit, which fits
                // the () -> Unit cast used in WidgetRenderers.
                WidgetRenderers.applyToView(first as Ref.BooleanRef, second as ArrayList<BaseWidgetRenderer>, flag, third as TextView)
                Unit
            }
            1 -> BankingBalanceRow.toggleBalanceVisibility(flag, first as Function1<*, *>, second as BankingBalance, third as AnalyticsTracker)
            2 -> {
                val card = second as CardV2Model
                // A card counts as marked only when the map holds exactly true for its id; a
                // missing id or any other value counts as unmarked. Navigation happens only when
                // flag is false and the card is unmarked.
                val isMarked = (first as Map<*, *>)[card.id] == true
                if (!flag && !isMarked) {
                    Navigator.navigate(third as Navigator, card.action.link.url, card.action.link.params, 2)
                }
                Unit
            }
            3 -> {
                var ratio = 0.0f
                // The result is the target area divided by the source area. It is computed only
                // when flag is false or the first state is true, and the source rect is not empty;
                // otherwise it stays 0. For example, a 100x50 target over a 50x50 source gives
                // 5000 / 2500 = 2.0.
                if (!flag || (first as MutableState<Boolean>).value) {
                    val sourceState = second as MutableState<Rect>
                    if (!sourceState.value.isEmpty) {
                        val targetState = third as MutableState<Rect>
                        val targetWidth = targetState.value.width
                        val targetArea = targetState.value.height * targetWidth
                        val sourceWidth = sourceState.value.width
                        ratio = targetArea / (sourceState.value.height * sourceWidth)
                    }
                }
                ratio
            }
            // Any kind other than 0 to 4 falls through to the last branch, the entity list
            // callback.
            4 -> ThreeDomainServerActivity.initializeChallenge2(first as ThreeDomainServerActivity, second as String, third as String, flag)
            else -> EntityPagingListViewModel.onEntitiesLoaded(first as EntityPagingListViewModel, second as Entities, third as String, flag)
        }
    }
}
