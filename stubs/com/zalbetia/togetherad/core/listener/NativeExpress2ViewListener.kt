/*
 * Stand-in for the TogetherAd native template ad view callbacks.
 */
package com.zalbetia.togetherad.core.listener

interface NativeExpress2ViewListener {
    fun onAdExposed(providerType: String)
    fun onAdClicked(providerType: String)
    fun onAdRenderSuccess(providerType: String)
    fun onAdRenderFailed(providerType: String)
    fun onAdClose(providerType: String)
}
