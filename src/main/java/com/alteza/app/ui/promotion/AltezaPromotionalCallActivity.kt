package com.alteza.app.ui.promotion

import android.os.Bundle
import com.alteza.app.base.AltezaActivity

/**
 * The induced ("promotional") incoming call. Only the time it was shown, which the call handler reads, is kept here;
 * the call screen itself belongs to the call issue.
 */
class AltezaPromotionalCallActivity : AltezaActivity() {

    companion object {
        /** When the induced call was last shown (ms); CallEventHandler times it out from here. */
        var ATimeInduceCall = 0L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ATimeInduceCall = System.currentTimeMillis()
    }
}
