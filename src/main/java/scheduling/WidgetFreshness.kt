package scheduling

import com.daldelor.feature.widget.WidgetState

/** Milliseconds from this time to [now]; a time in the future counts as just now. */
fun Long.relativeTo(now: Long): Long = (now - this).coerceAtLeast(0L)

/** Widget data older than this is fetched again. */
const val WIDGET_DATA_MAX_AGE = 15 * 60 * 1000L

/** Fetch when the data is stale, was fetched for another place, or there is none yet. */
fun shouldFetchWidgetData(age: Long, sameLocation: Boolean, state: WidgetState): Boolean =
    age >= WIDGET_DATA_MAX_AGE || !sameLocation || state !is WidgetState.CurrentWeatherState
