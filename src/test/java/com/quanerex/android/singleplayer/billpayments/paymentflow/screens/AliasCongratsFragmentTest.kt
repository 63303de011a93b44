package com.quanerex.android.singleplayer.billpayments.paymentflow.screens

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.quanerex.android.singleplayer.billpayments.paymentflow.dto.CongratsFragmentDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The alias congrats screen of a bill payment shows the congrats the backend sent: its title, no
 * label when the label is empty, and the primary button, whose tap opens the button's deep link
 * inside the app.
 */
@RunWith(RobolectricTestRunner::class)
class AliasCongratsFragmentTest {

    @Test
    fun `the alias congrats shows its data and the button opens its deep link`() {
        val congrats = Gson().fromJson(
            """
            {"type": "alias", "title": "Alias saved", "label": "",
             "buttonPrimary": {"id": "go_home", "style": "primary", "deepLink": "mercadopago://home", "label": "Go home"}}
            """.trimIndent(),
            CongratsFragmentDto::class.java
        )

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        val fragment = AliasCongratsFragment().apply {
            arguments = Bundle().apply { putParcelable("fragment_data", congrats) }
        }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()

        assertEquals(View.VISIBLE, fragment.titleView.visibility)
        assertEquals("Alias saved", fragment.titleView.text.toString())
        // An empty label is hidden.
        assertEquals(View.GONE, fragment.labelView.visibility)
        assertEquals(View.VISIBLE, fragment.buttonView.visibility)
        assertEquals("Go home", fragment.buttonView.text.toString())

        fragment.buttonView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("mercadopago://home"), started.data)
        assertEquals(activity.packageName, started.`package`)
        assertTrue(started.getBooleanExtra("INTERNAL", false))
    }
}
