/*
 * Shows a full-screen hint that tells the user to find this app and allow its permission, laid out
 * behind the system bars and tinted with theme colours. The close icon and the root view each get
 * a FinishOnClickListener, while taps on the background go to SettingInfoClickListener.
 */
package com.gardatix.calendar.views.activities

import android.app.UiModeManager
import android.os.Bundle
import android.view.View
import com.calendar.scheduleplanner.agendaplanner.R
import com.gardatix.calendar.MyApplication
import app.binding.IconHeaderBinding
import app.calendar.handlers.BaseThemedActivity
import app.calendar.handlers.FinishOnClickListener
import app.calendar.handlers.SettingInfoClickListener

class PermissionSettingInfoActivity : BaseThemedActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) { IconHeaderBinding.inflate(layoutInflater) }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        // The shared MyApplication.openAdHidden flag is raised on create and raised again after
        // destroy.
        MyApplication.openAdHidden = true

        val uiModeManager =
            (getSystemService(UI_MODE_SERVICE) as UiModeManager).nightMode
        val decorView: View = window.decorView
        // Lay the content out behind the system bars.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        setContentView(binding.root)

        binding.setTintColor(dividerColor)
        binding.setTextColor(iconColor)

        // The subtitle joins three string resources with single spaces, with the app name in the
        // middle.
        binding.subtitleText.text = getString(R.string.find) + " " +
                getString(R.string.app_name) + " " + getString(R.string.find_and_allow_permission)


        binding.icClose.setOnClickListener(FinishOnClickListener(this, 0))
        binding.root.setOnClickListener(FinishOnClickListener(this, 1))

        binding.background.setOnClickListener(SettingInfoClickListener())

    }

    override fun onDestroy() {
        super.onDestroy()

        MyApplication.openAdHidden = true
    }
}
