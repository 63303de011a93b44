/*
 * Shows a web page in a WebkitPageFragment, taking its URL from the data of the intent that
 * launched the activity. onBehavioursCreated adjusts the collaborators shield behaviour and adds
 * navigation and toolbar behaviours. onCreate closes the activity if there is no URL; otherwise it
 * inflates the layout and adds the fragment.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.compose

import android.os.Bundle
import androidx.fragment.app.commit
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.navigation.NavigationBehaviour
import com.quanerex.android.mlwebkit.page.config.PageConfig3
import com.quanerex.android.mlwebkit.page.config.PageConfigExtender
import com.quanerex.android.mlwebkit.page.config.InterceptorChain
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.uicomponents.toolbar.behaviour.ToolbarBehaviour

internal class BillPaymentsWebkitActivity : AbstractActivity(), PageConfigExtender {

    override fun extendsPageConfig(): PageConfig3 = PageConfig3(emptyList(), InterceptorChain())

    override fun onBehavioursCreated(behaviours: BehaviourCollection) {
        super.onBehavioursCreated(behaviours)
        // The safe call skips this setup when the collection holds no
        // CollaboratorsShieldBehaviour.
        behaviours.get(CollaboratorsShieldBehaviour::class.java)?.apply {
            supportOperators(true)
            showShield = false
        }
        behaviours.add(NavigationBehaviour.create())
        behaviours.add(ToolbarBehaviour())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pageURL = intent.data
        // With no data URI there is nothing to load, so the activity finishes before any layout is
        // set.
        if (pageURL == null) {
            finish()
            return
        }
        setContentView(R.layout.billpayments_webkit_page_activity)
        // After recreation the fragment manager restores the existing fragment, so adding another
        // would stack a second page in the container.
        if (savedInstanceState == null) {
            // allowStateLoss lets the commit go ahead instead of throwing if state was already
            // saved.
            supportFragmentManager.commit(allowStateLoss = true) {
                add(R.id.billpayments_webkit_container, WebkitPageFragment.newInstance(pageURL), null)
            }
        }
    }
}
