/*
 * Keeps the app's launcher dynamic shortcuts in line with shortcut lists that arrive through
 * use-case flows. Each public entry point launches a coroutine in `scope` and collects a flow. For
 * the logged and unlogged flows, a Success goes through handleShortcutState: it snapshots the
 * installed shortcuts tagged "dynamic_shortcut", removes them, builds and publishes the enabled
 * backend entries, tracks removals and, behind a flag, reports an inventory. For the logout flow,
 * a Success clears and disables the tagged shortcuts. Failures are logged together with the IDs of
 * the tagged shortcuts currently installed.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.di.ShortcutsPresentationModule
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutGroup
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutInfoModel
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.Result2 as ShortcutState
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.usecase.ShortcutUseCase
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ThemeConfig as AdaptiveIconHelper
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils.ErrorLogger
import com.quanerex.android.mp_gadgets.dynamic_shortcuts.presentation.state.ShortcutViewModelState
import com.quanerex.android.mp_gadgets.gadgets.Dimens
import com.quanerex.android.mp_gadgets.gadgets.Strings
import com.quanerex.android.mp_gadgets.tracking.Tracking2
import com.quanerex.android.mp_gadgets.tracking.ShortcutTrackerImpl
import com.quanerex.android.mp_gadgets.tracking.data.model.ShortcutAppTrackInstalled
import com.quanerex.android.mp_gadgets.tracking.data.model.ShortcutViewTrackData
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import java.util.Locale

/**
 * The default scope uses a SupervisorJob, so an exception in one launched coroutine does not
 * cancel the others running in the same scope. The three ShortcutUseCase parameters share a type
 * and are told apart only by position, so callers must pass them in the right order.
 */
