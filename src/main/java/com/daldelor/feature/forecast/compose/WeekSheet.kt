/*
 * Hosts the week forecast in a modal bottom sheet: a drag handle stacked above a Compose view. The
 * forecast state comes from the activity-scoped WeekViewModel and is read once when the view is
 * created. onStart closes the sheet if that state is null; otherwise it expands the sheet and
 * tints its background for light or dark mode. Callers open it through show, which passes the
 * title as an argument and refuses a second copy.
 */
package com.daldelor.feature.forecast.compose

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.daldelor.feature.forecast.WeekViewModel

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import app.settings2.expandSheet

/** The week forecast shown in a modal bottom sheet. */
class WeekSheet : BottomSheetDialogFragment() {
    /**
     * Scoped to the activity, so the sheet sees the same instance as the screen that opened it.
     */
    private val viewModel: WeekViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A missing title becomes an empty string.
        val title = requireArguments().getString(ARG_TITLE).orEmpty()
        // Read once here, outside composition, so later changes to forecastState do not reach this
        // sheet's content.
        val state = viewModel.forecastState
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(BottomSheetDragHandleView(context))
            addView(
                ComposeView(context).apply {
                    setContent {
                        // The view model's icon set is provided to everything drawn by
                        // WeekSheetContent.
                        CompositionLocalProvider(ConditionIconsKt.getIconSetLocal() provides viewModel.weatherIcons) {
                            // Nothing is drawn while there is no forecast; onStart dismisses the sheet then.
                            if (state != null) {
                                WeekSheetContent(title, state)
                            }
                        }
                    }
                },
            )
        }
    }

    override fun onStart() {
        super.onStart()
        if (viewModel.forecastState == null) {
            dismiss()
            return
        }
        // Expansion happens in onStart, once the dialog exists, and only when there is a forecast
        // to show.
        expandSheet()
        // Night mode comes from the configuration's UI mode bits. The tint goes on Material's
        // design_bottom_sheet view, and nothing is tinted if that view is absent.
        val dark = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        val sheetColor = if (dark) NativeDarkPalette.surface else NativeLightPalette.surface
        (dialog as BottomSheetDialog).findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )?.backgroundTintList =
            ColorStateList.valueOf(sheetColor.toArgb())
    }

    companion object {
        private const val ARG_TITLE = "title"

        fun show(activity: FragmentActivity, title: String) {
            val fm = activity.supportFragmentManager
            // A sheet already attached under TAG blocks a second one. showNow commits at once, so
            // a quick second call already finds the first.
            if (fm.findFragmentByTag(TAG) != null) return
            WeekSheet().apply { arguments = bundleOf(ARG_TITLE to title) }.showNow(fm, TAG)
        }

        private const val TAG = "week_sheet"
    }
}
