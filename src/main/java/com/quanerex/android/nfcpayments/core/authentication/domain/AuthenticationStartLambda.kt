package com.quanerex.android.nfcpayments.core.authentication.domain
