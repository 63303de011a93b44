package com.quanerex.android.pdf_viewer.pdfviewer.mvp

import android.os.Bundle
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.pdf_viewer.pdfviewer.presenter.PdfViewerPresenter
import com.quanerex.android.pdf_viewer.pdfviewer.view.MvpView

/**
 * This class handles the basic actions for an MvpActivity that must be implemented always.
 */
internal abstract class MvpAbstractActivity<V : MvpView, P : MvpPresenter> : AbstractActivity() {
    /**
     * Assigned in onCreate; reading presenter earlier throws.
     */
    private lateinit var delegate: MvpDelegate<V, P>

    val presenter: P
        get() = delegate.presenter

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A delegate retained across a configuration change is reused, keeping its presenter;
        // otherwise a new presenter is created.
        delegate = (lastCustomNonConfigurationInstance as? MvpDelegate<V?, P>
            ?: MvpDelegate(createPresenter())) as MvpDelegate<V, P>
    }

    /**
     * It contains the current presenter inside a delegate.
     */
    final override fun onRetainCustomNonConfigurationInstance(): Any? {
        // Returning null drops the delegate, so the next instance builds a fresh presenter.
        return if (shouldRetainInstance()) delegate else null
    }

    @Suppress("UNCHECKED_CAST")
    override fun onStart() {
        super.onStart()
        delegate.presenter.attachView(this as V)
    }

    open fun shouldRetainInstance(): Boolean {
        isChangingConfigurations
        return false
    }

    override fun onStop() {
        // Passes the same retain decision, so detaching matches whether the delegate survives.
        delegate.presenter.detachView(shouldRetainInstance())
        super.onStop()
    }

    /**
     * The presenter is created whenever a new activity is created.
     *
     * @return The Presenter to be bound to this Activity
     */
    abstract fun createPresenter(): PdfViewerPresenter
}