class ShortcutViewModel(
    private val context: Context,
    private val tracker: Tracking2,
    private val shortcutDataUseCase: ShortcutUseCase,
    private val shortcutUnloggedUseCase: ShortcutUseCase,
    private val logoutUseCase: ShortcutUseCase,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
) {
    /**
     * Collects every shortcut list that addShortcutsFromGroup publishes. In this class it is only
     * appended to, never cleared, so it grows across refreshes.
     */
    private val state by lazy { ShortcutViewModelState() }

    fun addLoggedShortcuts() {
        // collectLatest cancels the block for a previous emission when a new one arrives.
        // handleShortcutState returns as soon as it has launched its own coroutine, so that inner
        // work is not cancelled by later emissions.
        scope.launch {
            shortcutDataUseCase.invoke(Unit)
                .collectLatest { handleShortcutState(it) }
        }
    }

    fun fetchUnloggedShortcuts() {
        scope.launch {
            shortcutUnloggedUseCase.invoke(Unit)
                .collectLatest { handleShortcutState(it) }
        }
    }

    fun removeShortcuts() {
        scope.launch {
            logoutUseCase.invoke(Unit)
                .collectLatest { result ->
                    when (result) {
                        is ShortcutState.Success -> clearShortcuts(this@ShortcutViewModel)
                        is ShortcutState.Failure, is ShortcutState.InCacheSuccess -> { /* No action needed */
                        }
                    }
                }
        }
    }

    private fun handleShortcutState(result: ShortcutState) {
        when (result) {
            is ShortcutState.Success -> {
                // A payload that is not a ShortcutGroup throws ClassCastException here, inside the
                // collecting coroutine.
                val shortcutGroup = result.data as ShortcutGroup
                scope.launch {
                    // Only shortcuts carrying this category are touched, because every shortcut
                    // built in this class is tagged with it. The snapshot is taken before removal,
                    // so the later steps can compare the backend list against what was installed.
                    val existingDynamicShortcuts =
                        ShortcutManagerCompat.getDynamicShortcuts(context).filter {
                            it.categories?.contains("dynamic_shortcut") == true
                        }

                    // Each step gets its own ArrayList copy of the snapshot, so none of them sees
                    // changes made by another.
                    removeAllDynamicShortcuts(this@ShortcutViewModel, ArrayList(existingDynamicShortcuts))

                    addShortcutsFromGroup(this@ShortcutViewModel, shortcutGroup, ArrayList(existingDynamicShortcuts))

                    trackBackendRemovals(
                        this@ShortcutViewModel,
                        shortcutGroup,
                        ArrayList(existingDynamicShortcuts)
                    )

                    // trackShortcutInfo queries the shortcut manager again, so it reports the set
                    // that exists after the new shortcuts were added.
                    trackShortcutInfo(this@ShortcutViewModel, shortcutGroup)
                }
            }

            is ShortcutState.Failure -> {
                // On failure the installed shortcuts are left as they are. Only their count and
                // IDs go into the log.
                val dynamicShortcuts = ShortcutManagerCompat.getDynamicShortcuts(context).filter { shortcut ->
                    shortcut.categories?.contains("dynamic_shortcut") == true
                }
                ErrorLogger.log(Exception("handleShortcutState failed - ShortcutState.Failure received, " + "current dynamic shortcuts count: ${dynamicShortcuts.size}, shortcuts IDs: ${dynamicShortcuts.map { shortcut -> shortcut.id }}, ${result.error}"))
            }

            is ShortcutState.InCacheSuccess -> { /* No action needed */
            }
        }
    }

    /**
     * Used for logout. A failure anywhere in the try block skips the steps after it, including
     * removal tracking.
     */
    private fun clearShortcuts(viewModel: ShortcutViewModel) {
        val context = viewModel.context
        try {
            val existingDynamicShortcuts =
                ShortcutManagerCompat.getDynamicShortcuts(context).filter {
                    it.categories?.contains("dynamic_shortcut") == true
                }

            val shortcutIds: List<String> = existingDynamicShortcuts.map { it.id }

            // Removing by ID first, and only the tagged shortcuts, gives disableShortcuts the same
            // ID list to act on.
            ShortcutManagerCompat.removeDynamicShortcuts(context, ArrayList(shortcutIds))

            val reason: String =
                context.getString(Strings.mp_gadgets_gadgets_shortcut_disabled_message)

            // ShortcutManager exists from API 25 (N_MR1). disableShortcuts also disables pinned
            // copies, and the launcher shows `reason` when the user taps one. Below API 25 this
            // step is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                context.getSystemService(ShortcutManager::class.java)
                    .disableShortcuts(shortcutIds, reason)
            }

            // Unlike the removal above, this call removes every dynamic shortcut the app has,
            // tagged or not.
            ShortcutManagerCompat.removeAllDynamicShortcuts(context)

            // Reports the snapshot taken before removal, so every cleared shortcut is tracked even
            // though none remain installed.
            trackFeatureFlagRemovals(ArrayList(existingDynamicShortcuts))
        } catch (ex: Throwable) {
            val remainingShortcuts = ShortcutManagerCompat.getDynamicShortcuts(context).filter {
                it.categories?.contains("dynamic_shortcut") == true
            }
            ErrorLogger.log(Exception("clearShortcuts failed - Attempted to clear dynamic shortcuts, " + "remaining shortcuts after failure: ${remainingShortcuts.size}, remaining IDs: [${remainingShortcuts.map { it.id }}]", ex))
        }

    }

    /**
     * Sends one removal event per shortcut, with its ID, the deeplink read back through link(),
     * and whether it is pinned. An empty list sends nothing.
     */
    fun trackFeatureFlagRemovals(removedShortcuts: ArrayList<ShortcutInfoCompat>,) {
        removedShortcuts.forEach { shortcut ->
            if (removedShortcuts.isNotEmpty()) {
                tracker.trackShortcutRemoval(shortcut.id, shortcut.link(), shortcut.isPinned)
            }
        }
    }

    /**
     * Does nothing unless the remote flag "is_track_shortcut_info" is on (it defaults to false)
     * and at least one tagged shortcut is installed.
     */
    private fun trackShortcutInfo(viewModel: ShortcutViewModel, shortcutGroup: ShortcutGroup,) {
        val previouslyDynamicShortcuts =
            ShortcutManagerCompat.getDynamicShortcuts(viewModel.context).filter {
                it.categories?.contains("dynamic_shortcut") == true
            }

        if (FeatureFlagChecker.isFeatureEnabled("is_track_shortcut_info", false) &&
            previouslyDynamicShortcuts.isNotEmpty()
        ) {
            // Joins each installed shortcut with the backend entry of the same ID. With no match,
            // enabledSites is empty and origin is null.
            val shortcutsInfoModel =
                previouslyDynamicShortcuts.map { previousShortcut ->
                    val backendShortcut =
                        shortcutGroup.shortcuts.find { it.id == previousShortcut.id }

                    ShortcutInfoModel(
                        id = previousShortcut.id,
                        categories = ArrayList(previousShortcut.categories ?: emptySet()),
                        shortLabel = previousShortcut.shortLabel.toString(),
                        longLabel = previousShortcut.longLabel?.toString() ?: "",
                        isPinned = previousShortcut.isPinned,
                        isDynamic = previousShortcut.isDynamic,
                        isEnabled = previousShortcut.isEnabled,
                        isDeclaredInManifest = previousShortcut.isDeclaredInManifest,
                        rank = previousShortcut.rank,
                        lastChangedTimestamp = previousShortcut.lastChangedTimestamp,
                        enabledSites = ArrayList(backendShortcut?.enabledSites ?: emptyList()),
                        origin = backendShortcut?.origin?.name,
                    )
                }

            // Any other Tracking2 implementation throws ClassCastException here.
            val shortcutTracker = viewModel.tracker as ShortcutTrackerImpl
            // Locale.ROOT keeps the uppercasing of origin the same whatever the device locale is.
            // For example, a Turkish locale would otherwise change how "i" is uppercased. A null
            // origin becomes "".
            val trackDataList = shortcutsInfoModel.map { info ->
                ShortcutViewTrackData(
                    info.id,
                    info.categories,
                    info.shortLabel,
                    info.longLabel,
                    info.isPinned,
                    info.isDynamic,
                    info.isEnabled,
                    info.isDeclaredInManifest,
                    info.rank,
                    info.lastChangedTimestamp,
                    info.enabledSites,
                    info.origin?.uppercase(Locale.ROOT) ?: ""
                )
            }
            // The whole inventory goes out as a single APP event on "/installed", not as one event
            // per shortcut.
            shortcutTracker.trackerRepository.track(
                TrackType.APP,
                "/installed",
                shortcutTracker.context,
                ShortcutAppTrackInstalled(trackDataList)
            )
        }
    }

    /**
     * Every shortcut in the snapshot was just removed. Only those the backend no longer lists, or
     * lists as disabled, are reported. For example, with snapshot [a, b, c] and backend a enabled,
     * b disabled and c absent, events go out for b and c only.
     */
    private fun trackBackendRemovals(
        viewModel: ShortcutViewModel,
        shortcutGroup: ShortcutGroup,
        removedShortcuts: ArrayList<ShortcutInfoCompat>,
    ) {
        removedShortcuts.forEach { shortcut ->
            val shortcutModel = shortcutGroup.shortcuts.find { it.id == shortcut.id }
            if (shortcutModel == null || !shortcutModel.enabled) {
                viewModel.tracker.trackShortcutRemoval(shortcut.id, shortcut.link(), shortcut.isPinned)
            }
        }
    }

    /**
     * An empty list skips the call. A failure is logged and not rethrown, so adding the new
     * shortcuts still goes ahead.
     */
    private fun removeAllDynamicShortcuts(
        viewModel: ShortcutViewModel,
        dynamicShortcuts: ArrayList<ShortcutInfoCompat>,
    ) {
        if (dynamicShortcuts.isNotEmpty()) {
            val shortcutIds = dynamicShortcuts.map { it.id }
            try {
                ShortcutManagerCompat.removeDynamicShortcuts(viewModel.context, ArrayList(shortcutIds))
            } catch (ex: Throwable) {
                ErrorLogger.log(Exception("removeAllDynamicShortcuts failed - Attempted to remove ${shortcutIds.size} shortcuts, IDs: $shortcutIds", ex))
            }
        }
    }

    /**
     * Builds one ShortcutInfoCompat for each backend entry that is enabled and has a non-empty ID,
     * keeping the backend order.
     */
    private fun addShortcutsFromGroup(
        viewModel: ShortcutViewModel,
        shortcutGroup: ShortcutGroup,
        previousDynamicShortcuts: ArrayList<ShortcutInfoCompat>,
    ) {
        val context = viewModel.context

        val activeDynamicShortcuts =
            shortcutGroup.shortcuts.filter { it.enabled && it.id.isNotEmpty() }
                .map { shortcut ->
                    val existingShortcut = previousDynamicShortcuts.find { it.id == shortcut.id }
                    // If the installed or the backend short or long label equals this fixed text,
                    // ignoring case, both titles are taken from the installed shortcut's trimmed
                    // short label. With no installed match, both fall back to the backend
                    // shortTitle. A null label stringifies to "null", so it never matches.
                    // Example: installed short label "  X " gives both titles "X".
                    val updatedShortcut =
                        if (existingShortcut?.shortLabel.toString()
                                .equals("Pagar viaje con", ignoreCase = true)
                            || existingShortcut?.longLabel.toString()
                                .equals("Pagar viaje con", ignoreCase = true)
                            || shortcut.shortTitle.equals("Pagar viaje con", ignoreCase = true)
                            || shortcut.title.equals("Pagar viaje con", ignoreCase = true)
                        ) {
                            shortcut.copy(
                                shortTitle = existingShortcut?.shortLabel?.trim()?.toString()
                                    ?: shortcut.shortTitle,
                                title = existingShortcut?.shortLabel?.trim()?.toString()
                                    ?: shortcut.shortTitle,
                            )

                        } else {
                            shortcut
                        }

                    // This context, not the ViewModel's, is used to build the intent and the
                    // shortcut.
                    val shortcutContext: Context = ApplicationContextResolver.applicationContext(ShortcutsPresentationModule.resolver)
                    val adaptiveIconHelper: AdaptiveIconHelper =
                        ShortcutsPresentationModule.adaptiveIconHelper.get()

                    // Icon is drawn centred at half size over a square filled with the theme colour
                    val icon = updatedShortcut.icon?.let { iconBitmap ->
                        val helperContext = adaptiveIconHelper.context
                        // Worked numbers: iconSize 96 gives innerSize 48, drawn at offset (96 −
                        // 48) / 2 = 24 on both axes. Integer division makes an odd size of 97 give
                        // innerSize 48 and offset 24.
                        val iconSize = helperContext.resources
                            .getDimensionPixelSize(Dimens.mp_gadgets_gadgets_shortcut_icon_width)
                        // A white background is used for the yellow-blue theme. Otherwise the
                        // accent colour is used.
                        val backgroundColor = if (adaptiveIconHelper.isYellowBlueTheme) {
                            ContextCompat.getColor(helperContext, com.quanerex.android.andesui.R.color.andes_color_white)
                        } else {
                            ContextCompat.getColor(helperContext, com.quanerex.android.andesui.R.color.andes_accent_color)
                        }
                        val background = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
                        Canvas(background).drawColor(backgroundColor)
                        val innerSize = iconSize / 2
                        val scaledIcon = Bitmap.createScaledBitmap(iconBitmap, innerSize, innerSize, true)
                        val combined = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(combined)
                        canvas.drawBitmap(background, 0.0f, 0.0f, null)
                        canvas.drawBitmap(
                            scaledIcon,
                            ((background.width - scaledIcon.width) / 2).toFloat(),
                            ((background.height - scaledIcon.height) / 2).toFloat(),
                            Paint(Paint.ANTI_ALIAS_FLAG)
                        )
                        // An adaptive bitmap is masked and cropped at its edges by the launcher.
                        // Drawing the glyph at half size in the centre keeps it inside the part
                        // that stays visible.
                        IconCompat.createWithAdaptiveBitmap(
                            Bitmap.createScaledBitmap(combined, iconSize, iconSize, true)
                        )
                    }

                    // link() later reads "shortcut_link" back from this intent to report the
                    // deeplink in removal events.
                    val extras = Bundle()
                    extras.putString("shortcut_id", updatedShortcut.id)
                    extras.putString("shortcut_link", updatedShortcut.deeplink)
                    // The flag "use_old_intent" defaults to false. Only the newer branch pins the
                    // intent to this app's package and sets NEW_TASK | CLEAR_TASK, so opening a
                    // shortcut clears any existing task of the activity's affinity and starts a
                    // fresh one.
                    val intent = if (FeatureFlagChecker.isFeatureEnabled("use_old_intent", false)) {
                        Intent(shortcutContext, RedirectShortcutActivity::class.java).apply {
                            putExtras(extras)
                            action = Intent.ACTION_VIEW
                        }
                    } else {
                        Intent(shortcutContext, RedirectShortcutActivity::class.java).apply {
                            setPackage(shortcutContext.packageName)
                            putExtras(extras)
                            action = Intent.ACTION_VIEW
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    }

                    // The "dynamic_shortcut" category set here is what every later filter in this
                    // class uses to find these shortcuts again. Without it they would never be
                    // removed or tracked.
                    ShortcutInfoCompat.Builder(shortcutContext, updatedShortcut.id)
                        .setShortLabel(updatedShortcut.shortTitle)
                        .setLongLabel(updatedShortcut.title)
                        .setCategories(setOf("dynamic_shortcut"))
                        .setRank(updatedShortcut.rank)
                        .setIcon(icon)
                        .setIntents(arrayOf(intent))
                        .build()
                }

        // An empty list skips publishing, so `state` is left unchanged.
        if (activeDynamicShortcuts.isNotEmpty()) {
            try {
                // Each shortcut is pushed one by one, then the full list is added. `state` is
                // appended only if both steps complete without throwing.
                activeDynamicShortcuts.forEach { shortcutInfo ->
                    ShortcutManagerCompat.pushDynamicShortcut(context, shortcutInfo)
                }
                ShortcutManagerCompat.addDynamicShortcuts(context, activeDynamicShortcuts)
                viewModel.state.dynamicShortcuts.addAll(activeDynamicShortcuts)
            } catch (ex: Throwable) {
                // On API 25 and above, the log includes the per-activity shortcut limit reported
                // by ShortcutManager.
                ErrorLogger.log(Exception("addAllEnabledShortcuts failed - Attempted to add ${activeDynamicShortcuts.size} shortcuts, IDs: [${activeDynamicShortcuts.map { it.id }}], titles: [${activeDynamicShortcuts.map { it.shortLabel }}], maxShortcuts allowed: ${if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) context.getSystemService(ShortcutManager::class.java).maxShortcutCountPerActivity else 5}", ex))
            }
        }
    }

}

/** The deeplink the shortcut opens, as its intent carries it. */
private fun ShortcutInfoCompat.link(): String = intent?.getStringExtra("shortcut_link") ?: ""
