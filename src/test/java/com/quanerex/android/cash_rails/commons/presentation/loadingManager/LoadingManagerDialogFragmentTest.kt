package com.quanerex.android.cash_rails.commons.presentation.loadingManager

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.cash_rails.commons.ResourceIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** While a cash operation loads, a full-screen loading dialog shows its title; its back arrow closes it. */
@RunWith(RobolectricTestRunner::class)
class LoadingManagerDialogFragmentTest {

    @Test
    fun `the loading dialog opens with its title and the back arrow closes it`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LoadingManagerDialogFragment()

        fragment.show(activity.supportFragmentManager, "loading")
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()

        val dialog = fragment.requireDialog()
        assertTrue(dialog.isShowing)
        val title = dialog.findViewById<TextView>(ResourceIds.tvLoadingTitle)!!
        assertEquals(View.VISIBLE, title.visibility)
        assertTrue(title.text.isNotEmpty())

        dialog.findViewById<ImageView>(ResourceIds.ivBackArrow)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertFalse(dialog.isShowing)
    }
}
