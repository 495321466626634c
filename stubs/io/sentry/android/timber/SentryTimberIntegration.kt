/*
 * Stand-in for io.sentry:sentry-android-timber (not served here), with the call DaldeLor makes:
 * a Timber tree that turns logs at minEventLevel and above into Sentry events and those at
 * minBreadcrumbLevel and above into breadcrumbs. See the README.
 */
package io.sentry.android.timber

import android.util.Log
import io.sentry.Breadcrumb
import io.sentry.IScopes
import io.sentry.Integration
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.protocol.Message
import timber.log.Timber

class SentryTimberIntegration(
    private val minEventLevel: SentryLevel = SentryLevel.ERROR,
    private val minBreadcrumbLevel: SentryLevel = SentryLevel.INFO,
) : Integration {
    override fun register(scopes: IScopes, options: SentryOptions) {
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                val level = when {
                    priority >= Log.ASSERT -> SentryLevel.FATAL
                    priority >= Log.ERROR -> SentryLevel.ERROR
                    priority >= Log.WARN -> SentryLevel.WARNING
                    priority >= Log.INFO -> SentryLevel.INFO
                    else -> SentryLevel.DEBUG
                }
                if (level >= minEventLevel) {
                    scopes.captureEvent(SentryEvent(t).apply {
                        this.message = Message().apply { formatted = message }
                        this.level = level
                        logger = tag
                    })
                } else if (level >= minBreadcrumbLevel) {
                    scopes.addBreadcrumb(Breadcrumb().apply {
                        this.message = message
                        this.level = level
                        category = tag
                    })
                }
            }
        })
    }
}
