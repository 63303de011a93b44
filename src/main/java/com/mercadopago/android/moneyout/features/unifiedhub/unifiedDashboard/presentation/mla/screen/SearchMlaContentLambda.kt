/*
 * Lays out the body of the search screen as a vertical column padded by the PaddingValues it
 * receives, with the contacts permission card placed above the contacts content. The padding
 * becomes a Modifier through ComposeChangedFlags.padding, and that Modifier feeds the column's
 * layout setup. The three State holders are read only when the children are called, so each
 * invocation passes their current values. The captured dirty flags are reshaped with shifts and
 * masks into each child's flags argument.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.screen

import androidx.compose.foundation.layout.x
import androidx.camera.core.impl.j3
import androidx.compose.foundation.layout.v
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.o
import androidx.compose.runtime.p
import androidx.compose.runtime.p2
import androidx.compose.ui.layout.a0
import androidx.compose.ui.node.h
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.LayoutDirection
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.SearchState
import com.mercadopago.selling.utils.extensions.ComposeChangedFlags
import kotlin.Unit

internal class SearchMlaContentLambda(
    private val contactsPermissionCard: Function3<Boolean, Composer, Int, Unit>,
    private val dirty: Int,
    private val contacts: Function7<ColumnScope, SearchState, LazyListState, Boolean, Boolean, Composer, Int, Unit>,
    private val lazyState: LazyListState,
    private val isQueryEmpty: State<Boolean>,
    private val currentState: State<SearchState>,
    private val hasSearchErrorMessage: State<Boolean>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val dirtyPadding: Int
        // When bits 1–3 of changed (mask 14) are all clear, the padding flag is filled in here as
        // 4 or 2, depending on f(padding). For example, changed = 0 becomes 4 or 2, while changed
        // = 6 is kept as is.
        if ((changed and 14) == 0) {
            dirtyPadding = changed or (if ((composer as o).f(padding)) 4 else 2)
        } else {
            dirtyPadding = changed
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6, and the result equals 18 only when bits 1 and 4 are
        // set and the others are clear. For example, 22 passes (22 and 91 = 18) but 20 does not
        // (16). Only then is B() consulted, and when it passes, W() runs and nothing is laid out.
        if ((dirtyPadding and 91) == 18) {
            val skippingComposer = composer as o
            if (skippingComposer.B()) {
                skippingComposer.W()
                return
            }
        }
        val groupOperation = p.a
        val modifier = ComposeChangedFlags.padding(Modifier, padding)
        val permissionCard = contactsPermissionCard
        val dirtyFlags = dirty
        val contactsContent = contacts
        val listState = lazyState
        val queryEmptyState = isQueryEmpty
        val stateHolder = currentState
        val errorState = hasSearchErrorMessage
        val composerImpl = composer as o
        // Column layout expanded inline
        composerImpl.c0(-483455358)
        val verticalArrangement = androidx.compose.foundation.layout.o.d_3
        val measurePolicy = v.a(verticalArrangement, androidx.compose.ui.a.l, composerImpl)
        composerImpl.c0(-1323940314)
        val density = composerImpl.l(LocalDensity) as Density
        val layoutDirection = composerImpl.l(LocalLayoutDirection) as LayoutDirection
        val viewConfiguration = composerImpl.l(LocalViewConfiguration) as ViewConfiguration
        val factory = h.b
        val materializer = a0.l(modifier)
        // If the composer's b is not an androidx.compose.runtime.d, r() is called and a
        // NullPointerException is thrown, so none of the node setup below runs.
        if (composerImpl.b !is androidx.compose.runtime.d) {
            com.google.android.play.core.appupdate.h.r()
            throw NullPointerException()
        }
        composerImpl.f0()
        if (composerImpl.M) {
            composerImpl.m(factory)
        } else {
            composerImpl.p0()
        }
        composerImpl.y = false
        // After the branch on M, the measure policy, density and layout direction are each passed
        // to p2.b with a separate key from h. The view configuration goes through j3.v below.
        p2.b(composerImpl, measurePolicy, h.e)
        p2.b(composerImpl, density, h.d)
        p2.b(composerImpl, layoutDirection, h.f)
        j3.L(
            0, materializer, j3.v(composerImpl, viewConfiguration, h.g, composerImpl), composerImpl, 2058660585
        )
        // Children are called in this order, so the permission card sits above the contacts, and
        // both receive queryEmptyState.value.
        val columnScope = x.a
        // Bits 7–9 of dirty move to bits 4–6. For example, dirty = 0x380 gives 0x380 shr 3 = 0x70,
        // which stays 0x70 after the mask.
        permissionCard.invoke(queryEmptyState.value, composerImpl, dirtyFlags shr 3 and 0x70)
        // Bits 10–12 of dirty move to bits 16–18, and 0x46 is always added. For example, dirty =
        // 0x1C00 gives 0x70000, then 0x70000 or 0x46 = 0x70046.
        contactsContent.invoke(
            columnScope,
            stateHolder.value,
            listState,
            queryEmptyState.value,
            errorState.value,
            composerImpl,
            dirtyFlags shl 6 and 0x70000 or 0x46
        )
        j3.N(composerImpl, false, true, false, false)
    }
}
