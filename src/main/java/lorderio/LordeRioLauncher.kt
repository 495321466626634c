package lorderio

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.daldelor.feature.lorderio.LordeRioActivity

/** Opens the fan-club screen on its page, the one the home screen and the settings rows open. */
class LordeRioLauncher {
    companion object {
        fun show(activity: FragmentActivity) {
            activity.startActivity(
                Intent(activity, LordeRioActivity::class.java)
                    .putExtra("intentUrl", "https://skyapp.example/app/lorderio"),
            )
        }
    }
}
