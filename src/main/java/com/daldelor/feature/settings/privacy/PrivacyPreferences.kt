/*
 * Fills the shared forecast-detail layout with the privacy title and text, plus a back arrow whose
 * tap runs finishCallback. The observer hooks it must override are left empty, with no layout id
 * and no watched keys.
 */
package com.daldelor.feature.settings.privacy

import app.binding.ForecastDetailBinding
import app.resources2.DrawableIds
import app.settings2.BaseActivity
import app.settings2.BaseWeatherObserver
import app.settings3.AppSettingsViewModel
import com.daldelor.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The privacy screen: its toolbar and the privacy text. */
class PrivacyPreferences(activity: BaseActivity, binding: ForecastDetailBinding) :
    BaseWeatherObserver<ForecastDetailBinding>(activity, binding) {
    /**
     * Koin supplies the view model, scoped to the hosting activity, and getViewModel returns it.
     */
    private val model: AppSettingsViewModel by activity.viewModel()
    override fun getViewModel() = model
    override fun getLayoutResId(): Int? = null
    override fun getWatchedKeys() = arrayOf<String>()
    override fun observeData() {}
    override fun setupViews() {}
    override fun setupListeners() {}
    override fun onPreferencesChanged() {}

    override fun initialize() {
        binding.titleText.setText(R.string.privacy_title)
        binding.valueText.setText(R.string.privacy_text)
        binding.toolbar.setNavigationIcon(DrawableIds.NAVIGATION_ICON_BACK)
        binding.toolbar.setNavigationOnClickListener { finishCallback.invoke() }
    }
}
