package com.quanerex.android.uicomponents.mvp

/** A screen that an [MvpBasePresenter] drives. */
interface MvpBaseView : MvpView
