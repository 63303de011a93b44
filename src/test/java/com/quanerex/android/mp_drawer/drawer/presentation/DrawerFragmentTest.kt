package com.quanerex.android.mp_drawer.drawer.presentation

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.quanerex.android.crab_di_android.android.application.AndroidContextHolder
import com.quanerex.android.mp3.common.cache.model.FujiResult
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel
import com.quanerex.android.mp_drawer.drawer.data.repository.DrawerRepository
import com.quanerex.android.mp_drawer.drawer.data.repository.SeenBadgesRepository
import com.quanerex.android.mp_drawer.drawer.di.DrawerDIModule
import com.quanerex.android.mp_drawer.drawer.domain.model.Action
import com.quanerex.android.mp_drawer.drawer.domain.model.Avatar
import com.quanerex.android.mp_drawer.drawer.domain.model.Drawer
import com.quanerex.android.mp_drawer.drawer.domain.model.Header
import com.quanerex.android.mp_drawer.drawer.domain.model.MultipleAvatar
import com.quanerex.android.mp_drawer.drawer.domain.model.Profile
import com.quanerex.android.mp_drawer.drawer.domain.model.SeenBadges
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.StringQualifier
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The drawer tab opens on the drawer its repository gives (the backend is faked at the
 * repository; seen badges are kept in memory).
 */
@RunWith(RobolectricTestRunner::class)
class DrawerFragmentTest {

    private fun row(id: String, text: String) = FujiSDUIComponentModel(
        id = id,
        type = "row",
        params = JsonObject().apply { addProperty("text", text) },
    )

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { texts(it) }

    @Test
    fun `the drawer tab opens on the fetched drawer`() {
        val app = RuntimeEnvironment.getApplication()
        AndroidContextHolder.context = app
        // The row's chevron is an on-demand resource, set up at app start.
        OnDemandResources.initialize(app)
        val drawer = Drawer(
            header = Header(
                profile = Profile(
                    multipleAvatar = MultipleAvatar(listOf(Avatar(icon = null, monogram = "AG", hasMeliPlus = false))),
                    action = Action("mercadopago://profile"),
                    eventData = mapOf("section" to "profile"),
                ),
                search = null,
                content = row("header", "Ana"),
            ),
            content = row("help", "Help"),
            trackingInfo = null,
        )
        val repository = object : DrawerRepository {
            override fun get(): Flow<FujiResult<Drawer>> = flowOf(FujiResult.Fetched(drawer))
        }
        val seen = object : SeenBadgesRepository {
            val items = mutableSetOf("badge-1")
            override suspend fun getSeenBadges() = SeenBadges(items.toMutableSet())
            override suspend fun markBadgeAsSeen(badgeContentId: String) {
                items += badgeContentId
            }
        }
        DrawerDIModule.dependencyModuleContainer.addDefinition("", DrawerRepository::class.java) {
            factory<DrawerRepository>(StringQualifier("")) { repository }
        }
        DrawerDIModule.dependencyModuleContainer.addDefinition("", SeenBadgesRepository::class.java) {
            factory<SeenBadgesRepository>(StringQualifier("")) { seen }
        }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DrawerFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()

        // The drawer is loaded on a background dispatcher.
        val deadline = System.currentTimeMillis() + 5_000
        while (fragment.viewModel.getState() !is FujiViewState.Ready && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()

        val state = fragment.viewModel.getState()
        assertTrue("state: $state", state is FujiViewState.Ready)
        val screen = (state as FujiViewState.Ready).state
        assertEquals(drawer, screen.drawer)
        assertEquals(setOf("badge-1"), screen.seenBadges.items)
        // A fetched drawer sends the page view.
        assertTrue(screen.trackView)
        val view = fragment.requireView()
        assertTrue(view is ComposeView)
        // The drawer's server-driven rows are drawn: the header content and the body content.
        val root = ((view as ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val shown = texts(root)
        assertTrue("texts: $shown", "Ana" in shown && "Help" in shown)
    }
}
