/*
 * Lays out the MLA dashboard body as a column inside the padding it is given, and picks one screen
 * from the current dashboard state. Each call reads the state delegate and tries, in order,
 * loading, error and dashboard; a dashboard then shows the status, empty-favourites or contacts
 * screen. The caller supplies the child screens, the error and tracking callbacks, and its dirty
 * mask, which is shifted and masked into each child's flag argument. When the state is not loading
 * and has neither an error nor a dashboard, the column stays empty.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mla.screen

import androidx.compose.foundation.layout.x
import androidx.camera.core.impl.j3
import androidx.compose.foundation.layout.l1
import androidx.compose.foundation.layout.v
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.runtime.o
import androidx.compose.runtime.p
import androidx.compose.runtime.p2
import androidx.compose.ui.layout.a0
import androidx.compose.ui.node.h
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.LayoutDirection
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.loading.LoadingScreen
import com.mercadopago.selling.utils.extensions.applyPadding
import kotlin.jvm.internal.Lambda

/**
 * Holds the callbacks and child screens captured from the enclosing screen; dirty is the caller's
 * change mask, and every child flag argument here is derived from it.
 */
internal class UnifiedDashboardMlaScreenBody(
    @JvmField val onErrorResponse: Function1<Exception, Unit>,
    @JvmField val onTrackWithFragment: Function1<String, Unit>,
    @JvmField val statusScreen: Function3<UnifiedDashboardState, Composer, Int, Unit>,
    @JvmField val dirty: Int,
    @JvmField val emptyFavoritesScreen: Function3<UnifiedDashboardState, Composer, Int, Unit>,
    @JvmField val contacts: Function4<ColumnScope, UnifiedDashboardState, Composer, Int, Unit>,
    @JvmField val currentStateDelegate: State<UnifiedDashboardState>,
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val changedWithPadding: Int
        // The padding bits are filled in only when the caller left the bits worth 2, 4 and 8 at
        // zero; any value already there is kept as given.
        if ((changed and 14) == 0) {
            changedWithPadding = changed or (if ((composer as o).f(padding)) 4 else 2)
        } else {
            changedWithPadding = changed
        }
        // Example: changed = 16 leaves those bits at zero, and f(padding) false adds 2 to give 18;
        // 18 and 91 = 18, so the early return is tried. If f returns true the value is 20, and 20
        // and 91 = 16, so the body is drawn.
        if ((changedWithPadding and 91) == 18) {
            val skippingComposer = composer as o
            if (skippingComposer.B()) {
                skippingComposer.W()
                return
            }
        }
        val runtimeFunction = p.a
        val modifier = Modifier
        // The caller's padding goes on the column's modifier, not on each child screen.
        val paddedModifier = applyPadding(modifier, padding)
        val composerImpl = composer as o
        // Column layout holding the dashboard content.
        composerImpl.c0(-483455358)
        val arrangement = androidx.compose.foundation.layout.o.d_3
        val measurePolicy = v.a(arrangement, androidx.compose.ui.a.l, composerImpl)
        composerImpl.c0(-1323940314)
        val density = composerImpl.l(LocalDensity) as androidx.compose.ui.unit.Density
        val layoutDirection = composerImpl.l(LocalLayoutDirection) as LayoutDirection
        val viewConfiguration = composerImpl.l(LocalViewConfiguration) as ViewConfiguration
        val nodeFactory = h.b
        val content = a0.l(paddedModifier)
        if (composerImpl.b !is androidx.compose.runtime.d<*>) {
            com.google.android.play.core.appupdate.h.r()
            throw NullPointerException()
        }
        composerImpl.f0()
        if (composerImpl.M) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.p0()
        }
        composerImpl.y = false
        // The measure policy, density and layout direction read above are passed to the node
        // before the content step below.
        p2.b(composerImpl, measurePolicy, h.e)
        p2.b(composerImpl, density, h.d)
        p2.b(composerImpl, layoutDirection, h.f)
        j3.L(0, content, j3.v(composerImpl, viewConfiguration, h.g, composerImpl), composerImpl, 2058660585)
        val columnScope = x.a
        // error is read here, but isLoading is tested first, so a loading state wins even when an
        // error is also set.
        val error = this.currentStateDelegate.value.error
        if (this.currentStateDelegate.value.isLoading) {
            composerImpl.c0(-624545151)
            LoadingScreen(l1.e(modifier), composerImpl, 6, 0)
            composerImpl.u(false)
        } else if (error != null) {
            composerImpl.c0(-624545010)
            composerImpl.u(false)
            this.onErrorResponse.invoke(error)
        } else if (this.currentStateDelegate.value.dashboard != null) {
            composerImpl.c0(-624544881)
            // The tracking path is fixed and sent each time the dashboard branch is composed,
            // before the status, empty or contacts choice.
            this.onTrackWithFragment.invoke("/money_out/transfers/unified_input/home")
            // A non-null banner takes precedence over the items check.
            if (this.currentStateDelegate.value.banner != null) {
                composerImpl.c0(-624544714)
                // Example: dirty = 256 gives 256 shr 3 = 32, and 32 and 112 = 32, or 8 = 40.
                this.statusScreen.invoke(this.currentStateDelegate.value, composerImpl, ((this.dirty shr 3) and 112) or 8)
                composerImpl.u(false)
            } else {
                val state = this.currentStateDelegate.value
                // A dashboard whose items are null counts as not empty, so it falls through to
                // contacts.
                val empty = state.dashboard?.items?.isEmpty() ?: false
                // Both conditions must hold: empty items with showEmptyState false still show
                // contacts.
                if (empty && state.showEmptyState) {
                    composerImpl.c0(-624544625)
                    this.emptyFavoritesScreen.invoke(this.currentStateDelegate.value, composerImpl, ((this.dirty shr 6) and 112) or 8)
                    composerImpl.u(false)
                } else {
                    composerImpl.c0(-624544554)
                    // contacts is drawn inside this column and receives its scope. Example: dirty
                    // = 16384 gives 256 after shr 6, and 256 and 896 = 256, or 70 = 326.
                    this.contacts.invoke(columnScope, this.currentStateDelegate.value, composerImpl, ((this.dirty shr 6) and 896) or 70)
                    composerImpl.u(false)
                }
            }
            // Closes the group opened at the start of the dashboard branch; each group opened in a
            // branch here is closed by one u(false) call.
            composerImpl.u(false)
        } else {
            // Neither loading, error nor dashboard applies, so the column is left empty.
            composerImpl.c0(-624544466)
            composerImpl.u(false)
        }
        j3.N(composerImpl, false, true, false, false)
    }
}
