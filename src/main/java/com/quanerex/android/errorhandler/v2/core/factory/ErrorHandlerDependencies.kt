/*
 * Takes an error classifier plus a screen controller, screen manager and scope manager, and builds
 * the controller from that classifier by default.
 */
package com.quanerex.android.errorhandler.v2.core.factory

class ErrorHandlerDependencies (
    errorClassifier: ErrorReasonClassifier,
    configurationService: ErrorScreenController = ErrorScreenController(errorClassifier),
    screenManager: ScreenManagerImpl = ScreenManagerImpl(),
    scopeManager: ErrorCoroutineScopeManager = ErrorCoroutineScopeManager()

)
