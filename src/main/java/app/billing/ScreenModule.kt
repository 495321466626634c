/*
 * Registers with Koin the settings stores, presenters, resolvers and view models that the screens,
 * widgets and workers ask for. Each factory entry builds a new instance on every request. The
 * three entries with parameters take an activity and a view binding from the caller's parameters,
 * in that order and with those types. WidgetThemeResolver is the only entry with a dependency,
 * which get() resolves at each request. The viewModel entries go through Koin's Android view-model
 * support, so an instance belongs to the owner that asks for it.
 */
package app.billing

import app.binding.ForecastDetailBinding
import app.binding.ScrollForecastBinding
import app.binding.SettingsBinding
import app.credits.CreditsPresenter
import app.settings2.BaseActivity
import app.settings3.AppSettingsStore
import app.settings3.AppSettingsViewModel
import app.weather.ScreenConstants
import app.weather.WebViewModel
import app.widget.settings.WidgetSettingsViewModel
import app.widget.settings.WidgetUpdater
import com.daldelor.feature.settings.privacy.PrivacyPreferences
import home.LocationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import sections.SourcesViewModel
import sections.WeatherSourcesViewModel
import settings.KeywordsViewModel
import settings.SettingsNotificationsViewModel
import settings3.SettingsDefaults
import settings3.SettingsFragment
import widgets.WidgetThemeResolver

/** What the screens, widgets and workers get from Koin that [AppModule] does not list. */
val screenModule = module {
    factory { AppSettingsStore() }
    factory { SettingsDefaults() }
    factory { ScreenConstants() }
    factory { SourcesViewModel() }
    factory { WidgetUpdater() }
    factory { WidgetThemeResolver(get()) }
    // The binding type differs in each of these three entries, so the caller must pass parameters
    // of exactly these types in this order, or resolution fails at runtime.
    factory { (activity: BaseActivity, binding: ScrollForecastBinding) -> CreditsPresenter(activity, binding) }
    factory { (activity: BaseActivity, binding: ForecastDetailBinding) -> PrivacyPreferences(activity, binding) }
    factory { (activity: BaseActivity, binding: SettingsBinding) -> SettingsFragment(activity, binding) }
    viewModel { AppSettingsViewModel() }
    viewModel { KeywordsViewModel() }
    viewModel { LocationViewModel() }
    viewModel { SettingsNotificationsViewModel() }
    viewModel { WeatherSourcesViewModel() }
    viewModel { WebViewModel() }
    viewModel { WidgetSettingsViewModel() }
}
