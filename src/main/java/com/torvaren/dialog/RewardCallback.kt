package com.torvaren.dialog

/**
 * Result of a rewarded ad: the reward was earned, or the ad could not be shown.
 */
fun interface RewardCallback {
    fun onUserEarnedReward()

    fun onRewardedAdFailedToShow() {}
}
