package com.quanerex.android.flox.engine.performers

/**
 * "register_and_present": registers the event's brick, then presents it as "present" does.
 */
internal class RegisterAndPresentEventPerformer : RegisterAndRenderEventPerformer() {

    override fun renderPerformer(): EventPerformer = PresentEventPerformer()

    override val renderType: String = "present"
}
