/*
 * Declares an open activity base that adds the FlowActivity interface to AbstractActivity.
 */
package com.quanerex.android.cardsnfcwallets.flows

import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.flox.flows.activities.FlowActivity

open class BaseFloxFlowActivity: AbstractActivity(), FlowActivity
