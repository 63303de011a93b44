package com.quanerex.android.uicomponents.mvp

/**
 * A presenter typed by the screen it drives: [getView] gives that screen while it is attached
 * (held weakly, as [MvpPresenter] does), null once it is detached or collected.
 */
open class MvpBasePresenter<V : MvpBaseView> : MvpPresenter() {

    /** Attaches [view]; it stays attached until detachView. */
    open fun attachView(view: V) {
        super.attachView(view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getView(): V? = super.getView() as V?
}
