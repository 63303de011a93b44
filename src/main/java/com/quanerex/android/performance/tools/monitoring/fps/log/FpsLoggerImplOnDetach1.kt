package com.quanerex.android.performance.tools.monitoring.fps.log

/**
 * Drains the queued FPS samples and logs each grouped list.
 */
internal suspend fun FpsLoggerImpl.onDetachPoll() = fpsInfoQueue.poll { fpsInfoList ->
        log(fpsInfoList)
}
