package app.settings

import android.app.Application
import timber.log.Timber

/** Logs an uncaught error through Timber (and so to Sentry) before the app stops. */
object ErrorReporter {
    fun register(application: Application) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            Timber.e(error, "Uncaught in %s (%s)", thread.name, application.packageName)
            previous?.uncaughtException(thread, error)
        }
    }
}
