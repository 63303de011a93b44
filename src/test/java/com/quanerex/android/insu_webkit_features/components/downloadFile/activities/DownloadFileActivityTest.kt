package com.quanerex.android.insu_webkit_features.components.downloadFile.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A downloaded file is copied where the user picks and its temporary copy is removed. */
@RunWith(RobolectricTestRunner::class)
class DownloadFileActivityTest {

    @get:Rule
    val folder = TemporaryFolder()

    private fun start(source: File): DownloadFileActivity =
        Robolectric.buildActivity(
            DownloadFileActivity::class.java,
            Intent()
                .putExtra("filePath", source.path)
                .putExtra("fileName", "receipt.pdf")
                .putExtra("mineType", "application/pdf")
        ).setup().get()

    @Test
    fun `the picked destination gets the file and the source is deleted`() {
        val bytes = ByteArray(2500) { (it % 251).toByte() }
        val source = folder.newFile("download.tmp").apply { writeBytes(bytes) }
        val destination = File(folder.root, "receipt.pdf")
        val activity = start(source)

        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        assertEquals("application/pdf", picker.intent.type)
        assertEquals("receipt.pdf", picker.intent.getStringExtra(Intent.EXTRA_TITLE))

        activity.onActivityResult(picker.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(destination)))

        assertArrayEquals(bytes, destination.readBytes())
        assertFalse(source.exists())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `a cancelled pick deletes the source and closes`() {
        val source = folder.newFile("download.tmp").apply { writeText("x") }
        val activity = start(source)

        activity.onActivityResult(DownloadFileActivity.SAVE_TO_DOWNLOADS, Activity.RESULT_CANCELED, null)

        assertFalse(source.exists())
        assertTrue(activity.isFinishing)
    }
}
