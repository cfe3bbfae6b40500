/*
 * Handles clicks on the post-call screen, and the constructor's variant picks the action. Variant
 * 0 shows the app-open ad, clears MyApplication.openAdHidden, opens HomeActivity and finishes the
 * post-call activity. Any other variant opens the dialer with an empty tel: number.
 */
package app.calendar.handlers

import android.content.Intent
import android.net.Uri
import android.view.View
import com.gardatix.calendar.MyApplication
import com.gardatix.calendar.views.activities.HomeActivity
import com.gardatix.calendar.views.activities.PostCallActivity

class PostCallClickListener(
    private val postCallActivity: PostCallActivity,
    private val variant: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (variant) {
            0 -> {
                val myApplication = postCallActivity.application as MyApplication

                myApplication.showAppOpenAd(postCallActivity)

                // a throwaway instance is created before the flag is reset
                MyApplication()
                MyApplication.openAdHidden = false
                val intent = Intent(postCallActivity, HomeActivity::class.java)
                postCallActivity.startActivity(intent)
                // Finishing after startActivity takes the post-call screen off the back stack, so
                // Back from HomeActivity does not return to it.
                postCallActivity.finish()
            }

            else -> {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:"))
                // resolveActivity returns null when no installed app handles ACTION_DIAL, and in
                // that case the intent is wrapped in a chooser instead of being started directly.
                if (intent.resolveActivity(postCallActivity.packageManager) != null) {
                    postCallActivity.startActivity(intent)
                } else {
                    postCallActivity.startActivity(Intent.createChooser(intent, null))
                }
            }
        }
    }
}
