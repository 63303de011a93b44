package com.mercadopago.android.isp.point.softpos.core.flowengine.domain.manager

import android.os.Bundle

// Body of the coroutine launched by startSoftposFlow
fun FlowManagerImpl.startSoftposFlowBody(flags: Int, bundle: Bundle?) = startFlow(flags, bundle)
