package com.daldelor.feature.settings.wind

import app.settings2.SettingsActivity
import app.wind.WindUnitsSettingsFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** The wind units screen, opened by its link: the same section as the settings panel. */
class SettingsWindActivity : SettingsActivity() {
    private val section: WindUnitsSettingsFragment by inject { parametersOf(this, binding) }

    override fun getWeatherObserver(): WindUnitsSettingsFragment = section
}
