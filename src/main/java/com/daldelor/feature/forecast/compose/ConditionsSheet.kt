/*
 * A bottom-sheet dialog shows ConditionsSheetBody for the shared WeekViewModel's forecastState,
 * under a drag handle, inside a vertical LinearLayout. show puts the title in the arguments bundle
 * and does nothing while a fragment tagged TAG is already in the fragment manager. onCreateView
 * reads forecastState once. onStart dismisses the sheet when that state is null. Otherwise it
 * expands the sheet and tints its background with the surface color of the light or dark palette,
 * chosen from the current night mode.
 */
package com.daldelor.feature.forecast.compose

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.daldelor.feature.forecast.WeekViewModel
import app.resources.SheetIds
import app.settings2.expandSheet
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.activityViewModel

internal class ConditionsSheet : BottomSheetDialogFragment() {

    /**
     * Scoped to the activity, so the sheet reads the same view model as the screen that opened it.
     */
    private val viewModel: WeekViewModel by activityViewModel()

    @Suppress("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A missing title falls back to an empty string; requireArguments throws if no bundle was
        // set, and show always sets one.
        val title = requireArguments().getString(ARG_TITLE) ?: ""
        // Read outside setContent, so the body renders the value held when the view was created.
        val state = viewModel.forecastState
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(BottomSheetDragHandleView(context))
            addView(
                ComposeView(context).apply {
                    setContent {
                        // On null nothing is drawn, and onStart dismisses the sheet.
                        if (state != null) {
                            ConditionsSheetBody(state = state, title = title)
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
        expandSheet()

        // Night mode comes from the configuration's UI mode bits, so the tint follows the current
        // system or app night setting.
        val isDark =
            (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                android.content.res.Configuration.UI_MODE_NIGHT_YES
        val palette = if (isDark) NativeDarkPalette else NativeLightPalette

        // If the dialog has no view with this id, the safe call below leaves the background
        // untouched.
        val bottomSheet =
            (dialog as BottomSheetDialog).findViewById<View>(
                SheetIds.BOTTOM_SHEET,
            )
        bottomSheet?.backgroundTintList =
            ColorStateList.valueOf(palette.surface.toArgb())
    }

    companion object {
        private const val ARG_TITLE = "title"
        const val TAG = "conditions_sheet"

        fun show(
            activity: FragmentActivity,
            title: String,
        ) {
            val fm = activity.supportFragmentManager
            if (fm.findFragmentByTag(TAG) != null) return
            val sheet =
                ConditionsSheet().apply {
                    arguments =
                        bundleOf(ARG_TITLE to title)
                }
            // showNow commits at once, so a second quick call to show finds the fragment by TAG
            // and returns.
            sheet.showNow(fm, TAG)
        }
    }
}
