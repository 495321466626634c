/*
 * Builds a bottom sheet's view in code, with no layout file: a vertical column holding a 20sp
 * title and a message. show adds the sheet only when no fragment with its tag is present.
 */
package news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.util.dp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import resources.Strings

/** The app's news: the same title and message as the forecast screen's news notice. */
class NewsSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // The bottom padding is 8dp larger than the other three sides.
            setPadding(24.dp, 24.dp, 24.dp, 32.dp)
            addView(TextView(context).apply {
                setText(Strings.newsTitle)
                textSize = 20f
            })
            addView(TextView(context).apply { setText(Strings.newsMessage) })
        }

    companion object {
        fun show(activity: FragmentActivity) {
            val fragmentManager = activity.supportFragmentManager
            // The tag lookup keeps repeated calls from stacking a second sheet while one is
            // already attached.
            if (fragmentManager.findFragmentByTag("news_sheet") == null) NewsSheet().show(fragmentManager, "news_sheet")
        }
    }
}
