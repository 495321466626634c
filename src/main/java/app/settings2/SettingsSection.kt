/*
 * Builds settings screens from code: subclasses fill settingsGenericGroupContainer through the
 * ViewGroup helpers, and initialize clears that container and resets the toolbar before each
 * rebuild. Rows go through addRowToGroup, which sets their margins and then recomputes backgrounds
 * across the whole parent, so adding a row can change how its neighbours look. Switch listeners
 * run with suppressCallback set. onPreferencesChanged reads that flag to defer the rebuild by 250
 * ms, and pendingJob holds that deferred rebuild until the next change or destroy cancels it.
 */
package app.settings2

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import app.binding.ActionButtonBinding
import app.binding.ImageTextRowBinding
import app.binding.MaterialTextBinding
import app.binding.SettingsBinding
import app.binding.SettingsRowBinding
import app.binding.SimpleTextBinding
import resources.Drawables
import app.resources2.Ids
import app.util.dp
import com.daldelor.feature.forecast.compose.ConditionIconsKt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class SettingsSection(activity: BaseActivity, binding: SettingsBinding) : BaseWeatherObserver<SettingsBinding>(activity, binding) {
    /**
     * The default handler passes each link to weatherService.handleUrl through openUrl, and
     * assigning another lambda replaces it.
     */
    var callback: (String) -> Unit = { link -> openUrl(this, activity, link) }
    /**
     * True only while a row's onCheckedChange lambda is running; see onToggleChanged.
     */
    private var suppressCallback = false
    private var pendingJob: Job? = null

    override fun setupViews() {}
    override fun setupListeners() {}
    override fun observeData() {}

    override fun onPreferencesChanged() {
        // Cancelling first merges quick changes into one rebuild: two changes 100 ms apart leave
        // only the second 250 ms delay running.
        pendingJob?.cancel()
        // A change made from inside a row switch callback rebuilds after a short delay.
        if (suppressCallback) {
            // The delay lets the listener return and the flag reset before the container holding
            // the switch that fired is cleared.
            pendingJob = launch {
                delay(250)
                initialize()
            }
            return
        }
        initialize()
    }

    override fun initialize() {
        // Every child is dropped, so subclasses must add all their views again after this call.
        binding.settingsGenericGroupContainer.removeAllViews()
        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        // With a null layoutResId the title keeps its previous text.
        layoutResId?.let { binding.titleText.text = activity.getText(it) }
        // The navigation icon and its handler, which calls finishCallback, are set only when
        // isActive is true.
        if (isActive) {
            toolbar.navigationIcon = activity.getDrawable(Drawables.navigationIcon)
            toolbar.setNavigationOnClickListener { onNavigationClick(this, it) }
        }
    }

    protected fun ViewGroup.addButton(i: Int, onClick: () -> Unit) {
        val r = ActionButtonBinding.inflate(LayoutInflater.from(context))
        r.actionButton.text = activity.getText(i)
        r.actionButton.setOnClickListener { invokeAction(onClick, it) }
        addView(r.root)
    }

    /**
     * The header is added even for a null titleRes, with its label GONE. The root is returned so
     * callers keep a reference.
     */
    protected fun ViewGroup.addSectionHeader(titleRes: Int?): ViewGroup {
        val s = SimpleTextBinding.inflate(LayoutInflater.from(context))
        val c = s.labelText
        c.visibility = titleRes?.let { View.VISIBLE } ?: View.GONE
        titleRes?.let { s.labelText.text = activity.getText(it) }
        val root = s.root
        addView(root)
        return root
    }

    /**
     * Adds one icon per WeatherConditions entry, each 0 wide with weight 1, so they share the
     * width equally at 34 dp high. With z2 true, iconImage is hidden, the subtitle is shown and
     * the children are dimmed. Otherwise iconImage is visible when z is true and INVISIBLE, still
     * taking space, when it is false.
     */
    protected fun ViewGroup.addIconSetRow(set: String, z: Boolean, z2: Boolean = false, onClick: () -> Unit) {
        val t = ImageTextRowBinding.inflate(LayoutInflater.from(context))
        t.titleText.text = activity.getText(ConditionIconsKt.iconSetStringRes(set))
        WeatherConditions.getConditions().forEach { s ->
            val d = t.contentLayout
            val e = ImageView(context)
            val c = e.context
            e.setImageResource(ConditionIconsKt.iconResourceId(c, set, s as String))
            e.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            d.addView(e, LinearLayout.LayoutParams(0, 34.dp, 1f))
        }
        t.iconImage.visibility = if (z2) View.GONE else if (z) View.VISIBLE else View.INVISIBLE
        val c2 = t.subtitleText
        c2.visibility = if (!z2) View.GONE else View.VISIBLE
        if (z2) {
            val root = t.root
            root.children.forEach { it.alpha = 0.6f }
        }
        t.root.isSelected = z
        t.root.setOnClickListener { invokeActionView(onClick, it) }
        addRowToGroup(this, t.root)
    }

    /**
     * Later arguments win: title replaces the titleRes text, and checked overwrites the arrow
     * visibility set by checkState. Pairs are compared with ==, so a checkState of ("metric",
     * "metric") shows the arrow.
     */
    protected fun ViewGroup.addRow(
        titleRes: Int? = null,
        title: String? = null,
        iconRes: Int? = null,
        iconTint: Int? = null,
        descriptionRes: Int? = null,
        checkState: Pair<*, *>? = null,
        checked: Boolean? = null,
        switchState: Pair<*, *>? = null,
        onCheckedChange: ((Boolean) -> Unit)? = null,
        currentSelection: String? = null,
        pro: Boolean = false,
        onClick: (() -> Unit)? = null
    ) {
        val y = SettingsRowBinding.inflate(LayoutInflater.from(context))
        val c = y.iconImage
        c.visibility = iconRes?.let { View.VISIBLE } ?: View.GONE
        iconRes?.let { y.iconImage.setImageResource(it) }
        iconTint?.let { y.iconImage.setColorFilter(activity.getColor(it)) }
        titleRes?.let { y.valueText.text = activity.getText(it) }
        title?.let { y.valueText.text = it }
        checkState?.let { y.arrowImage.visibility = if (it.first == it.second) View.VISIBLE else View.GONE }
        checked?.let { y.arrowImage.visibility = if (it) View.VISIBLE else View.GONE }
        y.toggleSwitch.visibility = switchState?.let { View.VISIBLE } ?: View.GONE
        // isChecked is set before the listener is attached, so this initial state never calls
        // onCheckedChange.
        y.toggleSwitch.isChecked = switchState?.let { it.first == it.second } ?: false
        y.toggleSwitch.setOnCheckedChangeListener { toggle, isChecked -> onToggleChanged(onCheckedChange, this@SettingsSection, toggle, isChecked) }
        // Pro rows show titleText, are dimmed to 0.6 alpha and hide detailText even when
        // currentSelection is set.
        y.titleText.visibility = if (pro) View.VISIBLE else View.GONE
        if (pro) {
            y.root.children.forEach { it.alpha = 0.6f }
        }
        y.detailText.visibility = if (currentSelection != null && !pro) View.VISIBLE else View.GONE
        y.detailText.text = currentSelection ?: ""
        y.subtitleText.visibility = descriptionRes?.let { View.VISIBLE } ?: View.GONE
        descriptionRes?.let { y.subtitleText.text = activity.getText(it) }
        // A row with a switchState toggles its switch first, which runs onCheckedChange, and then
        // runs onClick.
        y.root.setOnClickListener { onRowClicked(switchState, y, onClick, it) }
        addRowToGroup(this, y.root)
    }

    // The forms that the notification and keyword sections call the helpers above with.
    @JvmName("addSectionHeaderTo")
    protected fun addSectionHeader(group: ViewGroup, titleRes: Int?): ViewGroup = group.addSectionHeader(titleRes)

    /**
     * Here isChecked drives the switch, not the arrow.
     */
    protected fun ViewGroup.addRow(
        primaryText: Int,
        secondaryText: Int? = null,
        iconId: Int? = null,
        isChecked: Pair<*, *>? = null,
        onToggled: ((Boolean) -> Unit)? = null,
        onClick: (() -> Unit)? = null,
    ) = addRow(titleRes = primaryText, iconRes = iconId, descriptionRes = secondaryText, switchState = isChecked, onCheckedChange = onToggled, onClick = onClick)

    protected fun ViewGroup.addFootnote(bodyText: Int) = addText(bodyText)

    protected fun ViewGroup.addOptionRow(widgetText: Int, isActionPreference: Boolean, onClick: () -> Unit) =
        addRow(titleRes = widgetText, checked = isActionPreference, onClick = onClick)

    protected fun getContext(): Context = activity

    /**
     * Here selection drives the arrow through checkState, and switchState drives the switch.
     */
    protected fun ViewGroup.addItem(
        titleRes: Int,
        iconRes: Int? = null,
        summaryRes: Int? = null,
        selection: Pair<*, *>? = null,
        switchState: Pair<*, *>? = null,
        onSwitchChanged: ((Boolean) -> Unit)? = null,
        onClick: (() -> Unit)? = null,
    ) = addRow(titleRes = titleRes, iconRes = iconRes, descriptionRes = summaryRes, checkState = selection, switchState = switchState, onCheckedChange = onSwitchChanged, onClick = onClick)

    protected fun ViewGroup.addText(i: Int, z: Boolean = false) {
        val z_ = MaterialTextBinding.inflate(LayoutInflater.from(context))
        z_.messageText.text = activity.getText(i)
        if (z) {
            z_.messageText.gravity = Gravity.CENTER
        }
        addView(z_.root)
    }

    private fun addRowToGroup(group: ViewGroup, view: View) {
        // The previous last row stops being last, so the group's backgrounds are recomputed after
        // each add.
        val d = 16.dp
        group.addView(
            view,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = d
                rightMargin = d
            }
        )
        applyRowBackgrounds(group)
    }

    // Consecutive rows form one group; any other child starts a new group.
    private fun applyRowBackgrounds(group: ViewGroup) {
        // Starts with one empty group. For the children header, row, row, text, row, the groups
        // become [], [row, row] and [row]. The pair gets first/last flags true/false and
        // false/true, and the lone row gets both true.
        val list = mutableListOf(mutableListOf<View>())
        group.children.forEach { view ->
            if (view.id == Ids.groupedRow) {
                list.last().add(view)
                return@forEach
            }
            list.add(mutableListOf())
        }
        list.forEach { children ->
            children.forEachIndexed { i, view ->
                view.background = RippleBackgrounds.createRowRipple(
                    view,
                    i == 0,
                    i == children.lastIndex
                )
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Rows after the first in a group sit 2 dp below the one before.
                    topMargin = if (i == 0) 0 else 2.dp
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Keeps a deferred rebuild from running after destroy.
        pendingJob?.cancel()
    }

    companion object {
        fun openUrl(m: SettingsSection, a: BaseActivity, str: String) {
            m.weatherService.handleUrl(a, str)
        }

        private fun invokeAction(a: () -> Unit, view: View) = a()

        private fun invokeActionView(a: () -> Unit, view: View) = a()

        private fun onToggleChanged(
            l: ((Boolean) -> Unit)?,
            m: SettingsSection,
            button: CompoundButton,
            z: Boolean
        ) {
            // The flag is set only when a lambda was passed.
            l?.let {
                m.suppressCallback = true
                it(z)
                m.suppressCallback = false
            }
        }

        private fun onRowClicked(
            n: Pair<*, *>?,
            y: SettingsRowBinding,
            a: (() -> Unit)?,
            view: View
        ) {
            // toggle fires the checked listener set in addRow.
            n?.let { y.toggleSwitch.toggle() }
            a?.let { it() }
        }

        private fun onNavigationClick(m: SettingsSection, view: View) = m.finishCallback()
    }
}
