/*
 * Holds a nullable AdsData value in one mutable field and has no behaviour.
 */
package com.alteza.app.data.event

import com.alteza.app.data.AdsData

class AltezaEventAdsChanged(var data: AdsData?)
