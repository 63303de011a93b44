package com.quanerex.android.uicomponents.mvp

/** A screen that a [BasePresenter] drives. */
interface BaseView : MvpBaseView
