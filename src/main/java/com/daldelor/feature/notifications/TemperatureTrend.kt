package com.daldelor.feature.notifications

/** How tomorrow's high compares with today's, in whole degrees. */
sealed class TemperatureTrend {
    object Steady : TemperatureTrend()
    class Rising(val difference: Int) : TemperatureTrend()
    class Falling(val difference: Int) : TemperatureTrend()
}
