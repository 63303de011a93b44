package leakcanary

import android.app.Application
import android.content.res.Resources

// Stand-ins for LeakCanary's release heap analysis interceptors (not served by any registry).
// The app only builds them and hands them to HeapAnalysisClient; each keeps what it was given.

/** Lets an analysis run only on Android versions whose heap dumps can be analysed. */
class GoodAndroidVersionInterceptor : HeapAnalysisInterceptor

/** Lets an analysis run only with enough free disk space. */
class MinimumDiskSpaceInterceptor(val application: Application) : HeapAnalysisInterceptor

/** Lets an analysis run only with enough free memory. */
class MinimumMemoryInterceptor(val application: Application) : HeapAnalysisInterceptor

/** Lets an analysis run only some time after the process started. */
class MinimumElapsedSinceStartInterceptor : HeapAnalysisInterceptor

/** Lets an analysis run at most once per period. */
class OncePerPeriodInterceptor(val application: Application) : HeapAnalysisInterceptor

/** Saves the app's resource ids with the heap dump. */
class SaveResourceIdsInterceptor(val resources: Resources) : HeapAnalysisInterceptor
