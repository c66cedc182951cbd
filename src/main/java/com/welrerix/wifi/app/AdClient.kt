/*
 * Registers the CSJ ad provider with TogetherAd, sets the provider show ratio with CSJ at 1 and
 * BAIDU at 0, and maps business slot keys to CSJ slot ids.
 */
package com.welrerix.wifi.app

import android.content.Context
import com.zalbetia.togetherad.core.TogetherAd
import com.zalbetia.togetherad.csj.TogetherAdCsj
import com.zalbetia.togetherad.demo.app.AdProviderType
import com.welrerix.wifi.R

/**
 * description: 广告入口
 */
object AdClient {
    /**
     * Call before MineFragment builds its helpers, since the "ad_feed" and "ad_full_video" keys
     * they pass are the ones mapped here.
     */
    fun initCsj(context: Context) {
        //csj 穿山甲
        TogetherAdCsj.init(context, AdProviderType.CSJ.type, "YOUR_CSJ_APP_ID", context.getString(R.string.app_name))
        //提供商的 show 排序和比例
        TogetherAd.setPublicProviderRatio(linkedMapOf(AdProviderType.CSJ.type to 1, AdProviderType.BAIDU.type to 0))
        //业务
        TogetherAdCsj.setIdMapCsj(mutableMapOf("ad_feed" to "YOUR_CSJ_FEED_SLOT_ID","ad_full_video" to "YOUR_CSJ_FULL_VIDEO_SLOT_ID"))
    }

}
