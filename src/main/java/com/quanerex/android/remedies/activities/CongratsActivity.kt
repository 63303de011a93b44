/*
 * Shows the success screen. onCreate inflates the layout, attaches the presenter, builds the
 * header with a close icon, and then gives the presenter an ActionDispatcher before asking it to
 * set up its actions, so the dispatcher exists before any action is wired.
 * setBackgroundDrawableRes lets callers restyle the header after creation.
 */
package com.quanerex.android.remedies.activities

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import com.quanerex.android.remedies.databinding.ActivityCongratsBinding
import com.quanerex.android.remedies.models.dto.CongratsModel
import com.quanerex.android.remedies.presenters.CongratsPresenter
import com.quanerex.android.remedies.tracking.ActionTracker
import com.quanerex.android.remedies.utils.ActionDispatcher
import com.quanerex.android.remedies.views.CongratsView
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import com.quanerex.android.uicomponents.mvp.MvpView

class CongratsActivity : AbstractActivity<ActivityCongratsBinding, CongratsView, CongratsPresenter, CongratsModel, ActionTracker>(), CongratsView, IgnoreScreenLockEnrollment {

    override fun getRootLayout(): RelativeLayout = binding.ivCongratsActivityRoot
    override fun getScreenName(): String = "activity/congrats"
    override fun getStepTitle(): String = "congrats_activity"
    override fun createPresenter(): CongratsPresenter = CongratsPresenter()
    override fun getMvpView(): MvpView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initViews, which works on the header through it.
        binding = ActivityCongratsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.attachView(this)
        initViews()
        presenter.utils = ActionDispatcher(presenter)
        // Called last, so the attached view, the built header and the dispatcher are all in place.
        presenter.setupActions()
    }

    override fun initViews() {
        super.initViews()
        // Replaces whatever header image the base initViews sets with a close icon.
        setHeaderImage(createCloseIcon())
    }

    fun setBackgroundDrawableRes(@DrawableRes backgroundRes: Int) {
        // Replaces the header root's background with the given drawable resource; the binding must
        // already be inflated.
        binding.header.root.background = resources.getDrawable(backgroundRes)
    }

    companion object
}
