package web

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.daldelor.feature.web.WebActivity

/** Opens [url] in the app's web page screen, under [title]. */
class WebLauncher {
    companion object {
        fun show(activity: FragmentActivity, url: String, title: String) {
            activity.startActivity(
                Intent(activity, WebActivity::class.java)
                    .putExtra("intentUrl", url)
                    .putExtra("intentToolbarTitle", title),
            )
        }
    }
}
