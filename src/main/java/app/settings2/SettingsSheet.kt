/*
 * Shows one of three settings screens inside a bottom sheet, chosen by the screen string that show
 * stores in the fragment arguments. onCreateView inflates the first page, resolves the matching
 * presenter through Koin with the activity and that page, and puts the page under a drag handle in
 * a vertical LinearLayout. The data source screen can swap in a second page. showPage replaces the
 * holder's last child, and the back callback or the second page's toolbar icon brings the first
 * page back. Presenters observe the view lifecycle.
 */
package app.settings2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import app.binding.SettingsBinding
import app.billing.DeepLinkRouter
import sections.DataSourceSection
import sections.SourcesFragment
import app.resources2.ResourceIdGroupE
import app.settings.WeatherLayersSettings
import app.strings.NavigationStrings
import settings3.SettingsFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class SettingsSheet : BottomSheetDialogFragment() {

    /**
     * Starts disabled, so back dismisses the sheet as usual. showPage turns it on only while a
     * page other than firstPage is shown.
     */
    private val backCallback: OnBackPressedCallback = object :
        OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            showPage(firstPage)
        }
    }

    // Second page of the data source screen, built on first use
    private val binding: SettingsBinding by lazy {
        // On this page, both the toolbar navigation icon and back return to firstPage, through the
        // same showPage call.
        inflateBinding(layoutInflater).also { binding ->
            val activity = requireActivity() as BaseActivity
            val presenter = get<DataSourceSection> {
                parametersOf(activity, binding)
            }
            presenter.setActive(false)
            binding.toolbar.navigationIcon = activity.getDrawable(ResourceIdGroupE.navigationIcon)
            binding.toolbar.setNavigationContentDescription(NavigationStrings.contentDescription)
            binding.toolbar.setNavigationOnClickListener {
                showPage(firstPage)
            }
            viewLifecycleOwner.lifecycle.addObserver(presenter)
        }
    }
    private lateinit var firstPage: SettingsBinding
    private lateinit var presenter: SettingsSection

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        firstPage = inflateBinding(inflater)
        val activity = requireActivity() as BaseActivity
        val screen = requireArguments().getString(ARG_SCREEN)
        // Any other value ends in the IllegalStateException below, and so does a missing argument,
        // which gives null.
        presenter = when (screen) {
            SCREEN_RADAR -> {
                val presenter = get<WeatherLayersSettings> {
                    parametersOf(activity, firstPage)
                }
                presenter.setPendingAction { dismiss() }
                presenter
            }
            SCREEN_DATA_SOURCE -> {
                val presenter = get<SourcesFragment> {
                    parametersOf(activity, firstPage)
                }
                presenter.setSourceSelectedAction { dismiss() }
                // Refreshing swaps to the lazy second page, and the first refresh is what builds
                // it.
                presenter.setRefreshAction { showPage(binding) }
                presenter
            }
            SCREEN_SUPPORT -> {
                val presenter = get<SettingsFragment> {
                    parametersOf(activity, firstPage)
                }
                presenter.callback = { url ->
                    get<DeepLinkRouter>().routeUrl(activity, url)
                }
                firstPage.toolbar.styleToolbarTitle(firstPage.titleText)
                presenter
            }
            else -> throw IllegalStateException("Unknown settings sheet: $screen")
        }
        presenter.setActive(false)

        // The drag handle stays at index 0 and the current page is always the last child, which is
        // what showPage relies on when it removes the last view.
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(BottomSheetDragHandleView(context))
            addView(firstPage.root)
        }
    }

    override fun onStart() {
        super.onStart()
        expandSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter observer and the back callback both use the view lifecycle, so they end
        // with this view, not with the fragment.
        viewLifecycleOwner.lifecycle.addObserver(presenter)
        (dialog as ComponentDialog).onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    /**
     * Clears the page and toolbar backgrounds and the toolbar shadow, so each page draws over the
     * sheet's own surface.
     */
    private fun inflateBinding(inflater: LayoutInflater): SettingsBinding =
        SettingsBinding.inflate(inflater).apply {
            root.background = null
            scrollView.background = null
            toolbar.background = null
            toolbar.elevation = 0f
            titleText.background = null
        }

    /**
     * Example: children [handle, firstPage] become [handle, binding] with back enabled. Back then
     * restores [handle, firstPage] and disables the callback.
     */
    private fun showPage(page: SettingsBinding) {
        val holder = requireView() as LinearLayout
        holder.removeViewAt(holder.childCount - 1)
        // Gives accessibility services the new page's title text to announce as a pane change.
        ViewCompat.setAccessibilityPaneTitle(page.root, page.titleText.text)
        holder.addView(page.root)
        backCallback.isEnabled = page !== firstPage
    }

    companion object {

        private const val ARG_SCREEN = "screen"
        private const val SCREEN_DATA_SOURCE = "data_source"
        private const val SCREEN_RADAR = "radar"
        private const val SCREEN_SUPPORT = "support"
        private const val TAG = "settings_sheet"

        /**
         * Does nothing while a fragment tagged TAG exists. showNow commits at once, so an
         * immediate second call finds it and returns.
         */
        fun show(activity: FragmentActivity, screen: String) {
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager.findFragmentByTag(TAG) != null) {
                return
            }
            SettingsSheet().apply {
                arguments = bundleOf(ARG_SCREEN to screen)
            }.showNow(fragmentManager, TAG)
        }
    }
}
