/*
 * Builds the settings root page in code under four section headers. Each row's click action passes
 * a path or a full web link to urlOpener. urlOpener is public and can be replaced; every row reads
 * it when clicked, so rows follow whichever opener is set at that moment. Membership is read when
 * the rows are built, to pick the membership row's title and the pro flags, and openForMembers
 * reads it again on each click. After the base handling, a preference change resets the app's
 * night mode.
 */
package panels

import androidx.appcompat.app.AppCompatDelegate
import app.binding.SettingsBinding
import app.settings2.BaseActivity
import app.settings2.SettingsSection
import app.settings3.AppSettingsViewModel
import com.daldelor.R
import com.daldelor.feature.forecast.compose.NativeForecastParamsKt
import com.daldelor.prefs.SettingsPrefs
import lorderio.SubscriptionStatus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

/**
 * The settings tab's root page: preferences, data, support and about, as the earlier root page
 * lists them. A row hands its link to [urlOpener] (the panel stack), which opens its panel or
 * routes it; rows of member-only screens lead non-members to the fan club.
 */
class NavigationViewModel(activity: BaseActivity, binding: SettingsBinding) : SettingsSection(activity, binding) {
    private val model: AppSettingsViewModel by activity.viewModel()
    private val prefs: SettingsPrefs by inject()
    private val membership: SubscriptionStatus by inject()

    /**
     * Rows call this property inside their click lambdas. Assigning a new opener after initialize
     * therefore still redirects rows that were already built.
     */
    var urlOpener: (String) -> Unit = { url -> weatherService.routeUrl(activity, url) }

    override fun getViewModel() = model
    override fun getLayoutResId(): Int? = R.string.settings_title
    override fun getWatchedKeys(): Array<String> =
        arrayOf("colors", "units", "source", "theme", "radarLayer", "expirationDAte", "productId")

    override fun isActive() = false

    /** Shows the root page from its top. */
    fun openRootPanel() {
        binding.scrollView.smoothScrollTo(0, 0)
    }

    /** Member-only screens send non-members to the fan-club page, as the radar tab does. */
    private fun openForMembers(path: String) =
        if (membership.hasAccess()) urlOpener(path) else weatherService.handleUrl(activity, "https://skyapp.example/app/lorderio")

    override fun initialize() {
        super.initialize()
        val container = binding.settingsGenericGroupContainer
        container.addSectionHeader(R.string.settings_preferences).apply {
            addRow(titleRes = R.string.settings_units, iconRes = R.drawable.ic_settings_units,
                currentSelection = regionLabel(prefs.units)) { urlOpener("/settings/units") }
            addRow(titleRes = R.string.settings_appearance, iconRes = R.drawable.ic_settings_appearance,
                currentSelection = appearanceLabel(prefs.colors)) { urlOpener("/settings/appearance") }
        }
        container.addSectionHeader(R.string.settings_data).apply {
            // The title is member wording for members and join wording for everyone else. Both
            // open the same path through openForMembers.
            addRow(title = activity.getString(if (membership.hasAccess()) R.string.settings_member else R.string.join),
                iconRes = R.drawable.ic_settings_membership) { openForMembers("/lorderio") }
            // The pro flag is the opposite of membership, so this row and the three below it are
            // marked pro exactly when the user is not a member.
            addRow(titleRes = R.string.settings_source, iconRes = R.drawable.ic_settings_source,
                currentSelection = activity.getString(NativeForecastParamsKt.getSourceCode(prefs.source)),
                pro = !membership.hasAccess()) { openForMembers("/settings/source") }
            addRow(titleRes = R.string.settings_radar, iconRes = R.drawable.ic_settings_radar,
                pro = !membership.hasAccess()) { openForMembers("/settings/radar") }
            addRow(titleRes = R.string.settings_theme, iconRes = R.drawable.ic_settings_theme,
                pro = !membership.hasAccess()) { openForMembers("/settings/theme") }
            addRow(titleRes = R.string.settings_notifications_row, iconRes = R.drawable.ic_settings_notifications,
                pro = !membership.hasAccess()) { openForMembers("/settings/notifications") }
        }
        container.addSectionHeader(R.string.settings_support).apply {
            // Full web links go to urlOpener just as they are, the same as the in-app paths.
            addRow(titleRes = R.string.settings_faq, iconRes = R.drawable.ic_settings_faq) { urlOpener("https://vendor.example/app/faq") }
            addRow(titleRes = R.string.settings_contact, iconRes = R.drawable.ic_settings_contact) { urlOpener("https://vendor.example/app/contact") }
            addRow(titleRes = R.string.settings_twitter, iconRes = R.drawable.ic_settings_twitter) { urlOpener("https://twitter.com/exampleforecast") }
            addRow(titleRes = R.string.settings_rate, iconRes = R.drawable.ic_settings_rate) {
                urlOpener("https://play.google.com/store/apps/details?id=com.daldelor")
            }
        }
        container.addSectionHeader(R.string.settings_about).apply {
            // The version shown comes from a fixed string passed into the format resource, not
            // from the installed package.
            addRow(title = activity.getString(R.string.settings_app_version, "3.10.10"), iconRes = R.drawable.ic_settings_news) {
                urlOpener("/changelog")
            }
            addRow(titleRes = R.string.settings_terms, iconRes = R.drawable.ic_settings_terms) { urlOpener("https://vendor.example/terms") }
            addRow(titleRes = R.string.settings_credits, iconRes = R.drawable.ic_settings_about) { urlOpener("https://vendor.example/about") }
        }
    }

    /**
     * Any units value other than the three listed, including an empty one, shows the US label. For
     * example, "si" gives region_si, and "us" or "" gives region_us.
     */
    private fun regionLabel(units: String) = activity.getString(
        when (units) {
            "uk2" -> R.string.region_uk
            "ca" -> R.string.region_ca
            "si" -> R.string.region_si
            else -> R.string.region_us
        },
    )

    /**
     * Any colors value other than day, night or system shows the automatic theme label.
     */
    private fun appearanceLabel(colors: String) = activity.getString(
        when (colors) {
            "day" -> R.string.option_theme_light_title
            "night" -> R.string.option_theme_dark_title
            "system" -> R.string.option_theme_system_title
            else -> R.string.option_theme_auto_title
        },
    )

    override fun onPreferencesChanged() {
        super.onPreferencesChanged()
        // setDefaultNightMode applies to every AppCompat activity in the process, so the resolved
        // mode reaches screens outside this page too.
        AppCompatDelegate.setDefaultNightMode(locationRepository.resolveNightMode())
    }
}
