/*
 * Implements TAdCallback without declaring any members of its own.
 */
package com.torvaren.colorphone.ui.activities

import com.tech.libAds.callback.TAdCallback

class RewardAdCallback : TAdCallback
