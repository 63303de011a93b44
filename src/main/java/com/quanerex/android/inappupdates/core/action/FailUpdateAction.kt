package com.quanerex.android.inappupdates.core.action

/**
 * Action for a Google update flow that ended with RESULT_IN_APP_UPDATE_FAILED: the result handler
 * reports the failure through its tracker ("update_failed").
 */
class FailUpdateAction(val tracker: InAppUpdateTracker)
