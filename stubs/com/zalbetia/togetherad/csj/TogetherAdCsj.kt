/*
 * Stand-in for the TogetherAd CSJ provider module: init registers the provider, setIdMapCsj its
 * slot ids. No SDK is started.
 */
package com.zalbetia.togetherad.csj

import android.content.Context
import com.zalbetia.togetherad.core.TogetherAd

object TogetherAdCsj {
    private var providerType = ""

    fun init(context: Context, adProviderType: String, appId: String, appName: String) {
        providerType = adProviderType
        TogetherAd.slotIds[adProviderType] = TogetherAd.slotIds[adProviderType] ?: emptyMap()
    }

    fun setIdMapCsj(idMap: MutableMap<String, String>) {
        TogetherAd.slotIds[providerType] = idMap
    }
}
