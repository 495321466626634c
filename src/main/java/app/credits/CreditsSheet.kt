/*
 * Shows the credits screen as a Material bottom sheet. onCreateView inflates the binding, gets a
 * CreditsPresenter from Koin for the host activity and binding, marks it inactive and adds a drag
 * handle at the top. onViewCreated then attaches the presenter to the view lifecycle, so it lives
 * only as long as the sheet's view. show() opens at most one sheet per fragment manager, using a
 * fixed tag.
 */
package app.credits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.ScrollForecastBinding
import app.resources2.StyleIds
import app.settings2.BaseActivity
import app.settings2.expandSheet
import app.settings2.styleToolbarTitle
import app.util.applyInsets
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class CreditsSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; onViewCreated relies on that having happened first.
     */
    private lateinit var presenter: CreditsPresenter

    override fun getTheme(): Int {
        return StyleIds.sheetTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ScrollForecastBinding.inflate(inflater)
        // The host activity must be a BaseActivity, or this cast throws.
        presenter = get { parametersOf(requireActivity() as BaseActivity, binding) }
        presenter.setActive(false)

        binding.toolbar.styleToolbarTitle(binding.titleText)
        // Index 0 puts the drag handle before any existing header content.
        binding.headerRow.addView(BottomSheetDragHandleView(inflater.context), 0)

        binding.scrollView.applyInsets(top = false, bottom = false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        expandSheet(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view lifecycle rather than the fragment's, so observation ends when the sheet's
        // view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(presenter)
    }

    companion object {
        fun show(activity: FragmentActivity) {
            val fm = activity.supportFragmentManager
            // showNow commits synchronously, so a second call right after the first already finds
            // the tag and returns.
            if (fm.findFragmentByTag("credits_sheet") != null) return
            CreditsSheet().showNow(fm, "credits_sheet")
        }
    }
}
