/*
 * Wraps a single presenter instance, typed by its contract.
 */
package com.quanerex.android.tfs_commons.mvp

class PresenterHolder<P : ViewContract>(val presenter: P)
