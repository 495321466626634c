/*
 * Lists the three Glance widget receivers and maps a placed widget's id back to the
 * GlanceAppWidget that draws it. widgetFor asks AppWidgetManager for the widget's provider
 * component and matches its class name against each receiver's. It then builds a new receiver
 * instance only to read its glanceAppWidget.
 */
package widgets

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.daldelor.feature.widget.CurrentWeatherWidgetReceiver
import com.daldelor.feature.widget.DailyWidgetReceiver
import com.daldelor.feature.widget.HourlyWidgetReceiver

/** The app's Glance widgets, by their receivers. */
object WidgetProviders {
    fun providers(): List<Class<out GlanceAppWidgetReceiver>> =
        listOf(CurrentWeatherWidgetReceiver::class.java, DailyWidgetReceiver::class.java, HourlyWidgetReceiver::class.java)

    /** The widget drawn for [appWidgetId], or null when it is none of the app's Glance widgets. */
    fun widgetFor(context: Context, appWidgetId: Int): GlanceAppWidget? {
        // An id with no bound widget gives null info, and the lookup then ends with null.
        val provider = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId)?.provider ?: return null
        return when (provider.className) {
            CurrentWeatherWidgetReceiver::class.java.name -> CurrentWeatherWidgetReceiver().glanceAppWidget
            DailyWidgetReceiver::class.java.name -> DailyWidgetReceiver().glanceAppWidget
            HourlyWidgetReceiver::class.java.name -> HourlyWidgetReceiver().glanceAppWidget
            else -> null
        }
    }
}
