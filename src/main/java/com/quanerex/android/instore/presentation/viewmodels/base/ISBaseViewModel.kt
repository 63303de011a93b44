/*
 * Empty abstract ViewModel parent shared by the in-store view models.
 */
package com.quanerex.android.instore.presentation.viewmodels.base

import androidx.lifecycle.ViewModel

abstract class ISBaseViewModel : ViewModel()
