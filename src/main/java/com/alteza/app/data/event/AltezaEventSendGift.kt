/*
 * Holds one mutable, non-null Gift value and has no behaviour.
 */
package com.alteza.app.data.event

import com.alteza.app.data.Gift

class AltezaEventSendGift(var gift: Gift)
