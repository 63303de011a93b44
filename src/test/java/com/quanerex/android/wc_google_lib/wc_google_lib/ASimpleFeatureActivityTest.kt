/*
 * Launches ASimpleFeatureActivity through Robolectric and checks that the view named
 * webkit_page_container exists and is shown.
 */
package com.quanerex.android.wc_google_lib.wc_google_lib

import android.view.View
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A screen on AbstractActivity starts and shows its layout, through the behaviours. */
@RunWith(RobolectricTestRunner::class)
class ASimpleFeatureActivityTest {

    @Test
    fun `the screen starts and shows its layout`() {
        // setup() runs create, start, resume and visible, so the layout is attached and can report
        // isShown.
        val activity = Robolectric.buildActivity(ASimpleFeatureActivity::class.java).setup().get()

        // The id is looked up by name at run time; getIdentifier returns 0 when the package has no
        // such id.
        val id = activity.resources.getIdentifier("webkit_page_container", "id", activity.packageName)
        val page = activity.findViewById<View>(id)
        assertNotNull(page)
        assertTrue(page.isShown)
    }
}
