package com.quanerex.android.mp_navigation.core.wrapper

/**
 * Fragment wrapper activity used for the dashboard destination.
 */
class MlaDashboardWrapperActivity : FragmentWrapperActivity()
