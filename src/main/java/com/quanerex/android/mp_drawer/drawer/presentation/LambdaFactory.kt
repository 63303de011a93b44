/*
 * Returns a value chosen by an integer kind each time invoke runs, so one Function0 type can serve
 * many callers that each pass a different kind. Some branches build new objects, some return
 * module provider results or static helper results, and many return only Unit. No state is kept
 * between calls beyond the fixed kind.
 */
package com.quanerex.android.mp_drawer.drawer.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.glance.GlanceModifier
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.mp_drawer.drawer.domain.model.SeenBadges
import com.quanerex.android.mp_drawer.drawer.presentation.component.row.RowBadgeLambda
import com.quanerex.android.mp_drawer.drawer.presentation.component.row.RowPlainLambda
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.di.ShortcutsPresentationModule
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation.RedirectShortcutActivity
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation.ShortcutViewModel
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation.ShortcutViewModelConstants
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation.state.ShortcutViewModelState
import com.quanerex.android.mp_gadgets.tracking.di.ShortcutTrackerModule
import com.quanerex.android.mp_gadgets.tracking.widget.di.WidgetTrackerModule
import com.quanerex.android.mp_gadgets.widgets.assistant.core.di.AssistantWidgetCoreDomainModule
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.AssistantWidgetActivity
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.AssistantWidgetManager
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.WidgetPinLauncherActivity
import com.quanerex.android.mp_gadgets.widgets.assistant.presentation.view.components.WidgetDesignTokens
import com.quanerex.android.mp_home.home.data.behaviour.ReportMetadataBehaviour
import com.quanerex.android.mp_home.home.di.HomeModule
import com.quanerex.android.mp_home.home.presentation.ui.HomeFragment

// Shared Function0 implementation whose result is selected by [kind].
class LambdaFactory(@JvmField val kind: Int) : Function0<Any?> {
    /**
     * The kind fixed at construction selects one branch, and any value not listed falls to else
     * and yields Unit.
     */
    override fun invoke(): Any? = when (kind) {
        // Builds a new SeenBadges with an empty set on every call.
        0 -> SeenBadges(emptySet())
        // The bare reference is evaluated and its value discarded, so this branch and branch 2
        // return Unit.
        1 -> {
            RowPlainLambda
            Unit
        }

        2 -> {
            RowBadgeLambda
            Unit
        }

        3 -> {
            SiteProvider.getInstance()
        }

        // The constant is read and ignored, and the result of create() on the tracker module's
        // manager is returned. Branches 5, 8, 9, 10 and 14 follow the same pattern with get().
        4 -> {
            RedirectShortcutActivity.DEFAULT_VALUE
            ShortcutTrackerModule.trackShortcutManager.create()
        }

        5 -> {
            ShortcutViewModelConstants.DEFAULT_VALUE
            ShortcutsPresentationModule.shortcutViewModel.get()
        }

        6 -> {
            // Returns a newly built ShortcutViewModelState on each call, and defaultFlags is only
            // read.
            ShortcutViewModel.defaultFlags
            ShortcutViewModelState()
        }

        7 -> {
            // Returns this helper's result unchanged, and branches 11 and 12 differ only in the
            // method called or the size token passed.
            androidx.glance.layout.o.e(GlanceModifier, WidgetDesignTokens.SizeTokens.minHeight)
        }

        8 -> {
            AssistantWidgetActivity.PARAMS_VERSION
            WidgetTrackerModule.trackWidgetManager.get()
        }

        9 -> {
            AssistantWidgetManager.PARAMS_VERSION
            AssistantWidgetCoreDomainModule.assistantWidgetCache.get()
        }

        10 -> {
            WidgetPinLauncherActivity.PARAMS_VERSION
            WidgetTrackerModule.trackWidgetManager.get()
        }

        11 -> {
            androidx.glance.layout.o.c(GlanceModifier, WidgetDesignTokens.SizeTokens.minHeight)
        }

        12 -> {
            androidx.glance.layout.o.c(GlanceModifier, WidgetDesignTokens.SizeTokens.iconMedium)
        }

        13 -> {
            ReportMetadataBehaviour.provideReportMetadataUseCase()
        }

        14 -> {
            HomeFragment.DEFAULT_FLAGS
            HomeModule.homeRequiredBehaviours.get()
        }

        // Kinds 15 through 25, 27 and 28 all return Unit.
        15 -> Unit
        16 -> Unit
        17 -> Unit
        18 -> Unit
        19 -> Unit
        20 -> Unit
        21 -> Unit
        22 -> Unit
        23 -> Unit
        24 -> Unit
        25 -> Unit
        // Creates a new state starting at false on every call, so callers share it only if they
        // keep the result.
        26 -> mutableStateOf(false)
        27 -> Unit
        28 -> Unit
        else -> Unit
    }
}
