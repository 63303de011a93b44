/*
 * A single function object stands in for many unrelated lambdas. It chooses its behavior by
 * callbackId and mostly writes the argument, or a value derived from it, into a shared
 * Ref.ObjectRef that the caller reads after the call. Most branches return Unit; id 1 returns the
 * result of StackRow.applyToView, and id 8 returns an updated copy of the state. Hard casts throw
 * ClassCastException on a wrong type, while ids 5 and 6 use safe casts that store null instead.
 */
package com.quanerex.android.cash_rails.rating.presentation

import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.congrats.model.row.stack.StackRow
import com.quanerex.android.instore.dtos.StoreResponse
import com.mercadopago.android.moneyout.features.nickname.presentation.UserNicknameState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.TitleCoordinates
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.pdv.vo.catalog.IdResponse
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.POSActivitiesResponse
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosActivitySummary
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import kotlin.jvm.internal.Ref

internal class RefUpdateCallback(
    private val ref: Ref.ObjectRef<Any?>,
    private val callbackId: Int
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (callbackId) {
        0 -> {
            // The string is only type-checked. The ref must hold an AndesBottomSheet or null,
            // because any other type throws on the cast below.
            it as String?
            (ref.element as AndesBottomSheet?)?.dismiss()
            Unit
        }

        1 -> {
            it as View
            StackRow.applyToView(ref, it)
        }

        // Joins the list items into the referenced string, separated by commas
        2 -> {
            // Example: starting from "x" with the items [a, b], the ref becomes "xa,b". Existing
            // content is kept, and the last item gets no trailing comma.
            val allowedHostsString = it as ArrayList<String>
            allowedHostsString.forEachIndexed { index, item ->
                val prevItem = if (index != allowedHostsString.lastIndex) "$item," else item
                ref.element = "${ref.element}$prevItem"
            }
            Unit
        }

        3 -> {
            it as StoreResponse
            ref.element = it
            Unit
        }

        4 -> {
            it as Throwable
            ref.element = it
            Unit
        }

        5 -> {
            // Safe cast: a value of another type stores null instead of throwing.
            ref.element = it as? PosActivitySummary
            Unit
        }

        6 -> {
            ref.element = it as? POSActivitiesResponse
            Unit
        }

        7 -> {
            it as PointApiError
            ref.element = it
            Unit
        }

        8 -> {
            it as UserNicknameState
            // Stores the nickname, or null if there is none. It then returns the state copied with
            // isLoading and isButtonLoading both set to true.
            ref.element = it.userNickname?.nickname
            it.copy(isLoading = true, isButtonLoading = true)
        }

        9 -> {
            it as LayoutCoordinates
            // Records the position relative to the compose root together with the measured height
            // taken from the layout coordinates.
            ref.element = TitleCoordinates(
                offset = it.positionInRoot(),
                height = it.size.height
            )
            Unit
        }

        10 -> {
            // Unlike id 5, this cast throws on a non-null value of another type.
            ref.element = it as PosActivitySummary?
            Unit
        }

        11 -> {
            ref.element = it as POSActivitiesResponse?
            Unit
        }

        12 -> {
            it as PointApiError
            ref.element = it
            Unit
        }

        13 -> {
            // A null response stores a null id.
            it as IdResponse?
            ref.element = it?.id
            Unit
        }

        else -> {
            // This is the fallback for every unlisted id. It wraps the error in ApiResult.Error,
            // whereas ids 7 and 12 store the error as it is.
            it as PointApiError
            ref.element = ApiResult.Error(it)
            Unit
        }
    }
}
