/*
 * Shows the locations screen inside a Material bottom sheet. onCreateView inflates the binding and
 * gets from Koin a LocationSearchPresenter built from the activity, the binding and handleAction.
 * It clears the backgrounds and wraps the content under a drag handle. The presenter is created in
 * onCreateView and handed to the view lifecycle in onViewCreated, so that order must hold.
 * handleAction reacts only to Close and Dismiss.
 */
package app.locations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.ComponentDialog
import androidx.fragment.app.FragmentActivity
import app.actions.LocationAction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.daldelor.base.BaseActivity
import com.daldelor.base.setDraggable
import com.daldelor.databinding.LocationsBinding
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class LocationsBottomSheet : BottomSheetDialogFragment() {
    private lateinit var presenter: LocationSearchPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LocationsBinding.inflate(inflater, container, false)

        // This cast throws if the hosting activity is not a BaseActivity.
        val activity = requireActivity() as BaseActivity<*>
        presenter = get { parametersOf(activity, binding, ::handleAction) }
        presenter.setBackPressedDispatcher((x() as ComponentDialog).onBackPressedDispatcher)
        binding.root.background = null
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the content fills the width and is only
        // as tall as it needs.
        binding.root.layoutParams = ViewGroup.LayoutParams(-1, -2)
        binding.appBar.background = null
        binding.appBar.elevation = 0f
        binding.toolbar.background = null
        binding.header.background = null
        // WRAP_CONTENT lets the sheet's height follow its content.
        binding.contentContainer.layoutParams.height = -2
        binding.footer.background = null

        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(BottomSheetDragHandleView(context))
            addView(binding.root)
        }
    }

    override fun onStart() {
        super.onStart()
        setDraggable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.a(presenter)
    }

    private fun handleAction(action: LocationAction) {
        when (action) {
            is LocationAction.Close, LocationAction.Dismiss -> p()
            else -> Unit
        }
    }

    companion object {
        fun show(activity: FragmentActivity) {
            val fm = activity.supportFragmentManager
            // The fixed tag lets a repeated call find a sheet that is already registered and
            // return early, so taps do not stack sheets.
            if (fm.findFragmentByTag("locations_sheet") != null) return
            LocationsBottomSheet().A(fm, "locations_sheet")
        }
    }
}
