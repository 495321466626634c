/*
 * Builds the alert filter settings screen: a toggle row backed by KeywordsViewModel and, when the
 * filter is on at initialize time, a keyword entry bar with removable pills. A TextWatcher copies
 * the typed text into the keywords field. Submitting through the button or the IME Done action
 * hands that text to the view model, clears the field and rebuilds the pills from getKeywords().
 * Every add or remove ends in renderPills, so the pills match the view model after each change,
 * and each layout change of the scroll view re-runs scrollToFocusedField to bring a focused query
 * field's bottom into view.
 */
package settings

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import app.binding.FrameButtonBinding
import app.binding.SearchBarBinding
import app.binding.SettingsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.IconIds
import app.resources2.ResourceIds
import app.settings2.BaseActivity
import app.settings2.RippleBackgrounds
import app.settings2.SettingsSection
import app.util.DimensUtils

class SettingsKeywordsPresenter(activity: BaseActivity, binding: SettingsBinding) : SettingsSection(activity, binding) {

    private val model: KeywordsViewModel by activity.viewModel()
    override fun getViewModel() = model
    /**
     * Binding of the keyword bar while it is shown; it stays null when the bar was not added,
     * which makes scrollToFocusedField return without doing anything.
     */
    private var keywordsBinding: SearchBarBinding? = null
    /**
     * Current query text, written by the TextWatcher on every edit; it outlives a re-inflated bar,
     * so addKeywordsView restores it into the new field.
     */
    private var keywords = ""

    private val titleId = ResourceIds.settings_alert_options
    private val keysArray = arrayOf("alertsFilterEnabled")

    override fun getLayoutResId(): Int? = titleId
    override fun getWatchedKeys(): Array<String> = keysArray

    override fun setupListeners() {
        DimensUtils.applyInsets(
            binding.scrollView,
            false,
            false,
            false,
            false,
            ime = true
        )
        // Fires on every layout of the scroll view, including resizes, so a focused query field is
        // re-checked whenever the visible area changes.
        binding.scrollView.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            onLayoutChanged(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }
    }

    private fun onLayoutChanged(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        scrollToFocusedField()
    }

    private fun scrollBy(
        view: NestedScrollView,
        distance: Int
    ) {
        view.smoothScrollBy(
            0,
            distance
        )
    }

    override fun initialize() {
        super.initialize()
        // Cleared before rebuilding so a binding from an earlier initialize is not used by
        // scrollToFocusedField when the bar is not added again.
        keywordsBinding = null
        val body = addSectionHeader(binding.settingsGenericGroupContainer, null)
        body.addRow(
            primaryText = ResourceIds.settings_alerts_filter,
            iconId = IconIds.ic_alerts_filter,
            isChecked = viewModel.isAlertsFilterEnabled() to true,
            onToggled = { onAlertsFilterToggled(it) }
        )

        body.addFootnote(
            bodyText = ResourceIds.settings_alerts_filter_summary
        )

        // The keyword bar is added only when the filter is enabled at this point;
        // onAlertsFilterToggled itself only writes the setting and does not add or remove the bar.
        if (viewModel.isAlertsFilterEnabled()) {
            addKeywordsView()
        }
    }

    private fun onAlertsFilterToggled(isChecked: Boolean) {
        viewModel.setAlertsFilterEnabled(isChecked)
    }

