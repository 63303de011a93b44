package com.quanerex.android.everest_canvas.core.metrics.tracking.appmonitoring.models

/**
 * Where an image request comes from: the project (app module) and the context (screen or
 * component) that asked for it. Both are required; [Builder.build] fails without them.
 */
class CanvasContext private constructor(
    val project: String,
    val context: String,
) {
    override fun toString(): String = "CanvasContext(project=$project, context=$context)"

    class Builder {
        private var project: String? = null
        private var context: String? = null

        fun withProject(project: String) = apply { this.project = project }

        fun withContext(context: String) = apply { this.context = context }

        fun build(): Result<CanvasContext> {
            val project = project
            val context = context
            return when {
                project.isNullOrBlank() -> Result.failure(IllegalArgumentException("A CanvasContext needs a project"))
                context.isNullOrBlank() -> Result.failure(IllegalArgumentException("A CanvasContext needs a context"))
                else -> Result.success(CanvasContext(project, context))
            }
        }
    }
}
