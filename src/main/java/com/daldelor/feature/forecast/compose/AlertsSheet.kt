package com.daldelor.feature.forecast.compose

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.billing.DeepLinkRouter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.daldelor.R
import org.koin.android.ext.android.getKoin
import app.settings2.expandSheet

// Bottom sheet listing the active weather alerts under a title.
class AlertsSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing title becomes an empty string instead of failing.
        val title = requireArguments().getString(TITLE_KEY).orEmpty()
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(BottomSheetDragHandleView(context))
            addView(
                ComposeView(context).apply {
                    setContent {
                        // Keyed on the fragment so the same lambda survives recomposition and does
                        // not restart the content.
                        val openLink = remember(this@AlertsSheet) { { url: String -> openUrl(url) } }
                        AlertsSheetContent(title, alerts, hasSevereAlerts, openLink)
                    }
                },
            )
        }
    }

    override fun onStart() {
        super.onStart()
        expandSheet()
        // Tint the sheet frame with the alert accent colour.
        val frame = (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Done in onStart because the dialog and its frame view only exist once the dialog is
        // shown; a missing frame is skipped.
        frame?.backgroundTintList = ColorStateList.valueOf(alertAccentColor(hasSevereAlerts).toArgb())
    }

    private fun openUrl(url: String) {
        urlOpener.handleUrl(requireActivity(), url)
    }

    // Resolved lazily from Koin.
    private val urlOpener: DeepLinkRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<DeepLinkRouter>()
    }

    /**
     * Read from the arguments on every access rather than cached; a missing entry fails the cast
     * and throws.
     */
    private val alerts: ArrayList<NativeAlert>
        @Suppress("UNCHECKED_CAST")
        get() = requireArguments().getSerializable(ALERTS_KEY) as ArrayList<NativeAlert>

    /**
     * Recomputed from the arguments each time, so content and frame tint always agree.
     */
    private val hasSevereAlerts: Boolean
        get() = hasSevereWeatherAlert(alerts)

    companion object {
        private const val TAG = "alerts_sheet"
        private const val TITLE_KEY = "title"
        private const val ALERTS_KEY = "alerts"
        fun show(activity: FragmentActivity, title: String, alerts: List<NativeAlert>) {
            val fragmentManager = activity.supportFragmentManager
            // Only one alerts sheet is shown at a time.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            // The show transaction is committed at once, so a second quick call finds the sheet
            // by its tag.
            AlertsSheet().apply {
                // Copied into an ArrayList so the alerts can go into the Bundle as a Serializable.
                arguments =
                    bundleOf(
                        TITLE_KEY to title,
                        ALERTS_KEY to ArrayList(alerts),
                    )
            }.showNow(fragmentManager, TAG)
        }
    }
}
