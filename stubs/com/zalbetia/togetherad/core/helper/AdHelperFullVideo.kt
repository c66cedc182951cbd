/*
 * Stand-in for the TogetherAd full-screen video helper: load picks a provider and reports the
 * video loaded and cached; show reports it shown and closed. Nothing is played.
 */
package com.zalbetia.togetherad.core.helper

import android.app.Activity
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.listener.FullVideoListener

class AdHelperFullVideo(
    activity: Activity,
    private val alias: String,
    private val listener: FullVideoListener
) {
    private var providerType: String? = null

    fun load() {
        providerType = null
        TogetherAd.request(alias, listener::onAdStartRequest, listener::onAdFailed, listener::onAdFailedAll) {
            providerType = it
            listener.onAdLoaded(it)
            listener.onAdVideoCached(it)
        }
    }

    fun show() {
        val loaded = providerType ?: return
        listener.onAdShow(loaded)
        listener.onAdClose(loaded)
    }
}
