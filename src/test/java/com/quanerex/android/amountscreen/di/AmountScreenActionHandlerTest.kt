package com.quanerex.android.amountscreen.di

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.amountscreen.AmountScreenIds
import com.quanerex.android.amountscreen.model.AmountScreenModel
import com.quanerex.android.amountscreen.model.header.Header
import com.quanerex.android.amountscreen.presentation.section.AmountScreenView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.amountscreen.model.action.AmountScreenError
import com.quanerex.android.amountscreen.presentation.AmountScreenActivity
import com.quanerex.android.crab_di_android.android.application.AndroidContextHolder
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.mobile_actions.core.handler.TestActionHandlers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The amount_screen link of a flow without a return target (no topic, callback url or mobile
 * action) can't start the screen's load: the action opens the V1 amount screen in error mode, and
 * that screen's fragment shows the error instead of loading.
 */
@RunWith(RobolectricTestRunner::class)
class AmountScreenActionHandlerTest {

    @Test
    fun `a link without a return target opens the amount screen showing the error`() {
        TestActionHandlers.register()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val host = controller.setup().get()
        AndroidContextHolder.context = host.application

        val pending = MainScope().async {
            ActionExecutor.execute(ActionClient(host, true), "walletapp://amount_screen?flow=transfers", null)
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (!pending.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("OPT_IN_USAGE")
        val result = pending.getCompleted()
        assertTrue(result.toString(), result.isSuccess)

        val started: Intent = shadowOf(host).nextStartedActivity
        assertEquals(AmountScreenActivity::class.java.name, started.component!!.className)
        val error = started.getParcelableExtra<AmountScreenError>("error_screen_data")
        assertNotNull(error)
        assertEquals("AMS", error!!.errorContext.team)
        assertEquals(1, error.errorContext.number)

        val screen = Robolectric.buildActivity(AmountScreenActivity::class.java, started)
        screen.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = screen.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val loader = activity.findViewById<View>(AmountScreenIds.amount_screen_loader)!!
        assertNotNull("the fragment's layout is shown", loader)
        assertEquals(View.GONE, loader.visibility)
        assertTrue("the fragment's error content is shown", fragmentErrorVisible(activity))
    }

    @Test
    fun `a loaded screen shows its content`() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AndroidContextHolder.context = host.application
        // The screen as the backend sends it, handed to the screen as a mobile action does.
        val model = AmountScreenModel(
            flow = "transfers",
            header = Header(taskTitle = "How much?"),
            body = emptyList(),
            footer = Footer()
        )
        val intent = Intent(host, AmountScreenActivity::class.java)
            .putExtra("screen_model", model)
            .putExtra("topic", "amount_topic")
        val screen = Robolectric.buildActivity(AmountScreenActivity::class.java, intent)
        screen.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = screen.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val fragmentRoot = activity.supportFragmentManager.fragments.single().requireView()
        assertEquals(View.GONE, fragmentRoot.findViewById<View>(AmountScreenIds.amount_screen_loader)!!.visibility)
        assertEquals(View.GONE, fragmentRoot.findViewById<View>(AmountScreenIds.amount_screen_error_content)!!.visibility)
        val content = descendants(fragmentRoot).filterIsInstance<AmountScreenView>().single()
        val texts = descendants(content).filterIsInstance<AndesTextView>().map { it.text.toString() }
        assertTrue(texts.toString(), "How much?" in texts)
    }

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { descendants(group.getChildAt(it)) } } ?: emptyList())

    /** The error content inside the fragment's layout (the activity's own stays hidden). */
    private fun fragmentErrorVisible(activity: AmountScreenActivity): Boolean {
        val fragmentRoot = activity.supportFragmentManager.fragments.single().requireView()
        return fragmentRoot.findViewById<View>(AmountScreenIds.amount_screen_error_content)!!.visibility == View.VISIBLE
    }
}
