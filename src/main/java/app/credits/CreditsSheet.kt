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
import app.util.applyScrollInsets
import com.google.android.material.bottomsheet.b_2
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class CreditsSheet : b_2() {

    private lateinit var presenter: CreditsPresenter

    override fun getTheme(): Int {
        return StyleIds.sheetTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ScrollForecastBinding.inflate(inflater)
        // Koin builds the presenter from the hosting activity and this binding. The cast fails if
        // the activity is not a BaseActivity.
        presenter = get { parametersOf(requireActivity() as BaseActivity<*>, binding) }
        // With isActive false, the presenter adds no back icon to the toolbar.
        presenter.isActive = false

        styleToolbarTitle(binding.toolbar, binding.titleText)
        binding.headerRow.addView(com.google.android.material.bottomsheet.c_2(inflater.context), 0)

        binding.scrollView.applyScrollInsets(topInset = false, bottomInset = false, extend = false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        expandSheet(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.a(presenter)
    }

    companion object {
        fun show(activity: FragmentActivity) {
            val fm = activity.supportFragmentManager
            // Returns without doing anything if a sheet with this tag already exists, so repeated
            // calls open only one sheet.
            if (fm.findFragmentByTag("credits_sheet") != null) return
            CreditsSheet().A(fm, "credits_sheet")
        }
    }
}
