/*
 * Stand-in for the TogetherAd full-screen video callbacks.
 */
package com.zalbetia.togetherad.core.listener

interface FullVideoListener {
    fun onAdStartRequest(providerType: String)
    fun onAdFailed(providerType: String, failedMsg: String?)
    fun onAdFailedAll(failedMsg: String?)
    fun onAdClicked(providerType: String)
    fun onAdShow(providerType: String)
    fun onAdLoaded(providerType: String)
    fun onAdVideoCached(providerType: String)
    fun onAdClose(providerType: String)
}
