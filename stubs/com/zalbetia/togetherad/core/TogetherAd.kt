/*
 * Stand-in for the TogetherAd ad library (not served by any registry here). No ad network is
 * contacted: providers, ratios and slot ids are kept in memory, and a request that a provider can
 * serve hands back placeholder ads.
 */
package com.zalbetia.togetherad.core

import kotlin.random.Random

object TogetherAd {
    private val providerRatio = linkedMapOf<String, Int>()

    /** Slot ids per provider that was init-ed: provider type -> (alias -> slot id). */
    internal val slotIds = mutableMapOf<String, Map<String, String>>()

    fun setPublicProviderRatio(ratio: LinkedHashMap<String, Int>) {
        providerRatio.clear()
        providerRatio.putAll(ratio)
    }

    /**
     * Runs one request for [alias]: picks providers by ratio (ratio 0 and never init-ed providers
     * are never picked) until one has a slot id for the alias, which is then [served].
     */
    internal fun request(
        alias: String,
        onStart: (String) -> Unit,
        onFailed: (String, String) -> Unit,
        onFailedAll: (String) -> Unit,
        served: (String) -> Unit
    ) {
        val tried = mutableSetOf<String>()
        while (true) {
            val candidates = providerRatio.filter { it.value > 0 && it.key in slotIds && it.key !in tried }
            if (candidates.isEmpty()) {
                onFailedAll(if (tried.isEmpty()) "no ad provider can serve" else "no provider has a slot id for $alias")
                return
            }
            var pick = Random.nextInt(candidates.values.sum())
            val provider = candidates.entries.first { pick -= it.value; pick < 0 }.key
            tried += provider
            onStart(provider)
            if (slotIds[provider]?.get(alias) != null) {
                served(provider)
                return
            }
            onFailed(provider, "no slot id for $alias")
        }
    }
}
