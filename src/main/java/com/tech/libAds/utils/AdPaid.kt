/*
 * Flattens an AdValue plus unit and format labels into a Bundle; InterAdLoader passes "Inter" as
 * the format.
 */
package com.tech.libAds.utils

import android.os.Bundle
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo

/** The revenue of one paid ad event, as handed to TAdCallback.onPaidValueListener. */
fun getAdPaid(adValue: AdValue, unitId: String, adType: String, responseInfo: ResponseInfo?): Bundle =
    Bundle().apply {
        // In micros: 1500000 means 1.5 units of the currency.
        putLong("value_micros", adValue.valueMicros)
        putString("currency", adValue.currencyCode)
        putInt("precision_type", adValue.precisionType)
        putString("ad_unit_id", unitId)
        putString("ad_type", adType)
        // Null when no ResponseInfo is given.
        putString("response_id", responseInfo?.responseId)
    }
