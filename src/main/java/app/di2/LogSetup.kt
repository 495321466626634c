package app.di2

import timber.log.Timber

/** The app's log output: Timber's debug tree, planted once. */
object LogSetup {
    fun install() {
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
    }
}
