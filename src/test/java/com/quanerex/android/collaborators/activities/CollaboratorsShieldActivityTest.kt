package com.quanerex.android.collaborators.activities

import android.content.Intent
import android.widget.TextView
import com.quanerex.android.collaborators.ResourceIds
import com.quanerex.android.collaborators.StringResources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The collaborator shields show why the screen is closed: the texts they are sent, or the permissions case's own. */
@RunWith(RobolectricTestRunner::class)
class CollaboratorsShieldActivityTest {

    private fun TextView.shown() = text.toString()

    @Test
    fun `the blocked shield shows the title and subtitle it is sent`() {
        val intent = Intent()
            .putExtra(CollaboratorsShieldBlockedActivity.SHIELD_TITLE_EXTRA, "Access denied")
            .putExtra(CollaboratorsShieldBlockedActivity.SHIELD_SUBTITLE_EXTRA, "Ask the account owner")
            .putExtra(CollaboratorsShieldBlockedActivity.ACTION_BAR_TITLE_EXTRA, "Activity")
        val activity = Robolectric.buildActivity(CollaboratorsShieldBlockedActivity::class.java, intent).setup().get()

        assertEquals("Access denied", activity.findViewById<TextView>(ResourceIds.collaborators_shield_customizable_layout_title).shown())
        assertEquals("Ask the account owner", activity.findViewById<TextView>(ResourceIds.collaborators_shield_customizable_layout_subtitle).shown())
        assertEquals("Activity", activity.supportActionBar?.title)
    }

    @Test
    fun `the permissions shield shows the missing permissions message`() {
        val activity = Robolectric.buildActivity(CollaboratorsShieldPermissionsActivity::class.java).setup().get()

        assertEquals(
            activity.getString(StringResources.collaborators_layout_scope_error_title),
            activity.findViewById<TextView>(ResourceIds.collaborators_shield_customizable_layout_title).shown()
        )
        assertEquals(
            activity.getString(StringResources.collaborators_layout_scope_error_message),
            activity.findViewById<TextView>(ResourceIds.collaborators_shield_customizable_layout_subtitle).shown()
        )
    }
}
