package notify

import com.daldelor.feature.forecast.compose.NativeAlert

/** Alert titles to remember as pushed, and the alerts to post now. */
class AlertFilterResult(val remembered: List<String>, val alerts: List<NativeAlert>)
