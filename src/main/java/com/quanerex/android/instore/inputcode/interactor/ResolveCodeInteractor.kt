package com.quanerex.android.instore.inputcode.interactor

import com.quanerex.android.instore.inputcode.repository.api.InputCodeApi

/*
* Holds the api used to resolve the service station code
* */
class ResolveCodeInteractor(val api: InputCodeApi) : InputCodeInteractor
