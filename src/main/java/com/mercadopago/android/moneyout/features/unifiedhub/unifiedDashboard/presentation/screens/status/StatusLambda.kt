/*
 * Runs one of a set of one-argument callbacks, chosen by the integer id fixed at construction, so
 * a single class can be passed wherever an (Any?) -> Any? function is expected. Each branch casts
 * its argument to the type it needs and then either sets a semantics property, returns a derived
 * value, or builds a phone-contact grid section. The grid branches pass further StatusLambda and
 * SearchDashboardAction instances into gridPhoneContactSearchSection as its callbacks. Any id
 * outside 0..28 falls through to the TypedArray branch.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.status

import android.content.res.TypedArray
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import com.google.android.gms.internal.mlkit_common.B
import com.mercadopago.android.digital_accounts_components.bottom_sheet.data.BottomSheetModel
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContactModel
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchDashboardAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid.GridPhoneContactPreviews
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.di.UDMP3ViewModelModule
import com.mercadopago.android.multiplayer.commons.entities.feedbackscreen.data.FeedbackScreenAction2
import com.mercadopago.android.point_ui.components.ComponentStyleables
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver

/** Small single-argument callbacks, the one to run being chosen by [id]. */
class StatusLambda(val id: Int) : (Any?) -> Any? {
  /**
   * Only the id picks the branch, and the argument is cast without a type check first. Each caller
   * must therefore pair an id with the type its branch expects, or the cast throws
   * ClassCastException.
   */
  override fun invoke(p1: Any?): Any? = when (id) {
      // Ids 0, 4–12, 16–18, 22 and 25–28 only cast the argument and return Unit.
      0 -> {
        val t = p1 as Track
        Unit
      }
      1 -> {
        val t = p1 as SemanticsPropertyReceiver
        // Hides this node from accessibility services.
        t.invisibleToUser()
        Unit
      }
      2 -> {
        val t = p1 as SemanticsPropertyReceiver
        // Marks the node as a heading, so screen readers can jump to it.
        t.heading()
        Unit
      }
      3 -> {
        val t = p1 as DashboardHomeState
        // Returns a new state with the tooltip flag set and leaves the argument unchanged, which
        // fits a state-update function.
        t.copy(hasTooltipBeenShown = true)
      }
      4 -> {
        val t = p1 as String
        Unit
      }
      5 -> {
        val t = p1 as String
        Unit
      }
      6 -> {
        val t = p1 as String
        Unit
      }
      7 -> {
        val t = p1 as Track
        Unit
      }
      8 -> {
        val t = p1 as Track
        Unit
      }
      9 -> {
        val t = p1 as Track
        Unit
      }
      10 -> {
        val t = p1 as Track
        Unit
      }
      11 -> {
        val it = p1 as String
        Unit
      }
      12 -> {
        val t = p1 as Track
        Unit
      }
      13 -> {
        val it = p1 as BottomSheetModel.Body.Action
        it
      }
      14 -> {
        val t = p1 as Modifier
        // Alpha 0 makes the element fully transparent, but it still takes up its layout space.
        t.alpha(0.0f)
      }
      15 -> {
        val t = p1 as LazyListScope
        // Titled section with an empty contact list, using StatusLambda(17) and
        // SearchDashboardAction(22) as its callbacks.
        GridPhoneContactPreviews.gridPhoneContactSearchSection(
      t,
      "Tus contactos recientes",
      emptyList(),
      "ic_profile",
      StatusLambda(17),
      SearchDashboardAction(22),
      "Descripción de ejemplo"
    )
        Unit
      }
      16 -> {
        val it = p1 as String
        Unit
      }
      17 -> {
        val phone = p1 as String
        Unit
      }
      18 -> {
        val it = p1 as String
        Unit
      }
      19 -> {
        val t = p1 as LazyListScope
        // Untitled (null title) section with two sample contacts, using StatusLambda(18) and
        // SearchDashboardAction(23).
        GridPhoneContactPreviews.gridPhoneContactSearchSection(
      t,
      null,
      listOf(
        GridPhoneContactPreviews.sampleContact(4, "Ana Torres", "+54 911 2222-3333"),
        GridPhoneContactPreviews.sampleContact(5, "Luis Pérez", "+54 911 4444-6666")
      ),
      "ic_profile",
      StatusLambda(18),
      SearchDashboardAction(23),
      "Descripción de ejemplo"
    )
        Unit
      }
      20 -> {
        val t = p1 as LazyListScope
        // Titled section with three sample contacts, using StatusLambda(22) and
        // SearchDashboardAction(20).
        GridPhoneContactPreviews.gridPhoneContactSearchSection(
      t,
      "Tus contactos recientes",
      listOf(
        GridPhoneContactPreviews.sampleContact(1, "John Doe", "+54 911 1234-5678"),
        GridPhoneContactPreviews.sampleContact(2, "Maria Silva", "+54 911 8765-4321"),
        GridPhoneContactPreviews.sampleContact(3, "Carlos Gomez", "+54 911 5555-5555")
      ),
      "ic_profile",
      StatusLambda(22),
      SearchDashboardAction(20),
      "Descripción de ejemplo"
    )
        Unit
      }
      21 -> {
        // Prefixes the contact id, so id 7 gives "PhoneContact_7". Two contacts with the same id
        // get the same string.
        val t = p1 as PhoneContactModel
        "PhoneContact_" + t.id
      }
      22 -> {
        val it = p1 as String
        Unit
      }
      23 -> {
        val it = p1 as DependencyResolver
        UDMP3ViewModelModule.provideDispatcher(it)
      }
      24 -> {
        val t = p1 as SemanticsPropertyReceiver
        t.focused = true
        Unit
      }
      25 -> {
        val it = p1 as Throwable
        Unit
      }
      26 -> {
        val it = p1 as FeedbackScreenAction2
        Unit
      }
      27 -> {
        val it = p1 as Throwable
        Unit
      }
      28 -> {
        val it = p1 as Throwable
        Unit
      }
      else -> {
        // Every id not matched above ends here and reads the vertical input padding from the
        // styled attributes.
        val it = p1 as TypedArray
        val index = ComponentStyleables.NumericInputView_inputPaddingVertical
        B.a(it, index)
        // getDimension gives pixels as a float, or 0 when the attribute is unset. toInt truncates,
        // so 12.7 becomes 12.
        it.getDimension(index, 0f).toInt()
      }
    }
}
