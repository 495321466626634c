package app.widget

import com.daldelor.models.WidgetData

/** What the 5-day widget shows: the current conditions, today's details and up to five days. */
data class FiveDayWidgetContent(
    val rightNow: String,
    val temperature: Int,
    val feelsLike: Int,
    val iconName: String?,
    val precipType: String?,
    val precipProb: Int,
    val high: Int,
    val low: Int,
    val windUvMoon: String,
    val sun: String,
    val comingUp: String,
    val days: List<WidgetData>,
    /** "day-60", "night-20", ...: the light and the temperature band the widget is tinted with. */
    val colorKey: String,
)
