/*
 * Shows the documentation-number screen. It keeps the user's two drop-down selections across
 * activity recreation by writing them to the saved-state bundle and reading them back in onCreate.
 * After restoring them, it attaches the presenter, builds a white back-arrow header, assigns the
 * dispatcher and asks the presenter to set up its actions. Every header image update also turns
 * the toolbar title white.
 */
package com.quanerex.android.remedies.activities

import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.RelativeLayout
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.icons.AndesIconProvider
import com.quanerex.android.andesui.utils.ThemeUtils
import com.quanerex.android.remedies.RemediesStrings
import com.quanerex.android.remedies.databinding.ActivityDocumentationNumberBinding
import com.quanerex.android.remedies.models.dto.DocumentationNumberModel
import com.quanerex.android.remedies.models.dto.DropDownItemModel
import com.quanerex.android.remedies.presenters.DocumentationNumberPresenter
import com.quanerex.android.remedies.tracking.ActionTracker
import com.quanerex.android.remedies.utils.ActionDispatcher
import com.quanerex.android.remedies.views.DocumentationNumberView
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import com.quanerex.android.uicomponents.mvp.MvpView

class DocumentationNumberActivity : AbstractActivity<ActivityDocumentationNumberBinding,
        DocumentationNumberView, DocumentationNumberPresenter, DocumentationNumberModel, ActionTracker>(), DocumentationNumberView,
        IgnoreScreenLockEnrollment {

    /**
     * Both stay null until the user selects something or a saved state is restored; they are
     * written under the same keys in onSaveInstanceState.
     */
    var firstDropDown: DropDownItemModel? = null
    var secondDropDown: DropDownItemModel? = null

    override fun getRootLayout(): RelativeLayout = binding.ivDocumentationNumberActivityRoot
    override fun getScreenName(): String = "activity/documentation_number"
    override fun getStepTitle(): String = "documentation_number_activity"
    override fun createPresenter(): DocumentationNumberPresenter = DocumentationNumberPresenter()
    override fun getMvpView(): MvpView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentationNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The bundle is null on first launch, so the selections are only restored after
        // recreation, and this happens before the presenter attaches so it sees them.
        savedInstanceState?.let {
            firstDropDown = it.getParcelable("IV_FIRST_DROP_DOWN")
            secondDropDown = it.getParcelable("IV_SECOND_DROP_DOWN")
        }
        presenter.attachView(this)
        initViews()
        presenter.utils = ActionDispatcher(presenter)
        presenter.setupActions()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys must match the ones read in onCreate, or the restored selections stay null.
        outState.putParcelable("IV_FIRST_DROP_DOWN", firstDropDown)
        outState.putParcelable("IV_SECOND_DROP_DOWN", secondDropDown)
        // The selections are written before the superclass call and go into the same bundle it
        // saves.
        super.onSaveInstanceState(outState)
    }

    override fun initViews() {
        super.initViews()
        // If the icon loader returns anything other than a BitmapDrawable, the safe cast yields
        // null and the header is set with null; otherwise the arrow is tinted with the theme's
        // white using SRC_IN, which keeps its shape and replaces its colour.
        setHeaderImage(
                    (AndesIconProvider(applicationContext).iconLoader.loadIcon(resources.getString(RemediesStrings.iv_andes_ui_arrow_left_24)) as? BitmapDrawable)?.apply {
                        setColorFilter(
                                    ThemeUtils.getThemeAttributeData(
                                            this@DocumentationNumberActivity,
                                            AndesR.attr.andesColorWhite
                                    ), PorterDuff.Mode.SRC_IN
                        )
                    }
        )
    }

    /**
     * Runs on every header update, including from the base class and with a null image, so the
     * title is always recoloured white afterwards.
     */
    override fun setHeaderImage(headerImage: BitmapDrawable?) {
        super.setHeaderImage(headerImage)

        binding.toolbarTitle.setTextColor(
                    ThemeUtils.getThemeAttributeData(
                            this,
                            AndesR.attr.andesColorWhite
                )
        )
    }

    companion object {
        const val NO_SELECTION = 0
    }
}
