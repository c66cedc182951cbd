/*
 * Stand-in for the TogetherAd native template ad request callbacks.
 */
package com.zalbetia.togetherad.core.listener

interface NativeExpress2Listener {
    fun onAdStartRequest(providerType: String)
    fun onAdFailed(providerType: String, failedMsg: String?)
    fun onAdFailedAll(failedMsg: String?)
    fun onAdLoaded(providerType: String, adList: List<Any>)
}
