/*
 * Starts the privacy activity with a plain explicit intent and no extras. The calling activity
 * serves as the context.
 */
package privacy

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.daldelor.feature.settings.privacy.PrivacyActivity

/** Opens the privacy and terms page. */
class PrivacyLauncher {
    companion object {
        fun show(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, PrivacyActivity::class.java))
        }
    }
}
