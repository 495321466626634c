/*
 * Shows the places search screen in an expandable bottom sheet. onCreateView inflates the search
 * layout and builds its presenter through Koin with the activity, the binding and a callback that
 * closes the sheet. It also restyles the layout to sit flat inside the sheet under a drag handle.
 * onViewCreated runs after it and ties the presenter to the view lifecycle, so presenter must
 * already be set by then.
 */
package app.location2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.ComponentDialog
import androidx.fragment.app.FragmentActivity
import app.binding.SearchBinding
import app.settings2.BaseActivity
import app.settings2.expandSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import home.HomeActions
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class LocationsSheetFragment : BottomSheetDialogFragment() {

    private lateinit var presenter: PlacesSearchPresenter

    companion object {
        fun show(activity: FragmentActivity) {
            val fm = activity.supportFragmentManager
            // A sheet already added under this tag blocks a second one; showNow commits at once,
            // so a repeated call right after still finds it.
            if (fm.findFragmentByTag("locations_sheet") != null) return
            val view = LocationsSheetFragment()
            view.showNow(fm, "locations_sheet")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = SearchBinding.inflate(
            inflater, container, false
        )

        val activity = requireActivity() as BaseActivity

        presenter = get<PlacesSearchPresenter> {
            parametersOf(activity, binding, { action: HomeActions ->
                when (action) {
                    // Only NoAction and SwitchTab close the sheet; every other action leaves it
                    // open.
                    HomeActions.NoAction -> dismiss()
                    is HomeActions.SwitchTab -> dismiss()
                    else -> {}
                }
            })
        }

        // The cast throws if the dialog is not a ComponentDialog; its dispatcher lets the
        // presenter receive back presses made inside the sheet.
        val dialog = dialog as ComponentDialog
        presenter.apply {
            setBackPressedDispatcher(dialog.onBackPressedDispatcher)
        }

        binding.root.background = null
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.toolbar.background = null
        binding.toolbar.elevation = 0f
        binding.emptyText.background = null
        binding.backButton.background = null
        // Wrapping the list height lets the sheet grow with the number of results.
        binding.resultsList.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.clearButton.background = null

        // Wrap in a vertical LinearLayout with a BottomSheetDragHandleView handle
        val container = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(BottomSheetDragHandleView(context))
            addView(binding.root)
        }

        return container
    }

    override fun onStart() {
        super.onStart()
        expandSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(presenter)
    }
}
