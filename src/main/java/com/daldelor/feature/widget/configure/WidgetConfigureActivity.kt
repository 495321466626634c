package com.daldelor.feature.widget.configure

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import app.settings2.SettingsActivity
import app.widget.settings.WidgetSettingsPresenter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** A Glance widget's own options, opened when the widget is placed: its Off/On option. */
class WidgetConfigureActivity : SettingsActivity() {
    val appWidgetId: Int
        get() = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

    private val section: WidgetSettingsPresenter by inject { parametersOf(this, binding) }

    override fun getWeatherObserver(): WidgetSettingsPresenter = section

    override fun onCreate(savedInstanceState: Bundle?) {
        // Placing the widget goes ahead however this screen is left.
        setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
        super.onCreate(savedInstanceState)
    }
}
