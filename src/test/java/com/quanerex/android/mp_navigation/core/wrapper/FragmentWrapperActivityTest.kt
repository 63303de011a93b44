package com.quanerex.android.mp_navigation.core.wrapper

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quanerex.android.mp_navigation.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A navigation destination named by class is mounted with its arguments; an unknown one closes the wrapper. */
@RunWith(RobolectricTestRunner::class)
class FragmentWrapperActivityTest {

    class Destination : Fragment()

    private fun open(className: String): FragmentWrapperActivity =
        Robolectric.buildActivity(
            FragmentWrapperActivity::class.java,
            Intent()
                .putExtra(BaseWrapperActivity.EXTRA_CLASS_NAME, className)
                .putExtra(BaseWrapperActivity.EXTRA_ARGS, Bundle().apply { putString("id", "42") })
        ).setup().get()

    @Test
    fun `the named fragment is shown with its arguments`() {
        val activity = open(Destination::class.java.name)

        val shown = activity.supportFragmentManager.findFragmentById(R.id.mp_navigation_core_fragment_container)
        assertTrue(shown is Destination)
        assertEquals("42", shown!!.requireArguments().getString("id"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun `an unknown destination closes the wrapper`() {
        assertTrue(open("com.example.Missing").isFinishing)
    }
}
