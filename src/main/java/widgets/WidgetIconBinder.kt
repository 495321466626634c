package widgets

import android.content.Context
import android.widget.RemoteViews
import com.daldelor.feature.forecast.compose.ConditionIconsKt

/** Puts a condition's icon of the chosen icon set into a widget's image view. */
object WidgetIconBinder {
    fun bind(views: RemoteViews, context: Context, viewId: Int, iconSet: String, iconName: String?, isDark: Boolean, sizeDp: Int) {
        views.setImageViewResource(viewId, ConditionIconsKt.iconResourceId(context, iconSet, iconName))
    }
}
