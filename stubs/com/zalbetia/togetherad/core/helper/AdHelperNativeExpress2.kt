/*
 * Stand-in for the TogetherAd native template helper: a request hands back placeholder ads, and
 * show puts a plain placeholder view with the word 广告 into the container.
 */
package com.zalbetia.togetherad.core.helper

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.core.custom.BaseNativeExpress2Template
import com.zalbetia.togetherad.core.listener.NativeExpress2Listener
import com.zalbetia.togetherad.core.listener.NativeExpress2ViewListener

class AdHelperNativeExpress2(
    activity: Activity,
    private val alias: String,
    private val adCount: Int
) {
    private class PlaceholderAd(val providerType: String)

    private val loadedAds = mutableListOf<Any>()

    fun getExpress2List(listener: NativeExpress2Listener) {
        TogetherAd.request(alias, listener::onAdStartRequest, listener::onAdFailed, listener::onAdFailedAll) { provider ->
            val ads = List(adCount) { PlaceholderAd(provider) }
            loadedAds.addAll(ads)
            listener.onAdLoaded(provider, ads)
        }
    }

    fun destroyAllExpress2Ad() {
        loadedAds.clear()
    }

    companion object {
        fun show(
            activity: Activity,
            adObject: Any?,
            container: ViewGroup,
            template: BaseNativeExpress2Template,
            listener: NativeExpress2ViewListener
        ) {
            val ad = adObject as? PlaceholderAd ?: return
            container.removeAllViews()
            container.addView(TextView(activity).apply {
                text = "广告"
                textSize = 20f
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                setBackgroundColor(Color.parseColor("#FFD54F"))
            }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            listener.onAdRenderSuccess(ad.providerType)
            listener.onAdExposed(ad.providerType)
        }
    }
}
