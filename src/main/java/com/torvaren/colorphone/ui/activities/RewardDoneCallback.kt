/*
 * Adapts a plain action to RewardCallback: earning the reward runs the action, and a failure to
 * show does nothing.
 */
package com.torvaren.colorphone.ui.activities

import com.torvaren.dialog.RewardCallback

class RewardDoneCallback(
    private val onDone: () -> Unit,
) : RewardCallback {
    override fun onUserEarnedReward() = onDone()

    override fun onRewardedAdFailedToShow() = Unit
}
