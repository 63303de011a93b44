package com.quanerex.android.uicomponents.mvp

/** A presenter of a [BaseView] screen; see [MvpBasePresenter]. */
open class BasePresenter<V : BaseView> : MvpBasePresenter<V>()
