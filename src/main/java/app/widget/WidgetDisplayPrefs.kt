package app.widget

/** The settings the widgets are painted with. */
data class WidgetDisplayPrefs(
    val weatherIcons: String,
    val colors: String,
    val theme: String,
    val units: String,
    val dailyLayout: String,
)

/** The layouts the current-weather widget has, smallest first. */
enum class WidgetSize { Strip, Compact, Medium, Tall, Hourly, Full }
