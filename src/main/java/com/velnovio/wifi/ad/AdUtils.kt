/*
 * Keeps one full-screen video ad helper at a time: requestFull builds and loads it, then show
 * displays whichever helper the latest request built.
 */
package com.velnovio.wifi.ad

import android.app.Activity
import android.util.Log
import com.zalbetia.togetherad.core.helper.AdHelperFullVideo
import com.zalbetia.togetherad.core.listener.FullVideoListener

object AdUtils {
    val tag = "AdUtils"
    private lateinit var adHelperFullVideo: AdHelperFullVideo
    private var logStr = "日志: \n"
    fun requestFull(activity: Activity, alias: String, listener: FullVideoListener) {
        // Each call replaces the previous helper.
        adHelperFullVideo =
            AdHelperFullVideo(
                activity,
                alias,
                listener
            )
        adHelperFullVideo.load()
    }

    /**
     * Throws UninitializedPropertyAccessException if called before any requestFull, because the
     * lateinit helper is still unset.
     */
    fun show() {
        adHelperFullVideo.show()
    }

    private fun addLog(content: String) {
        logStr += "$content\n"
        Log.e("mine", logStr)
    }
}
