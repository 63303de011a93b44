/*
 * Renders one ad component as a classic Android view inside Compose, or calls onFallback when
 * there is no component data or the view cannot be built. AdvertisingSection keeps a view cache, a
 * set of printed keys and a refresh flag in remembered state, and ties a ResumeResetObserver to
 * the lifecycle owner. getSingleAdnComponentView reuses the cached SingleAdnComponentView for the
 * cache key, or builds and caches a new one, and turns a construction exception into null.
 * ViewLoadAction then runs as the AndroidView update callback.
 */
package com.quanerex.android.mp_home.sections.advertising.presentation

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.quanerex.android.advertising.adn.di.factory.AdnViewModelFactory
import com.quanerex.android.advertising.adn.presentation.base.AdnComponentViewModel
import com.quanerex.android.advertising.adn.presentation.base.LambdaSwitch
import com.quanerex.android.advertising.adn.presentation.base.SingleAdnComponentView
import com.quanerex.android.advertising.adn.rabbithole.RabbitHole
import com.quanerex.android.mlwebkit.component.CallbackAdapter
import com.quanerex.android.mlwebkit.utils.network.monitor.ActionRunnable
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.toolkit.composition.LocalRetryScope
import com.quanerex.android.mp_home.sections.advertising.domain.AdvertisingModel

/**
 * Shared by every AdvertisingSection at file level, and ViewLoadAction launches tracking in its
 * viewModelScope.
 */
val componentViewModel = AdnViewModelFactory.instance.create(null, AdnComponentViewModel::class.java) as AdnComponentViewModel
val rabbitHoleConfig = RabbitHole()

@SuppressLint("VisibleForTests")
@Composable
fun AdvertisingSection(
    adsModel: AdvertisingModel,
    modifier: Modifier = Modifier,
    onPrimaryAction: () -> Unit = {},
    onFallback: () -> Unit = {}
) {
    val adn = adsModel.adn
    // With no adn or no component data, the fallback runs and composition returns before any
    // remember call, so no cache or observer is created in that case.
    val data = adn?.adnComponentData ?: run {
        onFallback()
        return
    }
    // Views are cached and prints are counted per iid, so two components with the same iid share
    // one view.
    val cacheKey = data.iid.toString()
    val owner = LocalLifecycleOwner.current
    // The observer clears these same instances and ViewLoadAction reads them. They survive
    // recomposition but are lost when this section leaves composition.
    val viewCache = remember { mutableMapOf<String, View>() }
    val shownKeys = remember { mutableSetOf<String>() }
    val shouldRefresh = remember { mutableStateOf(false) }
    // The effect is keyed on the owner, so a new owner first removes the old observer through
    // LifecycleObserverHandle and then registers a new one. addObserver replays events up to the
    // current state, so an owner that is already resumed sends ON_RESUME at once, and that sets
    // the refresh flag.
    DisposableEffect(owner) {
        val observer = ResumeResetObserver(viewCache, shownKeys, shouldRefresh)
        owner.lifecycle.addObserver(observer)
        LifecycleObserverHandle(owner, observer)
    }

    // Recreate the view content whenever the component data or the refresh flag changes
    key(data, shouldRefresh.value) {
        val context = AdnViewContext(adsModel, viewCache, data, shouldRefresh.value, cacheKey)
        val view = getSingleAdnComponentView(context)

        if (view != null) {
            // aspectRatio(4f) makes the height a quarter of the width, so a view 360dp wide is
            // 90dp tall. The factory only returns the view built above.
            AndroidView(factory = { view }, modifier = modifier.fillMaxWidth().aspectRatio(4f).homePrintable(adsModel.eventData?.hashCode().toString(), adsModel.eventData.orEmpty()), update = ViewLoadAction(shownKeys, context, shouldRefresh))
            // This runs on every composition pass that yields a view, not only once.
            onPrimaryAction()
        } else {
            onFallback()
        }
    }
}

@Composable
private fun getSingleAdnComponentView(
    viewContext: AdnViewContext
): SingleAdnComponentView? {
    val context = LocalContext.current
    val retyScope = LocalRetryScope.current
    // This is keyed like the view below, so a new cache key or refresh value starts with a fresh
    // state that is not failed.
    val failedState = remember(viewContext.cacheKey, viewContext.shouldRefresh) { mutableStateOf(false) }

    return if (failedState.value) {
        null
    } else {
        remember(viewContext.cacheKey, viewContext.shouldRefresh) {
            // The cache lives in AdvertisingSection, so a view survives recomposition until the
            // observer clears the map on resume.
            val existing = viewContext.viewCache[viewContext.cacheKey] as? SingleAdnComponentView
            if (existing != null) existing else {
                try {
                    SingleAdnComponentView(context).apply {
                        // Both values are MATCH_PARENT, so the view fills whatever size the
                        // Compose modifier gives its host.
                        layoutParams = FrameLayout.LayoutParams(-1, -1)
                        setOnClickListener(LambdaSwitch(retyScope, viewContext, 21))
                        setOnErrorListener(CallbackAdapter(viewContext, failedState, 22))
                        if (viewContext.shouldRefresh) {
                            // Posting delays this work to a later main-thread pass, so it does not
                            // run while the view is still being set up.
                            post(ActionRunnable(this, 1))
                        }
                        applyCardStyle()
                        setInitComponentData(viewContext.adnComponentData)
                        // The view is cached only after every step above succeeds, and a throw
                        // skips straight to the catch.
                        viewContext.viewCache[viewContext.cacheKey] = this
                    }
                } catch (e: Exception) {
                    // Setting the flag makes later compositions for this key return null, and
                    // removing the key leaves no cache entry for it.
                    failedState.value = true
                    viewContext.viewCache.remove(viewContext.cacheKey)
                    null
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun AdvertisingSectionPreview() {
    AdvertisingSection(
        adsModel = AdvertisingModel(null, null, null),
        onPrimaryAction = {},
        onFallback = {}
    )
}