    private fun addKeywordsView() {
        val keywordsBinding = SearchBarBinding.inflate(LayoutInflater.from(activity))
        this.keywordsBinding = keywordsBinding
        val section = binding.settingsGenericGroupContainer
        val body = addSectionHeader(section, null)
        // Add a bit of spacing
        body.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = DimensUtils.dpToPx(24)
        }
        body.addView(
            keywordsBinding.root,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = DimensUtils.dpToPx(16)
                rightMargin = DimensUtils.dpToPx(16)
            }
        )

        keywordsBinding.root.background = RippleBackgrounds.createRowRipple(
            keywordsBinding.root,
            true,
            true
        )

        val editText = keywordsBinding.queryInput
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            // Runs after each edit, including the clear in submitKeyword, which resets keywords to
            // an empty string and disables the button; whitespace-only text also leaves the button
            // disabled.
            override fun afterTextChanged(s: Editable?) {
                keywords = s.toString()
                keywordsBinding.searchButton.isEnabled = !keywords.isBlank()
            }
        })

        // Restores the text kept in keywords and puts the cursor at its end; the watcher is
        // already attached, so setText also runs afterTextChanged and the button state matches the
        // restored text.
        editText.setText(keywords)
        editText.setSelection(keywords.length)
        editText.setOnEditorActionListener { view, actionId, event ->
            onKeywordsEditorAction(keywordsBinding, view, actionId, event)
        }
        keywordsBinding.searchButton.setOnClickListener { onSaveClicked(keywordsBinding, it) }
        renderPills(keywordsBinding)

    }

    private fun onSaveClicked(
        keywordsBinding: SearchBarBinding,
        view: View
    ) {
        submitKeyword(keywordsBinding)
    }

    private fun onKeywordsEditorAction(
        keywordsBinding: SearchBarBinding,
        view: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitKeyword(keywordsBinding)
        }
        // Returns true only for Done, so other editor actions keep their default handling.
        return actionId == EditorInfo.IME_ACTION_DONE
    }

    private fun scrollToFocusedField() {
        val keywordsBinding = keywordsBinding ?: return
        val field = keywordsBinding.queryInput.takeIf { it.hasFocus() } ?: return

        val scroll = binding.scrollView

        // Get field position relative to ScrollView.
        val pos = Rect()
        field.getDrawingRect(pos)
        scroll.offsetDescendantRectToMyCoords(
            field,
            pos
        )
        // Gap between the field's bottom and the visible bottom (scroll offset plus height minus
        // bottom padding), both in content coordinates. Example: field bottom 1000, scrollY 200,
        // height 800, padding 100 gives 1000 - 900 = 100 px to scroll; a field bottom of 850 gives
        // -50 and no scroll.
        val distance = pos.bottom - (scroll.scrollY + scroll.height - scroll.paddingBottom)

        // Only scrolls down; a field already inside the visible area is left where it is.
        if (distance > 0) {
            // Scroll on the next UI tick.
            scroll.post { scrollBy(scroll, distance) }
        }
    }

    private fun submitKeyword(keywordsBinding: SearchBarBinding) {
        // Adds the current text, then clearing the field fires the TextWatcher so keywords becomes
        // empty before the pills are redrawn.
        viewModel.addKeyword(keywords)
        keywordsBinding.queryInput.text.clear()
        renderPills(keywordsBinding)
    }

    private fun removeKeyword(
        item: String,
        keywordsBinding: SearchBarBinding
    ) {
        viewModel.removeKeyword(item)
        renderPills(keywordsBinding)
    }

    private fun renderPills(keywordsBinding: SearchBarBinding) {
        val pillsContainer = keywordsBinding.chipGroup
        // Old pills are removed first so repeated calls rebuild the list instead of appending
        // duplicates; the container is hidden when the view model has no keywords.
        pillsContainer.removeAllViews()
        pillsContainer.isVisible = viewModel.getKeywords().isNotEmpty()

        val items = viewModel.getKeywords()
        for (item in items) {
            val onRemove = {
                removeKeyword(
                    item,
                    keywordsBinding
                )
            }
            // attachToParent is true, so each chip is added to the container during inflation.
            val chip = FrameButtonBinding.inflate(
                LayoutInflater.from(activity),
                pillsContainer,
                true
            )
            chip.labelText.text = item
            // The close button and the accessibility action both call the same onRemove, which
            // captures this item and re-renders through removeKeyword.
            chip.closeButton.setOnClickListener { runOnClick(onRemove, it) }
            chip.root.contentDescription = item
            // content action label (for accessibility)
            ViewCompat.addAccessibilityAction(
                chip.root,
                activity.getString(ResourceIds.action_remove_keyword),
            ) { _, _ ->
                runOnLongClick(onRemove)
            }
        }
    }

    /**
     * Returns true to report the accessibility action as handled.
     */
    private fun runOnLongClick(onRemove: () -> Unit): Boolean {
        onRemove()
        return true
    }

    private fun runOnClick(
        onRemove: () -> Unit,
        view: View
    ) {
        onRemove()
    }
}
