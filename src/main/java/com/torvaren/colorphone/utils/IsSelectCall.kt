package com.torvaren.colorphone.utils

import com.torvaren.colorphone.data.CallButton

/**
 * A pair of call buttons was chosen.
 */
class IsSelectCall(val button: CallButton) : BaseEvent()
