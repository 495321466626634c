/*
 * A units settings screen that builds its rows in onBind, reading and writing everything through
 * UnitsViewModel. It adds a picker built from RegionUnits.regionUnits that stores a pressure unit
 * code. It adds a group of rows that show the current pressure unit, wind unit and time format and
 * open their own routes. It adds a toggle that switches the unit mode between "dual" and "auto".
 * Tapping a picker option saves it at once and marks only that option selected among its siblings.
 */
package app.settings2

import ab.SettingsGenericBinding
import ab.UnitOptionItemBinding
import ab.UnitOptionsBinding
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cb.Dimens
import dc.s_2
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import app.resources.R
import za.HostActivity
import za.SettingsScreen
import kotlin.LazyThreadSafetyMode

class UnitsSettingsScreen(activity: HostActivity, binding: SettingsGenericBinding) : SettingsScreen(activity, binding), OnSharedPreferenceChangeListener {
    // Resolved through Koin against the activity's view model store
    override val viewModel: UnitsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            UnitsViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            qualifier = null,
            scope = activity.getKoinScope(),
            parameters = null
        )
    }
    override val preferenceKeys = arrayOf("bonus", "clock", "knots", "pressureUnits", "units", "windInForecast", "windUnits")
    override val titleRes = R.string.units_title

    private fun addDualToggle() {
        val group = addGroup(binding.settingsGenericGroupContainer, null)
        // The cast needs addGroup's view to have margin layout params, or it throws
        // ClassCastException. The 24 dp top margin separates this group from the one above.
        group.layoutParams = (group.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = Dimens.dp(24) }
        // The toggle starts from the stored unit mode checked against "dual" through s_2.a.
        addRow(group, titleRes = R.string.dual_units, drawableRes = R.drawable.ic_dual_units, isChecked = s_2.a(viewModel.getUnitMode(), "dual"), toggleCallback = { isChecked -> applyDualToggle(isChecked) })
        addHeader(group, R.string.dual_units_summary)
    }

    private fun applyDualToggle(enabled: Boolean) {
        // Turning the toggle off always writes "auto", so any other mode set before "dual" is not
        // restored.
        if (enabled) {
            viewModel.setUnitMode("dual")
        } else {
            viewModel.setUnitMode("auto")
        }
    }

    private fun addUnitOptions() {
        val inflater = LayoutInflater.from(context)
        val container = UnitOptionsBinding.inflate(inflater)
        for (unit in RegionUnits.regionUnits) {
            // The item is inflated against the options container with attachToRoot false, so it
            // gets layout params from that parent but is added explicitly below.
            val item = UnitOptionItemBinding.inflate(inflater, container.optionsContainer, false)
            item.icon.setImageResource(unit.iconRes)
            item.label.setText(context.getText(unit.labelRes))
            // An option starts selected only when its code equals the stored pressure unit. If
            // nothing matches, no option is selected.
            item.root.isSelected = viewModel.getPressureUnit() == unit.code
            item.root.setOnClickListener { selectOption(unit, it) }
            container.optionsContainer.addView(item.root)
        }
        val padding = Dimens.dp(16)
        val target = addGroup(binding.settingsGenericGroupContainer, null)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the picker spans the group's width,
        // inset by 16 dp on each side.
        target.addView(container.root, LinearLayout.LayoutParams(-1, -2).apply {
            leftMargin = padding
            rightMargin = padding
        })
    }

    private fun selectOption(unit: RegionUnit, view: View) {
        // After saving, the loop selects the tapped view and clears every sibling. If the view has
        // no ViewGroup parent, the selection highlight is left unchanged.
        viewModel.setPressureUnit(unit.code)
        (view.parent as? ViewGroup)?.let { parent -> for (i in 0 until parent.childCount) parent.getChildAt(i).isSelected = parent.getChildAt(i) === view }
    }

    private fun addLinkRows() {
        addGroup(binding.settingsGenericGroupContainer, null)
            .also { it.layoutParams = (it.layoutParams as ViewGroup.MarginLayoutParams).apply { topMargin = Dimens.dp(24) } }
            .let {
                addRow(it, titleRes = R.string.pressure_units, drawableRes = R.drawable.ic_pressure, valueText = context.getString(viewModel.getPressureUnitResource()), clickCallback = { openPressureUnits() })
                addRow(it, titleRes = R.string.wind_units, drawableRes = R.drawable.ic_wind, valueText = context.getString(viewModel.getWindUnitResource()), clickCallback = { openWindUnits() })
                // The 24-hour label shows only when getSpeedUnit returns exactly "24". Any other
                // value, null included, shows the 12-hour label.
                addRow(it, titleRes = R.string.time_format, drawableRes = R.drawable.ic_time_format, valueText = context.getString(if (viewModel.getSpeedUnit() == "24") R.string.time_format_24h else R.string.time_format_12h), clickCallback = { openTimeFormat() })
            }
    }

    private fun openPressureUnits() {
        navigator("/settings/pressure_units")
    }

    private fun openWindUnits() {
        navigator("/settings/wind_units")
    }

    private fun openTimeFormat() {
        navigator("/settings/time_format")
    }

    /**
     * The groups are created in call order: picker, then link rows, then dual toggle.
     */
    override fun onBind() {
        super.onBind()
        addUnitOptions()
        addLinkRows()
        addDualToggle()
    }
}
