/*
 * A bottom-sheet dialog shows HourSheetContent for WeekViewModel's forecastState, opening at a
 * chosen hour index. It supplies the view model's weatherIcons through the icon-set composition
 * local. show packs the title and index into the arguments and does nothing while a sheet tagged
 * TAG is attached. onStart dismisses the sheet when forecastState is null. Otherwise it expands
 * the sheet and tints its background with the surface color of the night or day palette.
 */
package com.daldelor.feature.forecast.compose

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.CompositionLocalProvider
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

internal class HourSheet : BottomSheetDialogFragment() {

    private val viewModel: WeekViewModel by activityViewModel()

    @Suppress("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val title = requireArguments().getString(ARG_TITLE) ?: ""
        // getInt returns 0 when the key is absent, so the content then starts at the first hour.
        val selectedIndex = requireArguments().getInt(ARG_SELECTED_INDEX)
        // Captured once here, outside the composition, so the content renders the state held when
        // the view was built.
        val state = viewModel.forecastState

        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL

            addView(BottomSheetDragHandleView(context))

            // Height 0 with weight 1 makes the ComposeView fill the space left below the drag
            // handle instead of wrapping its content.
            addView(
                ComposeView(context).apply {
                    setContent {
                        // Composables inside HourSheetContent that read this local get the view
                        // model's icon set rather than the local's default.
                        CompositionLocalProvider(ConditionIconsKt.getIconSetLocal() provides viewModel.weatherIcons) {
                            if (state != null) {
                                HourSheetContent(
                                    state = state,
                                    title = title,
                                    initialIndex = selectedIndex,
                                )
                            }
                        }
                    }
                },
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    0,
                    1f,
                ),
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Nothing was drawn for a null state, so the empty sheet is closed before it is expanded
        // or tinted.
        if (viewModel.forecastState == null) {
            dismiss()
            return
        }
        expandSheet()

        val isDark =
            (resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                android.content.res.Configuration.UI_MODE_NIGHT_YES
        val palette = if (isDark) NativeDarkPalette else NativeLightPalette

        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; a missing
        // view leaves the tint unset.
        val bottomSheet =
            (dialog as BottomSheetDialog).findViewById<View>(
                SheetIds.BOTTOM_SHEET,
            )
        bottomSheet?.backgroundTintList =
            ColorStateList.valueOf(palette.surface.toArgb())
    }

    companion object {
        private const val ARG_TITLE = "title"
        /**
         * Stored under "hour"; onCreateView reads it through this same constant.
         */
        private const val ARG_SELECTED_INDEX = "hour"
        const val TAG = "hour_sheet"

        fun show(
            activity: FragmentActivity,
            title: String,
            selectedIndex: Int,
        ) {
            val fm = activity.supportFragmentManager
            if (fm.findFragmentByTag(TAG) != null) return
            val sheet =
                HourSheet().apply {
                    arguments =
                        bundleOf(
                            ARG_TITLE to title,
                            ARG_SELECTED_INDEX to selectedIndex,
                        )
                }
            // showNow commits synchronously, so a repeated tap finds the fragment by TAG and is
            // ignored.
            sheet.showNow(fm, TAG)
        }
    }
}
