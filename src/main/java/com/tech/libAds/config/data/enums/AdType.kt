/*
 * Format tag that TAdCallback events carry alongside the unit id.
 */
package com.tech.libAds.config.data.enums

enum class AdType {
    Banner,
    Native,
    Inter,
    Open,
    Reward,
}
