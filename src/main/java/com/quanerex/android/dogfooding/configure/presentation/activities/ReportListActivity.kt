/*
 * Shows the report list screen. It inflates a layout that has a toolbar and a fragment container,
 * gives the toolbar a back action, and places a ReportListFragment in the container. A screenshot
 * URI string from the starting intent is passed on unchanged in the fragment's arguments, under
 * the same key.
 */
package com.quanerex.android.dogfooding.configure.presentation.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.dogfooding.configure.DogfoodingIdRes
import com.quanerex.android.dogfooding.configure.databinding.ReportListContainerBinding
import com.quanerex.android.dogfooding.configure.presentation.fragments.ReportListFragment
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration.Action

internal class ReportListActivity : AppCompatActivity() {

    /**
     * Lazy, so inflation waits until the activity has its layoutInflater; the first access is in
     * onCreate.
     */
    private val binding: ReportListContainerBinding by lazy {
        ReportListContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        with(binding.toolbar) {
            setNavigationIcon(Action.BACK)
            setNavigationAction(this@ReportListActivity, Action.BACK)
        }

        // This is null when the intent has no such extra, and the null is passed on to the
        // fragment as it is.
        val screenshotUri = intent.getStringExtra("EXTRA_SCREENSHOT_URI")
        val fragment = ReportListFragment().apply {
            arguments = Bundle().apply {
                putString("EXTRA_SCREENSHOT_URI", screenshotUri)
            }
        }

        // replace swaps out any fragment already in the container, so a recreated activity does
        // not end up with two stacked fragments.
        supportFragmentManager.beginTransaction()
            .replace(DogfoodingIdRes.fragment_container_view, fragment, null)
            .commit()
    }
}
