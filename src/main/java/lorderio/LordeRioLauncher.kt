package lorderio

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.daldelor.feature.lorderio.LordeRioActivity

/** Opens the fan-club page. */
class LordeRioLauncher {
    companion object {
        fun show(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, LordeRioActivity::class.java))
        }
    }
}
